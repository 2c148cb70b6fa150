/*
 * Binds the views of an UntiePhoneFragment layout into that fragment's fields and wires two
 * debounced click handlers, then releases all of it in unbind. The constructor looks up each view
 * in the given source view and fails if a required one is missing. It keeps the two clickable
 * views so unbind can detach their listeners. unbind may run only once, because a second call
 * finds target cleared and throws.
 */
package com.melnoro.baseapp.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

//解绑手机号
public class UntiePhoneFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses its nullness to detect a repeated call.
     */
    private UntiePhoneFragment target;
    private View viewBtnSubmit;
    private View viewTvGetCaptcha;

    @UiThread
    public UntiePhoneFragment_ViewBinding(final UntiePhoneFragment target, View source) {
        this.target = target;

        target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
        // The view is looked up once and then cast, because it serves both as a field and as a
        // click target; the kept reference lets unbind clear its listener later.
        View view = Utils.findRequiredView(source, R.id.tv_getCaptcha, "field 'mTvGetCaptcha' and method 'clickGetCheckCode'");
        target.mTvGetCaptcha = Utils.castView(view, R.id.tv_getCaptcha, "field 'mTvGetCaptcha'", TextView.class);
        viewTvGetCaptcha = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
        // one has been handled, so a fast double tap calls clickGetCheckCode once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickGetCheckCode();
            }
        });
        target.mEtCaptcha = Utils.findRequiredViewAsType(source, R.id.et_Captcha, "field 'mEtCaptcha'", EditText.class);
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
    @CallSuper
    public void unbind() {
        UntiePhoneFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a later call hits the guard above.
        this.target = null;

        target.mTvTel = null;
        target.mTvGetCaptcha = null;
        target.mEtCaptcha = null;
        target.mBtnSubmit = null;

        // Removing the listeners drops the anonymous classes, which hold the fragment.
        viewTvGetCaptcha.setOnClickListener(null);
        viewTvGetCaptcha = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
