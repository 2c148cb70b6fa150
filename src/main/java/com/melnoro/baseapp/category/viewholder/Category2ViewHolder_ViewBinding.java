/*
 * Wires Category2ViewHolder's name TextView from the inflated view and clears it again on unbind,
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

public class Category2ViewHolder_ViewBinding implements Unbinder {
    private Category2ViewHolder target;

    @UiThread
    public Category2ViewHolder_ViewBinding(Category2ViewHolder target, View source) {
        this.target = target;

        // Throws if the view has no text_category2_name or it is not a TextView, so a mismatched
        // layout fails while binding.
        target.textCategory2Name = Utils.findRequiredViewAsType(source, R.id.text_category2_name, "field 'textCategory2Name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Category2ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the field, so a second unbind reaches the check above and
        // throws.
        this.target = null;

        target.textCategory2Name = null;
    }
}
