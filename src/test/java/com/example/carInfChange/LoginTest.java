/*
 * Tests logging in, the SMS code button and the password change, each through a fresh
 * Login_Activity from login(), which grants the two permissions before building the screen. logIn
 * types both fields, taps login and waits until an activity start is pending or a toast other than
 * the success one appears. It then returns the started intent, which is null when login was
 * refused. The saved credentials, token, account type and phone live in the "text" preferences.
 */
package com.example.carInfChange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.example.carInfChange.add.Fragment_three;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends ServerTestCase {
    /**
     * Kept so the SMS test can replay leaving and returning to the screen.
     */
    private ActivityController<Login_Activity> screen;

    private Login_Activity login() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        screen = Robolectric.buildActivity(Login_Activity.class).setup();
        return screen.get();
    }

    /** Types the account into the login screen, taps 登录 and gives the screen it opens. */
    private Intent logIn(Login_Activity login, String phone, String password) {
        // Clears earlier toasts so an old message cannot end the wait.
        ShadowToast.reset();
        type(login.getWindow().getDecorView(), R.id.phone_num, phone);
        type(login.getWindow().getDecorView(), R.id.yanzheng_code, password);
        click(login.getWindow().getDecorView(), R.id.btn_yanzheng);
        // The success toast is not an end condition, so a successful login waits for the started
        // activity.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || toast() != null && !"登录成功".equals(toast()));
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void accountLogsInOpensItsScreenAndIsFilledInNextTime() {
        Login_Activity login = login();
        Intent next = logIn(login, "13800000001", "123456");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        SPUtils sp = SPUtils.getInstance("text");
        // Account type "0" opens MainActivity; the second account below opens ShList_Activity
        // instead.
        assertEquals(32, sp.getString("token").length());
        assertEquals("0", sp.getString("zhType"));
        assertEquals("13800000001", sp.getString("phone"));

        // A new screen is filled with the last account that logged in.
        Login_Activity again = login();
        assertEquals("13800000001", ((TextView) again.findViewById(R.id.phone_num)).getText().toString());
        assertEquals("123456", ((TextView) again.findViewById(R.id.yanzheng_code)).getText().toString());

        Intent city = logIn(again, "13800000002", "654321");
        assertEquals(ShList_Activity.class.getName(), city.getComponent().getClassName());
    }

    @Test
    public void wrongOrEmptyPasswordIsRefused() {
        Login_Activity login = login();
        assertNull(logIn(login, "13800000001", "wrong"));
        assertEquals("密码错误", toast());
        assertNull(logIn(login, "13800000001", ""));
        assertEquals("密码不能为空", toast());
    }

    @Test
    public void smsCodeIsSentToARightNumberOnly() throws Exception {
        Login_Activity login = login();
        // A seven-digit number is refused with a toast, and no SendSMS request reaches the server.
        type(login.getWindow().getDecorView(), R.id.phone_num, "1380000");
        click(login.getWindow().getDecorView(), R.id.send_mes);
        assertEquals("请检测手机号码是否正确", toast());
        assertFalse(serverLog.toString("UTF-8").contains("SendSMS"));

        type(login.getWindow().getDecorView(), R.id.phone_num, "13800000001");
        click(login.getWindow().getDecorView(), R.id.send_mes);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView button = login.findViewById(R.id.send_mes);
        // The countdown may already have ticked once, so 60 or 59 seconds are both accepted.
        assertTrue(button.getText().toString(), button.getText().toString().matches("还剩(60|59)秒"));
        waitFor(() -> serverLog.toString().contains("SMS to 13800000001: "));
        // left during the countdown, the screen lets a code be asked for again on return
        screen.pause().stop().restart().start().resume();
        assertEquals("发送验证码", button.getText().toString());
    }

    @Test
    public void passwordChangeChecksThenLogsInWithTheNewOne() {
        Intent opened = logIn(login(), "13800000001", "123456");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, opened).setup();
        Fragment_three three = new Fragment_three();
        // commitNow attaches the fragment at once, so its view exists for the click.
        main.get().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, three).commitNow();
        click(three.getView(), R.id.editpwd);
        Intent edit = shadowOf(main.get()).getNextStartedActivity();
        EditPwd_Activity pwd = Robolectric.buildActivity(EditPwd_Activity.class, edit).setup().get();
        android.view.View root = pwd.getWindow().getDecorView();

        // Each row is old, new and confirm password plus the expected toast; each row fails one
        // check further than the one before.
        String[][] cases = {
                {"", "", "", "请输入旧密码"},
                {"000000", "", "", "输入旧密码不正确!"},
                {"123456", "", "", "请输入新密码"},
                {"123456", "abcdef", "", "请确认密码"},
                {"123456", "abcdef", "abcdeg", "两次输入密码要一致"},
        };
        for (String[] c : cases) {
            type(root, R.id.oldpwd, c[0]);
            type(root, R.id.newpwd, c[1]);
            type(root, R.id.qrpwd, c[2]);
            click(root, R.id.btnpost);
            assertEquals(c[3], toast());
        }
        // Correcting the confirmation lets the change go through; the screen returns to login and
        // the saved pwd is cleared.
        type(root, R.id.qrpwd, "abcdef");
        click(root, R.id.btnpost);
        waitFor(() -> shadowOf(pwd).peekNextStartedActivity() != null);
        assertEquals(Login_Activity.class.getName(), shadowOf(pwd).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SPUtils.getInstance("text").getString("pwd"));

        // The old password is now refused and the new one opens MainActivity.
        assertNull(logIn(login(), "13800000001", "123456"));
        assertEquals("密码错误", toast());
        assertEquals(MainActivity.class.getName(), logIn(login(), "13800000001", "abcdef").getComponent().getClassName());
    }
}
