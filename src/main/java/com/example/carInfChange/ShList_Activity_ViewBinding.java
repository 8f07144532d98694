/*
 * Connects ShList_Activity's annotated fields to views in its layout, and sends clicks on the
 * start, end, pst and ysh views to the activity's onClick. Every lookup is required and fails on a
 * missing or wrongly typed view, so binding must happen after the content view is set. unbind then
 * clears each field and listener, and it may be called only once.
 */
package com.example.carInfChange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShList_Activity_ViewBinding implements Unbinder {
  private ShList_Activity target;

  /**
   * These references are kept only so that unbind can detach the listeners set in the constructor.
   */
  private View startClickView;
  private View endClickView;
  private View pstClickView;
  private View yshClickView;

  @UiThread
  public ShList_Activity_ViewBinding(ShList_Activity target) {
    // Uses the window's decor view as the root, so the lookups search the whole layout installed
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShList_Activity_ViewBinding(final ShList_Activity target, View source) {
    this.target = target;

    View view;
    target.Jlist = Utils.findRequiredViewAsType(source, R.id.jlist, "field 'Jlist'", ListView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onClick'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", TextView.class);
    startClickView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so rapid taps
    // reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end, "field 'end' and method 'onClick'");
    target.end = Utils.castView(view, R.id.end, "field 'end'", TextView.class);
    endClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pst, "field 'pst' and method 'onClick'");
    target.pst = Utils.castView(view, R.id.pst, "field 'pst'", RadioButton.class);
    pstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ysh, "field 'ysh' and method 'onClick'");
    target.ysh = Utils.castView(view, R.id.ysh, "field 'ysh'", RadioButton.class);
    yshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The license field gets no listener; it is only read when a request is built.
    target.Linse = Utils.findRequiredViewAsType(source, R.id.linse, "field 'Linse'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShList_Activity target = this.target;
    // A second unbind throws instead of clearing twice, because the target was nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Jlist = null;
    target.mRefresh = null;
    target.start = null;
    target.end = null;
    target.pst = null;
    target.ysh = null;
    target.Linse = null;

    // Removing the listeners stops these views from keeping a reference back to the activity.
    startClickView.setOnClickListener(null);
    startClickView = null;
    endClickView.setOnClickListener(null);
    endClickView = null;
    pstClickView.setOnClickListener(null);
    pstClickView = null;
    yshClickView.setOnClickListener(null);
    yshClickView = null;
  }
}
