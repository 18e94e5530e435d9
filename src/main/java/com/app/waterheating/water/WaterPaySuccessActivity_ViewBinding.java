/*
 * Connects the two buttons of WaterPaySuccessActivity to its methods: btn_receippost calls
 * receippost() and btn_ok calls ok(). Both use debounced click listeners, which ignore repeat taps
 * until the main thread has handled the first one. The one-argument constructor looks the buttons
 * up in the window's decor view. unbind detaches both listeners and may run only once.
 */
package com.app.waterheating.water;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.waterheating.R;

public class WaterPaySuccessActivity_ViewBinding implements Unbinder {
  private WaterPaySuccessActivity target;

  private View view2131230847;

  private View view2131230844;

  public WaterPaySuccessActivity_ViewBinding(WaterPaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaterPaySuccessActivity_ViewBinding(final WaterPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_receippost, "method 'receippost'");
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receippost();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'ok'");
    view2131230844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before the views, so a second unbind throws here instead of calling
    // methods on the view fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230847.setOnClickListener(null);
    view2131230847 = null;
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
  }
}
