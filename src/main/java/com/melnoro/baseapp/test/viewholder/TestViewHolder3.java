/*
 * Row holder for a TestActivity3.TestBean3. It shows the bean's strings in a nested SlRecycleView
 * through a TestAdapter, and its getters expose the bound title and list views to callers.
 */
package com.melnoro.baseapp.test.viewholder;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.base.view.widget.SlRecycleView;
import com.melnoro.baseapp.test.activity.TestActivity3;
import com.melnoro.baseapp.test.adapter.TestAdapter;

public class TestViewHolder3 extends BaseViewHolder<TestActivity3.TestBean3> {

    @BindView(R.id.tv_test)
    TextView mTvTest;
    @BindView(R.id.rv_test)
    SlRecycleView mRvTest;

    TestAdapter mAdapter;

    public TestViewHolder3(View itemView) {
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.layout_test3, (ViewGroup) itemView, false));
    }

    @Override
    public void setData(TestActivity3.TestBean3 sss) {
        super.setData(sss);
        // Each bind makes a fresh TestAdapter from sss.getList(), so a recycled holder drops the
        // previous row's adapter. A null bean throws here.
        mAdapter = new TestAdapter();
        mAdapter.setDataList(sss.getList());
        mRvTest.setAdapter(mAdapter);
        mRvTest.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    public SlRecycleView getRvTest() {
        return mRvTest;
    }

    public TextView getTvTest() {
        return mTvTest;
    }
}
