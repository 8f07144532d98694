package com.example.carInfChange.home_serch;

import com.example.carInfChange.utils.PlainActivity;

/**
 * 使用说明: opened by the query page's btn_shiyong.
 */
public class Fuzhu_activity2 extends PlainActivity {
}
