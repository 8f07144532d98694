/*
 * Lets the user capture or pick a vehicle body photo, previews it, and uploads it to the server,
 * saving the returned image URL in the "text" preferences under "mIconPath1". Tapping image1
 * creates a timestamped target file and opens a dialog that hands off to TakePhoto for a camera
 * capture or a gallery pick. takeSuccess then records the photo's path in mIconPath0, shows it
 * with Glide and sends it as a multipart upload. sendPic and update_mes instead send the photo as
 * Base64 text through HttpUtils1. mProgress and mSp are created in onActivityCreated, so they must
 * exist before any upload starts.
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
import java.io.InputStream;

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

public class AddFagment1 extends TakePhotoFragment {

    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;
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
    /**
     * Created lazily by getTakePhoto and read directly by the chooser dialog.
     */
    private TakePhoto takePhoto;
    private int mType;
    /**
     * Local path of the last chosen photo; it stays empty until takeSuccess, and every upload and
     * preview path returns early while it is null or empty.
     */
    private String mIconPath0 = "";
    private String mIconPath1 = "";
    private zhu_progress mProgress;
    /**
     * The "text" preferences file, which holds the token sent with uploads and receives the
     * uploaded image URL.
     */
    private SPUtils mSp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with a null parent, so the root's layout params are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_add2, null);
        // Binding must come after inflation because the binder looks up each annotated id in this
        // view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mProgress = new zhu_progress(getActivity());
        // The same "text" preferences file is also opened directly inside update_mes.
        mSp = SPUtils.getInstance("text");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and click listeners; a second unbind throws
        // IllegalStateException.
        unbinder.unbind();
    }

    public void getInfo(Bean_get_statusWithUpdata bean, int status) {

    }


    @OnClick({R.id.image1, R.id.nextTip, R.id.image_look1, R.id.nextTip2})
    public void onClick(View view) {
        // The intent is built on every click but started only in the preview branch.
        Intent intent = new Intent(getActivity(), PicImageviewNew.class);
        switch (view.getId()) {
            case R.id.image_look1:
                // Preview opens only when a photo path exists, passing "-1" as the title and the
                // local path as "fileurl".
                if (mIconPath0 != null && !mIconPath0.isEmpty()) {
                    intent.putExtra("title", "-1");
                    intent.putExtra("fileurl", mIconPath0);
                    startActivity(intent);
                }
                break;
            case R.id.image1:
                // A millisecond timestamp gives each capture its own file under tempz in external
                // storage.
                File file = new File(Environment.getExternalStorageDirectory(), "/tempz/" + System.currentTimeMillis() + ".jpg");
                // Creates the directory if needed so the camera has somewhere to write.
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                Uri imageUri = Uri.fromFile(file);
                mType = 0;
                // The URI is used only if the user chooses the camera item.
                setImage(imageUri);
                break;
        }
    }

    /**
     * Shows a two-item chooser in which item 0 captures into imageUri and item 1 picks from the
     * gallery; either result arrives later in takeSuccess.
     */
    private void setImage(final Uri imageUri) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("选择");
        final String[] stringItems = {"拍照", "从相机里选择"};
        builder.setItems(stringItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        takePhoto.onPickFromCapture(imageUri);
                        break;
                    case 1:
                        takePhoto.onPickFromGallery();
                        break;
                }
            }
        });
        // Empty listener, so this button only closes the dialog.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Sends the photo as a scaled Base64 JPEG through the AddVehImage request and saves the
     * returned imgurl on success.
     */
    private void sendPic() {
        if (mIconPath0 == null || mIconPath0.isEmpty()) {
            return;
        }
         String imgbase = GetPotoshopBase64(2, mIconPath0);

        String token = "" + mSp.getString("token");
        String[] keys = new String[]{"imgBase64", "imgType", "token"};
        // Keys and values pair by index, so imgType is "3" here and in SubmitPicture.
        Object[] values = new Object[]{imgbase, "3", token};
        mProgress.showProgress();
        new HttpUtils1(getActivity()).send_request("AddVehImage", keys, values, new HttpUtils1.callBack() {
            @Override
            public void sucess(String json) {
                // Dismissed before parsing, so the dialog closes even when the reply is empty or
                // malformed.
                if (mProgress != null) {
                    mProgress.dissmissProgress();
                }
                if (json != null && !json.equals("")) {
                    try {
                        JSONObject jsonObjec = new JSONObject(json);
                        String result = jsonObjec.getString("result");
                        String msg = jsonObjec.getString("errorMsg");
                        if (result.equals("success")) {
                            JSONObject jsonObjec2 = jsonObjec.getJSONObject("data");
                            String imgurl = jsonObjec2.getString("imgurl");
                            mSp.put("mIconPath1", imgurl);
                        } else {
                            ToastUtils.showShort("上传车身照片失败,请重新传");
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * Uploads the original file as multipart form data; a reply of result "success" stores
     * data.imgurl, and anything else shows a toast.
     */
    private void SubmitPicture() {
        if (mIconPath0 == null || mIconPath0.isEmpty()) {
            return;
        }
        String token = "" + mSp.getString("token");
        File file = new File(mIconPath0);
        // Returns before the progress dialog is shown, so a missing file leaves no dialog open.
        if (!file.exists()) {
            return;
        }
        String url = HttpUtils1.server("http://203.0.113.10:9205") + "/API/api/AppSearch/AddVehImage";
        RequestParams params = new RequestParams(url);
        // Multipart sends the file as raw bytes rather than as Base64 text.
        params.setMultipart(true);
        params.addBodyParameter("file", file);
        params.addParameter("imgType", "3");
        params.addParameter("token", token);

        mProgress.showProgress();
        // xUtils calls onFinished after success, error or cancel, so the dialog is dismissed
        // there, once.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i("pic_send", "返回" + result);
                try {
                    JSONObject jsonObjec = new JSONObject(result);
                    String re = jsonObjec.getString("result");
                    String msg = jsonObjec.getString("errorMsg");
                    if (re.equals("success")) {
                        JSONObject jsonObjec2 = jsonObjec.getJSONObject("data");
                        String imgurl = jsonObjec2.getString("imgurl");
                        mSp.put("mIconPath1", imgurl);
                    } else {
                        ToastUtils.showShort("上传车身照片失败,请重新传");
                    }
                } catch (Exception e) {
                    // Reached when the reply is not JSON or lacks result, errorMsg, data or
                    // imgurl.
                    ToastUtils.showShort("上传车身照片失败");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("pic_send", "上传失败" + ex.getMessage());
                ToastUtils.showShort("上传车身照片失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (mProgress != null) {
                    mProgress.dissmissProgress();
                }
            }
        });
    }

    /**
     * Sends workid and the Base64 photo as one Gson-serialized "data" field to SaveImg2; on
     * success it sets status to "1" and posts MessageEvent "sb2" on EventBus.
     */
    private void update_mes() throws Exception {
        SPUtils sp = SPUtils.getInstance("text");
        String workid = sp.getString("workid");

        String imgbase = GetPotoshopBase64(2, mIconPath0);

        Bean_add_cheshen bean = new Bean_add_cheshen();
        bean.setWorkid("" + workid);
        bean.setImg2base64("" + imgbase);
        String json_s = new Gson().toJson(bean);

        String[] keys = new String[]{"data"};
        Object[] values = new Object[]{json_s};
        new HttpUtils1(getActivity()).send_request("SaveImg2", keys, values, new HttpUtils1.callBack() {
            @Override
            public void sucess(String json) {
                if (mProgress != null) {
                    mProgress.dissmissProgress();
                }
                if (json != null && !json.equals("")) {
                    try {
                        JSONObject jsonObjec = new JSONObject(json);
                        String result = jsonObjec.getString("result");
                        String msg = jsonObjec.getString("errorMsg");
                        if (result.equals("success")) {
                            ToastUtils.showShort("成功!");
                            SPUtils.getInstance("text").put("status", "1");
                            EventBus.getDefault().post(new MessageEvent("sb2"));
                        } else {
                            ToastUtils.showShort("失败信息:" + msg);
                        }
                    } catch (Exception e) {
                    }
                } else {
                    // An empty or null reply counts as failure.
                    ToastUtils.showShort("失败!");
                }
            }
        });
    }


    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Uses the original path, not a compressed copy, for both the preview and the upload.
        mIconPath0 = result.getImage().getOriginalPath();
        Glide.with(this).load(mIconPath0).into(mImage1);
        // The upload starts as soon as a photo is chosen, with no separate confirm step.
        SubmitPicture();

    }

    @Override
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wraps TakePhotoImpl in a proxy from TakePhotoInvocationHandler, with this fragment
            // as both host and result listener.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    // type 1: raw file bytes; type 2: scaled down and re-encoded as JPEG
    private String GetPotoshopBase64(int type, String path) {
        // Stays empty for any type other than 1 or 2, and is replaced by an empty return on a read
        // failure.
        String photo64 = "";
        InputStream inputStream = null;
        byte[] data = null;
        switch (type) {
            case 1:
                try {
                    File file = new File(path);
                    inputStream = new FileInputStream(file);
                    // Buffer sized to the whole file and filled with a single read call.
                    data = new byte[(int) file.length()];
                    inputStream.read(data);
                    photo64 = Base64.encodeToString(data, Base64.DEFAULT);
                    inputStream.close();
                } catch (FileNotFoundException e) {
                    return "";
                } catch (IOException e) {
                    return "";
                }

                break;
            case 2:

                try {
                    ImageFactory mImageFactory = new ImageFactory(getActivity());
                    // Asks ImageFactory for a bitmap sized against 800 by 1000 and returns empty
                    // if none comes back.
                    Bitmap newBitma = mImageFactory.ratio(path, 800f, 1000f);
                    if (newBitma == null) {
                        return "";
                    }
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // JPEG at quality 80; the byte array is encoded before the stream is flushed,
                    // which is harmless for an in-memory stream.
                    newBitma.compress(Bitmap.CompressFormat.JPEG, 80, baos);

                    photo64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                    baos.flush();
                    baos.close();
                } catch (FileNotFoundException e) {

                    return "";
                } catch (IOException e) {
                    return "";
                }
                break;
        }
        return photo64;
    }
}
