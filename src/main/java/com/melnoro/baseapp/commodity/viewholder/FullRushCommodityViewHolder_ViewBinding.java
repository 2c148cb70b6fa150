/*
 * Binds FullRushCommodityViewHolder's eleven view fields to views found by id under the source
 * view: the cover, label and rush images, the content row and seven TextViews. unbind nulls them
 * all.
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

public class FullRushCommodityViewHolder_ViewBinding implements Unbinder {
  private FullRushCommodityViewHolder target;

  @UiThread
  public FullRushCommodityViewHolder_ViewBinding(FullRushCommodityViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class throws, with the field
    // name in the message.
    target.imgCommodity = Utils.findRequiredViewAsType(source, R.id.img_commodity, "field 'imgCommodity'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.textSalesValue = Utils.findRequiredViewAsType(source, R.id.text_sales_value, "field 'textSalesValue'", TextView.class);
    target.textLabel1Title = Utils.findRequiredViewAsType(source, R.id.text_label1_title, "field 'textLabel1Title'", TextView.class);
    target.textLabel1Content = Utils.findRequiredViewAsType(source, R.id.text_label1_content, "field 'textLabel1Content'", TextView.class);
    target.textLabel2Title = Utils.findRequiredViewAsType(source, R.id.text_label2_title, "field 'textLabel2Title'", TextView.class);
    target.textLabel2Content = Utils.findRequiredViewAsType(source, R.id.text_label2_content, "field 'textLabel2Content'", TextView.class);
    // These three ids must also exist in the row layout the holder inflates, which is the same
    // layout the full-row holder uses.
    target.imgLabel = Utils.findRequiredViewAsType(source, R.id.img_label, "field 'imgLabel'", ImageView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.imgRush = Utils.findRequiredViewAsType(source, R.id.img_rush, "field 'imgRush'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullRushCommodityViewHolder target = this.target;
    // unbind works once; a repeat call throws because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields are nulled so the holder stops holding its views.
    target.imgCommodity = null;
    target.textName = null;
    target.textPrice = null;
    target.textSalesValue = null;
    target.textLabel1Title = null;
    target.textLabel1Content = null;
    target.textLabel2Title = null;
    target.textLabel2Content = null;
    target.imgLabel = null;
    target.mLlContent = null;
    target.imgRush = null;
  }
}
