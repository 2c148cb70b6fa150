/*
 * Drives a mixed list of banners, a filter bar and commodities. getItemViewType picks a type from
 * each item's class and from displayType, and createCustomViewHolder turns that type into the
 * matching holder. Commodities switch between a grid holder and a full-row holder through
 * setDisplayType. The filter and commodity click listeners are handed to holders only as the
 * holders are created, so the setters must run before the list builds its holders.
 */
package com.melnoro.baseapp.commodity.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.commodity.model.RecommendListFilter;
import com.melnoro.baseapp.commodity.viewholder.FullRowCommodityViewHolder;
import com.melnoro.baseapp.commodity.viewholder.RecommendListBannerViewHolder;
import com.melnoro.baseapp.commodity.viewholder.RecommendListFilterViewHolder;
import com.melnoro.baseapp.main.model.Banner;
import com.melnoro.baseapp.main.model.Commodity;
import com.melnoro.baseapp.main.viewholder.HomeCommodityViewHolder;

/**
 * 商品分类列表的adapter
 */
public class RecommendRcvAdapter extends BaseRcvAdapter {

    int TYPE_BANNER = 1;
    int TYPE_FILTER = 2;
    int TYPE_COMMODITY_ROW = 3;
    int TYPE_COMMODITY_GRID = 4;
    /**
     * A value of 0 selects the grid layout for commodities; any other value selects the full-row
     * layout.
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
            return new FullRowCommodityViewHolder(parent);
        } else if (TYPE_COMMODITY_GRID == viewType) {
            HomeCommodityViewHolder holder = new HomeCommodityViewHolder(parent);
            holder.setOnViewHolderClickListener(mOnViewHolderClickListener);
            return holder;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        Object obj = getDataList().get(position);
        if (obj instanceof Banner) {
            return TYPE_BANNER;
        } else if (obj instanceof RecommendListFilter) {
            return TYPE_FILTER;
        } else if (obj instanceof Commodity) {
            // Example: after setDisplayType(1), a Commodity at this position reports type 3 and
            // gets a FullRowCommodityViewHolder. RecyclerView reads the new type only for
            // positions it lays out again, such as after a data change notification.
            if (displayType == 0) {
                return TYPE_COMMODITY_GRID;
            } else {
                return TYPE_COMMODITY_ROW;
            }
        } else {
            // Items of any other class fall back to the base adapter's view type.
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
