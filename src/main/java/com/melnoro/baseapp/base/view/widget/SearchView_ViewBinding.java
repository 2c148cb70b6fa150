/*
 * Binds SearchView's fields and handlers to views found under a source view, following the
 * ButterKnife Unbinder contract. The constructor looks up each required id and casts it into the
 * target's field. It then attaches a text watcher and two debounced click listeners. It keeps the
 * views it listens to, so unbind can detach exactly those listeners and null the target's fields.
 */
package com.melnoro.baseapp.base.view.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class SearchView_ViewBinding implements Unbinder {
    private SearchView target;

    private View inputTextView;
    private TextWatcher inputTextWatcher;
    private View imgClearView;
    private View mainView;

    @UiThread
    public SearchView_ViewBinding(SearchView target) {
        // Uses the SearchView itself as the root in which the ids are searched.
        this(target, target);
    }

    @UiThread
    public SearchView_ViewBinding(final SearchView target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing under source, so the layout must contain
        // every bound id.
        View view = Utils.findRequiredView(source, R.id.input_text, "field 'inputText' and method 'onInputTextChanged'");
        target.inputText = Utils.castView(view, R.id.input_text, "field 'inputText'", EditText.class);
        inputTextView = view;
        // Only afterTextChanged is forwarded; the other two callbacks do nothing, so
        // onInputTextChanged receives the edited text once per change.
        inputTextWatcher = new TextWatcher() {
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            public void afterTextChanged(Editable p0) {
                target.onInputTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "onInputTextChanged", 0));
            }
        };
        ((TextView) view).addTextChangedListener(inputTextWatcher);

        target.textHintText = Utils.findRequiredViewAsType(source, R.id.text_hintText, "field 'textHintText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onClearClick'");
        target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
        imgClearView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so onClearClick is not run twice
        // for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearClick();
            }
        });
        target.vHintContent = Utils.findRequiredViewAsType(source, R.id.v_hintContent, "field 'vHintContent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.v_mainView, "field 'vMainView' and method 'onHintLayoutClick'");
        target.vMainView = Utils.castView(view, R.id.v_mainView, "field 'vMainView'", RelativeLayout.class);
        mainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHintLayoutClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind finds target null and throws instead of running twice.
        SearchView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputText = null;
        target.textHintText = null;
        target.imgClear = null;
        target.vHintContent = null;
        target.vMainView = null;

        ((TextView) inputTextView).removeTextChangedListener(inputTextWatcher);
        // The watcher and listeners are removed before their references are dropped; nulling only
        // the fields would leave the views holding handlers that still point at the target.
        inputTextWatcher = null;
        inputTextView = null;
        imgClearView.setOnClickListener(null);
        imgClearView = null;
        mainView.setOnClickListener(null);
        mainView = null;
    }
}
