// Stand-in for the Baidu OCR camera UI (com.baidu.ocr.ui, not served), a device part: there is no
// camera here, so it answers RESULT_OK when a picture is at the path it was given, else
// RESULT_CANCELED.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;

import java.io.File;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_GENERAL = "general";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        setResult(path != null && new File(path).isFile() ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
