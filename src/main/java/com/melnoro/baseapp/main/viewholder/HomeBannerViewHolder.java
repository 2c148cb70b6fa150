/*
 * Shows a looping image carousel built from a Banner model's entries. The constructor inflates its
 * own layout, sizes the container from the screen width, and moves the carousel's indicator strip
 * up through reflection. setData maps each entry to its slide image, installs a Glide image loader
 * and a click handler that opens the detail screen for the tapped entry's goods id, then starts
 * playback. Binding an equal model again returns early, so the carousel is not restarted.
 */
package com.melnoro.baseapp.main.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.BannerBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.main.model.Banner;
import com.melnoro.baseapp.util.DensityUtil;
import com.melnoro.baseapp.util.ScreenUtils;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class HomeBannerViewHolder extends BaseViewHolder<Banner> {
    @BindView(R.id.v_banner)
    com.youth.banner.Banner vBanner;
    @BindView(R.id.rl_main_content)
    RelativeLayout rlLayout;

    public HomeBannerViewHolder(View itemView) {
        // The passed view serves only as the inflation parent and context source; the holder's
        // item view is the newly inflated banner layout.
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.main_viewholder_home_banner, (ViewGroup) itemView, false));
        int width = ScreenUtils.getScreenWidth(itemView.getContext());
        // The height keeps a 150:375 ratio to the screen width; a 1080 px wide screen gives 1080 *
        // 150 / 375 = 432 px.
        rlLayout.setLayoutParams(new ViewGroup.LayoutParams(width, width * 150 / 375));
        vBanner.setDelayTime(Const.BANNER_PLAY_TIME);
        // move the banner's private indicator layout up by 15dp
        try {
            // The indicator field is private in the carousel class, so it is read through
            // reflection; if the lookup fails, the stack trace is printed and the indicator stays
            // where it was.
            Field field = com.youth.banner.Banner.class.getDeclaredField("indicator");
            field.setAccessible(true);
            LinearLayout indicator = (LinearLayout) field.get(vBanner);
            indicator.setY(indicator.getY() - DensityUtil.dpToPx(itemView.getContext(), 15));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(final Banner data) {
        // Returns when the bound model equals the new one, so the running carousel is left alone;
        // data must be non-null here.
        if (getData() != null && getData().hashCode() == data.hashCode() && getData().equals(data)) {
            return;
        }
        super.setData(data);
        List<String> images = new ArrayList<>();
        for (BannerBean bannerBean : data.getList()) {
            images.add(bannerBean.getSlideImg());
        }
        vBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(getContext()).load(path.toString()).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
            }
        });
        vBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position indexes the same list the image paths were built from, so slide n
                // opens entry n.
                String id = data.getList().get(position).getGoodsId();
                IntentHelper.OpenCommodityDetailActivity(getContext(), id);
            }
        });
        vBanner.setImages(images);
        vBanner.start();
    }
}
