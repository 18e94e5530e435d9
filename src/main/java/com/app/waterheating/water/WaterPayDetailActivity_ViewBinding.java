/*
 * Looks up WaterPayDetailActivity's views by id, filling mRecyclerView, btn_ok and btn_receippost.
 * Clicks on the two buttons go to toPay and toReceipPost through DebouncingOnClickListener, which
 * ignores rapid repeat clicks. unbind reverses this by nulling the fields and detaching both click
 * listeners, and it may run only once.
 */
package com.app.waterheating.water;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.waterheating.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WaterPayDetailActivity_ViewBinding implements Unbinder {
  private WaterPayDetailActivity target;

  private View view2131230844;

  private View view2131230847;

  @UiThread
  public WaterPayDetailActivity_ViewBinding(WaterPayDetailActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run for the
    // ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterPayDetailActivity_ViewBinding(final WaterPayDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'toPay'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", TextView.class);
    // Kept so unbind can detach this button's click listener later.
    view2131230844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_receippost, "field 'btn_receippost' and method 'toReceipPost'");
    target.btn_receippost = Utils.castView(view, R.id.btn_receippost, "field 'btn_receippost'", TextView.class);
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toReceipPost();
      }
    });
  }

  @Override
  public void unbind() {
    WaterPayDetailActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.btn_ok = null;
    target.btn_receippost = null;

    view2131230844.setOnClickListener(null);
    view2131230844 = null;
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
  }
}
