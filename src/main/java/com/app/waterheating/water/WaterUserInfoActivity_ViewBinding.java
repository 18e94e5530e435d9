/*
 * Finds WaterUserInfoActivity's panels, text fields and list in the given root view and connects
 * six clickable views to its methods. The one-argument constructor uses the window's decor view.
 * Each required lookup throws if the id is missing or the view has the wrong type. Click listeners
 * are debounced, which drops repeat taps until the first one is handled. unbind sets the fields to
 * null, removes the listeners, and may run only once.
 */
package com.app.waterheating.water;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.waterheating.R;

public class WaterUserInfoActivity_ViewBinding implements Unbinder {
  private WaterUserInfoActivity target;

  private View view2131230839;

  private View view2131230844;

  private View view2131231246;

  private View view2131230840;

  private View view2131231262;

  private View view2131230841;

  public WaterUserInfoActivity_ViewBinding(WaterUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups happen right away, so source must already contain the inflated layout.
   */
  public WaterUserInfoActivity_ViewBinding(final WaterUserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.edit_dept_info = Utils.findRequiredViewAsType(source, R.id.edit_dept_info, "field 'edit_dept_info'", TextView.class);
    target.edit_quarters_info = Utils.findRequiredViewAsType(source, R.id.edit_quarters_info, "field 'edit_quarters_info'", TextView.class);
    target.edit_meme_info = Utils.findRequiredViewAsType(source, R.id.edit_meme_info, "field 'edit_meme_info'", TextView.class);
    target.edit_address_info = Utils.findRequiredViewAsType(source, R.id.edit_address_info, "field 'edit_address_info'", TextView.class);
    target.edit_room_info = Utils.findRequiredViewAsType(source, R.id.edit_room_info, "field 'edit_room_info'", TextView.class);
    target.edit_dept = Utils.findRequiredViewAsType(source, R.id.edit_dept, "field 'edit_dept'", TextView.class);
    target.edit_quarters = Utils.findRequiredViewAsType(source, R.id.edit_quarters, "field 'edit_quarters'", TextView.class);
    target.edit_room = Utils.findRequiredViewAsType(source, R.id.edit_room, "field 'edit_room'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // These two are plain Views. edit() switches between them.
    target.ll_info = Utils.findRequiredView(source, R.id.llInfo, "field 'll_info'");
    target.ll_edit = Utils.findRequiredView(source, R.id.llEdit, "field 'll_edit'");
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'edit'");
    view2131230839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    // btn_ok runs checkPost, which only starts a search. Binding happens later, from a result row.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'checkPost'");
    view2131230844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkPost();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_dept, "method 'onDeptClick'");
    view2131231246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeptClick();
      }
    });
    // Both btn_edit_quarters and view_quarters open onQuartersClick. Each is kept in its own field
    // so unbind can detach both.
    view = Utils.findRequiredView(source, R.id.btn_edit_quarters, "method 'onQuartersClick'");
    view2131230840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuartersClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_quarters, "method 'onQuartersClick'");
    view2131231262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuartersClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_room, "method 'onNumEditClick'");
    view2131230841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumEditClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is set to null. The null check
    // makes a second unbind throw.
    WaterUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_dept_info = null;
    target.edit_quarters_info = null;
    target.edit_meme_info = null;
    target.edit_address_info = null;
    target.edit_room_info = null;
    target.edit_dept = null;
    target.edit_quarters = null;
    target.edit_room = null;
    target.recyclerView = null;
    target.ll_info = null;
    target.ll_edit = null;

    // Each anonymous listener holds the activity as target. Removing the listeners drops those
    // references from the views.
    view2131230839.setOnClickListener(null);
    view2131230839 = null;
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
    view2131231246.setOnClickListener(null);
    view2131231246 = null;
    view2131230840.setOnClickListener(null);
    view2131230840 = null;
    view2131231262.setOnClickListener(null);
    view2131231262 = null;
    view2131230841.setOnClickListener(null);
    view2131230841 = null;
  }
}
