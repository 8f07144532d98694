/*
 * Lets the user take or pick one photo, shows it in mImage1, and uploads it as a multipart POST.
 * On success it stores the returned image URL under mIconPath4 in the "text" preferences. Tapping
 * image1 opens a choice dialog that drives TakePhoto to capture or pick. takeSuccess then records
 * the path, previews it with Glide and calls SubmitPicture. mSp and mProgress are created in
 * onActivityCreated, and SubmitPicture and sendPic rely on both. sendPic and update_mes instead
 * send the image as Base64 text through HttpUtils1.
 */
package com.example.carInfChange.add;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.carInfChange.R;
import com.example.carInfChange.baidutool.FileUtil;
import com.example.carInfChange.home_serch.Bean_add_cheshen;
import com.example.carInfChange.home_serch.Bean_get_statusWithUpdata;
import com.example.carInfChange.home_serch.ImageFactory;
import com.example.carInfChange.utils.HttpUtils1;
import com.example.carInfChange.utils.MessageEvent;
import com.example.carInfChange.utils.PicImageviewNew;
import com.example.carInfChange.utils.zhu_progress;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoFragment;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * TakePhotoFragment supplies the picking flow and reports the chosen image back through
 * takeSuccess.
 */
public class AddFagment5 extends TakePhotoFragment {


    /**
     * Bound views are filled by ButterKnife in onCreateView and cleared by unbind in
     * onDestroyView, so they are valid only between those calls.
     */
    @BindView(R.id.image1)
    ImageView mImage1;
    @BindView(R.id.image_look1)
    ImageView mImageLook1;

    @BindView(R.id.image2)
    ImageView mImage2;
    @BindView(R.id.image_look2)
    ImageView mImageLook2;

    @BindView(R.id.tip)
    TextView mTip;
    @BindView(R.id.nextTip)
    Button mNextTip;
    @BindView(R.id.nextTip2)
    Button mNextTip2;
    Unbinder unbinder;

    private SPUtils mSp;
    private int mType;
    /**
     * Created lazily by getTakePhoto; setImage reads this field directly rather than calling that
     * method.
     */
    private TakePhoto takePhoto;
    /**
     * Local path of the chosen image. It stays empty until takeSuccess sets it, and sendPic and
     * SubmitPicture do nothing while it is empty.
     */
    private String mIconPath0 = "";
    private String mIconPath1 = "";
    private zhu_progress mProgress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add5, null);
        // Binding here, before the view is returned, makes the fields and the @OnClick handler
        // usable from onActivityCreated onward.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mProgress = new zhu_progress(getActivity());

        // Named preferences store that provides userid and token and receives mIconPath4.
        mSp = SPUtils.getInstance("text");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views and click listeners together with the fragment's view.
        unbinder.unbind();
    }

    public void getInfo(Bean_get_statusWithUpdata info, int state) {}

    @OnClick({R.id.image1, R.id.image_look1, R.id.nextTip ,R.id.nextTip2})
    public void onClick(View view) {
        // The intent is built on every click but started only for image_look1.
        Intent intent = new Intent(getActivity(), PicImageviewNew.class);
        switch (view.getId()) {
            case R.id.image1:
                // A timestamp makes each tap target a new file in a tempz folder at the root of
                // external storage.
                File file = new File(Environment.getExternalStorageDirectory(), "/tempz/"
                        + System.currentTimeMillis() + ".jpg");
                // The folder is created first so the capture has somewhere to write.
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                Uri imageUri = Uri.fromFile(file);
                mType = 0;
                setImage(imageUri);
                break;

            case R.id.image_look1:
                // Opens the viewer only after a photo exists, passing its local path as fileurl
                // and "-1" as title.
                if (mIconPath0 != null && !mIconPath0.isEmpty()) {
                    intent.putExtra("title", "-1");
                    intent.putExtra("fileurl", mIconPath0);
                    startActivity(intent);
                }
                break;

            // nextTip and nextTip2 are accepted here but currently do nothing.
            case R.id.nextTip:
                break;
            case R.id.nextTip2:
                break;
        }
    }

    /**
     * Shows a two-item chooser: index 0 captures into imageUri, index 1 picks from the gallery.
     * The result arrives later in takeSuccess.
     */
    private void setImage(final Uri imageUri) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("选择");
        String[] item = new String[]{"拍照", "从相机里选择"};
        builder.setItems(item, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        takePhoto.onPickFromCapture(imageUri);
                        break;
                    case 1:
                        takePhoto.onPickFromGallery();
                        break;
                }
            }
        });

        // The button has an empty listener; pressing it only closes the dialog.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }


    /**
     * Sends the image as Base64 text to the AddVehImage request through HttpUtils1, with imgType
     * "4" and the stored user id.
     */
    private void sendPic() {
        String pic;
        final String[] p;
        final String[] v;
        if (mIconPath0 != null && !mIconPath0.isEmpty()) {
            pic = FileUtil.GetPotoshopBase64(2, mIconPath0, getActivity());
            // Concatenating an empty string turns a null value into the text "null" rather than
            // passing null.
            String userId = mSp.getString("userid") + "";
            p = new String[]{"imgBase64", "imgType", "userID"};
            v = new String[]{pic, "4", userId};
            mProgress.showProgress();
            HttpUtils1 utils = new HttpUtils1(getActivity());
            utils.send_request("AddVehImage", p, v, new HttpUtils1.callBack() {
                @Override
                public void sucess(String json_mes) {
                    if (mProgress != null) {
                        mProgress.dissmissProgress();
                    }
                    // An empty reply ends quietly after the spinner is dismissed; parse errors
                    // below are also swallowed without a message.
                    if (json_mes == null || json_mes.equals("")) {
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(json_mes);
                        String result = jsonObject.getString("result");
                        String errorMsg = jsonObject.getString("errorMsg");
                        if (result.equals("success")) {
                            JSONObject object = jsonObject.getJSONObject("data");
                            String imgurl = object.getString("imgurl");
                            // Only a "success" result stores the returned URL; any other result
                            // leaves the previous mIconPath4 value in place.
                            mSp.put("mIconPath4",imgurl);
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * Uploads the file itself as a multipart form with imgType "3" and the stored token.
     */
    private void SubmitPicture() {
        if (mIconPath0 != null && !mIconPath0.isEmpty()) {
            String token = mSp.getString("token") + "";
            File file=new File(mIconPath0);
            // If the file is gone, nothing is sent and no spinner is shown.
            if (file.exists()) {
                RequestParams params = new RequestParams(HttpUtils1.server("http://203.0.113.10:9205") + "/API/api/AppSearch/AddVehImage");
                params.setMultipart(true);
                params.addBodyParameter("file", file);
                params.addParameter("imgType", "3");
                params.addParameter("token",token);
                mProgress.showProgress();
                x.http().post(params, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Log.i("pic_send", "返回" + result);
                        String err = "";
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String result1 = jsonObject.getString("result");
                            err = jsonObject.getString("errorMsg");
                            // A non-success result shows errorMsg in a toast, and a malformed
                            // reply shows a generic failure toast.
                            if (result1.equals("success")) {
                                JSONObject object = jsonObject.getJSONObject("data");
                                String imgurl = object.getString("imgurl");
                                mSp.put("mIconPath4",imgurl);
                            } else {
                               ToastUtils.showShort("上传失败："+err);
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort("上传失败");
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        Log.i("pic_send", "上传失败" + ex.getMessage());
                        ToastUtils.showShort("上传失败");
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {
                        if (mProgress != null) {
                            mProgress.dissmissProgress();
                        }
                    }
                });
            }
        }
    }

    /**
     * Wraps the work id and a Base64 copy of the image in Bean_add_cheshen, serializes it with
     * Gson, and sends it as the single "data" parameter of SaveImg2.
     */
    private void update_mes() throws Exception {
        String workId = SPUtils.getInstance("text").getString("workid");
        // Type 2 rescales and recompresses the image before encoding; a failed decode yields an
        // empty string, which is still sent.
        String all = GetPotoshopBase64(2, mIconPath0);
        Bean_add_cheshen bean = new Bean_add_cheshen();
        bean.setWorkid(workId + "");
        bean.setImg2base64(all + "");
        Gson gson = new Gson();
        String s = gson.toJson(bean);
        String[] p = new String[]{"data"};
        String[] v = new String[]{s};
        HttpUtils1 utils = new HttpUtils1(getActivity());
        utils.send_request("SaveImg2", p, v, new HttpUtils1.callBack() {
            @Override
            public void sucess(String json_mes) {
                if (mProgress != null) {
                    mProgress.dissmissProgress();
                }
                if (json_mes == null || json_mes.equals("")) {
                    ToastUtils.showShort("失败!");
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(json_mes);
                    String result = jsonObject.getString("result");
                    String errorMsg = jsonObject.getString("errorMsg");
                    // On success it sets status to "1" and posts MessageEvent("sb2") on the
                    // default EventBus so subscribers can react.
                    if (result.equals("success")) {
                        ToastUtils.showShort("成功!");
                        SPUtils.getInstance("text").put("status","1");
                        EventBus.getDefault().post(new MessageEvent("sb2"));
                    } else {
                        ToastUtils.showShort("失败信息:" + errorMsg);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
              // Keeps the original path, then previews and uploads that same file right away.
              mIconPath0 = result.getImage().getOriginalPath();
                Glide.with(this).load(mIconPath0).into(mImage1);
                SubmitPicture();
    }

    @Override
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Returns the image at fileNameandPath as Base64 text, or "" on any failure or unknown
     * PicType.
     */
    private String GetPotoshopBase64(int PicType, String fileNameandPath) {
        String string64 = "";


        switch (PicType) {
            // Type 1 encodes the raw file bytes, read with one read call into an array sized from
            // the file length.
            case 1:
                try {

                    File file = new File(fileNameandPath);
                    FileInputStream imageInFile = new FileInputStream(file);

                    // Reading a Image file from file system
                    byte imageData[] = new byte[(int) file.length()];
                    imageInFile.read(imageData);
                    // Converting Image byte array into Base64 String
                    string64 = Base64.encodeToString(imageData, Base64.DEFAULT);

                    imageInFile.close();
                } catch (FileNotFoundException e) {
                    return "";

                } catch (IOException ioe) {
                    return "";
                }

                return string64;

            // Type 2 passes the path to ImageFactory.ratio with 800 and 1000, then re-encodes the
            // bitmap as JPEG at quality 90. Base64.DEFAULT inserts line breaks into the output.
            case 2:
                try {
                    ImageFactory factory = new ImageFactory(getActivity());
                    Bitmap bitmap = factory.ratio(fileNameandPath, 800, 1000);

                    // A null bitmap gives an empty string instead of an exception.
                    if (bitmap != null) {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();

                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                        string64 = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);

                        stream.flush();
                        stream.close();
                    } else {
                        string64 = "";
                    }
                    return string64;
                } catch (FileNotFoundException e) {
                    return "";
                } catch (IOException ioe) {

                }
                return "";

            // Any PicType other than 1 or 2 returns the initial empty string.
            default:

                break;
        }
        return string64;

    }


}
