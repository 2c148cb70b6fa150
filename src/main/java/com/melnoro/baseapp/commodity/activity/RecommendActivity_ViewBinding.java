/*
 * Binds the back image, a flyco SlidingTabLayout, the search image and a NoScrollViewPager into
 * RecommendActivity's fields, and sends search-image taps to onSearchClick. The base binding runs
 * before these lookups and is released after them in unbind.
 */
package com.melnoro.baseapp.commodity.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;
import com.melnoro.baseapp.base.view.widget.NoScrollViewPager;

/**
 * Binds RecommendActivity's views and click handlers; unbind clears them and may run only once.
 */
public class RecommendActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
    private RecommendActivity target;

    private View viewImgSearch;

    @UiThread
    public RecommendActivity_ViewBinding(RecommendActivity target) {
        // The decor view is the root, so the content view must be set before this binding is made.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Only bound here; this class attaches no click handler to imgBack2.
        target.imgBack2 = Utils.findRequiredViewAsType(source, R.id.img_back2, "field 'imgBack2'", ImageView.class);
        target.stlTitle = Utils.findRequiredViewAsType(source, R.id.stl_title, "field 'stlTitle'", SlidingTabLayout.class);
        view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onSearchClick'");
        target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
        viewImgSearch = view;
        // Debounced, so a rapid second tap is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        RecommendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack2 = null;
        target.stlTitle = null;
        target.imgSearch = null;
        target.vpContent = null;

        // The listener is removed through the saved view, because the target's field was already
        // nulled above.
        viewImgSearch.setOnClickListener(null);
        viewImgSearch = null;

        // The base bindings are released last, in the reverse of the constructor's order.
        super.unbind();
    }
}
