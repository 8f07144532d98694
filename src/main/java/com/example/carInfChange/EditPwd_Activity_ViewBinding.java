/*
 * Connects EditPwd_Activity's annotated view fields to the inflated layout and routes clicks on
 * the submit button to its onClick. The instance returned by ButterKnife.bind must have unbind
 * called exactly once, after which those fields are null.
 */
package com.example.carInfChange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditPwd_Activity_ViewBinding implements Unbinder {
  private EditPwd_Activity target;

  /**
   * Kept so that unbind can detach the click listener from the button.
   */
  private View view2131230788;

  @UiThread
  public EditPwd_Activity_ViewBinding(EditPwd_Activity target) {
    // Looks views up from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPwd_Activity_ViewBinding(final EditPwd_Activity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.oldpwd = Utils.findRequiredViewAsType(source, R.id.oldpwd, "field 'oldpwd'", EditText.class);
    target.newpwd = Utils.findRequiredViewAsType(source, R.id.newpwd, "field 'newpwd'", EditText.class);
    target.qrpwd = Utils.findRequiredViewAsType(source, R.id.qrpwd, "field 'qrpwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnpost, "field 'btnpost' and method 'onClick'");
    target.btnpost = Utils.castView(view, R.id.btnpost, "field 'btnpost'", Button.class);
    view2131230788 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not call
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPwd_Activity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.oldpwd = null;
    target.newpwd = null;
    target.qrpwd = null;
    target.btnpost = null;

    view2131230788.setOnClickListener(null);
    view2131230788 = null;
  }
}
