package com.example.carInfChange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.example.carInfChange.add.Fragment_three;
import com.example.carInfChange.home.Fragment_one;
import com.example.carInfChange.home_serch.Fuzhu_activity2;
import com.example.carInfChange.utils.PicImageviewNew;
import com.example.carInfChange.warn.Fragment_two;
import com.example.carInfChange.warn.Warn_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

public class MainScreenTest extends ServerTestCase {
    private ActivityController<MainActivity> screen;
    private MainActivity main;

    private View start() {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getWindow().getDecorView();
    }

    private Class<?> page() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_content).getClass();
    }

    /** Taps the key with this code where the keyboard view shows it. */
    static void press(KeyboardView keyboard, int code) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Keyboard.Key key : keyboard.getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                float x = key.x + key.width / 2f + keyboard.getPaddingLeft();
                float y = key.y + key.height / 2f + keyboard.getPaddingTop();
                keyboard.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
                keyboard.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
                return;
            }
        }
        throw new AssertionError("no key " + code);
    }

    @Test
    public void tabsShowTheirPagesAndBackLeaves() {
        start();
        assertEquals("token还未成功获取", toast());
        assertEquals(Fragment_one.class, page());
        click(main.getWindow().getDecorView(), R.id.tab_nearby);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Fragment_two.class, page());
        click(main.getWindow().getDecorView(), R.id.tab_add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Fragment_three.class, page());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void queryFindsTheVehicleAndKeepsIt() {
        View root = start();
        EditText plate = root.findViewById(R.id.car_num);
        EditText vin = root.findViewById(R.id.vin6);
        KeyboardView keyboard = root.findViewById(R.id.keyboard_view);
        touch(plate);
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        for (char key : "豫A12345".toCharArray()) {
            press(keyboard, key);
        }
        assertEquals("豫A12345", plate.getText().toString());
        touch(vin);
        assertEquals(View.GONE, keyboard.getVisibility());
        vin.setText("a3012345");
        assertEquals("A3012345", vin.getTransformationMethod().getTransformation(vin.getText(), vin).toString());

        click(root, R.id.btn_lan);
        assertTrue(root.findViewById(R.id.btn_lan).isSelected());
        assertFalse(root.findViewById(R.id.btn_huang).isSelected());
        click(root, R.id.btn_huang);
        assertTrue(root.findViewById(R.id.btn_huang).isSelected());
        assertFalse(root.findViewById(R.id.btn_lan).isSelected());

        click(root, R.id.search_btn);
        waitFor(() -> root.findViewById(R.id.select_line).getVisibility() == View.VISIBLE);
        assertEquals("豫A12345", ((TextView) root.findViewById(R.id.tipCarNum)).getText().toString());
        assertEquals("A3012345", ((TextView) root.findViewById(R.id.tipVin8)).getText().toString());
        assertEquals("国五", ((TextView) root.findViewById(R.id.tipPf)).getText().toString());
        SPUtils sp = SPUtils.getInstance("text");
        assertEquals("LFV2A21K6A3012345", sp.getString("vin"));
        assertEquals("2", sp.getString("cartype"));
        assertEquals("5", sp.getString("standard"));
        assertEquals("A3012345", sp.getString("vin8"));
    }

    @Test
    public void queryRefusesEmptyFieldsAndTellsOfNoRecord() {
        View root = start();
        click(root, R.id.search_btn);
        assertEquals("请输入车牌号 ", toast());
        type(root, R.id.car_num, "豫A12345");
        click(root, R.id.search_btn);
        assertEquals("请输入vin后8位号", toast());

        type(root, R.id.vin6, "A3012345");
        click(root, R.id.btn_lan);
        click(root, R.id.search_btn);
        waitForToast("没有记录");
        assertEquals("没有查询到车辆信息,请新增车辆信息", ((TextView) popup(R.id.text1)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.select_line).getVisibility());
        popup(R.id.btn3).performClick();
        assertNull(popup(R.id.text1));

        click(root, R.id.tipChange);
        assertTrue(((TextView) popup(R.id.text1)).getText().toString().startsWith("该功能涉及车辆信息安全"));
        click(root, R.id.btn_shiyong);
        assertEquals(Fuzhu_activity2.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // back on the page, the buttons show the yellow plate that the next query sends
        screen.pause().stop().restart().start().resume();
        assertTrue(root.findViewById(R.id.btn_huang).isSelected());
        assertFalse(root.findViewById(R.id.btn_lan).isSelected());
    }

    @Test
    public void warningsListOpensItsRecords() throws Exception {
        loginAs("13800000001", "123456");
        View root = start();
        click(root, R.id.tab_nearby);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = root.findViewById(R.id.warn_list);
        waitFor(() -> list.getAdapter().getCount() == 3);
        shadowOf(list).populateItems();
        assertEquals("豫A12345", ((TextView) list.getChildAt(0).findViewById(R.id.carnum)).getText().toString());
        assertEquals("告警原因:黑烟抓拍", ((TextView) list.getChildAt(1).findViewById(R.id.yuanyin)).getText().toString());
        // a row that showed a picture, used again for the warning without one, shows none
        ImageView car = list.getChildAt(1).findViewById(R.id.carimg);
        waitFor(() -> car.getDrawable() instanceof BitmapDrawable);
        list.getAdapter().getView(2, list.getChildAt(1), list);
        assertFalse(car.getDrawable() instanceof BitmapDrawable);
        list.getChildAt(0).performClick();

        Warn_Activity record = Robolectric.buildActivity(Warn_Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View shown = record.getWindow().getDecorView();
        assertTrue(((TextView) shown.findViewById(R.id.carinfo)).getText().toString().contains("国三柴油车闯入限行区"));
        assertEquals("金水路卡口", ((TextView) shown.findViewById(R.id.doornum)).getText().toString());
        assertEquals(View.GONE, shown.findViewById(R.id.outLin).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.img1).getVisibility());
        click(shown, R.id.img);
        Intent picture = shadowOf(record).getNextStartedActivity();
        assertEquals(PicImageviewNew.class.getName(), picture.getComponent().getClassName());
        assertEquals("http://127.0.0.1:" + server.port() + "/files/warn1.png", picture.getStringExtra("fileurl"));
        click(shown, R.id.video);
        Intent video = shadowOf(record).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("video/*", video.getType());
    }

    @Test
    public void viewerShowsALocalOrAServerPicture() throws Exception {
        File local = File.createTempFile("pic", ".png");
        Files.copy(Paths.get("stubs/server/files/warn1.png"), local.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        for (String url : new String[]{local.getAbsolutePath(), "http://127.0.0.1:" + server.port() + "/files/warn1.png"}) {
            Intent intent = new Intent().putExtra("title", "-1").putExtra("fileurl", url);
            PicImageviewNew viewer = Robolectric.buildActivity(PicImageviewNew.class, intent).setup().get();
            ImageView picture = viewer.findViewById(R.id.pic);
            waitFor(() -> picture.getDrawable() != null);
        }
        assertTrue(serverLog.toString().contains("sent warn1.png"));
    }
}
