/*
 * Covers the city account's audit list ShList_Activity and its audit screen Jsctivity against the
 * test server. submit logs in the normal account, posts AddVehInfo for each plate, then logs in
 * the city account so every later screen acts as it. open builds the list and keeps its controller
 * for lifecycle replays. pull fakes a swipe on the refresh layout, loadMore uses it to fetch the
 * second page, and pickDate sets a range bound through the date dialog.
 */
package com.example.carInfChange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.example.carInfChange.qita.Jsctivity;
import com.example.carInfChange.utils.PicImageviewNew;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class CityAuditTest extends ServerTestCase {
    private ActivityController<ShList_Activity> screen;
    private ShList_Activity list;

    /** The normal account submits vehicles as AddFagment4 does; they are pending rows of today. */
    private void submit(String... plates) throws Exception {
        loginAs("13800000001", "123456");
        // The same server file is used for URL1 and URL3; no other picture URL is sent.
        String picture = "http://127.0.0.1:" + server.port() + "/files/warn1.png";
        for (String plate : plates) {
            // VIN is LFV2A21K6A30 plus the plate from index 4, so 豫A10001 gives LFV2A21K6A30001.
            post("AddVehInfo", "{\"token\":\"" + SPUtils.getInstance("text").getString("token") + "\",\"vehInfo\":{\"LICENSE\":\"" + plate
                    + "\",\"VIN\":\"LFV2A21K6A30" + plate.substring(4) + "\",\"OWNER\":\"测试运输公司\",\"VEHICLETYPE\":\"重型货车\","
                    + "\"LICENSETYPE\":\"02\",\"STANDARD\":\"6\",\"URL1\":\"" + picture + "\",\"URL3\":\"" + picture + "\"}}");
        }
        loginAs("13800000002", "654321");
    }

    private ListView open() {
        // The controller is kept so the test can replay pause, stop and restart later.
        screen = Robolectric.buildActivity(ShList_Activity.class).setup();
        list = screen.get();
        return list.findViewById(R.id.jlist);
    }

    private static int rows(ListView view) {
        // -1 before any adapter is set, so a wait can tell "not loaded" from an empty list.
        return view.getAdapter() == null ? -1 : view.getAdapter().getCount();
    }

    private void pull(float dy) {
        View refresh = list.findViewById(R.id.refresh);
        // A downward pull starts 50 px from the top and an upward one 50 px from the bottom;
        // pull(800) moves from y 50 to 850 in ten 80 px steps of 10 ms.
        float y = dy > 0 ? 50 : refresh.getHeight() - 50;
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, MotionEvent.ACTION_MOVE, 100, y + dy * i / 10, 0));
            // Advances the clock between moves so the layout sees a drag over time rather than a
            // jump.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 110, MotionEvent.ACTION_UP, 100, y + dy, 0));
        // Half a second lets the release settle and any load it triggers start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Pulls up at the tenth row for the second page, which holds the eleventh. */
    private void loadMore(ListView rows) {
        // Selecting the tenth row leaves the list at its end, so the upward pull asks for page
        // two.
        rows.setSelection(9);
        pull(-800);
        waitFor(() -> rows(rows) == 11);
        // Runs three more seconds of clock so delayed work from the load finishes before the next
        // step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private void pickDate(int id, int year, int month, int day) {
        click(list.getWindow().getDecorView(), id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, hence month - 1; picking 2020, 1, 1 shows "2020-1-1".
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listPagesFiltersAndOpensPendingRows() throws Exception {
        String[] plates = new String[11];
        for (int i = 0; i < plates.length; i++) {
            // Plates 豫A10001 to 豫A10011; %02d pads the counter to two digits.
            plates[i] = "豫A100" + String.format("%02d", i + 1);
        }
        submit(plates);
        ListView rows = open();
        // The plate prefix filters to these eleven; the first page holds 10 rows, page two adds
        // the eleventh, and pulling down reloads page one.
        type(list.getWindow().getDecorView(), R.id.linse, "豫A100");
        click(list.getWindow().getDecorView(), R.id.pst);
        waitFor(() -> rows(rows) == 10);
        loadMore(rows);
        rows.setSelection(0);
        pull(800);
        waitFor(() -> rows(rows) == 10);
        shadowOf(rows).populateItems();
        assertEquals("待审核", ((TextView) rows.getChildAt(0).findViewById(R.id.tip2)).getText().toString());
        assertEquals("郑州市-金水区", ((TextView) rows.getChildAt(0).findViewById(R.id.areaName)).getText().toString());

        // A pending row opens the audit screen.
        shadowOf(rows).performItemClick(0);
        Intent audit = shadowOf(list).getNextStartedActivity();
        assertEquals(Jsctivity.class.getName(), audit.getComponent().getClassName());
        // back from the audit screen, the list loads again from its first page
        loadMore(rows);
        screen.pause().stop().restart().start().resume();
        waitFor(() -> rows(rows) == 10);

        loadMore(rows);
        // A 2020 range excludes the rows submitted today, so the list ends empty.
        pickDate(R.id.start, 2020, 1, 1);
        assertEquals("2020-1-1", ((TextView) list.findViewById(R.id.start)).getText().toString());
        pickDate(R.id.end, 2020, 12, 31);
        waitFor(() -> rows(rows) == 0);

        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test
    public void vehicleIsAuditedAndMovesToTheAuditedTab() throws Exception {
        submit("豫A20001");
        JSONObject row = post("GetCityVehList", "{\"token\":\"" + SPUtils.getInstance("text").getString("token")
                + "\",\"startTime\":\"2020-1-1\",\"endTime\":\"2099-1-1\",\"dataType\":\"0\",\"license\":\"豫A20001\",\"page\":\"1\",\"limit\":\"10\"}")
                .getJSONObject("data").getJSONArray("list").getJSONObject(0);
        // The audit screen loads its vehicle from the ID passed as idstr.
        Jsctivity audit = Robolectric.buildActivity(Jsctivity.class, new Intent().putExtra("idstr", row.getString("ID"))).setup().get();
        View root = audit.getWindow().getDecorView();
        Spinner standard = root.findViewById(R.id.pfjd);
        waitFor(() -> standard.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("豫A20001", ((TextView) root.findViewById(R.id.license)).getText().toString());
        assertEquals("张建国", ((TextView) root.findViewById(R.id.sqren)).getText().toString());
        // The submitted LICENSETYPE 02 and STANDARD 6 appear as spinner positions 1 and 3.
        assertEquals(1, ((Spinner) root.findViewById(R.id.cpys)).getSelectedItemPosition());
        assertEquals(3, standard.getSelectedItemPosition());

        // img2 opens the picture viewer, while img1 opens nothing.
        click(root, R.id.img2);
        assertEquals(PicImageviewNew.class.getName(), shadowOf(audit).getNextStartedActivity().getComponent().getClassName());
        click(root, R.id.img1);
        assertNull(shadowOf(audit).getNextStartedActivity());

        // Submit first requires a result, then, once btg is chosen, a reason.
        click(root, R.id.submit);
        assertEquals("请选择结果", toast());
        root.findViewById(R.id.btg).performClick();
        click(root, R.id.submit);
        assertEquals("请输入原因", toast());
        type(root, R.id.yyin, "排放阶段与\"行驶证\"不符");
        // Position 2 is what the server later reports as code 5 in the details.
        standard.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        click(root, R.id.submit);
        waitForToast("提交成功!");
        assertTrue(audit.isFinishing());

        ListView rows = open();
        type(list.getWindow().getDecorView(), R.id.linse, "豫A20001");
        // The ysh list shows the audited row as not passed, and tapping it opens nothing.
        click(list.getWindow().getDecorView(), R.id.ysh);
        waitFor(() -> rows(rows) == 1);
        shadowOf(rows).populateItems();
        assertEquals("审核不通过", ((TextView) rows.getChildAt(0).findViewById(R.id.tip2)).getText().toString());
        shadowOf(rows).performItemClick(0);
        assertNull(shadowOf(list).getNextStartedActivity());
        JSONObject details = post("GetCityVehDetails", "{\"token\":\"" + SPUtils.getInstance("text").getString("token") + "\",\"id\":\"" + row.getString("ID") + "\"}");
        assertEquals("5", details.getJSONObject("data").getString("STANDARDCODE "));
    }
}
