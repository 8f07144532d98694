/*
 * Binds the views of a layout onto the fields of a Fragment_one and routes six of them to its
 * single onClick method. The constructor looks up each view by resource id and stores it in the
 * fragment. For each clickable view it also keeps the view in a private field and attaches a click
 * listener. unbind reverses this: it clears the fragment's fields, detaches the listeners, and can
 * run only once per binding.
 */
package com.example.carInfChange.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.carInfChange.R;

public class Fragment_one_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private Fragment_one target;

  /**
   * The six View fields below keep each clickable view so unbind can remove its listener without
   * asking the fragment, whose fields have already been nulled by then.
   */
  private View searchBtnView;

  private View btnHuangView;

  private View btnLanView;

  private View btnQitaView;

  private View tipChangeView;

  private View btnShiyongView;

  /**
   * Must run on the UI thread with a source view that contains every listed id; the order of
   * lookups does not matter, since no lookup depends on another.
   */
  @UiThread
  public Fragment_one_ViewBinding(final Fragment_one target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup fail at once, and the quoted string
    // names the field in that error.
    target.mSpType = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'mSpType'", Spinner.class);
    target.mSpCity = Utils.findRequiredViewAsType(source, R.id.sp_city, "field 'mSpCity'", Spinner.class);
    target.mCarNum = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'mCarNum'", EditText.class);
    target.mVin6 = Utils.findRequiredViewAsType(source, R.id.vin6, "field 'mVin6'", EditText.class);
    // The view is found untyped and then cast, because the same view must be kept both as a typed
    // field and as a listener holder.
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'mSearchBtn' and method 'onClick'");
    target.mSearchBtn = Utils.castView(view, R.id.search_btn, "field 'mSearchBtn'", Button.class);
    searchBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener forwards to the same target.onClick, so that method must tell the six
        // views apart from the clicked argument.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_huang, "field 'mBtnHuang' and method 'onClick'");
    target.mBtnHuang = Utils.castView(view, R.id.btn_huang, "field 'mBtnHuang'", Button.class);
    btnHuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lan, "field 'mBtnLan' and method 'onClick'");
    target.mBtnLan = Utils.castView(view, R.id.btn_lan, "field 'mBtnLan'", Button.class);
    btnLanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qita, "field 'mBtnQita' and method 'onClick'");
    target.mBtnQita = Utils.castView(view, R.id.btn_qita, "field 'mBtnQita'", Button.class);
    btnQitaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mMainTree = Utils.findRequiredViewAsType(source, R.id.main_tree, "field 'mMainTree'", RelativeLayout.class);
    target.mTipCarNum = Utils.findRequiredViewAsType(source, R.id.tipCarNum, "field 'mTipCarNum'", TextView.class);
    target.mTipVin8 = Utils.findRequiredViewAsType(source, R.id.tipVin8, "field 'mTipVin8'", TextView.class);
    target.mTipPf = Utils.findRequiredViewAsType(source, R.id.tipPf, "field 'mTipPf'", TextView.class);
    target.mTipRy = Utils.findRequiredViewAsType(source, R.id.tipRy, "field 'mTipRy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tipChange, "field 'mTipChange' and method 'onClick'");
    target.mTipChange = Utils.castView(view, R.id.tipChange, "field 'mTipChange'", TextView.class);
    tipChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Unlike its neighbours, mBtnYewu is only looked up; no listener is attached and no View field
    // keeps it.
    target.mBtnYewu = Utils.findRequiredViewAsType(source, R.id.btn_yewu, "field 'mBtnYewu'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_shiyong, "field 'mBtnShiyong' and method 'onClick'");
    target.mBtnShiyong = Utils.castView(view, R.id.btn_shiyong, "field 'mBtnShiyong'", Button.class);
    btnShiyongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mSelectLine = Utils.findRequiredViewAsType(source, R.id.select_line, "field 'mSelectLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_one target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a second call fails at the check above instead of touching
    // views again.
    this.target = null;

    target.mSpType = null;
    target.mSpCity = null;
    target.mCarNum = null;
    target.mVin6 = null;
    target.mSearchBtn = null;
    target.mBtnHuang = null;
    target.mBtnLan = null;
    target.mBtnQita = null;
    target.mMainTree = null;
    target.mTipCarNum = null;
    target.mTipVin8 = null;
    target.mTipPf = null;
    target.mTipRy = null;
    target.mTipChange = null;
    target.mBtnYewu = null;
    target.mBtnShiyong = null;
    target.mSelectLine = null;

    // Removing each listener drops the anonymous class that captures the fragment, so the views no
    // longer keep it reachable.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    btnHuangView.setOnClickListener(null);
    btnHuangView = null;
    btnLanView.setOnClickListener(null);
    btnLanView = null;
    btnQitaView.setOnClickListener(null);
    btnQitaView = null;
    tipChangeView.setOnClickListener(null);
    tipChangeView = null;
    btnShiyongView.setOnClickListener(null);
    btnShiyongView = null;
  }
}
