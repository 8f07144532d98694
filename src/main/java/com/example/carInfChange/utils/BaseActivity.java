package com.example.carInfChange.utils;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens. The layouts carry their own title bars, so the theme has no action bar.
 */
public class BaseActivity extends AppCompatActivity {
}
