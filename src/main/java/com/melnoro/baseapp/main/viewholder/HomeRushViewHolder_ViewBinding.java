/*
 * Connects a HomeRushViewHolder to its layout: the constructor looks up fourteen views by id in
 * the source view and assigns each to the holder field of the same name, and unbind nulls all of
 * them and drops the holder reference.
 */
package com.melnoro.baseapp.main.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class HomeRushViewHolder_ViewBinding implements Unbinder {
  private HomeRushViewHolder target;

  @UiThread
  public HomeRushViewHolder_ViewBinding(HomeRushViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife throws if no view has the id, and the class argument
    // checks the found view's type, so layout ids and field types must stay in step.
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
    target.cvMainContent = Utils.findRequiredViewAsType(source, R.id.cv_main_content, "field 'cvMainContent'", CardView.class);
    target.llRush = Utils.findRequiredViewAsType(source, R.id.ll_rush, "field 'llRush'", LinearLayout.class);
    target.imgRush = Utils.findRequiredViewAsType(source, R.id.img_rush, "field 'imgRush'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRushViewHolder target = this.target;
    // The binding is single-use; a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the holder's references to the inflated views; a field added to
    // the holder needs a matching line here and in the constructor.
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
    target.llRush = null;
    target.imgRush = null;
  }
}
