/*
 * Connects Fragment_three's layout to its click handler. The constructor finds the queren_btn and
 * editpwd views and gives each a DebouncingOnClickListener that passes the tapped view to
 * target.onViewClicked. unbind removes those listeners and drops the stored references.
 */
package com.example.carInfChange.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.carInfChange.R;

public class Fragment_three_ViewBinding implements Unbinder {
  private Fragment_three target;

  private View view2131230952;

  private View view2131230836;

  @UiThread
  public Fragment_three_ViewBinding(final Fragment_three target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, so renaming the id in the
    // layout breaks binding at once.
    view = Utils.findRequiredView(source, R.id.queren_btn, "method 'onViewClicked'");
    view2131230952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editpwd, "method 'onViewClicked'");
    view2131230836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Because target is set to null on the first call, any second unbind fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230952.setOnClickListener(null);
    view2131230952 = null;
    view2131230836.setOnClickListener(null);
    view2131230836 = null;
  }
}
