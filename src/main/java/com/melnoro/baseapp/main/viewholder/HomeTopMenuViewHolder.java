/*
 * Shows the home page's top menu as a grid of cells, each with an icon and a name, built from a
 * TopMenu. Each setData clears the GridLayout and inflates one cell per menu entry. It loads each
 * icon with Glide and attaches a click listener. The listener picks a destination screen from the
 * entry's category flag and goods type.
 */
package com.melnoro.baseapp.main.viewholder;

import android.support.v7.widget.GridLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.main.model.TopMenu;
import com.melnoro.baseapp.util.DensityUtil;
import com.melnoro.baseapp.util.Router;

public class HomeTopMenuViewHolder extends BaseViewHolder {


    @BindView(R.id.gl_main_content)
    GridLayout glMainContent;

    /**
     * The given view serves only as the parent for inflating the grid layout.
     */
    public HomeTopMenuViewHolder(View itemView) {
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.main_viewholder_top_menu, (ViewGroup) itemView, false));

    }

    @Override
    public void setData(Object data) {
        if (getData() != null && getData().hashCode() == data.hashCode() && getData().equals(data)) {
            return;
        }
        super.setData(data);
        final TopMenu topMenu = (TopMenu) data;
        // Old cells are removed first; otherwise rebinding a recycled holder would append a second
        // set of cells.
        glMainContent.removeAllViews();
        for (int i = 0; i < topMenu.getMenus().size(); i++) {

            final TopMenu.Menu menu = topMenu.getMenus().get(i);
            // Inflated against itemView without attaching, so the root attributes of the cell
            // layout are resolved before the cell is added to the grid.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.main_include_top_menu_item, (ViewGroup) itemView, false);
            // -2 is WRAP_CONTENT for both width and height.
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
            layoutParams.topMargin = DensityUtil.dpToPx(getContext(), 14);
            // UNDEFINED lets the grid place cells in order, and a weight of 1 on both axes shares
            // the spare space evenly, so the cells spread across the columns.
            layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            layoutParams.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            view.setLayoutParams(layoutParams);
            ImageView imgIcon = view.findViewById(R.id.img_icon);
            Glide.with(getContext()).load(menu.getImgUrl()).asBitmap().into(imgIcon);
            TextView textName = view.findViewById(R.id.text_name);
            textName.setText(menu.getName());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An IsGoodsCate of "0" routes by goods type: "8" goes to the zero commodity
                    // screen and any other type to the recommend screen. Any other flag opens the
                    // type screen with the goods type.
                    if (menu.getIsGoodsCate().equals("0")) {
                        if (menu.getGoodsType().equals("8")) {
                            IntentHelper.openZeroCommodityActivity(getContext());
                        } else {
                            Router.openRecommendActivity(getContext(), menu.getGoodsType());
                        }
                    } else {
                        Router.openTypeActivity(getContext(), menu.getGoodsType());
                    }
                }
            });
            glMainContent.addView(view);
        }

    }
}
