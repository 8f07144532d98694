/*
 * Lists warning records, each row showing time, plate, reason, origin, type, emission stage and an
 * optional image. setDatas only stores the list reference and does not refresh the list itself.
 * getView fills a reused or newly inflated row from the record at that position. Tapping a row
 * opens Warn_Activity with that row's record attached as the "ItemData" extra.
 */
package com.example.carInfChange.warn;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.carInfChange.R;

import java.util.List;

/**
 *车辆告警记录适配器
 */

public class Warn_Adapter extends BaseAdapter {
    protected Context mContext;
    /**
     * Held by reference; changes the caller makes to this list show up the next time rows are
     * drawn.
     */
    private List<GetWarnListBean.dataBean> mDatas;
    private int type;
    protected String colorRes;

    public Warn_Adapter(Context context) {
        mContext = context;
    }

    public void setDatas(List<GetWarnListBean.dataBean> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never asked for a position while mDatas is
        // null.
        return mDatas != null ? mDatas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            // Rows are recycled but there is no view holder, so every call looks each child up
            // again by id.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.warn_item, null, false);
        }
        GetWarnListBean.dataBean dataBean = mDatas.get(position);

        if (dataBean != null) {
            //告警时间
            TextView warntime = convertView.findViewById(R.id.warntime);
            // A null value shows as empty text, and in the labelled fields below a null value
            // shows only the label prefix.
            warntime.setText(dataBean.getWarnTime() == null ? "" : dataBean.getWarnTime());
            //车辆牌号
            TextView carnum = convertView.findViewById(R.id.carnum);
            carnum.setText(dataBean.getCarNum() == null ? "": dataBean.getCarNum());
            //告警原因
            TextView yuanyin = convertView.findViewById(R.id.yuanyin);
            yuanyin.setText(dataBean.getYuanyin() == null ? "告警原因:" : "告警原因:" + dataBean.getYuanyin());
            //车辆来源
            TextView laiyuan = convertView.findViewById(R.id.laiyuan);
            laiyuan.setText(dataBean.getCarArea() == null ? "车辆来源:" : "车辆来源:" + dataBean.getCarArea());
            //车辆类型
            TextView leixing = convertView.findViewById(R.id.leixing);
            leixing.setText(dataBean.getCarType() == null ? "车辆类型:" : "车辆类型:" + dataBean.getCarType());
            //排放阶段
            TextView jieduan = convertView.findViewById(R.id.jieduan);
            jieduan.setText(dataBean.getPFType() == null ? "排放阶段:" : "排放阶段:" + dataBean.getPFType());

            LinearLayout linearLayout = convertView.findViewById(R.id.imgLin);
            ImageView imageView = convertView.findViewById(R.id.carimg);
            String imgurl = dataBean.getImageUrl();
            // The container's tag carries the image URL, and it is null when the record has no
            // image.
            linearLayout.setTag(imgurl);
            if (imgurl != null){
                Glide.with(mContext).load(imgurl).into(imageView);
            } else {
                // Clearing is needed because a recycled row would otherwise keep showing the
                // previous record's image.
                Glide.with(mContext).clear(imageView);
            }

        }

        // The tag is set even when the record is null, in which case a tap sends a null extra.
        convertView.setTag(dataBean);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record is read from the tag instead of a captured position, so a recycled
                // row opens the record it currently shows.
                GetWarnListBean.dataBean dataBean1 = (GetWarnListBean.dataBean) view.getTag();
                Intent intent = new Intent(mContext,Warn_Activity.class);
                intent.putExtra("ItemData", dataBean1);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }
}
