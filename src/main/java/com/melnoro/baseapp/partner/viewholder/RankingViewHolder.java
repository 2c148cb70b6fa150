/*
 * Fills one ranking row from RangkingData with the user name, pay fee and time. The rank number
 * comes from the row's position, not from the data.
 */
package com.melnoro.baseapp.partner.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.RangkingBean;

public class RankingViewHolder extends BaseViewHolder<RangkingBean.RangkingData> {

    @BindView(R.id.tv_ranking)
    TextView mTvRanking;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_time)
    TextView mTvTime;

    public RankingViewHolder(View itemView) {
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.partner_viewholder_ranking, (ViewGroup) itemView, false));
    }

    @Override
    public void setData(RangkingBean.RangkingData data) {
        super.setData(data);
        // Adapter positions start at zero, so the first row reads 1 and the fifth reads 5. A
        // holder with no adapter position gets -1 from RecyclerView and reads 0.
        mTvRanking.setText(String.valueOf(getAdapterPosition() + 1));
        mTvName.setText(data.getUsername());
        mTvPrice.setText(data.getPayFee());
        mTvTime.setText(data.getTime());
    }
}
