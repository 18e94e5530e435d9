/*
 * Binds one row of the invoice list to its holder: the constructor finds each required view in the
 * inflated row, stores it in the holder's public fields and routes clicks on the row root to
 * onItemClick. unbind must run at most once; it clears the holder fields and the row listener so
 * the binding no longer refers to the views.
 */
package com.app.waterheating.receip;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.waterheating.R;

public class ReceipManageSearchFragment$MyAdapterList$ViewHolder_ViewBinding implements Unbinder {
  private ReceipManageSearchFragment.MyAdapterList.ViewHolder target;

  /**
   * Kept separately from the holder so unbind can still detach the listener after the holder's
   * fields are nulled.
   */
  private View listItemView;

  public ReceipManageSearchFragment$MyAdapterList$ViewHolder_ViewBinding(
      final ReceipManageSearchFragment.MyAdapterList.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a missing view fails at bind time
    // rather than on first use.
    view = Utils.findRequiredView(source, R.id.list_item, "field 'list_item' and method 'onItemClick'");
    target.list_item = view;
    listItemView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap gives one onItemClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    target.text_with_orderno = Utils.findRequiredViewAsType(source, R.id.text_with_orderno, "field 'text_with_orderno'", TextView.class);
    target.text_status = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'text_status'", TextView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.text_money = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'text_money'", TextView.class);
    target.text_content = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'text_content'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceipManageSearchFragment.MyAdapterList.ViewHolder target = this.target;
    // The target doubles as the "already bound" flag, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_item = null;
    target.text_with_orderno = null;
    target.text_status = null;
    target.text_name = null;
    target.text_money = null;
    target.text_content = null;
    target.text_time = null;

    listItemView.setOnClickListener(null);
    listItemView = null;
  }
}
