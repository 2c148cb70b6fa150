/*
 * Shows one chain row in a RecyclerView: its store name, a check icon, and a nested list of places
 * that expands and collapses by animating the nested RecyclerView's height between 0 and its
 * measured content height. setData runs on every bind and resets the row: it builds a new nested
 * adapter, collapses the list and sets the icons from the ChainBean. Taps on the check icon toggle
 * the chain and every place in it. Place events from the nested adapter are passed on through
 * OnClickChainListener along with this row's adapter position.
 */
package com.melnoro.baseapp.personal.viewholder;

import android.animation.ValueAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.itemDecoration.SpacesItemDecoration;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.ChainBean;
import com.melnoro.baseapp.bean.PlaceBean;
import com.melnoro.baseapp.personal.adapter.SelLocationDetailAdapter;

import java.util.List;

public class SelLocationViewHolder extends BaseViewHolder<ChainBean>{


    @BindView(R.id.personal_location_controller_rv)
    RecyclerView mRvContent;
    @BindView(R.id.tv_chain_name)
    TextView mTvName;
    @BindView(R.id.personal_location_controller_iv_jiantou)
    ImageView iv_arrow;
    @BindView(R.id.iv_check)
    ImageView mIvCheck;


    /**
     * Raw list taken from the bound ChainBean and handed to the nested adapter; clickCheck reads
     * the places again through mChainBean rather than through this field.
     */
    private List mListData;
    private SelLocationDetailAdapter mAdapter;
    private ChainBean mChainBean;

    /**
     * Measured again on every arrow tap, so the animated range follows the current number of
     * places.
     */
    private int mItemheight;
    private ValueAnimator animatorOpen;
    private ValueAnimator animatorClose;
    /**
     * Chooses which animator the next arrow tap runs; setData resets it to match the zero height
     * it sets.
     */
    private boolean isOpen;
    /**
     * setData runs on every bind, so without this guard each rebind would add another
     * SpacesItemDecoration and the spacing between places would stack up.
     */
    private boolean mDecorationAdded;

    /**
     * The given view is used only as the parent for inflating, with attachToRoot false, so it must
     * be a ViewGroup; the holder's own item view is the newly inflated layout.
     */
    public SelLocationViewHolder(View itemView) {
        super(LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.personal_viewholder_sel_location_controller, (ViewGroup) itemView, false));

    }

    @Override
    public void setData(ChainBean data) {
        super.setData(data);
        mChainBean = data;
        mListData = data.getList();
        // A fresh adapter on each bind means the nested list and its place callbacks always belong
        // to the ChainBean just bound.
        mAdapter = new SelLocationDetailAdapter();

        mAdapter.setDataList(mListData);
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        if (!mDecorationAdded) {
            mRvContent.addItemDecoration(new SpacesItemDecoration(0, 1));
            mDecorationAdded = true;
        }
        mRvContent.setAdapter(mAdapter);
        // A recycled holder may have been expanded for another chain, so forcing the height to 0
        // makes every bind start collapsed.
        mRvContent.getLayoutParams().height = 0;
        mRvContent.requestLayout();
        // the list starts collapsed, so the open state starts closed too
        isOpen = false;
        iv_arrow.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_zhankai));
        if (data.isCheck()){
            mIvCheck.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_choose));
        }else {
            mIvCheck.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_nochoose));
        }
        // Place callbacks carry only the place index; getAdapterPosition() is read at tap time to
        // add the chain index, and it can be RecyclerView.NO_POSITION while the row is being
        // removed.
        mAdapter.setOnClickPlaceListener(new SelLocationDetailViewHolder.OnClickPlaceListener() {
            @Override
            public void deletePlace(int placePosition) {
                if (listener != null){
                    listener.clickPlaceDelete(getAdapterPosition(), placePosition);
                }
            }

            @Override
            public void checkPlace(boolean isCheck, int placePosition) {
                if (listener != null){
                    listener.clickPlaceCheck(isCheck, getAdapterPosition(), placePosition);
                }
            }
        });
        mTvName.setText(data.getStoreName());

        iv_arrow.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v){
                // measure(0, 0) passes UNSPECIFIED specs, so the RecyclerView reports its full
                // content height even while its layout height is 0.
                mRvContent.measure(0,0);
                mItemheight=mRvContent.getMeasuredHeight();//测量一个View的宽高，要先调用 measure(int, int)
                // Both animators are rebuilt on each tap with the new height; for example, a
                // measured 300 px gives open 0→300 and close 300→0. Each frame writes the value
                // into the layout height and requests layout.
                animatorOpen = ValueAnimator.ofInt(0, mItemheight);  //高度变化
                animatorClose = ValueAnimator.ofInt(mItemheight, 0);
                animatorOpen.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int value = (Integer) valueAnimator.getAnimatedValue();
                        ViewGroup.LayoutParams layoutParams = mRvContent.getLayoutParams();
                        layoutParams.height = value;
                        mRvContent.requestLayout();
                    }
                });
                animatorClose.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int value = (Integer) valueAnimator.getAnimatedValue();
                        ViewGroup.LayoutParams layoutParams = mRvContent.getLayoutParams();
                        layoutParams.height = value;
                        mRvContent.requestLayout();
                    }
                });
                // The flag and the arrow icon switch as soon as the animation starts, not when it
                // ends.
                if (!isOpen){
                    animatorOpen.start();
                    isOpen = true;
                    iv_arrow.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_shouqi));
                }else {
                    animatorClose.start();
                    isOpen = false;
                    iv_arrow.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_zhankai));
                }
            }
        });
    }

    /**
     * Toggles the chain flag, copies the new value to every place, redraws the nested list, and
     * then reports the chain's new state. For example, a checked chain with three places ends
     * unchecked with all three places unchecked, and the listener gets (false, position).
     */
    @OnClick(R.id.iv_check)
    public void clickCheck(){
        if (mChainBean.isCheck()){
            mChainBean.setCheck(false);
            mIvCheck.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_nochoose));
            List<PlaceBean> list = mChainBean.getList();
            for (PlaceBean bean:list) {
                bean.setCheck(false);
            }
            mAdapter.notifyDataSetChanged();
            
        }else {
            mChainBean.setCheck(true);
            mIvCheck.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_choose));
            List<PlaceBean> list = mChainBean.getList();
            for (PlaceBean bean:list) {
                bean.setCheck(true);
            }
            mAdapter.notifyDataSetChanged();

        }
        if (listener != null){
            listener.clickChainCheck(mChainBean.isCheck(), getAdapterPosition());
        }
    }
    /**
     * Read only when an event fires, so it may be set before or after setData; while it is null,
     * the local state still changes but nothing is reported.
     */
    public OnClickChainListener listener;
    public void setOnChainClickListener(OnClickChainListener l){
        this.listener = l;
    }

    public interface OnClickChainListener{
        void clickChainCheck(boolean isCheck, int position);
        void clickPlaceCheck(boolean isCheck, int chainPosition, int placePosition);
        void clickPlaceDelete(int chainPosition, int placePosition);
    }

}
