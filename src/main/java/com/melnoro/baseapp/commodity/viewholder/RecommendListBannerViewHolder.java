/*
 * Shows a rotating image banner in a recommend list. The constructor sizes the banner to the
 * screen width at a 375:150 ratio and sets its autoplay delay. setData collects each entry's slide
 * image into a list, installs a Glide image loader and starts playback.
 */
package com.melnoro.baseapp.commodity.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.BannerBean;
import com.melnoro.baseapp.main.model.Banner;
import com.melnoro.baseapp.util.ScreenUtils;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RecommendListBannerViewHolder extends BaseViewHolder<Banner> {

    @BindView(R.id.v_banner)
    com.youth.banner.Banner vBanner;

    public RecommendListBannerViewHolder(View parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.commodity_viewholder_recommend_list_banner, (ViewGroup) parent, false));
        int value = ScreenUtils.getScreenWidth(parent.getContext());
        // For a 1080px screen the height is 1080 × 150 / 375 = 432px; integer division drops any
        // remainder.
        vBanner.setLayoutParams(new LinearLayout.LayoutParams(value, (value*150)/375));
        vBanner.setDelayTime(Const.BANNER_PLAY_TIME);
    }

    @Override
    public void setData(Banner data) {
        super.setData(data);
        // A new list is built on each bind; an empty entry list gives the banner no images, while
        // a null list throws.
        List<String> images = new ArrayList<>();
        for(BannerBean bannerBean : data.getList()){
            images.add(bannerBean.getSlideImg());
        }
        // The loader is set again on each bind; it turns each path into a string with toString()
        // and loads it as a bitmap.
        vBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(context).load(path.toString()).asBitmap().into(imageView);
            }
        });
        vBanner.setImages(images);
        // start() follows setImages so playback uses this bind's images.
        vBanner.start();
    }
}
