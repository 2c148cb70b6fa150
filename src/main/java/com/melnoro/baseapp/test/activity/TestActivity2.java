/*
 * Shows a vertical list of thirty numbered rows inside a ScrollView and decides, while the list is
 * dragged, whether the ScrollView may take the touch. onCreate looks up the views, fills a
 * TestAdapter with the strings 0 to 29 and attaches it to the SlRecycleView. A scroll listener
 * then logs the ScrollView's offset, and a move listener uses that same offset to turn touch
 * interception on or off.
 */
package com.melnoro.baseapp.test.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ScrollView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.widget.SlRecycleView;
import com.melnoro.baseapp.test.adapter.TestAdapter;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.ClassicSmoothRefreshLayout;

public class TestActivity2 extends AppCompatActivity {

    private ScrollView mSvTest;
    private SlRecycleView mRvTest;
    private ClassicSmoothRefreshLayout mTrTest;
    private TestAdapter mTestAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test2);

        mSvTest = (ScrollView) findViewById(R.id.sv_test);
        mRvTest = (SlRecycleView) findViewById(R.id.rv_test);
        mTrTest = (ClassicSmoothRefreshLayout) findViewById(R.id.tr_test);
        mTestAdapter = new TestAdapter();
        // Each row label is its loop index as text, so the list holds "0" through "29" in order.
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < 30; i++) {

            strings.add("" + i);
        }
        mTestAdapter.setDataList(strings);
        mRvTest.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvTest.setAdapter(mTestAdapter);
        mRvTest.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Logs the outer ScrollView's vertical offset on each list scroll, not the list's
                // own offset.
                Log.e("@#", mSvTest.getScrollY() + "d");
            }
        });
        mRvTest.setListener(new SlRecycleView.moveEventListener() {
            @Override
            public void move() {
                // Runs each time SlRecycleView calls move(). While the ScrollView is at its top
                // (offset 0), it is told not to intercept, so the drag reaches the list. Once it
                // has scrolled away, interception is allowed again and the ScrollView can take the
                // drag.
                if (mSvTest.getScrollY() == 0) {
                    Log.e("@#", "请求父控件不要拦截rv的触摸事件");
                    mSvTest.requestDisallowInterceptTouchEvent(true);
                } else {
                    Log.e("@#", "请求父控件拦截rv的触摸事件");
                    mSvTest.requestDisallowInterceptTouchEvent(false);
                }
            }
        });
    }
}
