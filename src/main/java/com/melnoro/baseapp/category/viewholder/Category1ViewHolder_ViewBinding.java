/*
 * Wires Category1ViewHolder's name TextView from the inflated view and clears it again on unbind,
 * which may run only once per binding.
 */
package com.melnoro.baseapp.category.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class Category1ViewHolder_ViewBinding implements Unbinder {
    private Category1ViewHolder target;

    @UiThread
    public Category1ViewHolder_ViewBinding(Category1ViewHolder target, View source) {
        this.target = target;

        // Throws if the view has no text_category1_name or it is not a TextView, so a mismatched
        // layout fails while binding rather than later in setData.
        target.textCategory1Name = Utils.findRequiredViewAsType(source, R.id.text_category1_name, "field 'textCategory1Name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Category1ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the field, so a second unbind reaches the check above and
        // throws.
        this.target = null;

        target.textCategory1Name = null;
    }
}
