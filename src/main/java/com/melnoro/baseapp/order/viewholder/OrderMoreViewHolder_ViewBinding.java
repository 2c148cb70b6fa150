/*
 * Connects OrderMoreViewHolder's view fields and click handlers to its inflated layout. The
 * constructor finds each id under source and casts it to the field's type. For the five clickable
 * views, it also keeps the view and attaches a DebouncingOnClickListener that calls the matching
 * holder method. unbind undoes all of this: it clears the holder's fields, removes the five
 * listeners and drops its own references. A second unbind throws.
 */
package com.melnoro.baseapp.order.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class OrderMoreViewHolder_ViewBinding implements Unbinder {
    private OrderMoreViewHolder target;

    /**
     * These are kept so unbind can remove the click listeners. The holder's own fields are cleared
     * first, so they cannot be used for that.
     */
    private View viewOrderHolderLlWare;
    private View viewOrderHolderTvDelete;
    private View viewOrderHolderTvOp1;
    private View viewOrderHolderTvOp2;
    private View viewOrderHolderTvOp3;

    @UiThread
    public OrderMoreViewHolder_ViewBinding(final OrderMoreViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent. The message names both the field and the
        // method, so the error points to the binding that failed.
        view = Utils.findRequiredView(source, R.id.order_holder_ll_ware, "field 'mLlWare' and method 'onClickAll'");
        // castView checks the class separately, so a view of the wrong type fails here rather than
        // at first use.
        target.mLlWare = Utils.castView(view, R.id.order_holder_ll_ware, "field 'mLlWare'", LinearLayout.class);
        viewOrderHolderLlWare = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
        // double tap calls onClickAll once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAll();
            }
        });
        // Views without a click handler are found and cast in one step.
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.order_holder_tv_type, "field 'mTvType'", TextView.class);
        // The delete label, the three action buttons and the thumbnail row all use the same three
        // steps: find, cast, keep the view. Each then gets its own debounced listener.
        view = Utils.findRequiredView(source, R.id.order_holder_tv_delete, "field 'mTvDelete' and method 'onClickDel'");
        target.mTvDelete = Utils.castView(view, R.id.order_holder_tv_delete, "field 'mTvDelete'", TextView.class);
        viewOrderHolderTvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDel();
            }
        });
        view = Utils.findRequiredView(source, R.id.order_holder_tv_op1, "field 'mTvOp1' and method 'onClickOp1'");
        target.mTvOp1 = Utils.castView(view, R.id.order_holder_tv_op1, "field 'mTvOp1'", TextView.class);
        viewOrderHolderTvOp1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOp1();
            }
        });
        view = Utils.findRequiredView(source, R.id.order_holder_tv_op2, "field 'mTvOp2' and method 'onClickOp2'");
        target.mTvOp2 = Utils.castView(view, R.id.order_holder_tv_op2, "field 'mTvOp2'", TextView.class);
        viewOrderHolderTvOp2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOp2();
            }
        });
        view = Utils.findRequiredView(source, R.id.order_holder_tv_op3, "field 'mTvOp3' and method 'onClickOp3'");
        target.mTvOp3 = Utils.castView(view, R.id.order_holder_tv_op3, "field 'mTvOp3'", TextView.class);
        viewOrderHolderTvOp3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOp3();
            }
        });
        // The last three lookups have no handler, so nothing is kept for them in this object.
        target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.order_holder_rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderMoreViewHolder target = this.target;
        // This guard makes unbind usable only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second call hits the guard above.
        this.target = null;

        // Clears every view field the constructor set, so the holder no longer points at views
        // from its old layout.
        target.mLlWare = null;
        target.mTvType = null;
        target.mTvDelete = null;
        target.mTvOp1 = null;
        target.mTvOp2 = null;
        target.mTvOp3 = null;
        target.mRlBottom = null;
        target.mTvNum = null;
        target.mTvPrice = null;

        // Removing the listeners from the kept views means a tap after unbind no longer reaches
        // the holder's methods.
        viewOrderHolderLlWare.setOnClickListener(null);
        viewOrderHolderLlWare = null;
        viewOrderHolderTvDelete.setOnClickListener(null);
        viewOrderHolderTvDelete = null;
        viewOrderHolderTvOp1.setOnClickListener(null);
        viewOrderHolderTvOp1 = null;
        viewOrderHolderTvOp2.setOnClickListener(null);
        viewOrderHolderTvOp2 = null;
        viewOrderHolderTvOp3.setOnClickListener(null);
        viewOrderHolderTvOp3 = null;
    }
}
