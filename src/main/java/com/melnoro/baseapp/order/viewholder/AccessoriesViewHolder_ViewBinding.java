/*
 * Binds an AccessoriesViewHolder to its inflated card: the constructor looks up twelve views by id
 * and writes each into the matching holder field, and unbind drops the holder and nulls the same
 * twelve fields.
 */
package com.melnoro.baseapp.order.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class AccessoriesViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind and is null afterwards, which marks the binding as cleared.
   */
  private AccessoriesViewHolder target;

  @UiThread
  public AccessoriesViewHolder_ViewBinding(AccessoriesViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or a view of another type makes it throw, with the
    // quoted field description in the message.
    target.imgCommodity = Utils.findRequiredViewAsType(source, R.id.img_commodity, "field 'imgCommodity'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.textMoneyType = Utils.findRequiredViewAsType(source, R.id.text_money_type, "field 'textMoneyType'", TextView.class);
    target.textSalesLabel = Utils.findRequiredViewAsType(source, R.id.text_sales_label, "field 'textSalesLabel'", TextView.class);
    target.textSalesValue = Utils.findRequiredViewAsType(source, R.id.text_sales_value, "field 'textSalesValue'", TextView.class);
    target.imgLabel = Utils.findRequiredViewAsType(source, R.id.img_label, "field 'imgLabel'", ImageView.class);
    target.textLabel1Title = Utils.findRequiredViewAsType(source, R.id.text_label1_title, "field 'textLabel1Title'", TextView.class);
    target.textLabel1Content = Utils.findRequiredViewAsType(source, R.id.text_label1_content, "field 'textLabel1Content'", TextView.class);
    target.textLabel2Title = Utils.findRequiredViewAsType(source, R.id.text_label2_title, "field 'textLabel2Title'", TextView.class);
    target.textLabel2Content = Utils.findRequiredViewAsType(source, R.id.text_label2_content, "field 'textLabel2Content'", TextView.class);
    // The holder's setData switches the layout params of cvMainContent between columns, so a card
    // layout without cv_main_content fails here rather than later in setData.
    target.cvMainContent = Utils.findRequiredViewAsType(source, R.id.cv_main_content, "field 'cvMainContent'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessoriesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any second unbind throws above instead of clearing the fields
    // twice.
    this.target = null;

    // Releases every view reference so the holder no longer points at the view tree after
    // unbinding.
    target.imgCommodity = null;
    target.textName = null;
    target.textPrice = null;
    target.textMoneyType = null;
    target.textSalesLabel = null;
    target.textSalesValue = null;
    target.imgLabel = null;
    target.textLabel1Title = null;
    target.textLabel1Content = null;
    target.textLabel2Title = null;
    target.textLabel2Content = null;
    target.cvMainContent = null;
  }
}
