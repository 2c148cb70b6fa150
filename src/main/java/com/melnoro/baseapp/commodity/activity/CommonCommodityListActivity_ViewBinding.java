/*
 * Binds CommonCommodityListActivity's view fields to views found in a source view and wires the
 * search bar's click, using ButterKnife's lookup helpers. The one-argument constructor uses the
 * activity's decor view as that source. The constructor fills each field after the base class has
 * bound its own views. unbind must be called at most once: it clears the fields and the click
 * listener, then unbinds the base.
 */
package com.melnoro.baseapp.commodity.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

import me.dkzwm.widget.srl.ClassicSmoothRefreshLayout;

public class CommonCommodityListActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private CommonCommodityListActivity target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View viewLlSearch;

  @UiThread
  public CommonCommodityListActivity_ViewBinding(CommonCommodityListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonCommodityListActivity_ViewBinding(final CommonCommodityListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.textHintText = Utils.findRequiredViewAsType(source, R.id.text_hint_text, "field 'textHintText'", TextView.class);
    target.textSearchText = Utils.findRequiredViewAsType(source, R.id.text_search_text, "field 'textSearchText'", TextView.class);
    // The view is looked up once and used both as the field and as the click target.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onSearchClick'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    viewLlSearch = view;
    // A debouncing listener, so rapid repeat taps do not open several search screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.csrRefresh = Utils.findRequiredViewAsType(source, R.id.csr_refresh, "field 'csrRefresh'", ClassicSmoothRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommonCommodityListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSearch = null;
    target.textHintText = null;
    target.textSearchText = null;
    target.llSearch = null;
    target.rcvContent = null;
    target.csrRefresh = null;

    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;

    super.unbind();
  }
}
