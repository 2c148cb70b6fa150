/*
 * Maps the home page's mixed data list to view holders. getItemViewType picks a type code from the
 * runtime class of each item, and createCustomViewHolder builds the holder for that code. Grid and
 * middle commodity holders get their click listeners from this adapter when they are created. The
 * listeners must therefore be set before those rows are first built; a listener set later reaches
 * only holders created after it.
 */
package com.melnoro.baseapp.main.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.main.model.Advertising;
import com.melnoro.baseapp.main.model.Banner;
import com.melnoro.baseapp.main.model.Commodity;
import com.melnoro.baseapp.main.model.GridCommodity;
import com.melnoro.baseapp.main.model.HomeTitle;
import com.melnoro.baseapp.main.model.StampItem;
import com.melnoro.baseapp.main.model.TopMenu;
import com.melnoro.baseapp.main.viewholder.HomeBannerViewHolder;
import com.melnoro.baseapp.main.viewholder.HomeCommodityViewHolder;
import com.melnoro.baseapp.main.viewholder.HomeGridCommodityViewHolder;
import com.melnoro.baseapp.main.viewholder.HomeRushCommodityViewHolder;
import com.melnoro.baseapp.main.viewholder.HomeRushTimeViewHolder;
import com.melnoro.baseapp.main.viewholder.HomeRushTypeViewHolder;
import com.melnoro.baseapp.main.viewholder.HomeStampViewHolder;
import com.melnoro.baseapp.main.viewholder.HomeTitleViewHolder;
import com.melnoro.baseapp.main.viewholder.HomeTopAdvertisingViewHolder;
import com.melnoro.baseapp.main.viewholder.HomeTopMenuViewHolder;

import java.util.List;

/**
 * 主页适配器
 */
public class HomeRcvAdapter extends BaseRcvAdapter {
    /**
     * Plain instance fields; the codes only need to differ from each other and from 0, the value
     * getItemViewType returns for other items.
     */
    int TYPE_BANNER = 1;
    int TYPE_TOP_MENU = 2;
    int TYPE_TOP_ADVERTISING = 3;
    int TYPE_STAMP_ITEM = 4;
    int TYPE_TITLE = 5;
    int TYPE_GRID_COMMODITY = 6;
    int TYPE_MIDDLE_COMMODITY = 7;
    int TYPE_RUSH_COMMODITY = 8;
    int TYPE_RUSH_TIME = 9;

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_BANNER) {
            return new HomeBannerViewHolder(parent);
        } else if (viewType == TYPE_TOP_MENU) {
            return new HomeTopMenuViewHolder(parent);
        } else if (viewType == TYPE_TOP_ADVERTISING) {
            return new HomeTopAdvertisingViewHolder(parent);
        } else if (viewType == TYPE_STAMP_ITEM) {
            return new HomeStampViewHolder(parent);
        } else if (viewType == TYPE_TITLE) {
            return new HomeTitleViewHolder(parent);
        } else if (viewType == TYPE_GRID_COMMODITY) {
            HomeGridCommodityViewHolder holder = new HomeGridCommodityViewHolder(parent);
            // Reads the field at creation time, so the holder keeps whatever listener was set at
            // that moment, even null.
            holder.setOnItemClickListener(onGridItemClickListener);
            return holder;
        } else if (viewType == TYPE_MIDDLE_COMMODITY) {
            HomeCommodityViewHolder holder = new HomeCommodityViewHolder(parent);
            // onViewHolderClickListener is not declared here, so it comes from BaseRcvAdapter.
            holder.setOnViewHolderClickListener(onViewHolderClickListener);
            return holder;
        } else if (viewType == TYPE_RUSH_COMMODITY) {
            return new HomeRushTypeViewHolder(parent);
        } else if (viewType == TYPE_RUSH_TIME) {
            return new HomeRushTimeViewHolder(parent);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order and the first match wins; Commodity is tested first. Example: a
        // String item gives TYPE_RUSH_TIME (9), and a TopMenu item gives TYPE_TOP_MENU (2), which
        // createCustomViewHolder turns into a HomeTopMenuViewHolder.
        Object currentObject = getDataList().get(position);
        if (currentObject instanceof Commodity) {
            return TYPE_MIDDLE_COMMODITY;
        } else if (currentObject instanceof Banner) {
            return TYPE_BANNER;
        } else if (currentObject instanceof TopMenu) {
            return TYPE_TOP_MENU;
        } else if (currentObject instanceof Advertising) {
            return TYPE_TOP_ADVERTISING;
        } else if (currentObject instanceof StampItem) {
            return TYPE_STAMP_ITEM;
        } else if (currentObject instanceof HomeTitle) {
            return TYPE_TITLE;
        } else if (currentObject instanceof GridCommodity) {
            return TYPE_GRID_COMMODITY;
        } else if (currentObject instanceof List) {
            return TYPE_RUSH_COMMODITY;
        } else if (currentObject instanceof String) {
            return TYPE_RUSH_TIME;
        }
        return 0;
    }

    HomeGridCommodityViewHolder.OnItemClickListener onGridItemClickListener;

    public void setOnGridItemClickListener(HomeGridCommodityViewHolder.OnItemClickListener onItemClickListener) {
        onGridItemClickListener = onItemClickListener;
    }

    HomeRushCommodityViewHolder.OnItemClickListener onRushItemClickListener;

    public void setOnRushItemClickListener(HomeRushCommodityViewHolder.OnItemClickListener onItemClickListener) {
        onRushItemClickListener = onItemClickListener;
    }
}
