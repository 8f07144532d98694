package com.example.carInfChange.utils;

import android.content.Context;

/**
 * The vehicle look-ups of the same server, sent as the single form field "dataJson".
 */
public class HttpUtils2 {
    private final HttpUtils1 mHttpUtils;

    public HttpUtils2(Context context) {
        mHttpUtils = new HttpUtils1(context);
    }

    public void send_request(String method, String[] keys, Object[] values, final callBack callBack) {
        mHttpUtils.send_request(method, keys, values, new HttpUtils1.callBack() {
            @Override
            public void sucess(String text) {
                callBack.sucess(text);
            }
        });
    }

    public interface callBack {
        void sucess(String text);
    }
}
