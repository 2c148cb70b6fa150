/*
 * Looks up four pay-type rows (union, WeChat, Alipay, offline) plus a title TextView and a
 * RecyclerView, and stores each in the activity's fields. All four rows share one handler,
 * onViewClicked, which receives the clicked row view. Each row is also kept in a private field
 * here, so unbind can null the activity's fields, detach the four listeners, then run the base
 * unbind.
 */
package com.melnoro.baseapp.pay.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

/**
 * Binds ChoosePayTypeActivity's views and click handlers; unbind clears them and may run only once.
 */
public class ChoosePayTypeActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
    private ChoosePayTypeActivity target;

    /**
     * These four references outlive the activity's fields during unbind, so listeners can still be
     * removed after those fields are nulled.
     */
    private View viewLlUnionPay;
    private View viewLlWechatPay;
    private View viewLlAliPay;
    private View viewLlOfflinePay;

    @UiThread
    public ChoosePayTypeActivity_ViewBinding(ChoosePayTypeActivity target) {
        // The window's decor view is the search root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoosePayTypeActivity_ViewBinding(final ChoosePayTypeActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Lookups run in order, rows first and then the title and list; the first missing id
        // throws and the remaining lookups do not run.
        view = Utils.findRequiredView(source, R.id.ll_union_pay, "field 'llUnionPay' and method 'onViewClicked'");
        target.llUnionPay = Utils.castView(view, R.id.ll_union_pay, "field 'llUnionPay'", LinearLayout.class);
        viewLlUnionPay = view;
        // Each row gets its own listener instance, but ButterKnife's debounce flag is shared by
        // them all, so tapping two rows in quick succession runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "field 'llWechatPay' and method 'onViewClicked'");
        target.llWechatPay = Utils.castView(view, R.id.ll_wechat_pay, "field 'llWechatPay'", LinearLayout.class);
        viewLlWechatPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ali_pay, "field 'llAliPay' and method 'onViewClicked'");
        target.llAliPay = Utils.castView(view, R.id.ll_ali_pay, "field 'llAliPay'", LinearLayout.class);
        viewLlAliPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_offline_pay, "field 'llOfflinePay' and method 'onViewClicked'");
        target.llOfflinePay = Utils.castView(view, R.id.ll_offline_pay, "field 'llOfflinePay'", LinearLayout.class);
        viewLlOfflinePay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // The view with id rv_bank must be a RecyclerView or a subclass, or this lookup throws.
        target.mRvBank = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'mRvBank'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChoosePayTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a second unbind fail at the check above.
        this.target = null;

        target.llUnionPay = null;
        target.llWechatPay = null;
        target.llAliPay = null;
        target.llOfflinePay = null;
        target.mTvTitle = null;
        target.mRvBank = null;

        viewLlUnionPay.setOnClickListener(null);
        viewLlUnionPay = null;
        viewLlWechatPay.setOnClickListener(null);
        viewLlWechatPay = null;
        viewLlAliPay.setOnClickListener(null);
        viewLlAliPay = null;
        viewLlOfflinePay.setOnClickListener(null);
        viewLlOfflinePay = null;

        super.unbind();
    }
}
