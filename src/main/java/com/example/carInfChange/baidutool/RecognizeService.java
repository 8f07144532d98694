/*
 * Reads one page of a vehicle licence with the OCR SDK and passes the SDK's reply on as plain
 * strings. The caller gives the picture's path and which page it is, and then gets either the JSON
 * text of the reading or an error message through its ServiceListener, when the SDK calls back.
 */
package com.example.carInfChange.baidutool;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;

/**
 * Reads a vehicle licence by OCR: side 2 is the front page, 1 the back page.
 */
public class RecognizeService {

    /**
     * Receives the outcome of one reading: exactly one of the two methods is called.
     */
    public interface ServiceListener {
        void onResult(String result);

        void onResultError(String error);
    }

    public static void recVehicleLicense(int side, Context ctx, String filePath, final ServiceListener listener) {
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));
        // Only 2 selects "front"; 1 and every other value select "back".
        param.putParam("vehicle_license_side", side == 2 ? "front" : "back");
        OCR.getInstance(ctx).recognizeVehicleLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                // Hands on the SDK's raw JSON text without parsing it.
                listener.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                listener.onResultError(error.getMessage());
            }
        });
    }
}
