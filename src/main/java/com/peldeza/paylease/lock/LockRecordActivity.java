/*
 * Shows door-opening records for one lock on a chosen day, with month and week calendars above a
 * list. onCreate binds the views and calls initView, which reads house_device_id from the intent,
 * points both calendars at the current month and requests today's records through getData.
 * SmartLockService replies through UIHandler: a non-empty list fills the list view and sizes it to
 * fit every row, while an empty or null list shows the no-record panel instead. Picking a day on
 * either calendar requests that day, and a month change from the month calendar only rewrites the
 * title.
 */
package com.peldeza.paylease.lock;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.OpenDoorBean;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.mine.adapter.OpenDoorRecordAdapter;
import com.peldeza.mine.service.SmartLockService;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.bradevik.elvalio.componentmodule.view.calendar.cons.DPMode;
import com.bradevik.elvalio.componentmodule.view.calendar.views.MonthView;
import com.peldeza.view.calendar.views.WeekView;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.List;

/**
 * 开门记录
 */
public class LockRecordActivity extends BaseActivity implements MonthView.OnDateChangeListener, MonthView.OnDatePickedListener {
    @Bind(R.id.llBack)
    LinearLayout llBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.month_calendar)
    MonthView monthView;
    @Bind(R.id.mListView)
    ListView mListView;
    @Bind(R.id.week_calendar)
    WeekView weekView;
    @Bind(R.id.content_layout)
    LinearLayout contentLayout;
    @Bind(R.id.content_ll_noRecord)
    LinearLayout content_ll_noRecord;

    private List<OpenDoorBean> Datas;
    private Context mContext;
    private Calendar now;
    /**
     * Stays null unless the intent carries a non-empty house_device_id, and getData then sends no
     * parameters at all.
     */
    private String house_device_id;
    private OpenDoorRecordAdapter openDoorRecordAdapter;

    //当前屏幕页面打开状态 标记
    protected void onResume(){
        super.onResume();
        // The page name matches the one passed to onPageEnd in onPause, so the analytics library
        // can pair the start with the end.
        MobclickAgent.onPageStart("LockRecordActivity");
        MobclickAgent.onResume(this);
    }
    protected void onPause(){
        super.onPause();
        MobclickAgent.onPageEnd("LockRecordActivity");
        MobclickAgent.onPause(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before setContentView, which Android enforces by
        // throwing.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lock_record);
        // Binding needs the layout that setContentView inflated, and initView relies on the fields
        // bound here.
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {
        if (getIntent().hasExtra("house_device_id") && Util.isNotEmpty(getIntent().getStringExtra("house_device_id"))) {
            house_device_id = getIntent().getStringExtra("house_device_id");
        }
        now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so one is added: in March it reads 2 and the title shows
        // 3月.
        tvTitle.setText(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月");

        monthView.setDPMode(DPMode.SINGLE);
        monthView.setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        monthView.setFestivalDisplay(true);
        monthView.setTodayDisplay(true);
        monthView.setOnDateChangeListener(this);
        monthView.setOnDatePickedListener(this);

        weekView.setDPMode(DPMode.SINGLE);
        weekView.setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        weekView.setFestivalDisplay(true);
        weekView.setTodayDisplay(true);
        weekView.setOnDatePickedListener(this);
        // The date string has no zero padding, so the fifth of March ends in -3-5; onDatePicked
        // later passes the calendar's own string in the same parameter.
        getData(now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH));

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * 获取开门记录
     */
    private void getData(String opendoor_date) {
        RequestParams params = new RequestParams();
        String user_id = CommonTool.getUserId(mContext);
        // If any of the three values is empty, params stay empty and the request below still goes
        // out with them.
        if (Util.isNotEmpty(house_device_id) && Util.isNotEmpty(opendoor_date) && Util.isNotEmpty(user_id)) {
            params.put("user_id", user_id);
            params.put("opendoor_date", opendoor_date);
            params.put("house_device_id", house_device_id);
        }
        // The records come back later on UIHandler, not as a return value.
        SmartLockService.openDoor(mContext, UIHandler, params);
    }

    /**
     * Handles replies from SmartLockService.openDoor: what 16 carries a List<OpenDoorBean>, what
     * 17 carries a String shown as a toast, and other codes are ignored.
     */
    private WeakHandler UIHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 16:
                    // 获取开门记录
                    Datas = (List<OpenDoorBean>) msg.obj;
                    // A null list and an empty list are treated alike: the record list is hidden
                    // and the no-record panel is shown.
                    if (Datas != null && Datas.size() > 0) {
                        mListView.setVisibility(View.VISIBLE);
                        content_ll_noRecord.setVisibility(View.GONE);
                        // The adapter is made once and later results swap its list in place. The
                        // list height is measured again for every non-empty result.
                        if (openDoorRecordAdapter == null) {
                            openDoorRecordAdapter = new OpenDoorRecordAdapter(Datas, LockRecordActivity.this);
                            mListView.setAdapter(openDoorRecordAdapter);
                            setListViewHeightBasedOnChildren(mListView, contentLayout);
                        } else {
                            openDoorRecordAdapter.setList(Datas);
                            openDoorRecordAdapter.notifyDataSetChanged();
                            setListViewHeightBasedOnChildren(mListView, contentLayout);
                        }
                    } else {
                        mListView.setVisibility(View.GONE);
                        content_ll_noRecord.setVisibility(View.VISIBLE);
                    }
                    break;
                case 17:
                    String result = (String) msg.obj;
                    Util.showToast(mContext, result);
                    break;
            }
            return false;
        }
    });

    @Override
    public void onDateChange(int year, int month) {
        // The month is printed exactly as the calendar reports it, unlike initView, which adds 1
        // to Calendar.MONTH.
        tvTitle.setText(year + "年" + month + "月");
    }

    @Override
    public void onDatePicked(String currentTime) {
        // currentTime goes straight through as opendoor_date, so its format is whatever the
        // calendar supplies.
        getData(currentTime);
    }

    /**
     * 动态布局当前高度显示
     */
    public void setListViewHeightBasedOnChildren(ListView listView, LinearLayout contentLayout) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // Without an adapter there are no rows to measure, so the list keeps its current height.
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) { // listAdapter.getCount()返回数据项的数目
            // Each row is built fresh, with no recycled view, and measured with spec 0
            // (UNSPECIFIED), so it reports its natural height.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        // Example: three rows of 50 px with a 2 px divider give 150 + 2 × 2 = 154 px, because
        // dividers sit only between rows.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Both callers pass a non-empty list, so count - 1 is never negative there.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

}
