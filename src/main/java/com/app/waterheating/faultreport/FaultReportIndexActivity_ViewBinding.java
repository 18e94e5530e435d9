/*
 * Connects FaultReportIndexActivity's two entry views to its methods: a tap on view_report calls
 * report() and a tap on view_history calls reportHistory(). When only the activity is passed,
 * lookups search its window's decor view. unbind may run once; it detaches both listeners and
 * drops the views.
 */
package com.app.waterheating.faultreport;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.waterheating.R;

public class FaultReportIndexActivity_ViewBinding implements Unbinder {
  private FaultReportIndexActivity target;

  private View view2131231264;

  private View view2131231251;

  public FaultReportIndexActivity_ViewBinding(FaultReportIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaultReportIndexActivity_ViewBinding(final FaultReportIndexActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view_report, so that id must stay in the layout.
    view = Utils.findRequiredView(source, R.id.view_report, "method 'report'");
    view2131231264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.report();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_history, "method 'reportHistory'");
    view2131231251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportHistory();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks the bindings as released, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131231264.setOnClickListener(null);
    view2131231264 = null;
    view2131231251.setOnClickListener(null);
    view2131231251 = null;
  }
}
