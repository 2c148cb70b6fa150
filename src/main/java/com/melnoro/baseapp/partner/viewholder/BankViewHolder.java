/*
 * Shows one bank account row: setData loads the bank image with Glide and fills the bank name,
 * account number and person fields bound by ButterKnife. A long press on the image hands the image
 * URL to an optional OnBankImgLongClickListener. That listener is read at press time, so it may be
 * set before or after binding.
 */
package com.melnoro.baseapp.partner.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.BankBean;

public class BankViewHolder extends BaseViewHolder<BankBean> {

    @BindView(R.id.iv_bank)
    ImageView mIvBank;
    @BindView(R.id.tv_bank)
    TextView mTvBank;
    @BindView(R.id.tv_bankCode)
    TextView mTvBankCode;
    @BindView(R.id.tv_person)
    TextView mTvPerson;

    public BankViewHolder(View itemView) {
        // The passed view serves only as the parent for inflation and must be a ViewGroup.
        // attachToRoot false keeps the new row detached so the RecyclerView can add it itself.
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.partner_viewholder_bank, (ViewGroup) itemView, false));
    }

    @Override
    public void setData(final BankBean data) {
        super.setData(data);
        Glide.with(getContext()).load(data.getBankImg()).into(mIvBank);
        mTvBank.setText(data.getBankName());
        mTvBankCode.setText(data.getBankNo());
        mTvPerson.setText(data.getPerson());

        // A fresh listener is set on every bind and captures this data, so a recycled holder
        // reports the URL of its current item.
        mIvBank.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View view) {
                if(listener != null){
                    listener.click(data.getBankImg());
                }

                return false;
            }
        });
    }

    private OnBankImgLongClickListener listener;

    public void setOnBankImgLongClickListener(OnBankImgLongClickListener listener){
        this.listener = listener;
    }

    public interface OnBankImgLongClickListener{
        void click(String url);
    }
}
