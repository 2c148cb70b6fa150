/*
 * Connects a ShoppingCatCommodityViewHolder to its inflated layout. The constructor looks up
 * thirteen views and assigns them to the holder's fields. Five of them also get click listeners
 * that forward to the holder's handler methods. Those five views are kept so that unbind can
 * detach their listeners after clearing the fields.
 */
package com.melnoro.baseapp.shoppingCar.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class ShoppingCatCommodityViewHolder_ViewBinding implements Unbinder
{
    /**
     * Nulled by unbind; a null value marks the bindings as cleared.
     */
    private ShoppingCatCommodityViewHolder target;

    /**
     * These are kept only so unbind can remove the click listeners; the holder fields alone would
     * not allow that after they are nulled.
     */
    private View viewImgSel;
    private View viewImgCommodity;
    private View viewLlShowOrHide;
    private View viewLlEdit;
    private View viewTvDelete;

    @UiThread
    public ShoppingCatCommodityViewHolder_ViewBinding(final ShoppingCatCommodityViewHolder target, View source)
    {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names both the
        // field and the handler so the error points at the binding that failed. castView then
        // checks the view's type.
        view = Utils.findRequiredView(source, R.id.img_sel, "field 'imgSel' and method 'onBuyClick'");
        target.imgSel = Utils.castView(view, R.id.img_sel, "field 'imgSel'", ImageView.class);
        viewImgSel = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap cannot toggle
        // the selection twice in one go.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onBuyClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_commodity, "field 'imgCommodity' and method 'onClickImg'");
        target.imgCommodity = Utils.castView(view, R.id.img_commodity, "field 'imgCommodity'", ImageView.class);
        viewImgCommodity = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClickImg();
            }
        });
        // Plain lookups with no click handler, bound in one step by id and type.
        target.textPackNum = Utils.findRequiredViewAsType(source, R.id.text_packNum, "field 'textPackNum'", TextView.class);
        target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
        target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
        target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
        target.textCount = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'textCount'", TextView.class);
        target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
        target.llColors = Utils.findRequiredViewAsType(source, R.id.ll_colors, "field 'llColors'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_show_or_hide, "field 'llShowOrHide' and method 'onShowOrHideClick'");
        target.llShowOrHide = Utils.castView(view, R.id.ll_show_or_hide, "field 'llShowOrHide'", LinearLayout.class);
        viewLlShowOrHide = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onShowOrHideClick();
            }
        });
        target.textShowOrHide = Utils.findRequiredViewAsType(source, R.id.text_show_or_hide, "field 'textShowOrHide'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method 'onEditClick'");
        target.llEdit = Utils.castView(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
        viewLlEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onEditClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClickDelete'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        viewTvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClickDelete();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // Copies and then nulls the target first, so a repeated unbind fails with
        // IllegalStateException before touching anything.
        ShoppingCatCommodityViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgSel = null;
        target.imgCommodity = null;
        target.textPackNum = null;
        target.textType = null;
        target.textName = null;
        target.textPrice = null;
        target.textCount = null;
        target.imgArrow = null;
        target.llColors = null;
        target.llShowOrHide = null;
        target.textShowOrHide = null;
        target.llEdit = null;
        target.tvDelete = null;

        // Detaching the listeners breaks their reference to the holder, so the views no longer
        // keep it reachable through those listeners.
        viewImgSel.setOnClickListener(null);
        viewImgSel = null;
        viewImgCommodity.setOnClickListener(null);
        viewImgCommodity = null;
        viewLlShowOrHide.setOnClickListener(null);
        viewLlShowOrHide = null;
        viewLlEdit.setOnClickListener(null);
        viewLlEdit = null;
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
    }
}
