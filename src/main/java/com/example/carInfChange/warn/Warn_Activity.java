/*
 * Shows one warning record passed as a Serializable extra. The summary line, door numbers and
 * times are set directly. Each part, picture and video link is hidden when its data is null.
 * Tapping a picture opens it full-screen in PicImageviewNew, and tapping a video link hands the
 * URL to any app that plays video.
 */
package com.example.carInfChange.warn;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.example.carInfChange.R;
import com.example.carInfChange.utils.BaseActivity;
import com.example.carInfChange.utils.PicImageviewNew;

/**
 * One warning record (extra "ItemData"): where the vehicle came in and went out, with pictures and
 * videos. A part without data stays hidden.
 */
public class Warn_Activity extends BaseActivity {
    /**
     * ButterKnife fills these after bind, so they are null before that call in onCreate.
     */
    @BindView(R.id.carinfo)
    TextView carinfo;
    @BindView(R.id.doornum)
    TextView doornum;
    @BindView(R.id.intime)
    TextView intime;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.video)
    TextView video;
    @BindView(R.id.outdoornum)
    TextView outdoornum;
    @BindView(R.id.outtime)
    TextView outtime;
    @BindView(R.id.outimg)
    ImageView outimg;
    @BindView(R.id.outimg1)
    ImageView outimg1;
    @BindView(R.id.outvideo)
    TextView outvideo;
    @BindView(R.id.inLin)
    LinearLayout inLin;
    @BindView(R.id.outLin)
    LinearLayout outLin;
    private GetWarnListBean.dataBean mData;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warn);
        // Must follow setContentView, since binding looks the views up in the layout.
        mUnbinder = ButterKnife.bind(this);
        // The record must be in the extra; every line below reads from it.
        mData = (GetWarnListBean.dataBean) getIntent().getSerializableExtra("ItemData");
        // String concatenation writes a null field as "null". For example, carNum "X1", warnTime
        // "T" and yuanyin "R" give "X1 T 告警原因:R".
        carinfo.setText(mData.getCarNum() + " " + mData.getWarnTime() + " 告警原因:" + mData.getYuanyin());
        // A part is shown when either of its two fields is non-null; an empty string counts as
        // present.
        show(inLin, mData.getDoorNum() != null || mData.getInTime() != null);
        show(outLin, mData.getOutDoorNum() != null || mData.getOutTime() != null);
        doornum.setText(mData.getDoorNum());
        intime.setText(mData.getInTime());
        outdoornum.setText(mData.getOutDoorNum());
        outtime.setText(mData.getOutTime());
        // Null URLs hide their picture; the others are loaded by Glide.
        showImage(img, mData.getImageUrl());
        showImage(img1, mData.getImageUrl1());
        showImage(outimg, mData.getOutImageUrl());
        showImage(outimg1, mData.getOutImageUrl1());
        // The video links are only texts, shown when a URL exists; they carry no player.
        show(video, mData.getVideoUrl() != null);
        show(outvideo, mData.getOutVideoUrl() != null);
    }

    private void show(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    private void showImage(ImageView view, String url) {
        // Hides the view before returning, so a recycled view shows no old picture.
        show(view, url != null);
        if (url != null) {
            Glide.with(this).load(url).into(view);
        }
    }

    /**
     * The click ids are listed explicitly; a view not in the list never reaches this method.
     */
    @OnClick({R.id.img, R.id.img1, R.id.video, R.id.outdoornum, R.id.outimg, R.id.outimg1, R.id.outvideo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img:
                openPicture(mData.getImageUrl());
                break;
            case R.id.img1:
                openPicture(mData.getImageUrl1());
                break;
            case R.id.outimg:
                openPicture(mData.getOutImageUrl());
                break;
            case R.id.outimg1:
                openPicture(mData.getOutImageUrl1());
                break;
            case R.id.video:
                openVideo(mData.getVideoUrl());
                break;
            case R.id.outvideo:
                openVideo(mData.getOutVideoUrl());
                break;
        }
    }

    private void openPicture(String url) {
        Intent intent = new Intent(this, PicImageviewNew.class);
        intent.putExtra("title", "-1");
        // PicImageviewNew loads what "fileurl" holds, whether a local path or a URL.
        intent.putExtra("fileurl", url);
        startActivity(intent);
    }

    private void openVideo(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound views once the activity is gone.
        mUnbinder.unbind();
    }

    /**
     * Closes this screen; it takes a View so that it fits a click handler.
     */
    public void back_finish(View view) {
        finish();
    }
}
