/*
 * Wires the views of Fragment_four's layout into its fields and routes clicks on nine of them to
 * its single onClick method, then undoes all of it on unbind. The constructor looks up each view
 * by resource id in the given root and casts it to the field's widget type. For clickable views it
 * also keeps the raw View in a field of this class, so unbind can detach the listener later. The
 * fragment must hold this object from binding until its view is torn down, and unbind may run only
 * once.
 */
package com.example.carInfChange.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.carInfChange.R;

/**
 * Implements Unbinder so the fragment can hold it as a plain handle and release every binding with
 * one unbind call.
 */
public class Fragment_four_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null marks the bindings as already released,
   * which unbind checks before doing anything.
   */
  private Fragment_four target;

  /**
   * Raw views of the nine clickable controls, kept only so unbind can remove their listeners. Each
   * holds the same object that was cast into the matching target field.
   */
  private View btnHuangView;
  private View btnLanView;
  private View btnQitaView;
  private View searchBtnView;
  private View tipChangeView;
  private View searchBtn2View;
  private View chexingDateView;
  private View searchBtn3View;
  private View btnShiyongView;

  /**
   * Must run on the main thread. Every lookup is required: if the layout lacks one of the ids, or
   * a view is not of the expected widget type, the lookup throws. The description string, such as
   * field 'mSpType', names the field involved, so binding fails at once instead of leaving a null
   * field.
   */
  @UiThread
  public Fragment_four_ViewBinding(Fragment_four target, View source) {
    this.target = target;

    target.mSpType = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'mSpType'", Spinner.class);
    // Reused for each clickable control: found once as a plain View, then cast for the field and
    // stored for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_huang, "field 'mBtnHuang' and method 'onClick'");
    target.mBtnHuang = Utils.castView(view, R.id.btn_huang, "field 'mBtnHuang'", Button.class);
    btnHuangView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches the fragment once. Every clickable control forwards
    // to the same target.onClick, which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lan, "field 'mBtnLan' and method 'onClick'");
    target.mBtnLan = Utils.castView(view, R.id.btn_lan, "field 'mBtnLan'", Button.class);
    btnLanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qita, "field 'mBtnQita' and method 'onClick'");
    target.mBtnQita = Utils.castView(view, R.id.btn_qita, "field 'mBtnQita'", Button.class);
    btnQitaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSpCity = Utils.findRequiredViewAsType(source, R.id.sp_city, "field 'mSpCity'", Spinner.class);
    target.mCarNum = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'mCarNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'mSearchBtn' and method 'onClick'");
    target.mSearchBtn = Utils.castView(view, R.id.search_btn, "field 'mSearchBtn'", Button.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTipCarNum = Utils.findRequiredViewAsType(source, R.id.tipCarNum, "field 'mTipCarNum'", TextView.class);
    target.mTipVin8 = Utils.findRequiredViewAsType(source, R.id.tipVin8, "field 'mTipVin8'", TextView.class);
    target.mTipPf = Utils.findRequiredViewAsType(source, R.id.tipPf, "field 'mTipPf'", TextView.class);
    target.mTipRy = Utils.findRequiredViewAsType(source, R.id.tipRy, "field 'mTipRy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tipChange, "field 'mTipChange' and method 'onClick'");
    target.mTipChange = Utils.castView(view, R.id.tipChange, "field 'mTipChange'", TextView.class);
    tipChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSelectLine = Utils.findRequiredViewAsType(source, R.id.select_line, "field 'mSelectLine'", LinearLayout.class);
    target.mMainTree = Utils.findRequiredViewAsType(source, R.id.main_tree, "field 'mMainTree'", RelativeLayout.class);
    target.mTipGpf = Utils.findRequiredViewAsType(source, R.id.tipGpf, "field 'mTipGpf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_btn2, "field 'mSearchBtn2' and method 'onClick'");
    target.mSearchBtn2 = Utils.castView(view, R.id.search_btn2, "field 'mSearchBtn2'", Button.class);
    searchBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mChexingName = Utils.findRequiredViewAsType(source, R.id.chexing_name, "field 'mChexingName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.chexing_date, "field 'mChexingDate' and method 'onClick'");
    target.mChexingDate = Utils.castView(view, R.id.chexing_date, "field 'mChexingDate'", TextView.class);
    chexingDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn3, "field 'mSearchBtn3' and method 'onClick'");
    target.mSearchBtn3 = Utils.castView(view, R.id.search_btn3, "field 'mSearchBtn3'", Button.class);
    searchBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTipCx = Utils.findRequiredViewAsType(source, R.id.tipCx, "field 'mTipCx'", TextView.class);
    target.mTipCxPF = Utils.findRequiredViewAsType(source, R.id.tipCxPF, "field 'mTipCxPF'", TextView.class);
    target.mChexingLine = Utils.findRequiredViewAsType(source, R.id.chexing_line, "field 'mChexingLine'", LinearLayout.class);
    target.mQuanxianTip = Utils.findRequiredViewAsType(source, R.id.quanxianTip, "field 'mQuanxianTip'", TextView.class);
    // Bound as a field only. Unlike the neighbouring buttons it gets no click listener here, so
    // tapping it does not reach onClick through this binding.
    target.mBtnYewu = Utils.findRequiredViewAsType(source, R.id.btn_yewu, "field 'mBtnYewu'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_shiyong, "field 'mBtnShiyong' and method 'onClick'");
    target.mBtnShiyong = Utils.castView(view, R.id.btn_shiyong, "field 'mBtnShiyong'", Button.class);
    btnShiyongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMyScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'mMyScrollView'", ScrollView.class);
    target.mTipShuoming = Utils.findRequiredViewAsType(source, R.id.tipShuoming, "field 'mTipShuoming'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException because target is nulled on the first. Clearing the
   * fragment's fields lets the widgets be collected once the view is gone; any later use of those
   * fields sees null.
   */
  @Override
  @CallSuper
  public void unbind() {
    Fragment_four target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above rejects any further unbind call from this
    // point on.
    this.target = null;

    target.mSpType = null;
    target.mBtnHuang = null;
    target.mBtnLan = null;
    target.mBtnQita = null;
    target.mSpCity = null;
    target.mCarNum = null;
    target.mSearchBtn = null;
    target.mTipCarNum = null;
    target.mTipVin8 = null;
    target.mTipPf = null;
    target.mTipRy = null;
    target.mTipChange = null;
    target.mSelectLine = null;
    target.mMainTree = null;
    target.mTipGpf = null;
    target.mSearchBtn2 = null;
    target.mChexingName = null;
    target.mChexingDate = null;
    target.mSearchBtn3 = null;
    target.mTipCx = null;
    target.mTipCxPF = null;
    target.mChexingLine = null;
    target.mQuanxianTip = null;
    target.mBtnYewu = null;
    target.mBtnShiyong = null;
    target.mMyScrollView = null;
    target.mTipShuoming = null;

    // Each listener captures the fragment, so removing them drops the views' references back to
    // it. The stored views are then released too.
    btnHuangView.setOnClickListener(null);
    btnHuangView = null;
    btnLanView.setOnClickListener(null);
    btnLanView = null;
    btnQitaView.setOnClickListener(null);
    btnQitaView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    tipChangeView.setOnClickListener(null);
    tipChangeView = null;
    searchBtn2View.setOnClickListener(null);
    searchBtn2View = null;
    chexingDateView.setOnClickListener(null);
    chexingDateView = null;
    searchBtn3View.setOnClickListener(null);
    searchBtn3View = null;
    btnShiyongView.setOnClickListener(null);
    btnShiyongView = null;
  }
}
