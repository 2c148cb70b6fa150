/*
 * Wires a CategoryRatioViewHolder to its inflated layout. The constructor looks up v_ratio and
 * ll_label in the source view and stores them in the holder's fields, failing if either view is
 * missing or has the wrong type. unbind nulls the target first, so a second unbind throws, and
 * then clears both fields.
 */
package com.melnoro.baseapp.shoppingCar.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.shoppingCar.widget.RatioView;

public class CategoryRatioViewHolder_ViewBinding implements Unbinder
{
    private CategoryRatioViewHolder target;

    @UiThread
    public CategoryRatioViewHolder_ViewBinding(CategoryRatioViewHolder target, View source)
    {
        this.target = target;

        target.vRatio = Utils.findRequiredViewAsType(source, R.id.v_ratio, "field 'vRatio'", RatioView.class);
        target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        CategoryRatioViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vRatio = null;
        target.llLabel = null;
    }
}
