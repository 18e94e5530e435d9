package com.app.waterheating.receip;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.waterheating.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ReceipManageSearchFragment_ViewBinding implements Unbinder {
  private ReceipManageSearchFragment target;

  public ReceipManageSearchFragment_ViewBinding(ReceipManageSearchFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ReceipManageSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
