/*
 * Binds a Ratio to a row that draws a category-share chart in a RatioView and a matching legend
 * column. setData first clears the previous legend and chart, then feeds each category to the
 * RatioView. The colour that call returns is reused for that category's legend swatch, so the
 * chart and the legend stay paired. A click on the chart is forwarded through OnClickRatioListener
 * with this holder.
 */
package com.melnoro.baseapp.shoppingCar.viewholder;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.RatioBean;
import com.melnoro.baseapp.shoppingCar.model.Ratio;
import com.melnoro.baseapp.shoppingCar.widget.RatioView;
import com.melnoro.baseapp.util.DensityUtil;

public class CategoryRatioViewHolder extends BaseViewHolder<Ratio>
{
    @BindView(R.id.v_ratio)
    RatioView vRatio;
    @BindView(R.id.ll_label)
    LinearLayout llLabel;
    /**
     * Read at click time rather than when setData runs, so a listener set after binding still
     * receives clicks.
     */
    private OnClickRatioListener listener;

    public CategoryRatioViewHolder(View container)
    {
        // Inflates with attachToRoot false so the RecyclerView can attach the item view itself;
        // the container must be a ViewGroup or the cast fails.
        super(LayoutInflater.from(container.getContext()).inflate(R.layout.shoppingcar_viewholder_category_ratio,(ViewGroup)container,false));
    }

    @Override
    public void setData(Ratio data)
    {
        super.setData(data);
        // Both resets are needed because holders are recycled: without them, labels and slices
        // from the previous Ratio would pile up under the new ones.
        llLabel.removeAllViews();
        vRatio.reset();
        // The list must not be null; an empty list takes the else branch and draws nothing.
        if (data.getList().size() > 3)
        {
            // show the first three categories and merge the rest into "其他"
            int others = 100;
            for (int i = 0; i < 3; i++)
            {
                RatioBean bean = data.getList().get(i);
                // addRatioList returns the slice colour as a string that Color.parseColor must
                // accept, because createView parses it.
                String color = vRatio.addRatioList(bean.getCategoryName(), bean.getCategoryPercent());
                llLabel.addView(createView(color, bean.getCategoryName() + " " + bean.getCategoryPercent() + "%"));
                others -= bean.getCategoryPercent();
            }
            String color = vRatio.addRatioList("其他", others);
            llLabel.addView(createView(color, "其他" + " " + others + "%"));
        } else
        {
            for (RatioBean bean : data.getList())
            {
                String color = vRatio.addRatioList(bean.getCategoryName(), bean.getCategoryPercent());
                llLabel.addView(createView(color, bean.getCategoryName() + " " + bean.getCategoryPercent() + "%"));
            }
        }
        // A new listener is installed on every bind, replacing the one from the previous item.
        vRatio.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (listener != null) listener.click(CategoryRatioViewHolder.this);
            }
        });
    }

    /**
     * Builds one legend row: a 16dp colour square with a 6dp gap, then 14sp dark text, with 6dp of
     * space above each row.
     */
    private View createView(String color, String name)
    {
        LinearLayout ll = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DensityUtil.dpToPx(getContext(), 6);
        ll.setLayoutParams(layoutParams);
        ll.setGravity(Gravity.CENTER);
        View view = new View(getContext());
        int size = DensityUtil.dpToPx(getContext(), 16);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.rightMargin = DensityUtil.dpToPx(getContext(), 6);
        view.setLayoutParams(params);
        view.setBackgroundColor(Color.parseColor(color));
        ll.addView(view);
        TextView tv = new TextView(getContext());
        tv.setText(name);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(Color.parseColor("#FF101010"));
        ll.addView(tv);
        return ll;
    }

    public void setOnClickRatioListener(OnClickRatioListener onClickRatioListener)
    {
        this.listener = onClickRatioListener;
    }

    public interface OnClickRatioListener
    {
        public void click(CategoryRatioViewHolder holder);
    }
}
