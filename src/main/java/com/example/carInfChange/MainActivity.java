/*
 * Hosts the main tabbed screen. onCreate builds three fragments once and swaps them into the
 * fragment_content container as bottom-bar tabs are selected. It also starts the OCR SDK's
 * access-token setup from a license file, recording success in hasGotToken and toasting a notice
 * on failure, and releases the SDK in onDestroy. Back presses are handed to ExitAppUtils instead
 * of finishing the activity.
 */
package com.example.carInfChange;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.carInfChange.add.Fragment_three;
import com.example.carInfChange.home.Fragment_four;
import com.example.carInfChange.home.Fragment_one;
import com.example.carInfChange.utils.BaseActivity;
import com.example.carInfChange.utils.ExitAppUtils;
import com.example.carInfChange.utils.HttpUtils1;
import com.example.carInfChange.warn.Fragment_two;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;

import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MainActivity extends BaseActivity {


    /**
     * Set true only by the OCR token success callback; checkTokenStatus reads it.
     */
    private boolean hasGotToken = false;
    private boolean isok;
    private String erromsg = "系统维护升级中...";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Tip = findViewById(R.id.tip);
        fragmentContent = findViewById(R.id.fragment_content);
        // Token setup starts before the tabs are wired and finishes asynchronously through the
        // listener.
        initAccessTokenLicenseFile();
        SPUtils.getInstance("text");
        mFragment1 = new Fragment_one();
        mFragment2 = new Fragment_two();
        mFragment3 = new Fragment_three();

        mBottomBar = findViewById(R.id.bottomBar);
        // Tab ids do not follow the fragment numbers: tab_add shows mFragment3 and tab_nearby
        // shows mFragment2. Any other id changes nothing.
        mBottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(@IdRes int tabId) {
                switch (tabId) {
                    case R.id.tab_home:
                        showFragment(mFragment1);
                        break;
                    case R.id.tab_add:
                        showFragment(mFragment3);
                        break;
                    case R.id.tab_nearby:
                        showFragment(mFragment2);
                        break;
                }
            }
        });

    }

    /**
     * 获取系统是否在升级维护中
     */
    private void getIsUpdating() {


        String[] keys = new String[]{""};
        Object[] values = new Object[]{
                ""
        };
        HttpUtils1 mHttpUtils = new HttpUtils1(this);
        mHttpUtils.send_request("IsUpdating", keys, values, new HttpUtils1.callBack() {
            @Override
            public void sucess(String resText) {
                if (resText == null || resText.trim().isEmpty()) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(resText);
                            String result = jsonObject.getString("result");
                            String errorMsg = jsonObject.getString("errorMsg");
                            if (result.trim().equals("success")) {
                                isok = true;
                            } else {
                                isok = false;
                                erromsg = errorMsg;
                            }
                } catch (Exception e) {
                }
                if (isok) {
                    fragmentContent.setVisibility(View.VISIBLE);
                    Tip.setVisibility(View.GONE);
                } else {
                    fragmentContent.setVisibility(View.GONE);
                    Tip.setVisibility(View.VISIBLE);
                    Tip.setText(erromsg);
                }
            }
        });
    }

    /**
     * 布置Fragment的显示页面
     *
     * @param fg
     */
    private void showFragment(Fragment fg) {
        // replace removes whatever fragment sits in fragment_content and adds fg. The same three
        // instances are reused on every tab switch.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_content, fg);
        // commitAllowingStateLoss does not throw if called after the activity's state has been
        // saved, but the change may then be lost when the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();

    }

    private void initAccessTokenLicenseFile() {
        // Passes the license file name and the application context; the outcome arrives through
        // one of the two callbacks below.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                // 调用成功，返回AccessToken对象
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                // 调用失败
                error.printStackTrace();
                // hasGotToken is normally still false on this path, so checkTokenStatus shows its
                // not-yet-obtained toast.
                checkTokenStatus();
            }
        }, "aip.license", getApplicationContext());
    }

    /**
     * Toasts when no token has been obtained yet and returns the flag either way.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            ToastUtils.showShort("token还未成功获取");
        }
        return hasGotToken;
    }


    @Override
    protected void onDestroy() {
        // After the base teardown, the OCR SDK instance set up in onCreate is released.
        super.onDestroy();
        // 释放内存资源
        OCR.getInstance(this).release();
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so what Back does is left entirely to
        // ExitAppUtils.ExitApp.
        ExitAppUtils.ExitApp(this);
    }


    @NeedsPermission({"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})
    void getpession() {

    }

    /**
     * Container the tab fragments are swapped into by showFragment.
     */
    private FrameLayout fragmentContent;
    private TextView Tip;
    /**
     * Its tab listener is the only caller of showFragment in this class.
     */
    private BottomBar mBottomBar;
    private Fragment_one mFragment1;
    private Fragment_two mFragment2;
    private Fragment_three mFragment3;
    private Fragment_four mFragment4;

}
