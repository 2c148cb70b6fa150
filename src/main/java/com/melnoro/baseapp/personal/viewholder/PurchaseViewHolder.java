/*
 * Shows one purchase plan as a collapsible card with its location, intention time, season, fee and
 * a list of category rows built as PurchaseItem views. Tapping the time header animates the
 * content block's height between zero and its measured height. When the animation ends, it flips
 * the plan's close flag and arrow icon. The flag lives on the bean, so it survives rebinding. Edit
 * and delete taps go to an optional listener along with this holder.
 */
package com.melnoro.baseapp.personal.viewholder;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.base.view.widget.PurchaseItem;
import com.melnoro.baseapp.bean.PurChasePlanBean;
import com.melnoro.baseapp.bean.PurchaseBean;
import com.melnoro.baseapp.util.DateUtils;

/**
 * 采购计划列表
 **/

public class PurchaseViewHolder extends BaseViewHolder<PurChasePlanBean>{
    @BindView(R.id.personal_purchase_ll_item)
    LinearLayout mLlItem;
    @BindView(R.id.rl_time)
    RelativeLayout mRlTime;
    @BindView(R.id.personal_purchase_tv_time)
    TextView mTvTime;
    @BindView(R.id.personal_purchase_tv_city)
    TextView mTvCity;
    @BindView(R.id.personal_purchase_tv_season)
    TextView mTvSeason;
    @BindView(R.id.iv_edit)
    ImageView mIvEdit;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.personal_purchase_iv_time)
    ImageView mIvArrow;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.tv_money)
    TextView mTvMoney;

    /**
     * Lets the click handlers read and update the bound plan's close flag. It is null until
     * setData runs.
     */
    private PurChasePlanBean mData;
    /**
     * Optional; when it is null, edit and delete taps do nothing.
     */
    private OnPurchaseViewHolderListener listener;

    public PurchaseViewHolder(View itemView) {
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.personal_viewholder_purchase, (ViewGroup) itemView, false));
    }

    @Override
    public void setData(PurChasePlanBean data) {
        super.setData(data);
        mData = data;
        // Province and city are joined with no separator between them.
        mTvCity.setText(data.getProvince() + data.getCity());

        mTvTime.setText(DateUtils.timesTwo(data.getIntentionTime()));
        mTvSeason.setText(data.getSeason());
        // Clearing the old rows first keeps a recycled holder from showing the previous plan's
        // categories. A null category list leaves the block empty.
        mLlItem.removeAllViews();
        if(data.getCategory() != null) {
            for (PurchaseBean bean : data.getCategory()){
                PurchaseItem item = new PurchaseItem(getContext());
                item.setPurchaseBean(bean);
                item.setNoEdit();
                mLlItem.addView(item);
            }
        }
        mTvMoney.setText(String.valueOf(data.getFee()));
        // A recycled holder takes this plan's state, not the height and arrow of the last one.
        mLlContent.getLayoutParams().height = data.isClose() ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        // Closed plans show icon_shouqi and open ones icon_zhankai. onAnimationEnd swaps between
        // the same pair.
        Glide.with(getContext()).load(data.isClose() ? R.mipmap.icon_shouqi : R.mipmap.icon_zhankai).into(mIvArrow);
    }

    @OnClick(R.id.rl_time)
    public void onClickOpen(){

        // A spec of 0 is MeasureSpec UNSPECIFIED with size 0, so getMeasuredHeight returns the
        // content's natural height even while its layout height is 0.
        mLlContent.measure(0, 0);
        final int measuredHeight = mLlContent.getMeasuredHeight();
        ValueAnimator animator;
        // The flag's value before the animation sets the direction: a closed plan animates from 0
        // to full height, and an open plan animates from full height to 0.
        if (mData.isClose()){
           animator = new ValueAnimator().ofInt(0, measuredHeight);
        }else {
            animator = new ValueAnimator().ofInt(measuredHeight, 0);
        }

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                //获取当前动画的进度值 整型
                int currentValue = (Integer) valueAnimator.getAnimatedValue();
                // Each frame writes the animated height into the existing layout params.
                // requestLayout is needed because changing the params alone does not re-lay the
                // view.
                mLlContent.getLayoutParams().height = currentValue;
                mLlContent.requestLayout();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The flag flips only here, so while the animation runs it still describes the
                // starting state.
                if (mData.isClose()){
                    mData.setClose(false);
                    Glide.with(getContext()).load(R.mipmap.icon_zhankai).into(mIvArrow);
                }else {
                    mData.setClose(true);
                    Glide.with(getContext()).load(R.mipmap.icon_shouqi).into(mIvArrow);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();

    }

    @OnClick({R.id.iv_edit, R.id.tv_edit})
    public void onClickEdit(){
        if(listener != null){
            // Passes the holder itself so the listener can tell which row was tapped.
            listener.clickEdit(this);
        }
    }
    @OnClick({R.id.iv_delete, R.id.tv_delete})
    public void onClickDelete(){
        if(listener != null){
            listener.clickDelete(this);
        }
    }

    public void setOnPurchaseViewHolderListener(OnPurchaseViewHolderListener listener) {
        this.listener = listener;
    }

    public interface OnPurchaseViewHolderListener{
        void clickEdit(PurchaseViewHolder viewHolder);
        void clickDelete(PurchaseViewHolder viewHolder);

    }
}
