/*
 * Binds one shopping-cart line item to its row: cover, name, price, hands bought, a selection
 * checkbox and a per-colour breakdown. setData derives everything from the CartListData, and the
 * selection and expand flags are stored back on that item. Because those flags live on the item, a
 * recycled holder restores them on the next bind. The colour list shows three 40dp rows (120dp)
 * when collapsed and grows to its measured height when expanded. Clicks on the checkbox, the
 * delete button and the edit area are reported through OnClickHolderListener; a cover click opens
 * the commodity detail screen.
 */
package com.melnoro.baseapp.shoppingCar.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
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
import com.melnoro.baseapp.bean.CartListBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.util.DensityUtil;

public class ShoppingCatCommodityViewHolder extends BaseViewHolder {
    @BindView(R.id.img_sel)
    ImageView imgSel;//选中
    @BindView(R.id.img_commodity)
    ImageView imgCommodity;
    @BindView(R.id.text_packNum)
    TextView textPackNum;//手数
    @BindView(R.id.text_type)
    TextView textType;//颜色
    @BindView(R.id.text_name)
    TextView textName;//货品名称
    @BindView(R.id.text_price)
    TextView textPrice;//价格
    @BindView(R.id.text_count)
    TextView textCount;//购买手数
    @BindView(R.id.img_arrow)
    ImageView imgArrow;//折叠展开箭头
    @BindView(R.id.ll_colors)
    LinearLayout llColors;//颜色列表
    @BindView(R.id.ll_show_or_hide)
    LinearLayout llShowOrHide;
    @BindView(R.id.text_show_or_hide)
    TextView textShowOrHide;//折叠展开

    OnViewHolderClickListener onCheckListener;
    OnViewHolderClickListener onEditClickListener;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    private OnClickHolderListener listener;

    /**
     * The item currently bound; every click handler reads or mutates it, so handlers assume
     * setData has run.
     */
    private CartListBean.CartListData mCartItem;

    public ShoppingCatCommodityViewHolder(View container) {
        super(LayoutInflater.from(container.getContext()).inflate(R.layout.shoppingcar_viewholder_shopping_car_commodity, (ViewGroup) container, false));
    }

    /**
     * Number of colour rows beyond the three that fit collapsed; it is zero or negative when no
     * toggle is needed.
     */
    private int mCount;

    @Override
    public void setData(Object data) {
        super.setData(data);
        // Any other data type fails here with a ClassCastException.
        mCartItem = (CartListBean.CartListData) data;
        Glide.with(getContext()).load(mCartItem.getGoodsCover()).asBitmap().into(imgCommodity);


        if (mCartItem.isBuy()) {
            imgSel.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_choose));
        } else {
            imgSel.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.check_nor));
        }
        textPackNum.setText("手数（每手" + mCartItem.getPackNum() + "件）");
        textName.setText(mCartItem.getGoodsName());
        textPrice.setText("￥" + mCartItem.getPrice());
        textCount.setText(mCartItem.getBuyNum() + "手");
        // getGoodsType must not be null. Type "8" switches both the label and how each row's hand
        // count is computed.
        if (mCartItem.getGoodsType().equals("8")) {
            textType.setText("款式/颜色");
        } else {
            textType.setText("颜色");
        }
        llColors.removeAllViews();
        if (mCartItem.getGoodsType().equals("8")) {
            for (CarBean bean : mCartItem.getCarList()) {

                // share of the bought hands, taken from the buy percent if set
                float f = 0;
                // The buy percent wins when it is non-empty; both values must parse as integers,
                // or Integer.valueOf throws NumberFormatException.
                if (TextUtils.isEmpty(bean.getBuyPercent())) {
                    f = (float) (Integer.valueOf(bean.getPercent()) * 0.01);
                } else {
                    f = (float) (Integer.valueOf(bean.getBuyPercent()) * 0.01);
                }
                // Hands per colour are total hands times the share; for example 10 hands at 50
                // gives 10 * 0.5 = "5.0手", with float formatting.
                llColors.addView(createView(bean.getColor(), mCartItem.getBuyNum() * f + "手"));
            }
        } else {
            for (CarBean bean : mCartItem.getCarList()) {
                llColors.addView(createView(bean.getColor(), bean.getBuyNum() + "手"));
            }
        }
        // For example, 5 colours gives 2, shown as "查看全部(2)".
        mCount = mCartItem.getCarList().size() - 3;
        textShowOrHide.setText("查看全部(" + (mCount > 0 ? mCount : 0) + ")");

        // An unspecified measure gives the full height of all rows, which becomes the expanded
        // height.
        llColors.measure(0, 0);
        if (mCount > 0) {
            llShowOrHide.setVisibility(View.VISIBLE);
            if (mCartItem.isOpen()) {
                llColors.getLayoutParams().height = llColors.getMeasuredHeight();
                imgArrow.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_shouqi));
                textShowOrHide.setText("隐藏");
            } else {
                // 120dp is exactly three of the 40dp rows made by createView, matching the
                // threshold of 3 used for mCount.
                llColors.getLayoutParams().height = DensityUtil.dpToPx(getContext(), 120);
                imgArrow.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_zhankai));
            }
            llColors.requestLayout();
        } else {
            llShowOrHide.setVisibility(View.GONE);
            // Restoring WRAP_CONTENT matters for recycled holders that were left at a fixed height
            // by an earlier, longer item.
            llColors.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            llColors.requestLayout();
        }


    }


    @OnClick(R.id.img_commodity)
    public void onClickImg() {
        IntentHelper.OpenCommodityDetailActivity(getContext(), mCartItem.getGoodsId() + "");
    }

    /**
     * Flips the item's own buy flag before notifying the listener, so the listener sees the new
     * state.
     */
    @OnClick(R.id.img_sel)
    public void onBuyClick() {
        if (mCartItem.isBuy()) {
            mCartItem.setBuy(false);
            imgSel.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.check_nor));
        } else {
            mCartItem.setBuy(true);
            imgSel.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_choose));
        }
        if (listener != null) listener.onClickCheck(this);
    }

    @OnClick(R.id.tv_delete)
    public void onClickDelete() {
        if (listener != null) listener.onClickDelete(this);
    }

    @OnClick(R.id.ll_show_or_hide)
    public void onShowOrHideClick() {

        // Does nothing when all rows already fit, since the toggle is hidden in that case.
        if (mCount > 0) {
            llColors.measure(0, 0);
            int heinght = llColors.getMeasuredHeight();
            if (mCartItem.isOpen()) {
                llColors.getLayoutParams().height = DensityUtil.dpToPx(getContext(), 120);
                llColors.requestLayout();
                imgArrow.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_zhankai));
                textShowOrHide.setText("查看全部" + "(" + mCount + ")");
                mCartItem.setOpen(false);
            } else {
                llColors.getLayoutParams().height = heinght;
                llColors.requestLayout();
                imgArrow.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_shouqi));
                textShowOrHide.setText("隐藏");
                mCartItem.setOpen(true);
            }
        }
    }

    @OnClick(R.id.ll_edit)
    public void onEditClick() {
        if (listener != null) listener.onClickEdit(this);
    }

    /**
     * One 40dp row split into two equal-weight centred cells: the colour text and the hand count.
     */
    private View createView(String color, String count) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(getContext(), 40)));
        linearLayout.addView(getTextView(color));
        linearLayout.addView(getTextView(count));
        return linearLayout;
    }

    private TextView getTextView(String text) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        textView.setLayoutParams(params);
        textView.setTextColor(Color.parseColor("#FF585858"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return textView;
    }

    public void setOnClickHolderListener(OnClickHolderListener onClickHolderListener) {
        this.listener = onClickHolderListener;
    }

    public interface OnClickHolderListener {
        public void onClickCheck(ShoppingCatCommodityViewHolder holder);

        public void onClickDelete(ShoppingCatCommodityViewHolder holder);

        public void onClickEdit(ShoppingCatCommodityViewHolder holder);
    }

}
