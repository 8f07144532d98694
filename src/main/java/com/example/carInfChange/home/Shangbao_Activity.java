package com.example.carInfChange.home;

import com.example.carInfChange.utils.PlainActivity;

/**
 * 信息上报: opened after the SMS check (extra type "2") when valueKey is neither "1" nor "2".
 */
public class Shangbao_Activity extends PlainActivity {
}
