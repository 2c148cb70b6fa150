package com.melnoro.baseapp.test.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.test.adapter.TestAdapter3;

import java.util.ArrayList;
import java.util.List;

/**
 * Demo of a list whose rows each hold a nested list (TestViewHolder3).
 */
public class TestActivity3 extends AppCompatActivity {

    private RecyclerView mRvTest;
    private TestAdapter3 mTestAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test3);

        mRvTest = (RecyclerView) findViewById(R.id.rv_test);
        // Ten rows, each with five nested items "row-item".
        List<TestBean3> beans = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            TestBean3 bean = new TestBean3();
            for (int j = 0; j < 5; j++) {
                bean.getList().add(i + "-" + j);
            }
            beans.add(bean);
        }
        mTestAdapter = new TestAdapter3();
        mTestAdapter.setDataList(beans);
        mRvTest.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvTest.setAdapter(mTestAdapter);
    }

    public static class TestBean3 {
        private List<String> list = new ArrayList<>();

        public List<String> getList() {
            return list;
        }
    }
}
