/*
 * Connects SearchHistoryActivity to its layout. The constructor looks up each view by id, stores
 * it in the matching activity field, and attaches debounced click listeners that call the
 * activity's handler methods. Each clickable view is also kept here so that unbind can detach its
 * listener. unbind clears every field this class set and can run only once per instance.
 */
package com.melnoro.baseapp.search.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

/**
 * The superclass receives the same target and source first, and is released last in unbind.
 */
public class SearchHistoryActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private SearchHistoryActivity target;

  private View viewLlDelAll;

  private View viewRlCreatePlace;

  private View viewRlSendPlace;

  private View viewRlRangePrice;

  private View viewRlType;

  private View viewIvSearchPhoto;

  private View viewBtnSearch;

  @UiThread
  public SearchHistoryActivity_ViewBinding(SearchHistoryActivity target) {
    // Uses the window's decor view as the root, so each id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchHistoryActivity_ViewBinding(final SearchHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has a different type. The
    // text argument names the field in that failure message.
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.inputSearchText = Utils.findRequiredViewAsType(source, R.id.input_search_text, "field 'inputSearchText'", EditText.class);
    // Views that are both fields and click targets are found once, cast to the field type, then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.ll_del_all, "field 'llDelAll' and method 'onClickDel'");
    target.llDelAll = Utils.castView(view, R.id.ll_del_all, "field 'llDelAll'", LinearLayout.class);
    viewLlDelAll = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap runs onClickDel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDel();
      }
    });
    target.mTvCreatePlace = Utils.findRequiredViewAsType(source, R.id.tv_createPlace, "field 'mTvCreatePlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_createPlace, "field 'mRlCreatePlace' and method 'onClickCreatePlace'");
    target.mRlCreatePlace = Utils.castView(view, R.id.rl_createPlace, "field 'mRlCreatePlace'", RelativeLayout.class);
    viewRlCreatePlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreatePlace();
      }
    });
    target.mTvSendPlace = Utils.findRequiredViewAsType(source, R.id.tv_sendPlace, "field 'mTvSendPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sendPlace, "field 'mRlSendPlace' and method 'onClicksendPlace'");
    target.mRlSendPlace = Utils.castView(view, R.id.rl_sendPlace, "field 'mRlSendPlace'", RelativeLayout.class);
    viewRlSendPlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicksendPlace();
      }
    });
    target.mTvRangePrice = Utils.findRequiredViewAsType(source, R.id.tv_rangePrice, "field 'mTvRangePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_rangePrice, "field 'mRlRangePrice' and method 'onClickRangePrice'");
    target.mRlRangePrice = Utils.castView(view, R.id.rl_rangePrice, "field 'mRlRangePrice'", RelativeLayout.class);
    viewRlRangePrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRangePrice();
      }
    });
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'mRlType' and method 'onClickType'");
    target.mRlType = Utils.castView(view, R.id.rl_type, "field 'mRlType'", RelativeLayout.class);
    viewRlType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickType();
      }
    });
    // The photo and search buttons have no field in the activity. Only their listeners are set,
    // and each view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_search_photo, "method 'onClickSearchPhoto'");
    viewIvSearchPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClickSearch'");
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
  }

  @Override
  public void unbind() {
    SearchHistoryActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the window's views.
    target.rcvContent = null;
    target.inputSearchText = null;
    target.llDelAll = null;
    target.mTvCreatePlace = null;
    target.mRlCreatePlace = null;
    target.mTvSendPlace = null;
    target.mRlSendPlace = null;
    target.mTvRangePrice = null;
    target.mRlRangePrice = null;
    target.mTvType = null;
    target.mRlType = null;

    // Listeners are removed so these views no longer call back into the activity.
    viewLlDelAll.setOnClickListener(null);
    viewLlDelAll = null;
    viewRlCreatePlace.setOnClickListener(null);
    viewRlCreatePlace = null;
    viewRlSendPlace.setOnClickListener(null);
    viewRlSendPlace = null;
    viewRlRangePrice.setOnClickListener(null);
    viewRlRangePrice = null;
    viewRlType.setOnClickListener(null);
    viewRlType = null;
    viewIvSearchPhoto.setOnClickListener(null);
    viewIvSearchPhoto = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;

    super.unbind();
  }
}
