/*
 * Binds RegisterActivity's inputs, captcha text, register button, image and text views, and wires
 * four click handlers. A tap on the captcha text calls two methods in turn, and one layout is
 * bound only for its click. Clickable views are also kept in private fields so unbind can remove
 * their listeners after the activity's fields are nulled.
 */
package com.melnoro.baseapp.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

/**
 * Binds RegisterActivity's views and click handlers; unbind clears them and may run only once.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    /**
     * Saved so unbind can clear each listener, because the anonymous listeners hold the activity.
     */
    private View viewTextGetCaptcha;
    private View viewBtnRegister;
    private View viewTvService;
    /**
     * Has no matching field on the activity, so this is the only reference through which its
     * listener can be removed.
     */
    private View viewLinearLayout3;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // The decor view is the root, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.inputTel = Utils.findRequiredViewAsType(source, R.id.input_tel, "field 'inputTel'", EditText.class);
        target.inputCaptcha = Utils.findRequiredViewAsType(source, R.id.input_captcha, "field 'inputCaptcha'", EditText.class);
        view = Utils.findRequiredView(source, R.id.text_get_captcha, "field 'textGetCaptcha', method 'onViewClicked', and method 'getCaptcha'");
        target.textGetCaptcha = Utils.castView(view, R.id.text_get_captcha, "field 'textGetCaptcha'", TextView.class);
        viewTextGetCaptcha = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Order matters: onViewClicked runs before getCaptcha on every tap, and both
                // receive the same view.
                target.onViewClicked(p0);
                target.getCaptcha(p0);
            }
        });
        target.inputPwd1 = Utils.findRequiredViewAsType(source, R.id.input_pwd1, "field 'inputPwd1'", EditText.class);
        target.inputPwd2 = Utils.findRequiredViewAsType(source, R.id.input_pwd2, "field 'inputPwd2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
        target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
        viewBtnRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The register button shares onViewClicked with the captcha text, so the handler
                // must tell them apart by the view it receives.
                target.onViewClicked(p0);
            }
        });
        target.imgSel = Utils.findRequiredViewAsType(source, R.id.img_sel, "field 'imgSel'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_service, "field 'textService' and method 'onClickService'");
        target.textService = Utils.castView(view, R.id.tv_service, "field 'textService'", TextView.class);
        viewTvService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClickService takes no argument, so the tapped view is not passed on.
                target.onClickService();
            }
        });
        target.mTvLoginNum = Utils.findRequiredViewAsType(source, R.id.tv_loginNum, "field 'mTvLoginNum'", TextView.class);
        // No field on the activity receives this layout; it is looked up only to call onClickAgg.
        view = Utils.findRequiredView(source, R.id.linearLayout3, "method 'onClickAgg'");
        viewLinearLayout3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAgg();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw at the check above.
        this.target = null;

        target.inputTel = null;
        target.inputCaptcha = null;
        target.textGetCaptcha = null;
        target.inputPwd1 = null;
        target.inputPwd2 = null;
        target.btnRegister = null;
        target.imgSel = null;
        target.textService = null;
        target.mTvLoginNum = null;

        // Removing each listener drops the captured activity reference before the saved view is
        // released.
        viewTextGetCaptcha.setOnClickListener(null);
        viewTextGetCaptcha = null;
        viewBtnRegister.setOnClickListener(null);
        viewBtnRegister = null;
        viewTvService.setOnClickListener(null);
        viewTvService = null;
        viewLinearLayout3.setOnClickListener(null);
        viewLinearLayout3 = null;
    }
}
