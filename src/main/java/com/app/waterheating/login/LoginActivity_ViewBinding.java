/*
 * Connects LoginActivity's annotated fields and click methods to views found by id, in the
 * window's decor view or in a given root. Each of the three clickable views gets a debouncing
 * listener that forwards to login, regist or forgetpwd. unbind reverses this once: it clears the
 * target, the fields and the listeners, and a second call throws IllegalStateException.
 */
package com.app.waterheating.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.waterheating.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnLoginView;
  private View textRegistView;
  private View textForgetpwdView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // The lookup fails with the quoted field name if the id is missing or the view is not an
    // EditText.
    target.edit_user = Utils.findRequiredViewAsType(source, R.id.eidt_user, "field 'edit_user'", EditText.class);
    target.edit_pwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'edit_pwd'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_regist, "method 'regist'");
    textRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.regist();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_forgetpwd, "method 'forgetpwd'");
    textForgetpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetpwd();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind stops at the null check above instead of
    // touching views that were already released.
    this.target = null;

    target.edit_user = null;
    target.edit_pwd = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    textRegistView.setOnClickListener(null);
    textRegistView = null;
    textForgetpwdView.setOnClickListener(null);
    textForgetpwdView = null;
  }
}
