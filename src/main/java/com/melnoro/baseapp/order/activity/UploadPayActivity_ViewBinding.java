/*
 * Binds UploadPayActivity's image view, clickable layout and submit button from a source view
 * using ButterKnife utilities, and routes the layout's click to target.OnUploadPic(). The
 * constructor fills the target's fields and keeps the layout view for its listener. unbind clears
 * the same fields and listener before the base class unbinds.
 */
package com.melnoro.baseapp.order.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class UploadPayActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
    private UploadPayActivity target;
    private View mRlView;

    @UiThread
    public UploadPayActivity_ViewBinding(UploadPayActivity target) {
        // The one-argument form looks views up under the window's decor view, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadPayActivity_ViewBinding(final UploadPayActivity target, View source) {
        super(target, source);

        this.target = target;
        target.mIv = Utils.findRequiredViewAsType(source, R.id.order_activity_uploadpay_iv, "field 'mIv'", ImageView.class);
        // One lookup serves both the mRl field and the click handler.
        View view = Utils.findRequiredView(source, R.id.order_activity_uploadpay_rl, "field 'mRl' and method 'OnUploadPic'");
        target.mRl = Utils.castView(view, R.id.order_activity_uploadpay_rl, "field 'mRl'", RelativeLayout.class);
        mRlView = view;
        // The debouncing listener keeps rapid repeated taps from each calling OnUploadPic.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnUploadPic();
            }
        });
        target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.order_activity_uploadpay_btn_submit, "field 'mBtnSubmit'", Button.class);
    }

    @Override
    public void unbind() {
        UploadPayActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIv = null;
        target.mRl = null;
        target.mBtnSubmit = null;

        mRlView.setOnClickListener(null);
        mRlView = null;

        super.unbind();
    }
}
