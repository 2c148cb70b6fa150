/*
 * Hosts four main pages in a pager kept in step with a bottom tab bar, asks the server for its app
 * version on start, and reacts to bus events that switch pages or show a push dialog. onCreate
 * sets the login flag, starts the person model, sends the version request, then builds the pager
 * and tabs. initViewPager registers with EventBus, and onDestroy unregisters and stops the model.
 * The pager and the tab bar each forward a selection to the other through listeners. Two back
 * presses within two seconds end the process.
 */
package com.melnoro.baseapp.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.melnoro.baseapp.api.EventCode;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.adapter.FragmentViewPagerAdapter;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.dialog.IPhoneDialog;
import com.melnoro.baseapp.base.view.widget.NoScrollViewPager;
import com.melnoro.baseapp.bean.EventBean;
import com.melnoro.baseapp.bean.VersionBean;
import com.melnoro.baseapp.category.fragment.CategoryFragment;
import com.melnoro.baseapp.entity.TabEntity;
import com.melnoro.baseapp.jpush.JpushDialogFragment;
import com.melnoro.baseapp.main.fragment.HomeFragment;
import com.melnoro.baseapp.model.PersonModel;
import com.melnoro.baseapp.model.impl.PersonModelImpl;
import com.melnoro.baseapp.personal.fragment.PersonalFragment;
import com.melnoro.baseapp.shoppingCar.fragment.ShoppingCarFragment;
import com.melnoro.baseapp.util.LwUtil;
import com.melnoro.baseapp.util.SpUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主Activity
 */
public class MainActivity extends BaseMCVActivity {

    @BindView(R.id.vp_mainPager)
    NoScrollViewPager vpMainPager;
    @BindView(R.id.ctl_mainTab)
    CommonTabLayout ctlMainTab;

    /**
     * Built when the fields initialize, on the activity's support fragment manager; it holds pages
     * in the order initViewPager adds them.
     */
    FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager());
    /**
     * The title and icon arrays are read in parallel by tab index in initTab. They must keep the
     * same length and the same order as the fragments added to the adapter.
     */
    private String[] mTitles = {"首页", "分类", "购物车", "我的"};
    private int[] mIconUnselectIds = {
            R.mipmap.tab_home, R.mipmap.tab_fenlei,
            R.mipmap.tab_gouwuche, R.mipmap.tab_geren,};
    private int[] mIconSelectIds = {
            R.mipmap.tab_home2, R.mipmap.tab_fenlei2,
            R.mipmap.tab_gouwuche2, R.mipmap.tab_geren2};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_main;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every creation of this activity sets the "IsLogin" preference to true.
        SpUtil.setSpBoolean("IsLogin",true);
        // The model is started with this activity before any request goes through it, and it is
        // stopped in onDestroy.
        mPersonModel = new PersonModelImpl();
        mPersonModel.onStart(this);

        // An update dialog appears only when the server's android version string differs from the
        // value LwUtil.versionName returns. Any difference counts, newer or older.
        mPersonModel.getVersionCode(new BeanCallback<BaseJson<VersionBean>>() {
            @Override
            public void response(boolean success, BaseJson<VersionBean> response, int id) {
                // Nothing is shown unless the call succeeded and the server code is 1.
                if (success && response.getCode() == 1) {
                    String versionName = LwUtil.versionName(MainActivity.this);
                    final VersionBean versionBean = response.getData();
                    if (!versionBean.getAndroid_version().equals(versionName)) {
                        IPhoneDialog dialog = new IPhoneDialog(MainActivity.this);
                        dialog.setTitle(versionBean.getDesc());
                        dialog.setOnClickSubmitListener(new IPhoneDialog.OnClickSubmitListener() {
                            @Override
                            public void onClickSubmit(IPhoneDialog dialog, String inputString) {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                // Submitting opens the server's android link with an ACTION_VIEW
                                // intent. When isMust equals "1", the activity also finishes, so
                                // the main screen closes after the link opens.
                                Uri content_url = Uri.parse(versionBean.getAndroid());
                                intent.setData(content_url);
                                startActivity(intent);
                                dialog.dismiss();
                                if (versionBean.getIsMust().equals("1")) {
                                    finish();
                                }

                            }
                        });
                        dialog.show();

                    }
                }
            }
        });


        // The pager and tabs are built after the request is sent, and its callback may arrive at
        // any point after this.
        hideActionBar();
        initViewPager();
        initTab();
    }

    private void initViewPager() {
        // Registering here lets onMessageEvent receive EventBean posts; onDestroy unregisters.
        EventBus.getDefault().register(this);

        adapter.addFragment(new HomeFragment(), "首页");
        adapter.addFragment(new CategoryFragment(), "分类");
        adapter.addFragment(new ShoppingCarFragment(), "购物车");
        adapter.addFragment(new PersonalFragment(), "123");
        vpMainPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    private void initTab() {
        // Pager to tab: a page change, by code or otherwise, moves the tab bar to the same index.
        vpMainPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ctlMainTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        for (int i = 0; i < mTitles.length; i++) {
            // Example: at i = 2 the entry gets title mTitles[2], selected icon tab_gouwuche2 and
            // unselected icon tab_gouwuche.
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        ctlMainTab.setTabData(mTabEntities);
        ctlMainTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab to pager; the page listener above then sets the tab again, so both stay at
                // the same index.
                vpMainPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Opens on index 1, the second page, without animation; the page listener moves the tab
        // bar to match.
        vpMainPager.setCurrentItem(1, false);
    }

    /**
     * Runs on the main thread. GoShoppingCar switches to pager index 2. Push builds a dialog from
     * the event's three items, which must be an Integer and two Strings, or the casts throw
     * ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
        if (event.getCode() == EventCode.GoShoppingCar) {
            vpMainPager.setCurrentItem(2);
        } else if (event.getCode() == EventCode.Push) {
            JpushDialogFragment dialog = new JpushDialogFragment((Integer) event.getItem1(), (String) event.getItem2(), (String) event.getItem3());
            dialog.show(getSupportFragmentManager(), HomeFragment.class.getName());
        }
    }

    PersonModel mPersonModel;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPersonModel.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts at 0, so the first back press always shows the toast.
     */
    private long mPressedTime = 0;

    @Override
    public void onBackPressed() {
        long mNowTime = System.currentTimeMillis();//获取本次按键时间
        // Example: presses at 10,000 and 11,500 ms differ by 1,500, so the second exits. With
        // presses at 10,000 and 12,500 ms, the second shows the toast again and restarts the
        // window.
        if ((mNowTime - mPressedTime) > 2000) {//比较两次按键时间差
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mPressedTime = mNowTime;
        } else {//退出程序
            finish();
            // Calling System.exit after finish ends the whole process, not just this activity.
            System.exit(0);
        }
    }
}
