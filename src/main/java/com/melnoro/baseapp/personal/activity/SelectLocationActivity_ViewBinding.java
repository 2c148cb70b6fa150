/*
 * Binds SelectLocationActivity's address list and add button, and forwards taps on the button to
 * clickInsert. The constructor looks up both views under the given root. It finds the add button
 * once and uses it for both the field and the listener. unbind reverses this and throws if it is
 * called a second time.
 */
package com.melnoro.baseapp.personal.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class SelectLocationActivity_ViewBinding extends BaseMCVActivity_ViewBinding {

    private SelectLocationActivity target;

    /**
     * Kept only so that unbind can detach the click listener.
     */
    private View viewInsert;

    @UiThread
    public SelectLocationActivity_ViewBinding(SelectLocationActivity target){
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectLocationActivity_ViewBinding(SelectLocationActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.personal_location_controller_rv, "field 'mRvContent'", RecyclerView.class);

        View viewInsert = Utils.findRequiredView(source, R.id.personal_location_controller_btn_insert, "field 'mBtnAddPlace' and method 'clickInsert'");
        target.mBtnAddPlace = Utils.castView(viewInsert, R.id.personal_location_controller_btn_insert, "field 'mBtnAddPlace'", Button.class);
        this.viewInsert = viewInsert;
        // Debounced, so repeated taps before the listener re-enables itself do not open the insert
        // screen more than once.
        viewInsert.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickInsert();
            }
        });
    }

    @Override
    public void unbind() {
        SelectLocationActivity target = this.target;
        // target also serves as the bound flag. It is nulled next, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvContent = null;
        target.mBtnAddPlace = null;

        viewInsert.setOnClickListener(null);
        viewInsert = null;

        super.unbind();
    }
}
