/*
 * Builds a title-less dialog from dialog_pay and has ButterKnife bind its views and click methods
 * by id. The bound fields are package-private so that the binding can set them.
 */
package com.melnoro.baseapp.base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnoro.baseapp.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * A choice between WeChat Pay and Alipay, as PayDialog_ViewBinding binds it; close and done dismiss.
 */
public class PayDialog extends Dialog {

    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.cb_wxpay)
    CheckBox cbWxpay;
    @BindView(R.id.layout_wxpay)
    RelativeLayout layoutWxpay;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.layout_alipay)
    RelativeLayout layoutAlipay;
    @BindView(R.id.btn_done)
    TextView btnDone;

    public PayDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pay);
        // Must follow setContentView, because ButterKnife looks up the ids in the dialog's window.
        ButterKnife.bind(this);
    }

    /**
     * Runs for btn_close, not btn_done.
     */
    @OnClick(R.id.btn_close)
    void onBtnDoneClick() {
        dismiss();
    }

    @OnClick({R.id.layout_wxpay, R.id.layout_alipay})
    void onItemClick(View view) {
    }

    @OnClick(R.id.btn_done)
    void onDoneClick() {
        dismiss();
    }
}
