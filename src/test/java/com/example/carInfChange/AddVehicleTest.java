/*
 * Drives the five-page add-vehicle activity against the test server while playing the device's
 * part for the camera, the gallery and OCR. open logs in the normal account and builds
 * AddCarInfo_activity, and page finds one of its attached fragments by class. photo and licence
 * answer the activity-for-result requests with a copied image; licence also writes the recognised
 * lines into a text file beside that image for CameraActivity to read. The tests then wait on the
 * "text" preference entries the pages fill (mIconPath1 to mIconPath4, mXip*, mTip*), on the server
 * log, and on toasts and dialogs.
 */
package com.example.carInfChange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.blankj.utilcode.util.SPUtils;
import com.example.carInfChange.add.AddCarInfo_activity;
import com.example.carInfChange.add.AddFagment1;
import com.example.carInfChange.add.AddFagment2;
import com.example.carInfChange.add.AddFagment3;
import com.example.carInfChange.add.AddFagment4;
import com.example.carInfChange.add.AddFagment5;
import com.example.carInfChange.utils.PicImageviewNew;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

public class AddVehicleTest extends ServerTestCase {
    /**
     * Ten name=value lines for the licence front page. licenceFrontIsReadAndKept drops the last
     * one, the issue date, to make recognition fail. The dates are given as 20150312 and are
     * expected back as 2015-03-12.
     */
    static final String[] FRONT = {"号牌号码=豫A99999", "车辆类型=重型货车", "所有人=测试运输公司", "住址=郑州市金水区", "使用性质=货运",
            "品牌型号=解放CA1250", "车辆识别代号=LFV2A21K6A3099999", "发动机号码=CA6DM2", "注册日期=20150312", "发证日期=20150320"};
    /**
     * Eleven name=value lines for the back page; the tests expect 核定载质量 in mTip6 and 燃油类型 in
     * tip11.
     */
    static final String[] BACK = {"号牌号码=豫A99999", "档案编号=410100123456", "核定载人数=3人", "总质量=25000kg", "整备质量=12000kg",
            "核定载质量=12870kg", "外廓尺寸=9000X2500X3500mm", "准牵引总质量=--", "备注=无", "检验记录=检验有效期至2027年03月", "燃油类型=柴油"};
    private AddCarInfo_activity add;
    /**
     * The preferences the screens write their results to; tests read them and also seed them
     * directly.
     */
    private final SPUtils sp = SPUtils.getInstance("text");

    /**
     * Logs in before the activity is built, then idles so work posted during setup runs before the
     * view is returned.
     */
    private View open() throws Exception {
        loginAs("13800000001", "123456");
        add = Robolectric.buildActivity(AddCarInfo_activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return add.getWindow().getDecorView();
    }

    /**
     * getFragments lists only fragments currently added, so a page the ViewPager has not created
     * yet fails here with its class name.
     */
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : add.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /**
     * Creates the parent folders and replaces any earlier copy, so the same path can be supplied
     * twice in one test.
     */
    private static File picture(String path) throws Exception {
        File file = new File(path);
        file.getParentFile().mkdirs();
        Files.copy(Paths.get("stubs/server/files/warn1.png"), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return file;
    }

    /** Taps the photo, picks 拍照 (0) or the gallery (1) and does the device's part. */
    private void photo(Fragment page, int item) throws Exception {
        // The tap must raise the choice dialog, which is then the latest alert.
        click(page.getView(), R.id.image1);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        ShadowActivity.IntentForResult request = shadowOf(add).getNextStartedActivityForResult();
        Intent data = null;
        // The camera path writes the image where EXTRA_OUTPUT points and returns no data; the
        // gallery path returns the file's Uri as the result data.
        if (item == 0) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
            picture(((Uri) request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        } else {
            assertEquals(Intent.ACTION_PICK, request.intent.getAction());
            data = new Intent().setData(Uri.fromFile(picture(File.createTempFile("gallery", ".png").getPath())));
        }
        // Delivers the result against the original request, which is how onActivityResult matches
        // it.
        shadowOf(add).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    /** Taps 拍照, lets the OCR camera stand-in find a picture with what it reads beside it, hands the result back. */
    private void licence(Fragment page, String... lines) throws Exception {
        click(page.getView(), R.id.paizao);
        ShadowActivity.IntentForResult request = shadowOf(add).getNextStartedActivityForResult();
        // The activity names where it expects the photo; the picture and its .txt file are both
        // placed from this path.
        String path = request.intent.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH);
        picture(path);
        // One recognised line per row, UTF-8, at the picture path plus ".txt".
        Files.write(Paths.get(path + ".txt"), String.join("\n", lines).getBytes("UTF-8"));
        // Only create is run; the result code the camera activity set is passed back with null
        // data.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, request.intent).create().get();
        shadowOf(add).receiveResult(request.intent, shadowOf(camera).getResultCode(), null);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String dialogMessage() {
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns "" rather than null when no alert exists, so waitFor conditions can call
        // contains or equals directly.
        return dialog == null ? "" : String.valueOf(shadowOf(dialog).getMessage());
    }

    private static void handOcrAToken() {
        // Gives the OCR singleton a token so recognition is attempted;
        // failedUploadAndFailedRecognitionAreTold releases it instead to get a token error.
        OCR.getInstance(RuntimeEnvironment.getApplication()).initWithToken(RuntimeEnvironment.getApplication(), "test-token");
    }

    @Test
    public void lookupPanelKeyboardTabsAndLeaving() throws Exception {
        View root = open();
        TabLayout tabs = root.findViewById(R.id.tabLayout);
        // Five tabs, the fifth (index 4) being the preview and submit page.
        assertEquals(5, tabs.getTabCount());
        assertEquals("预览提交", tabs.getTabAt(4).getText().toString());

        // Search checks the plate first and then the VIN, each with its own toast.
        click(root, R.id.sreach);
        assertEquals("请输入车牌号码!", toast());
        type(root, R.id.carnum, "豫A12345");
        click(root, R.id.sreach);
        assertEquals("请输入VIN!", toast());
        // Eight characters are typed, and the dialog shows the full 17-character VIN
        // LFV2A21K6A3012345, whose last eight they are.
        type(root, R.id.vin, "A3012345");
        click(root, R.id.sreach);
        waitFor(() -> dialogMessage().contains("VIN:LFV2A21K6A3012345"));
        // An unknown VIN yields the not-found message in the same dialog.
        type(root, R.id.vin, "00000000");
        click(root, R.id.sreach);
        waitFor(() -> "未查询到该车辆信息".equals(dialogMessage()));

        // Toggle hides the cxlin block and relabels itself; a second tap shows the block again.
        click(root, R.id.toggle);
        assertEquals(View.GONE, root.findViewById(R.id.cxlin).getVisibility());
        assertEquals("显示", text(root, R.id.toggle));
        click(root, R.id.toggle);
        assertEquals(View.VISIBLE, root.findViewById(R.id.cxlin).getVisibility());

        // The custom keyboard appears for the plate field and hides when the VIN field is touched.
        KeyboardView keyboard = root.findViewById(R.id.keyboard_view);
        touch(root.findViewById(R.id.carnum));
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        touch(root.findViewById(R.id.vin));
        assertEquals(View.GONE, keyboard.getVisibility());

        // Back only asks for confirmation. btn4 keeps the screen open, and back_finish(null)
        // raises the same popup, whose btn3 finishes the activity.
        add.onBackPressed();
        assertEquals("请确认退出", ((TextView) popup(R.id.text1)).getText().toString());
        popup(R.id.btn4).performClick();
        assertFalse(add.isFinishing());
        add.back_finish(null);
        popup(R.id.btn3).performClick();
        assertTrue(add.isFinishing());
    }

    @Test
    public void vehiclePhotoIsTakenUploadedAndShown() throws Exception {
        open();
        AddFagment1 photos = page(AddFagment1.class);
        photo(photos, 0);
        // Upload ends with mIconPath1 holding a URL under this server's /files/.
        waitFor(() -> !sp.getString("mIconPath1").isEmpty());
        assertTrue(sp.getString("mIconPath1").startsWith("http://127.0.0.1:" + server.port() + "/files/"));
        // The look button opens the picture viewer with the local file path in fileurl.
        click(photos.getView(), R.id.image_look1);
        Intent look = shadowOf(add).getNextStartedActivity();
        assertEquals(PicImageviewNew.class.getName(), look.getComponent().getClassName());
        assertTrue(new File(look.getStringExtra("fileurl")).isFile());
    }

    @Test
    public void listPhotoIsPickedFromTheGalleryAndUploaded() throws Exception {
        open();
        // The fifth page takes its picture from the gallery and stores the URL in mIconPath4.
        photo(page(AddFagment5.class), 1);
        waitFor(() -> !sp.getString("mIconPath4").isEmpty());
        assertTrue(serverLog.toString().contains("AddVehImage"));
    }

    @Test
    public void licenceFrontIsReadAndKept() throws Exception {
        open();
        AddFagment2 front = page(AddFagment2.class);
        Spinner colour = front.getView().findViewById(R.id.carcolor);
        // Waits for the spinner to get its four-entry adapter; selecting position 1 must store
        // code 02 and its name.
        waitFor(() -> colour.getAdapter() != null && colour.getAdapter().getCount() == 4);
        colour.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("02", sp.getString("cpysCode"));
        assertEquals("蓝色", sp.getString("cpysName"));

        handOcrAToken();
        licence(front, FRONT);
        // Waits for both the server's scan record and the uploaded image URL before checking the
        // fields.
        waitFor(() -> serverLog.toString().contains("scan 1 recorded for 13800000001") && !sp.getString("mIconPath2").isEmpty());
        assertEquals("豫A99999", text(front.getView(), R.id.xip1));
        assertEquals("LFV2A21K6A3099999", sp.getString("mXip7"));
        assertEquals("2015-03-12", text(front.getView(), R.id.xip9));
        assertEquals("2015-03-20", sp.getString("mXip10"));

        // Clears earlier toasts so only the failure toast can satisfy the wait.
        ShadowToast.reset();
        // Nine lines, the issue date missing, must end in the retry toast.
        licence(front, Arrays.copyOf(FRONT, 9));
        waitForToast("识别行驶证失败，请重试");
    }

    @Test
    public void licenceBackIsReadAndKept() throws Exception {
        open();
        AddFagment3 back = page(AddFagment3.class);
        handOcrAToken();
        licence(back, BACK);
        waitFor(() -> !sp.getString("mIconPath3").isEmpty());
        assertEquals("豫A99999", text(back.getView(), R.id.tip1));
        assertEquals("12870kg", sp.getString("mTip6"));
        assertEquals("柴油", text(back.getView(), R.id.tip11));
    }

    @Test
    public void wholeVehicleGoesFromAnEmptyScreenToTheServer() throws Exception {
        open();
        handOcrAToken();
        photo(page(AddFagment1.class), 0);
        licence(page(AddFagment2.class), FRONT);
        licence(page(AddFagment3.class), BACK);
        photo(page(AddFagment5.class), 1);
        // All four picture URLs must be present before submitting.
        waitFor(() -> Arrays.asList("mIconPath1", "mIconPath2", "mIconPath3", "mIconPath4").stream().noneMatch(k -> sp.getString(k).isEmpty()));

        ((ViewPager) add.findViewById(R.id.viewPager)).setCurrentItem(4);
        // The preview fragment exists once the pager has moved to item 4.
        View preview = page(AddFagment4.class).getView();
        assertEquals("测试运输公司", text(preview, R.id.xip3));
        assertEquals("检验有效期至2027年03月", text(preview, R.id.tip10));
        // Submitting succeeds in a popup whose btn3 closes the screen.
        click(preview, R.id.nextTip2);
        waitFor(() -> popup(R.id.text1) != null);
        assertEquals("提交成功，请关注审核结果。", ((TextView) popup(R.id.text1)).getText().toString());
        popup(R.id.btn3).performClick();
        assertTrue(add.isFinishing());

        // The second account sees the submission as pending, listed under the submitting account's
        // name.
        loginAs("13800000002", "654321");
        JSONObject list = post("GetCityVehList", "{\"token\":\"" + sp.getString("token") + "\",\"startTime\":\"2020-1-1\","
                + "\"endTime\":\"2099-1-1\",\"dataType\":\"0\",\"license\":\"豫A99999\",\"page\":\"1\",\"limit\":\"10\"}");
        JSONObject row = list.getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals("张建国", row.getString("TRUENAME"));
        assertEquals("待审核", row.getString("AUDITSTATUS"));
    }

    @Test
    public void submitChecksEachPartAndShowsARefusal() throws Exception {
        open();
        ((ViewPager) add.findViewById(R.id.viewPager)).setCurrentItem(4);
        View preview = page(AddFagment4.class).getView();
        // Each row gives the preference key, the value to store after the check, and the toast
        // that check shows. Submit reports the first failing check, so storing each value moves it
        // on to the next one. mTip1 is first set to 豫A88888 to pass recognition but fail the
        // front-and-back match, then corrected.
        String[][] steps = {
                {"mIconPath1", "u1", "车身图片不全,请检查后拍照在提交..."},
                {"mIconPath2", "u2", "行驶证正页图片不全,请检查后拍照在提交..."},
                {"mIconPath3", "u3", "行驶证副页图片不全,请检查后拍照在提交..."},
                {"mXip1", "豫A99999", "车牌号码识别出错,请检查..."},
                {"mTip1", "豫A88888", "车牌号码识别出错,请检查..."},
                {"mTip1", "豫A99999", "车牌号码识别正页和副页不一致,请检查..."},
                {"mXip2", "重型货车", "车辆类型识别出错,请检查..."},
                {"mXip3", "测试运输公司", "所有人识别出错,请检查..."},
                {"mXip6", "解放CA1250", "品牌型号识别出错,请检查..."},
                {"mXip7", "LFV2A21K6A3099999", "vin识别出错,请检查..."},
                {"mXip9", "2015-03-12", "注册日期识别出错,请检查..."},
                {"mIconPath4", "u4", "请拍随车清单在提交..."},
        };
        for (int i = 0; i < steps.length; i++) {
            click(preview, R.id.nextTip2);
            assertEquals(steps[i][2], toast());
            sp.put(steps[i][0], steps[i][1]);
        }
        // With every check passing, a token the server does not know produces the expired-login
        // popup.
        sp.put("token", "stale");
        click(preview, R.id.nextTip2);
        waitFor(() -> popup(R.id.text1) != null);
        assertEquals("登录已失效", ((TextView) popup(R.id.text1)).getText().toString());
    }

    @Test
    public void failedUploadAndFailedRecognitionAreTold() throws Exception {
        open();
        // Without a token, recognition fails with a message naming the access token, and tip1
        // stays empty.
        OCR.getInstance(RuntimeEnvironment.getApplication()).release();
        licence(page(AddFagment3.class), BACK);
        waitFor(() -> toast() != null && toast().startsWith("识别失败:"));
        assertTrue(toast(), toast().contains("Access token"));
        assertEquals("", text(page(AddFagment3.class).getView(), R.id.tip1));

        // With the server stopped, the upload fails with a toast and mIconPath1 stays empty.
        server.stop();
        ShadowToast.reset();
        photo(page(AddFagment1.class), 0);
        waitForToast("上传车身照片失败");
        assertEquals("", sp.getString("mIconPath1"));
    }
}
