package io.github.lannozo.sanxing.UIOperateItemActivities.Base;

import android.view.View;

import butterknife.Unbinder;

/**
 * The parent of the two form bindings. The shared fields are set by the children, so this only
 * keeps the target for the already-cleared check.
 */
public class OperateItemActivityBase_ViewBinding implements Unbinder {
  private OperateItemActivityBase target;

  public OperateItemActivityBase_ViewBinding(OperateItemActivityBase target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
