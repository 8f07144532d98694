/*
 * Shows vehicle details and up to four photos cached in the shared-preferences store named "text",
 * and submits them to the server. getInfo copies the cached strings into the text views and loads
 * the photo paths with Glide. Tapping nextTip2 runs update_mes, which checks the required entries,
 * fills a Bean_add_carinfo, serializes it with Gson and sends it as the "data" parameter of an
 * "AddVehInfo" request. The reply's result field decides the popup text, and both popup buttons
 * close the host activity. Views are bound in onCreateView and mSp is set in onActivityCreated, so
 * getInfo and update_mes work only after both have run.
 */
package com.example.carInfChange.add;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.view.Gravity;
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

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.carInfChange.R;
import com.example.carInfChange.home_serch.Bean_get_statusWithUpdata;
import com.example.carInfChange.home_serch.ImageFactory;
import com.example.carInfChange.utils.CustomPopWindow;
import com.example.carInfChange.utils.HttpUtils1;
import com.example.carInfChange.utils.zhu_progress;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.devio.takephoto.app.TakePhoto;
import org.json.JSONObject;

public class AddFagment4 extends Fragment {


    @BindView(R.id.img1)
    ImageView mImg1;
    @BindView(R.id.img2)
    ImageView mImg2;
    @BindView(R.id.img3)
    ImageView mImg3;
    @BindView(R.id.img4)
    ImageView mImg4;
    @BindView(R.id.xip1)
    TextView mXip1;
    @BindView(R.id.xip2)
    TextView mXip2;
    @BindView(R.id.xip3)
    TextView mXip3;
    @BindView(R.id.xip5)
    TextView mXip5;
    @BindView(R.id.xip4)
    TextView mXip4;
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
    @BindView(R.id.tip11)
    TextView mTip11;
    @BindView(R.id.cpys)
    TextView mcpys;
    @BindView(R.id.pfjd)
    TextView mpfjd;
    @BindView(R.id.imgLin)
    LinearLayout mImgLin;

    @BindView(R.id.mainac)
    LinearLayout mMainac;
    @BindView(R.id.tip)
    TextView mTip;
    @BindView(R.id.nextTip2)
    Button mNextTip2;
    private int mType;
    private SPUtils mSp;
    private TakePhoto takePhoto;
    private String   mIconPath0="";
    private String  mIconPath1="";
    /**
     * Created in onActivityCreated. It is shown just before the request is sent and dismissed at
     * the start of the reply callback.
     */
    private zhu_progress mProgress;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView. After that, the bound view
     * fields are null.
     */
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root view's layout_ attributes are not resolved against
        // container.
        View view = inflater.inflate(R.layout.fragment_add4,null);

        unbinder=ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mProgress=new zhu_progress(getActivity());

        // Every cached read in this fragment goes through this one store, keyed by names such as
        // mXip1, mTip4 and mIconPath1.
        mSp = SPUtils.getInstance("text");

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * 校验缓存的数据后提交车辆信息
     * */

    private void update_mes() throws IOException {
        // Checks run in order: photos 1 to 3, the plate keys, then five detail keys. The first
        // missing entry shows a toast and returns, so no request is sent. Photo 4 is checked only
        // after the bean has been filled.
        if(mSp.getString("mIconPath1")==null || mSp.getString("mIconPath1").isEmpty()){
            ToastUtils.showShort("车身图片不全,请检查后拍照在提交...");
            return;
        }
        if(mSp.getString("mIconPath2")==null || mSp.getString("mIconPath2").isEmpty()){
            ToastUtils.showShort("行驶证正页图片不全,请检查后拍照在提交...");
            return;
        }
        if(mSp.getString("mIconPath3")==null || mSp.getString("mIconPath3").isEmpty()){
            ToastUtils.showShort("行驶证副页图片不全,请检查后拍照在提交...");
            return;
        }
        String  xip1=mSp.getString("mXip1");
        String   tip1=mSp.getString("mTip1");
        if(xip1==null || xip1.isEmpty()|| tip1==null || tip1.isEmpty()){
            ToastUtils.showShort("车牌号码识别出错,请检查...");
            return;
        }
        // A mismatch blocks submission only when the plate is not 8 characters long. For example,
        // "ABC1234" against "ABC1235" is rejected, but any 8-character mXip1 passes whatever mTip1
        // holds.
        if( xip1.length()!=8 && !xip1.equals(tip1) ) {
            ToastUtils.showShort("车牌号码识别正页和副页不一致,请检查...");
            return;
        }

        // Only these five of the xip keys are required. mXip4, mXip5 and mXip8 are copied into the
        // bean even when they are empty.
        String xip2=mSp.getString("mXip2");
        String xip3=mSp.getString("mXip3");
        String xip6=mSp.getString("mXip6");
        String xip7=mSp.getString("mXip7");
        String xip9=mSp.getString("mXip9");
        if(xip2==null || xip2.isEmpty()){
            ToastUtils.showShort("车辆类型识别出错,请检查...");
            return;
        }
        if(xip3==null || xip3.isEmpty()){
            ToastUtils.showShort("所有人识别出错,请检查...");
            return;
        }
        if(xip6==null || xip6.isEmpty()){
            ToastUtils.showShort("品牌型号识别出错,请检查...");
            return;
        }
        if(xip7==null || xip7.isEmpty()){
            ToastUtils.showShort("vin识别出错,请检查...");
            return;
        }
        if(xip9==null || xip9.isEmpty()){
            ToastUtils.showShort("注册日期识别出错,请检查...");
            return;
        }
        Bean_add_carinfo bean_add_carinfo=new Bean_add_carinfo();
        Bean_add_carinfo.VehInfoBean vehInfoBean=new Bean_add_carinfo.VehInfoBean();
        vehInfoBean.setLICENSE(mSp.getString("mXip1"));
        vehInfoBean.setVEHICLETYPE(mSp.getString("mXip2"));
        vehInfoBean.setOWNER(mSp.getString("mXip3"));
        vehInfoBean.setADDRESS(mSp.getString("mXip4"));
        vehInfoBean.setUSETYPE(mSp.getString("mXip5"));
        vehInfoBean.setVEHICLEMODEL(mSp.getString("mXip6"));
        vehInfoBean.setVIN(mSp.getString("mXip7"));
        vehInfoBean.setFDJBH(mSp.getString("mXip8"));
        vehInfoBean.setREGISTERDATE(mSp.getString("mXip9"));

        vehInfoBean.setFILENO(mSp.getString("mTip2"));
        vehInfoBean.setSEATING(mSp.getString("mTip3"));
        // Numeric fields go through getStringToInt, so a missing or unparsable value is sent as 0
        // rather than stopping the submission.
        vehInfoBean.setGVM(getStringToInt(mSp.getString("mTip4")));
        vehInfoBean.setUM(getStringToInt(mSp.getString("mTip5")));
        vehInfoBean.setAL(getStringToInt(mSp.getString("mTip6")));
        vehInfoBean.setOVERALLDIMENSIOn(mSp.getString("mTip7"));
        vehInfoBean.setTM(getStringToInt(mSp.getString("mTip8")));
        // Concatenating with "" turns a null cached value into the four-letter string "null"
        // rather than a null field.
        vehInfoBean.setFUELTYPE(""+mSp.getString("mTip11"));
        bean_add_carinfo.setToken(mSp.getString("token"));
        vehInfoBean.setSB("");
        vehInfoBean.setREMARK("");
        vehInfoBean.setCREATETIME("");
        vehInfoBean.setSTANDARD(""+mSp.getString("pfCode"));
        vehInfoBean.setLICENSETYPE(""+mSp.getString("cpysCode"));
        vehInfoBean.setVEHID(mSp.getString("wcarId"));
        vehInfoBean.setVEHTYPE(mSp.getString("wvehType"));

        String  mIconPath1=mSp.getString("mIconPath1");
        String  mIconPath2=mSp.getString("mIconPath2");
        String  mIconPath3=mSp.getString("mIconPath3");
        String  mIconPath4=mSp.getString("mIconPath4");
        // The fourth photo is required too. Its absence stops submission here, after the other
        // checks have passed.
        if(mIconPath4==null || mIconPath4.isEmpty()) {
            ToastUtils.showShort("请拍随车清单在提交...");
            return;
        }
        // Slots are not filled in cache order: URL1 gets the second cached photo, URL2 the third,
        // URL3 the first and URL4 the fourth.
        vehInfoBean.setURL4(mIconPath4);
        vehInfoBean.setURL3(mIconPath1);
        vehInfoBean.setURL1(mIconPath2);
        vehInfoBean.setURL2(mIconPath3);


        bean_add_carinfo.setVehInfo(vehInfoBean);
        String json = new Gson().toJson(bean_add_carinfo);


        mProgress.showProgress();
        String[] key={  "data"};
        Object[] value={ json };
        HttpUtils1 httpUtils1=new HttpUtils1(getActivity());
        // Only the success callback is overridden, so this code never dismisses the progress
        // indicator for a request that does not reach sucess.
        httpUtils1.send_request("AddVehInfo",key,value, new HttpUtils1.callBack() {
            @Override
            public void sucess(String text) {
                if(mProgress!=null){
                    mProgress.dissmissProgress();
                }
                // An empty or null reply shows a failure toast. A reply that is not JSON, or that
                // lacks "result" or "errorMsg", throws inside the try and is swallowed, so no
                // popup appears. Because errorMsg is read first, that also happens when result is
                // success.
                if(text!=null&&!text.equals("")) {
                    try {
                        JSONObject jsnobject = new JSONObject(text);
                        String  result = jsnobject.getString("result");
                        String msg=jsnobject.getString("errorMsg");
                        if(result.equals("success")){
                            ToastUtils.showShort("成功!");
                            creatpop( R.layout.pop_view,"提交成功，请关注审核结果。");
                        }else {
                            creatpop( R.layout.pop_view, msg);
                        }
                    } catch (Exception e) {
                    }
                }else {
                    ToastUtils.showShort("失败!");
                }
            }
        });


    }

    /**
     * Removes every "kg" and parses the rest as a decimal int. For example, "1500kg" gives 1500.
     * Null, empty, "1.5" and "1,500kg" all give 0.
     */
    public int getStringToInt(String xx){
        int code=0;
        if(xx!=null&&!xx.isEmpty()) {
            try {
                code=Integer.parseInt(xx.replace("kg", ""));
            } catch (Exception e) {
            }
        }

            return code;

    }
    /**
     * Fills every text view and image from the cache. It needs both the bound views and mSp, so it
     * must be called after onActivityCreated and before onDestroyView.
     */
    public void  getInfo(Bean_get_statusWithUpdata bean_get_status,int type){
        mXip1.setText(mSp.getString("mXip1"));
        mXip2.setText(mSp.getString("mXip2"));
        mXip3.setText(mSp.getString("mXip3"));
        mXip4.setText(mSp.getString("mXip4"));
        mXip5.setText(mSp.getString("mXip5"));
        mXip6.setText(mSp.getString("mXip6"));
        mXip7.setText(mSp.getString("mXip7"));
        mXip8.setText(mSp.getString("mXip8"));
        mXip9.setText(mSp.getString("mXip9"));
        mXip10.setText(mSp.getString("mXip10"));
        mTip1.setText(mSp.getString("mTip1"));
        mTip2.setText(mSp.getString("mTip2"));
        mTip3.setText(mSp.getString("mTip3"));
        mTip4.setText(mSp.getString("mTip4"));
        mTip5.setText(mSp.getString("mTip5"));
        mTip6.setText(mSp.getString("mTip6"));
        mTip7.setText(mSp.getString("mTip7"));
        mTip8.setText(mSp.getString("mTip8"));
        mTip9.setText(mSp.getString("mTip9"));
        mTip10.setText(mSp.getString("mTip10"));
        mTip11.setText(mSp.getString("mTip11"));
        mcpys.setText(mSp.getString("cpysName"));
        mpfjd.setText(mSp.getString("pfName"));
        setImage(mImg1,mSp.getString("mIconPath1"));
        setImage(mImg2,mSp.getString("mIconPath2"));
        setImage(mImg3,mSp.getString("mIconPath3"));
        setImage(mImg4,mSp.getString("mIconPath4"));
    }
    /**
     * An empty path skips the load, so the view keeps whatever drawable the layout gave it.
     */
    private void setImage(ImageView img, String path){
        if(!path.isEmpty()){
            Glide.with(this).load(path).into(img);
        }
    }

    /**
     * The popup cannot be closed by touching outside it, so one of its buttons is the only way
     * out. mMainac serves only as the anchor for showing it centered in the window.
     */
    private void creatpop(int id ,String mass) {
        View view = LayoutInflater.from(getActivity()).inflate(id, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(view)
                .setFocusable(false)
                .setOutsideTouchable(false)//不能点击外部关闭
                .create();
        popWindow.showAtLocation(mMainac, Gravity.CENTER, 0, 0);//定义出现的位置
        handleListView(popWindow, view, mass);
    }

    /**
     * Both buttons do the same thing: they dismiss the popup and then finish the host activity,
     * ending the flow whatever the message said.
     */
    private void handleListView(final CustomPopWindow popWindow, View view,
                                String mass) {
        TextView mass_1 = view.findViewById(R.id.text1);
        mass_1.setText(mass);
        Button btn3 = view.findViewById(R.id.btn3);
        Button btn4 = view.findViewById(R.id.btn4);
        btn3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                getActivity().finish();
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                getActivity().finish();
            }
        });
    }

    /**
     * Type 1 encodes the file's raw bytes, using a buffer sized from file.length() and filled by a
     * single read. Type 2 scales the image through ImageFactory.ratio with 800 and 1000, then
     * encodes it as a JPEG at quality 60. Any other type, a file error or a null bitmap returns
     * "". Base64.DEFAULT inserts line breaks into the output.
     */
    private String GetPotoshopBase64(int type, String path) {
        File file;
        FileInputStream inputFile;
        byte[] buffer;
        String base64 = "";
        switch (type) {
            case 1:
                try {
                    file = new File(path);
                    inputFile = new FileInputStream(file);
                    buffer = new byte[(int) file.length()];
                    inputFile.read(buffer);
                    base64 = Base64.encodeToString(buffer, Base64.DEFAULT);
                    inputFile.close();

                    return base64;
                } catch (FileNotFoundException e) {
                } catch (IOException e) {
                }
                return "";
            case 2:
                try {
                    ImageFactory factory = new ImageFactory(getActivity());
                    Bitmap bitmap = factory.ratio(path, 800f, 1000f);

                    if (bitmap != null) {
                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, output);
                        String af = Base64.encodeToString(output.toByteArray(), Base64.DEFAULT);
                        output.flush();
                        output.close();
                        return af;
                    } else {
                        return "";
                    }
                } catch (FileNotFoundException e) {
                } catch (IOException e) {
                }
                return "";
        }
        return base64;
    }

    /**
     * Only the nextTip2 case acts. An IOException from update_mes is printed and then dropped, so
     * the user sees no message for it.
     */
    @OnClick({ R.id.img1, R.id.img2, R.id.img3, R.id.nextTip2 })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nextTip2:
                try {
                    update_mes();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

}
