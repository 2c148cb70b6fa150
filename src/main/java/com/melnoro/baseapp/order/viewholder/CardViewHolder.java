/*
 * Shows a card row with edit and delete actions and forwards taps on them to an optional
 * OnHolderClickListener, passing this holder; setData accepts any object and only wires the two
 * click handlers.
 */
package com.melnoro.baseapp.order.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;

/**
 * 买卖卡
 */

public class CardViewHolder extends BaseViewHolder {
    @BindView(R.id.order_holder_tv_industry)
    TextView mTvIndustry;
    @BindView(R.id.order_holder_tv_identity)
    TextView mTvIdentity;
    @BindView(R.id.order_holder_tv_delete)
    TextView mTvDelete;
    @BindView(R.id.order_holder_tv_edit)
    TextView mTvEdit;
    /**
     * Read when a tap happens, not when setData runs, so a listener set after setData still
     * receives clicks; while it is null, taps do nothing.
     */
    private OnHolderClickListener listener;

    public CardViewHolder(View itemView) {
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.order_viewholder_card, (ViewGroup) itemView, false));

    }

    @Override
    public void setData(Object data) {
        super.setData(data);
        // Each setData call replaces the previous handlers, so a recycled holder never gets
        // duplicate handlers.
        mTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onClickEdit(CardViewHolder.this);
                }
            }
        });

        mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onClickDelete(CardViewHolder.this);
                }
            }
        });

    }

    public void setOnHolderClickListener(OnHolderClickListener listener){
        this.listener = listener;
    }
    /**
     * Both callbacks receive the holder itself rather than the bound data object.
     */
    public interface OnHolderClickListener{
        void onClickEdit(CardViewHolder holder);
        void onClickDelete(CardViewHolder holder);
    }
}
