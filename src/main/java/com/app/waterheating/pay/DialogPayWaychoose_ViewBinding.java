/*
 * Connects the payment dialog's layout to its fields and methods: both check icons are looked up
 * by id, and four views get debounced click listeners that call weichat, alipay, postpay and close
 * on the dialog. findRequiredView and findRequiredViewAsType throw if an id is missing from the
 * layout. unbind releases every reference and listener and may run only once per binding.
 */
package com.app.waterheating.pay;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.waterheating.R;

public class DialogPayWaychoose_ViewBinding implements Unbinder {
  private DialogPayWaychoose target;

  private View viewWechat;
  private View viewAlipay;
  private View btnPay;
  private View btnClose;

  public DialogPayWaychoose_ViewBinding(DialogPayWaychoose target) {
    // Uses the dialog window's decor view as the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  public DialogPayWaychoose_ViewBinding(final DialogPayWaychoose target, View source) {
    this.target = target;

    target.img_check_alipay = Utils.findRequiredViewAsType(source, R.id.img_check_alipay, "field 'img_check_alipay'", ImageView.class);
    target.img_check_wechat = Utils.findRequiredViewAsType(source, R.id.img_check_wechat, "field 'img_check_wechat'", ImageView.class);
    viewWechat = Utils.findRequiredView(source, R.id.view_wechat, "method 'weichat'");
    viewWechat.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weichat();
      }
    });
    viewAlipay = Utils.findRequiredView(source, R.id.view_alipay, "method 'alipay'");
    viewAlipay.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alipay();
      }
    });
    btnPay = Utils.findRequiredView(source, R.id.btn_pay, "method 'postpay'");
    btnPay.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postpay();
      }
    });
    btnClose = Utils.findRequiredView(source, R.id.btn_close, "method 'close'");
    btnClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    DialogPayWaychoose target = this.target;
    // A second unbind call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_check_alipay = null;
    target.img_check_wechat = null;

    // Listeners are removed before the view references are dropped, so later clicks no longer
    // reach the dialog.
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewAlipay.setOnClickListener(null);
    viewAlipay = null;
    btnPay.setOnClickListener(null);
    btnPay = null;
    btnClose.setOnClickListener(null);
    btnClose = null;
  }
}
