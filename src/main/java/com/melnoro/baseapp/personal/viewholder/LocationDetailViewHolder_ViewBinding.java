/*
 * Wires LocationDetailViewHolder's five text views (name, phone, address, delete and edit) to the
 * views with matching ids under the source root, and unbind drops those references exactly once.
 */
package com.melnoro.baseapp.personal.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class LocationDetailViewHolder_ViewBinding implements Unbinder {
    private LocationDetailViewHolder target;

    @UiThread
    public LocationDetailViewHolder_ViewBinding(LocationDetailViewHolder target, View source) {
        this.target = target;

        // Each lookup fails immediately if the id is missing or the view is not a TextView, so
        // layout changes must keep these ids.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.personal_mm_tv_name, "field 'mTvName'", TextView.class);
        target.mTvTel = Utils.findRequiredViewAsType(source, R.id.personal_mm_tv_tel, "field 'mTvTel'", TextView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.personal_mm_tv_location, "field 'mTvLocation'", TextView.class);
        target.mTvDelte = Utils.findRequiredViewAsType(source, R.id.personal_locationdetail_tv_delete, "field 'mTvDelte'", TextView.class);
        target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.personal_locationdetail_tv_edit, "field 'mTvEdit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LocationDetailViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is nulled before the fields, so any later unbind call throws rather than clearing
        // twice.
        this.target = null;

        target.mTvName = null;
        target.mTvTel = null;
        target.mTvLocation = null;
        target.mTvDelte = null;
        target.mTvEdit = null;
    }
}
