/*
 * Looks up the text_name and text_des views of one MyAdapterList row holder by id, and clears them
 * again on unbind.
 */
package com.app.waterheating.water;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.waterheating.R;

public class WaterPayDetailActivity$MyAdapterList$ViewHolder_ViewBinding implements Unbinder {
  private WaterPayDetailActivity.MyAdapterList.ViewHolder target;

  @UiThread
  public WaterPayDetailActivity$MyAdapterList$ViewHolder_ViewBinding(WaterPayDetailActivity.MyAdapterList.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not a
    // TextView.
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.text_des = Utils.findRequiredViewAsType(source, R.id.text_des, "field 'text_des'", TextView.class);
  }

  @Override
  public void unbind() {
    WaterPayDetailActivity.MyAdapterList.ViewHolder target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_name = null;
    target.text_des = null;
  }
}
