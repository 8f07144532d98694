// Stand-in for the Baidu OCR SDK (com.baidu.ocr, not served). The licence check stays in force:
// the licence server it stands for refuses every licence, so initAccessToken always answers an
// error and no access token is made. Recognition needs an access token (initWithToken) and is a
// plain stand-in, since no served package reads a vehicle licence: it answers the fields written
// beside the picture in "<picture>.txt", one "字段=值" line each, as
// {"words_result":{"字段":{"words":"值"}},"words_result_num":n,"side":…}.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class OCR {
    private static OCR instance;
    private AccessToken accessToken;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, String licenseFile, Context context) {
        accessToken = null;
        listener.onError(new OCRError(283, "licence refused: " + licenseFile));
    }

    public void initWithToken(Context context, String token) {
        accessToken = new AccessToken(token);
    }

    public void release() {
        accessToken = null;
    }

    public void recognizeVehicleLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        if (accessToken == null) {
            listener.onError(new OCRError(110, "Access token invalid or no longer valid"));
            return;
        }
        File text = new File(params.getImageFile().getPath() + ".txt");
        try {
            JSONObject words = new JSONObject();
            for (String line : Files.readAllLines(text.toPath(), StandardCharsets.UTF_8)) {
                int eq = line.indexOf('=');
                if (eq > 0) {
                    words.put(line.substring(0, eq).trim(), new JSONObject().put("words", line.substring(eq + 1)));
                }
            }
            JSONObject result = new JSONObject().put("words_result", words)
                    .put("words_result_num", words.length())
                    .put("side", params.getParam("vehicle_license_side"));
            listener.onResult(new OcrResponseResult(result.toString()));
        } catch (Exception e) {
            listener.onError(new OCRError(216200, "no text found in " + params.getImageFile().getName()));
        }
    }
}
