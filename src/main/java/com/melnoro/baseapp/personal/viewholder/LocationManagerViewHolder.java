/*
 * Renders one chain entry with a collapsible nested list of its delivery places. Each bind builds
 * a fresh LocationDetailAdapter over the chain's list, collapses the nested RecyclerView to height
 * 0 and installs click handlers. The arrow then measures the list's full height and animates it
 * open or shut. Clicks on the check, edit and delete controls and on each place's buttons all go
 * to one OnClickChainListener, and place clicks carry both chain and place indexes.
 */
package com.melnoro.baseapp.personal.viewholder;

import android.animation.ValueAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.itemDecoration.SpacesItemDecoration;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.ChainBean;
import com.melnoro.baseapp.personal.adapter.LocationDetailAdapter;

import java.util.List;

/**
 * 收货地点管理选择staus
 */
public class LocationManagerViewHolder extends BaseViewHolder<ChainBean> {

    @BindView(R.id.tv_chain_delete)
    TextView mTvDelete;
    @BindView(R.id.tv_chain_setDefault)
    TextView mTvDefault;
    @BindView(R.id.personal_location_controller_iv_jiantou)
    ImageView iv_arrow;
    @BindView(R.id.personal_location_controller_rv)
    RecyclerView mRvContent;
    @BindView(R.id.tv_chain_name)
    TextView mTvName;
    @BindView(R.id.iv_chain_check)
    ImageView ivCheck;
    @BindView(R.id.iv_chain_edit)
    ImageView ivEdit;
    public OnClickChainListener listener;
    /**
     * Full content height from the latest arrow click, used as the end point of both animations.
     */
    private int mItemheight;
    /**
     * Tracks whether the nested list is expanded; it is reset to false on each bind to match the
     * zero height set there.
     */
    private boolean isOpen = false;
    private LocationDetailAdapter mAdapter;
    private List mListData;
    private ValueAnimator animatorOpen;
    private ValueAnimator animatorClose;
    /**
     * RecyclerView keeps every decoration added to it, so this flag stops a rebind of a recycled
     * holder from stacking extra spacing.
     */
    private boolean mDecorationAdded = false;


    public LocationManagerViewHolder(final View itemView) {
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.personal_viewholder_location_controller, ((ViewGroup) itemView), false));
    }

    @Override
    public void setData(final ChainBean data) {
        super.setData(data);
        mListData = data.getList();

        // A new adapter per bind means the nested list shows only this chain's list, with no rows
        // left over from a chain this holder showed before.
        mAdapter = new LocationDetailAdapter();
        mAdapter.setDataList(mListData);
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        if (!mDecorationAdded) {
            mRvContent.addItemDecoration(new SpacesItemDecoration(0, 1));
            mDecorationAdded = true;
        }
        mRvContent.setAdapter(mAdapter);
        // Starts collapsed because a recycled holder may have been left open; the height must
        // agree with isOpen and the expand icon set below.
        mRvContent.getLayoutParams().height=0;
        mRvContent.requestLayout();
        isOpen = false;
        iv_arrow.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_zhankai));


        // Turns a place's inner position into a pair: this holder's position at click time as
        // chainIndex and the place position as placeIndex, so the second place of the fourth chain
        // reports (3, 1).
        mAdapter.setOnClickPlaceListener(new LocationDetailViewHolder.OnClickPlaceListener() {
            @Override
            public void editPlace(int placeIndex) {
                if (listener != null) {
                    listener.clickPlaceEdit(getAdapterPosition(), placeIndex);
                }
            }

            @Override
            public void deletePlace(int placeIndex) {
                if (listener != null) {
                    listener.clickPlaceDelete(getAdapterPosition(), placeIndex);
                }

            }
        });

        if (TextUtils.equals("1", data.getIsdefault())) {
            ivCheck.setBackground(getContext().getResources().getDrawable(R.drawable.icon_choose));
        } else {
            ivCheck.setBackground(getContext().getResources().getDrawable(R.drawable.icon_nochoose));
        }
        ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a chain whose flag is "0" reports a check click, so tapping the chain that
                // is already default does nothing.
                if (listener != null && data.getIsdefault().equals("0")) {
                    listener.clickChainCheck(getAdapterPosition());
                }
            }
        });
        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.clickChainEdit(getAdapterPosition());
                }
            }
        });

        mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.clickChainDelete(getAdapterPosition());
                }
            }
        });

        mTvName.setText(data.getStoreName());
        iv_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // measure(0, 0) passes UNSPECIFIED specs, which lets the list report its full
                // content height even while its layout height is 0.
                mRvContent.measure(0, 0);
                mItemheight = mRvContent.getMeasuredHeight();
                // Height is measured again and both animators are rebuilt on every tap. For
                // example, a measured 300 px drives the height from 0 to 300 on opening and from
                // 300 to 0 on closing, with a requestLayout on each frame.
                animatorOpen = ValueAnimator.ofInt(0, mItemheight);
                animatorClose = ValueAnimator.ofInt(mItemheight, 0);
                animatorOpen.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int value = (Integer) valueAnimator.getAnimatedValue();
                        mRvContent.getLayoutParams().height = value;
                        mRvContent.requestLayout();
                    }
                });
                animatorClose.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int value = (Integer) valueAnimator.getAnimatedValue();
                        mRvContent.getLayoutParams().height = value;
                        mRvContent.requestLayout();
                    }
                });
                if (!isOpen) {
                    animatorOpen.start();
                    isOpen = true;
                    iv_arrow.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_shouqi));
                } else {
                    animatorClose.start();
                    isOpen = false;
                    iv_arrow.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_zhankai));
                }
            }
        });


    }


    /**
     * Positions are adapter positions taken at click time, and the place callbacks add the index
     * reported by the nested LocationDetailViewHolder.
     */
    public interface OnClickChainListener {
        void clickChainEdit(int position);

        void clickChainDelete(int position);

        void clickChainCheck(int position);

        void clickPlaceEdit(int chainIndex, int placeIndex);

        void clickPlaceDelete(int chainIndex, int placeIndex);

    }

    /**
     * Each click handler reads the listener when it fires, so it can be set before or after
     * setData, and clicks are ignored while it is null.
     */
    public void setOnChainClickListener(OnClickChainListener listener) {
        this.listener = listener;
    }

}
