/*
 * Shows orders in two row layouts. getItemViewType picks one from the item's goods count, and
 * createCustomViewHolder builds the matching holder with the base click listener and that type's
 * order listener.
 */
package com.melnoro.baseapp.order.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.OrderBean;
import com.melnoro.baseapp.order.viewholder.OrderMoreViewHolder;
import com.melnoro.baseapp.order.viewholder.OrderOneViewHolder;

public class OrderAdapter extends BaseRcvAdapter {

    private OrderOneViewHolder.OnClickOrderListener mListener1;
    private OrderMoreViewHolder.OnClickMoreOrderListener mListener2;

    /**
     * Values returned by getItemViewType and matched in createCustomViewHolder, so they must stay
     * distinct.
     */
    private final int Type_One = 0;
    private final int Type_More = 1;

    /**
     * Both setters only store the listener, so call them before rows are first built.
     */
    public void setOnClickOrderListener(OrderOneViewHolder.OnClickOrderListener listener) {
        this.mListener1 = listener;
    }

    public void setOnClickMoreOrderListener(OrderMoreViewHolder.OnClickMoreOrderListener listener) {
        this.mListener2 = listener;
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup viewGroup, int viewType) {

        if (viewType == Type_One) {
            OrderOneViewHolder holder = new OrderOneViewHolder(viewGroup);
            holder.setOnViewHolderClickListener(onViewHolderClickListener);
            holder.setOnClickOrderListener(mListener1);
            return holder;
        } else if (viewType == Type_More) {
            OrderMoreViewHolder holder = new OrderMoreViewHolder(viewGroup);
            holder.setOnViewHolderClickListener(onViewHolderClickListener);
            holder.setOnClickMoreOrderListener(mListener2);
            return holder;
        }
        // Reached only for a view type other than the two constants.
        return null;

    }


    @Override
    public int getItemViewType(int position) {
        // Expects every item to be an OrderBean. With 1 goods entry the row is Type_One (0); with
        // 3 entries, or with 0, it is Type_More (1).
        OrderBean data = (OrderBean) getDataList().get(position);

        if (data.getOrder_goods_for_order().size() == 1) {
            return Type_One;
        } else {
            return Type_More;
        }
    }
}
