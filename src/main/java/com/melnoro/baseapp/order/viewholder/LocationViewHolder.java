/*
 * Shows one store row (a ChainBean) with a collapsible list of its addresses underneath. setData
 * puts in the store name and builds a new LocationDetailAdapter for the addresses. It then
 * measures the list's full height once and opens or collapses the list to match the bean's open
 * flag. Tapping the header row flips that flag on the bean itself and animates the list height
 * between zero and the measured height. Because the flag lives on the bean, a later bind of the
 * same bean starts in the state the user left it. The checkbox is hidden on every bind.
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
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.ChainBean;
import com.melnoro.baseapp.order.adapter.LocationDetailAdapter;

import java.util.List;

public class LocationViewHolder extends BaseViewHolder<ChainBean> {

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
     * Full height of the address list, measured in setData. Both the first layout and the toggle
     * animation use it as the open height.
     */
    private int longHeight;
    private OnClickDeleteListener listener;
    private LocationDetailAdapter mDetailAdapter;
    private List mDataList;

    /**
     * Inflates the item layout itself and uses the passed view only as the parent for layout
     * params. Because attachToRoot is false, the inflated view, not itemView, becomes this
     * holder's view.
     */
    public LocationViewHolder(View itemView) {
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.order_viewholder_receiveradd,
                (ViewGroup) itemView, false));
    }

    @Override
    public void setData(final ChainBean data) {
        super.setData(data);
        mTvChain.setText(data.getStoreName());
        // A new adapter is built on every bind, so a recycled holder never keeps the previous
        // store's addresses.
        mDetailAdapter = new LocationDetailAdapter();
        mDetailAdapter.setDataList(data.getAddress());
        mRvChain.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvChain.setAdapter(mDetailAdapter);

        // Passing 0, 0 gives two UNSPECIFIED measure specs, so the list reports the height it
        // wants with no parent limit. That height becomes the open height.
        mRvChain.measure(0, 0);
        longHeight = mRvChain.getMeasuredHeight();
        // The saved flag sets the starting height with no animation. When open, the list gets
        // longHeight; when closed, it gets 0 so it takes no space.
        if (data.isOpen()) {
            mIvOpen.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_shouqi));
            mRvChain.getLayoutParams().height = longHeight;
            mRvChain.requestLayout();
        } else {
            mIvOpen.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_zhankai));
            mRvChain.getLayoutParams().height = 0;
            mRvChain.requestLayout();
        }
        mLlOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ValueAnimator valueAnimator;
                // The flag is changed on the bean before animating. For example, with longHeight
                // 300 px, opening animates 0 to 300 and closing animates 300 to 0.
                if (!data.isOpen()) {
                    data.setOpen(true);
                    valueAnimator = ValueAnimator.ofInt(0, longHeight);
                    Glide.with(getContext()).load(R.mipmap.icon_shouqi).into(mIvOpen);
                } else {
                    data.setOpen(false);
                    valueAnimator = ValueAnimator.ofInt(longHeight, 0);
                    Glide.with(getContext()).load(R.mipmap.icon_zhankai).into(mIvOpen);
                }
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        // Each frame writes the animated value into the layout params and then
                        // asks for a new layout. Changing the params alone would not resize the
                        // list.
                        mRvChain.getLayoutParams().height = (int) valueAnimator.getAnimatedValue();
                        mRvChain.requestLayout();
                    }
                });
                valueAnimator.start();
            }
        });

        // The checkbox is hidden on every bind, whatever the bean holds.
        mCb.setVisibility(View.GONE);

    }

    public void setOnClickDeleteListener(OnClickDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * Callback shape that carries a group position and a child position.
     */
    public interface OnClickDeleteListener {
        void delete(int groupPosition, int childPosition);
    }

}
