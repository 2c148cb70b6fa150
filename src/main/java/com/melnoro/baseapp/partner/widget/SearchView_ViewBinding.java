/*
 * Connects a SearchView's input field, hint text and hint container to its layout and routes two
 * events into it. Each finished text edit calls onInputTextChanged, and a click on the main view
 * calls onHintLayoutClick. The views that carry listeners are kept in fields so that unbind can
 * detach those listeners and drop every reference to the SearchView.
 */
package com.melnoro.baseapp.partner.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class SearchView_ViewBinding implements Unbinder {
  private SearchView target;

  private View inputTextView;

  private TextWatcher inputTextWatcher;

  private View mainView;

  @UiThread
  public SearchView_ViewBinding(SearchView target) {
    // The one-argument form searches the SearchView itself for its child views.
    this(target, target);
  }

  @UiThread
  public SearchView_ViewBinding(final SearchView target, View source) {
    this.target = target;

    View view;
    // The input view is looked up once and serves both as the EditText field and as the host of
    // the text watcher.
    view = Utils.findRequiredView(source, R.id.input_text, "field 'inputText' and method 'onInputTextChanged'");
    target.inputText = Utils.castView(view, R.id.input_text, "field 'inputText'", EditText.class);
    inputTextView = view;
    inputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only afterTextChanged forwards anything, and it passes the Editable on as a
        // CharSequence.
        target.onInputTextChanged(Utils.<CharSequence>castParam(p0, "afterTextChanged", 0, "onInputTextChanged", 0));
      }
    };
    ((TextView) view).addTextChangedListener(inputTextWatcher);
    target.textHintText = Utils.findRequiredViewAsType(source, R.id.text_hintText, "field 'textHintText'", TextView.class);
    target.vHintContent = Utils.findRequiredViewAsType(source, R.id.v_hintContent, "field 'vHintContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.v_mainView, "method 'onHintLayoutClick'");
    mainView = view;
    // DebouncingOnClickListener drops any click that arrives before it has re-enabled itself after
    // the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHintLayoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputText = null;
    target.textHintText = null;
    target.vHintContent = null;

    ((TextView) inputTextView).removeTextChangedListener(inputTextWatcher);
    inputTextWatcher = null;
    inputTextView = null;

    mainView.setOnClickListener(null);
    mainView = null;
  }
}
