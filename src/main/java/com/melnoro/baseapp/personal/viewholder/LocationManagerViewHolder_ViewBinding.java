/*
 * Binds LocationManagerViewHolder's seven view fields (nested list, delete and set-default texts,
 * name, arrow, check and edit icons) to views with matching ids under the source root. Unbind
 * later nulls all of them, once.
 */
package com.melnoro.baseapp.personal.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class LocationManagerViewHolder_ViewBinding implements Unbinder {
    private LocationManagerViewHolder target;

    @UiThread
    public LocationManagerViewHolder_ViewBinding(LocationManagerViewHolder target, View source) {
        this.target = target;

        // Lookups run before setData can use these fields, so any missing id or mismatched type
        // fails here rather than showing up later as a null field.
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.personal_location_controller_rv, "field 'mRvContent'", RecyclerView.class);
        target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_chain_delete, "field 'mTvDelete'", TextView.class);
        target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_chain_setDefault, "field 'mTvDefault'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_chain_name, "field 'mTvName'", TextView.class);
        target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.personal_location_controller_iv_jiantou, "field 'iv_arrow'", ImageView.class);
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_chain_check, "field 'ivCheck'", ImageView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_chain_edit, "field 'ivEdit'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LocationManagerViewHolder target = this.target;
        // A second unbind finds target already null and throws, because target is cleared before
        // the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references means the holder no longer points at its inflated views once
        // the bindings are released.
        target.mRvContent = null;
        target.mTvDelete = null;
        target.mTvDefault = null;
        target.mTvName = null;
        target.iv_arrow = null;
        target.ivCheck = null;
        target.ivEdit = null;
    }
}
