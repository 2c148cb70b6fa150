/*
 * Binds the detail screen's web view, its receiver, location and mobile text views, three type
 * labels and one type container, on top of the base bindings that super(target, source) sets. A
 * missing or wrongly typed view throws from the constructor, so the layout must define all eight
 * ids.
 */
package com.melnoro.baseapp.notice.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

/**
 * Binds NoticeDetailActivity's views; unbind clears them and may run only once.
 */
public class NoticeDetailActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
    private NoticeDetailActivity target;

    @UiThread
    public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
        // With only the activity given, the decor view becomes the search root, so lookups succeed
        // only after the content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mLlType3 = Utils.findRequiredViewAsType(source, R.id.ll_type3, "field 'mLlType3'", LinearLayout.class);
        target.wvTip = Utils.findRequiredViewAsType(source, R.id.wv_tip, "field 'wvTip'", WebView.class);
        target.mTvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'mTvType1'", TextView.class);
        target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
        target.mTvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'mTvType2'", TextView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        target.mTvType3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'mTvType3'", TextView.class);
        target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticeDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw here before any field or base binding
        // is touched.
        this.target = null;

        target.mLlType3 = null;
        target.wvTip = null;
        target.mTvType1 = null;
        target.mTvReceiver = null;
        target.mTvType2 = null;
        target.mTvLocation = null;
        target.mTvType3 = null;
        target.mTvMobile = null;

        // Base bindings are released last, mirroring the constructor, which binds them first.
        super.unbind();
    }
}
