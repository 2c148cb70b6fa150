/*
 * Connects a ranking fragment to its views. The constructor finds the three filter labels, the
 * three tappable rows and the list by id and stores them in the fragment. Taps on the month,
 * quarter and year rows are routed to onClickMonth, onClickSeason and onClickYear. The clickable
 * rows are also kept in this class, so unbind can detach their listeners after clearing the
 * fragment fields.
 */
package com.melnoro.baseapp.partner.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.widget.RefreshRecyclerView;

public class RankingFragment_ViewBinding implements Unbinder {
  private RankingFragment target;

  /**
   * These three references let unbind remove the click listeners after the fragment's own fields
   * are nulled.
   */
  private View viewRlMonth;

  private View viewRlSeason;

  private View viewRlYear;

  @UiThread
  public RankingFragment_ViewBinding(final RankingFragment target, View source) {
    this.target = target;

    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    View view;
    // The row is looked up as a plain view first, so the same reference can get the listener, and
    // is then cast and stored as the row field.
    view = Utils.findRequiredView(source, R.id.rl_month, "field 'mRlMonth' and method 'onClickMonth'");
    target.mRlMonth = Utils.castView(view, R.id.rl_month, "field 'mRlMonth'", RelativeLayout.class);
    viewRlMonth = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls onClickMonth once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMonth();
      }
    });
    target.mTvSeason = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'mTvSeason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_season, "field 'mRlSeason' and method 'onClickSeason'");
    target.mRlSeason = Utils.castView(view, R.id.rl_season, "field 'mRlSeason'", RelativeLayout.class);
    viewRlSeason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSeason();
      }
    });
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_year, "field 'mRlYear' and method 'onClickYear'");
    target.mRlYear = Utils.castView(view, R.id.rl_year, "field 'mRlYear'", RelativeLayout.class);
    viewRlYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickYear();
      }
    });
    target.mRvRanking = Utils.findRequiredViewAsType(source, R.id.rv_ranking, "field 'mRvRanking'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMonth = null;
    target.mRlMonth = null;
    target.mTvSeason = null;
    target.mRlSeason = null;
    target.mTvYear = null;
    target.mRlYear = null;
    target.mRvRanking = null;

    // Removing the listeners stops the views from holding the listener objects, which refer to the
    // fragment.
    viewRlMonth.setOnClickListener(null);
    viewRlMonth = null;
    viewRlSeason.setOnClickListener(null);
    viewRlSeason = null;
    viewRlYear.setOnClickListener(null);
    viewRlYear = null;
  }
}
