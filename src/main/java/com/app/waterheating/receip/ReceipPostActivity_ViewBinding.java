/*
 * Wires ReceipPostActivity's views to its fields and click methods. The person and company options
 * and the agreement checkbox are both stored as fields and clickable, while the submit button and
 * the notice text only get listeners. unbind nulls every field and detaches every listener, and it
 * must be called at most once.
 */
package com.app.waterheating.receip;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.waterheating.R;

public class ReceipPostActivity_ViewBinding implements Unbinder {
  private ReceipPostActivity target;

  /**
   * Each clickable view is also kept here because a button may have no target field, and unbind
   * needs these references to remove the listeners.
   */
  private View personView;

  private View companyView;

  private View checkView;

  private View okView;

  private View introduceView;

  public ReceipPostActivity_ViewBinding(ReceipPostActivity target) {
    // With no explicit root, the window's decor view is searched, so every id must exist somewhere
    // in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ReceipPostActivity_ViewBinding(final ReceipPostActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if R.id.view_person is absent, naming the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.view_person, "field 'view_person' and method 'typePerson'");
    target.view_person = view;
    personView = view;
    // Debouncing keeps a fast double tap from running the handler twice, which matters most for
    // the submit button below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typePerson();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_company, "field 'view_company' and method 'typeCompany'");
    target.view_company = view;
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeCompany();
      }
    });
    target.edit_title = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'edit_title'", EditText.class);
    target.edit_tax_no = Utils.findRequiredViewAsType(source, R.id.edit_tax_no, "field 'edit_tax_no'", EditText.class);
    target.text_content = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'text_content'", TextView.class);
    target.text_money = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'text_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_check, "field 'img_check' and method 'onRuleCheckClick'");
    // castView checks the found view is an ImageView and throws otherwise, so a wrong view type in
    // the layout fails at bind time.
    target.img_check = Utils.castView(view, R.id.img_check, "field 'img_check'", ImageView.class);
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRuleCheckClick();
      }
    });
    // The OK button has no field in the activity; it is bound only to run checkAndPost.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'checkAndPost'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkAndPost();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_introduce, "method 'onBtnRegistRule'");
    introduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRegistRule();
      }
    });
  }

  @Override
  public void unbind() {
    ReceipPostActivity target = this.target;
    // A cleared target means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_person = null;
    target.view_company = null;
    target.edit_title = null;
    target.edit_tax_no = null;
    target.text_content = null;
    target.text_money = null;
    target.img_check = null;

    // Listeners are removed after the fields are nulled; the kept view references make that
    // possible.
    personView.setOnClickListener(null);
    personView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    okView.setOnClickListener(null);
    okView = null;
    introduceView.setOnClickListener(null);
    introduceView = null;
  }
}
