/*
 * Shows one search history keyword in a row that has a swipe menu container and a delete area.
 * Taps are routed by view id. The delete area goes to the listener the adapter passes in, and the
 * keyword text goes to the holder's general click listener. Both receive getHolder().
 */
package com.melnoro.baseapp.search.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.ConditionBean;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class TextHistoryViewHolder extends BaseViewHolder<ConditionBean> {
    @BindView(R.id.text_history)
    TextView textHistory;
    @BindView(R.id.ll_del)
    LinearLayout llDel;
    @BindView(R.id.sml_container)
    SwipeMenuLayout smlContainer;
    BaseViewHolder.OnViewHolderClickListener onDelBtnClickListener;

    public TextHistoryViewHolder(View itemView) {
        // The argument is the parent, so it must be a ViewGroup. Passing false returns the
        // inflated row unattached, while the parent still supplies its layout params.
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.search_viewholder_text_history, (ViewGroup) itemView, false));
    }

    @Override
    public void setData(ConditionBean data) {
        super.setData(data);
        textHistory.setText(data.getKeyWord());
    }

    public void setOnDelBtnClickListener(BaseViewHolder.OnViewHolderClickListener onDelBtnClickListener) {
        this.onDelBtnClickListener = onDelBtnClickListener;
    }

    @OnClick({R.id.ll_del, R.id.text_history})
    public void onViewClicked(View view) {
        // A null listener makes the matching tap do nothing.
        switch (view.getId()) {
            case R.id.ll_del:
                if (onDelBtnClickListener != null) {
                    onDelBtnClickListener.onClick(getHolder());
                }
                break;
            case R.id.text_history:
                OnViewHolderClickListener onViewHolderClickListener = this.getOnViewHolderClickListener();
                if (onViewHolderClickListener != null) {
                    onViewHolderClickListener.onClick(getHolder());
                }
                break;
        }
    }
}
