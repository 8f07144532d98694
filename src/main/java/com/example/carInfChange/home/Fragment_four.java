/*
 * Holds the views of a query page as plain fields, with an onClick that does nothing. The fields
 * are package-private, so a view-binding class in the same package can assign them directly.
 */
package com.example.carInfChange.home;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * The fields and the click method that Fragment_four_ViewBinding sets; nothing creates this page.
 */
public class Fragment_four extends Fragment {
    /**
     * The fields hold the page's controls: type and city spinners, plate buttons, search inputs
     * and buttons, tip texts, layouts and the scroll view. None of them is read or set in this
     * class.
     */
    Spinner mSpType;
    Button mBtnHuang;
    Button mBtnLan;
    Button mBtnQita;
    Spinner mSpCity;
    EditText mCarNum;
    Button mSearchBtn;
    TextView mTipCarNum;
    TextView mTipVin8;
    TextView mTipPf;
    TextView mTipRy;
    TextView mTipChange;
    LinearLayout mSelectLine;
    RelativeLayout mMainTree;
    TextView mTipGpf;
    Button mSearchBtn2;
    EditText mChexingName;
    TextView mChexingDate;
    Button mSearchBtn3;
    TextView mTipCx;
    TextView mTipCxPF;
    LinearLayout mChexingLine;
    TextView mQuanxianTip;
    Button mBtnYewu;
    Button mBtnShiyong;
    ScrollView mMyScrollView;
    TextView mTipShuoming;

    public void onClick(View view) {
    }
}
