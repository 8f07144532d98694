package com.example.carInfChange.utils;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.carInfChange.R;

/**
 * Shows the picture at the extra "fileurl": a local path or a server URL.
 */
public class PicImageviewNew extends PlainActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Glide.with(this).load(getIntent().getStringExtra("fileurl")).into((ImageView) findViewById(R.id.pic));
    }
}
