/*
 * Builds a tab strip over a pager from a list of title beans. setData makes one RushPageFragment
 * per bean, keyed by the bean's id, adds them to a new adapter on the activity's support fragment
 * manager, and attaches the tab layout to the pager with the beans' names as titles. Selecting or
 * reselecting a tab opens another screen through Router for that tab's bean rather than only
 * switching pages.
 */
package com.melnoro.baseapp.main.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.adapter.FragmentViewPagerAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.base.view.widget.TopViewPage;
import com.melnoro.baseapp.bean.RushTitleBean;
import com.melnoro.baseapp.main.fragment.RushPageFragment;
import com.melnoro.baseapp.util.Router;

import java.util.List;

//顶部导航
public class HomeRushTypeViewHolder extends BaseViewHolder<List<RushTitleBean>> {

    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_rush)
    TopViewPage mVpRush;

    public HomeRushTypeViewHolder(View itemView) {
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.main_viewholder_home_rusht, (ViewGroup) itemView, false));
    }

    @Override
    public void setData(final List<RushTitleBean> datas) {
        // Rebinding an equal list returns early, so the adapter and fragments are not rebuilt; the
        // hash comparison is a cheap pre-test before equals.
        if (getData() != null
                && getData().hashCode() == datas.hashCode()
                && getData().equals(datas)) {
            return;
        }
        super.setData(datas);

        String[] title = new String[datas.size()];
        FragmentViewPagerAdapter mAdapter = new FragmentViewPagerAdapter(getActivity().getSupportFragmentManager());

        // Titles and fragments are filled in the same list order, so tab i and page i always refer
        // to the same bean.
        for (int i = 0; i < datas.size(); i++) {
            title[i] = datas.get(i).getName();
            mAdapter.addFragment(new RushPageFragment(datas.get(i).getId()), datas.get(i).getName());
        }
        mVpRush.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mTabLayout.setViewPager(mVpRush, title);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The bean is read from getData at click time, and the position is passed
                // one-based: the first tab sends 1.
                Router.openRushActivity(getContext(), getData().get(position).getId(), position+1 );
            }

            @Override
            public void onTabReselect(int position) {
                Router.openRushActivity(getContext(), getData().get(position).getId(), position+1 );
            }
        });
    }
}
