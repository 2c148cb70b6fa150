/*
 * Renders one commodity card in a two-column grid: the constructor sizes the image from the screen
 * width and prepares margins for a left and a right card, and setData chooses between them by list
 * index before filling image, name, price, sales count and two label texts. A repeated setData
 * with an equal commodity returns early and leaves the views unchanged.
 */
package com.melnoro.baseapp.order.viewholder;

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
import com.melnoro.baseapp.util.ScreenUtils;

public class AccessoriesViewHolder extends BaseViewHolder<Commodity> {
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

    /**
     * Built once per holder and swapped onto cvMainContent by setData; they are not rebuilt per
     * item.
     */
    LinearLayout.LayoutParams leftParams;
    LinearLayout.LayoutParams rightParams;


    public AccessoriesViewHolder(View itemView) {
        // itemView serves only as the inflation parent and must be a ViewGroup; the inflated card
        // is not attached to it.
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.main_viewholder_home_commodity_middle, (ViewGroup) itemView, false));

        int margin12 = DensityUtil.dpToPx(getContext(), 12);
        int margin6 = DensityUtil.dpToPx(getContext(), 6);
        int windowWidth = ScreenUtils.getScreenWidth(getContext());
        // Three 12 dp gaps (left edge, middle, right edge) leave the rest for two equal images;
        // with a 1080 px screen and 12 dp as 36 px, width is (1080 - 108) / 2 = 486 and height 486
        // * 113 / 170 = 323.
        int imageWidth = (windowWidth - margin12 * 3) / 2;
        int imageHeight = imageWidth * 113 / 170;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
        // imgCommodity is used here, so it must already be bound when the super constructor
        // returns.
        imgCommodity.setLayoutParams(layoutParams);


        leftParams = new LinearLayout.LayoutParams(imageWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        leftParams.rightMargin = margin6;
        // Left margins 12 + width + 6 and right margins 6 + width + 12 each make half the screen;
        // in the example 36 + 486 + 18 = 540.
        leftParams.leftMargin = margin12;
        leftParams.bottomMargin = margin12;

        rightParams = new LinearLayout.LayoutParams(imageWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightParams.rightMargin = margin12;
        rightParams.bottomMargin = margin12;
        rightParams.leftMargin = margin6;

    }

    @Override
    public void setData(Commodity data) {
        // Returns without rebinding when the new commodity equals the current one, so the image is
        // not reloaded; the hash codes are compared before equals.
        if (getData() != null && getData().hashCode() == data.hashCode() && getData().equals(data)) {
            return;
        }
        super.setData(data);
        // Even indexes, 0 included, take the left column and odd ones the right; index 3 gets
        // rightParams.
        if (data.getIndexInList() == 0 || data.getIndexInList() % 2 == 0) {
            cvMainContent.setLayoutParams(leftParams);
        } else {
            cvMainContent.setLayoutParams(rightParams);
        }

        Glide.with(getContext()).load(data.getGoodsCover()).asBitmap().into(imgCommodity);
        textName.setText(data.getGoodsName());
        textPrice.setText(data.getPrice());
        textSalesValue.setText(data.getSellCount());
        // An empty name clears the label text.
        if (!TextUtils.isEmpty(data.getRepository().getrName())) {
            textLabel1Content.setText(data.getRepository().getrName());
        } else {
            textLabel1Content.setText("");
        }
        if (!TextUtils.isEmpty(data.getOrigin().getOriginName())) {
            textLabel2Content.setText(data.getOrigin().getOriginName());
        } else {
            textLabel2Content.setText("");
        }
    }
}
