/*
 * Wires the work-order form's views into the activity's fields and routes submit-button clicks to
 * clickSubmit. The constructor fills every field, and unbind clears them again. unbind may run
 * only once, after which the activity's view fields are null.
 */
package com.melnoro.baseapp.personal.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class InsertWorkListActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  private InsertWorkListActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's button field is
   * nulled.
   */
  private View viewBtnSubmit;

  @UiThread
  public InsertWorkListActivity_ViewBinding(InsertWorkListActivity target) {
    // Searches the window's decor view, so any view in the activity's hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsertWorkListActivity_ViewBinding(final InsertWorkListActivity target, View source) {
    // The base binding fills its own fields first, before this class binds the form's views.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is absent or the view is not an EditText, and the message names the field.
    target.mEtAuthNumber = Utils.findRequiredViewAsType(source, R.id.et_authNumber, "field 'mEtAuthNumber'", EditText.class);
    target.mEtOrderNumber = Utils.findRequiredViewAsType(source, R.id.et_orderNumber, "field 'mEtOrderNumber'", EditText.class);
    target.mEtTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'mEtTel'", EditText.class);
    target.mEtPerson = Utils.findRequiredViewAsType(source, R.id.et_person, "field 'mEtPerson'", EditText.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mEtDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'mEtDetail'", EditText.class);
    // One lookup serves both the field and the click method, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'clickSubmit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    viewBtnSubmit = view;
    // ButterKnife's debouncing listener ignores a second click arriving before the first is
    // handled, so a quick double tap runs clickSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    InsertWorkListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAuthNumber = null;
    target.mEtOrderNumber = null;
    target.mEtTel = null;
    target.mEtPerson = null;
    target.mEtTitle = null;
    target.mEtDetail = null;
    target.mBtnSubmit = null;

    // Removing the listener stops the button from holding a reference back to the activity through
    // the anonymous class.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    super.unbind();
  }
}
