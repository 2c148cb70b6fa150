/*
 * Shows the home page's top advertising banner: it inflates its own layout and fills the banner
 * text from an Advertising item.
 */
package com.melnoro.baseapp.main.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.main.model.Advertising;

public class HomeTopAdvertisingViewHolder extends BaseViewHolder {
    @BindView(R.id.img_background)
    ImageView imgBackground;
    @BindView(R.id.text_advertising)
    TextView textAdvertising;

    public HomeTopAdvertisingViewHolder(View itemView) {
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.main_viewholder_home_top_advertising, (ViewGroup) itemView, false));
    }

    @Override
    public void setData(Object data) {
        // Data equal to what is already shown leaves the views untouched.
        if (getData() != null && getData().hashCode() == data.hashCode() && getData().equals(data)) {
            return;
        }
        super.setData(data);
        Advertising advertising = (Advertising) data;
        // The message is placed between a fixed prefix and a unit word; for example, a message of
        // 120 displays as 总共卖出120件.
        textAdvertising.setText("总共卖出" + advertising.getMessage() + "件");
    }
}
