/*
 * Connects HomeStampViewHolder's view fields to the views of its layout. The constructor looks up
 * each view by resource id inside the given root view and stores it on the target. Later, unbind
 * clears those fields and the reference to the target. The constructor must run before unbind, and
 * unbind may succeed only once per instance, because the first call leaves target null.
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

public class HomeStampViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private HomeStampViewHolder target;

  /**
   * Must run on the UI thread. Each lookup searches the hierarchy under source for the id and
   * casts the view to the field's type. Utils.findRequiredViewAsType throws IllegalStateException
   * when the view is absent or has another type, and puts the quoted field description in the
   * message. So a layout missing any of these ids fails here rather than when the field is first
   * used.
   */
  @UiThread
  public HomeStampViewHolder_ViewBinding(HomeStampViewHolder target, View source) {
    this.target = target;

    // Left card: a title, a description and two image and price pairs, each pair wrapped in its
    // own LinearLayout.
    target.textLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_left_title, "field 'textLeftTitle'", TextView.class);
    target.textLeftDesc = Utils.findRequiredViewAsType(source, R.id.text_left_desc, "field 'textLeftDesc'", TextView.class);
    target.imgLeft1 = Utils.findRequiredViewAsType(source, R.id.img_left1, "field 'imgLeft1'", ImageView.class);
    target.textLeft1Price = Utils.findRequiredViewAsType(source, R.id.text_left1_price, "field 'textLeft1Price'", TextView.class);
    target.llLeft1 = Utils.findRequiredViewAsType(source, R.id.ll_left1, "field 'llLeft1'", LinearLayout.class);
    target.imgLeft2 = Utils.findRequiredViewAsType(source, R.id.img_left2, "field 'imgLeft2'", ImageView.class);
    target.textLeft2Price = Utils.findRequiredViewAsType(source, R.id.text_left2_price, "field 'textLeft2Price'", TextView.class);
    target.llLeft2 = Utils.findRequiredViewAsType(source, R.id.ll_left2, "field 'llLeft2'", LinearLayout.class);
    target.textRight1Price = Utils.findRequiredViewAsType(source, R.id.text_right1_price, "field 'textRight1Price'", TextView.class);
    target.textRight2Price = Utils.findRequiredViewAsType(source, R.id.text_right2_price, "field 'textRight2Price'", TextView.class);
    target.cvLeft = Utils.findRequiredViewAsType(source, R.id.cv_left, "field 'cvLeft'", CardView.class);
    // Right card: two item blocks, each with a title, label, description and commodity image,
    // followed by the right CardView itself.
    target.textRight1Title = Utils.findRequiredViewAsType(source, R.id.text_right1_title, "field 'textRight1Title'", TextView.class);
    target.textRight1Label = Utils.findRequiredViewAsType(source, R.id.text_right1_label, "field 'textRight1Label'", TextView.class);
    target.textRight1Des = Utils.findRequiredViewAsType(source, R.id.text_right1_des, "field 'textRight1Des'", TextView.class);
    target.imgRight1Commodity = Utils.findRequiredViewAsType(source, R.id.img_right1_commodity, "field 'imgRight1Commodity'", ImageView.class);
    target.llRight1 = Utils.findRequiredViewAsType(source, R.id.ll_right1, "field 'llRight1'", LinearLayout.class);
    target.textRight2Title = Utils.findRequiredViewAsType(source, R.id.text_right2_title, "field 'textRight2Title'", TextView.class);
    target.textRight2Label = Utils.findRequiredViewAsType(source, R.id.text_right2_label, "field 'textRight2Label'", TextView.class);
    target.textRight2Des = Utils.findRequiredViewAsType(source, R.id.text_right2_des, "field 'textRight2Des'", TextView.class);
    target.imgRight2Commodity = Utils.findRequiredViewAsType(source, R.id.img_right2_commodity, "field 'imgRight2Commodity'", ImageView.class);
    target.cvRight = Utils.findRequiredViewAsType(source, R.id.cv_right, "field 'cvRight'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeStampViewHolder target = this.target;
    // A second call finds target null and throws here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first; the resets below go through the local copy.
    this.target = null;

    // Every field assigned in the constructor is reset here, so a newly bound view needs a
    // matching line in both methods.
    target.textLeftTitle = null;
    target.textLeftDesc = null;
    target.imgLeft1 = null;
    target.textLeft1Price = null;
    target.llLeft1 = null;
    target.imgLeft2 = null;
    target.textLeft2Price = null;
    target.llLeft2 = null;
    target.textRight1Price = null;
    target.textRight2Price = null;
    target.cvLeft = null;
    target.textRight1Title = null;
    target.textRight1Label = null;
    target.textRight1Des = null;
    target.imgRight1Commodity = null;
    target.llRight1 = null;
    target.textRight2Title = null;
    target.textRight2Label = null;
    target.textRight2Des = null;
    target.imgRight2Commodity = null;
    target.cvRight = null;
  }
}
