/*
 * Binds one Commodity to a card sized for a two-column list. The constructor computes the card
 * width from the screen width and prepares two margin sets, one for the left column and one for
 * the right. setData picks one of them from the commodity's list index, then fills in the cover,
 * name, per-pack price, sales count and two label texts. Binding an equal model again returns
 * early.
 */
package com.melnoro.baseapp.main.viewholder;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.main.model.Commodity;
import com.melnoro.baseapp.util.DensityUtil;
import com.melnoro.baseapp.util.LwUtil;
import com.melnoro.baseapp.util.ScreenUtils;

public class HomeCommodityViewHolder extends BaseViewHolder<Commodity> {
    @BindView(R.id.img_commodity)
    ImageView imgCommodity;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_price)
    TextView textPrice;
    @BindView(R.id.text_money_type)
    TextView textMoneyType;
    @BindView(R.id.text_sales_label)
    TextView textSalesLabel;
    @BindView(R.id.text_sales_value)
    TextView textSalesValue;
    @BindView(R.id.img_label)
    ImageView imgLabel;
    @BindView(R.id.text_label1_title)
    TextView textLabel1Title;
    @BindView(R.id.text_label1_content)
    TextView textLabel1Content;
    @BindView(R.id.text_label2_title)
    TextView textLabel2Title;
    @BindView(R.id.text_label2_content)
    TextView textLabel2Content;
    @BindView(R.id.cv_main_content)
    CardView cvMainContent;
    public View view;
    private HomeCommodityViewHolder.OnCommodityClickListener listener;

    /**
     * 控件宽高
     */
    LinearLayout.LayoutParams leftParams;
    LinearLayout.LayoutParams rightParams;

    /**
     * 根据型号，重新设置控件宽高
     */
    public HomeCommodityViewHolder(View itemView) {
        // The given view is only the inflation parent and context; the holder's item view is the
        // newly inflated card layout.
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.main_viewholder_home_commodity_middle, (ViewGroup) itemView, false));
        int margin12 = DensityUtil.dpToPx(getContext(), 12);
        int margin6 = DensityUtil.dpToPx(getContext(), 6);
        int windowWidth = ScreenUtils.getScreenWidth(getContext());
        // Three 12dp gaps are removed before halving. At 1080 px with 12dp = 36 px, width = (1080
        // - 108) / 2 = 486.
        int width = (windowWidth - margin12 * 3) / 2;
        // The image height keeps a 113:170 ratio to the width, using integer division: 486 * 113 /
        // 170 = 323.
        int height = width * 113 / 170;
        RelativeLayout.LayoutParams imgLayoutParams = new RelativeLayout.LayoutParams(width, height);
        imgCommodity.setLayoutParams(imgLayoutParams);

        // For the left column, the card gets 12dp on the outer side and 6dp toward the middle. Two
        // cards then take 12 + 6 + 6 + 12 dp plus two widths, which is 108 + 972 = 1080 px in the
        // example above.
        leftParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        leftParams.rightMargin = margin6;
        leftParams.leftMargin = margin12;
        leftParams.bottomMargin = margin12;

        // Mirror image of leftParams for a right-column card.
        rightParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightParams.leftMargin = margin6;
        rightParams.rightMargin = margin12;
        rightParams.bottomMargin = margin12;

    }


    @Override
    public void setData(final Commodity data) {
        if (getData() != null && getData().hashCode() == data.hashCode() && getData().equals(data)) {
            return;
        }
        super.setData(data);
        // Even indexes, zero included, use the left-column params and odd ones the right; for
        // example, index 3 gets rightParams.
        if (data.getIndexInList() == 0 || data.getIndexInList() % 2 == 0) {
            cvMainContent.setLayoutParams(leftParams);
        } else {
            cvMainContent.setLayoutParams(rightParams);
        }
        Glide.with(getContext()).load(data.getGoodsCover()).asBitmap().into(imgCommodity);
        textName.setText(data.getGoodsName());
        // A pack count of zero shows the price as "0" and skips the division.
        if (data.getPackNum() != 0) {
            if (data.getGoodsType().equals("8")) {

                // getPrice must be a numeric string, or Double.valueOf throws
                // NumberFormatException. Price "30" with packNum 4 gives 7.5 before
                // LwUtil.saveTwoValue formats it.
                textPrice.setText("" + LwUtil.saveTwoValue((Double.valueOf(data.getPrice()) / data.getPackNum())));

            } else {

                textPrice.setText("" + LwUtil.saveTwoValue((Double.valueOf(data.getPrice()) / data.getPackNum())));

            }

        } else {

            textPrice.setText("0");

        }

        textSalesValue.setText(data.getSellCount());
        // An empty name clears the label view.
        if (!TextUtils.isEmpty(data.getRepository().getrName())) {
            textLabel1Content.setText(data.getRepository().getrName());
        } else {
            textLabel1Content.setText("");
        }
        // The origin label follows the same rule. A null or empty name sets an empty string, so a
        // recycled card never shows the previous commodity's origin.
        if (!TextUtils.isEmpty(data.getOrigin().getOriginName())) {
            textLabel2Content.setText(data.getOrigin().getOriginName());
        } else {
            textLabel2Content.setText("");
        }
    }

    public void setOnCommodityClickListener(HomeCommodityViewHolder.OnCommodityClickListener listener) {
        this.listener = listener;
    }

    /**
     * The callback receives the holder itself rather than the commodity.
     */
    public interface OnCommodityClickListener {
        void click(HomeCommodityViewHolder vh);
    }
}
