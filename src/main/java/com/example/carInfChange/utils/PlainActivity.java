package com.example.carInfChange.utils;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.carInfChange.R;

/**
 * A screen of a title bar with back and its name (the manifest label).
 */
public class PlainActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        ((TextView) findViewById(R.id.title)).setText(getTitle());
    }

    public void back_finish(View view) {
        finish();
    }
}
