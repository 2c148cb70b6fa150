/*
 * Renders one product card in a two-column grid. The constructor sizes the image and builds two
 * margin sets once from the screen width; setData picks the left or right set by the item's list
 * index, loads the cover with Glide and fills name, per-pack price, sales count and two labels;
 * setCountdown toggles a marker image by the sign of the start and end times.
 */
package com.melnoro.baseapp.main.viewholder;

import android.support.v7.widget.CardView;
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

public class HomeRushViewHolder extends BaseViewHolder<Commodity> {

    private OnCommodityClickListener listener;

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
    @BindView(R.id.ll_rush)
    LinearLayout llRush;
    @BindView(R.id.img_rush)
    ImageView imgRush;

    public View view;

    LinearLayout.LayoutParams leftParams;
    LinearLayout.LayoutParams rightParams;

    public HomeRushViewHolder(View itemView) {
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.main_viewholder_home_commodity_rush1, (ViewGroup) itemView, false));
        int padding = DensityUtil.dpToPx(getContext(), 12);
        int halfPadding = DensityUtil.dpToPx(getContext(), 6);
        int windowWidth = ScreenUtils.getScreenWidth(getContext());
        // Two columns share the width minus three paddings. At density 3 on a 1080px screen,
        // padding is 36 and halfPadding 18, so imageWidth = (1080 - 108) / 2 = 486 and imageHeight
        // = 486 * 113 / 170 = 323; two widths of 486 plus margins 36 + 18 and 18 + 36 fill exactly
        // 1080.
        int imageWidth = (windowWidth - (padding * 3)) / 2;
        int imageHeight = imageWidth * 113 / 170;
        LinearLayout.LayoutParams rushImageParams = new LinearLayout.LayoutParams(imageWidth, imageHeight);
        imgCommodity.setLayoutParams(rushImageParams);

        // Each card is as wide as its image; the left card has the full outer padding on its left,
        // the right card on its right, and each has half a padding toward the middle.
        leftParams = new LinearLayout.LayoutParams(imageWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        leftParams.rightMargin = halfPadding;
        leftParams.leftMargin = padding;
        leftParams.bottomMargin = padding;

        rightParams = new LinearLayout.LayoutParams(imageWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightParams.leftMargin = halfPadding;
        rightParams.rightMargin = padding;
        rightParams.bottomMargin = padding;
    }

    @Override
    public void setData(Commodity data) {
        if (getData() != null
                && getData().hashCode() == data.hashCode()
                && getData().equals(data)) {
            return;
        }
        super.setData(data);
        // 奇偶判断，
        if( data.getIndexInList() == 0 || (data.getIndexInList() %2==0 )) {
            cvMainContent.setLayoutParams( leftParams );
        }else {
            cvMainContent.setLayoutParams( rightParams );
        }
        Glide.with(getContext()).load(data.getGoodsCover()).asBitmap().into(imgCommodity);
        textName.setText(data.getGoodsName());
        // The price is shown per pack, rounded by LwUtil.saveTwoValue; a zero pack count shows 0
        // instead of dividing.
        if( data.getPackNum() != 0 ) {
            textPrice.setText(LwUtil.saveTwoValue(Double.valueOf(data.getPrice()) / data.getPackNum()) + "");
        } else {
            textPrice.setText("0");
        }
        textSalesValue.setText(data.getSellCount());
        // Label texts are set when non-empty. An empty name clears the label so no
        // previous item's text remains.
        if(!TextUtils.isEmpty(data.getRepository().getrName())) {
            textLabel1Content.setText(data.getRepository().getrName());
        } else {
            textLabel1Content.setText("");
        }
        if(!TextUtils.isEmpty(data.getOrigin().getOriginName())) {
            textLabel2Content.setText(data.getOrigin().getOriginName());
        } else {
            textLabel2Content.setText("");
        }

    }

    public interface OnCommodityClickListener {
        void click(HomeRushViewHolder commodityViewHolder);
    }

    public void setCountdown(long beginTime, long endTime) {
        if (getData() != null) {
            // Acts only once data is bound: the marker is shown before the start and after the
            // end, hidden while the sale runs, and left unchanged when beginTime is at most 0 and
            // endTime is exactly 0.
            if (beginTime > 0) {
                imgRush.setVisibility(View.VISIBLE);
            } else if (beginTime <= 0 && endTime > 0) {
                imgRush.setVisibility(View.GONE);
            } else if (endTime < 0) {
                imgRush.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setOnCommodityClickListener(OnCommodityClickListener listener) {
        this.listener = listener;
    }


}
