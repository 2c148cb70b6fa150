/*
 * Renders one after-sale work order: its number, its creation time formatted through
 * DateUtils.time, its description and a status label. setData is the only place the row is filled,
 * and the status code string selects one of three labels.
 */
package com.melnoro.baseapp.personal.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.WorkListBean;
import com.melnoro.baseapp.util.DateUtils;

/**
 * 我的售后
 **/
public class MyAfterSaleViewHolder extends BaseViewHolder<WorkListBean> {

    @BindView(R.id.personal_myaftersale_tv_number)
    TextView mTvNumber;
    @BindView(R.id.personal_myaftersale_tv_time)
    TextView mTvTime;
    @BindView(R.id.personal_myaftersale_tv_detail)
    TextView mTvDetail;
    @BindView(R.id.personal_myaftersale_tv_result)
    TextView mTvResult;

    public MyAfterSaleViewHolder(View itemView) {
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.personal_viewholder_myaftersale, (ViewGroup) itemView, false));
    }

    @Override
    public void setData(WorkListBean data) {
        super.setData(data);

        mTvNumber.setText("工单号: " + data.getSNo());
        mTvTime.setText("创建时间：" + DateUtils.time(data.getCreatetime()));
        mTvDetail.setText("工单描述：" + data.getDesc());
        // Status is compared as a string: "1" shows pending, "2" resolved and "3" unresolved. Any
        // other value, including null, matches no branch and leaves mTvResult as it was. Calling
        // equals on the literal keeps a null status from throwing.
        if ("1".equals(data.getStatus())) {
            mTvResult.setText("待解决");
        } else if ("2".equals(data.getStatus())) {
            mTvResult.setText("已解决");
        } else if ("3".equals(data.getStatus())) {
            mTvResult.setText("未解决");
        }
    }
}
