/*
 * Binds one ChainBean as a collapsible group row: the store name sits in a header and the bean's
 * place list sits in a nested RecyclerView whose height switches between zero and a measured full
 * height. setData builds a fresh ConfirmLocationDetailAdapter on each bind and measures the list
 * once. It then applies the open state stored in the bean, and wires the header click to animate
 * the height and flip the bean's flag. Delete taps from the detail rows are passed on through this
 * holder's own listener with the row's adapter position added, so they reach a caller only after
 * setOnClickDeleteListener has been called.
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
import com.melnoro.baseapp.order.adapter.ConfirmLocationDetailAdapter;

import java.util.List;

public class ConfirmLocationViewHolder  extends BaseViewHolder<ChainBean>{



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


    private ConfirmLocationDetailAdapter mDetailAdapter;

    private List mDataList;

    private int longHeight;

    /**
     * Inflates order_viewholder_receiveradd with the passed view as parent but without attaching
     * it, so the parent's layout params apply while the RecyclerView still adds the row itself;
     * the passed view must be a ViewGroup or the cast throws.
     */
    public ConfirmLocationViewHolder(View itemView) {
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.order_viewholder_receiveradd,(ViewGroup)itemView,false));
    }

    @Override
    public void setData(final ChainBean data) {
        super.setData(data);



        mTvChain.setText(data.getStoreName());

        // A new adapter on each bind means a recycled holder never shows place rows left over from
        // the previous ChainBean.
        mDetailAdapter = new ConfirmLocationDetailAdapter();
        mDetailAdapter.setDataList(data.getList());
        mDetailAdapter.setOnClickDeleteListener(new ReceiveDetailViewHolder.OnClickDeleteListener() {
            @Override
            public void delete(int placeIndex) {
                if(listener != null) {
                    listener.delete(getAdapterPosition(),placeIndex);

                }
            }
        });

        mRvChain.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        mRvChain.setAdapter(mDetailAdapter);

        // A MeasureSpec of 0 is UNSPECIFIED with size 0, so longHeight is the height the list
        // wants with no limit; it is taken once per bind and used by both branches below and by
        // the animator.
        mRvChain.measure(0,0);
        longHeight = mRvChain.getMeasuredHeight();

        // Restores the stored state without animation so a recycled row matches its bean at once.
        if(data.isOpen()) {
            mIvOpen.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_shouqi));
            mRvChain.getLayoutParams().height = longHeight;
            mRvChain.requestLayout();
        }
        else {
            mIvOpen.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_zhankai));
            mRvChain.getLayoutParams().height = 0;
            mRvChain.requestLayout();
        }
        mLlOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 ValueAnimator valueAnimator;
                // isOpen is read when the tap happens, not at bind time, so taps alternate; e.g. a
                // closed row with longHeight 300 animates 0 to 300 and becomes open, and the next
                // tap animates 300 to 0.
                if(!data.isOpen()) {
                    data.setOpen(true);
                    valueAnimator=ValueAnimator
                            .ofInt(0, longHeight);
                    Glide.with(getContext()).load(R.mipmap.icon_shouqi).into(mIvOpen);
                }
                else {
                    data.setOpen(false);
                    valueAnimator=ValueAnimator
                            .ofInt(longHeight, 0);
                    Glide.with(getContext()).load(R.mipmap.icon_zhankai).into(mIvOpen);
                }

                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation){
                        // Each frame writes the animated int straight into the layout height and
                        // asks for a new layout pass, which is what makes the list grow or shrink
                        // on screen.
                        int h = (Integer) animation.getAnimatedValue();

                        mRvChain.getLayoutParams().height=h;
                        mRvChain.requestLayout();
                    }

                });

                valueAnimator.start();



            }
        });

        // The checkbox is hidden on every bind, so this row never shows it.
        mCb.setVisibility(View.GONE);





    }


    /**
     * While this is null, delete taps from the nested list go nowhere.
     */
    private OnClickDeleteListener listener;

    public void setOnClickDeleteListener(OnClickDeleteListener listener) {
        this.listener = listener;
    }

    public interface OnClickDeleteListener {
        void delete(int chainIndex,int placeIndex);
    }
}
