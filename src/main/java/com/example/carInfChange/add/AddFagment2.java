/*
 * Lets the user photograph a vehicle licence, uploads the photo, runs text recognition on it, and
 * fills ten text views with the recognised fields. Each field is also written to the shared "text"
 * preferences store, which all methods here read and write. On start it loads two dictionaries
 * into spinners, and each selection is saved to preferences. A camera result goes to
 * onActivityResult, which starts a multipart upload and then recognition; a full parse records the
 * scan with the server. A separate lookup, send_mes, queries vehicle data by plate and VIN from
 * preferences and shows the first match in a bottom popup.
 */
package com.example.carInfChange.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import com.example.carInfChange.home.Bean_is_update;
import com.example.carInfChange.home_serch.Bean_add_xingshizheng;
import com.example.carInfChange.home_serch.Bean_get_statusWithUpdata;
import com.example.carInfChange.utils.CustomPopWindow;
import com.example.carInfChange.utils.HttpUtils1;
import com.example.carInfChange.utils.HttpUtils2;
import com.example.carInfChange.utils.zhu_progress;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

//添加车信息

public class AddFagment2 extends Fragment {
    /**
     * Set to the same local photo path as filestr in onActivityResult.
     */
    private String imgurl;
    /**
     * Root layout used as the anchor view when creatpop1 shows the popup at the bottom.
     */
    @BindView(R.id.mainac)
    LinearLayout mMainac;
    /**
     * Filled from the dictionary entry whose name contains "LicenseCode"; the chosen code and text
     * are saved as cpysCode and cpysName.
     */
    @BindView(R.id.carcolor)
    Spinner carcolor;
    /**
     * Filled from the dictionary entry whose name contains "Standard"; the chosen code and text
     * are saved as pfCode and pfName.
     */
    @BindView(R.id.pfjd)
    Spinner pfjd;
    /**
     * mXip1 to mXip10 show the recognised licence fields in order, and each value is mirrored in
     * preferences under the matching key "mXip1" to "mXip10".
     */
    @BindView(R.id.xip1)
    TextView mXip1;
    @BindView(R.id.xip2)
    TextView mXip2;
    @BindView(R.id.xip3)
    TextView mXip3;
    @BindView(R.id.xip4)
    TextView mXip4;
    @BindView(R.id.xip5)
    TextView mXip5;
    @BindView(R.id.xip6)
    TextView mXip6;
    @BindView(R.id.xip7)
    TextView mXip7;
    @BindView(R.id.xip8)
    TextView mXip8;
    @BindView(R.id.xip9)
    TextView mXip9;
    @BindView(R.id.xip10)
    TextView mXip10;
    /**
     * Shows the captured photo, loaded by Glide once a recognition result arrives.
     */
    @BindView(R.id.img)
    ImageView mImg;

    @BindView(R.id.paizao)
    Button mPaizao;
    @BindView(R.id.nextTip)
    Button mNextTip;
    @BindView(R.id.imgLin)
    LinearLayout mImgLin;
    @BindView(R.id.nextTip2)
    Button mNextTip2;
    //本地照片
    private String filestr="";
    /**
     * Request code shared by both camera launches; onActivityResult acts only on results carrying
     * it.
     */
    private static final int REQUEST_CODE_VEHICLE_LICENSE = 120;
    private Bean_add_xingshizheng mBean_add_xingshizheng;
    /**
     * Handle to the "text" preferences store; other methods that call SPUtils.getInstance("text")
     * reach the same store.
     */
    private SPUtils mSp;
    /**
     * Number passed to FileUtil.getSaveFile to pick the photo file. It is loaded from preferences
     * with a default of 10000, so the first capture on a fresh install uses 10000. Each
     * recognition result raises it by one and saves it.
     */
    public int zhukey2 ;
    /**
     * Kept as a field because the spinner listener looks up the code and text by the selected
     * position.
     */
    private List<GetDicrtBean.DataBean.ZarryBean> carnumColorList;
    private List<GetDicrtBean.DataBean.ZarryBean> pfList;
    Unbinder unbinder;
    private zhu_progress mProgress;
    /**
     * First record from the vehicle lookup; handleListView1 reads it, so it must be set before the
     * popup is built.
     */
    private Bean_getIsCarCanzai.ContentBean mContentBean;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add1, null);
        // Binds the annotated view fields to this layout; onDestroyView releases the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The progress helper must exist before GetBasDic runs, since GetBasDic shows it right
        // away.
        mProgress = new zhu_progress(getActivity());
        mBean_add_xingshizheng = new Bean_add_xingshizheng();
        mSp = SPUtils.getInstance("text");
        // Read here so the camera launch and the result handler pass the same number to
        // getSaveFile.
        zhukey2 = mSp.getInt("zhukey2", 10000);
        GetBasDic();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    //车牌颜色,档次接口
    private void GetBasDic() {
        // The dialog is dismissed at the top of the callback, before the reply is parsed, so a
        // parse failure does not leave it showing.
        mProgress.showProgress();
        // Sends a single parameter named "data" with an empty value.
        String[] ss = {"data"};
        Object[] os = {""};
        new HttpUtils1(getActivity()).send_request("GetBasDic", ss, os, new HttpUtils1.callBack() {
            @Override
            public void sucess(String s) {
                if (mProgress != null) {
                    mProgress.dissmissProgress();
                }
                if (s != null && !s.equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // getString throws if "result" or "errorMsg" is missing, and the catch
                        // below turns that into the generic failure toast.
                        String result = jsonObject.getString("result");
                        String errorMsg = jsonObject.getString("errorMsg");
                        if (result.equals("success")) {
                            Gson gson = new Gson();
                            GetDicrtBean getDicrtBean = gson.fromJson(s, GetDicrtBean.class);
                            List<GetDicrtBean.DataBean> data = getDicrtBean.getData();
                            if (data != null) {
                                for (int i = 0; i < data.size(); i++) {
                                    GetDicrtBean.DataBean dataBean = data.get(i);
                                    // Matches by substring, so any name containing the key counts;
                                    // if several entries match, the last one wins.
                                    if (dataBean.getName().contains("LicenseCode")) {
                                        carnumColorList = dataBean.getZarry();
                                    }
                                    if (dataBean.getName().contains("Standard")) {
                                        pfList = dataBean.getZarry();
                                    }
                                }
                                // A spinner gets an adapter only when its dictionary was found, so
                                // it stays empty otherwise.
                                if (carnumColorList != null) {
                                    mSpinnerAdapter mSpinnerAdapter = new mSpinnerAdapter(getActivity());
                                    mSpinnerAdapter.setDatas(carnumColorList);
                                    carcolor.setAdapter(mSpinnerAdapter);
                                    // Android usually reports the initial selection as well, so
                                    // the first item's code is normally stored even before the
                                    // user touches the spinner.
                                    carcolor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            // Each new selection overwrites cpysCode and cpysName,
                                            // so preferences always hold the latest choice.
                                            String careType = carnumColorList.get(position).getCode();
                                            String typeName = carnumColorList.get(position).getTxt();
                                            SPUtils instance = SPUtils.getInstance("text");
                                            instance.put("cpysCode", careType);
                                            instance.put("cpysName", typeName);
                                        }
                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {
                                        }
                                    });
                                }
                                if (pfList != null) {
                                    mSpinnerAdapter mSpinnerAdapter2 = new mSpinnerAdapter(getActivity());
                                    mSpinnerAdapter2.setDatas(pfList);
                                    pfjd.setAdapter(mSpinnerAdapter2);
                                    pfjd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            String careType = pfList.get(position).getCode();
                                            String typeName = pfList.get(position).getTxt();
                                            SPUtils instance = SPUtils.getInstance("text");
                                            instance.put("pfCode", careType);
                                            instance.put("pfName", typeName);
                                        }
                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {
                                        }
                                    });
                                }
                            }
                        } else {
                            // The server answered but reported failure, so its own message is
                            // shown.
                            ToastUtils.showShort("失败信息:" + errorMsg);
                        }
                    } catch (Exception e) {
                        ToastUtils.showShort("失败!");
                    }
                } else {
                    ToastUtils.showShort("失败!");
                }
            }
        });
    }


    public void getInfo(Bean_get_statusWithUpdata mBean_get_statusWithUpdata, int licensetype) {
    }
    @OnClick({ R.id.img, R.id.nextTip, R.id.paizao, R.id.nextTip2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
            case R.id.nextTip:
                break;
            case R.id.paizao:
                // Tells the camera activity to write the photo to the path chosen by getSaveFile
                // for the current zhukey2. The result returns through onActivityResult under
                // REQUEST_CODE_VEHICLE_LICENSE.
                Intent intent = new Intent(getActivity(), CameraActivity.class);
                File fileSaveFile = FileUtil.getSaveFile(getActivity().getApplicationContext(), zhukey2);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        fileSaveFile.getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_GENERAL);
                startActivityForResult(intent, REQUEST_CODE_VEHICLE_LICENSE);
                break;
            case R.id.nextTip2:
                break;
        }
    }
    //check count of update count
    private void getIsUpdateCount() {
        // Asks the server, by the phone number in preferences, whether another scan is allowed
        // today. A type of "1" opens the same camera as the paizao button; any other value shows
        // the daily-limit toast.
        mProgress.showProgress();
        SPUtils instance = SPUtils.getInstance("text");
        String phone = instance.getString("phone");
        String[] ss={"phone"};
        Object[] os={phone};
        new HttpUtils1(getActivity()).send_request("IsScanXingShiZheng", ss, os, new HttpUtils1.callBack() {
            @Override
            public void sucess(String s) {
                if (mProgress != null) {
                    mProgress.dissmissProgress();
                }
                if (s != null && !s.equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String result = jsonObject.getString("result");
                        String errorMsg = jsonObject.getString("errorMsg");
                        if (result.equals("success")) {
                            Gson gson = new Gson();
                            Bean_is_update mBean_is_update = gson.fromJson(s, Bean_is_update.class);
                            String type = mBean_is_update.getData().getType();
                            // Comparing from the literal side means a null type goes to the limit
                            // toast rather than throwing.
                            if ("1".equals(type)){
                                Intent intent = new Intent(getActivity(), CameraActivity.class);
                                File fileSaveFile = FileUtil.getSaveFile(getActivity().getApplicationContext(), zhukey2);
                                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                                        fileSaveFile.getAbsolutePath());
                                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                                        CameraActivity.CONTENT_TYPE_GENERAL);
                                startActivityForResult(intent, REQUEST_CODE_VEHICLE_LICENSE);
                            }else {
                                ToastUtils.showLong("今日识别次数已用完");
                            }
                        } else {
                            ToastUtils.showShort("失败信息:" + errorMsg);
                        }
                    } catch (Exception e) {
                    }
                } else {
                    ToastUtils.showShort("失败!");
                }
            }
        });
    }
    //更新扫描次数
    private void UpdateCount() {
        // Records one scan for the stored phone number. It is called only after all ten licence
        // fields have been parsed. A success reply changes nothing here; a failure reply shows an
        // upload-failed toast.
        mProgress.showProgress();
        SPUtils instance = SPUtils.getInstance("text");
        String phone = instance.getString("phone");
        String[] ss = {"phone","key"};
        Object[] os = {phone,"YOUR_SCAN_RECORD_KEY"};
        new HttpUtils1(getActivity()).send_request("AddScanXingShiZhengRecord", ss, os, new HttpUtils1.callBack() {
            @Override
            public void sucess(String s) {
                if (mProgress != null) {
                    mProgress.dissmissProgress();
                }
                if (s != null && !s.equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String result = jsonObject.getString("result");
                        String errorMsg = jsonObject.getString("errorMsg");
                        if (result.equals("success")) {
                        } else {
                            ToastUtils.showShort("行驶证正页上传失败,请重新传");
                        }
                    } catch (Exception e) {
                    }
                } else {
                    ToastUtils.showShort("失败!");
                }
            }
        });
    }
    //照片转为base64后上传
    private void sendPic() {
        // Without a captured photo there is nothing to send, so the method returns silently.
        if (filestr == null || filestr.isEmpty()) {
            return;
        }
        // Converts the photo to Base64 via FileUtil with mode 1 and sends it with image type "1".
        // No progress dialog is shown for this request.
        String urls = FileUtil.GetPotoshopBase64(1, filestr, getActivity());
        String t_key = "" + mSp.getString("token");
        String[] ss = {"imgBase64", "imgType", "token"};
        Object[] os = {urls, "1", t_key};
        new HttpUtils1(getActivity()).send_request("AddVehImage", ss, os, new HttpUtils1.callBack() {
            @Override
            public void sucess(String s) {
                if (s != null && !s.equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String result = jsonObject.getString("result");
                        String errorMsg = jsonObject.getString("errorMsg");
                        if (result.equals("success")) {
                            JSONObject j_data = jsonObject.getJSONObject("data");
                            // This local imgurl is separate from the field; only the preference
                            // mIconPath2 is updated.
                            String imgurl = j_data.getString("imgurl");
                            mSp.put("mIconPath2", imgurl);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }
    /**
     * Uploads the captured photo as a multipart file with image type "3". On success it stores the
     * returned URL under mIconPath2, the same key sendPic uses, so the most recent successful
     * upload wins.
     */
    private void SubmitPicture() {
        if (filestr == null || filestr.isEmpty()) {
            return;
        }
        String t_key = "" + mSp.getString("token");
        File file = new File(filestr);
        // Both early returns happen before the progress dialog is shown, so no dialog is left
        // open.
        if (!file.exists()) {
            return;
        }
        // Posts directly through xUtils to the AddVehImage path rather than going through
        // HttpUtils1.send_request.
        RequestParams params = new RequestParams(HttpUtils1.server("http://203.0.113.10:9205") + "/API/api/AppSearch/AddVehImage");
        params.setMultipart(true);//有上传文件时使用multipart表单,否则上传原始文件流.
        params.addBodyParameter("file", file);
        params.addParameter("imgType", "3");
        params.addParameter("token", t_key);
        // Shown only after the checks pass; onFinished, which xUtils calls after success, error or
        // cancel, dismisses it.
        mProgress.showProgress();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i("pic_send", "返回" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String result1 = jsonObject.getString("result");
                    String errorMsg = jsonObject.getString("errorMsg");
                    // A missing key or malformed reply throws into the catch below, which shows
                    // the same upload-failed toast.
                    if (result1.equals("success")) {
                        JSONObject j_data = jsonObject.getJSONObject("data");
                        String imgurl = j_data.getString("imgurl");
                        mSp.put("mIconPath2", imgurl);
                    } else {
                        ToastUtils.showShort("行驶证正面上传失败,请重新传");
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("行驶证正面上传失败");
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("pic_send", "行驶证正面上传失败" + ex.getMessage());
                ToastUtils.showShort("行驶证正面上传失败");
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
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or any other request code is ignored, leaving filestr and the fields
        // as they were.
        if (requestCode == REQUEST_CODE_VEHICLE_LICENSE && resultCode == Activity.RESULT_OK) {
            // Rebuilds the path from zhukey2, which must still hold the value used when the camera
            // was launched; it only changes inside the recognition callback below.
            File fileSaveFile = FileUtil.getSaveFile(getActivity().getApplicationContext(), zhukey2);
            filestr = fileSaveFile.getAbsolutePath();
            imgurl = filestr;
            // The upload starts before recognition and runs on its own, so an upload failure does
            // not stop the fields from being filled.
            SubmitPicture();
            // Recognition runs in mode 2 on the same file; its reply arrives in onResult as a JSON
            // string or in onResultError.
            RecognizeService.recVehicleLicense(2, getActivity(), filestr, new RecognizeService.ServiceListener() {
                @Override
                public void onResult(String vehicleLicense) {
                    try {
                        // The counter advances before parsing, so the next capture uses a new
                        // number even if this parse fails. It does not advance when onResultError
                        // is called instead.
                        zhukey2++;
                        mSp.put("zhukey2", zhukey2);
                        Glide.with(getActivity())
                                .load(filestr)
                                .into(mImg);
                        // Each getJSONObject below throws when a field is absent, jumping to the
                        // catch. Fields already handled stay shown and stored, and UpdateCount is
                        // skipped.
                        JSONObject parseObject_vl = new JSONObject(vehicleLicense);
                        if (parseObject_vl != null) {
                            JSONObject words_result = parseObject_vl.getJSONObject("words_result");
                            if (words_result != null) {
                                //获取文本
                                //号牌号码
                                String plate = words_result.getJSONObject("号牌号码").getString("words").trim();
                                mXip1.setText(plate);
                                mSp.put("mXip1", plate + "");
                                //车辆类型
                                JSONObject vl_type = words_result.getJSONObject("车辆类型");
                                String vl_type1 = vl_type.getString("words").trim();
                                mXip2.setText(vl_type.getString("words"));
                                mSp.put("mXip2", vl_type1 + "");
                                //所有人
                                JSONObject vl_person = words_result.getJSONObject("所有人");
                                String vl_person1 = vl_person.getString("words").trim();
                                mXip3.setText(vl_person.getString("words"));
                                mSp.put("mXip3", vl_person1 + "");
                                //地址
                                JSONObject vl_address = words_result.getJSONObject("住址");
                                String vl_address1 = vl_address.getString("words").trim();
                                mXip4.setText(vl_address.getString("words"));
                                mSp.put("mXip4", vl_address1 + "");
                                //使用性质
                                JSONObject vl_use = words_result.getJSONObject("使用性质");
                                String vl_use1 = vl_use.getString("words").trim();
                                mXip5.setText(vl_use.getString("words"));
                                mSp.put("mXip5", vl_use1 + "");
                                //品牌型号
                                JSONObject vl_model = words_result.getJSONObject("品牌型号");
                                String vl_model1 = vl_model.getString("words").trim();
                                mXip6.setText(vl_model.getString("words"));
                                mSp.put("mXip6", vl_model1 + "");
                                //车辆识别代号
                                JSONObject vl_vin = words_result.getJSONObject("车辆识别代号");
                                String vl_vin1 = vl_vin.getString("words").trim();
                                mXip7.setText(vl_vin.getString("words"));
                                mSp.put("mXip7", vl_vin1 + "");//验证用车辆识别代号
                                //发动机号码
                                JSONObject vl_engine = words_result.getJSONObject("发动机号码");
                                String vl_engine1 = vl_engine.getString("words").trim();
                                mXip8.setText(vl_engine.getString("words"));
                                mSp.put("mXip8", vl_engine1 + "");
                                //注册日期,
                                JSONObject vl_register = words_result.getJSONObject("注册日期");
                                String vl_register1 = vl_register.getString("words").trim();
                                String registerDate = "";
                                // Expects compact digits: "20150312" becomes "2015-03-12". Seven
                                // or fewer characters leave an empty string, and substring(6)
                                // keeps any extra characters, so "201503121" becomes
                                // "2015-03-121".
                                if (vl_register1.length() > 7) {
                                    registerDate = vl_register1.substring(0, 4) + "-" + vl_register1.substring(4, 6) + "-" + vl_register1.substring(6);
                                }
                                mXip9.setText(registerDate);
                                mSp.put("mXip9", registerDate + "");
                                //发证日期
                                JSONObject vl_issue = words_result.getJSONObject("发证日期");
                                String vl_issue1 = vl_issue.getString("words").trim();
                                String issueDate = "";
                                if (vl_issue1.length() > 7) {
                                    //yyyy-MM-dd
                                    issueDate = vl_issue1.substring(0, 4) + "-" + vl_issue1.substring(4, 6) + "-" + vl_issue1.substring(6);
                                }
                                mXip10.setText(issueDate);
                                mSp.put("mXip10", issueDate + "");
                                // Reached only when all ten fields parsed, so only a complete
                                // recognition counts as a scan.
                                UpdateCount();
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
                public void onResultError(String error) {//返回错误
                    // The retry toast appears only when an error text is supplied.
                    if (error != null) {
                        ToastUtils.showShort("识别失败:" + "建议重新识别;");
                    }
                }
            });
        }
    }
    /**
     * Looks up vehicle data using the plate (mXip1) and VIN (mXip7) saved by recognition. wcarId
     * and wvehType are cleared first, so values from an earlier lookup do not survive a failed
     * one.
     */
    private void send_mes() {
        String license = mSp.getString("mXip1");
        String vin = mSp.getString("mXip7");
        mSp.put("wcarId", "");
        mSp.put("wvehType", "");
        // Both checks run before the progress dialog, so a missing value shows a toast without
        // starting a request.
        if (license.isEmpty()) {
            ToastUtils.showShort("请输入车牌号 ");
            return;
        }
        if (vin.isEmpty()) {
            ToastUtils.showShort("请输入vin后8位号");
            return;
        }
        mProgress.showProgress();
        // Builds the JSON by hand; plate "A1" with VIN "12345678" gives
        // {"License":"A1","vin":"12345678","LicenseType":"","fdjbh":""}.
        String caseStr = "{\"License\":\"";//车牌
        caseStr += license + "\",";
        caseStr += "\"vin\":\"" + vin + "\",";
        caseStr += "\"LicenseType\":\"" + "" + "\",";
        caseStr += "\"fdjbh\":\"" + "" + "\"";
        caseStr += "}";
        String[] ss = {"dataJson"};
        Object[] os = {caseStr};
        // Uses HttpUtils2, not HttpUtils1, for this lookup, with the JSON passed as the single
        // dataJson parameter.
        new HttpUtils2(getActivity()).send_request("GetVehInfoData", ss, os, new HttpUtils2.callBack() {
            @Override
            public void sucess(String s) {
                if (mProgress != null) {
                    mProgress.dissmissProgress();
                }
                // The dialog is dismissed before parsing, so it closes whether or not parsing
                // succeeds.
                handleVehInfoReply(s);
            }
        });
    }
    //处理结果
    private void handleVehInfoReply(String s) {
        // Any exception, including a null reply that leaves Gson with nothing to return, ends in
        // the toast asking the user to check the plate and VIN.
        try {
            Gson gson = new Gson();
            List<Bean_getIsCarCanzai.ContentBean> content = gson.fromJson(s, Bean_getIsCarCanzai.class).getContent();
            // An empty or absent content list means no match, so no popup is shown and wcarId
            // stays cleared.
            if (content == null || content.size() == 0) {
                ToastUtils.showShort("没有记录");
                return;
            }
            // Only the first record is used, even when the list holds several.
            mContentBean = content.get(0);
            String ID = "" + mContentBean.getID();
            String DATA_TYPE = mContentBean.getDATA_TYPE();
            //获取车辆信息返回,弹框
            if (ID.contains("E")) {
                ID = "0";
            }
            // wcarId and wvehType are written before the popup opens, so they are already set when
            // the user picks a button.
            mSp.put("wcarId", ID);
            mSp.put("wvehType", DATA_TYPE);
            //显示参数
            creatpop1(R.layout.zhu_pop_view_st_1);
        } catch (Exception e) {
            ToastUtils.showShort("请检查车牌和vin后8位是否正确");
            e.printStackTrace();
        }
    }
    /**
     * Inflates the given layout into a full-width popup that takes focus and closes on an outside
     * touch. It is shown at the bottom of the window that holds mMainac, then its views are
     * filled.
     */
    private void creatpop1(int layoutId) {
        View popupWindow_view = LayoutInflater.from(getActivity()).inflate(layoutId, null, false);
        CustomPopWindow popWnd = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(popupWindow_view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create()
                .showAtLocation(mMainac, Gravity.BOTTOM, 0, 0);
        handleListView1(popWnd, popupWindow_view);
    }

    /**
     * Fills eight labels from mContentBean, which handleVehInfoReply sets just before calling
     * creatpop1. Appending "" turns a null getter result into the text "null" instead of throwing.
     */
    private void handleListView1(final CustomPopWindow popWnd, View popupWindow_view) {
        TextView p_text1 = popupWindow_view.findViewById(R.id.p_text1);
        TextView p_text2 = popupWindow_view.findViewById(R.id.p_text2);
        TextView p_text3 = popupWindow_view.findViewById(R.id.p_text3);
        TextView p_text4 = popupWindow_view.findViewById(R.id.p_text4);
        TextView p_text5 = popupWindow_view.findViewById(R.id.p_text5);
        TextView p_text6 = popupWindow_view.findViewById(R.id.p_text6);
        TextView p_text7 = popupWindow_view.findViewById(R.id.p_text7);
        TextView p_text8 = popupWindow_view.findViewById(R.id.p_text8);
        Button btn1 = popupWindow_view.findViewById(R.id.btn1);
        Button btn2 = popupWindow_view.findViewById(R.id.btn2);
        p_text1.setText(mContentBean.getLICENSE() + "");
        p_text2.setText(mContentBean.getSTANDARDT() + "");
        p_text3.setText(mContentBean.getOWNER() + "");
        p_text4.setText(mContentBean.getUSETYPET() + "");
        // Joins the two values with no separator; for example "X" and "Y200" show as "XY200".
        String vehiclemodel = mContentBean.getSB() + mContentBean.getVEHICLEMODEL();
        p_text5.setText(vehiclemodel);
        p_text6.setText(mContentBean.getVIN() + "");
        p_text7.setText(mContentBean.getFDJBH() + "");
        p_text8.setText(mContentBean.getFUELTYPET() + "");
        // The first button only closes the popup, leaving the user on this screen to retry.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            popWnd.dismiss();
        }
        });
        // The second button closes the popup and finishes the host activity. The lookup values
        // stay in preferences for whatever screen comes next.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWnd.dismiss();
                getActivity().finish();
            }
        });

    }

}
