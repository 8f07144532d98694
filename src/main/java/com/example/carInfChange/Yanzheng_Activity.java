/*
 * Runs a two-step phone verification. A valid mobile number sends SendSMS and starts a 60-second
 * countdown on the send label, and a success reply reveals the hidden code field. Submitting the
 * number and code sends DoLogin. On success, the number and the returned token are saved in the
 * "text" preferences, the stored valueKey picks the next screen, and this screen finishes. The
 * countdown label also acts as the send lock, because a new send is allowed only while it shows
 * the idle text.
 */
package com.example.carInfChange;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.carInfChange.add.AddCarInfo_activity;
import com.example.carInfChange.home.Shangbao_Activity;
import com.example.carInfChange.home_serch.Bean_login;
import com.example.carInfChange.home_serch.CheckInfo_activity;
import com.example.carInfChange.utils.BaseActivity;
import com.example.carInfChange.utils.HttpUtils1;
import com.example.carInfChange.utils.zhu_progress;
import com.google.gson.Gson;

/**
 * description：验证页面
 */
public class Yanzheng_Activity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.phone_num)
    EditText mPhoneNum;
    @BindView(R.id.send_mes)
    TextView mSendMes;
    @BindView(R.id.yanzheng_code)
    EditText mYanzhengCode;
    @BindView(R.id.btn_yanzheng)
    Button mBtnYanzheng;

    private Unbinder mUnbinder;
    private CountDownTimer mTimer;
    private zhu_progress mProgress;

    private int mKey = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yanzheng);
        mUnbinder = ButterKnife.bind(this);
        mProgress = new zhu_progress(this);
        // The code field stays hidden until the SMS request succeeds.
        mYanzhengCode.setVisibility(View.GONE);
        // 倒计时
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left; for example, 59500 ms left shows 59.
                mSendMes.setText("还剩" + (millisUntilFinished / 1000) + "秒");
            }

            @Override
            public void onFinish() {
                mSendMes.setText("发送验证码");
            }
        };
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling alone would freeze the countdown text, so onFinish is called by hand to
        // restore the idle label and allow a new send.
        mTimer.cancel();
        mTimer.onFinish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
    }

    public void back_finish(View view) {
        finish();
    }

    @OnClick({R.id.send_mes, R.id.btn_yanzheng})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_mes:
                if (!RegexUtils.isMobileExact(mPhoneNum.getText().toString())) {
                    ToastUtils.showShort("请检测手机号码是否正确");
                } else if ("发送验证码".equals(mSendMes.getText().toString())) {
                    mTimer.start();
                    send_mes();
                }
                break;
            case R.id.btn_yanzheng:
                KeyboardUtils.hideSoftInput(Yanzheng_Activity.this);
                String yanCode = mYanzhengCode.getText().toString();
                // An empty code is ignored without any message.
                if (yanCode.isEmpty() || yanCode == null) {
                } else {
                    send_login();
                }
                break;
        }
    }

    // 发送验证码
    private void send_mes() {
        String phone = mPhoneNum.getText().toString();
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请检测手机号码是否正确");
            return;
        }
        String data = "{\"phoneNumber\":\"" + phone + "\"";
        data = data + "}";
        //请求接口
        String[] parm = new String[]{"data"};
        Object[] datebody = new Object[]{data};
        new HttpUtils1(this).send_request("SendSMS", parm, datebody, new HttpUtils1.callBack() {
            @Override
            public void sucess(String data) {
                handleSmsReply(data);
            }
        });
    }

    private void handleSmsReply(String resText) {
        try {
            Gson gson = new Gson();
            // A parse error or a null reply is printed and told as a failure.
            easy_back_bean easy_back_bean = gson.fromJson(resText, easy_back_bean.class);
            // Only a "success" result reveals the code field; any other result shows the reply's
            // message.
            if ("success".equals(easy_back_bean.getResult())) {
                mYanzhengCode.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.showShort("" + easy_back_bean.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("失败!");
        }
    }

    // 验证
    private void send_login() {
        String phone = mPhoneNum.getText().toString();
        String yanCode = mYanzhengCode.getText().toString();

        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请检测手机号码是否正确");
            return;
        } else if (yanCode == null || yanCode.isEmpty()) {
            ToastUtils.showShort("请输入验证码");
            return;
        }

        mProgress.showProgress();
        String data = " {";
        data = data + "\"phoneNumber\":\"" + phone + "\",";
        data = data + "\"code\":\"" + yanCode + "\"}";

        //请求接口
        String[] parm = new String[]{"data"};
        Object[] datebody = new Object[]{data};
        new HttpUtils1(this).send_request("DoLogin", parm, datebody, new HttpUtils1.callBack() {
            @Override
            public void sucess(String data) {

                // The dialog is closed before the reply is parsed, so a parse failure also leaves
                // it closed.
                if (mProgress != null) {
                    mProgress.dissmissProgress();
                }
                handleLoginReply(data);
            }
        });
    }

    private void handleLoginReply(String resText) {
        try {
            Gson gson = new Gson();
            Bean_login bean_login = gson.fromJson(resText, Bean_login.class);
            if ("success".equals(bean_login.getResult())) {
                ToastUtils.showShort("验证成功");
                SPUtils spUtils = SPUtils.getInstance("text");
                spUtils.put("phone", mPhoneNum.getText().toString());
                // The token is saved under the key userid. Prefixing "" turns a null token into
                // the text null.
                spUtils.put("userid", "" + bean_login.getData().getToken());

                Intent intent = null;
                // valueKey comes from the same preferences file. "1" opens CheckInfo_activity, "2"
                // opens AddCarInfo_activity, and any other or missing value opens
                // Shangbao_Activity with type "2".
                String valueKey = spUtils.getString("valueKey");
                if ("1".equals(valueKey)) {
                    intent = new Intent(this, CheckInfo_activity.class);
                } else if ("2".equals(valueKey)) {
                    intent = new Intent(this, AddCarInfo_activity.class);
                } else {
                    intent = new Intent(this, Shangbao_Activity.class);
                    intent.putExtra("type", "2");
                }

                startActivity(intent);
                // Finishing removes this screen, so going back from the next screen does not
                // return to it.
                finish();
            } else {
                ToastUtils.showShort("" + bean_login.getErrorMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("失败!");
        }
    }
}
