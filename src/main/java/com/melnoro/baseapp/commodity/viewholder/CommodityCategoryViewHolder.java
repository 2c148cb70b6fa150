/*
 * Renders one top-level category as a header with a collapsible list of its third-level
 * categories. setData rebuilds one 40dp TextView per child, tagging each with its two ids. It then
 * measures the list's full height into longHeight and applies the open or closed state held by the
 * bound item. Tapping the header flips that state and animates the list height between 0 and
 * longHeight, while tapping a child opens the commodity list for its ids.
 */
package com.melnoro.baseapp.commodity.viewholder;

import android.animation.ValueAnimator;
import android.view.Gravity;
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
import com.melnoro.baseapp.bean.CategoryBean;
import com.melnoro.baseapp.util.DensityUtil;
import com.melnoro.baseapp.util.Router;

public class CommodityCategoryViewHolder extends BaseViewHolder<CategoryBean.OneCategory> {
    @BindView(R.id.tv_categoryName)
    TextView mTvCategoryName;
    @BindView(R.id.ll_categoryName)
    LinearLayout mLlCategoryName;
    @BindView(R.id.iv_open)
    ImageView mIvOpen;
    @BindView(R.id.ll_categoryThree)
    LinearLayout mLlCategoryThree;
    /**
     * Full open height of the child list in px; each setData sets it and the header click
     * animation reads it, so it follows the last bound item.
     */
    private int longHeight;

    public CommodityCategoryViewHolder(View parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.commodity_viewholder_category, (ViewGroup) parent, false));
    }

    /**
     * One listener serves every child row because the ids are read back from the view tags set in
     * setData, not captured per row.
     */
    View.OnClickListener mListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String threeId = (String) view.getTag(R.id.threeId);
            String twoId = (String) view.getTag(R.id.twoId);
            Router.openCommonCommodityListActivity2(getContext(), twoId, threeId, false);
        }
    };

    @Override
    public void setData(final CategoryBean.OneCategory data) {
        super.setData(data);
        mTvCategoryName.setText(data.getOneName());
        // Clears rows left from an earlier bind, so a recycled holder does not stack children from
        // several categories.
        mLlCategoryThree.removeAllViews();

        // One params object is shared by every row: full width, 40dp tall, with a 1px top margin
        // that leaves a gap between rows.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(getContext(), 40));
        params.setMargins(0, 1, 0, 0);

        // An empty child list yields no rows and a measured height of 0, so opening then grows
        // nothing; a null list throws.
        for (int i = 0; i < data.getCategory_three().size(); i++) {
            CategoryBean.ThreeCategory threeCategory = data.getCategory_three().get(i);
            TextView textView = new TextView(getContext());
            textView.setText(threeCategory.getThreeName());
            // Ids are joined with "" to store strings, matching the String casts in mListener.
            textView.setTag(R.id.threeId, threeCategory.getCthreeId() + "");
            textView.setTag(R.id.twoId, threeCategory.getCtwoId() + "");
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(getContext().getResources().getColor(R.color.tx_col_gray2));
            int col = getContext().getResources().getColor(R.color.bg_category3);
            textView.setBackgroundColor(col);
            textView.setTextSize(13);
            textView.setOnClickListener(mListener);
            mLlCategoryThree.addView(textView);
        }

        // 记录展开后的高度，初始为收起状态
        mLlCategoryThree.measure(0, 0);
        // measure(0, 0) is an unspecified measure, giving the full natural height of all children.
        // For example, three rows at density 3 give 3 × (120 + 1) = 363px. This must be read
        // before the height is set below.
        longHeight = mLlCategoryThree.getMeasuredHeight();
        // Every bind restores the state that isOpen() holds.
        mLlCategoryThree.getLayoutParams().height = data.isOpen() ? longHeight : 0;
        mLlCategoryThree.requestLayout();
        // The arrow icon follows the same isOpen() state as the height.
        Glide.with(getContext()).load(data.isOpen() ? R.mipmap.icon_open : R.mipmap.icon_close).into(mIvOpen);

        // Each bind replaces the previous listener and captures this bind's data, so the toggle
        // writes back to the item now shown.
        mLlCategoryName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ValueAnimator valueAnimator = null;
                // The state flips before the animation starts, so a tap during an animation
                // restarts from the full 0 or longHeight end rather than from the current height.
                if (!data.isOpen()) {
                    data.setOpen(true);
                    valueAnimator = ValueAnimator.ofInt(0, longHeight);
                    Glide.with(getContext()).load(R.mipmap.icon_open).into(mIvOpen);
                } else {
                    data.setOpen(false);
                    valueAnimator = ValueAnimator.ofInt(longHeight, 0);
                    Glide.with(getContext()).load(R.mipmap.icon_close).into(mIvOpen);
                }
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Each frame writes the animated height into the layout params and
                        // requests a layout; the last frame leaves it at exactly 0 or longHeight.
                        mLlCategoryThree.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                        mLlCategoryThree.requestLayout();
                    }
                });
                valueAnimator.start();
            }
        });
    }
}
