/*
 * Looks up ZeroTypedActivity's back icon, tab strip, search icon and pager by id, assigns them to
 * its fields, and sends search icon clicks to onSearchClick. The one-argument constructor passes
 * the window's decor view as the lookup root to the two-argument one. Each lookup is required, so
 * an absent id or an unexpected view type fails with the quoted field text. unbind nulls the
 * fields and removes the listener, and it may succeed only once.
 */
package com.melnoro.baseapp.commodity.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;
import com.melnoro.baseapp.base.view.widget.NoScrollViewPager;

public class ZeroTypedActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  /**
   * Nulled in unbind, which is how a repeated unbind is detected.
   */
  private ZeroTypedActivity target;

  /**
   * Retained so the click listener can be removed from this exact view in unbind.
   */
  private View viewImgSearch;

  @UiThread
  public ZeroTypedActivity_ViewBinding(ZeroTypedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZeroTypedActivity_ViewBinding(final ZeroTypedActivity target, View source) {
    // The base class's views are bound first by the parent binding.
    super(target, source);

    this.target = target;

    View view;
    target.imgBack2 = Utils.findRequiredViewAsType(source, R.id.img_back2, "field 'imgBack2'", ImageView.class);
    target.stlTitle = Utils.findRequiredViewAsType(source, R.id.stl_title, "field 'stlTitle'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onSearchClick'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    viewImgSearch = view;
    // The debouncing listener skips repeat taps that arrive before the previous one is handled, so
    // the search screen is not opened twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    ZeroTypedActivity target = this.target;
    // A second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack2 = null;
    target.stlTitle = null;
    target.imgSearch = null;
    target.vpContent = null;

    // Without this, the search icon would still call into the released activity.
    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;

    // The parent's references are released after this class's own.
    super.unbind();
  }
}
