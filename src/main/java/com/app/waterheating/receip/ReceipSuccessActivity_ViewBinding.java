/*
 * Attaches ReceipSuccessActivity's OK button to its ok method, searching the window's decor view
 * when no root is given. The activity has no view fields, so unbind only detaches the button's
 * listener and drops the kept reference.
 */
package com.app.waterheating.receip;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.waterheating.R;

public class ReceipSuccessActivity_ViewBinding implements Unbinder {
  private ReceipSuccessActivity target;

  private View okView;

  public ReceipSuccessActivity_ViewBinding(ReceipSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceipSuccessActivity_ViewBinding(final ReceipSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no btn_ok.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'ok'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
  }

  @Override
  public void unbind() {
    ReceipSuccessActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already nulled okView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
