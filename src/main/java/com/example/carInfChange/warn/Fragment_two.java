/*
 * Lists the server's warning records: the view is created with an empty adapter, then the records
 * are asked for with the saved token, and the adapter is filled when the reply comes. A failure is
 * shown as a toast.
 */
package com.example.carInfChange.warn;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.carInfChange.R;
import com.example.carInfChange.utils.HttpUtils1;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * The warning records of the server (GetWarnList), one row each; a row opens its record.
 */
public class Fragment_two extends Fragment {
    private Warn_Adapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root of fragment_two must be a ListView, because it is cast directly.
        ListView list = (ListView) inflater.inflate(R.layout.fragment_two, container, false);
        mAdapter = new Warn_Adapter(getActivity());
        list.setAdapter(mAdapter);
        return list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The token is read from the "text" settings. JSONObject.quote adds the quotes and
        // escapes, so the token abc gives {"token":"abc"}.
        String data = "{\"token\":" + JSONObject.quote(SPUtils.getInstance("text").getString("token")) + "}";
        // Sent as the form field "data", with the JSON text as its value.
        new HttpUtils1(getActivity()).send_request("GetWarnList", new String[]{"data"}, new Object[]{data}, new HttpUtils1.callBack() {
            @Override
            public void sucess(String text) {
                try {
                    // A failed request arrives as "", which JSONObject can't parse, so it ends in
                    // the "失败!" toast.
                    JSONObject jsonObject = new JSONObject(text);
                    // A reply with no "result" key throws, which also ends in the "失败!" toast.
                    if ("success".equals(jsonObject.getString("result"))) {
                        // The reply is parsed a second time, with Gson, into the typed list that
                        // the adapter shows.
                        mAdapter.setDatas(new Gson().fromJson(text, GetWarnListBean.class).getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // errorMsg must be present; without it, getString throws and "失败!" is
                        // shown instead.
                        ToastUtils.showShort("失败信息:" + jsonObject.getString("errorMsg"));
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("失败!");
                }
            }
        });
    }
}
