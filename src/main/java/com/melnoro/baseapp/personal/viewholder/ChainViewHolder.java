/*
 * Shows one chain entry as a list row, with the store name in a text view and a check mark that
 * appears only for the entry whose default flag is "1".
 */
package com.melnoro.baseapp.personal.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.ChainBean;

public class ChainViewHolder extends BaseViewHolder<ChainBean> {

    @BindView(R.id.tv_chain_name)
    TextView mTvName;

    @BindView(R.id.iv_chain_check)
    ImageView mIvCheck;


    public ChainViewHolder(View itemView) {
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.personal_viewholder_chain, ((ViewGroup) itemView), false));
    }

    @Override
    public void setData(ChainBean data) {
        super.setData(data);
        mTvName.setText(data.getStoreName());
        // TextUtils.equals is null-safe, so a null flag or any value other than "1" hides the
        // check mark, and GONE rather than INVISIBLE also frees its space in the row.
        if (TextUtils.equals("1",data.getIsdefault())){
            mIvCheck.setVisibility(View.VISIBLE);
        }else {
            mIvCheck.setVisibility(View.GONE);
        }
    }
}
