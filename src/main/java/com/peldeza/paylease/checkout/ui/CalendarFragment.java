/*
 * Lets the user choose a check-out day on a month calendar and a reason from a pop-up list, then
 * submits the check-out request once a confirm dialog is accepted. initData takes the allowed
 * start and end timestamps, the JSON reason list and the contract id from the fragment arguments.
 * The calendar listener and the list dialog fill check_out_date and check_out_reason. onClick
 * checks that both are set and that the day lies in the allowed range before the confirm dialog
 * calls CheckOutService.doCheckOut. The reply comes back on UIHandler, which shows a toast and, on
 * success, closes the activity.
 */
package com.peldeza.paylease.checkout.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseFragment;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.DialogTools;
import com.peldeza.paylease.checkout.adapter.ReasonAdapter;
import com.peldeza.paylease.checkout.service.CheckOutService;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.peldeza.view.base.BottomDialog;
import com.peldeza.view.base.CenterDialog;
import com.peldeza.view.compactcalendarview.CompactCalendarView;
import com.loopj.android.http.RequestParams;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarFragment extends BaseFragment {
    @Bind(R.id.tvCurrentMonth)
    TextView tvCurrentMonth;
    @Bind(R.id.tvOutDate)
    TextView tvOutDate;
    @Bind(R.id.rlReason)
    RelativeLayout mRlReason;
    @Bind(R.id.tvReason)
    TextView tvReason;
    @Bind(R.id.btnCommit)
    Button mBtnCommit;
    /**
     * Kept so initView can look up the calendar view after onCreateView has inflated it.
     */
    private View mView;
    /**
     * Range bounds arrive as integer timestamp strings from the arguments, and onClick parses both
     * with Integer.parseInt.
     */
    private String check_out_start_date;//开始日期
    private String check_out_end_date;//结束日期
    private String check_out_reason_list;//原因列表
    private String check_out_reason;//所选原因
    private String contract_id; //合同id
    private Dialog loadingDialog;
    /**
     * Parsed from check_out_reason_list. The list dialog both shows these entries and reads the
     * picked one back by position.
     */
    private List<String> reason_list;
    /**
     * Built as year, then an unpadded month, then a two-digit day, joined by dashes, as traced in
     * onDayClick. It stays null until a day is tapped.
     */
    private String check_out_date;//退房日期
    private WeakHandler UIHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Replies can arrive after the fragment has left its activity. With no activity there
            // is nothing to toast or finish, so the message is dropped.
            if (getActivity() == null) {
                return false;
            }
            // Only the two doCheckOut codes are acted on; any other what falls through unhandled.
            switch (message.what) {
                case CheckOutService.doCheckOutSuccess: {
                    Util.showToast(getActivity(), "退房成功！");
                    getActivity().finish();
                    break;
                }
                case CheckOutService.doCheckOutFail: {
                    String result = (String) message.obj;
                    Util.showToast(getActivity(), result);
                    break;
                }
            }
            return false;
        }
    });

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.calendar_fragment, container, false);
        ButterKnife.bind(this, mView);
        // Created once per view and reused by every doCheckOut call from showDialog.
        loadingDialog = DialogTools.createLoadingDialog(getActivity());
        return mView;
    }

    @Override
    public void initView() {
        tvOutDate.setText("退房日期");
        tvOutDate.setTextColor(getResources().getColor(R.color.label_text_color));
        final CompactCalendarView compactCalendarView = (CompactCalendarView) mView.findViewById(R.id.compactcalendar_view);
        compactCalendarView.setLocale(Locale.CHINESE);
        compactCalendarView.setUseThreeLetterAbbreviation(true);
        // Date.toString always uses the fixed English form "EEE MMM dd HH:mm:ss zzz yyyy".
        // Characters 4 to 7 are therefore the month abbreviation that getMonth expects, whatever
        // Locale was set on the calendar.
        String firstDate = compactCalendarView.getFirstDayOfCurrentMonth().toString();
        tvCurrentMonth.setText(getMonth(firstDate.substring(4, 7)) + "月");
        Log.e("month", firstDate);
        compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                Log.e("onDayClick", dateClicked.toString());
                Log.e("M", dateClicked.toString().substring(4, 7));
                Log.e("D", dateClicked.toString().substring(8, 10));
                // The year is the last four chars, whatever the length of the zone name.
                String year = dateClicked.toString().substring(dateClicked.toString().length() - 4);
                Log.e("Y", year);
                // For a toString starting "Wed Mar 07", substring(4, 7) is "Mar", which maps to
                // "3", and substring(8, 10) is "07". The label then shows "3-07", and
                // check_out_date becomes the year, a dash and "3-07".
                String date = getMonth(dateClicked.toString().substring(4, 7)) + "-" + dateClicked.toString().substring(8, 10);
                tvOutDate.setText("退房日期：" + date);
                tvOutDate.setTextColor(getResources().getColor(R.color.theme_color));
                check_out_date = year + "-" + date;
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                Log.e("firstDayOfNewMonth", firstDayOfNewMonth.toString());
                // The label is taken from the calendar's own current month rather than the
                // callback argument, matching how initView set it.
                String firstDate = compactCalendarView.getFirstDayOfCurrentMonth().toString();
                tvCurrentMonth.setText(getMonth(firstDate.substring(4, 7)) + "月");
            }
        });

    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Each key is read only if present, so a missing key leaves its field null.
        if (bundle != null && bundle.containsKey("check_out_start_date")) {
            check_out_start_date = bundle.getString("check_out_start_date");
        }
        if (bundle != null && bundle.containsKey("check_out_end_date")) {
            check_out_end_date = bundle.getString("check_out_end_date");
        }
        if (bundle != null && bundle.containsKey("check_out_reason_list")) {
            check_out_reason_list = bundle.getString("check_out_reason_list");
            // The reason list must be a JSON array of strings.
            reason_list = JSON.parseArray(check_out_reason_list, String.class);
        }
        if (bundle != null && bundle.containsKey("contract_id")) {
            contract_id = bundle.getString("contract_id");
        }


        Log.e("s", check_out_start_date);
        Log.e("e", check_out_end_date);

    }

    /**
     * Maps an English three-letter month abbreviation to its month number without zero padding,
     * for example "Oct" to "10". Any other text returns null, which then appears as "null" in the
     * month label.
     */
    public String getMonth(String month) {
        String imonth = null;
        switch (month) {
            case "Jan": {
                imonth = "1";
                break;
            }
            case "Feb": {
                imonth = "2";
                break;
            }
            case "Mar": {
                imonth = "3";
                break;
            }
            case "Apr": {
                imonth = "4";
                break;
            }
            case "May": {
                imonth = "5";
                break;
            }
            case "Jun": {
                imonth = "6";
                break;
            }
            case "Jul": {
                imonth = "7";
                break;
            }
            case "Aug": {
                imonth = "8";
                break;
            }
            case "Sep": {
                imonth = "9";
                break;
            }
            case "Oct": {
                imonth = "10";
                break;
            }
            case "Nov": {
                imonth = "11";
                break;
            }
            case "Dec": {
                imonth = "12";
                break;
            }
        }
        return imonth;
    }


    @OnClick({R.id.rlReason, R.id.btnCommit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlReason: {
                initListView();
                break;
            }
            case R.id.btnCommit: {
                // The reason is checked before the date, so with neither chosen only the reason
                // prompt shows.
                if (!Util.isNotEmpty(check_out_reason)) {
                    Util.showToast(getActivity(), "请先选择退租原因！");
                    return;
                }
                if (!Util.isNotEmpty(check_out_date)) {
                    Util.showToast(getActivity(), "请先选择退房日期！");
                    return;
                }
                // Util.dateToTimestamp turns the chosen day into a timestamp string, which is
                // compared as an int with the argument bounds. All three must therefore be decimal
                // integers in the same unit, and the range is inclusive at both ends.
                int date = Integer.parseInt(Util.dateToTimestamp(check_out_date));
                int start_date = Integer.parseInt(check_out_start_date);
                int end_date = Integer.parseInt(check_out_end_date);
                if (date >= start_date && date <= end_date) {
                    showDialog();

                } else {
                    // When the day is outside the range, both bounds are formatted back as
                    // yyyy-MM-dd for the toast.
                    String s = Util.formatTimestamp(String.valueOf(start_date), "yyyy-MM-dd");
                    String e = Util.formatTimestamp(String.valueOf(end_date), "yyyy-MM-dd");
                    Util.showToast(getActivity(), "日期只可选择" + s + "至" + e);
                }

                break;
            }
        }
    }

    private void showDialog() {
        // Builds a new centre dialog on every valid commit, and nothing is sent unless its confirm
        // button is tapped.
        final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.check_out_dialog, null);
        final CenterDialog dialog = new CenterDialog(getActivity())
                .withView(dialogView)
                .cancelable(true)
                .cancelOnTouchOutside(true);
        dialog.show();
        final TextView tvConfirm = (TextView) dialogView.findViewById(R.id.tvConfirm);
        TextView tvCancle = (TextView) dialogView.findViewById(R.id.tvCancel);
        TextView tvContent = (TextView) dialogView.findViewById(R.id.tvContent);
        tvContent.setText("您确定要退房！");
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm dialog closes before the request starts, so only the loading dialog
                // shown by doCheckOut stays visible during the call.
                dialog.dismiss();
                // These fields were set by onDayClick, the list dialog and initData. The checks in
                // onClick have already made sure the date and reason are non-empty.
                RequestParams params = new RequestParams();
                params.put("user_id", CommonTool.getUserId(getActivity()));
                params.put("contract_id", contract_id);
                params.put("check_out_date", check_out_date);
                params.put("check_out_reason", check_out_reason);
                CheckOutService.doCheckOut(UIHandler, params, loadingDialog, getActivity());
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


    }

    private void initListView() {
        // Builds a new bottom dialog and adapter listing reason_list each time the reason row is
        // tapped.
        final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.reason_list, null);
        final BottomDialog dialog = new BottomDialog(getActivity())
                .withView(dialogView)
                .cancelable(true)
                .cancelOnTouchOutside(true);
        dialog.show();
        ListView mListView = (ListView) dialogView.findViewById(R.id.mListView);
        ReasonAdapter adapter = new ReasonAdapter(reason_list, getActivity());
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes reason_list directly, the same list the adapter shows.
                check_out_reason = reason_list.get(i);
                tvReason.setText(check_out_reason);
                dialog.dismiss();
            }
        });


    }
}
