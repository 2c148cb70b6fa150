/*
 * Binds the single NoScrollWebView with id wv_detail to ServiceWebActivity's wvDetail field after
 * the base binding runs, and clears it in unbind. There are no listeners to detach. A second
 * unbind throws because target is already null.
 */
package com.melnoro.baseapp.personal.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;
import com.melnoro.baseapp.base.view.widget.NoScrollWebView;

public class ServiceWebActivity_ViewBinding extends BaseMCVActivity_ViewBinding {

    private ServiceWebActivity target;

    @UiThread
    public ServiceWebActivity_ViewBinding(ServiceWebActivity target){
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceWebActivity_ViewBinding(ServiceWebActivity target, View source) {
        super(target, source);

        this.target = target;

        // Fails through Utils if wv_detail is absent or is not a NoScrollWebView.
        target.wvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wvDetail'", NoScrollWebView.class);
    }

    @Override
    public void unbind() {
        ServiceWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvDetail = null;

        super.unbind();
    }
}
