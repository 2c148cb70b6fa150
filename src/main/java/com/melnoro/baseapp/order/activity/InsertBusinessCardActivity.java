/*
 * Screen whose content comes from the insert-card layout id that getLayoutId returns. onCreate
 * only sets the title, after super.onCreate, and the view binding fills mRlTop.
 */
package com.melnoro.baseapp.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;

/**
 * The screen for adding a purchase business card.
 */
public class InsertBusinessCardActivity extends BaseMCVActivity {
    /**
     * Package-private so that the binding class in this package can assign it directly.
     */
    @BindView(R.id.order_activity_card_rl_top)
    RelativeLayout mRlTop;

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_insert_card;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("新增名片");
    }
}
