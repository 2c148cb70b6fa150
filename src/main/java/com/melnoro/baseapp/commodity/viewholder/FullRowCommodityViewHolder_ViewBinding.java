/*
 * Binds FullRowCommodityViewHolder's cover image and seven TextViews to the views with matching
 * ids under the source view, and clears them in unbind. The two label title views are bound here,
 * but setData does not change their text.
 */
package com.melnoro.baseapp.commodity.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class FullRowCommodityViewHolder_ViewBinding implements Unbinder {
  private FullRowCommodityViewHolder target;

  @UiThread
  public FullRowCommodityViewHolder_ViewBinding(FullRowCommodityViewHolder target,
      View source) {
    this.target = target;

    // Each call throws if its id is missing or the view is another type, so the inflated row
    // layout must hold all eight ids.
    target.imgCommodity = Utils.findRequiredViewAsType(source, R.id.img_commodity, "field 'imgCommodity'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.textSalesValue = Utils.findRequiredViewAsType(source, R.id.text_sales_value, "field 'textSalesValue'", TextView.class);
    target.textLabel1Title = Utils.findRequiredViewAsType(source, R.id.text_label1_title, "field 'textLabel1Title'", TextView.class);
    target.textLabel1Content = Utils.findRequiredViewAsType(source, R.id.text_label1_content, "field 'textLabel1Content'", TextView.class);
    target.textLabel2Title = Utils.findRequiredViewAsType(source, R.id.text_label2_title, "field 'textLabel2Title'", TextView.class);
    target.textLabel2Content = Utils.findRequiredViewAsType(source, R.id.text_label2_content, "field 'textLabel2Content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullRowCommodityViewHolder target = this.target;
    // A second call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight fields are nulled so the holder no longer refers to the row's views.
    target.imgCommodity = null;
    target.textName = null;
    target.textPrice = null;
    target.textSalesValue = null;
    target.textLabel1Title = null;
    target.textLabel1Content = null;
    target.textLabel2Title = null;
    target.textLabel2Content = null;
  }
}
