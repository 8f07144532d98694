/*
 * Binds the views of the AddFagment2 layout to fields on that fragment and sends clicks from four
 * of them to its onClick, then undoes both on unbind. The constructor looks up each required id in
 * the source view, casts it to its widget type and assigns it to the target. For the four
 * clickable views it also keeps the view in a field of its own so unbind can detach the listener
 * later. unbind clears every target field and those listeners, and it can succeed only once
 * because it nulls target first.
 */
package com.example.carInfChange.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.carInfChange.R;

public class AddFagment2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private AddFagment2 target;

  /**
   * These four click views are kept only so unbind can remove their listeners; views that are
   * bound as plain fields need no such reference.
   */
  private View paizaoClickView;
  private View imgClickView;
  private View nextTipClickView;
  private View nextTip2ClickView;

  @UiThread
  public AddFagment2_ViewBinding(final AddFagment2 target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error ButterKnife raises when the id is missing or the
    // view has the wrong type, so a layout without this id fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.paizao, "field 'mPaizao' and method 'onClick'");
    target.mPaizao = Utils.castView(view, R.id.paizao, "field 'mPaizao'", Button.class);
    paizaoClickView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap reaches target.onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "field 'mImg' and method 'onClick'");
    target.mImg = Utils.castView(view, R.id.img, "field 'mImg'", ImageView.class);
    imgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handling are found and cast in one call and are not kept in this class.
    target.mImgLin = Utils.findRequiredViewAsType(source, R.id.imgLin, "field 'mImgLin'", LinearLayout.class);
    target.mXip1 = Utils.findRequiredViewAsType(source, R.id.xip1, "field 'mXip1'", TextView.class);
    target.mXip2 = Utils.findRequiredViewAsType(source, R.id.xip2, "field 'mXip2'", TextView.class);
    target.mXip3 = Utils.findRequiredViewAsType(source, R.id.xip3, "field 'mXip3'", TextView.class);
    target.mXip4 = Utils.findRequiredViewAsType(source, R.id.xip4, "field 'mXip4'", TextView.class);
    target.mXip5 = Utils.findRequiredViewAsType(source, R.id.xip5, "field 'mXip5'", TextView.class);
    target.mXip6 = Utils.findRequiredViewAsType(source, R.id.xip6, "field 'mXip6'", TextView.class);
    target.mXip7 = Utils.findRequiredViewAsType(source, R.id.xip7, "field 'mXip7'", TextView.class);
    target.mXip8 = Utils.findRequiredViewAsType(source, R.id.xip8, "field 'mXip8'", TextView.class);
    target.mXip9 = Utils.findRequiredViewAsType(source, R.id.xip9, "field 'mXip9'", TextView.class);
    target.mXip10 = Utils.findRequiredViewAsType(source, R.id.xip10, "field 'mXip10'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nextTip, "field 'mNextTip' and method 'onClick'");
    target.mNextTip = Utils.castView(view, R.id.nextTip, "field 'mNextTip'", Button.class);
    nextTipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextTip2, "field 'mNextTip2' and method 'onClick'");
    target.mNextTip2 = Utils.castView(view, R.id.nextTip2, "field 'mNextTip2'", Button.class);
    nextTip2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mMainac = Utils.findRequiredViewAsType(source, R.id.mainac, "field 'mMainac'", LinearLayout.class);
    target.pfjd = Utils.findRequiredViewAsType(source, R.id.pfjd, "field 'pfjd'", Spinner.class);
    target.carcolor = Utils.findRequiredViewAsType(source, R.id.carcolor, "field 'carcolor'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before any cleanup, so a second unbind call
    // reaches the exception instead of clearing again.
    AddFagment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPaizao = null;
    target.mImg = null;
    target.mImgLin = null;
    target.mXip1 = null;
    target.mXip2 = null;
    target.mXip3 = null;
    target.mXip4 = null;
    target.mXip5 = null;
    target.mXip6 = null;
    target.mXip7 = null;
    target.mXip8 = null;
    target.mXip9 = null;
    target.mXip10 = null;
    target.mNextTip = null;
    target.mNextTip2 = null;
    target.mMainac = null;
    target.pfjd = null;
    target.carcolor = null;

    // Removing the listener breaks the link from the view to the fragment through the anonymous
    // listener that holds target.
    paizaoClickView.setOnClickListener(null);
    paizaoClickView = null;
    imgClickView.setOnClickListener(null);
    imgClickView = null;
    nextTipClickView.setOnClickListener(null);
    nextTipClickView = null;
    nextTip2ClickView.setOnClickListener(null);
    nextTip2ClickView = null;
  }
}
