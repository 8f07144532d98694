/*
 * Wires the six TextViews of a ShAdapter.ViewHolder to the views of an inflated row, and later
 * clears them. The constructor looks up each view by id and casts it to TextView, and it fails
 * with the quoted field name if a view is absent. unbind may run only once, and after it the
 * holder's fields are null.
 */
package com.example.carInfChange.qita;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.carInfChange.R;

public class ShAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShAdapter.ViewHolder target;

  @UiThread
  public ShAdapter$ViewHolder_ViewBinding(ShAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTip1 = Utils.findRequiredViewAsType(source, R.id.tip1, "field 'mTip1'", TextView.class);
    target.mTip2 = Utils.findRequiredViewAsType(source, R.id.tip2, "field 'mTip2'", TextView.class);
    target.mTip3 = Utils.findRequiredViewAsType(source, R.id.tip3, "field 'mTip3'", TextView.class);
    target.mTip4 = Utils.findRequiredViewAsType(source, R.id.tip4, "field 'mTip4'", TextView.class);
    target.mTip5 = Utils.findRequiredViewAsType(source, R.id.tip5, "field 'mTip5'", TextView.class);
    target.mAreaName = Utils.findRequiredViewAsType(source, R.id.areaName, "field 'mAreaName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTip1 = null;
    target.mTip2 = null;
    target.mTip3 = null;
    target.mTip4 = null;
    target.mTip5 = null;
    target.mAreaName = null;
  }
}
