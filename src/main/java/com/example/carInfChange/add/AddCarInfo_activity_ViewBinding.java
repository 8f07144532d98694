/*
 * Looks up the activity's nine annotated views by id under a root view, casts each one to its
 * field type and assigns it, and clears them all again in unbind. Each lookup fails with an
 * exception if the id is missing or the view has the wrong type.
 */
package com.example.carInfChange.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.carInfChange.R;

public class AddCarInfo_activity_ViewBinding implements Unbinder {
  private AddCarInfo_activity target;

  @UiThread
  public AddCarInfo_activity_ViewBinding(AddCarInfo_activity target) {
    // Without an explicit root, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarInfo_activity_ViewBinding(AddCarInfo_activity target, View source) {
    this.target = target;

    // The quoted field description is used only in the error message when this view cannot be
    // found or cast.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mToggle = Utils.findRequiredViewAsType(source, R.id.toggle, "field 'mToggle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mMainac = Utils.findRequiredViewAsType(source, R.id.mainac, "field 'mMainac'", LinearLayout.class);
    target.mcarnum = Utils.findRequiredViewAsType(source, R.id.carnum, "field 'mcarnum'", EditText.class);
    target.mvin = Utils.findRequiredViewAsType(source, R.id.vin, "field 'mvin'", EditText.class);
    target.msreach = Utils.findRequiredViewAsType(source, R.id.sreach, "field 'msreach'", TextView.class);
    target.mcxlin = Utils.findRequiredViewAsType(source, R.id.cxlin, "field 'mcxlin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarInfo_activity target = this.target;
    // A second unbind throws, because target is cleared just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the activity holding no view references after unbind.
    target.mTitle = null;
    target.mToggle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mMainac = null;
    target.mcarnum = null;
    target.mvin = null;
    target.msreach = null;
    target.mcxlin = null;
  }
}
