/*
 * A fragment that captures a photo of a vehicle license with the OCR camera screen, uploads it,
 * and fills its labels from the recognition result. Clicking paizao starts CameraActivity with an
 * output path derived from the counter zhukey3. onActivityResult rebuilds that same path, starts a
 * multipart upload through SubmitPicture, then calls RecognizeService. A successful recognition
 * advances and persists zhukey3, shows the photo in mImg, and copies eleven recognized fields into
 * mTip1..mTip11 and into the "text" preferences. AddInfo checks the recognized plate and the last
 * eight VIN characters against stored values before posting a JSON bean. The preferences and the
 * counter must be loaded in onActivityCreated before any click or result.
 */
package com.example.carInfChange.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.carInfChange.R;
import com.example.carInfChange.baidutool.FileUtil;
import com.example.carInfChange.baidutool.RecognizeService;
import com.example.carInfChange.home_serch.Bean_add_xingshizheng;
import com.example.carInfChange.home_serch.Bean_addxingshizheng_back;
import com.example.carInfChange.home_serch.Bean_get_statusWithUpdata;
import com.example.carInfChange.utils.HttpUtils1;
import com.example.carInfChange.utils.MessageEvent;
import com.example.carInfChange.utils.zhu_progress;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;

import org.devio.takephoto.app.TakePhotoFragment;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 行驶证提交
 */

public class AddFagment3 extends TakePhotoFragment {
    /**
     * Links the camera launch in onClick to the result check in onActivityResult; other request
     * codes are passed to super and otherwise ignored.
     */
    private static final int REQUEST_CODE_VEHICLE_LICENSE = 120;    //行驶证识别
    /**
     * Created by ButterKnife.bind in onCreateView and released in onDestroyView, so it lives
     * exactly as long as the view.
     */
    Unbinder unbinder;
    @BindView(R.id.paizao)
    Button mPaizao;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.imgLin)
    LinearLayout mImgLin;
    @BindView(R.id.tip1)
    TextView mTip1;
    @BindView(R.id.tip2)
    TextView mTip2;
    @BindView(R.id.tip3)
    TextView mTip3;
    @BindView(R.id.tip4)
    TextView mTip4;
    @BindView(R.id.tip5)
    TextView mTip5;
    @BindView(R.id.tip6)
    TextView mTip6;
    @BindView(R.id.tip7)
    TextView mTip7;
    @BindView(R.id.tip8)
    TextView mTip8;
    @BindView(R.id.tip9)
    TextView mTip9;
    @BindView(R.id.tip10)
    TextView mTip10;
    @BindView(R.id.nextTip)
    Button mNextTip;
    @BindView(R.id.nextTip2)
    Button mNextTip2;
    @BindView(R.id.tip11)
    TextView mTip11;

    /**
     * Path of the last captured photo. It stays empty until a camera result arrives, and AddInfo,
     * sendPic and SubmitPicture do nothing but return or toast while it is empty.
     */
    private String filestr = "";
    private zhu_progress mProgress;
    private Bean_add_xingshizheng mBean_add_xingshizheng;
    private SPUtils mSp;
    private String imgurl;
    /**
     * Counter read from preferences, defaulting to 20000 when none is stored, that selects the
     * file FileUtil.getSaveFile writes to. It is advanced after each recognition result so the
     * next capture uses a different file.
     */
    public int zhukey3;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add3, null);
        // Binding happens before the view is returned so every @BindView field is set before any
        // click or result callback runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These are created here rather than in a constructor because onActivityCreated runs after
        // the view exists, and onClick and onActivityResult both depend on mSp and zhukey3 being
        // ready.
        mProgress = new zhu_progress(getActivity());
        mBean_add_xingshizheng = new Bean_add_xingshizheng();
        mSp = SPUtils.getInstance("text");
        zhukey3 = mSp.getInt("zhukey3", 20000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references taken in onCreateView.
        unbinder.unbind();
    }
    public void getInfo(Bean_get_statusWithUpdata updata, int index){

    }
    @OnClick({R.id.paizao,
            R.id.img,
            R.id.nextTip,
            R.id.nextTip2,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                break;
            case R.id.paizao:
                //跳入识别证件页面
                Intent intent = new Intent(getActivity(), CameraActivity.class);
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(getActivity().getApplicationContext(), zhukey3).getAbsolutePath());
                intent.putExtra("contentType", "general");
                startActivityForResult(intent, REQUEST_CODE_VEHICLE_LICENSE);
                break;
            case R.id.nextTip:
                break;

        }
    }

//打包信息
    private void AddInfo() throws IOException {
        // Submitting requires a captured photo; otherwise the user is prompted to scan the license
        // first.
        if (filestr != null && !filestr.isEmpty()) {
            SPUtils instance = SPUtils.getInstance("text");
            String userid = instance.getString("userid");
            //取出车辆VIN码后八位
            String vin = mBean_add_xingshizheng.getVIN() + "";
            String carnum = instance.getString("carnum");
            String vin8 = instance.getString("vin8");

            //取出之前评分
            String standard =instance.getString("standard");
            mBean_add_xingshizheng.setBEFOREPF(standard+"");

            String substring = "";
            if (!TextUtils.isEmpty(vin)) {
                if (vin.length() >= 8) {
                    // Keeps the last eight characters; for a 17-character VIN "ABCDEFGHJ12345678"
                    // this is substring(9, 17) = "12345678".
                    substring = vin.substring(vin.length()-8,vin.length());
                }
            }

            // Both the plate and the VIN tail must equal the values stored under carnum and vin8;
            // any mismatch only shows a toast and sends nothing.
            if (carnum.equals(mBean_add_xingshizheng.getLICENSE()) && vin8.equals(substring)) {
                //行驶证信息校验成功
                String s = FileUtil.ImgCompress(filestr);
                mProgress.showProgress();
                mBean_add_xingshizheng.setVIN8(substring+"");
                mBean_add_xingshizheng.setUserid(userid+"");
                mBean_add_xingshizheng.setImg1base64(s);
                Gson gson = new Gson();
                String result = gson.toJson(mBean_add_xingshizheng);
                // The whole bean is serialized to JSON and sent as the single parameter "data" to
                // the SaveImg1 action.
                new HttpUtils1(getActivity()).send_request("SaveImg1", new String[]{"data"}, new Object[]{result}, new HttpUtils1.callBack() {
                    @Override
                    public void sucess(String result) {
                        if (mProgress != null) {
                            mProgress.dissmissProgress();
                        }

                        if (result != null && !result.equals("")) {
                            try {
                                JSONObject json = new JSONObject(result);
                                // getString throws when a key is missing, and the empty catch
                                // below then swallows it, so a malformed reply gives no feedback.
                                String result1 = json.getString("result");
                                String errorMsg = json.getString("errorMsg");
                                if (result1.equals("success")) {
                                    Gson gson = new Gson();
                                    Bean_addxingshizheng_back bean_addxingshizheng_back = gson.fromJson(result, Bean_addxingshizheng_back.class);
                                    String workid = bean_addxingshizheng_back.getData().getWorkid();
                                    SPUtils instance = SPUtils.getInstance("text");
                                    // On success the returned workid is saved, status is reset to
                                    // "0", and a MessageEvent "sb1" is posted for EventBus
                                    // subscribers.
                                    instance.put("workid", workid + "");
                                    ToastUtils.showShort("成功!");
                                    instance.put("status", "0");
                                    EventBus.getDefault().post(new MessageEvent("sb1"));
                                }else {
                                    ToastUtils.showShort("失败信息:"+errorMsg);
                                }
                            } catch (Exception e) {
                            }
                        } else {
                            ToastUtils.showShort("失败!");
                        }
                    }
                });
            } else {
                ToastUtils.showShort("请确认是否和查询的车辆信息一致");
            }
        } else {
            ToastUtils.showShort("请先识别行驶证");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only camera returns with RESULT_OK are handled; a cancelled capture leaves filestr and
        // the labels unchanged.
        if (requestCode == REQUEST_CODE_VEHICLE_LICENSE && resultCode == Activity.RESULT_OK) {
            // Same zhukey3 as at launch, so this is the file the camera just wrote.
            filestr = FileUtil.getSaveFile(getActivity().getApplicationContext(), zhukey3).getAbsolutePath();

            imgurl = filestr;
            // The upload starts before recognition and the two run independently, so an upload can
            // succeed even if recognition fails, and the reverse.
            SubmitPicture();
            RecognizeService.recVehicleLicense(1, getActivity(),
                    filestr, new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            try {
                                // The counter is advanced at the start of onResult, before
                                // parsing, so even a result that fails to parse moves the next
                                // capture to a new file; onResultError leaves it unchanged.
                                zhukey3 = zhukey3 + 1;
                                mSp.put("zhukey3", zhukey3);
                                Glide.with(getActivity()).load(filestr)
                                        .into(mImg);
                                // getJSONObject throws on any missing key and jumps to the catch
                                // toast. Labels filled before the missing key keep their new text,
                                // and the ones after keep their old text.
                                JSONObject all_json = new JSONObject(result);
                                if (all_json != null) {
                                    JSONObject words_result = all_json.getJSONObject("words_result");
                                    if (words_result != null) {
                                        // Each key under words_result holds an object whose
                                        // "words" entry is the recognized text. The trimmed copy
                                        // is saved under the matching mTipN preference key.
                                        JSONObject 号牌号码 = words_result.getJSONObject("号牌号码");
                                        String string = 号牌号码.getString("words");
                                        String trim = string.trim();
                                        mTip1.setText(trim);
                                        mSp.put("mTip1", trim+"");

                                        JSONObject 档案编号 = words_result.getJSONObject("档案编号");
                                        String string1 = 档案编号.getString("words");
                                        String trim1 = string1.trim();
                                        // From here on the label shows the raw words while the
                                        // preference gets the trimmed copy; only the plate label
                                        // above shows trimmed text.
                                        mTip2.setText(档案编号.getString("words"));
                                        mSp.put("mTip2", trim1+"");

                                        JSONObject 核定载人数 = words_result.getJSONObject("核定载人数");
                                        String string2 = 核定载人数.getString("words");
                                        String trim2 = string2.trim();
                                        mTip3.setText(核定载人数.getString("words"));
                                        mSp.put("mTip3", trim2+"");

                                        JSONObject 总质量 = words_result.getJSONObject("总质量");
                                        String string3 = 总质量.getString("words");
                                        String trim3 = string3.trim();
                                        mTip4.setText(总质量.getString("words"));
                                        mSp.put("mTip4", trim3+"");

                                        JSONObject 整备质量 = words_result.getJSONObject("整备质量");
                                        String string4 = 整备质量.getString("words");
                                        String trim4 = string4.trim();
                                        mTip5.setText(整备质量.getString("words"));
                                        mSp.put("mTip5", trim4+"");

                                        JSONObject 核定载质量 = words_result.getJSONObject("核定载质量");
                                        String string5 = 核定载质量.getString("words");
                                        String trim5 = string5.trim();
                                        mTip6.setText(核定载质量.getString("words"));
                                        mSp.put("mTip6", trim5+"");

                                        JSONObject 外廓尺寸 = words_result.getJSONObject("外廓尺寸");
                                        String string6 = 外廓尺寸.getString("words");
                                        String trim6 = string6.trim();
                                        mTip7.setText(外廓尺寸.getString("words"));
                                        mSp.put("mTip7", trim6+"");

                                        JSONObject 准牵引总质量 = words_result.getJSONObject("准牵引总质量");
                                        String string7 = 准牵引总质量.getString("words");
                                        String trim7 = string7.trim();
                                        mTip8.setText(准牵引总质量.getString("words"));
                                        mSp.put("mTip8", trim7+"");

                                        JSONObject 备注 = words_result.getJSONObject("备注");
                                        String string8 = 备注.getString("words");
                                        String trim8 = string8.trim();
                                        mTip9.setText(备注.getString("words"));
                                        mSp.put("mTip9", trim8+"");

                                        JSONObject 检验记录 = words_result.getJSONObject("检验记录");
                                        String string9 = 检验记录.getString("words");
                                        String trim9 = string9.trim();
                                        mTip10.setText(检验记录.getString("words"));
                                        mSp.put("mTip10", trim9+"");

                                        JSONObject 燃油类型 = words_result.getJSONObject("燃油类型");
                                        String string10 = 燃油类型.getString("words");
                                        String trim10 = string10.trim();
                                        mTip11.setText(燃油类型.getString("words"));
                                        mSp.put("mTip11", trim10+"");

                                    } else {
                                        ToastUtils.showShort("识别行驶证失败，请重试");
                                    }
                                } else {
                                    ToastUtils.showShort("识别行驶证失败，请重试");
                                }

                            } catch (Exception e) {
                                ToastUtils.showShort("识别行驶证失败，请重试");
                            }
                        }

                        @Override
                        public void onResultError(String result) {
                            // A null error message produces no toast.
                            if (result != null) {
                                ToastUtils.showShort("识别失败:" + result);
                            }

                        }
                    }
            );
        }
    }

//提交行驶证图片
    private void sendPic() {
        // Sends the photo as a base64 string to the AddVehImage action with imgType "2" and the
        // stored token; on success data.imgurl is saved under mIconPath3.
        if (filestr != null && !filestr.isEmpty()) {
            String base64 = FileUtil.GetPotoshopBase64(1, filestr, getActivity());
            // Appending "" makes a missing token the text "null" rather than a null reference.
            String token = mSp.getString("token") + "";
            new HttpUtils1(getActivity()).send_request("AddVehImage", new String[]{"imgBase64", "imgType", "token"}, new Object[]{base64, "2", token}, new HttpUtils1.callBack() {
                @Override
                public void sucess(String result) {
                    if (result != null && !result.equals("")) {
                        try {
                            JSONObject json = new JSONObject(result);
                            String result1 = json.getString("result");
                            String errorMsg = json.getString("errorMsg");
                            if (result1.equals("success")) {
                                JSONObject data = json.getJSONObject("data");
                                String imgurl = data.getString("imgurl");
                                mSp.put("mIconPath3", imgurl);
                            } else {
                                ToastUtils.showShort("行驶证附页上传失败,请重新传");
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            });
        }
    }
//上传行驶证图片
    private void SubmitPicture() {
        // Posts the raw file as a multipart upload with imgType "3" and the token, to the
        // AddVehImage path on the base address returned by HttpUtils1.server.
        if (filestr != null && !filestr.isEmpty()) {
            String token = mSp.getString("token")+"";
            String uploadUrl = HttpUtils1.server("http://203.0.113.10:9205") + "/API/api/AppSearch/AddVehImage";
            File file = new File(filestr);
            // If the file is missing, the method returns without showing progress or telling the
            // user.
            if (file.exists()) {
                RequestParams params = new RequestParams(uploadUrl);
                params.setMultipart(true);
                params.addBodyParameter("file", file);//已有文件对象
                params.addParameter("imgType", "3");
                params.addParameter("token", token);
                // Progress is shown just before the request and dismissed in onFinished, which
                // xUtils calls after success, error or cancel alike.
                mProgress.showProgress();
                x.http().post(params, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Log.i("pic_send", "返回" + result);
                        try {
                            JSONObject json = new JSONObject(result);
                            String result1 = json.getString("result");
                            String errorMsg = json.getString("errorMsg");
                            if (result1.equals("success")) {
                                JSONObject data = json.getJSONObject("data");
                                String imgurl = data.getString("imgurl");
                                // Both this method and sendPic write data.imgurl to the same
                                // mIconPath3 key, so whichever succeeds last decides the stored
                                // value.
                                mSp.put("mIconPath3", imgurl);
                            } else {
                                ToastUtils.showShort("行驶证附页上传失败,请重新传");
                            }
                        } catch (Exception e) {
                            // Unlike sendPic, a reply that cannot be parsed here still shows a
                            // failure toast.
                            ToastUtils.showShort("行驶证附页上传失败");
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        Log.i("pic_send", "上传失败" + ex.getMessage());
                        ToastUtils.showShort("行驶证附页上传失败");
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {
                        // The null check guards the dismissal in case the progress object was
                        // never created.
                        if (mProgress != null) {
                            mProgress.dissmissProgress();
                        }
                    }
                });
            }
        }
    }
}
