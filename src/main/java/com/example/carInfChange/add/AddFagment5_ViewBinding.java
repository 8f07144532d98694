/*
 * Binds AddFagment5's image and button views into its fields and sends clicks on four of them to
 * its onClick method. The constructor looks up each view by id, assigns the field, and keeps the
 * clickable views so their listeners can be removed. unbind clears the fields and listeners and
 * may run only once.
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

public class AddFagment5_ViewBinding implements Unbinder {
  private AddFagment5 target;

  /**
   * These hold the views for image1, image_look1, nextTip and nextTip2, kept only so unbind can
   * detach their listeners.
   */
  private View view2131230864;

  private View view2131230866;

  private View view2131230910;

  private View view2131230911;

  /**
   * The source view must contain every id below; a missing id or wrong view type throws with the
   * quoted field name.
   */
  @UiThread
  public AddFagment5_ViewBinding(final AddFagment5 target, View source) {
    this.target = target;

    View view;
    // All four clickable views share the fragment's single onClick, which switches on view id. The
    // debouncing listener drops repeat taps until the main thread's next pass.
    view = Utils.findRequiredView(source, R.id.image1, "field 'mImage1' and method 'onClick'");
    target.mImage1 = Utils.castView(view, R.id.image1, "field 'mImage1'", ImageView.class);
    view2131230864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_look1, "field 'mImageLook1' and method 'onClick'");
    target.mImageLook1 = Utils.castView(view, R.id.image_look1, "field 'mImageLook1'", ImageView.class);
    view2131230866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // image2, image_look2 and tip are bound without click handling, so taps on them are not
    // forwarded.
    target.mImage2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'mImage2'", ImageView.class);
    target.mImageLook2 = Utils.findRequiredViewAsType(source, R.id.image_look2, "field 'mImageLook2'", ImageView.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nextTip, "field 'mNextTip' and method 'onClick'");
    target.mNextTip = Utils.castView(view, R.id.nextTip, "field 'mNextTip'", Button.class);
    view2131230910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextTip2, "field 'mNextTip2' and method 'onClick'");
    target.mNextTip2 = Utils.castView(view, R.id.nextTip2, "field 'mNextTip2'", Button.class);
    view2131230911 = view;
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
    AddFagment5 target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage1 = null;
    target.mImageLook1 = null;
    target.mImage2 = null;
    target.mImageLook2 = null;
    target.mTip = null;
    target.mNextTip = null;
    target.mNextTip2 = null;

    // Removing the listeners drops each view's link back to the fragment after its view is gone.
    view2131230864.setOnClickListener(null);
    view2131230864 = null;
    view2131230866.setOnClickListener(null);
    view2131230866 = null;
    view2131230910.setOnClickListener(null);
    view2131230910 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
  }
}
