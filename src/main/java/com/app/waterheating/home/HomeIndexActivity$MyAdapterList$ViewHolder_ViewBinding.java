/*
 * Connects one home grid card's views to its ViewHolder. The constructor looks up five required
 * views in the row layout and stores them in the holder's fields. It also routes clicks on
 * list_item to the holder's onItemClick. unbind undoes this by nulling the fields and detaching
 * the click listener, and it can run only once per binding.
 */
package com.app.waterheating.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.waterheating.R;

public class HomeIndexActivity$MyAdapterList$ViewHolder_ViewBinding implements Unbinder {
  private HomeIndexActivity.MyAdapterList.ViewHolder target;

  /**
   * Keeps the clickable list_item view so unbind can still detach its listener after the holder's
   * own field has been cleared.
   */
  private View view7f080110;

  @UiThread
  public HomeIndexActivity$MyAdapterList$ViewHolder_ViewBinding(
      final HomeIndexActivity.MyAdapterList.ViewHolder target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error message when the layout lacks this view.
    view = Utils.findRequiredView(source, R.id.list_item, "field 'list_item' and method 'onItemClick'");
    target.list_item = view;
    view7f080110 = view;
    // The debouncing listener ignores repeated clicks fired in quick succession, so a fast double
    // tap does not open the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClick(clicked);
      }
    });
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.text_count = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'text_count'", TextView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.view_rect = Utils.findRequiredViewAsType(source, R.id.view_rect, "field 'view_rect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeIndexActivity.MyAdapterList.ViewHolder target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_item = null;
    target.text_name = null;
    target.text_count = null;
    target.img_icon = null;
    target.view_rect = null;

    view7f080110.setOnClickListener(null);
    view7f080110 = null;
  }
}
