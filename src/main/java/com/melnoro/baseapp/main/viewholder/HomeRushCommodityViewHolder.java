/*
 * Renders a CommodityListBean's goods as a grid of rush cards and switches their badges according
 * to a sale window. The constructor derives the column width from the screen width and builds
 * image params shared by all cards. setData clears the grid and inflates one card per commodity
 * with its name, price, labels and cover, plus a click that passes the commodity to the
 * OnItemClickListener. setCountdown walks only the cards already in the grid, so it must run after
 * setData to have any effect.
 */
package com.melnoro.baseapp.main.viewholder;

import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.CommodityListBean;
import com.melnoro.baseapp.main.model.Commodity;
import com.melnoro.baseapp.util.DensityUtil;
import com.melnoro.baseapp.util.ScreenUtils;

import java.util.List;

public class HomeRushCommodityViewHolder extends BaseViewHolder {
    @BindView(R.id.gl_main_content)
    GridLayout glMainContent;
    OnItemClickListener onItemClickListener;

    public HomeRushCommodityViewHolder(View itemView) {
        // Uses the same grid layout as the small-card holder; the given view is only the inflation
        // parent.
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.main_viewholder_home_grid_commodity, (ViewGroup) itemView, false));
        //根据型号，重新设置控件宽高
        int windowWidth = ScreenUtils.getScreenWidth(getContext());
        int margin = DensityUtil.dpToPx(getContext(), 5);
        int marginColon = DensityUtil.dpToPx(getContext(), 2);
        // At 1080 px and 3x density: (1080 - 30 - 12) / 3 = 346.
        int width = (windowWidth - margin * 2 - marginColon * 2) / 3;
        int imgWidth = width;
        // The image is 8dp shorter than it is wide: 346 - 24 = 322 px.
        int imgHeight = imgWidth - DensityUtil.dpToPx(getContext(), 8);
        //第一列的cardView参数
        firstColumnCardViewLayoutParams = new GridLayout.LayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        firstColumnCardViewLayoutParams.setMargins(margin, 0, 0, 0);

        //第n列的cardView参数
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = marginColon;
        cardViewLayoutParams = new GridLayout.LayoutParams(layoutParams);

        // Every card's image view in setData gets this same instance.
        imageLayoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(imgWidth, imgHeight));
        // Turning off automatic margins leaves only the per-card margins.
        glMainContent.setUseDefaultMargins(false);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * 控件宽高
     */
    GridLayout.LayoutParams firstColumnCardViewLayoutParams;
    GridLayout.LayoutParams cardViewLayoutParams;
    LinearLayout.LayoutParams imageLayoutParams;

    @Override
    public void setData(Object data) {
        // An equal model returns here, which keeps the existing cards and any badge state that
        // setCountdown set on them.
        if (getData() != null && getData().hashCode() == data.hashCode() && getData().equals(data)) {
            return;
        }
        super.setData(data);
        CommodityListBean commodityListBean = (CommodityListBean) data;
        List<Commodity> commodities = commodityListBean.getGoodsData();
        // Rebuilding drops the badge visibility from an earlier setCountdown call, so setCountdown
        // has to run again after a real rebind.
        glMainContent.removeAllViews();
        int i = 0;
        for (final Commodity commodity : commodities) {
            // The rush card layout provides the ll_rush, img_rush and img_label views that
            // setCountdown looks up.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.main_include_grid_item_rush, (ViewGroup) itemView, false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(commodity);
                    }
                }
            });
            TextView textName = (TextView) view.findViewById(R.id.text_name);
            TextView textPrice = (TextView) view.findViewById(R.id.text_price);
            TextView labelContent1 = (TextView) view.findViewById(R.id.text_label1_content);
            TextView labelContent2 = (TextView) view.findViewById(R.id.text_label2_content);
            CardView cardView = (CardView) view.findViewById(R.id.cv_main_content);
            ImageView imageView = (ImageView) view.findViewById(R.id.img_commodity);
            imageView.setLayoutParams(imageLayoutParams);
            // Price "30" with packNum 4 shows 7.5 as is, without the two-decimal formatting used
            // by the single commodity card.
            textPrice.setText("" + (Double.valueOf(commodity.getPrice()) / commodity.getPackNum()));
            textName.setText(commodity.getGoodsName());
            Glide.with(getContext()).load(commodity.getGoodsCover()).asBitmap().into(imageView);
            labelContent1.setText(commodity.getOrigin().getOriginName());
            labelContent2.setText(commodity.getRepository().getrName());
            // At 1080 px and 3x density: (1080 - 33) / 3 = 349 px per card.
            int width = (ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dpToPx(getContext(), 11)) / 3;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The right margin is 2dp; the bottom margin of 10 is in raw pixels.
            layoutParams.setMargins(0, 0, DensityUtil.dpToPx(getContext(), 2), 10);
            view.setLayoutParams(layoutParams);
            glMainContent.addView(view);
            i++;
        }
    }

    //回调接口
    public interface OnItemClickListener {
        void onClick(Object o);
    }

    /**
     * Sets the badges on every card currently in the grid. A positive beginTime shows img_rush and
     * hides img_label. Otherwise, a positive endTime hides both, and a negative endTime shows
     * img_rush and leaves img_label as it was. beginTime <= 0 with endTime exactly 0 matches no
     * branch, so those cards keep their previous state. Example: (0, 5000) hides both images.
     */
    public void setCountdown(long beginTime, long endTime) {
        //开始时间
        if (glMainContent != null) {
            for (int i = 0; i < glMainContent.getChildCount(); i++) {
                View view = glMainContent.getChildAt(i);
                // Expects every child to come from the rush card layout, where img_rush and
                // img_label exist.
                final LinearLayout linearLayoutRush = (LinearLayout) view.findViewById(R.id.ll_rush);
                final ImageView img_rush = (ImageView) view.findViewById(R.id.img_rush);
                final ImageView img_label = (ImageView) view.findViewById(R.id.img_label);
                if (beginTime > 0) {
                    img_label.setVisibility(View.GONE);
                    img_rush.setVisibility(View.VISIBLE);
                } else if (beginTime <= 0&& endTime>0) {
                    img_label.setVisibility(View.GONE);
                    img_rush.setVisibility(View.GONE);
                } else if (endTime<0) {
                    img_rush.setVisibility(View.VISIBLE);
                }

            }
        }
    }
}
