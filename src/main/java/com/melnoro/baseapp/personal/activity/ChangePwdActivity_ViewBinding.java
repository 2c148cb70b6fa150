/*
 * Looks up the new, repeated and old password inputs and the submit button, storing each in the
 * activity's fields, and sends submit clicks to clickSubmit through a debouncing listener. unbind
 * clears the four fields, removes the button's listener through viewBtnSubmit, then calls the base
 * unbind, and throws if called twice.
 */
package com.melnoro.baseapp.personal.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

/**
 * Binds ChangePwdActivity's views and click handlers; unbind clears them and may run only once.
 */
public class ChangePwdActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
    private ChangePwdActivity target;

    private View viewBtnSubmit;

    @UiThread
    public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listener below can call clickSubmit on it; the listener
     * keeps that reference until unbind removes it.
     */
    @UiThread
    public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
        target.mEtRepwd = Utils.findRequiredViewAsType(source, R.id.et_repwd, "field 'mEtRepwd'", EditText.class);
        target.mEtOldPwd = Utils.findRequiredViewAsType(source, R.id.et_oldPwd, "field 'mEtOldPwd'", EditText.class);
        // Found untyped first, so the same View is both cast into mBtnSubmit and given the click
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'clickSubmit'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        ChangePwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtPwd = null;
        target.mEtRepwd = null;
        target.mEtOldPwd = null;
        target.mBtnSubmit = null;

        // Removing the listener drops the button's path back to the activity.
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;

        super.unbind();
    }
}
