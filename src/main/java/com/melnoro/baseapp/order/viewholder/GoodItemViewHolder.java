/*
 * Renders one order line item as read-only by reusing a cart item layout: the selection, edit and
 * delete controls are hidden, and the cover, name, price, pack size and buy count are filled in.
 * Each buyTable entry becomes a row of two equal-width text cells, colour and count, added to
 * llColors. That list is capped at 120dp when it has more than three entries and the item is not
 * open. mCount, set in setData, holds how many entries go past three and gates the expand toggle,
 * while the item's open flag carries the expanded state across rebinds.
 */
package com.melnoro.baseapp.order.viewholder;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.CarBean;
import com.melnoro.baseapp.bean.OrderDetailBean;
import com.melnoro.baseapp.util.DensityUtil;

public class GoodItemViewHolder extends BaseViewHolder<OrderDetailBean.GoodItem> {

    /**
     * Number of buyTable entries beyond the first three; zero or less means the list fits and no
     * toggle is shown.
     */
    private int mCount;

    private OrderDetailBean.GoodItem mCartItem;


    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.img_sel)
    ImageView imgSel;
    @BindView(R.id.img_commodity)
    ImageView imgCommodity;
    @BindView(R.id.text_packNum)
    TextView textPackNum;
    @BindView(R.id.text_type)
    TextView textType;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_price)
    TextView textPrice;
    @BindView(R.id.text_count)
    TextView textCount;
    @BindView(R.id.img_arrow)
    ImageView imgArrow;
    @BindView(R.id.ll_colors)
    LinearLayout llColors;
    @BindView(R.id.ll_show_or_hide)
    LinearLayout llShowOrHide;
    @BindView(R.id.text_show_or_hide)
    TextView textShowOrHide;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;

    public GoodItemViewHolder(View itemView) {
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.shoppingcar_viewholder_shopping_car_commodity, (ViewGroup) itemView, false));
    }

    @Override
    public void setData(OrderDetailBean.GoodItem data) {
        super.setData(data);
        // Kept so the click handler reads and flips the open flag of the item bound last.
        mCartItem = data;

        imgSel.setVisibility(View.GONE);
        llEdit.setVisibility(View.GONE);
        Glide.with(getContext())
                .load(mCartItem.getGoodsCover())
                .asBitmap()
                .into(imgCommodity);
        textPackNum.setText("手数（每手" + data.getPackNum() + "件）");
        textName.setText(data.getGoodsName());
        textPrice.setText("￥" + data.getPrice());
        textCount.setText(data.getBuyNum() + "手");
        mTvDelete.setVisibility(View.GONE);

        // Goods type "8" changes both the column label and the way per-colour counts are worked
        // out below; equals is called on getGoodsType, so a null type throws.
        if(data.getGoodsType().equals("8")) {
            textType.setText("款式/颜色");
        }
        else {
            textType.setText("颜色");
        }


        // Rows are cleared first because a recycled holder still carries the previous item's rows.
        llColors.removeAllViews();

        if (mCartItem.getGoodsType().equals("8")) {
            for (CarBean colorBean : data.getBuyTable()) {
                // For type "8" each entry holds a percentage rather than a count; e.g. buyPercent
                // "25" becomes 0.25, and with buyNum "8" the row shows 8 * 0.25 = 2.0 because the
                // product is a float. Both strings must parse as integers or NumberFormatException
                // is thrown.
                float buyPercent = (float)(Integer.valueOf(colorBean.getBuyPercent())*0.01);

                llColors.addView(createView(colorBean.getColor(), Integer.parseInt(data.getBuyNum())*buyPercent + "手"));
            }

        } else {
            for (CarBean colorBean : data.getBuyTable()) {

                llColors.addView(createView(colorBean.getColor(), colorBean.getBuyNum() + "手"));
            }
        }

        // e.g. five entries give mCount 2 and the label shows 2; two entries give -1, which the
        // label shows as 0 and which hides the toggle.
        mCount = data.getBuyTable().size() - 3;

        textShowOrHide.setText("查看全部(" + (mCount > 0 ? mCount : 0) + ")");


        if (mCount > 0) {
            llShowOrHide.setVisibility(View.VISIBLE);
        } else {
            llShowOrHide.setVisibility(View.GONE);

        }

        if (mCount > 0) {

            if (mCartItem.isOpen()) {
                // Open keeps the natural height; closed clips to 120dp, which is exactly three of
                // the 40dp rows built by createView.
                llColors.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                imgArrow.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_shouqi));
                textShowOrHide.setText("隐藏");
            } else {
                llColors.getLayoutParams().height = DensityUtil.dpToPx(getContext(), 120);
                imgArrow.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_zhankai));
            }
            llColors.requestLayout();
        } else {
            // Short lists always use their natural height, which undoes any 120dp cap left on a
            // recycled row.
            llColors.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            llColors.requestLayout();
        }

    }


    /**
     * Each row is 40dp tall and fills the width, which is why a 120dp cap shows three rows.
     */
    private View createView(String color, String count) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(getContext(), 40)));
        linearLayout.addView(getTextView(color));
        linearLayout.addView(getTextView(count));

        return linearLayout;
    }

    private TextView getTextView(String s) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setText(s);
        // Width 0 with weight 1 splits the row evenly between the two cells.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        tv.setLayoutParams(params);
        tv.setTextColor(Color.parseColor("#FF585858"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        return tv;
    }


    @OnClick(R.id.ll_show_or_hide)
    public void onShowOrHideClick() {
        if (mCount > 0) {
            // The natural height is measured with unspecified specs before any change, and the
            // expanding branch then sets that pixel height instead of WRAP_CONTENT.
            llColors.measure(0, 0);
            int heinght = llColors.getMeasuredHeight();

            if (mCartItem.isOpen()) {
                llColors.getLayoutParams().height = DensityUtil.dpToPx(getContext(), 120);
                llColors.requestLayout();
                imgArrow.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_zhankai));
                // Collapsing restores the same count label that setData shows; expanding switches
                // it to the hide label.
                textShowOrHide.setText("查看全部(" + mCount + ")");
                mCartItem.setOpen(false);

            } else {
                llColors.getLayoutParams().height =heinght;
                llColors.requestLayout();
                imgArrow.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_shouqi));
                textShowOrHide.setText("隐藏");
                mCartItem.setOpen(true);
            }
        }
    }
}
