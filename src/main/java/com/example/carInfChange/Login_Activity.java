/*
 * Signs the user in with a phone number and password and can also request an SMS code. onCreate
 * binds the views, asks for camera and storage permission, starts an update check, prepares a
 * 60-second countdown for the SMS label and refills both fields from the "text" preferences.
 * Tapping the SMS label runs send_mes and then handleSmsReply. Tapping the button hashes the
 * password and runs send_login and then handleLoginReply. On success that saves the token, account
 * type, phone and typed password and opens ShList_Activity or MainActivity.
 */
package com.example.carInfChange;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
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
import com.example.carInfChange.home_serch.Bean_login;
import com.example.carInfChange.update.UpdateManager;
import com.example.carInfChange.utils.BaseActivity;
import com.example.carInfChange.utils.HttpUtils1;
import com.example.carInfChange.utils.zhu_progress;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class Login_Activity extends BaseActivity {

    private static final int REQUEST_GETPESSION = 0;
    private static final String[] PERMISSION_GETPESSION = new String[]{"android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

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
    private int mKey = 2;
    /**
     * Drives the SMS label. The label's text also serves as the state that tells onClick whether a
     * code may be sent.
     */
    private CountDownTimer mTimer;
    private zhu_progress mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mUnbinder = ButterKnife.bind(this);
        mProgress = new zhu_progress(Login_Activity.this);
        getpessionWithPermissionCheck();
        new UpdateManager(this).checkUpdateInfo();
        // Runs 60000 ms in total with a tick every 1000 ms. onTick shows whole seconds left by
        // integer division, so l = 45300 shows 45.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                mSendMes.setText("还剩" + l / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                mSendMes.setText("发送验证码");
            }
        };

        SPUtils mSpUtils = SPUtils.getInstance("text");
        mPhoneNum.setText(mSpUtils.getString("useName", ""));
        // The password field is refilled from "pwd", which handleLoginReply saves and
        // EditPwd_Activity clears after a password change.
        mYanzhengCode.setText(mSpUtils.getString("pwd", ""));
    }

    @NeedsPermission({"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})
    void getpession() {

    }

    @Override
    public void onStop() {
        super.onStop();
        // cancel alone would leave the countdown text showing. Calling onFinish directly restores
        // the idle label, so a new code can be requested on return.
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
                String phoneNum = mPhoneNum.getText().toString();
                // Checked here as well as in send_mes, so an invalid number neither starts the
                // countdown nor sends a request.
                boolean mobilePhone = RegexUtils.isMobileExact(phoneNum);
                if (!mobilePhone) {
                    ToastUtils.showShort("请检测手机号码是否正确");
                    return;
                }
                // Only the idle label allows a send; while counting, the label shows seconds, so
                // extra taps do nothing. The timer starts before the request, whatever the reply
                // turns out to be.
                if ("发送验证码".equals(mSendMes.getText().toString())) {
                    mTimer.start();
                    send_mes();
                } else {
                    return;
                }

                break;
            case R.id.btn_yanzheng:
                KeyboardUtils.hideSoftInput(Login_Activity.this);
                String phoneNum1 = mPhoneNum.getText().toString();
                String loginCode = mYanzhengCode.getText().toString();
                // Only an empty password stops the login. The phone number is sent as typed,
                // without the mobile-number check used on the SMS path.
                if (loginCode == null || loginCode.isEmpty()) {
                    ToastUtils.showShort("密码不能为空");
                    return;
                }
                send_login(phoneNum1, loginCode);
                break;
        }
    }


    private void send_mes() {
        //发送验证码
        String phoneNumber = mPhoneNum.getText().toString();
        boolean mobilePhone = RegexUtils.isMobileExact(phoneNumber);
        if (!mobilePhone) {
            ToastUtils.showShort("请检测手机号码是否正确");
            return;
        }
        // The request body is {"phoneNumber":"…"}, sent as the one "data" parameter.
        String data = "{\"phoneNumber\":\"" + phoneNumber + "\"";
        data += "}";
        String[] keys = new String[]{"data"};
        Object[] values = new Object[]{
                data
        };
        HttpUtils1 mHttpUtils = new HttpUtils1(Login_Activity.this);
        mHttpUtils.send_request("SendSMS", keys, values, new HttpUtils1.callBack() {
            @Override
            public void sucess(String resText) {
                handleSmsReply(resText);
            }
        });
    }

    /**
     * Maps the SendSMS reply onto easy_back_bean. On "success" the code field is made visible;
     * otherwise the server's message is toasted. Any parse error or null field shows a generic
     * failure toast.
     */
    private void handleSmsReply(String resText) {
        try {
            Gson mGson = new Gson();
            easy_back_bean mBean_sms = mGson.fromJson(resText, easy_back_bean.class);
            String mes = mBean_sms.getResult();
            if ("success".equals(mes)) {
                mYanzhengCode.setVisibility(View.VISIBLE);
            } else {
                String message = mBean_sms.getMessage();
                ToastUtils.showShort(message + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("失败!");
        }
    }

    /**
     * pass is sent as its uppercase MD5 hex, not as typed. The progress dialog stays up until the
     * DoLogin callback dismisses it.
     */
    private void send_login(String phone, String pass) {
        //登录
        String nPass = getMD5(pass);
        mProgress.showProgress();
        String data = " {\"phoneNumber\":\"" + phone + "\",\"password\":\"" + nPass + "\"}";
        String[] keys = new String[]{"data"};
        Object[] values = new Object[]{
                data
        };
        HttpUtils1 mHttpUtils = new HttpUtils1(Login_Activity.this);
        mHttpUtils.send_request("DoLogin", keys, values, new HttpUtils1.callBack() {
            @Override
            public void sucess(String resText) {
                if (mProgress != null) {
                    mProgress.dissmissProgress();
                }
                handleLoginReply(resText);
            }
        });
    }

    /**
     * result is read through JSONObject first. Only on success is the whole reply mapped to
     * Bean_login to reach its data block.
     */
    private void handleLoginReply(String resText) {
        try {
            JSONObject jsonObject = new JSONObject(resText);
            String result = jsonObject.getString("result");
            if ("success".equals(result)) {
                Gson mGson = new Gson();
                Bean_login mBean_login = mGson.fromJson(resText, Bean_login.class);
                ToastUtils.showShort("登录成功");
                SPUtils mSpUtils = SPUtils.getInstance("text");
                mSpUtils.put("token", mBean_login.getData().getToken());
                mSpUtils.put("zhType", mBean_login.getData().getIsCity());
                mSpUtils.put("useName", mPhoneNum.getText().toString().trim());
                mSpUtils.put("phone", mPhoneNum.getText().toString().trim());
                // The password is saved as typed (trimmed), not hashed. EditPwd_Activity compares
                // the user's old-password entry against this value.
                mSpUtils.put("pwd", mYanzhengCode.getText().toString().trim());
                Intent intent = new Intent();
                // An isCity of "1" after trimming routes to ShList_Activity; any other value opens
                // MainActivity.
                if ("1".equals(mBean_login.getData().getIsCity().trim())) {
                    intent.setClass(Login_Activity.this, ShList_Activity.class);
                } else {
                    intent.setClass(Login_Activity.this, MainActivity.class);
                }
                startActivity(intent);
                // finish keeps the login screen off the back stack after a successful login.
                finish();
            } else {
                String errorMsg = jsonObject.getString("errorMsg");
                ToastUtils.showShort("" + errorMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("失败!");
        }
    }

    /*
     * 利用java原生的类实现MD5加密，返回大写十六进制字符串
     */
    public static String getMD5(String info) {
        // Same hashing as EditPwd_Activity.getMD5: each of the 16 digest bytes is masked with 0xff
        // and zero-padded to two hex digits, so byte 5 gives "05" and byte -16 gives "f0". The
        // result is 32 uppercase characters, or "" if MD5 or UTF-8 is unavailable.
        try {    MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(info.getBytes("UTF-8"));
            byte[] encryption = md5.digest();

            StringBuffer strBuf = new StringBuffer();
            for (int i = 0; i < encryption.length; i++) {
                if (Integer.toHexString(0xff & encryption[i]).length() == 1) {
                    strBuf.append("0").append(Integer.toHexString(0xff & encryption[i]));
                } else {
                    strBuf.append(Integer.toHexString(0xff & encryption[i]));
                }
            }

            return strBuf.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            return "";
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Calls getpession at once when both permissions are already held. Otherwise it shows the
     * system request under code 0, and the platform delivers the outcome to
     * onRequestPermissionsResult.
     */
    void getpessionWithPermissionCheck() {
        if (PermissionUtils.hasSelfPermissions(this, PERMISSION_GETPESSION)) {
            getpession();
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_GETPESSION, REQUEST_GETPESSION);
        }
    }
}
