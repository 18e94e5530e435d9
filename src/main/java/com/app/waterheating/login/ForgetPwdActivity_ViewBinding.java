/*
 * Binds ForgetPwdActivity's seven views and wires text_msgcode to sendCode and btn_ok to
 * checkAndPost through debouncing click listeners. unbind nulls the activity's fields and detaches
 * both listeners. The two clickable views are kept in their own fields so their listeners can
 * still be removed after the activity's references are cleared.
 */
package com.app.waterheating.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.waterheating.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View textMsgcodeView;

  private View btnOkView;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Without an explicit root view, the lookup searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has another type, and the quoted
    // text names the field in that error.
    target.edit_acount = Utils.findRequiredViewAsType(source, R.id.eidt_user, "field 'edit_acount'", EditText.class);
    target.edit_pwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'edit_pwd'", EditText.class);
    target.edit_pwd_confirm = Utils.findRequiredViewAsType(source, R.id.edit_pwd_confirm, "field 'edit_pwd_confirm'", EditText.class);
    target.edit_msgcode = Utils.findRequiredViewAsType(source, R.id.edit_msgcode, "field 'edit_msgcode'", EditText.class);
    // The untyped lookup is used because the same view serves both as the field and as the click
    // source; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.text_msgcode, "field 'text_msgcode' and method 'sendCode'");
    target.text_msgcode = Utils.castView(view, R.id.text_msgcode, "field 'text_msgcode'", TextView.class);
    textMsgcodeView = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a double tap does
    // not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    target.text_hint = Utils.findRequiredViewAsType(source, R.id.text_hint, "field 'text_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'checkAndPost'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", TextView.class);
    btnOkView = view;
    // Same debounced wiring as above, so a double tap on btn_ok does not post the reset twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkAndPost();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_acount = null;
    target.edit_pwd = null;
    target.edit_pwd_confirm = null;
    target.edit_msgcode = null;
    target.text_msgcode = null;
    target.text_hint = null;
    target.btn_ok = null;

    // Detaching the listeners means the views no longer call into the activity after unbind.
    textMsgcodeView.setOnClickListener(null);
    textMsgcodeView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
