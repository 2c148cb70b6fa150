/*
 * Looks up the title, money text, bank list and submit button in the activity's layout and stores
 * each in the activity's fields. Submit clicks are routed to onClickSubmit through a debouncing
 * listener. unbind nulls the four fields, detaches that listener, then runs the base unbind.
 */
package com.melnoro.baseapp.partner.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;
import com.melnoro.baseapp.base.view.widget.RefreshRecyclerView;

/**
 * Binds VoucherActivity's views and click handlers; unbind clears them and may run only once.
 */
public class VoucherActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
    private VoucherActivity target;

    /**
     * Kept apart from target because target is cleared first in unbind, yet the listener must
     * still be removed from this view afterwards.
     */
    private View viewBtnSubmit;

    @UiThread
    public VoucherActivity_ViewBinding(VoucherActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VoucherActivity_ViewBinding(final VoucherActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mRvBank = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'mRvBank'", RefreshRecyclerView.class);
        // findRequiredView followed by castView keeps the untyped View, so the same view can also
        // take the listener below; the description string is used in the exception message if the
        // id is absent.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClickSubmit'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        viewBtnSubmit = view;
        // ButterKnife's debounce flag is shared by all its listeners, so a quick double tap runs
        // onClickSubmit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        VoucherActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvMoney = null;
        target.mRvBank = null;
        target.mBtnSubmit = null;

        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;

        super.unbind();
    }
}
