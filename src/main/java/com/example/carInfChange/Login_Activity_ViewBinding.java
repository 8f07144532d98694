/*
 * Binds Login_Activity's five view fields under the given source view. Clicks on the SMS label and
 * the login button both go to the activity's single onClick(View), which tells them apart by id.
 * unbind nulls those fields, detaches both listeners, and may run only once.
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

public class Login_Activity_ViewBinding implements Unbinder {
  private Login_Activity target;

  /**
   * The SMS label and the login button are kept so that unbind can remove their listeners.
   */
  private View view2131230982;

  private View view2131230786;

  @UiThread
  public Login_Activity_ViewBinding(Login_Activity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Login_Activity_ViewBinding(final Login_Activity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mPhoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'mPhoneNum'", EditText.class);
    // findRequiredView throws an exception naming the field and method if the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.send_mes, "field 'mSendMes' and method 'onClick'");
    target.mSendMes = Utils.castView(view, R.id.send_mes, "field 'mSendMes'", TextView.class);
    view2131230982 = view;
    // Both listeners pass the clicked view through, so the switch on getId in onClick picks the
    // branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mYanzhengCode = Utils.findRequiredViewAsType(source, R.id.yanzheng_code, "field 'mYanzhengCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_yanzheng, "field 'mBtnYanzheng' and method 'onClick'");
    target.mBtnYanzheng = Utils.castView(view, R.id.btn_yanzheng, "field 'mBtnYanzheng'", Button.class);
    view2131230786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Login_Activity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mPhoneNum = null;
    target.mSendMes = null;
    target.mYanzhengCode = null;
    target.mBtnYanzheng = null;

    view2131230982.setOnClickListener(null);
    view2131230982 = null;
    view2131230786.setOnClickListener(null);
    view2131230786 = null;
  }
}
