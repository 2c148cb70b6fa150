/*
 * Looks up CommodityCategoryViewHolder's header text, header row, arrow icon and child-list
 * container by id under the source view and assigns them to the holder's fields. unbind nulls all
 * four and drops the target.
 */
package com.melnoro.baseapp.commodity.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class CommodityCategoryViewHolder_ViewBinding implements Unbinder {
  private CommodityCategoryViewHolder target;

  @UiThread
  public CommodityCategoryViewHolder_ViewBinding(CommodityCategoryViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the string names the
    // field in that error.
    target.mTvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_categoryName, "field 'mTvCategoryName'", TextView.class);
    target.mLlCategoryName = Utils.findRequiredViewAsType(source, R.id.ll_categoryName, "field 'mLlCategoryName'", LinearLayout.class);
    target.mIvOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'mIvOpen'", ImageView.class);
    target.mLlCategoryThree = Utils.findRequiredViewAsType(source, R.id.ll_categoryThree, "field 'mLlCategoryThree'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityCategoryViewHolder target = this.target;
    // unbind works once: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from keeping these views after unbind.
    target.mTvCategoryName = null;
    target.mLlCategoryName = null;
    target.mIvOpen = null;
    target.mLlCategoryThree = null;
  }
}
