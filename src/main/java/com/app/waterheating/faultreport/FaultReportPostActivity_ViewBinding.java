/*
 * Connects FaultReportPostActivity to its layout: each widget field is looked up by id in the
 * source view, and four clickable views forward taps to the room picker, the overheat picker,
 * submit and the meter picker. When only the activity is passed, the source is its window's decor
 * view. unbind may run once; it nulls the activity's widget fields, then detaches the four
 * listeners and drops the views kept for that.
 */
package com.app.waterheating.faultreport;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.waterheating.R;
import com.app.waterheating.view.HintEditText;
import com.flyco.tablayout.CommonTabLayout;

public class FaultReportPostActivity_ViewBinding implements Unbinder {
  private FaultReportPostActivity target;

  /**
   * These four views are kept only so unbind can remove their listeners; view2131231250 is also
   * stored as the activity's view_heating_room.
   */
  private View view2131231250;

  private View view2131231247;

  private View view2131230844;

  private View view2131231255;

  public FaultReportPostActivity_ViewBinding(FaultReportPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaultReportPostActivity_ViewBinding(final FaultReportPostActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or, for the typed form, if the view has a different
    // class, so layout changes must keep these ids and types.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
    target.ll_water_info = Utils.findRequiredView(source, R.id.ll_water_info, "field 'll_water_info'");
    target.text_water_company = Utils.findRequiredViewAsType(source, R.id.text_water_company, "field 'text_water_company'", TextView.class);
    target.text_water_name = Utils.findRequiredViewAsType(source, R.id.text_water_name, "field 'text_water_name'", TextView.class);
    target.text_water_phone = Utils.findRequiredViewAsType(source, R.id.text_water_phone, "field 'text_water_phone'", EditText.class);
    target.edit_water_content = Utils.findRequiredViewAsType(source, R.id.edit_water_content, "field 'edit_water_content'", HintEditText.class);
    target.text_water_memeno = Utils.findRequiredViewAsType(source, R.id.text_water_memeno, "field 'text_water_memeno'", TextView.class);
    target.ll_heating_info = Utils.findRequiredView(source, R.id.ll_heating_info, "field 'll_heating_info'");
    target.text_heating_quarters = Utils.findRequiredViewAsType(source, R.id.text_heating_quarters, "field 'text_heating_quarters'", TextView.class);
    // This view is both a field and a click target, so one lookup fills view_heating_room and
    // view2131231250.
    view = Utils.findRequiredView(source, R.id.view_heating_room, "field 'view_heating_room' and method 'selectHeatingRoom'");
    target.view_heating_room = view;
    view2131231250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHeatingRoom();
      }
    });
    target.text_heating_room = Utils.findRequiredViewAsType(source, R.id.text_heating_room, "field 'text_heating_room'", TextView.class);
    target.text_heating_name = Utils.findRequiredViewAsType(source, R.id.text_heating_name, "field 'text_heating_name'", TextView.class);
    target.text_heating_phone = Utils.findRequiredViewAsType(source, R.id.text_heating_phone, "field 'text_heating_phone'", EditText.class);
    target.text_heating_address = Utils.findRequiredViewAsType(source, R.id.text_heating_address, "field 'text_heating_address'", TextView.class);
    target.text_heating_temperature = Utils.findRequiredViewAsType(source, R.id.text_heating_temperature, "field 'text_heating_temperature'", EditText.class);
    target.text_heating_reason = Utils.findRequiredViewAsType(source, R.id.text_heating_reason, "field 'text_heating_reason'", EditText.class);
    target.text_excessive_heat = Utils.findRequiredViewAsType(source, R.id.text_excessive_heat, "field 'text_excessive_heat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_excessive_heat, "method 'selectExcessiveHeat'");
    view2131231247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectExcessiveHeat();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'checkAndPost'");
    view2131230844 = view;
    // The debouncing listener ignores taps that arrive while a previous tap is still being
    // handled, which keeps rapid taps on btn_ok from calling checkAndPost back to back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkAndPost();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_memeno, "method 'showMemeChoose'");
    view2131231255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMemeChoose();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local so this.target can be cleared first; a second unbind then
    // throws.
    FaultReportPostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every widget field on the activity is null, so activity code that touches
    // them must not run after unbind.
    target.tablayout = null;
    target.ll_water_info = null;
    target.text_water_company = null;
    target.text_water_name = null;
    target.text_water_phone = null;
    target.edit_water_content = null;
    target.text_water_memeno = null;
    target.ll_heating_info = null;
    target.text_heating_quarters = null;
    target.view_heating_room = null;
    target.text_heating_room = null;
    target.text_heating_name = null;
    target.text_heating_phone = null;
    target.text_heating_address = null;
    target.text_heating_temperature = null;
    target.text_heating_reason = null;
    target.text_excessive_heat = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls into
    // the activity.
    view2131231250.setOnClickListener(null);
    view2131231250 = null;
    view2131231247.setOnClickListener(null);
    view2131231247 = null;
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
    view2131231255.setOnClickListener(null);
    view2131231255 = null;
  }
}
