/*
 * Attaches the fragment's views to its fields and sends clicks on image1, image_look1, nextTip and
 * nextTip2 to the fragment's onClick. The constructor finds each view by id, failing with a field
 * description if one is missing. unbind nulls those fields and removes the listeners, and it may
 * run only once.
 */
package com.example.carInfChange.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.carInfChange.R;

public class AddFagment1_ViewBinding implements Unbinder {
  private AddFagment1 target;

  /**
   * Click views are kept so unbind can detach their listeners.
   */
  private View imageClickView;
  private View imageLook1ClickView;
  private View nextTipClickView;
  private View nextTip2ClickView;

  @UiThread
  public AddFagment1_ViewBinding(final AddFagment1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.image1, "field 'mImage1' and method 'onClick'");
    target.mImage1 = Utils.castView(view, R.id.image1, "field 'mImage1'", ImageView.class);
    imageClickView = view;
    // DebouncingOnClickListener ignores a second click that arrives before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_look1, "field 'mImageLook1' and method 'onClick'");
    target.mImageLook1 = Utils.castView(view, R.id.image_look1, "field 'mImageLook1'", ImageView.class);
    imageLook1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.mImage2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'mImage2'", ImageView.class);
    target.mImageLook2 = Utils.findRequiredViewAsType(source, R.id.image_look2, "field 'mImageLook2'", ImageView.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nextTip, "field 'mNextTip' and method 'onClick'");
    target.mNextTip = Utils.castView(view, R.id.nextTip, "field 'mNextTip'", Button.class);
    nextTipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextTip2, "field 'mNextTip2' and method 'onClick'");
    target.mNextTip2 = Utils.castView(view, R.id.nextTip2, "field 'mNextTip2'", Button.class);
    nextTip2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFagment1 target = this.target;
    // A second call throws, because the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage1 = null;
    target.mImageLook1 = null;
    target.mImage2 = null;
    target.mImageLook2 = null;
    target.mTip = null;
    target.mNextTip = null;
    target.mNextTip2 = null;

    // Removing the listeners drops the views' references to the fragment.
    imageClickView.setOnClickListener(null);
    imageClickView = null;
    imageLook1ClickView.setOnClickListener(null);
    imageLook1ClickView = null;
    nextTipClickView.setOnClickListener(null);
    nextTipClickView = null;
    nextTip2ClickView.setOnClickListener(null);
    nextTip2ClickView = null;
  }
}
