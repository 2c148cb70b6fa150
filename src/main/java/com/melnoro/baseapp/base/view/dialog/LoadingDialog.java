package com.melnoro.baseapp.base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.melnoro.baseapp.R;

/**
 * A progress spinner with an optional text under it.
 */
public class LoadingDialog extends Dialog {

    private TextView mTvText;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mTvText = (TextView) findViewById(R.id.tv_loading_text);
    }

    /** Shows the text under the spinner; null or "" hides it. */
    public void setText(String text) {
        mTvText.setText(text);
        mTvText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
