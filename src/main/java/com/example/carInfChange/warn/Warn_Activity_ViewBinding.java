/*
 * Binds the widgets of a Warn_Activity layout to that activity's fields and wires click handling,
 * then tears it all down on request. The constructor looks each widget up by id under a root view
 * and assigns it to the matching field on the target. Seven of those widgets get a debounced click
 * listener that forwards to the target's single onViewClicked method. The binder keeps those seven
 * views so that unbind can detach their listeners later. unbind may run only once, and it nulls
 * every field it set.
 */
package com.example.carInfChange.warn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.carInfChange.R;

public class Warn_Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value here means the bindings are
   * already released.
   */
  private Warn_Activity target;

  /**
   * Only views that got a click listener are kept, so unbind can detach each listener without
   * another lookup.
   */
  private View imgView;
  private View img1View;
  private View videoView;
  private View outdoornumView;
  private View outimgView;
  private View outimg1View;
  private View outvideoView;

  @UiThread
  public Warn_Activity_ViewBinding(Warn_Activity target) {
    // Uses the window's decor view as the root, so the search covers the whole content hierarchy;
    // the layout must already be set, because every lookup below is required and fails when the id
    // is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Warn_Activity_ViewBinding(final Warn_Activity target, View source) {
    this.target = target;

    View view;
    // Finds the view and casts it in one call; the quoted text only names the field in the error
    // raised when the view is missing or of the wrong type.
    target.carinfo = Utils.findRequiredViewAsType(source, R.id.carinfo, "field 'carinfo'", TextView.class);
    target.doornum = Utils.findRequiredViewAsType(source, R.id.doornum, "field 'doornum'", TextView.class);
    target.intime = Utils.findRequiredViewAsType(source, R.id.intime, "field 'intime'", TextView.class);
    // Lookup and cast are split here because the same view object also has to receive a listener
    // and be kept in a field.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgView = view;
    // A debouncing listener filters rapid repeated taps before forwarding, and every forwarded
    // click reaches the same onViewClicked, which must tell the sources apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    img1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.video, "field 'video' and method 'onViewClicked'");
    target.video = Utils.castView(view, R.id.video, "field 'video'", TextView.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.outdoornum, "field 'outdoornum' and method 'onViewClicked'");
    target.outdoornum = Utils.castView(view, R.id.outdoornum, "field 'outdoornum'", TextView.class);
    outdoornumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // No listener is attached to this text view, so no reference is kept for it.
    target.outtime = Utils.findRequiredViewAsType(source, R.id.outtime, "field 'outtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.outimg, "field 'outimg' and method 'onViewClicked'");
    target.outimg = Utils.castView(view, R.id.outimg, "field 'outimg'", ImageView.class);
    outimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.outimg1, "field 'outimg1' and method 'onViewClicked'");
    target.outimg1 = Utils.castView(view, R.id.outimg1, "field 'outimg1'", ImageView.class);
    outimg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.outvideo, "field 'outvideo' and method 'onViewClicked'");
    target.outvideo = Utils.castView(view, R.id.outvideo, "field 'outvideo'", TextView.class);
    outvideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both layout containers are bound for access only, with no click handling.
    target.inLin = Utils.findRequiredViewAsType(source, R.id.inLin, "field 'inLin'", LinearLayout.class);
    target.outLin = Utils.findRequiredViewAsType(source, R.id.outLin, "field 'outLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Warn_Activity target = this.target;
    // A second unbind throws instead of silently doing nothing, since target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.carinfo = null;
    target.doornum = null;
    target.intime = null;
    target.img = null;
    target.img1 = null;
    target.video = null;
    target.outdoornum = null;
    target.outtime = null;
    target.outimg = null;
    target.outimg1 = null;
    target.outvideo = null;
    target.inLin = null;
    target.outLin = null;

    // Detaching the listeners matters because each anonymous listener captures the target, so a
    // surviving view would otherwise keep the activity reachable.
    imgView.setOnClickListener(null);
    imgView = null;
    img1View.setOnClickListener(null);
    img1View = null;
    videoView.setOnClickListener(null);
    videoView = null;
    outdoornumView.setOnClickListener(null);
    outdoornumView = null;
    outimgView.setOnClickListener(null);
    outimgView = null;
    outimg1View.setOnClickListener(null);
    outimg1View = null;
    outvideoView.setOnClickListener(null);
    outvideoView = null;
  }
}
