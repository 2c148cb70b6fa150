/*
 * Shows a cart list that mixes two kinds of item. getItemViewType maps each CartListData entry to
 * type 1 and each Ratio entry to type 2, and createCustomViewHolder builds the matching holder for
 * that type. Each holder receives the listener that was set beforehand. For example, a data list
 * of CartListData, Ratio, CartListData gives the types 1, 2, 1.
 */
package com.melnoro.baseapp.shoppingCar.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.CartListBean;
import com.melnoro.baseapp.shoppingCar.model.Ratio;
import com.melnoro.baseapp.shoppingCar.viewholder.CategoryRatioViewHolder;
import com.melnoro.baseapp.shoppingCar.viewholder.ShoppingCatCommodityViewHolder;

public class ShoppingCarRcvAdapter extends BaseRcvAdapter {
    public ShoppingCatCommodityViewHolder.OnClickHolderListener listener;
    CategoryRatioViewHolder.OnClickRatioListener onClickRatioListener;
    BaseViewHolder.OnViewHolderClickListener onCommodityCheckListener;
    BaseViewHolder.OnViewHolderClickListener onCommodityEditClickListener;

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Listeners are read when a holder is created, so the setters below must run before the
        // rows are first built.
        if (viewType == 1) {

            ShoppingCatCommodityViewHolder viewHolder = new ShoppingCatCommodityViewHolder(parent);
            viewHolder.setOnClickHolderListener(listener);
            return viewHolder;
        } else if (viewType == 2) {
            CategoryRatioViewHolder categoryRatioViewHolder = new CategoryRatioViewHolder(parent);
            categoryRatioViewHolder.setOnClickRatioListener(onClickRatioListener);
            return categoryRatioViewHolder;
        }
        // Any other view type, such as the base class's type for an item of neither class, gets
        // null from this method.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The type follows the runtime class of the item at this position, so the data list may
        // mix CartListData and Ratio entries in any order.
        Object currentObj = getDataList().get(position);
        if (currentObj instanceof CartListBean.CartListData) {
            return 1;
        } else if (currentObj instanceof Ratio) {
            return 2;
        } else {
            // Items of neither class fall back to the base adapter's type, which
            // createCustomViewHolder above does not match.
            return super.getItemViewType(position);
        }
    }

    public void setOnClickRatioListener(CategoryRatioViewHolder.OnClickRatioListener onClickRatioListener) {
        this.onClickRatioListener = onClickRatioListener;
    }

    public void setOnClickHolderListener( ShoppingCatCommodityViewHolder.OnClickHolderListener onClickHolderListener) {
        this.listener = onClickHolderListener;
    }

}
