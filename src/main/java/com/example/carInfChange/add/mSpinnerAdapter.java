/*
 * Supplies spinner rows from a list of GetDicrtBean.DataBean.ZarryBean, showing each item's
 * getTxt() in the text_1 view of sp_item.
 */
package com.example.carInfChange.add;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.carInfChange.R;

import java.util.List;

public class mSpinnerAdapter extends BaseAdapter {
    private List<GetDicrtBean.DataBean.ZarryBean> mList;
    private Context mContext;
    private int mtype;

    public mSpinnerAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list reference without notifying observers, so an attached view shows new
     * data only after notifyDataSetChanged or a fresh setAdapter.
     */
    public void setDatas(List<GetDicrtBean.DataBean.ZarryBean> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested before setDatas.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {

        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is not reused.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.sp_item, null);
        if (convertView != null) {
            TextView mTextView = convertView.findViewById(R.id.text_1);
            mTextView.setText(mList.get(position).getTxt());
        }

        return convertView;
    }
}
