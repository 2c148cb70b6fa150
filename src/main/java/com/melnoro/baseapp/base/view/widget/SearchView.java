/*
 * Compound search box that inflates its own layout, after which ButterKnife binds the views and
 * the click and text listeners. A tap on the main area hides the hint and shows the input with the
 * keyboard. Typing shows the clear button, and clearing the text hides that button again.
 */
package com.melnoro.baseapp.base.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.melnoro.baseapp.R;

/**
 * A search box that shows a hint until it is tapped, then an input with a clear button.
 */
public class SearchView extends LinearLayout {
    @BindView(R.id.input_text)
    EditText inputText;
    @BindView(R.id.text_hintText)
    TextView textHintText;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.v_hintContent)
    LinearLayout vHintContent;
    @BindView(R.id.v_mainView)
    RelativeLayout vMainView;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true puts the layout's views under this LinearLayout, and
        // bind needs them there to find them by id.
        LayoutInflater.from(context).inflate(R.layout.widget_search_view, this, true);
        ButterKnife.bind(this);
    }

    @OnTextChanged(value = R.id.input_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onInputTextChanged(CharSequence text) {
        // Runs after every change, including setText from the clear button, so empty text hides
        // the button and any text shows it.
        imgClear.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.img_clear)
    void onClearClick() {
        // Emptying the text fires onInputTextChanged, which hides the clear button again.
        inputText.setText("");
    }

    /**
     * Swaps the hint for the input and opens the keyboard on it.
     */
    @OnClick(R.id.v_mainView)
    void onHintLayoutClick() {
        vHintContent.setVisibility(View.GONE);
        inputText.setVisibility(View.VISIBLE);
        // Visibility and focus are set before the keyboard is asked for, since it opens for a
        // shown, focused view.
        inputText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputText, InputMethodManager.SHOW_IMPLICIT);
    }
}
