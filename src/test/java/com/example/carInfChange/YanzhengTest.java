/*
 * Tests the SMS-code verification screen through Robolectric. Each test builds Yanzheng_Activity,
 * types a phone number and taps send, then reads the six-digit code from the server log and types
 * it back. A successful check shows up as the next started activity, and which screen that is
 * depends on "valueKey" in the "text" SPUtils store. Refusals show up as toasts. askForCode must
 * run before verify, since verify uses the screen and root fields that askForCode sets.
 */
package com.example.carInfChange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.example.carInfChange.add.AddCarInfo_activity;
import com.example.carInfChange.home.Shangbao_Activity;
import com.example.carInfChange.home_serch.CheckInfo_activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YanzhengTest extends ServerTestCase {
    private ActivityController<Yanzheng_Activity> controller;
    private Yanzheng_Activity screen;
    private View root;

    /** Opens the screen, asks for a code for the phone and gives the code the server "sent". */
    private String askForCode(String phone) {
        controller = Robolectric.buildActivity(Yanzheng_Activity.class).setup();
        screen = controller.get();
        root = screen.getWindow().getDecorView();
        assertEquals(View.GONE, root.findViewById(R.id.yanzheng_code).getVisibility());
        type(root, R.id.phone_num, phone);
        click(root, R.id.send_mes);
        waitFor(() -> root.findViewById(R.id.yanzheng_code).getVisibility() == View.VISIBLE);
        Matcher code = Pattern.compile("SMS to " + phone + ": (\\d{6})").matcher(serverLog.toString());
        // The log keeps every earlier code, and the first test asks three times for the same
        // number, so only the last match is the live code; this stays null when no line matches.
        String last = null;
        while (code.find()) {
            last = code.group(1);
        }
        return last;
    }

    private Intent verify(String code) {
        // Clearing old toasts keeps a toast from an earlier call from ending the wait below too
        // early.
        ShadowToast.reset();
        type(root, R.id.yanzheng_code, code);
        click(root, R.id.btn_yanzheng);
        // The wait ends when an activity starts or when a toast other than the success one
        // appears, so a refused code does not hang the test.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null || toast() != null && !toast().equals("验证成功"));
        // This is null when only a refusal toast came, which the second test relies on.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void codeBySmsOpensTheScreenThatValueKeyNames() {
        SPUtils sp = SPUtils.getInstance("text");
        sp.put("valueKey", "1");
        String code = askForCode("13800000001");
        // Running the queued main-thread work lets the countdown replace the send button's label.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("发送验证码".equals(((TextView) root.findViewById(R.id.send_mes)).getText().toString()));
        // left during the countdown, e.g. to read the SMS, the screen lets a code be asked for again
        controller.pause().stop().restart().start().resume();
        assertEquals("发送验证码", ((TextView) root.findViewById(R.id.send_mes)).getText().toString());
        assertEquals(CheckInfo_activity.class.getName(), verify(code).getComponent().getClassName());
        assertEquals(32, sp.getString("userid").length());
        assertEquals("13800000001", sp.getString("phone"));

        // Each branch asks for a new code on a freshly built screen: "2" must open
        // AddCarInfo_activity, and no key at all must open Shangbao_Activity with the extra type
        // "2".
        sp.put("valueKey", "2");
        assertEquals(AddCarInfo_activity.class.getName(), verify(askForCode("13800000001")).getComponent().getClassName());
        sp.remove("valueKey");
        Intent other = verify(askForCode("13800000001"));
        assertEquals(Shangbao_Activity.class.getName(), other.getComponent().getClassName());
        assertEquals("2", other.getStringExtra("type"));
    }

    @Test
    public void wrongNumberEmptyCodeAndWrongCodeAreRefused() {
        screen = Robolectric.buildActivity(Yanzheng_Activity.class).setup().get();
        root = screen.getWindow().getDecorView();
        type(root, R.id.phone_num, "12345");
        click(root, R.id.send_mes);
        // A five-digit number is refused on the screen itself, with a toast.
        assertEquals("请检测手机号码是否正确", toast());

        String code = askForCode("13800000001");
        // Tapping verify with the code field empty must not send a login; the log check below
        // proves that no DoLogin request was made.
        click(root, R.id.btn_yanzheng);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(serverLog.toString().contains("DoLogin"));
        // This picks a six-digit code that is sure to differ from the real one.
        assertNull(verify(code.equals("000000") ? "111111" : "000000"));
        assertEquals("验证码错误", toast());
    }
}
