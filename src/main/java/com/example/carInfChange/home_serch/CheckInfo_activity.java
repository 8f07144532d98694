package com.example.carInfChange.home_serch;

import com.example.carInfChange.utils.PlainActivity;

/**
 * 信息核查: opened after the SMS check when valueKey is "1".
 */
public class CheckInfo_activity extends PlainActivity {
}
