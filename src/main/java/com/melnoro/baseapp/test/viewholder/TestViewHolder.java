/*
 * Row holder that shows one String in the tv_test text view of layout_test.
 */
package com.melnoro.baseapp.test.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;

public class TestViewHolder extends BaseViewHolder<String> {

    @BindView(R.id.tv_test)
    TextView mTvTest;

    public TestViewHolder(View itemView) {
        // The argument is the parent list, not a row. layout_test is inflated against it for
        // layout params but not attached, and the cast fails for any view that is not a ViewGroup.
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.layout_test, (ViewGroup) itemView, false));
    }

    @Override
    public void setData(String sss) {
        super.setData(sss);
        mTvTest.setText(sss);
    }
}
