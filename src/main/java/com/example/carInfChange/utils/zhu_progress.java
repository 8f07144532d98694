/*
 * Shows a modal "加载中..." dialog while a request runs and hides it afterwards.
 */
package com.example.carInfChange.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The "loading" dialog shown while a request runs.
 */
public class zhu_progress {
    private final ProgressDialog mDialog;

    public zhu_progress(Context context) {
        mDialog = new ProgressDialog(context);
        mDialog.setMessage("加载中...");
        // The back key doesn't close it, so it stays until dissmissProgress.
        mDialog.setCancelable(false);
    }

    public void showProgress() {
        // The isShowing checks make repeated show or dismiss calls harmless.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dissmissProgress() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
