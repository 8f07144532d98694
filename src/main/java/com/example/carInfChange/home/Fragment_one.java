/*
 * Runs a vehicle lookup screen. The user picks a plate colour with three toggle buttons, types a
 * plate on a custom keyboard and the last eight VIN characters, then searches. A search validates
 * both inputs and sends them as one JSON string through HttpUtils2. On reply it fills the result
 * panel and saves the found record to the "text" preferences store. colorKey is the shared state
 * tying the colour buttons, the request and the saved record together, and it is reset to "2"
 * whenever the fragment pauses; popups from creatpop report an empty result or a notice.
 */
package com.example.carInfChange.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.carInfChange.R;
import com.example.carInfChange.home_serch.Bean_getPFhomeSelect;
import com.example.carInfChange.home_serch.Fuzhu_activity2;
import com.example.carInfChange.utils.AlphabetReplaceMethod;
import com.example.carInfChange.utils.CustomPopWindow;
import com.example.carInfChange.utils.HttpUtils2;
import com.example.carInfChange.utils.KeyboardUtil;
import com.example.carInfChange.utils.zhu_progress;
import com.google.gson.Gson;

import java.util.List;

public class Fragment_one extends Fragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and nulled by unbind in onDestroyView, so these
     * fields are usable only between those two calls.
     */
    @BindView(R.id.car_num)
    EditText mCarNum;
    @BindView(R.id.vin6)
    EditText mVin6;
    @BindView(R.id.btn_huang)
    Button mBtnHuang;
    @BindView(R.id.btn_lan)
    Button mBtnLan;
    @BindView(R.id.btn_qita)
    Button mBtnQita;
    @BindView(R.id.search_btn)
    Button mSearchBtn;
    @BindView(R.id.select_line)
    LinearLayout mSelectLine;
    @BindView(R.id.tipCarNum)
    TextView mTipCarNum;
    @BindView(R.id.tipVin8)
    TextView mTipVin8;
    @BindView(R.id.tipPf)
    TextView mTipPf;
    @BindView(R.id.tipRy)
    TextView mTipRy;
    @BindView(R.id.tipChange)
    TextView mTipChange;
    @BindView(R.id.btn_yewu)
    Button mBtnYewu;
    @BindView(R.id.main_tree)
    RelativeLayout mMainTree;
    @BindView(R.id.sp_type)
    Spinner mSpType;
    @BindView(R.id.sp_city)
    Spinner mSpCity;
    @BindView(R.id.btn_shiyong)
    Button mBtnShiyong;

    /**
     * Drives the custom plate keyboard attached to mCarNum. Created in onActivityCreated and then
     * used without null checks by the VIN handlers and onPause.
     */
    private KeyboardUtil mKeyboardUtil;
    /**
     * Plate colour code sent as Licensetype: "2" for btn_huang, "1" for btn_lan, "9" for btn_qita.
     * Starts at "2" to match the button selected by default.
     */
    private String colorKey = "2";
    private String mCarCode;
    /**
     * Shown when a request starts and dismissed in its reply callback.
     */
    private zhu_progress mProgress;
    private String mCity;
    /**
     * Returned by bind; onDestroyView releases the bound views through it.
     */
    Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so layout params declared on the layout's root view are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_one, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mProgress = new zhu_progress(getActivity());
        // Binds the custom keyboard to the plate field from the start, so the touch handler below
        // normally takes its else branch.
        mKeyboardUtil = new KeyboardUtil(getActivity(), mCarNum);
        mVin6.setTransformationMethod(new AlphabetReplaceMethod());
        // Touching the plate field hides the system soft keyboard and shows the custom one.
        // Returning false lets the EditText still handle the touch, so it gains focus and places
        // the cursor. The null branch rebuilds the helper if it is missing.
        mCarNum.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                KeyboardUtils.hideSoftInput(getActivity());
                if (mKeyboardUtil == null) {
                    mKeyboardUtil = new KeyboardUtil(getActivity(), mCarNum);
                    mKeyboardUtil.hideSoftInputMethod();
                    mKeyboardUtil.showKeyboard();
                } else {
                    mKeyboardUtil.showKeyboard();
                }
                return false;
            }
        });
        // Moving to the VIN field, by touch or click, hides the custom plate keyboard. Returning
        // false leaves normal touch handling in place.
        mVin6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                mKeyboardUtil.hideKeyboard();
                return false;
            }
        });

//       默认显示黄色牌
        mBtnHuang.setSelected(true);
        mVin6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mKeyboardUtil.hideKeyboard();
            }
        });


    }

    /**
     * On every pause the keyboard is hidden and the colour choice goes back to "2":
     * defaultShowIndicator clears the other two buttons and btn_huang is reselected. A returning
     * user therefore always starts from the default.
     */
    @Override
    public void onPause() {
        super.onPause();
        mKeyboardUtil.hideKeyboard();
        colorKey="2";
        defaultShowIndicator();
        mBtnHuang.setSelected(true);
    }

    /**
     * Re-reads both fields, trimmed as onClick checks them, and builds the request JSON by
     * concatenation. For example, plate A12345, colorKey "2" and vin "ab12cd34" give
     * {"License":"A12345","Licensetype":"2","vin8":"AB12CD34"}.
     */
    private void send_mes() {
        // Hides the previous result before the new query so old values are not shown while
        // waiting. handleQueryReply shows the panel again only when a record comes back.
        mSelectLine.setVisibility(View.GONE);
        String carNum = mCarNum.getText().toString().trim();
        String vin6 = mVin6.getText().toString().trim();
        // Only the VIN is uppercased; the plate goes out as typed, apart from trimming.
        String uppaerVin6=vin6.toUpperCase();
        if (carNum.isEmpty()) {
            ToastUtils.showShort("请输入车牌号 ");
            return;
        }
        if (vin6.isEmpty()) {
            ToastUtils.showShort("请输入vin后8位号");
            return;
        }
        // Dismissed only inside the success callback below.
        mProgress.showProgress();
        String en = "{\"License\":\"" + carNum + "\",";
        en += "\"Licensetype\":\"" + colorKey + "\",";
        en += "\"vin8\":\"" + uppaerVin6 + "\"";
        en += "}";
        // The whole JSON text travels as the single parameter dataJson of the GetVehInfoForCorrect
        // call.
        String[] keyStrings={"dataJson"};
        Object[] objects={en};
        new HttpUtils2(getActivity()).send_request("GetVehInfoForCorrect",
                keyStrings, objects, new HttpUtils2.callBack() {
            @Override
            public void sucess(String data) {
                if (mProgress != null) {
                    mProgress.dissmissProgress();
                }
                handleQueryReply(data);
            }
        });
    }

    /**
     * Parses the reply with Gson and uses only the first record. Any exception while parsing or
     * reading, such as malformed JSON or a reply that yields no object, lands in the catch and
     * shows an error toast.
     */
    private void handleQueryReply(String s) {
        try {
            Gson gson = new Gson();
            Bean_getPFhomeSelect mBean = gson.fromJson(s, Bean_getPFhomeSelect.class);
            List<Bean_getPFhomeSelect.ContentBean> content = mBean.getContent();

            // A missing or empty list shows a toast and the empty-result popup, and leaves the
            // result panel hidden.
            if ((content == null) || (content.size() == 0)) {
                ToastUtils.showShort("没有记录");
                creatpop(R.layout.pop_view, "没有查询到车辆信息,请新增车辆信息");
                return;
            }
            mSelectLine.setVisibility(View.VISIBLE);

            Bean_getPFhomeSelect.ContentBean contentBean = content.get(0);
            String license = contentBean.getLICENSE();
            String vin = contentBean.getVIN();
            String standardt = contentBean.getSTANDARDT();
            String fueltypet = contentBean.getFUELTYPET();
            String standard = contentBean.getSTANDARD();

            // Saves the record to the "text" store. cartype is the colour currently selected here,
            // not a value from the reply.
            SPUtils spUtils = SPUtils.getInstance("text");
            spUtils.put("carnum", license);
            spUtils.put("cartype", colorKey);
            spUtils.put("vin", vin);
            spUtils.put("standard", standard);
            // vin8 is updated only for a VIN of at least eight characters. For example, the
            // 17-character VIN ABCDEFGHJ12345678 gives substring(9, 17) = 12345678. A shorter or
            // empty VIN leaves mTipVin8 and the saved vin8 at their earlier values.
            if (!(TextUtils.isEmpty(vin)) && (vin.length() >= 8)) {

                String lastEight = vin.substring(vin.length() - 8, vin.length());
                mTipVin8.setText("" + lastEight);
                spUtils.put("vin8", "" + lastEight);
            }
            // Concatenating with "" turns a missing field into the text null rather than throwing.
            mTipCarNum.setText("" + license);
            mTipPf.setText("" + standardt);
            mTipRy.setText("(" + fueltypet + ")");
        } catch (Exception e) {
            ToastUtils.showShort("请检查车牌和vin后8位是否正确");
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field, so code that runs after this must not touch them.
        unbinder.unbind();
    }

    /**
     * One handler for the six bound click ids. Each colour button sets colorKey, clears the other
     * two through defaultShowIndicator and then selects itself.
     */
    @OnClick({R.id.btn_huang, R.id.btn_lan, R.id.btn_qita, R.id.search_btn, R.id.tipChange, R.id.btn_shiyong})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_shiyong:
                Intent intent = new Intent();
                intent.setClass(getActivity(), Fuzhu_activity2.class);
                startActivity(intent);
                break;
            case R.id.btn_huang:
                colorKey = "2";
                defaultShowIndicator();
                mBtnHuang.setSelected(true);
                break;
            case R.id.btn_lan:
                colorKey = "1";
                defaultShowIndicator();
                mBtnLan.setSelected(true);
                break;
            case R.id.btn_qita:
                colorKey = "9";
                defaultShowIndicator();
                mBtnQita.setSelected(true);
                break;


            // An empty plate or VIN stops here with a toast; send_mes runs only when both are
            // present.
            case R.id.search_btn:
                String carNum = mCarNum.getText().toString().trim();
                String vin6 = mVin6.getText().toString().trim();
                if (carNum.isEmpty()) {
                    ToastUtils.showShort("请输入车牌号 ");
                    return;
                }


                if (vin6.isEmpty()) {
                    ToastUtils.showShort("请输入vin后8位号");
                    return;
                }

                send_mes();
                break;
            // Shows a fixed notice in the shared popup layout.
            case R.id.tipChange:
                creatpop(R.layout.pop_view, "该功能涉及车辆信息安全，不再开放，需纠正车辆排放阶段的，请到河南省内任意一家机动车排放检验机构进行现场纠正。");
                break;
            default:
                break;
        }
    }

    /**
     * Clears the two buttons that do not match colorKey and leaves the matching one alone; the
     * caller then selects it. For example, colorKey "9" clears btn_huang and btn_lan. An unknown
     * key clears nothing.
     */
    private void defaultShowIndicator() {
        switch (colorKey) {
            case "1":
                mBtnHuang.setSelected(false);
                mBtnQita.setSelected(false);
                break;
            case "2":
                mBtnLan.setSelected(false);
                mBtnQita.setSelected(false);
                break;
            case "9":
                mBtnHuang.setSelected(false);
                mBtnLan.setSelected(false);
                break;
            default:
                break;
        }
    }
    //************************************ 显示悬浮窗  ********************************************

    private void creatpop(int id, String neir) {
        // 将布局文件转换成View对象，
        View contentView = LayoutInflater.from(getActivity()).inflate(id, null);
        // 利用构造器模式得到PopWIndow的实例，并为一些像宽，高的属性设置
        final CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .setFocusable(false)
                .setOutsideTouchable(false).create();
        // 显示PopupWindow
        popWindow.showAtLocation(mMainTree, Gravity.CENTER, 0, 0);
        // Fills and wires the popup after it is shown centred over mMainTree. It is created
        // without focus and with outside touches off.
        handleListView(popWindow, contentView, neir);
    }

    /**
     * Expects the inflated layout to contain text1, btn3 and btn4. Both buttons only dismiss the
     * popup.
     */
    private void handleListView(CustomPopWindow popWindow, View contentView, String neir) {
        TextView text1 = contentView.findViewById(R.id.text1);
        Button btn3 = contentView.findViewById(R.id.btn3);
        Button btn4 = contentView.findViewById(R.id.btn4);
        text1.setText(neir);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });


        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();

            }
        });

    }

}
