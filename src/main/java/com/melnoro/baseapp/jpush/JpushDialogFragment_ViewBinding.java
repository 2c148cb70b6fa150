/*
 * Finds a title text, an image and a submit button in the dialog's view and stores them in
 * JpushDialogFragment's fields. No click listener is attached here.
 */
package com.melnoro.baseapp.jpush;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

/**
 * Binds JpushDialogFragment's views; unbind clears them and may run only once.
 */
public class JpushDialogFragment_ViewBinding implements Unbinder {
    private JpushDialogFragment target;

    @UiThread
    public JpushDialogFragment_ViewBinding(JpushDialogFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mImgItem = Utils.findRequiredViewAsType(source, R.id.img_item, "field 'mImgItem'", ImageView.class);
        target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JpushDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw at the check above.
        this.target = null;

        target.mTvTitle = null;
        target.mImgItem = null;
        target.mBtnSubmit = null;
    }
}
