package com.app.waterheating.receip;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.waterheating.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ReceipManageSearchActivity_ViewBinding implements Unbinder {
  private ReceipManageSearchActivity target;

  public ReceipManageSearchActivity_ViewBinding(ReceipManageSearchActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ReceipManageSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
