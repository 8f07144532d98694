/*
 * Shows a paged list of records from the GetCityVehList request, filtered by a start date, an end
 * date, a data type chosen with two radio buttons, and a license text. Every load goes through
 * GetPageInfo, which reads the shared page and dtype fields and the three filter views and asks
 * for ten rows. On page 1 the reply replaces the adapter's rows, and on later pages it is
 * appended. Refresh, resume, the radio buttons and picking an end date reset to page 1, while
 * load-more advances it. Tapping a row opens Jsctivity with the row's ID.
 */
package com.example.carInfChange;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.carInfChange.qita.Jsctivity;
import com.example.carInfChange.qita.ShAdapter;
import com.example.carInfChange.qita.shlistbean;
import com.example.carInfChange.utils.BaseActivity;
import com.example.carInfChange.utils.ExitAppUtils;
import com.example.carInfChange.utils.HttpUtils1;
import com.example.carInfChange.utils.zhu_progress;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class ShList_Activity extends BaseActivity {
    @BindView(R.id.jlist)
    ListView Jlist;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    private Unbinder mUnbinder;
    private zhu_progress mProgress;
    private CountDownTimer mTimer;
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.end)
    TextView end;
    @BindView(R.id.pst)
    RadioButton pst;
    @BindView(R.id.ysh)
    RadioButton ysh;
    @BindView(R.id.linse)
    EditText Linse;
    /**
     * This is the page number sent with each request. A value of 1 makes the reply replace the
     * shown rows, and any higher value makes it append them.
     */
    private int page = 1;
    /**
     * This is sent as dataType. The pst button sets "0" and the ysh button sets "1", and it starts
     * at "0".
     */
    private String dtype="0";
    /**
     * The adapter is created on the first successful reply, so it is null until then.
     */
    private ShAdapter tpAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shenhe);
        mUnbinder = ButterKnife.bind(this);
        mProgress = new zhu_progress(this);
        // The default range runs from seven days ago to today, both padded as yyyy-MM-dd. For
        // example, if today is day 10 of a month, start shows day 03 of that month.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -7);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        start.setText(format.format(calendar.getTime()));
        end.setText(TimeUtils.getNowString(format));
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 so the reply replaces the list. The header
                // closes after a fixed 2000 ms, not when the reply arrives.
                page = 1;
                GetPageInfo();
                refreshLayout.finishRefresh(2000);
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page, for example page 2 after page 1, and the reply
                // is appended. The page has already advanced before the request is sent.
                page = page + 1;
                GetPageInfo();
                refreshLayout.finishLoadmore(2000);
            }
        });

        // 倒计时
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
            }
        };

        Jlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only rows listed while dtype is "0" open the detail screen, and with "1" a tap
                // does nothing. The position indexes the adapter's current rows.
                if(dtype.equals("0")){
                    String idstr=tpAdapter.getItemInf(position).getID();
                    Intent intent=new Intent(ShList_Activity.this, Jsctivity.class);
                    intent.putExtra("idstr",idstr);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();
        mTimer.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the ButterKnife-bound view fields and click listeners, so no bound view may be
        // used after this point.
        mUnbinder.unbind();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first show after onCreate, from page 1 with the
        // current filters.
        page = 1;
        GetPageInfo();
    }

    /**
     * 获取数据
     */
    private void GetPageInfo() {
        // The progress dialog is dismissed in the reply callback, before the reply is examined.
        mProgress.showProgress();
        // The token comes from the "text" preferences file, the same file the verification screen
        // writes to.
        String token=SPUtils.getInstance("text").getString("token");

        // Builds the body as a JSON object whose values are all strings, page and limit included.
        // For example, page 2 gives "page":"2","limit":"10".
        String anotherjson = "{";
        anotherjson = anotherjson + "\"token\":\"" + token + "\",";
        anotherjson = anotherjson + "\"startTime\":\"" + start.getText().toString() + "\",";
        anotherjson = anotherjson + "\"endTime\":\"" + end.getText().toString() + "\",";
        anotherjson = anotherjson + "\"dataType\":\"" + dtype + "\",";
        anotherjson = anotherjson + "\"license\":\"" + Linse.getText().toString() + "\",";
        anotherjson = anotherjson + "\"page\":\"" + page + "\",";
        anotherjson = anotherjson + "\"limit\":\"" + 10 + "\"";
        anotherjson = anotherjson + "}";
        //请求接口
        String[] parm = new String[]{"data"};
        Object[] datebody = new Object[]{anotherjson};
        new HttpUtils1(this).send_request("GetCityVehList", parm, datebody, new HttpUtils1.callBack() {

            @Override
            public void sucess(String data) {
                if (mProgress != null) {
                    mProgress.dissmissProgress();
                }

                // A null or empty reply shows a generic failure toast. A reply whose result is not
                // "success" shows its errorMsg instead.
                if (data != null && !data.equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // getString throws when result or errorMsg is missing, and the catch below
                        // then drops the reply without a message.
                        String state = jsonObject.getString("result");
                        String information = jsonObject.getString("errorMsg");
                        if("success".equals(state)){
                            //解析数据
                            Gson gson=new Gson();
                            shlistbean shinlist = gson.fromJson(data, shlistbean.class);
                            List<shlistbean.DataBean.ListBean> list = shinlist.getData().getList();
                            if(tpAdapter==null){
                                tpAdapter=new ShAdapter(ShList_Activity.this,1);
                                Jlist.setAdapter(tpAdapter);
                            }
                            // A null list leaves the displayed rows as they were.
                            if(list!=null){
                                if(page==1){
                                    tpAdapter.setDatas(list);
                                }else {
                                    tpAdapter.AddDatas(list);
                                }
                                tpAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtils.showShort("失败信息:" + information);
                        }
                    } catch (Exception ignored) {
                    }
                } else {
                    ToastUtils.showShort("失败!");
                }
            }

        });

    }

    /**
     * The radio buttons switch the data type and reload from page 1. Start opens a date picker
     * that only sets its text, while end also reloads.
     */
    @OnClick({R.id.end, R.id.start,R.id.pst,R.id.ysh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pst:
                page=1;
                dtype="0";
                GetPageInfo();
                break;
            case R.id.ysh:
                page=1;
                dtype="1";
                GetPageInfo();
                break;
            case R.id.start:
                // The picker opens on today's date, not on the date already shown.
                final Calendar calendar1 = Calendar.getInstance();
                int  year1= calendar1.get(Calendar.YEAR);
                int  month1 = calendar1.get(Calendar.MONTH);
                int  day1= calendar1.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog1 = new DatePickerDialog(ShList_Activity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year1, int monthOfYear, int dayOfMonth) {
                        // The picker's month is zero-based, hence the +1. Parts are not
                        // zero-padded, so the fifth day of the third month shows as Y-3-5, while
                        // the default text was padded as Y-03-05.
                        start.setText(year1 + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                }, year1, month1, day1);
                datePickerDialog1.show();
                break;
            case R.id.end:
                Calendar calendar = Calendar.getInstance();
                int  year= calendar.get(Calendar.YEAR);
                int  month = calendar.get(Calendar.MONTH);
                int  day= calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(ShList_Activity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        end.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        // Reloads from page 1, so the new range's rows replace the old ones.
                        page = 1;
                        GetPageInfo();
                    }
                }, year, month, day);
                datePickerDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not simply finish this screen; it is routed through ExitAppUtils.ExitApp.
        ExitAppUtils.ExitApp(this);
    }



}
