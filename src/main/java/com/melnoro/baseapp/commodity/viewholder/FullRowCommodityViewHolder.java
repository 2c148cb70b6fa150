/*
 * Displays one commodity as a full-width row: cover image, name, per-pack price, sales count, and
 * two label values read from the item's repository and origin. The constructor sizes the cover to
 * the screen width once, and setData fills the views for each item.
 */
package com.melnoro.baseapp.commodity.viewholder;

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

public class FullRowCommodityViewHolder extends BaseViewHolder<Commodity> {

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

    public FullRowCommodityViewHolder(View parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.commodity_viewholder_full_row_commodity, (ViewGroup) parent, false));
        // Cover width is 42% of the screen width and height is width × 95 / 151; a 1080px screen
        // gives (int)453.6 = 453 by 453 × 95 / 151 = 285px, with a 5dp right margin.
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
        // A pack count of 0 shows "0" instead of dividing; otherwise price over pack count is
        // passed to LwUtil.saveTwoValue, so price 30 with packNum 4 passes 7.5.
        if (data.getPackNum() != 0) {
            if (data.getGoodsType().equals("8")) {
                textPrice.setText(LwUtil.saveTwoValue(Double.valueOf(data.getPrice())/data.getPackNum()) + "");
            } else {
                textPrice.setText(LwUtil.saveTwoValue(Double.valueOf(data.getPrice())/data.getPackNum()) + "");
            }
        } else {
            textPrice.setText("0");
        }
        textSalesValue.setText(data.getSellCount());
        // getRepository() and getOrigin() must be non-null, since their names are read without a
        // check.
        textLabel1Content.setText(data.getRepository().getrName());
        textLabel2Content.setText(data.getOrigin().getOriginName());

    }
}
