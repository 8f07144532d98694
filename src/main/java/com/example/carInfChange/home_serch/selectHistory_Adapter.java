/*
 * Feeds a list of history records to an AdapterView. setDatas stores the list, getCount reports
 * its size, and getView fills one row from the record at a position. Each row keeps its ViewHolder
 * as the view tag. When a recycled row comes back, its child views are taken from that holder
 * rather than found again.
 */
package com.example.carInfChange.home_serch;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.carInfChange.R;

import java.util.List;

public class selectHistory_Adapter extends BaseAdapter {
    protected Context mContext;
    private List<Bean_get_hislist.DataBean> mDatas;
    protected String skey;
    private int type;

    public selectHistory_Adapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the list reference as given, without copying it. Nothing here notifies observers, so
     * a visible list redraws only when the caller triggers it.
     */
    public void setDatas(List<Bean_get_hislist.DataBean> datas, String skey) {
        this.mDatas = datas;
        this.skey = skey;
    }

    @Override
    public int getCount() {
        // A list that was never set counts as empty, so no row is requested before setDatas.
        return mDatas != null ? mDatas.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewholder;
        // A null convertView means there is no row to reuse, so one is inflated and a fresh holder
        // is attached as its tag. Otherwise the tag set here earlier is read back.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.select_his_item, null, true);
            ButterKnife.bind((Activity) mContext);
            viewholder = new ViewHolder(convertView);
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }
        Bean_get_hislist.DataBean integralBean = mDatas.get(position);
        // Null fields show a placeholder. For example, a null STANDARD gives the label followed by
        // "-".
        String interlval = "排放阶段：" + (integralBean.getSTANDARD() == null ? "-" : integralBean.getSTANDARD());
        viewholder.mYijian.setText(interlval);
        if (integralBean != null) {
            viewholder.mCarnum.setText(integralBean.getLICENSE() == null ? "" : integralBean.getLICENSE());
            viewholder.mFaQian.setText(integralBean.getBEFOREPF() == null ? "-" : "" + integralBean.getBEFOREPF());
            viewholder.mPfHou.setText(integralBean.getNOWPF() == null ? "-" : integralBean.getNOWPF());
            String timecontent = integralBean.getCREATETIME();
            // Replaces every 'T' with a space, which turns the date/time separator of an ISO-style
            // timestamp into a blank. A null value shows "-".
            viewholder.mShTime.setText(integralBean.getCREATETIME() == null ? "-" : timecontent.replace('T', ' '));
            // A null REMARK1 shows "-".
            viewholder.mShType.setText(integralBean.getREMARK1() == null ? "-" : "" + integralBean.getREMARK1());
            String status = integralBean.getSTATUS();
            // Status is written as received, with no placeholder, unlike the fields above.
            viewholder.mStatus.setText(status);
        }
        return convertView;
    }

    /**
     * Holds one row's child views so getView can refill a recycled row without new lookups. The
     * fields are filled through the generated binding when the holder is built.
     */
    static class ViewHolder {
        @BindView(R.id.carnum)
        TextView mCarnum;
        @BindView(R.id.status)
        TextView mStatus;
        @BindView(R.id.yijian)
        TextView mYijian;
        @BindView(R.id.fa_qian)
        TextView mFaQian;
        @BindView(R.id.pf_hou)
        TextView mPfHou;
        @BindView(R.id.lineji)
        LinearLayout mLineji;
        @BindView(R.id.tipx1)
        TextView mTipx1;
        @BindView(R.id.sh_time)
        TextView mShTime;
        @BindView(R.id.tipx2)
        TextView mTipx2;
        @BindView(R.id.sh_type)
        TextView mShType;
        @BindView(R.id.tip_nopass)
        TextView mTipNopass;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
