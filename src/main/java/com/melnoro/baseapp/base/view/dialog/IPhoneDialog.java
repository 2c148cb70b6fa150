/*
 * A dialog with a title, an optional text input and two buttons. The constructor builds the window
 * and wires both buttons. Cancel dismisses and then calls the single OnIPhoneClickListener. Submit
 * reads the input once, passes it to each added OnClickSubmitListener in order and then to
 * OnIPhoneClickListener. The setters change the title and the input's hint, type, text, lines and
 * visibility.
 */
package com.melnoro.baseapp.base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * An iOS-style confirm dialog: a title, an optional input (shown by setHint or setInputShow(true)),
 * and 取消/确定. Cancel dismisses; submit reports to every listener set and leaves dismissing to them.
 */
public class IPhoneDialog extends Dialog {

    private TextView mTvTitle;
    private EditText mEtInput;
    /** Every listener set runs, in order. */
    private final List<OnClickSubmitListener> mOnClickSubmitListeners = new ArrayList<>();
    private OnIPhoneClickListener mOnIPhoneClickListener;

    public IPhoneDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_iphone);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Three quarters of the screen width, multiplied before dividing: a 1080 px screen gives
        // 810 px.
        getWindow().setLayout(ScreenUtils.getScreenWidth(context) * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTvTitle = (TextView) findViewById(R.id.tv_iphone_title);
        mEtInput = (EditText) findViewById(R.id.et_iphone_input);
        findViewById(R.id.tv_iphone_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is already dismissed when ClickCancel runs.
                dismiss();
                if (mOnIPhoneClickListener != null) {
                    mOnIPhoneClickListener.ClickCancel();
                }
            }
        });
        findViewById(R.id.tv_iphone_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read once before the loop so every listener gets the same text, even if one of
                // them changes the input; a hidden input still gives whatever text it holds.
                String input = mEtInput.getText().toString();
                for (OnClickSubmitListener listener : mOnClickSubmitListeners) {
                    listener.onClickSubmit(IPhoneDialog.this, input);
                }
                if (mOnIPhoneClickListener != null) {
                    // Visibility is read after the submit listeners have run, so a listener that
                    // hides the input changes this flag.
                    mOnIPhoneClickListener.ClickSubmit(mEtInput.getVisibility() == View.VISIBLE, input);
                }
            }
        });
    }

    /**
     * A String argument picks this overload, which sets the layout's title view; a CharSequence
     * goes to Dialog.setTitle, whose window title this dialog has removed.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /** Sets the input's hint and shows the input. */
    public void setHint(String hint) {
        mEtInput.setHint(hint);
        mEtInput.setVisibility(View.VISIBLE);
    }

    public void setInputTypeByNumber() {
        // Replaces the whole input type, so any flags set before, such as multi-line, are dropped.
        mEtInput.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void setInputTypeByNormal() {
        mEtInput.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    public void setInputText(String text) {
        mEtInput.setText(text);
        // Puts the cursor after the new text.
        mEtInput.setSelection(mEtInput.getText().length());
    }

    public void setInputShow(boolean show) {
        mEtInput.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setInputLine(int lines) {
        mEtInput.setLines(lines);
    }

    public void clearInput() {
        mEtInput.setText("");
    }

    public void setOnClickSubmitListener(OnClickSubmitListener listener) {
        // Adds rather than replaces; the same listener added twice runs twice.
        mOnClickSubmitListeners.add(listener);
    }

    public void setOnIPhoneClickListener(OnIPhoneClickListener listener) {
        mOnIPhoneClickListener = listener;
    }

    public interface OnClickSubmitListener {
        void onClickSubmit(IPhoneDialog dialog, String input);
    }

    public interface OnIPhoneClickListener {
        /** isShow: whether the input was shown. */
        void ClickSubmit(boolean isShow, String input);

        void ClickCancel();
    }
}
