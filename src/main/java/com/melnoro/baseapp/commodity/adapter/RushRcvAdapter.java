/*
 * Builds a list using the same type scheme as RecommendRcvAdapter, with one more kind of row:
 * String items are laid out as rush-time rows by HomeRushTimeViewHolder. getItemViewType chooses a
 * type from each item's class. Commodities go to a HomeRushViewHolder cell when displayType is 0
 * and to a FullRushCommodityViewHolder row otherwise, and createCustomViewHolder maps the type to
 * its holder. Listeners are copied into holders at creation, so set them before the list first
 * lays out.
 */
package com.melnoro.baseapp.commodity.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.commodity.model.RecommendListFilter;
import com.melnoro.baseapp.commodity.viewholder.FullRushCommodityViewHolder;
import com.melnoro.baseapp.commodity.viewholder.RecommendListBannerViewHolder;
import com.melnoro.baseapp.commodity.viewholder.RecommendListFilterViewHolder;
import com.melnoro.baseapp.main.model.Banner;
import com.melnoro.baseapp.main.model.Commodity;
import com.melnoro.baseapp.main.viewholder.HomeRushTimeViewHolder;
import com.melnoro.baseapp.main.viewholder.HomeRushViewHolder;

/**
 * 商品分类列表的adapter
 */
public class RushRcvAdapter extends BaseRcvAdapter {

    int TYPE_BANNER = 1;
    int TYPE_FILTER = 2;
    int TYPE_COMMODITY_ROW = 3;
    int TYPE_COMMODITY_GRID = 4;
    int TYPE_RUSH_TIME = 5;
    /**
     * Layout switch for commodities: 0 means grid cells and any other value means full-width rows.
     * A change affects only positions the list lays out again.
     */
    int displayType;
    BaseViewHolder.OnViewHolderClickListener mOnViewHolderClickListener;
    //筛选的监听器
    RecommendListFilterViewHolder.OnFilterBtnClickListener onFilterBtnClickListener;

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        if (TYPE_BANNER == viewType) {
            RecommendListBannerViewHolder holder = new RecommendListBannerViewHolder(parent);
            return holder;
        } else if (TYPE_FILTER == viewType) {
            RecommendListFilterViewHolder holder = new RecommendListFilterViewHolder(parent);
            holder.setOnFilterBtnClickListener(onFilterBtnClickListener);
            return holder;
        } else if (TYPE_COMMODITY_ROW == viewType) {
            return new FullRushCommodityViewHolder(parent);
        } else if (TYPE_COMMODITY_GRID == viewType) {
            HomeRushViewHolder holder = new HomeRushViewHolder(parent);
            holder.setOnViewHolderClickListener(mOnViewHolderClickListener);
            return holder;
        }else if (TYPE_RUSH_TIME == viewType) {
            return new HomeRushTimeViewHolder(parent);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the item at this position from the adapter's data list, so the position must be
        // within that list's bounds.
        Object obj = getDataList().get(position);
        if (obj instanceof Banner) {
            return TYPE_BANNER;
        } else if (obj instanceof RecommendListFilter) {
            return TYPE_FILTER;
        } else if (obj instanceof Commodity) {
            if (displayType == 0) {
                return TYPE_COMMODITY_GRID;
            } else {
                return TYPE_COMMODITY_ROW;
            }
        }else if (obj instanceof String) {
            return TYPE_RUSH_TIME;
        } else {
            // Unmatched classes defer to the base adapter's view type.
            return super.getItemViewType(position);
        }
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setOnFilterBtnClickListener(RecommendListFilterViewHolder.OnFilterBtnClickListener onFilterBtnClickListener) {
        this.onFilterBtnClickListener = onFilterBtnClickListener;
    }

    public void setOnCommodityClickListener(BaseViewHolder.OnViewHolderClickListener listener) {
        mOnViewHolderClickListener = listener;
    }
}
