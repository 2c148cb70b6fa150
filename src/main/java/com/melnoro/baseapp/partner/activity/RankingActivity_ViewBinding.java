/*
 * Looks up RankingActivity's tab bar and pager by id and stores them in its fields. unbind clears
 * both fields and the stored activity; a second unbind throws because the target is already null.
 */
package com.melnoro.baseapp.partner.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class RankingActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private RankingActivity target;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    // Uses the window's decor view as the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTabRankings = Utils.findRequiredViewAsType(source, R.id.tab_rankings, "field 'mTabRankings'", CommonTabLayout.class);
    target.mVpRankings = Utils.findRequiredViewAsType(source, R.id.vp_rankings, "field 'mVpRankings'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabRankings = null;
    target.mVpRankings = null;

    super.unbind();
  }
}
