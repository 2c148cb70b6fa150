/*
 * Binds an expandable row whose nested RecyclerView shows entries through a ReceiveDetailAdapter.
 * setData builds a fresh three-entry list and adapter, measures the list's full height, then
 * starts the list collapsed at height zero. Tapping mLlOpen animates the list height between zero
 * and that measured height and swaps the arrow icon. isOpen and longHeight are shared between
 * setData and the click listener, and each bind resets them.
 */
package com.melnoro.baseapp.order.viewholder;

import android.animation.ValueAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.itemDecoration.SpacesItemDecoration;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.order.adapter.ReceiveDetailAdapter;
import com.melnoro.baseapp.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ReceiveLocationViewHolder extends BaseViewHolder {
  @BindView(R.id.order_holder_ll_open)
  LinearLayout mLlOpen;
  @BindView(R.id.order_holder_cb)
  CheckBox mCb;
  @BindView(R.id.order_holder_tv_chain)
  TextView mTvChain;
  @BindView(R.id.order_holder_iv_chain)
  ImageView mIvOpen;
  @BindView(R.id.order_holder_rv_chain)
  RecyclerView mRvChain;
  /**
   * True while the list is expanded or expanding; the click handler flips it before starting the
   * animation.
   */
  private boolean isOpen;
  /**
   * Full list height in pixels, taken from the measure pass in setData; it is the open end of the
   * animation.
   */
  private int longHeight;
  private List mDataList;
  private ReceiveDetailAdapter mDetailAdapter;
  /**
   * Per-holder flag so the 1 dp spacing decoration is added only once. Recycled holders are bound
   * many times, and repeated decorations would stack.
   */
  private boolean hasSpacing;

  public ReceiveLocationViewHolder(View itemView) {
    super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.order_viewholder_receiveradd, (ViewGroup) itemView, false));
  }

  @Override
  public void setData(Object data) {
    super.setData(data);
    mDataList = new ArrayList();
    mDataList.add(1);
    mDataList.add(1);
    mDataList.add(1);
    mDetailAdapter = new ReceiveDetailAdapter();
    mDetailAdapter.setDataList(mDataList);
    mRvChain.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    if (!hasSpacing) {
      hasSpacing = true;
      mRvChain.addItemDecoration(new SpacesItemDecoration(0, DensityUtil.dpToPx(getContext(), 1)));
    }
    mRvChain.setAdapter(mDetailAdapter);
    // measure the full list height, then collapse it
    mRvChain.measure(0, 0);
    longHeight = mRvChain.getMeasuredHeight();
    // Height 0 starts the list collapsed on every bind, whatever state the previous bind left.
    mRvChain.getLayoutParams().height = 0;
    isOpen = false;
    Glide.with(getContext()).load(R.mipmap.icon_zhankai).into(mIvOpen);
    mRvChain.requestLayout();
    // Replacing the listener on each bind makes it use this bind's longHeight.
    mLlOpen.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ValueAnimator valueAnimator;
        if (!isOpen) {
          isOpen = true;
          valueAnimator = ValueAnimator.ofInt(0, longHeight);
          Glide.with(getContext()).load(R.mipmap.icon_shouqi).into(mIvOpen);
        } else {
          isOpen = false;
          valueAnimator = ValueAnimator.ofInt(longHeight, 0);
          Glide.with(getContext()).load(R.mipmap.icon_zhankai).into(mIvOpen);
        }
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            // Each frame writes the animated integer into the layout height, for example 0 up to
            // 300 px when opening. Requesting layout then resizes the row.
            int aNimaValue = (int) animation.getAnimatedValue();
            mRvChain.getLayoutParams().height = aNimaValue;
            mRvChain.requestLayout();
          }
        });
        valueAnimator.start();
      }
    });

  }


}
