/*
 * Wires an order row's views and click handlers into an OrderOneViewHolder, then tears them down
 * again. The constructor finds each view by id inside source and stores it in the holder's fields.
 * It also attaches click listeners to the delete view and the three operation views; each listener
 * calls back into the holder. unbind may run once after construction: it clears the holder's view
 * fields and detaches those four listeners, so the views no longer reference the holder.
 */
package com.melnoro.baseapp.order.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class OrderOneViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private OrderOneViewHolder target;

  /**
   * Each view that gets a click listener is also kept here, apart from the holder's fields, so
   * unbind can detach its listener even though it has already nulled the holder's copy.
   */
  private View viewDeleteClick;

  private View viewOp1Click;

  private View viewOp2Click;

  private View viewOp3Click;

  @UiThread
  public OrderOneViewHolder_ViewBinding(final OrderOneViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source. The typed variants also throw
    // if the view has a different class. The quoted text names the field in that error.
    target.mIvItemPic = Utils.findRequiredViewAsType(source, R.id.iv_itemPic, "field 'mIvItemPic'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.order_holder_tv_type, "field 'mTvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_holder_tv_delete, "field 'mTvDelete' and method 'onClickDel'");
    target.mTvDelete = Utils.castView(view, R.id.order_holder_tv_delete, "field 'mTvDelete'", TextView.class);
    viewDeleteClick = view;
    // ButterKnife's debouncing listener drops clicks that arrive before it re-enables itself, so a
    // rapid double tap reaches onClickDel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDel();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_holder_tv_op1, "field 'mTvOp1' and method 'onClickOp1'");
    target.mTvOp1 = Utils.castView(view, R.id.order_holder_tv_op1, "field 'mTvOp1'", TextView.class);
    viewOp1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOp1();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_holder_tv_op2, "field 'mTvOp2' and method 'onClickOp2'");
    target.mTvOp2 = Utils.castView(view, R.id.order_holder_tv_op2, "field 'mTvOp2'", TextView.class);
    viewOp2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOp2();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_holder_tv_op3, "field 'mTvOp3' and method 'onClickOp3'");
    target.mTvOp3 = Utils.castView(view, R.id.order_holder_tv_op3, "field 'mTvOp3'", TextView.class);
    viewOp3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOp3();
      }
    });
    // mRlBottom gets no listener, so it has no entry among the fields above and nothing to detach
    // in unbind.
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.order_holder_rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderOneViewHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvItemPic = null;
    target.mTvName = null;
    target.mTvNum = null;
    target.mTvPrice = null;
    target.mTvType = null;
    target.mTvDelete = null;
    target.mTvOp1 = null;
    target.mTvOp2 = null;
    target.mTvOp3 = null;
    target.mRlBottom = null;

    // Removing the listeners drops the anonymous classes' references to the holder, which the
    // views hold rather than the holder's fields.
    viewDeleteClick.setOnClickListener(null);
    viewDeleteClick = null;
    viewOp1Click.setOnClickListener(null);
    viewOp1Click = null;
    viewOp2Click.setOnClickListener(null);
    viewOp2Click = null;
    viewOp3Click.setOnClickListener(null);
    viewOp3Click = null;
  }
}
