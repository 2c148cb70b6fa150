package com.melnoro.baseapp;

import android.support.v4.app.Fragment;

import com.melnoro.baseapp.base.adapter.FragmentViewPagerAdapter;
import com.melnoro.baseapp.base.view.widget.NoScrollViewPager;
import com.melnoro.baseapp.main.activity.MainActivity;

import org.junit.Test;

/**
 * The app's start under Robolectric, its host here (not part of the normal test run):
 * mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 * It starts the backend stand-in, points the app at it, starts MainActivity and prints what the screen shows.
 */
public class AppStart extends AppTestBase {
    @Test
    public void start() {
        MainActivity activity = start(MainActivity.class);
        System.out.println("Backend stand-in at " + BACKEND);
        // The pager lays out the pages beside the current one too: print the current page and the tab bar.
        NoScrollViewPager pager = activity.findViewById(R.id.vp_mainPager);
        Fragment page = ((FragmentViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        System.out.println("The screen shows: " + texts(page.getView()) + " " + texts(activity.findViewById(R.id.ctl_mainTab)));
    }
}
