// Stand-in for the Baidu OCR SDK (com.baidu.ocr, not served): a refused or failed call.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    public OCRError(int errorCode, String message) {
        super("[" + errorCode + "] " + message);
    }
}
