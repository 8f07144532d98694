/*
 * Checks that the login screen, built with no permissions granted, fills phone and password from
 * the saved useName and pwd entries, labels its send-code and login buttons, and requests the
 * camera and storage permissions in that order.
 */
package com.example.carInfChange;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginScreenTest extends ServerTestCase {

    @Test
    public void launcherShowsLoginWithSavedAccountAndAsksForPermissions() {
        // Saved before the activity is built, so they are present when the screen fills its
        // fields.
        SPUtils.getInstance("text").put("useName", "13800000001");
        SPUtils.getInstance("text").put("pwd", "secret1");
        Login_Activity login = Robolectric.buildActivity(Login_Activity.class).setup().get();

        assertEquals("13800000001", ((EditText) login.findViewById(R.id.phone_num)).getText().toString());
        assertEquals("secret1", ((EditText) login.findViewById(R.id.yanzheng_code)).getText().toString());
        assertEquals("发送验证码", ((TextView) login.findViewById(R.id.send_mes)).getText().toString());
        assertEquals("登录", ((TextView) login.findViewById(R.id.btn_yanzheng)).getText().toString());
        assertArrayEquals(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"},
                shadowOf(login).getLastRequestedPermission().requestedPermissions);
    }
}
