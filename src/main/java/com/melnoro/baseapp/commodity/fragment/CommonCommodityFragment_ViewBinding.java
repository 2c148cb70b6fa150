/*
 * Wires the views of a CommonCommodityFragment from an inflated layout and releases them later.
 * The constructor fills seven fields of the fragment by resource id. unbind must then be called
 * once, and it nulls the same fields so the fragment keeps no views after its layout is gone.
 */
package com.melnoro.baseapp.commodity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

import me.dkzwm.widget.srl.ClassicSmoothRefreshLayout;

public class CommonCommodityFragment_ViewBinding implements Unbinder {
  private CommonCommodityFragment target;

  @UiThread
  public CommonCommodityFragment_ViewBinding(CommonCommodityFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view is not of
    // the given type, so the layout must contain all seven views.
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.textHintText = Utils.findRequiredViewAsType(source, R.id.text_hint_text, "field 'textHintText'", TextView.class);
    target.textSearchText = Utils.findRequiredViewAsType(source, R.id.text_search_text, "field 'textSearchText'", TextView.class);
    target.llSearchPartent = Utils.findRequiredViewAsType(source, R.id.ll_searchParent, "field 'llSearchPartent'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.csrRefresh = Utils.findRequiredViewAsType(source, R.id.csr_refresh, "field 'csrRefresh'", ClassicSmoothRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonCommodityFragment target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSearch = null;
    target.textHintText = null;
    target.textSearchText = null;
    target.llSearchPartent = null;
    target.llSearch = null;
    target.rcvContent = null;
    target.csrRefresh = null;
  }
}
