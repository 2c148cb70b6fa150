/*
 * Looks up Category3ViewHolder's cover image, name text and card by id in the inflated view, and
 * nulls all three on unbind, which may run only once.
 */
package com.melnoro.baseapp.category.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class Category3ViewHolder_ViewBinding implements Unbinder {
    private Category3ViewHolder target;

    @UiThread
    public Category3ViewHolder_ViewBinding(Category3ViewHolder target, View source) {
        this.target = target;

        target.imgCategory3Cover = Utils.findRequiredViewAsType(source, R.id.img_category3_cover, "field 'imgCategory3Cover'", ImageView.class);
        target.textCategory3Name = Utils.findRequiredViewAsType(source, R.id.text_category3_name, "field 'textCategory3Name'", TextView.class);
        // Each of the three ids must exist with the matching view type, or binding throws and
        // names the field it was looking for.
        target.cvMainContent = Utils.findRequiredViewAsType(source, R.id.cv_main_content, "field 'cvMainContent'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Category3ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind throws instead of nulling
        // the fields again.
        this.target = null;

        target.imgCategory3Cover = null;
        target.textCategory3Name = null;
        target.cvMainContent = null;
    }
}
