/*
 * Wires the order detail screen's views into OrderDetailActivity fields and routes taps on the
 * copy label and four operation labels to the activity's copyText and onClickOp1 to onClickOp4
 * methods. The constructor first lets the base binding do its own lookups. It then finds each view
 * by id under the source view, which is the window's decor view when only the activity is passed.
 * The five clickable views are also kept in this object so unbind can detach their listeners.
 * unbind clears the activity's fields, removes those listeners and then calls the base unbind; a
 * second call throws.
 */
package com.melnoro.baseapp.order.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;
import com.melnoro.baseapp.base.view.widget.SlRecycleView;
import com.melnoro.baseapp.shoppingCar.widget.RatioView;

public class OrderDetailActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; once it is null the binding counts as cleared, which is
   * how unbind detects a repeated call.
   */
  private OrderDetailActivity target;

  /**
   * The copy label, kept here so unbind can remove the click listener the constructor set on it.
   */
  private View viewCopy;

  /**
   * The four operation labels, each kept for the same reason as viewCopy.
   */
  private View viewOp1;

  private View viewOp2;

  private View viewOp3;

  private View viewOp4;

  /**
   * Uses the activity's whole window decor view as the search root, so every id below must be
   * somewhere in the activity's inflated layout.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    // The parent binding runs first, so the fields it binds are set before this class's fields.
    super(target, source);

    this.target = target;

    // Shared variable for the views that get both a field and a click handler; each one is found
    // once as a plain View, then cast for the field and reused for the listener.
    View view;
    // Each required lookup fails with an error naming the quoted field if the id is missing or the
    // view has another class, so a layout that drops one of these ids breaks at bind time.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_rv_ware, "field 'mRvContent'", SlRecycleView.class);
    target.mRvLocation = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_rv_location, "field 'mRvLocation'", SlRecycleView.class);
    target.mRlProportion = Utils.findRequiredViewAsType(source, R.id.rl_proportion, "field 'mRlProportion'", RelativeLayout.class);
    target.mChartProportion = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_chart_proportion, "field 'mChartProportion'", RatioView.class);
    target.mLlProportion = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_ll_proportion, "field 'mLlProportion'", LinearLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'mTvOrderNo'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'mTvCreateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_activity_detail_tv_copy, "field 'mTvCopy' and method 'copyText'");
    target.mTvCopy = Utils.castView(view, R.id.order_activity_detail_tv_copy, "field 'mTvCopy'", TextView.class);
    viewCopy = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap does not run copyText twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyText();
      }
    });
    target.mIvSignin = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_iv_signin, "field 'mIvSignin'", ImageView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_tv_receiver, "field 'mTvReceiver'", TextView.class);
    target.mTvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'mTvReceiveTime'", TextView.class);
    target.mRlSignin = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_rl_signin, "field 'mRlSignin'", RelativeLayout.class);
    target.mLlChain = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_ll_chain, "field 'mLlChain'", LinearLayout.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'mTvPayType'", TextView.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'mTvPayTime'", TextView.class);
    target.mIvPayLogo = Utils.findRequiredViewAsType(source, R.id.iv_payLogo, "field 'mIvPayLogo'", ImageView.class);
    target.mRlPayType = Utils.findRequiredViewAsType(source, R.id.rl_payType, "field 'mRlPayType'", RelativeLayout.class);
    target.mTvHand = Utils.findRequiredViewAsType(source, R.id.tv_hand, "field 'mTvHand'", TextView.class);
    target.mTvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'mTvMoney1'", TextView.class);
    target.mTvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'mTvMoney2'", TextView.class);
    // The op1 to op4 labels follow the same pattern as the copy label, each tied to its own
    // onClickOp method on the activity.
    view = Utils.findRequiredView(source, R.id.order_activity_detail_tv_op1, "field 'mTvOp1' and method 'onClickOp1'");
    target.mTvOp1 = Utils.castView(view, R.id.order_activity_detail_tv_op1, "field 'mTvOp1'", TextView.class);
    viewOp1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOp1();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_activity_detail_tv_op2, "field 'mTvOp2' and method 'onClickOp2'");
    target.mTvOp2 = Utils.castView(view, R.id.order_activity_detail_tv_op2, "field 'mTvOp2'", TextView.class);
    viewOp2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOp2();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_activity_detail_tv_op3, "field 'mTvOp3' and method 'onClickOp3'");
    target.mTvOp3 = Utils.castView(view, R.id.order_activity_detail_tv_op3, "field 'mTvOp3'", TextView.class);
    viewOp3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOp3();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_activity_detail_tv_op4, "field 'mTvOp4' and method 'onClickOp4'");
    target.mTvOp4 = Utils.castView(view, R.id.order_activity_detail_tv_op4, "field 'mTvOp4'", TextView.class);
    viewOp4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOp4();
      }
    });
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    target.mTvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'mTvMark'", TextView.class);
    target.mTvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'mTvYunfei'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local before clearing it, so the rest of the method can still reach
    // the activity while the binding already reads as cleared.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout, so it no longer holds
    // those views after teardown.
    target.mRvContent = null;
    target.mRvLocation = null;
    target.mRlProportion = null;
    target.mChartProportion = null;
    target.mLlProportion = null;
    target.mTvType = null;
    target.mTvOrderNo = null;
    target.mTvCreateTime = null;
    target.mTvCopy = null;
    target.mIvSignin = null;
    target.mTvLocation = null;
    target.mTvReceiver = null;
    target.mTvReceiveTime = null;
    target.mRlSignin = null;
    target.mLlChain = null;
    target.mTvPayType = null;
    target.mTvPayTime = null;
    target.mIvPayLogo = null;
    target.mRlPayType = null;
    target.mTvHand = null;
    target.mTvMoney1 = null;
    target.mTvMoney2 = null;
    target.mTvOp1 = null;
    target.mTvOp2 = null;
    target.mTvOp3 = null;
    target.mTvOp4 = null;
    target.mRlBottom = null;
    target.mTvMark = null;
    target.mTvYunfei = null;

    // Each listener is removed before its view reference is dropped, because each anonymous
    // listener holds the activity and would keep it reachable from the view.
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewOp1.setOnClickListener(null);
    viewOp1 = null;
    viewOp2.setOnClickListener(null);
    viewOp2 = null;
    viewOp3.setOnClickListener(null);
    viewOp3 = null;
    viewOp4.setOnClickListener(null);
    viewOp4 = null;

    // The base unbind runs last, the reverse of the constructor, where the base binding ran first.
    super.unbind();
  }
}
