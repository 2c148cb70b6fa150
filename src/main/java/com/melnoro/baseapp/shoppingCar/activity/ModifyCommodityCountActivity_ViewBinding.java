/*
 * Binds the views of ModifyCommodityCountActivity's layout to its fields and routes taps on the
 * done text to clickDone. The constructor looks up each required view by id in the source view.
 * ButterKnife's lookup throws if an id is missing or the view has the wrong type, so the layout
 * must contain every listed id. unbind reverses the work: it nulls the fields, detaches the click
 * listener, then lets the base binding clear its own fields. It can run only once per binding.
 */
package com.melnoro.baseapp.shoppingCar.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class ModifyCommodityCountActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private ModifyCommodityCountActivity target;

  private View textDoneView;

  @UiThread
  public ModifyCommodityCountActivity_ViewBinding(ModifyCommodityCountActivity target) {
    // With no source view given, ids are searched in the window's decor view, so each one must
    // resolve anywhere within the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyCommodityCountActivity_ViewBinding(final ModifyCommodityCountActivity target,
      View source) {
    // The base binding fills the base class's fields first, before this class fills its own.
    super(target, source);

    this.target = target;

    target.imgCommodity = Utils.findRequiredViewAsType(source, R.id.img_commodity, "field 'imgCommodity'", ImageView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.textSize = Utils.findRequiredViewAsType(source, R.id.text_size, "field 'textSize'", TextView.class);
    target.textPackNum = Utils.findRequiredViewAsType(source, R.id.text_packnum, "field 'textPackNum'", TextView.class);
    target.textPackNum2 = Utils.findRequiredViewAsType(source, R.id.text_packNum2, "field 'textPackNum2'", TextView.class);
    target.imgSub = Utils.findRequiredViewAsType(source, R.id.img_sub, "field 'imgSub'", ImageView.class);
    target.inputCount = Utils.findRequiredViewAsType(source, R.id.input_count, "field 'inputCount'", EditText.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.textTotalPrice = Utils.findRequiredViewAsType(source, R.id.text_total_price, "field 'textTotalPrice'", TextView.class);
    // text_done is fetched as a plain View because it serves both the textDone field and the click
    // handler; castView then checks that it is a TextView.
    View view = Utils.findRequiredView(source, R.id.text_done, "field 'textDone' and method 'clickDone'");
    target.textDone = Utils.castView(view, R.id.text_done, "field 'textDone'", TextView.class);
    // Kept separately so unbind can still remove the listener after target.textDone has been
    // nulled.
    textDoneView = view;
    // DebouncingOnClickListener filters out clicks that follow one another too quickly, so a fast
    // double tap does not call clickDone twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDone();
      }
    });
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ModifyCommodityCountActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call fails here instead
    // of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCommodity = null;
    target.textPrice = null;
    target.textSize = null;
    target.textPackNum = null;
    target.textPackNum2 = null;
    target.imgSub = null;
    target.inputCount = null;
    target.imgAdd = null;
    target.llContent = null;
    target.textTotalPrice = null;
    target.textDone = null;
    target.llCount = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    textDoneView.setOnClickListener(null);
    textDoneView = null;

    // The base class clears its own bindings last, after this class's fields are gone.
    super.unbind();
  }
}
