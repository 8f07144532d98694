package com.example.carInfChange.utils;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Posts the keys and values as a form to the server's AppSearch method and hands the reply text to
 * sucess on the main thread, or "" when the request fails.
 */
public class HttpUtils1 {
    private final Context mContext;

    public HttpUtils1(Context context) {
        mContext = context;
    }

    /**
     * The server named by the "text" settings ip and duankou, or the given address while they are
     * unset.
     */
    public static String server(String address) {
        SPUtils sp = SPUtils.getInstance("text");
        String ip = sp.getString("ip");
        String port = sp.getString("duankou");
        return ip.isEmpty() || port.isEmpty() ? address : "http://" + ip + ":" + port;
    }

    public void send_request(String method, String[] keys, Object[] values, final callBack callBack) {
        RequestParams params = new RequestParams(server("http://203.0.113.10:9205") + "/API/api/AppSearch/" + method);
        for (int i = 0; i < keys.length; i++) {
            params.addBodyParameter(keys[i], String.valueOf(values[i]));
        }
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callBack.sucess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (!isOnCallback) {
                    callBack.sucess("");
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
                callBack.sucess("");
            }

            @Override
            public void onFinished() {
            }
        });
    }

    public interface callBack {
        void sucess(String text);
    }
}
