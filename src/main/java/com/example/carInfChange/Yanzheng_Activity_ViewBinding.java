/*
 * Binds Yanzheng_Activity's five view fields from its layout, and routes clicks on the send label
 * and the verify button to the activity's onClick. Every lookup is required, so construction fails
 * if the layout lacks any of these ids or holds them as other view types. unbind reverses the
 * binding and can run only once.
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

public class Yanzheng_Activity_ViewBinding implements Unbinder {
  private Yanzheng_Activity target;

  /**
   * These references are held only so that unbind can remove the two click listeners.
   */
  private View sendMesClickView;
  private View btnYanzhengClickView;

  @UiThread
  public Yanzheng_Activity_ViewBinding(Yanzheng_Activity target) {
    // The decor view is the root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Yanzheng_Activity_ViewBinding(final Yanzheng_Activity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mPhoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'mPhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_mes, "field 'mSendMes' and method 'onClick'");
    target.mSendMes = Utils.castView(view, R.id.send_mes, "field 'mSendMes'", TextView.class);
    sendMesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The code field is bound without a listener; it is only read on submit.
    target.mYanzhengCode = Utils.findRequiredViewAsType(source, R.id.yanzheng_code, "field 'mYanzhengCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_yanzheng, "field 'mBtnYanzheng' and method 'onClick'");
    target.mBtnYanzheng = Utils.castView(view, R.id.btn_yanzheng, "field 'mBtnYanzheng'", Button.class);
    btnYanzhengClickView = view;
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
    Yanzheng_Activity target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mPhoneNum = null;
    target.mSendMes = null;
    target.mYanzhengCode = null;
    target.mBtnYanzheng = null;

    sendMesClickView.setOnClickListener(null);
    sendMesClickView = null;
    btnYanzhengClickView.setOnClickListener(null);
    btnYanzhengClickView = null;
  }
}
