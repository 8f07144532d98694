/*
 * Feeds a list widget with rows built from ListBean records, one row per record. Callers install
 * the list with setDatas, may append to it with AddDatas, and read a row's record back through
 * getItemInf. getView inflates a row once and stores its bound TextViews in a ViewHolder kept as
 * the view's tag. When a row view is reused, it fills that same holder with the record at the new
 * position.
 */
package com.example.carInfChange.qita;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.carInfChange.R;

import java.util.List;

 public class ShAdapter extends BaseAdapter {
     private List<shlistbean.DataBean.ListBean> mDatas;
     private int mtype;
     protected Context mContext;
     public ShAdapter(Context context, int type) {
         this.mContext = context;
         this.mtype=type;
     }
     public void setDatas(List<shlistbean.DataBean.ListBean> list){
         this.mDatas=list;
     }
      /**
       * Appends into the very list given to setDatas, so setDatas must run first; a null argument
       * is ignored.
       */
      public void AddDatas(List<shlistbean.DataBean.ListBean> list){
       if(list!=null){
           mDatas.addAll(list);
       }
     }
     public shlistbean.DataBean.ListBean getItemInf(int position){
       return mDatas.get(position);
     }

     @Override
    public int getCount() {
        // Reports zero rows until setDatas supplies a non-null list.
        return mDatas!=null?mDatas.size():0;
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
       public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.shddapter, parent, false);
            // Casts the context to Activity, so the adapter must be built with an Activity.
            ButterKnife.bind((Activity)mContext);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        shlistbean.DataBean.ListBean bean= mDatas.get(position);
       // 车牌号码
        viewHolder.mTip1.setText(bean.getLICENSE()==null?"":bean.getLICENSE()+"");
        //审核状态
        viewHolder.mTip2.setText(bean.getAUDITSTATUS()==null?"":bean.getAUDITSTATUS()+"");
        //姓名
        viewHolder.mTip3.setText(bean.getTRUENAME()==null?"":bean.getTRUENAME()+"");
        //公司
        viewHolder.mTip4.setText(bean.getCOMPANYNAME()==null?"":bean.getCOMPANYNAME()+"");
        //创建时间
        viewHolder.mTip5.setText(bean.getCREATETIME()==null?"":bean.getCREATETIME()+"");

        // A missing city or area becomes empty text, so city "X" with no area shows "X-", and a
        // record with neither shows "-".
        String city=bean.getcITY()==null?"":bean.getcITY();
        String area=bean.getaREA()==null?"":bean.getaREA();
         viewHolder.mAreaName.setText(city+"-"+area);
        return convertView;
    }

     static class ViewHolder {
         @BindView(R.id.tip1)
         TextView mTip1;
         @BindView(R.id.tip2)
         TextView mTip2;
         @BindView(R.id.tip3)
         TextView mTip3;
         @BindView(R.id.tip4)
         TextView mTip4;
         @BindView(R.id.tip5)
         TextView mTip5;
         @BindView(R.id.areaName)
         TextView mAreaName;

          /**
           * Fills the annotated fields from the row view through the generated binding class.
           */
          ViewHolder(View view) {
             ButterKnife.bind(this, view);
         }

     }
}
