/*
 * Binds SendEmailActivity's email field and routes taps on its OK button to submit. The
 * one-argument constructor searches the window's decor view. unbind clears the field and the
 * button's listener and throws if called a second time.
 */
package com.app.waterheating.receip;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.waterheating.R;

public class SendEmailActivity_ViewBinding implements Unbinder {
  private SendEmailActivity target;

  private View okView;

  public SendEmailActivity_ViewBinding(SendEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendEmailActivity_ViewBinding(final SendEmailActivity target, View source) {
    this.target = target;

    View view;
    // Required and typed: throws if edit_email is missing or is not an EditText.
    target.edit_email = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'edit_email'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'submit'");
    okView = view;
    // Debouncing stops a quick double tap on OK from posting the same email request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    SendEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_email = null;

    // The stored okView is the only way to detach the listener, since the button has no field in
    // the activity.
    okView.setOnClickListener(null);
    okView = null;
  }
}
