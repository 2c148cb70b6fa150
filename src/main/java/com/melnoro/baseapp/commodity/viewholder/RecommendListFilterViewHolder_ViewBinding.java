/*
 * Binds four LinearLayouts into RecommendListFilterViewHolder and sends taps on all four to the
 * single onViewClicked method. Each view is also kept in a private field here, so its listener can
 * still be removed in unbind after the holder's fields are nulled.
 */
package com.melnoro.baseapp.commodity.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

/**
 * Binds RecommendListFilterViewHolder's views and click handlers; unbind clears them and may run only once.
 */
public class RecommendListFilterViewHolder_ViewBinding implements Unbinder {
    private RecommendListFilterViewHolder target;

    private View viewLlPriceOrder;
    private View viewLlSalesOrder;
    private View viewLlDisplayType;
    private View viewLlFilter;

    @UiThread
    public RecommendListFilterViewHolder_ViewBinding(final RecommendListFilterViewHolder target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error message if the id is missing.
        view = Utils.findRequiredView(source, R.id.ll_price_order, "field 'llPriceOrder' and method 'onViewClicked'");
        target.llPriceOrder = Utils.castView(view, R.id.ll_price_order, "field 'llPriceOrder'", LinearLayout.class);
        viewLlPriceOrder = view;
        // Debounced, so a second tap that arrives before the first is handled is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on, so onViewClicked can tell the four apart by the
                // view, for example by its id.
                target.onViewClicked(p0);
            }
        });
        // Same pattern as above; all four listeners call the same handler.
        view = Utils.findRequiredView(source, R.id.ll_sales_order, "field 'llSalesOrder' and method 'onViewClicked'");
        target.llSalesOrder = Utils.castView(view, R.id.ll_sales_order, "field 'llSalesOrder'", LinearLayout.class);
        viewLlSalesOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_display_type, "field 'llDisplayType' and method 'onViewClicked'");
        target.llDisplayType = Utils.castView(view, R.id.ll_display_type, "field 'llDisplayType'", LinearLayout.class);
        viewLlDisplayType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
        target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        viewLlFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendListFilterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so a repeat call fails at the check above rather than touching views that
        // were already released.
        this.target = null;

        target.llPriceOrder = null;
        target.llSalesOrder = null;
        target.llDisplayType = null;
        target.llFilter = null;

        // Listeners are removed through the saved views, because the target's fields were nulled
        // above; each anonymous listener holds the holder.
        viewLlPriceOrder.setOnClickListener(null);
        viewLlPriceOrder = null;
        viewLlSalesOrder.setOnClickListener(null);
        viewLlSalesOrder = null;
        viewLlDisplayType.setOnClickListener(null);
        viewLlDisplayType = null;
        viewLlFilter.setOnClickListener(null);
        viewLlFilter = null;
    }
}
