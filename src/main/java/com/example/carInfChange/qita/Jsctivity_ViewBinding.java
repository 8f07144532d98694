/*
 * Connects Jsctivity's annotated fields to views found by id under a root view, and routes clicks
 * on the four images and the submit button to Jsctivity.onClick. The constructor looks up each id,
 * casts it to the field's type and keeps the clickable views. unbind later detaches their
 * listeners, nulls every field, and may run only once per binding.
 */
package com.example.carInfChange.qita;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.carInfChange.R;

public class Jsctivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private Jsctivity target;

  /**
   * The clickable views are kept only so that unbind can remove the listeners installed on them.
   */
  private View imgClick;
  private View img1Click;
  private View img2Click;
  private View img3Click;
  private View submitClick;

  @UiThread
  public Jsctivity_ViewBinding(Jsctivity target) {
    // For an activity the lookup root is the window's decor view, so setContentView must run
    // first, as Jsctivity.onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Jsctivity_ViewBinding(final Jsctivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here, and the quoted description names the
    // field involved.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.license = Utils.findRequiredViewAsType(source, R.id.license, "field 'license'", TextView.class);
    target.vin = Utils.findRequiredViewAsType(source, R.id.vin, "field 'vin'", TextView.class);
    target.ryname = Utils.findRequiredViewAsType(source, R.id.ryname, "field 'ryname'", TextView.class);
    target.ppxh = Utils.findRequiredViewAsType(source, R.id.ppxh, "field 'ppxh'", TextView.class);
    target.sqren = Utils.findRequiredViewAsType(source, R.id.sqren, "field 'sqren'", TextView.class);
    target.fdjnum = Utils.findRequiredViewAsType(source, R.id.fdjnum, "field 'fdjnum'", TextView.class);
    target.zcrq = Utils.findRequiredViewAsType(source, R.id.zcrq, "field 'zcrq'", TextView.class);
    target.use = Utils.findRequiredViewAsType(source, R.id.use, "field 'use'", TextView.class);
    target.person = Utils.findRequiredViewAsType(source, R.id.person, "field 'person'", TextView.class);
    target.cartype = Utils.findRequiredViewAsType(source, R.id.cartype, "field 'cartype'", TextView.class);
    target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
    // Clickable views are looked up once, then cast for the field; the same instance receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgClick = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive while an earlier one is
    // still being dispatched. This stops a double tap from opening two viewers or sending two
    // submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onClick'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    img1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onClick'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    img2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img3, "field 'img3' and method 'onClick'");
    target.img3 = Utils.castView(view, R.id.img3, "field 'img3'", ImageView.class);
    img3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tg = Utils.findRequiredViewAsType(source, R.id.tg, "field 'tg'", RadioButton.class);
    target.btg = Utils.findRequiredViewAsType(source, R.id.btg, "field 'btg'", RadioButton.class);
    target.yyin = Utils.findRequiredViewAsType(source, R.id.yyin, "field 'yyin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.istg = Utils.findRequiredViewAsType(source, R.id.istg, "field 'istg'", RadioGroup.class);
    target.cpys = Utils.findRequiredViewAsType(source, R.id.cpys, "field 'cpys'", Spinner.class);
    target.pfjd = Utils.findRequiredViewAsType(source, R.id.pfjd, "field 'pfjd'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Jsctivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so a failure partway through still
    // leaves the binding marked as cleared.
    this.target = null;

    target.titleTxt = null;
    target.license = null;
    target.vin = null;
    target.ryname = null;
    target.ppxh = null;
    target.sqren = null;
    target.fdjnum = null;
    target.zcrq = null;
    target.use = null;
    target.person = null;
    target.cartype = null;
    target.addr = null;
    target.img = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.tg = null;
    target.btg = null;
    target.yyin = null;
    target.submit = null;
    target.istg = null;
    target.cpys = null;
    target.pfjd = null;

    // The anonymous listeners hold the target, so detaching them lets the activity be released
    // once unbinding is done.
    imgClick.setOnClickListener(null);
    imgClick = null;
    img1Click.setOnClickListener(null);
    img1Click = null;
    img2Click.setOnClickListener(null);
    img2Click = null;
    img3Click.setOnClickListener(null);
    img3Click = null;
    submitClick.setOnClickListener(null);
    submitClick = null;
  }
}
