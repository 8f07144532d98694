/*
 * Binds the views of the AddFagment3 layout into that fragment's fields and sends clicks on four
 * of them to its onClick method. The constructor looks up each view by id under the given root,
 * casts it to the field's type, and keeps its own reference to each clickable view. unbind
 * reverses both steps. It must run exactly once after the constructor, because a second call finds
 * target cleared and throws.
 */
package com.example.carInfChange.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.carInfChange.R;

public class AddFagment3_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is what marks the binding as
   * already released.
   */
  private AddFagment3 target;

  /**
   * These are kept apart from target's fields so that unbind can still detach the listeners after
   * it has nulled those fields.
   */
  private View paizaoClickable;
  private View imgClickable;
  private View nextTipClickable;
  private View nextTip2Clickable;

  @UiThread
  public AddFagment3_ViewBinding(final AddFagment3 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source. The description string only names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.paizao, "field 'mPaizao' and method 'onClick'");
    target.mPaizao = Utils.castView(view, R.id.paizao, "field 'mPaizao'", Button.class);
    paizaoClickable = view;
    // The debouncing base class filters rapid repeat clicks before doClick runs, so a double tap
    // normally reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "field 'mImg' and method 'onClick'");
    target.mImg = Utils.castView(view, R.id.img, "field 'mImg'", ImageView.class);
    imgClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are looked up and cast in a single call.
    target.mImgLin = Utils.findRequiredViewAsType(source, R.id.imgLin, "field 'mImgLin'", LinearLayout.class);
    target.mTip1 = Utils.findRequiredViewAsType(source, R.id.tip1, "field 'mTip1'", TextView.class);
    target.mTip2 = Utils.findRequiredViewAsType(source, R.id.tip2, "field 'mTip2'", TextView.class);
    target.mTip3 = Utils.findRequiredViewAsType(source, R.id.tip3, "field 'mTip3'", TextView.class);
    target.mTip4 = Utils.findRequiredViewAsType(source, R.id.tip4, "field 'mTip4'", TextView.class);
    target.mTip5 = Utils.findRequiredViewAsType(source, R.id.tip5, "field 'mTip5'", TextView.class);
    target.mTip6 = Utils.findRequiredViewAsType(source, R.id.tip6, "field 'mTip6'", TextView.class);
    target.mTip7 = Utils.findRequiredViewAsType(source, R.id.tip7, "field 'mTip7'", TextView.class);
    target.mTip8 = Utils.findRequiredViewAsType(source, R.id.tip8, "field 'mTip8'", TextView.class);
    target.mTip9 = Utils.findRequiredViewAsType(source, R.id.tip9, "field 'mTip9'", TextView.class);
    target.mTip10 = Utils.findRequiredViewAsType(source, R.id.tip10, "field 'mTip10'", TextView.class);
    target.mTip11 = Utils.findRequiredViewAsType(source, R.id.tip11, "field 'mTip11'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nextTip, "field 'mNextTip' and method 'onClick'");
    target.mNextTip = Utils.castView(view, R.id.nextTip, "field 'mNextTip'", Button.class);
    nextTipClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextTip2, "field 'mNextTip2' and method 'onClick'");
    target.mNextTip2 = Utils.castView(view, R.id.nextTip2, "field 'mNextTip2'", Button.class);
    nextTip2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFagment3 target = this.target;
    // Guards against a repeated unbind, which would otherwise null fields that a later binding may
    // have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the guard above.
    this.target = null;

    target.mPaizao = null;
    target.mImg = null;
    target.mImgLin = null;
    target.mTip1 = null;
    target.mTip2 = null;
    target.mTip3 = null;
    target.mTip4 = null;
    target.mTip5 = null;
    target.mTip6 = null;
    target.mTip7 = null;
    target.mTip8 = null;
    target.mTip9 = null;
    target.mTip10 = null;
    target.mTip11 = null;
    target.mNextTip = null;
    target.mNextTip2 = null;

    // Removing each listener drops the anonymous class's captured reference to target, so the view
    // tree no longer keeps the fragment reachable.
    paizaoClickable.setOnClickListener(null);
    paizaoClickable = null;
    imgClickable.setOnClickListener(null);
    imgClickable = null;
    nextTipClickable.setOnClickListener(null);
    nextTipClickable = null;
    nextTip2Clickable.setOnClickListener(null);
    nextTip2Clickable = null;
  }
}
