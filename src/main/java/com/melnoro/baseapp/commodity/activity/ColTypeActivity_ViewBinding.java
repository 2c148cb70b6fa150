/*
 * Looks up the search image and two text views in the activity's view tree, stores them in the
 * activity's fields and sends search-image taps to onSearchClick. The base-class binding runs
 * first in the constructor and is released last in unbind, after this class has cleared its own
 * fields and listener.
 */
package com.melnoro.baseapp.commodity.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

/**
 * Binds ColTypeActivity's views and click handlers; unbind clears them and may run only once.
 */
public class ColTypeActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
    private ColTypeActivity target;

    private View viewImgSearch;

    @UiThread
    public ColTypeActivity_ViewBinding(ColTypeActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ColTypeActivity_ViewBinding(final ColTypeActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The description text is used only in the error thrown when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onSearchClick'");
        target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
        viewImgSearch = view;
        // The debouncing listener ignores a tap that arrives before the previous tap has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
        target.textHintText = Utils.findRequiredViewAsType(source, R.id.text_hint_text, "field 'textHintText'", TextView.class);
        target.textSearchText = Utils.findRequiredViewAsType(source, R.id.text_search_text, "field 'textSearchText'", TextView.class);
    }

    @Override
    public void unbind() {
        ColTypeActivity target = this.target;
        // Clearing target first makes any second call stop here instead of touching an activity
        // that has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgSearch = null;
        target.textHintText = null;
        target.textSearchText = null;

        // Kept in its own field because the activity's imgSearch has already been set to null
        // above.
        viewImgSearch.setOnClickListener(null);
        viewImgSearch = null;

        super.unbind();
    }
}
