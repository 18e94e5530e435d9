/*
 * Binds RegistActivity's input fields, send-code text and agreement image to layout views by id,
 * and wires four clickable views to the activity's handlers through debouncing listeners. The
 * one-argument constructor searches the window's decor view. unbind can run once: it nulls the
 * target's view fields and detaches every listener, and a repeat call throws
 * IllegalStateException.
 */
package com.app.waterheating.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.waterheating.R;

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  private View textMsgcodeView;
  private View checkRuleView;
  private View btnOkView;
  private View textRegistRuleView;

  public RegistActivity_ViewBinding(RegistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    target.edit_acount = Utils.findRequiredViewAsType(source, R.id.eidt_user, "field 'edit_acount'", EditText.class);
    target.edit_pwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'edit_pwd'", EditText.class);
    target.edit_pwd_confirm = Utils.findRequiredViewAsType(source, R.id.edit_pwd_confirm, "field 'edit_pwd_confirm'", EditText.class);
    target.edit_msgcode = Utils.findRequiredViewAsType(source, R.id.edit_msgcode, "field 'edit_msgcode'", EditText.class);
    View view;
    // text_msgcode and check_rule are each both a field and a click source, so the view is looked
    // up once and then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.text_msgcode, "field 'text_msgcode' and method 'sendCode'");
    target.text_msgcode = Utils.castView(view, R.id.text_msgcode, "field 'text_msgcode'", TextView.class);
    textMsgcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_rule, "field 'check_rule' and method 'onRuleCheckClick'");
    target.check_rule = Utils.castView(view, R.id.check_rule, "field 'check_rule'", ImageView.class);
    checkRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRuleCheckClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'checkAndPost'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkAndPost();
      }
    });
    // Two handlers are bound to text_regist_rule, so a single listener calls both in order:
    // onBtnRegistRule opens the agreement, then registRuleClick runs.
    view = Utils.findRequiredView(source, R.id.text_regist_rule, "method 'onBtnRegistRule' and method 'registRuleClick'");
    textRegistRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRegistRule();
        target.registRuleClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind fails at the null check.
    this.target = null;

    target.edit_acount = null;
    target.edit_pwd = null;
    target.edit_pwd_confirm = null;
    target.edit_msgcode = null;
    target.text_msgcode = null;
    target.check_rule = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // the activity through their click listeners.
    textMsgcodeView.setOnClickListener(null);
    textMsgcodeView = null;
    checkRuleView.setOnClickListener(null);
    checkRuleView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    textRegistRuleView.setOnClickListener(null);
    textRegistRuleView = null;
  }
}
