/*
 * Binds a row with a stack of 40 dp colour rows in mLlColor and an mLlDisplay toggle that expands
 * or shrinks the stack. setData picks a random row count from 0 to 5, rebuilds the rows and caps
 * the visible height at three rows. The toggle is shown only when there are more than three rows.
 * Its listener animates between the capped and full heights using isOpen, which each bind resets.
 */
package com.melnoro.baseapp.order.viewholder;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.util.DensityUtil;

public class WareViewHolder extends BaseViewHolder {
	@BindView(R.id.order_holder_ll_color)
	LinearLayout mLlColor;
	@BindView(R.id.order_holder_ll_display)
	LinearLayout mLlDisplay;
	private boolean isOpen;

	public WareViewHolder(View itemView) {
		super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.order_viewholder_ware, (ViewGroup) itemView, false));

	}

	@Override
	public void setData(Object data) {
		super.setData(data);

		//这里随机数据测试
		final int ran = (int) (Math.random() * 6);
		// ran is 0 to 5. Only 4 or 5 rows exceed the three-row cap, so only then is the toggle
		// shown.
		if (ran > 3) {
			mLlDisplay.setVisibility(View.VISIBLE);
		} else {
			mLlDisplay.setVisibility(View.GONE);
		}

		// Rows left by an earlier bind of this recycled holder are removed before new ones are
		// added.
		mLlColor.removeAllViews();
		isOpen = false;
		for (int i = 0; i < ran; i++) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
					.MATCH_PARENT, DensityUtil.dpToPx(getContext(), 40));
			layoutParams.setMargins(0, DensityUtil.dpToPx(getContext(), 1), 0, 0);
			View view = View.inflate(getContext(), R.layout.view_chain_color, null);
			mLlColor.addView(view, layoutParams);
		}

		// The height counts whole 40 dp rows only. For example, ran 5 gives 120 dp collapsed, ran
		// 2 gives 80 dp, and ran 0 gives 0.
		if (ran > 3) {
			mLlColor.getLayoutParams().height = DensityUtil.dpToPx(getContext(), 40)*3;
			mLlColor.requestLayout();
		} else {
			mLlColor.getLayoutParams().height = DensityUtil.dpToPx(getContext(), 40)*ran;
			mLlColor.requestLayout();
		}

		mLlDisplay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both heights are recomputed on each click from the ran captured at bind time.
				// With ran 5, the stack animates between 120 dp and 200 dp.
				int shortHeight = DensityUtil.dpToPx(getContext(), 40)*3;
				int longHeight = DensityUtil.dpToPx(getContext(), 40) * ran;
				ValueAnimator valueAnimator;
				if (!isOpen) {
					isOpen = true;
					valueAnimator = ValueAnimator.ofInt(shortHeight, longHeight);
				} else {
					valueAnimator = ValueAnimator.ofInt(longHeight, shortHeight);
					isOpen = false;
				}
				valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						int aNimaValue = (int) animation.getAnimatedValue();
						mLlColor.getLayoutParams().height = aNimaValue;
						mLlColor.requestLayout();
					}
				});
				valueAnimator.start();

			}
		});
	}
}
