/*
 * Lets a logged-in user change their password. onCreate binds the views and creates a progress
 * dialog. The submit button's onClick checks the three fields against each other and against the
 * password Login_Activity saved under "pwd" in the "text" preferences. Only if every check passes
 * does send_msg hash both passwords with getMD5 and post them, with the stored token, as a
 * ModifyPassword request. On a success reply the saved password is blanked and the user is sent
 * back to Login_Activity; otherwise the server's errorMsg is toasted.
 */
package com.example.carInfChange;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.carInfChange.utils.BaseActivity;
import com.example.carInfChange.utils.HttpUtils1;
import com.example.carInfChange.utils.zhu_progress;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

public class EditPwd_Activity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    private Unbinder mUnbinder;
    @BindView(R.id.oldpwd)
    EditText oldpwd;
    @BindView(R.id.newpwd)
    EditText newpwd;
    @BindView(R.id.qrpwd)
    EditText qrpwd;
    @BindView(R.id.btnpost)
    Button btnpost;
    /**
     * Created in onCreate and shown while the ModifyPassword request is pending; the reply
     * callback dismisses it.
     */
    private zhu_progress mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editped);
        mUnbinder = ButterKnife.bind(this);
        mProgress = new zhu_progress(EditPwd_Activity.this);
    }


    @Override
    public void onStop() {
        super.onStop();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the ButterKnife bindings made in onCreate, which nulls the view fields; a
        // second unbind would throw.
        mUnbinder.unbind();
    }

    public void back_finish(View view) {
        finish();
    }

    /**
     * Both arguments arrive as plain text and are replaced by their uppercase MD5 hex before
     * sending. The body is a JSON string built by concatenation and passed as the single "data"
     * parameter.
     */
    private void send_msg(String old,String newpass) {
        old=getMD5(old);
        newpass=getMD5(newpass);
        mProgress.showProgress();
        String token=SPUtils.getInstance("text").getString("token");
        String data="{\"token\":\""+token+"\",";
        data+="\"oldPassword\":\""+old+"\",";
        data+="\"newPassword\":\""+newpass+"\"";
        data+="}";
        String[] keys = new String[]{"data"};
        Object[] values = new Object[]{
                data
        };
        HttpUtils1 mHttpUtils = new HttpUtils1(this);
        mHttpUtils.send_request("ModifyPassword", keys, values, new HttpUtils1.callBack() {
            @Override
            public void sucess(String resText) {
                if (mProgress != null) {
                    mProgress.dissmissProgress();
                }
                try {
                    JSONObject jsonObject = new JSONObject(resText);
                    String result = jsonObject.getString("result");
                    if ("success".equals(result)) {
                        // Clearing "pwd" makes Login_Activity prefill an empty password field, so
                        // the new password must be typed at the next login.
                        SPUtils.getInstance("text").put("pwd","");
                        Intent intent = new Intent();
                        intent.setClass(EditPwd_Activity.this, Login_Activity.class);
                        startActivity(intent);
                        // finish removes this screen, so Back from the login screen does not
                        // return here.
                        finish();
                    } else {
                        String errorMsg = jsonObject.getString("errorMsg");
                        ToastUtils.showShort("" + errorMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @OnClick(R.id.btnpost)
    public void onClick() {
        String new1 = newpwd.getText().toString().trim();
        String qr = qrpwd.getText().toString().trim();
        // Reads the plain password that Login_Activity saved at login. It defaults to "", so a
        // missing entry never matches a non-empty old password.
        String psws=SPUtils.getInstance("text").getString("pwd","").trim();
        String old = oldpwd.getText().toString().trim();
        if (old.isEmpty()){
            ToastUtils.showShort("请输入旧密码");
            return;
        }
        // The old password is checked locally before any request, so a wrong entry never reaches
        // the server.
        if (!old.equals(psws)){
            ToastUtils.showShort("输入旧密码不正确!");
            return;
        }
        if (new1.isEmpty()){
            ToastUtils.showShort("请输入新密码");
            return;
        }
       if (qr.isEmpty()){
           ToastUtils.showShort("请确认密码");
           return;
       }
       // Sends only when the new and confirm entries match exactly after trimming.
       if (new1.equals(qr)){
            send_msg(old,new1);
       }else {
           ToastUtils.showShort("两次输入密码要一致");
       }
    }


    /*
     * 利用java原生的类实现MD5加密算法的加密功能
     */
    public static String getMD5(String info) {
        // Hashes the UTF-8 bytes of info and writes each of the 16 digest bytes as two hex digits.
        // For example, byte -1 masks to 0xff and gives "ff", and byte 10 gives "a", which is
        // padded to "0a". The 32 characters are uppercased at the end. A null info throws
        // NullPointerException, and either checked exception yields "".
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

}
