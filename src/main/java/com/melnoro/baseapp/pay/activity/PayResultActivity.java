/*
 * Shows the payment result layout and adds no behaviour beyond naming that layout.
 */
package com.melnoro.baseapp.pay.activity;

import android.view.View;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;

public class PayResultActivity extends BaseMCVActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.pay_activity_pay_result;
    }

    @Override
    protected View getContentView() {
        return null;
    }
}
