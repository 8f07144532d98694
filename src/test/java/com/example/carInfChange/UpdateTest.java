package com.example.carInfChange;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.SPUtils;
import com.example.carInfChange.update.UpdateManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.function.UnaryOperator;

import stub.AppServer;

public class UpdateTest extends ServerTestCase {
    private static final String PACKAGE = "com.example.carInfChange";

    private Login_Activity startLauncher() {
        return Robolectric.buildActivity(Login_Activity.class).setup().get();
    }

    private static File apk() throws Exception {
        Field name = UpdateManager.class.getDeclaredField("FILE_NAME");
        name.setAccessible(true);
        return new File((String) name.get(null));
    }

    /** Starts the launcher, checks the update dialog, taps 下载 and gives the progress bar. */
    private ProgressBar download() {
        startLauncher();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("软件版本更新", shadowOf(notice).getTitle().toString());
        assertTrue(shadowOf(notice).getMessage().toString().startsWith("应用名称：carInfChange\n最新版本：1.1\n当前版本：1.0\n"));
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.progressBar);
    }

    private static Intent install() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return started != null && Intent.ACTION_VIEW.equals(started.getAction()) ? started : null;
    }

    /** Makes the host report the downloaded file as this package, signed as the installed one. */
    private static void signedLikeThisApp() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo installed = shadowOf(pm).getInternalMutablePackageInfo(PACKAGE);
        installed.signatures = new Signature[]{new Signature("0a0b0c")};
        PackageInfo archive = new PackageInfo();
        archive.packageName = PACKAGE;
        archive.signatures = new Signature[]{new Signature("0a0b0c")};
        shadowOf(pm).setPackageArchiveInfo(apk().getAbsolutePath(), archive);
    }

    /** Restarts the server stand-in with its data changed by edit. */
    private void serve(UnaryOperator<String> edit) throws Exception {
        server.stop();
        Path data = Files.createTempFile("data", ".json");
        Files.write(data, edit.apply(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), "UTF-8")).getBytes("UTF-8"));
        server = new AppServer(0, data);
        SPUtils.getInstance("text").put("duankou", String.valueOf(server.port()));
    }

    @Test
    public void newerVersionIsDownloadedAndInstalledWhenSignedLikeThisApp() throws Exception {
        signedLikeThisApp();
        ProgressBar bar = download();
        waitFor(() -> install() != null);
        assertEquals(100, bar.getProgress());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/carInfChange.apk")), Files.readAllBytes(apk().toPath()));
        Intent intent = install();
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals(PACKAGE + ".fileprovider", intent.getData().getAuthority());
    }

    @Test
    public void downloadNotSignedLikeThisAppIsDeleted() throws Exception {
        ProgressBar bar = download();
        waitFor(() -> bar.getProgress() == 100 && serverLog.toString().contains("sent carInfChange.apk"));
        waitFor(() -> !apkExists());
        assertNull(install());
    }

    private static boolean apkExists() {
        try {
            return apk().exists();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void downloadOfUnknownLengthIsReadToItsEnd() throws Exception {
        byte[] body = new byte[5000];
        Arrays.fill(body, (byte) 7);
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/", ex -> {
            ex.sendResponseHeaders(200, 0); // chunked: no Content-Length
            ex.getResponseBody().write(body);
            ex.close();
        });
        files.start();
        try {
            serve(data -> data.replace("\"file\": \"carInfChange.apk\"", "\"fileurl\": \"http://127.0.0.1:" + files.getAddress().getPort() + "/a.apk\""));
            signedLikeThisApp();
            download();
            waitFor(() -> install() != null);
            assertArrayEquals(body, Files.readAllBytes(apk().toPath()));
        } finally {
            files.stop(0);
        }
    }

    @Test
    public void failedDownloadClosesItsDialogAndIsTold() throws Exception {
        serve(data -> data.replace("\"file\": \"carInfChange.apk\"", "\"file\": \"gone.apk\""));
        download();
        waitFor(() -> "更新服务器丢失".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void sameVersionBringsNoDialog() throws Exception {
        serve(data -> data.replace("\"versioncode\": \"2\"", "\"versioncode\": \"1\""));
        startLauncher();
        waitFor(() -> serverLog.toString().contains("ApkUpdateService"));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void noServerIsToldByToast() {
        server.stop();
        startLauncher();
        waitFor(() -> "更新服务器丢失".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowAlertDialog.getLatestAlertDialog() != null);
    }
}
