/*
 * Shows one vehicle record for review and sends an approve or reject verdict for it. onCreate
 * reads the record id from the launching Intent and calls GetPageInfo, which fills the text and
 * image views and stores the record's current license-type and standard codes. GetPageInfo then
 * calls GetBasDic, which fills the two spinners and preselects those stored codes. The radio group
 * sets typ and the spinners overwrite the two codes. The submit button checks typ and the note,
 * then PostInfo sends all of them with the id. Tapping an image opens PicImageviewNew for that
 * image's URL once one has been loaded.
 */
package com.example.carInfChange.qita;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.carInfChange.R;
import com.example.carInfChange.add.GetDicrtBean;
import com.example.carInfChange.add.mSpinnerAdapter;
import com.example.carInfChange.utils.BaseActivity;
import com.example.carInfChange.utils.HttpUtils1;
import com.example.carInfChange.utils.PicImageviewNew;
import com.example.carInfChange.utils.zhu_progress;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class Jsctivity extends BaseActivity {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.license)
    TextView license;
    @BindView(R.id.vin)
    TextView vin;
    @BindView(R.id.ryname)
    TextView ryname;
    @BindView(R.id.ppxh)
    TextView ppxh;
    @BindView(R.id.sqren)
    TextView sqren;
    @BindView(R.id.fdjnum)
    TextView fdjnum;
    @BindView(R.id.zcrq)
    TextView zcrq;
    @BindView(R.id.use)
    TextView use;
    @BindView(R.id.person)
    TextView person;
    @BindView(R.id.cartype)
    TextView cartype;
    @BindView(R.id.addr)
    TextView addr;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.tg)
    RadioButton tg;
    @BindView(R.id.btg)
    RadioButton btg;
    @BindView(R.id.yyin)
    EditText yyin;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.istg)
    RadioGroup istg;
    @BindView(R.id.cpys)
    Spinner cpys;
    @BindView(R.id.pfjd)
    Spinner pfjd;

    /**
     * Record id taken from the "idstr" Intent extra; it is sent as "id" in both the detail request
     * and the verdict submission.
     */
    private String ids;
    private zhu_progress mProgress;
    /**
     * Starts at -1, meaning no choice yet; onClick refuses to submit while it is still -1.
     */
    private int  typ=-1;//0不通过，2通过
    /**
     * URLs of the four images, in the order img, img1, img2, img3. Each stays null until the
     * detail response supplies it, and onClick uses null to skip opening the viewer.
     */
    private String path1,path2,path3,path4;
    /**
     * Filled by GetBasDic from the dictionary entry whose name contains "LicenseCode". The spinner
     * listener indexes this list by position, so it must be the same list that was handed to the
     * adapter.
     */
    private List<GetDicrtBean.DataBean.ZarryBean> carnumColorList;
    /**
     * Filled by GetBasDic from the dictionary entry whose name contains "Standard"; it is indexed
     * by pfjd's position in the same way.
     */
    private List<GetDicrtBean.DataBean.ZarryBean> pfList;
    /**
     * Empty until the detail response sets it, and then replaced by each cpys selection. It is
     * sent as "licenseType". An empty value makes GetBasDic skip preselection.
     */
    private String cpysCode = "";
    /**
     * Same life cycle as cpysCode, but driven by the pfjd spinner and sent as "standard".
     */
    private String pfjdCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.js_activity);
        ButterKnife.bind(this);

        // One progress dialog is shared by every request in this screen; each response handler
        // dismisses it before parsing.
        mProgress = new zhu_progress(Jsctivity.this);
        ids = getIntent().getStringExtra("idstr");
        // The details must arrive before the dictionaries, so that cpysCode and pfjdCode are known
        // when the spinners are built. GetPageInfo keeps that order by calling GetBasDic from its
        // own callback.
        GetPageInfo();

        // Only the two known button ids change typ, so typ keeps -1 until the user picks one.
        istg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.tg:
                        typ=2;
                        break;
                    case R.id.btg:
                        typ=0;
                        break;
                }
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Requests the dictionary lists with an empty data value and binds the two that match to the
     * spinners.
     */
    private void GetBasDic() {
        mProgress.showProgress();
        String[] keys = {"data"};
        Object[] values = {""};
        HttpUtils1 httpUtils = new HttpUtils1(Jsctivity.this);
        httpUtils.send_request("GetBasDic", keys, values, new HttpUtils1.callBack() {
            @Override
            public void sucess(String str) {
                if (null != mProgress) {
                    mProgress.dissmissProgress();
                }

                // A null or empty body shows a failure toast. A body missing "result" or
                // "errorMsg" throws a JSONException, which is caught below.
                if (str != null && !str.equals("")) {

                    try {
                        JSONObject obj = new JSONObject(str);
                        String result = obj.getString("result");
                        String msg = obj.getString("errorMsg");
                        if (result.equals("success")) {

                            Gson gson = new Gson();
                            GetDicrtBean mData = gson.fromJson(str, GetDicrtBean.class);
                            List<GetDicrtBean.DataBean> mList = mData.getData();
                            if(mList!=null){
                                for (int mmk = 0; mmk < mList.size(); mmk++) {
                                    GetDicrtBean.DataBean item = mList.get(mmk);
                                    // Matching uses contains, not equals, so when several entries
                                    // match, the last one in the list wins.
                                    if (item.getName().contains("LicenseCode")) {
                                        carnumColorList = item.getZarry();
                                    }
                                    if (item.getName().contains("Standard")) {
                                        pfList = item.getZarry();
                                    }
                                }

                                if(carnumColorList!=null){
                                    mSpinnerAdapter colorAdapter = new mSpinnerAdapter(Jsctivity.this);
                                    colorAdapter.setDatas(carnumColorList);
                                    cpys.setAdapter(colorAdapter);

                                    // The default index is 0, so a stored code that is absent from
                                    // the list selects the first item. For example, with codes [A,
                                    // B, C] and cpysCode "B", the loop stops at k = 1.
                                    if (!cpysCode.isEmpty()) {
                                        int index = 0;
                                        for (int k = 0; k < carnumColorList.size(); k++) {
                                            GetDicrtBean.DataBean.ZarryBean ss = carnumColorList.get(k);
                                            String codetmp = ss.getCode();
                                            if (cpysCode.equals(codetmp)) {
                                                index = k;
                                                break;
                                            }
                                        }
                                        cpys.setSelection(index, true);
                                    }

                                    // The listener is attached after preselection. Any selection
                                    // it reports replaces cpysCode with that item's code.
                                    cpys.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            // position lines up with carnumColorList because the
                                            // adapter was given that same list.
                                            cpysCode = carnumColorList.get(position).getCode();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });
                                }

                                if(pfList!=null){
                                    mSpinnerAdapter pfAdapter = new mSpinnerAdapter(Jsctivity.this);
                                    pfAdapter.setDatas(pfList);
                                    pfjd.setAdapter(pfAdapter);

                                    // Same preselection rule as for cpys: a code that is not found
                                    // falls back to index 0.
                                    if (!pfjdCode.isEmpty()) {
                                        int index = 0;
                                        for (int k = 0; k < pfList.size(); k++) {
                                            GetDicrtBean.DataBean.ZarryBean ss = pfList.get(k);
                                            String codetmp = ss.getCode();
                                            if (pfjdCode.equals(codetmp)) {
                                                index = k;
                                                break;
                                            }
                                        }
                                        pfjd.setSelection(index, true);
                                    }

                                    pfjd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            pfjdCode = pfList.get(position).getCode();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });
                                }


                            }
                        } else {
                            // The server reported failure; its errorMsg is shown and the spinners
                            // are left without adapters.
                            ToastUtils.showShort("失败信息:" + msg);
                        }

                    } catch (Exception e) {
                        // Any parse error, or a missing field, ends here.
                        ToastUtils.showShort("失败!");
                    }

                } else {

                    ToastUtils.showShort("失败!");

                }
            }
        });

    }

    /**
     * Loads the record's details and then triggers the dictionary load.
     */
    private void GetPageInfo() {
        mProgress.showProgress();
        // The JSON body is built by concatenation. The token is read from the "text" preferences
        // file. With token t1 and id 7 the body is {"token":"t1","id":"7"}.
        String req = "{\"token\":\"" + SPUtils.getInstance("text").getString("token") + "\",";
        req += "\"id\":\""+ids+"\"";
        req += "}";

        String[] keys = {"data"};
        Object[] values = {req};
        HttpUtils1 httpUtils = new HttpUtils1(Jsctivity.this);
        httpUtils.send_request("GetCityVehDetails", keys, values, new HttpUtils1.callBack() {
            @Override
            public void sucess(String str) {
                if (null != mProgress) {
                    mProgress.dissmissProgress();
                }

                if (str != null && !str.equals("")) {

                    try {
                        JSONObject obj = new JSONObject(str);
                        String result = obj.getString("result");
                        String msg = obj.getString("errorMsg");
                        if (result.equals("success")) {

                            Gson gson = new Gson();
                            // Gson maps the whole response onto GetCityVehDetailsBean; the getters
                            // below read its data object.
                            GetCityVehDetailsBean mData = gson.fromJson(str, GetCityVehDetailsBean.class);

                            if (mData != null) {
                                license.setText(""+mData.getData().getLICENSE());
                                vin.setText(""+mData.getData().getVIN());
                                ryname.setText(""+mData.getData().getFuelTypeName());
                                ppxh.setText(""+mData.getData().getVEHICLEMODEL());
                                sqren.setText(""+mData.getData().getTRUENAME());
                                fdjnum.setText(""+mData.getData().getFDJBH());
                                zcrq.setText(""+mData.getData().getREGISTERDATE());
                                use.setText(""+mData.getData().getUSETYPE());
                                person.setText(""+mData.getData().getOWNER());
                                cartype.setText(""+mData.getData().getVEHTYPE());
                                addr.setText(""+mData.getData().getADDRESS());

                                // A null code is turned into "" so that GetBasDic's isEmpty check
                                // skips preselection for that spinner.
                                cpysCode = mData.getData().getlICENSETYPECODE()==null?"":mData.getData().getlICENSETYPECODE();
                                pfjdCode = mData.getData().getsTANDARDCODE()==null?"":mData.getData().getsTANDARDCODE();

                                // Each image is loaded and its URL remembered only when it is
                                // non-null. A missing URL leaves both the view and the matching
                                // path unset.
                                if(mData.getData().getURL1()!=null){
                                    Glide.with(Jsctivity.this).load(mData.getData().getURL1()).into(img);
                                    path1=mData.getData().getURL1();
                                }
                                if(mData.getData().getURL2()!=null){
                                    Glide.with(Jsctivity.this).load(mData.getData().getURL2()).into(img1);
                                    path2=mData.getData().getURL2();
                                }
                                if(mData.getData().getURL3()!=null){
                                    Glide.with(Jsctivity.this).load(mData.getData().getURL3()).into(img2);
                                    path3=mData.getData().getURL3();
                                }
                                if(mData.getData().getURL4()!=null){
                                    Glide.with(Jsctivity.this).load(mData.getData().getURL4()).into(img3);
                                    path4=mData.getData().getURL4();
                                }

                                // GetBasDic runs on every branch shown here, whether the request
                                // succeeded, failed on the server, threw or returned empty. The
                                // one exception is a null parse result, so the spinners are still
                                // filled when the details fail.
                                GetBasDic();

                            }

                        } else {
                            ToastUtils.showShort("失败信息:" + msg);
                            GetBasDic();
                        }

                    } catch (Exception e) {
                        ToastUtils.showShort("失败!");
                        GetBasDic();
                    }

                } else {

                    ToastUtils.showShort("失败!");
                    GetBasDic();
                }
            }
        });
    }

    /**
     * Sends the verdict. onClick has already made sure typ is 0 or 2 and that a rejection carries
     * a note.
     */
    private void PostInfo() {
        mProgress.showProgress();
        String req = "{\"token\":\"" + SPUtils.getInstance("text").getString("token") + "\",";
        req += "\"status\":\""+typ+"\",";
        // JSONObject.quote escapes the note and adds the surrounding quotes. A note of He said
        // "ok" becomes "He said \"ok\"", so user text cannot break the JSON. The other values are
        // inserted as they are.
        req += "\"auditNote\":"+JSONObject.quote(yyin.getText().toString().trim())+",";
        req += "\"licenseType\":\""+cpysCode+"\",";
        req += "\"standard\":\""+pfjdCode+"\",";
        req += "\"id\":\""+ids+"\"";
        req += "}";

        String[] keys = {"data"};
        Object[] values = {req};
        HttpUtils1 httpUtils = new HttpUtils1(Jsctivity.this);
        httpUtils.send_request("SubmitVehAuditCity", keys, values, new HttpUtils1.callBack() {
            @Override
            public void sucess(String str) {
                if (null != mProgress) {
                    mProgress.dissmissProgress();
                }

                if (str != null && !str.equals("")) {

                    try {
                        JSONObject obj = new JSONObject(str);
                        String result = obj.getString("result");
                        String msg = obj.getString("errorMsg");
                        // Only a success response closes the screen. A server failure keeps it
                        // open with the chosen values, so the user can submit again.
                        if (result.equals("success")) {
                            ToastUtils.showShort("提交成功!");
                            finish();
                        } else {
                            ToastUtils.showShort("失败信息:" + msg);
                        }
                    } catch (Exception e) {
                    }
                } else {

                    ToastUtils.showShort("失败!");

                }
            }
        });
    }

    /*
     *
     * 图片提交
     * */
    private void SubmitPicture(final String carnum, String filePath) {
        // A file path that does not exist returns at once, with no request and no progress dialog.
        File mFile = new File(filePath);

        if (!mFile.exists()) {
            return;
        }
        //本地token
        SPUtils sp = SPUtils.getInstance("text");
        String localtoken = sp.getString("token");
        // Host and port come from the "ip" and "duankou" keys in the same preferences file that
        // holds the token.
        String url = "http://" + sp.getString("ip") + ":" + sp.getString("duankou") + "/api/Veh/AddBlackVehImg";
        RequestParams params = new RequestParams(url);
        // Sent as multipart, with the file as a body part and carNum and token as plain
        // parameters.
        params.setMultipart(true);

        params.addBodyParameter("file", mFile);
        params.addParameter("carNum", carnum);
        params.addParameter("token", localtoken);
        mProgress.showProgress();
        // The xUtils callback runs onFinished after success, error or cancel, so the progress
        // dialog is dismissed on every outcome.
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String str) {
                Log.i("pic_send", "返回" + str);
                try {
                    JSONObject mObject = new JSONObject(str);
                    String strresult = mObject.getString("result");
                    String errmsg = mObject.getString("errorMsg");

                    if (strresult.equals("success")) {
                        JSONObject data = mObject.getJSONObject("data");
                        String dd = data.getString("imgurl");

                    } else {

                        // The server answered but did not report "success".
                        ToastUtils.showShort("上传失败,请重新传");
                    }
                } catch (Exception ex) {
                    ToastUtils.showShort("上传失败");
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Network errors are only logged; the user sees no toast for them.
                Log.i("pic_send", "上传失败" + throwable.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                if (mProgress != null) {
                    mProgress.dissmissProgress();
                }
            }
        });
    }

    //写入
    public static void saveFile(String strings, String filename) {
        //获取SD卡状态，如果SD卡插入手机读写文件，在根目录下创建，没有SD卡，在下载缓存目录下创建
        String sdState = Environment.getExternalStorageState();
        // The file is written to the external storage root when that storage is mounted, and to
        // the download cache directory otherwise. Filename "log" becomes <root>/log.txt.
        String path;
        if (sdState.equals(Environment.MEDIA_MOUNTED)) {
            path = Environment.getExternalStorageDirectory().toString() + File.separator + filename + ".txt";
        } else {
            path = Environment.getDownloadCacheDirectory().toString() + File.separator + filename + ".txt";
        }
        try {

            // 不存在就创建
            File myFile = new File(path);

            // Parent directories and the file are created only when the file is missing.
            // FileOutputStream then replaces any existing content rather than appending.
            if (!myFile.exists())
            {
                File dir = new File(myFile.getParent());
                dir.mkdirs();
                myFile.createNewFile();
            }
            FileOutputStream outStream = new FileOutputStream(myFile);
            // getBytes encodes with the platform's default charset.
            outStream.write(strings.getBytes());
            outStream.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each image opens the viewer with title "-1" and its URL, but only when that URL was loaded.
     * Submit requires a verdict, and a rejection (typ 0) also requires a non-empty note.
     */
    @OnClick({R.id.img, R.id.img1, R.id.img2, R.id.img3, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                // The Intent is built in every case but only started when path1 is set; the other
                // three cases follow the same pattern.
                Intent in = new Intent(Jsctivity.this, PicImageviewNew.class);
                if(path1!=null) {
                    in.putExtra("title", "-1");
                    in.putExtra("fileurl", path1);
                    startActivity(in);
                }
                break;
            case R.id.img1:
                Intent in1 = new Intent(Jsctivity.this, PicImageviewNew.class);
                if(path2!=null) {
                    in1.putExtra("title", "-1");
                    in1.putExtra("fileurl", path2);
                    startActivity(in1);
                }
                break;
            case R.id.img2:
                Intent in2 = new Intent(Jsctivity.this, PicImageviewNew.class);
                if(path3!=null) {
                    in2.putExtra("title", "-1");
                    in2.putExtra("fileurl", path3);
                    startActivity(in2);
                }
                break;
            case R.id.img3:
                Intent in3 = new Intent(Jsctivity.this, PicImageviewNew.class);
                if(path4!=null) {
                    in3.putExtra("title", "-1");
                    in3.putExtra("fileurl", path4);
                    startActivity(in3);
                }
                break;
            case R.id.submit:
                //提交
                if(typ==-1){
                    ToastUtils.showShort("请选择结果");
                    return;
                }
                if(typ==0&&yyin.getText().toString().isEmpty()){
                    ToastUtils.showShort("请输入原因");
                    return;
                }
                PostInfo();
                break;
        }
    }

    /**
     * Takes a View so that it can act as a click handler; it only closes the screen.
     */
    public void back_finish(View v) {
        finish();
    }
}
