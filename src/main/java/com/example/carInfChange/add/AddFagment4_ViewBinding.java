/*
 * Binds AddFagment4's layout views into the fragment's fields and sends clicks on four of them to
 * its onViewClicked method. The constructor looks up each view by id in the inflated layout and
 * assigns it to the matching field. It also keeps the four clickable views in private fields so
 * that unbind can later remove their listeners. unbind must run at most once: it clears every
 * field it set and detaches every listener it added.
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

public class AddFagment4_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this object fills. unbind sets it to null so that a second unbind can be
   * detected.
   */
  private AddFagment4 target;

  /**
   * These four fields hold the views for img1, img2, img3 and nextTip2, in that order. They are
   * kept only so unbind can remove the listeners the constructor attached.
   */
  private View view2131230871;

  private View view2131230872;

  private View view2131230873;

  private View view2131230911;

  /**
   * Must run on the UI thread with a source view that contains every id used below.
   */
  @UiThread
  public AddFagment4_ViewBinding(final AddFagment4 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has a different
    // type. The quoted field text names the culprit in that error, so the layout must keep all of
    // these ids.
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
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
    // A clickable view is found once, cast into its field, stored for unbind, and given a
    // listener. img1, img2, img3 and nextTip2 all share the single onViewClicked handler, so that
    // method must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.img1, "field 'mImg1' and method 'onViewClicked'");
    target.mImg1 = Utils.castView(view, R.id.img1, "field 'mImg1'", ImageView.class);
    view2131230871 = view;
    // The debouncing listener ignores further clicks until the main thread's next pass. A quick
    // double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "field 'mImg2' and method 'onViewClicked'");
    target.mImg2 = Utils.castView(view, R.id.img2, "field 'mImg2'", ImageView.class);
    view2131230872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img3, "field 'mImg3' and method 'onViewClicked'");
    target.mImg3 = Utils.castView(view, R.id.img3, "field 'mImg3'", ImageView.class);
    view2131230873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgLin = Utils.findRequiredViewAsType(source, R.id.imgLin, "field 'mImgLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.nextTip2, "field 'mNextTip2' and method 'onViewClicked'");
    target.mNextTip2 = Utils.castView(view, R.id.nextTip2, "field 'mNextTip2'", Button.class);
    view2131230911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mMainac, mImg4, mcpys and mpfjd are only bound, with no click handling.
    target.mMainac = Utils.findRequiredViewAsType(source, R.id.mainac, "field 'mMainac'", LinearLayout.class);
    target.mImg4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'mImg4'", ImageView.class);
    target.mcpys = Utils.findRequiredViewAsType(source, R.id.cpys, "field 'mcpys'", TextView.class);
    target.mpfjd = Utils.findRequiredViewAsType(source, R.id.pfjd, "field 'mpfjd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFagment4 target = this.target;
    // A repeated call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to views that belong to a destroyed
    // layout.
    target.mTip = null;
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
    target.mImg1 = null;
    target.mImg2 = null;
    target.mImg3 = null;
    target.mImgLin = null;
    target.mNextTip2 = null;
    target.mMainac = null;
    target.mImg4 = null;
    target.mcpys = null;
    target.mpfjd = null;

    // Removing each listener breaks the path from the view back to the fragment through the
    // anonymous listener's captured target.
    view2131230871.setOnClickListener(null);
    view2131230871 = null;
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
    view2131230873.setOnClickListener(null);
    view2131230873 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
  }
}
