/*
 * Connects a ReceipBaseActivity to its views: it looks up the tab layout, pager and search field
 * by id into the activity's fields, and routes taps on the search icon to the activity's search
 * method. unbind reverses this by nulling the fields and detaching the click listener, and it may
 * run only once.
 */
package com.app.waterheating.receip;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.waterheating.R;
import com.flyco.tablayout.CommonTabLayout;

public class ReceipBaseActivity_ViewBinding implements Unbinder {
  private ReceipBaseActivity target;

  /**
   * Holds the search icon only so unbind can remove its click listener again.
   */
  private View view2131230968;

  public ReceipBaseActivity_ViewBinding(ReceipBaseActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ReceipBaseActivity_ViewBinding(final ReceipBaseActivity target, View source) {
    this.target = target;

    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search, "method 'search'");
    view2131230968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    ReceipBaseActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of touching views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.edit_search = null;

    view2131230968.setOnClickListener(null);
    view2131230968 = null;
  }
}
