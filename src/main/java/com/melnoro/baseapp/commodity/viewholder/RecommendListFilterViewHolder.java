/*
 * Draws a filter bar of four buttons (price order, sales order, display type and filter) from a
 * RecommendListFilter model, and reports clicks as integer codes to one listener. setData hands
 * the model to the base holder, and changeView reads it back through getData to restyle each
 * button by its child views. setOnFilterBtnClickListener has to be called before the first click,
 * because onViewClicked calls the listener with no null check.
 */
package com.melnoro.baseapp.commodity.viewholder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.commodity.model.RecommendListFilter;

public class RecommendListFilterViewHolder extends BaseViewHolder {
    @BindView(R.id.ll_price_order)
    LinearLayout llPriceOrder;
    @BindView(R.id.ll_sales_order)
    LinearLayout llSalesOrder;
    @BindView(R.id.ll_display_type)
    LinearLayout llDisplayType;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;

    OnFilterBtnClickListener onFilterBtnClickListener;



    /**
     * The layout is inflated with itemView as its parent only to get layout params (attachToRoot
     * is false), so itemView must be a ViewGroup or the cast throws.
     */
    public RecommendListFilterViewHolder(View itemView) {
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.commodity_viewholder_recommend_list_filter, (ViewGroup) itemView, false));
    }

    @Override
    public void setData(Object data) {
        super.setData(data);
        RecommendListFilter model = (RecommendListFilter) data;
        // changeView takes the model from getData rather than from the argument, so it runs after
        // super.setData.
        changeView();
    }

    @OnClick({R.id.ll_price_order, R.id.ll_sales_order, R.id.ll_display_type, R.id.ll_filter})
    public void onViewClicked(View view) {
        // Maps each button to a fixed code: price order 0, sales order 1, display type 2, filter
        // 3.
        switch (view.getId()) {
            case R.id.ll_price_order:
                onFilterBtnClickListener.onClick(0);
                break;
            case R.id.ll_sales_order:
                onFilterBtnClickListener.onClick(1);
                break;
            case R.id.ll_display_type:

                onFilterBtnClickListener.onClick(2);
                break;
            case R.id.ll_filter:
                onFilterBtnClickListener.onClick(3);
                break;
        }
    }


    //根据数据改变视图
    private void changeView(){
        RecommendListFilter model = (RecommendListFilter) getData();
        setPriceSalesBtn(llPriceOrder,model.getPriceOrder());
        setPriceSalesBtn(llSalesOrder,model.getSalesOrder());
        // Relies on the layout order inside each button: child 0 is the label TextView and child 1
        // is the icon ImageView.
        TextView dpt_tv = (TextView) llDisplayType.getChildAt(0);
        ImageView dpt_img = (ImageView) llDisplayType.getChildAt(1);
        // Only types 0 and 1 are handled. Any other value leaves the label and icon as they were,
        // which a recycled holder may still show from earlier data.
        if (model.getListDisplayType() == 0)
        {
            dpt_tv.setText("表格样式");
            dpt_img.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_liebiao1));

        }else if (model.getListDisplayType() == 1)
        {
            dpt_tv.setText("列表样式");
            dpt_img.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_liebiao2));
        }

        TextView f_tv = (TextView) llFilter.getChildAt(0);
        // A null or empty filter is drawn as inactive (grey text on white). Anything else gets
        // white text on light red, so the button shows that a filter is applied.
        if (model.getFilter() == null || model.getFilter().isEmpty())
        {

            f_tv.setTextColor(Color.parseColor("#FF585858"));
            llFilter.setBackground(getContext().getResources().getDrawable(R.drawable.bg_btn_white_corner));

        }else {
            f_tv.setTextColor(Color.WHITE);
            llFilter.setBackground(getContext().getResources().getDrawable(R.drawable.bg_btn_light_red_corner));
        }

    }

    /**
     * Styles a price or sales button from its order type. 0 means unsorted: grey text, hidden
     * icon, white background. 1 and 2 both use white text on orange, with icon_di or icon_gao. Any
     * other value changes nothing.
     */
    private void setPriceSalesBtn(LinearLayout ll,int type){
        TextView tv = (TextView) ll.getChildAt(0);
        ImageView img = (ImageView) ll.getChildAt(1);

        if (type == 0)
        {
            tv.setTextColor(Color.parseColor("#FF585858"));
            img.setVisibility(View.GONE);
            ll.setBackground(getContext().getResources().getDrawable(R.drawable.bg_btn_white_corner));

        }else if (type == 1)
        {
            tv.setTextColor(Color.WHITE);
            img.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_di));
            img.setVisibility(View.VISIBLE);
            ll.setBackground(getContext().getResources().getDrawable(R.drawable.bg_btn_orange_corner));
        }else if (type == 2)
        {
            tv.setTextColor(Color.WHITE);
            img.setVisibility(View.VISIBLE);
            img.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_gao));
            ll.setBackground(getContext().getResources().getDrawable(R.drawable.bg_btn_orange_corner));
        }

    }


    public void setOnFilterBtnClickListener(OnFilterBtnClickListener listener)
    {
        onFilterBtnClickListener = listener;
    }

    public interface OnFilterBtnClickListener
    {
        void onClick(int filterEnum);
    }

}
