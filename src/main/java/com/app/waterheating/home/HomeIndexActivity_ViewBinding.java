/*
 * Binds HomeIndexActivity's views. The one-argument constructor searches the window's decor view,
 * fills mRecyclerView and makes clicks on view_aboutus call aboutUs. unbind clears the field and
 * the listener, and it throws if called a second time.
 */
package com.app.waterheating.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.waterheating.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HomeIndexActivity_ViewBinding implements Unbinder {
  private HomeIndexActivity target;

  /**
   * Kept only so unbind can remove the about-us click listener.
   */
  private View view7f080208;

  @UiThread
  public HomeIndexActivity_ViewBinding(HomeIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeIndexActivity_ViewBinding(final HomeIndexActivity target, View source) {
    this.target = target;

    View view;
    // Binding fails at once with an error if the layout has no recyclerview view or that view is
    // not an XRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_aboutus, "method 'aboutUs'");
    view7f080208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.aboutUs();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeIndexActivity target = this.target;
    // The first unbind nulls target, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view7f080208.setOnClickListener(null);
    view7f080208 = null;
  }
}
