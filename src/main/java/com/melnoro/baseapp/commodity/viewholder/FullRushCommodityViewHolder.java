/*
 * Displays one commodity in a rush-sale list, using the same row layout as the full-row holder.
 * The constructor sizes the cover to the screen. setData fills the name, per-pack price, sales
 * count and the repository and origin names, and hides the label image. setCountdown is called
 * separately with begin and end times and shows or hides the rush badge, but only once an item has
 * been bound.
 */
package com.melnoro.baseapp.commodity.viewholder;

import android.text.TextUtils;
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
import com.melnoro.baseapp.main.model.Commodity;
import com.melnoro.baseapp.util.DensityUtil;
import com.melnoro.baseapp.util.LwUtil;
import com.melnoro.baseapp.util.ScreenUtils;

public class FullRushCommodityViewHolder extends BaseViewHolder<Commodity> {

    @BindView(R.id.img_commodity)
    ImageView imgCommodity;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_price)
    TextView textPrice;
    @BindView(R.id.text_sales_value)
    TextView textSalesValue;
    @BindView(R.id.text_label1_title)
    TextView textLabel1Title;
    @BindView(R.id.text_label1_content)
    TextView textLabel1Content;
    @BindView(R.id.text_label2_title)
    TextView textLabel2Title;
    @BindView(R.id.text_label2_content)
    TextView textLabel2Content;
    /**
     * These last three views are required bindings, so the inflated row layout must contain
     * img_label, ll_content and img_rush.
     */
    @BindView(R.id.img_label)
    ImageView imgLabel;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.img_rush)
    ImageView imgRush;

    public FullRushCommodityViewHolder(View parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.commodity_viewholder_full_row_commodity, (ViewGroup) parent, false));
        // Cover sizing matches the full-row holder; a 720px screen gives (int)302.4 = 302 by 302 ×
        // 95 / 151 = 190px.
        int screenWidths = ScreenUtils.getScreenWidth(getContext());
        int imgWith = (int) (screenWidths * 0.42);
        int imgHeight = (imgWith * 95) / 151;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imgWith, imgHeight);
        layoutParams.rightMargin = DensityUtil.dpToPx(getContext(), 5);
        imgCommodity.setLayoutParams(layoutParams);
    }

    @Override
    public void setData(Commodity data) {
        super.setData(data);
        Glide.with(getContext()).load(data.getGoodsCover()).asBitmap().into(imgCommodity);
        textName.setText(data.getGoodsName());
        // A pack count of 0 shows "0" instead of dividing; price 12 with packNum 3 passes 4.0 to
        // LwUtil.saveTwoValue.
        if (data.getPackNum() != 0) {
            textPrice.setText(LwUtil.saveTwoValue(Double.valueOf(data.getPrice()) / data.getPackNum()) + "");
        } else {
            textPrice.setText("0");
        }
        textSalesValue.setText(data.getSellCount());
        // An empty name clears the view's text. getRepository() and
        // getOrigin() must still be non-null.
        if (!TextUtils.isEmpty(data.getRepository().getrName()))
            textLabel1Content.setText(data.getRepository().getrName());
        else
            textLabel1Content.setText("");
        if (!TextUtils.isEmpty(data.getOrigin().getOriginName()))
            textLabel2Content.setText(data.getOrigin().getOriginName());
        else
            textLabel2Content.setText("");
        // INVISIBLE rather than GONE keeps the label's space in the row.
        imgLabel.setVisibility(View.INVISIBLE);

    }

    /**
     * A positive beginTime shows the badge. A beginTime of 0 or less with a positive endTime hides
     * it. A negative endTime with non-positive beginTime shows it. So (0, 5000) hides and (-1, -1)
     * shows, while (0, 0) matches no branch and leaves visibility unchanged.
     */
    public void setCountdown(long beginTime, long endTime) {

        // With no bound item the call does nothing, so visibility stays as the layout or an
        // earlier call left it.
        if (getData() != null) {
            if (beginTime > 0) {
                imgRush.setVisibility(View.VISIBLE);
            } else if (beginTime <= 0 && endTime > 0) {
                imgRush.setVisibility(View.GONE);
            } else if (endTime < 0) {
                imgRush.setVisibility(View.VISIBLE);
            }
        }
    }
}
