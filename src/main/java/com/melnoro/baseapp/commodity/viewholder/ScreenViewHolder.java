/*
 * Shows one screening group: its name, plus a flow layout filled with one ScreenItemView per item
 * of the bean, each set to that item's checked state.
 */
package com.melnoro.baseapp.commodity.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.base.view.widget.ScreenItemView;
import com.melnoro.baseapp.base.view.widget.SlFlowLayout;
import com.melnoro.baseapp.bean.ScreenBean;

import java.util.List;

public class ScreenViewHolder extends BaseViewHolder<ScreenBean> {


    @BindView(R.id.iv_screen_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_screen_name)
    TextView mTvName;
    @BindView(R.id.fl_screen)
    SlFlowLayout mFlScreen;

    public ScreenViewHolder(View itemView) {

        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.commodity_viewholder_screen, (ViewGroup) itemView, false));
    }

    @Override
    public void setData(ScreenBean data) {
        super.setData(data);
        mTvName.setText(data.getSearchName());
        List<ScreenBean.ItemData> list = data.getItemValue();
        // Clears the previous items first, so rebinding a recycled holder does not stack old views
        // on the new ones.
        mFlScreen.removeAllViews();
        // An empty item list leaves the flow layout empty; the list itself is used with no null
        // check.
        for (final ScreenBean.ItemData item : list) {
            ScreenItemView view = new ScreenItemView(getContext(), item);


            TextView view1 = new TextView(getContext());

            view1.setText(item.getItemName());

            // The view's selected state comes from the item's ischeck flag, so a rebind shows the
            // state stored in the bean.
            view.setState(item.ischeck());
            mFlScreen.addView(view);

        }

    }


}
