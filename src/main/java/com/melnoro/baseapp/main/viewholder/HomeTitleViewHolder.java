/*
 * Shows a section heading row in the home list, with a title, an optional icon and a "more" link.
 * The link's visibility and its destination depend on the HomeTitle's type id. The constructor
 * inflates its own layout into the given parent without attaching it, and setData rebinds the
 * views from a HomeTitle.
 */
package com.melnoro.baseapp.main.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.main.model.HomeTitle;
import com.melnoro.baseapp.util.Router;

public class HomeTitleViewHolder extends BaseViewHolder {

    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.text_more)
    TextView textMore;

    /**
     * itemView is used only as the parent for inflation; the inflated layout becomes this holder's
     * view.
     */
    public HomeTitleViewHolder(View itemView) {
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.main_viewholder_home_title, (ViewGroup) itemView, false));
    }

    @Override
    public void setData(Object data) {
        // Skips rebinding when data equal to the current data is set again; the hash comparison is
        // a cheap filter that runs before equals.
        if (getData() != null && getData().hashCode() == data.hashCode() && getData().equals(data)) {
            return;
        }
        super.setData(data);
        final HomeTitle title = (HomeTitle) data;
        textTitle.setText(title.getTitleText());
        // A non-empty URL takes priority over the resource id; with neither, no image load is
        // started.
        if (!TextUtils.isEmpty(title.getUrl())) {
            Glide.with(getContext()).load(title.getUrl()).asBitmap().into(imgIcon);
        } else if (title.getResId() != 0) {
            Glide.with(getContext()).load(title.getResId()).asBitmap().into(imgIcon);
        }
        // Type id "2" hides the more link; every other id shows it.
        if (title.getTypeId().equals("2")) {
            textMore.setVisibility(View.GONE);
        } else {
            textMore.setVisibility(View.VISIBLE);
        }
        // A new listener is set on each bind, so it captures the current title. Type id "0" opens
        // the recommend screen and any other id opens the rush screen.
        textMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (title.getTypeId().equals("0")) {
                    Router.openRecommendActivity(getContext(), "4");
                } else {
                    Router.openRushActivity(getContext(), 0, 0);
                }
            }
        });
    }


}
