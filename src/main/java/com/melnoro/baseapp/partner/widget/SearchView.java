/*
 * Inflates its own layout into this LinearLayout, binds the input, the hint text and the hint
 * container with ButterKnife, and forwards input events to one optional listener. Each finished
 * edit reaches onTextChanged, and the keyboard's search action reaches onClickDown, both with the
 * current text as a String.
 */
package com.melnoro.baseapp.partner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.melnoro.baseapp.R;

/**
 * A search box that shows a hint until it is tapped. It reports each text change, and the
 * keyboard's search key, to its listener.
 */
public class SearchView extends LinearLayout {
    @BindView(R.id.input_text)
    EditText inputText;
    @BindView(R.id.text_hintText)
    TextView textHintText;
    @BindView(R.id.v_hintContent)
    LinearLayout vHintContent;

    /**
     * Optional: every callback checks it for null, so events before a listener is set go nowhere.
     */
    private OnSearchViewTextChangedListener mListener;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views are added under this view, which is what
        // lets bind(this) below find them.
        LayoutInflater.from(context).inflate(R.layout.partner_widget_search_view, this, true);
        // Must follow the inflate: the @BindView fields stay null until this runs, and inputText
        // is used on the next line.
        ButterKnife.bind(this);
        inputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any other editor action returns false so the system applies its default
                // handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                if (mListener != null) {
                    mListener.onClickDown(inputText.getText().toString());
                }
                return true;
            }
        });
    }

    public void setOnSearchViewTextChangedListener(OnSearchViewTextChangedListener listener) {
        mListener = listener;
    }

    /**
     * Runs after every edit, including programmatic text changes.
     */
    @OnTextChanged(value = R.id.input_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onInputTextChanged(CharSequence text) {
        if (mListener != null) {
            mListener.onTextChanged(text.toString());
        }
    }

    /**
     * Swaps the hint for the input and opens the keyboard on it.
     */
    @OnClick(R.id.v_mainView)
    void onHintLayoutClick() {
        vHintContent.setVisibility(View.GONE);
        inputText.setVisibility(View.VISIBLE);
        inputText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is an implicit request the system may decline; focusing the input first
        // gives the keyboard its target.
        imm.showSoftInput(inputText, InputMethodManager.SHOW_IMPLICIT);
    }

    public interface OnSearchViewTextChangedListener {
        void onTextChanged(String txt);

        void onClickDown(String txt);
    }
}
