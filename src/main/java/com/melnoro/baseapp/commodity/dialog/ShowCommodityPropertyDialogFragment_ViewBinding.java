/*
 * Connects a ShowCommodityPropertyDialogFragment to its views. The constructor assigns ten view
 * fields from the source view and wires the buy button and close icon to the fragment's handlers
 * through debounced click listeners, and unbind reverses all of it. The two clickable views are
 * also held in private fields so their listeners can be removed after the target is released.
 * unbind may be called only once.
 */
package com.melnoro.baseapp.commodity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class ShowCommodityPropertyDialogFragment_ViewBinding implements Unbinder {
    private ShowCommodityPropertyDialogFragment target;

    /**
     * Kept only so unbind can detach the listeners after releasing the target.
     */
    private View textBuyButtonView;
    private View imgCloseView;

    @UiThread
    public ShowCommodityPropertyDialogFragment_ViewBinding(final ShowCommodityPropertyDialogFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the raw lookup, which is then cast, stored and
        // given a listener.
        View view;
        target.imgCommodity = Utils.findRequiredViewAsType(source, R.id.img_commodity, "field 'imgCommodity'", ImageView.class);
        target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
        target.textSize = Utils.findRequiredViewAsType(source, R.id.text_size, "field 'textSize'", TextView.class);
        target.textBuyCountDes = Utils.findRequiredViewAsType(source, R.id.text_buy_count_des, "field 'textBuyCountDes'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.textTotalCount = Utils.findRequiredViewAsType(source, R.id.text_total_count, "field 'textTotalCount'", TextView.class);
        target.textTotalPrice = Utils.findRequiredViewAsType(source, R.id.text_total_price, "field 'textTotalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_buy_button, "field 'textBuyButton' and method 'onBuyButtonClick'");
        target.textBuyButton = Utils.castView(view, R.id.text_buy_button, "field 'textBuyButton'", TextView.class);
        textBuyButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, so onBuyButtonClick receives the buy button
                // itself.
                target.onBuyButtonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onCloseClick'");
        target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the buy handler, onCloseClick takes no argument.
                target.onCloseClick();
            }
        });
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowCommodityPropertyDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field resets means a repeated unbind throws instead of
        // touching a released fragment.
        this.target = null;

        target.imgCommodity = null;
        target.textPrice = null;
        target.textSize = null;
        target.textBuyCountDes = null;
        target.llContent = null;
        target.textTotalCount = null;
        target.textTotalPrice = null;
        target.textBuyButton = null;
        target.imgClose = null;
        target.svContent = null;

        // Listeners are removed through the held views, because the target's fields are already
        // null at this point.
        textBuyButtonView.setOnClickListener(null);
        textBuyButtonView = null;
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
    }
}
