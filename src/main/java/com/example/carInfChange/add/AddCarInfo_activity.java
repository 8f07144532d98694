/*
 * Lets the user enter a plate number and VIN, sends them to the "SearchVehInfo" service and shows
 * the reply's message in a dialog, while hosting five entry pages in a tabbed ViewPager. onCreate
 * binds the views, registers with EventBus, wires the input and toggle listeners, blanks a set of
 * keys in the "text" SPUtils store, and then builds the tabs through setTop. setTop recreates the
 * fragments and the adapter on each call, and the last tab hands mData and skey to its fragment
 * when selected. get_mes can replace mData and skey from a "SearchWork" reply and then rebuild the
 * tabs. Back presses and back_finish show an exit confirmation popup.
 */
package com.example.carInfChange.add;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.carInfChange.R;
import com.example.carInfChange.home_serch.Bean_get_statusWithUpdata;
import com.example.carInfChange.home_serch.MyViewPagerAdapter;
import com.example.carInfChange.utils.BaseActivity;
import com.example.carInfChange.utils.CustomPopWindow;
import com.example.carInfChange.utils.HttpUtils1;
import com.example.carInfChange.utils.KeyboardUtil;
import com.example.carInfChange.utils.MessageEvent;
import com.example.carInfChange.utils.zhu_progress;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class AddCarInfo_activity extends BaseActivity {
    private KeyboardUtil mKeyboardUtil;
    private zhu_progress mProgress;
    private Unbinder mUnbinder;
    private SPUtils mSp;
    private String mshengchan, mxinghao, mzhizao, mcaryanse, mjinqi, mjinqifangshi, mbiansu,
            mpaifang, mbiansuqi = "";
    /**
     * skey starts at 1 and becomes 2 only in get_mes when the reply status is neither 10 nor 4; mI
     * holds that parsed status.
     */
    private int skey = 1, mI;

    /**
     * Starts as an empty bean so the preview page always receives a non-null object, even before
     * any server reply has been parsed.
     */
    private Bean_get_statusWithUpdata mData = new Bean_get_statusWithUpdata();

    private AddFagment1 mMyFragment1;
    private AddFagment2 mMyFragment2;
    private AddFagment3 mMyFragment3;
    private AddFagment4 mMyFragment4;
    private AddFagment5 mMyFragment5;
    private ArrayList<Fragment> mFragments;
    private String[] mTitle2;
    private LinearLayout mLinearLayout;

    @BindView(R.id.title)
    TextView mTitle;//标题
    @BindView(R.id.toggle)
    TextView mToggle;//切换
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;//标签
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.mainac)
    LinearLayout mMainac;//主体
    @BindView(R.id.carnum)
    EditText mcarnum;
    @BindView(R.id.vin)
    EditText mvin;
    @BindView(R.id.sreach)
    TextView msreach;
    @BindView(R.id.cxlin)
    LinearLayout mcxlin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addcarinfo);
        mUnbinder = ButterKnife.bind(this);
        mProgress = new zhu_progress(this);
        mSp = SPUtils.getInstance("text");
        // Created here, before any listener can fire, so onPause and the VIN touch listener can
        // call it without a null check.
        mKeyboardUtil = new KeyboardUtil(this, mcarnum);
        EventBus.getDefault().register(this);
        // The plate is checked before the VIN, so with both fields blank only the plate prompt
        // appears; whitespace-only input counts as blank.
        msreach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mcarnum.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入车牌号码!");
                } else if (mvin.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入VIN!");
                } else {
                    GetcarNum();
                }
            }
        });
        // Swaps the system keyboard for the custom one on the plate field; returning false lets
        // the EditText still handle the touch for focus and cursor placement.
        mcarnum.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideSoftInput(AddCarInfo_activity.this);//隐藏软键盘
                if (mKeyboardUtil == null) {
                    mKeyboardUtil = new KeyboardUtil(AddCarInfo_activity.this, mcarnum);
                    mKeyboardUtil.hideSoftInputMethod();//隐藏软键盘
                    mKeyboardUtil.showKeyboard();//显示自定义键盘
                } else {
                    mKeyboardUtil.showKeyboard();//显示自定义键盘
                }
                return false;
            }
        });
        // Touching the VIN field hides the custom plate keyboard; returning false keeps normal
        // touch handling, so the system input can be used there.
        mvin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mKeyboardUtil.hideKeyboard();//隐藏自定义键盘

                return false;
            }
        });
        // The button label names the action the next tap will perform: "显示" while the panel is
        // hidden, "隐藏" while it is shown.
        mToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mcxlin.getVisibility() == View.VISIBLE) {
                    mcxlin.setVisibility(View.GONE);
                    mToggle.setText("显示");
                } else {
                    mcxlin.setVisibility(View.VISIBLE);
                    mToggle.setText("隐藏");
                }
            }
        });

        // Each launch overwrites these keys in the shared "text" store with empty strings, so
        // values stored under them earlier are not seen by the pages.
        mSp.put("mIconPath1", "");
        mSp.put("mIconPath2", "");
        mSp.put("mIconPath3", "");
        mSp.put("mIconPath4", "");

        mSp.put("mXip1", "");
        mSp.put("mXip2", "");
        mSp.put("mXip3", "");
        mSp.put("mXip4", "");
        mSp.put("mXip5", "");
        mSp.put("mXip6", "");
        mSp.put("mXip7", "");
        mSp.put("mXip8", "");
        mSp.put("mXip9", "");
        mSp.put("mXip10", "");

        mSp.put("cpysCode", "");
        mSp.put("cpysName", "");
        mSp.put("pfCode", "");
        mSp.put("pfName", "");

        mSp.put("mTip1", "");
        mSp.put("mTip2", "");
        mSp.put("mTip3", "");
        mSp.put("mTip4", "");
        mSp.put("mTip5", "");
        mSp.put("mTip6", "");
        mSp.put("mTip7", "");
        mSp.put("mTip8", "");
        mSp.put("mTip9", "");
        mSp.put("mTip10", "");
        mSp.put("mTip11", "");

        mSp.put("wcarId", "");
        mSp.put("wvehType", "");

        // First build of the tabs, using skey 1 and the empty mData.
        setTop();
    }

    /**
     * Reads userid, carnum and vin8 from the "text" store and sends them as one JSON string under
     * the single request parameter "data".
     */
    private void get_mes() {
        SPUtils sp = SPUtils.getInstance("text");
        String userid = sp.getString("userid");
        String mps = sp.getString("carnum");
        String vin8 = sp.getString("vin8");
        String data = "{\"userid\":\"" + userid + "\",";
        data = data + "\"LICENSE\":\"" + mps + "\",";
        data = data + "\"VIN\":\"" + vin8 + "\"";
        data = data + "}";
        String[] strings = {"data"};
        Object[] objects = {data};
        HttpUtils1 httpUtils = new HttpUtils1(this);
        httpUtils.send_request("SearchWork", strings, objects, new HttpUtils1.callBack() {
            @Override
            public void sucess(String data) {
                // Dismissed before any parsing, so the progress view closes on every reply branch.
                if (mProgress != null) {
                    mProgress.dissmissProgress();
                }
                if (data != null && !data.equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // getString throws if "result" or "errorMsg" is missing; the catch below
                        // then falls back to rebuilding the tabs.
                        String result = jsonObject.getString("result");//success
                        String errorMsg = jsonObject.getString("errorMsg");
                        if (result.equals("success")) {
                            Gson gson = new Gson();
                            mData = gson.fromJson(data, Bean_get_statusWithUpdata.class);
                            String status = mData.getData().getSTATUS();
                            // A non-numeric STATUS makes parseInt throw, which is caught below;
                            // e.g. "10" or "4" shows the exit popup, while "3" sets skey to 2 and
                            // rebuilds the tabs.
                            mI = Integer.parseInt(status);
                            if (mI == 10) {
                                creatpop(R.layout.pop_view);
                            } else if (mI == 4) {
                                creatpop(R.layout.pop_view);
                            } else {
                                skey = 2;
                                setTop();
                            }
                        } else {//补全错误
                            // An error reply, a parsing failure and an empty reply all rebuild the
                            // tabs with whatever mData and skey already hold.
                            setTop();
                        }
                    } catch (Exception e) {
                        setTop();
                    }
                } else {//请求出错
                    setTop();
                }
            }
        });
    }

    /**
     * Every call inflates a new view and popup; the popup is not focusable and ignores outside
     * touches, so it closes only through its own buttons.
     */
    private void creatpop(int id) {
        CustomPopWindow mCustomPopWindow = null;
        View view = LayoutInflater.from(this).inflate(id, null);
        CustomPopWindow.PopupWindowBuilder popbuild = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .setFocusable(false)
                .setOutsideTouchable(false);
        mCustomPopWindow = popbuild.create().showAtLocation(mMainac, Gravity.CENTER, 0, 0);
        handleListView(mCustomPopWindow, view);
    }

    /**
     * Confirm finishes the activity; cancel dismisses only this popup instance.
     */
    private void handleListView(CustomPopWindow mCustomPopWindow, View view) {
        TextView textView = view.findViewById(R.id.text1);//提示内容
        textView.setText("请确认退出");//提示内容
        Button btnConfirm = view.findViewById(R.id.btn3);//确定
        Button btnCancel = view.findViewById(R.id.btn4);//取消
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//退出
                finish();
            }
        });
        //取消
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomPopWindow.dismiss();
            }
        });
    }

    /**
     * Runs on the main thread, so the pager can be changed directly; "sb1" selects index 1, "sb2"
     * selects index 2, and any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MessageEvent event) {
        if ("sb1".equals(event.getMessage())) {
            mViewPager.setCurrentItem(1);
        }
        if ("sb2".equals(event.getMessage())) {
            mViewPager.setCurrentItem(2);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the custom keyboard from staying visible while the activity is not in the
        // foreground.
        mKeyboardUtil.hideKeyboard();//隐藏键盘
    }

    /**
     * Each call creates new fragments and a new adapter, so any state held by earlier page
     * instances is not carried over.
     */
    private void setTop() {
        setFragment();
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        myViewPagerAdapter.setDatas(mFragments, mTitle2);
        mViewPager.setAdapter(myViewPagerAdapter);
        // A limit of 4 keeps all five pages alive, since four on each side of any selected page
        // covers the whole set.
        mViewPager.setOffscreenPageLimit(4);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    // Position 4 is the fifth tab, "预览提交", which holds mMyFragment4 because
                    // setFragment places mMyFragment5 at index 3.
                    case 4:
                        mMyFragment4.getInfo(mData, skey);
                        break;
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Child 0 of the TabLayout is taken as its tab strip, so this cast depends on TabLayout's
        // internal view structure.
        mLinearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        // 设置分割线的状态
        mLinearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // 设置分割线间隔,单位为像素
        mLinearLayout.setDividerPadding(140);
        // 设置分割线的样式
        mLinearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.divider_vertical));
        // 设置背景颜色
        mLinearLayout.setBackgroundColor(getResources().getColor(R.color.white));

        // Converts 10dp to pixels with the system display metrics; e.g. at density 3.0 both
        // margins become 30px.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, Resources.getSystem().getDisplayMetrics());
        int margin1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, Resources.getSystem().getDisplayMetrics());


        for (int i = 0; i < mLinearLayout.getChildCount(); i++) {
            View child = mLinearLayout.getChildAt(i);
            // A width of 0 with weight 1 makes every tab share the strip width equally, whatever
            // the length of its title.
            LinearLayout.LayoutParams childParam = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            childParam.leftMargin = margin;
            childParam.rightMargin = margin1;
            child.setLayoutParams(childParam);
        }
    }

    private void setFragment() {
        mMyFragment1 = new AddFagment1();
        mMyFragment2 = new AddFagment2();
        mMyFragment3 = new AddFagment3();
        mMyFragment4 = new AddFagment4();
        mMyFragment5 = new AddFagment5();

        mFragments = new ArrayList<>();
        mFragments.add(mMyFragment1);
        mFragments.add(mMyFragment2);
        mFragments.add(mMyFragment3);
        // The list order differs from the field numbering, and titles match by index: index 3 is
        // AddFagment5 ("随车清单") and index 4 is AddFagment4 ("预览提交").
        mFragments.add(mMyFragment5);
        mFragments.add(mMyFragment4);
        mTitle2 = new String[]{"车辆照片", "行驶证正页", "行驶证副页", "随车清单", "预览提交"};
    }

    //获取车辆信息
    private void GetcarNum() {
        // The progress view shown here is dismissed at the start of the reply callback.
        mProgress.showProgress();
        SPUtils sp = SPUtils.getInstance("text");
        String token = sp.getString("token");
        String data = "{\"token\":\"" + token + "\",";
        // JSONObject.quote escapes the text and wraps it in quotes; e.g. ABC becomes "ABC" inside
        // the payload.
        data = data + "\"license\":" + JSONObject.quote(mcarnum.getText().toString().trim()) + ",";
        data = data + "\"VIN\":" + JSONObject.quote(mvin.getText().toString().trim());
        data = data + "}";
        String[] strings = {"data"};
        Object[] objects = {data};
        HttpUtils1 httpUtils = new HttpUtils1(this);
        httpUtils.send_request("SearchVehInfo", strings, objects, new HttpUtils1.callBack() {
            @Override
            public void sucess(String data) {
                if (mProgress != null) {
                    mProgress.dissmissProgress();
                }
                if (data != null && !data.equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String result = jsonObject.getString("result");//success
                        String errormsg = jsonObject.getString("errorMsg");
                        if (result.equals("success")) {
                            // An empty msg is replaced by a fixed notice; a missing "data" or
                            // "msg" throws, and the empty catch below ends the call without
                            // showing any message.
                            String s = jsonObject.getJSONObject("data").getString("msg");
                            if (s.isEmpty()) {
                                s = "查询车辆信息为空!";
                            } else {
                                s = jsonObject.getJSONObject("data").getString("msg");
                            }
                            msgShow(s);
                        } else {
                            msgShow(errormsg);
                        }
                    } catch (Exception e) {
                    }
                } else {
                    // Only a null or empty reply produces this toast; a reply that cannot be
                    // parsed shows nothing.
                    ToastUtils.showShort("获取车辆信息失败!");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in onCreate, and unbind sets the bound view
        // fields back to null.
        EventBus.getDefault().unregister(this);
        mUnbinder.unbind();
    }

    /**
     * Its public (View) signature is the form a layout's android:onClick attribute needs.
     */
    public void back_finish(View view) {
        creatpop(R.layout.pop_view);
    }

    /**
     * Shows msg in a plain dialog whose single button only dismisses it.
     */
    private void msgShow(String msg) {
        android.app.AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(msg);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        creatpop(R.layout.pop_view);
    }
}
