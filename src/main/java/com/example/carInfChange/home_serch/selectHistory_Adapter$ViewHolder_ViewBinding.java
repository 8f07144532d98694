/*
 * Wires a selectHistory_Adapter.ViewHolder to the child views of one inflated row, and later
 * releases them. The constructor looks up each required child of the source view by id and assigns
 * it to the matching holder field. unbind clears those same fields. An instance can be unbound
 * only once.
 */
package com.example.carInfChange.home_serch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.carInfChange.R;

public class selectHistory_Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, and that null is what marks the bindings as
   * cleared.
   */
  private selectHistory_Adapter.ViewHolder target;

  @UiThread
  public selectHistory_Adapter$ViewHolder_ViewBinding(selectHistory_Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent from source or the view is not of
    // the given class. The quoted field name identifies the failing binding in that error.
    target.mCarnum = Utils.findRequiredViewAsType(source, R.id.carnum, "field 'mCarnum'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    target.mYijian = Utils.findRequiredViewAsType(source, R.id.yijian, "field 'mYijian'", TextView.class);
    target.mFaQian = Utils.findRequiredViewAsType(source, R.id.fa_qian, "field 'mFaQian'", TextView.class);
    target.mPfHou = Utils.findRequiredViewAsType(source, R.id.pf_hou, "field 'mPfHou'", TextView.class);
    target.mLineji = Utils.findRequiredViewAsType(source, R.id.lineji, "field 'mLineji'", LinearLayout.class);
    target.mTipx1 = Utils.findRequiredViewAsType(source, R.id.tipx1, "field 'mTipx1'", TextView.class);
    target.mShTime = Utils.findRequiredViewAsType(source, R.id.sh_time, "field 'mShTime'", TextView.class);
    target.mTipx2 = Utils.findRequiredViewAsType(source, R.id.tipx2, "field 'mTipx2'", TextView.class);
    target.mShType = Utils.findRequiredViewAsType(source, R.id.sh_type, "field 'mShType'", TextView.class);
    target.mTipNopass = Utils.findRequiredViewAsType(source, R.id.tip_nopass, "field 'mTipNopass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before any field is touched, so a second call finds null and
    // throws instead of clearing again.
    selectHistory_Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field bound in the constructor, so the holder no longer references the row's
    // views.
    target.mCarnum = null;
    target.mStatus = null;
    target.mYijian = null;
    target.mFaQian = null;
    target.mPfHou = null;
    target.mLineji = null;
    target.mTipx1 = null;
    target.mShTime = null;
    target.mTipx2 = null;
    target.mShType = null;
    target.mTipNopass = null;
  }
}
