/*
 * Finds a MemoHolder's three TextViews in the row view it is given and stores them on the holder.
 * Each lookup throws if the id is missing or the view is not a TextView. unbind sets those fields
 * back to null and may run only once, because the cleared target makes a second call throw.
 */
package com.app.waterheating.water;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.waterheating.R;

public class WaterUserInfoActivity$MemoHolder_ViewBinding implements Unbinder {
  private WaterUserInfoActivity.MemoHolder target;

  public WaterUserInfoActivity$MemoHolder_ViewBinding(WaterUserInfoActivity.MemoHolder target,
      View source) {
    this.target = target;

    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tvUserInfo, "field 'tvUserInfo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tvSelect, "field 'tvSelect'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken so the holder's fields can still be cleared after this.target is set
    // to null.
    WaterUserInfoActivity.MemoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserInfo = null;
    target.tvAddress = null;
    target.tvSelect = null;
  }
}
