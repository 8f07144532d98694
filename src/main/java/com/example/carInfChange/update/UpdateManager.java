/*
 * Checks a server for a newer build of this app, asks the user to download it, streams the package
 * to external storage and hands it to the system installer once its signature matches the
 * installed app. checkUpdateInfo reads the installed version, then a background thread queries two
 * endpoints in turn, parses an XML reply that wraps a JSON array into an UpdateModel, and posts
 * message codes to the handler. The handler compares version codes, shows the notice and progress
 * dialogs, and starts installation. The fields model, curProgress, progressBar and dialog are
 * shared between worker threads and the handler, so the notice only follows a successful parse and
 * progress only follows showDownloadDialog.
 */
package com.example.carInfChange.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.example.carInfChange.R;
import com.example.carInfChange.utils.HttpUtils1;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class UpdateManager {

    /**
     * Fixed download folder and file, so each download overwrites the previous package.
     */
    private static final String FILE_PATH = Environment.getExternalStorageDirectory() + "/autoupdate/";
    private static final String FILE_NAME = FILE_PATH + "autoupdate.apk";

    /**
     * Message codes posted to the handler; only their distinctness matters, since handleMessage
     * switches on them.
     */
    private static final int UPDARE_TOKEN = 0x29;
    private static final int INSTALL_TOKEN = 0x31;
    private static final int IS_NEED_UPDATE = 0x35;

    private static final int MISS_SERVICE = 0x36;

    private String message = "检测到本程序有新版本发布，建议您更新！";
    private String spec = "";
    private Context context; //上下文
    private Dialog dialog; //弹出框
    private int curProgress; //进度条当前值
    private ProgressBar progressBar; //进度条
    private boolean isCancel; //是否取消更新

    private static final String FILE_SEPARATOR = "/";


    /**
     * Product identifier sent as the id form parameter in every check request.
     */
    private String IDstr="124";
    /**
     * Two check endpoints: CHECK_URL_New is queried first and CHECK_URL is the fallback, as the
     * order in checkUpdateInfo shows.
     */
    private String CHECK_URL=HttpUtils1.server("http://203.0.113.10:8080")+"/schedule.asmx/ApkUpdateService";
    private String CHECK_URL_New=HttpUtils1.server("http://updates.example:8091")+"/schedule.asmx/ApkUpdateService";
    private UpdateModel model; //升级的实体类

    /**
     * If the package lookup fails these stay "" and 0, so any server version code above zero then
     * triggers the notice.
     */
    private String appVersion = "";
    private int versionCode = 0;

    public UpdateManager(Context context) {
        this.context = context;
    }

    /**
     * 使用子线程执行网络请求验证版本更新信息
     */
    public void checkUpdateInfo(){
        // Both lookups run on the calling thread before the worker starts, because
        // showNoticeDialog and the handler read appVersion and versionCode.
        PackageManager pm = context.getPackageManager();
        try {
            appVersion = pm.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        try {
            PackageManager manager = context.getPackageManager();
            versionCode = manager.getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        //向服务器查询
        new Thread(new Runnable() {
            @Override
            public void run() {

                // The request body becomes "id=124".
                StringBuilder param = new StringBuilder(); //向服务端发送产品ID
                param.append("id=");
                param.append(IDstr);

                String returnJson = "";
                // Records which endpoint produced the reply: 0 for the first, 1 for the fallback,
                // so a failed parse retries the other one.
                int readError=0;

                returnJson = ZhouCommunicatorTools.getInstance(context).DoPost(CHECK_URL_New, param);
                // A null or empty reply counts as a failed endpoint and switches to the fallback.
                if (returnJson == null || returnJson.isEmpty()) {
                    readError=1;
                    returnJson = ZhouCommunicatorTools.getInstance(context).DoPost(CHECK_URL, param);
                }

                if (returnJson != null && !returnJson.isEmpty()) {

                    try {

                        // On success a non-empty array posts IS_NEED_UPDATE; an empty array posts
                        // nothing, so the user sees no message at all.
                        dataXmlResult(returnJson);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        if(readError==0)
                        {
                             returnJson = ZhouCommunicatorTools.getInstance(context).DoPost(CHECK_URL, param);
                        }
                        else
                        {
                            returnJson = ZhouCommunicatorTools.getInstance(context).DoPost(CHECK_URL_New, param);
                        }

                        // dataXmlResultTry catches every failure itself and reports MISS_SERVICE,
                        // so this retry is the last attempt.
                        dataXmlResultTry(returnJson);

                    }catch (Exception ex) {

                        ex.printStackTrace();

                        if(readError==0)
                        {
                            returnJson = ZhouCommunicatorTools.getInstance(context).DoPost(CHECK_URL, param);
                        }
                        else
                        {
                            returnJson = ZhouCommunicatorTools.getInstance(context).DoPost(CHECK_URL_New, param);
                        }

                        dataXmlResultTry(returnJson);

                    }

                } else {
                    // Neither endpoint returned content.
                    handler.sendEmptyMessage(MISS_SERVICE);
                }
            }
        }).start();
    }

    /**
     * The reply is an XML document whose root text is a JSON array; only its first object is read,
     * and all nine keys are required because getString throws JSONException when one is absent,
     * sending the caller into its retry. Example: a root holding [{"versioncode":"5",...}] yields
     * model.versionCode "5".
     */
    private void dataXmlResult(String returnJson) throws IOException, ParserConfigurationException, SAXException, JSONException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document document = builder.parse(new ByteArrayInputStream(returnJson.getBytes("UTF-8")));
        Element root = document.getDocumentElement();

        // getTextContent joins all text beneath the root, including text in nested elements.
        returnJson = root.getTextContent(); //提取Json串
        JSONArray jsonArray = new JSONArray(returnJson);    //解析Json串

        if (jsonArray.length() != 0) {
            model = new UpdateModel();
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            model.FileName = jsonObject.getString("filename");
            model.description = jsonObject.getString("description");
            model.fileSize = jsonObject.getString("filesize");
            model.fileUrl = jsonObject.getString("fileurl");
            model.versionCode = jsonObject.getString("versioncode");
            model.version = jsonObject.getString("version");
            model.versionDescription = jsonObject.getString("versiondescription");
            model.publishDate = jsonObject.getString("publishdate");
            model.appName = jsonObject.getString("appname");
            handler.sendEmptyMessage(IS_NEED_UPDATE);//判断是否需要升级
        }
    }

    /**
     * Same parsing as dataXmlResult, but every failure path, including a null, empty or malformed
     * reply and an empty array, ends in MISS_SERVICE instead of propagating.
     */
    private void dataXmlResultTry(String returnJson) {

        try {

            if (returnJson != null && !returnJson.isEmpty()) {

                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                DocumentBuilder builder = factory.newDocumentBuilder();
                Document document = builder.parse(new ByteArrayInputStream(returnJson.getBytes("UTF-8")));
                Element root = document.getDocumentElement();

                returnJson = root.getTextContent(); //提取Json串

                JSONArray jsonArray = new JSONArray(returnJson); //解析Json串

                if (jsonArray.length() != 0) {
                    model = new UpdateModel();
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    model.FileName = jsonObject.getString("filename");
                    model.description = jsonObject.getString("description");
                    model.fileSize = jsonObject.getString("filesize");
                    model.fileUrl = jsonObject.getString("fileurl");
                    model.versionCode = jsonObject.getString("versioncode");
                    model.version = jsonObject.getString("version");
                    model.versionDescription = jsonObject.getString("versiondescription");
                    model.publishDate = jsonObject.getString("publishdate");
                    model.appName = jsonObject.getString("appname");
                    handler.sendEmptyMessage(IS_NEED_UPDATE); //判断是否需要升級
                } else {
                    handler.sendEmptyMessage(MISS_SERVICE);
                }
            }
            else
            {
                handler.sendEmptyMessage(MISS_SERVICE);
            }

        } catch (JSONException e) {
            handler.sendEmptyMessage(MISS_SERVICE);
        }catch (Exception ex) {
            handler.sendEmptyMessage(MISS_SERVICE);
        }

    }

    /**
     * 弹出是否升级的对话框
     */
    private void showNoticeDialog() {
        // The default message is replaced with details built from model; versionDescription and
        // FileName are not shown.
        message = "应用名称：" + model.appName + "\n";
        message += "最新版本：" + model.version + "\n";
        message += "当前版本：" + appVersion + "\n";
        message += "更新大小：" + model.fileSize + "\n";
        message += "发布时间：" + model.publishDate + "\n";
        message += "更新日志：" + model.description + "\n";

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        // Only a download button exists and the dialog is not cancelable, so the back key cannot
        // dismiss it.
        alertDialog.setTitle("软件版本更新").setMessage(message).setPositiveButton("下载", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showDownloadDialog();
            }
        }).setCancelable(false).create().show();
    }

    /**
     * 弹出下载的对话框
     */
    private void showDownloadDialog() {
        // The inflated layout must contain a ProgressBar with id progressBar; the handler writes
        // to this field on every progress message.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_progressbar, null);
        progressBar = view.findViewById(R.id.progressBar);
        AlertDialog.Builder ab = new AlertDialog.Builder(context);
        ab.setTitle("软件版本更新");
        ab.setView(view);
        dialog = ab.create();
        dialog.show();
        // With both flags off the user cannot close the dialog; only the download thread dismisses
        // it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        downloadApp();
    }

    /**
     * 使用子线程下载新的apk并保存到sdcard
     */
    private void downloadApp() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    URL url = new URL(model.fileUrl);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect(); //连接到服务器
                    // getContentLength gives -1 when the server sends no length, which the size <=
                    // 0 branch below handles.
                    long size = conn.getContentLength(); //获取下载文件大小
                    is = conn.getInputStream(); //连接成功后，从服务器获取输入流
                    File fileDir = new File(FILE_PATH);
                    if (!fileDir.exists()) {
                        fileDir.mkdirs();
                    }
                    File file = new File(FILE_NAME);
                    fos = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    long current = 0; //当前已读取值
                    // Reads in 1 KB chunks and checks isCancel before writing each one.
                    while ((len = is.read(buffer)) != -1) {
                        if (isCancel) {
                            break;
                        }
                        fos.write(buffer, 0, len);
                        current += len;
                        // Example: size 2,048,000 and current 512,000 give 0.25 * 100 = 25.
                        curProgress = (int) (((float) current / size) * 100);
                        // One progress message is posted per chunk.
                        handler.sendEmptyMessage(UPDARE_TOKEN);
                        // With a known length the loop stops once the received bytes reach it,
                        // closes the dialog and requests installation.
                        if (size > 0 && current >= size) {
                            dialog.dismiss();
                            handler.sendEmptyMessage(INSTALL_TOKEN); //弹出安装的dialog
                            break;
                        }
                    }
                    // With an unknown length the download is complete only when the stream ends;
                    // if a known length is never reached, neither branch posts the install
                    // message.
                    if (size <= 0 && len == -1) { //大小未知时读完为止
                        dialog.dismiss();
                        handler.sendEmptyMessage(INSTALL_TOKEN);
                    }
                    fos.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.dismiss();
                    handler.sendEmptyMessage(MISS_SERVICE);
                } finally {
                    // Each resource is closed in its own guarded block, so one failing close does
                    // not skip the others.
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    private void installApp() {
        File appFile = new File(FILE_NAME);
        // Returns silently when no file was downloaded.
        if (!appFile.exists()) {
            return;
        }
        // A package whose signature differs from this app's is deleted and not offered for
        // installation.
        if (!isSignedLikeThisApp(appFile)) {
            appFile.delete();
            return;
        }
        // From API 24 a file URI cannot be passed to another app, so a FileProvider content URI
        // with authority packageName + ".fileprovider" is used, and the read grant lets the
        // installer open it.
        if (Build.VERSION.SDK_INT >= 24){
            Uri uri = FileProvider.getUriForFile(context,context.getPackageName() + ".fileprovider",appFile);
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(uri,"application/vnd.android.package-archive");
            ((Activity) context).startActivity(install);
        } else{
            // Older releases accept the plain file URI.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(appFile), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ((Activity) context).startActivity(intent);
        }
    }

    private boolean isSignedLikeThisApp(File appFile) {
        PackageManager pm = context.getPackageManager();
        // Parses the downloaded archive with its signatures; a null result means the file is not a
        // readable package.
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(appFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                || !context.getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the signature arrays element by element in order, so a
            // different count or order also returns false.
            return installedInfo.signatures != null && Arrays.equals(installedInfo.signatures, archiveInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Worker threads only post codes here, so the dialogs and the toast are created in
     * handleMessage rather than on those threads.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MISS_SERVICE: //丢失服务器
                    Toast.makeText(context, "更新服务器丢失", Toast.LENGTH_SHORT).show();
                    break;
                case IS_NEED_UPDATE: //需要升级根据(versionCode)
                    if (model != null) {
                        // An empty versionCode is skipped; Integer.parseInt throws
                        // NumberFormatException here for a non-numeric value. Example: a server
                        // code of "12" against an installed 11 shows the notice, while 11 or lower
                        // shows nothing and no toast.
                        if (!model.versionCode.isEmpty()) {
                            if (Integer.parseInt(model.versionCode) > versionCode) {
                                showNoticeDialog();
                            }
                        }
                    }
                    break;
                case UPDARE_TOKEN:
                    // progressBar is assigned in showDownloadDialog before downloadApp starts, so
                    // it is set when progress messages arrive.
                    progressBar.setProgress(curProgress);
                    break;
                case INSTALL_TOKEN:
                    installApp();
                    break;
                default:
                    break;
            }
        }
    };
}
