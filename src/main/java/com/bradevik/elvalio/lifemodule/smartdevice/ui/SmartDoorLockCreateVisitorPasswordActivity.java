/*
 * Collects a visitor's name, phone number, start time, duration and usage mode for a door lock and
 * submits them as a new lock password. Each choice is made through a bottom sheet or a date-time
 * picker. Its callback writes the label into a text view and stores the parsed value in that
 * view's tag: the duration view holds hours as an Integer, and the start and end views hold Dates.
 * The end time is computed by whichever of start or duration is picked second, so either order
 * works. Confirm validates the visible texts and posts them to the lock-password API, finishing
 * the screen on success.
 */
package com.bradevik.elvalio.lifemodule.smartdevice.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvalio.baseui.toast.ToastUtil;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetListDialogFragment;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetListEntity;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.componentmodule.view.wheel.DateTimePickerDialog;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 创建访客密码界面
 */
public class SmartDoorLockCreateVisitorPasswordActivity extends BaseActivity {

    @BindView(R2.id.tool_bar)
            SimpleToolbar toolBar;
    @BindView(R2.id.etVisitorName)
            EditText etVisitorName;
    @BindView(R2.id.viewDivider1)
            View viewDivider1;
    @BindView(R2.id.etPhoneNum)
            EditText etPhoneNum;
    @BindView(R2.id.bltTvValidTime)
    BltTextView bltTvValidTime;
    @BindView(R2.id.viewDivider2)
            View viewDivider2;
    @BindView(R2.id.bltTvValidTimeStart)
    BltTextView bltTvValidTimeStart;
    @BindView(R2.id.viewDivider3)
            View viewDivider3;
    @BindView(R2.id.tvValidTimeEnd)
            TextView tvValidTimeEnd;
    @BindView(R2.id.viewDivider4)
            View viewDivider4;
    @BindView(R2.id.bltTvUseType)
    BltTextView bltTvUseType;
    @BindView(R2.id.tvConfirm)
            TextView tvConfirm;
    /**
     * Lock identifier sent as door_lock_id; it is looked up under the name deviceId when onCreate
     * calls InjectProcessor.injectActivity.
     */
    @Inject(name = "deviceId")
    public String deviceId;

    /**
     * Same yyyy-MM-dd HH:mm layout that onStartTimeSelected writes for the start text, so both
     * times reach the server in one format.
     */
    @SuppressLint("SimpleDateFormat")
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_door_lock_create_visitor_password);
        InjectProcessor.injectActivity(this);
        StatusBarUtil.fitStatusBar(this, toolBar);
    }

    /**
     * 使用类型 选择
     *
     * @param dialogFragment BottomSheetListDialogFragment
     * @param position       选择条目
     * @param entity         数据实体类
     */
    private void onUseTypeSelected(DialogFragment dialogFragment, int position, BottomSheetListEntity<?> entity) {
        // The chosen label itself is the stored state; validateAndSubmit later maps it to a
        // psw_type code.
        bltTvUseType.setText(entity.getText());
        dialogFragment.dismiss();
    }

    /**
     * 有效时长 选择
     *
     * @param dialogFragment BottomSheetListDialogFragment
     * @param position       选择条目
     * @param entity         数据实体类
     */
    private void onValidTimeSelected(DialogFragment dialogFragment, int position, BottomSheetListEntity<?> entity) {
        bltTvValidTime.setText(entity.getText());
        dialogFragment.dismiss();
        // Must run before the end-time step below, which unboxes the hour count from the tag this
        // call sets.
        applyValidTimeHours(entity);
        // 已选择开始时间时，按有效时长计算结束时间
        Date validStartDate = (Date) bltTvValidTimeStart.getTag();
        // Without a start time only the duration is kept, and onStartTimeSelected adds it later.
        // Example: a start of 22:00 with 1天 gives 24 hours, so the end is 22:00 on the next day.
        if (validStartDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(validStartDate);
            calendar.add(Calendar.HOUR, (Integer) bltTvValidTime.getTag());
            tvValidTimeEnd.setText(dateTimeFormat.format(calendar.getTime()));
            tvValidTimeEnd.setTag(calendar.getTime());
        }
    }

    /**
     * 处理有效时长的小时数量
     *
     * @param entity 用户选择的那一项信息
     */
    public final void applyValidTimeHours(BottomSheetListEntity<?> entity) {
        // Labels must match the strings in showValidTimeDialog exactly; any other label falls
        // through and leaves the previous tag in place.
        switch (entity.getText()) {
            case "1小时":
                bltTvValidTime.setTag(1);
                break;

            case "4小时":
                bltTvValidTime.setTag(4);
                break;

            case "1天":
                bltTvValidTime.setTag(24);
                break;

            case "2天":
                bltTvValidTime.setTag(48);
                break;

            case "3天":
                bltTvValidTime.setTag(72);
                break;
            default:
                break;
        }
    }


    /**
     * 生效时间 选择回调
     *
     * @param datetimePickerDialog DateTimePickerDialog
     * @param year                 year
     * @param month                month
     * @param day                  day
     * @param hour                 hour
     * @param minute               minute
     */
    private void onStartTimeSelected(DateTimePickerDialog datetimePickerDialog, int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // The picker's month is 1-based, as the display format below shows, while Calendar months
        // start at 0.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // Clearing seconds and milliseconds puts the chosen time on a whole minute, so the
        // past-time check and the end time both start from that minute.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // 不允许小于当前的时间
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            ToastUtil.showWarning("所选时间必须大于当前时间");
            return;
        }
        // Uses the raw 1-based month so the text matches dateTimeFormat's layout.
        bltTvValidTimeStart.setText(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", year, month, day, hour, minute));
        bltTvValidTimeStart.setTag(calendar.getTime());
        // 继续设置选择有效时长
        Integer hours = (Integer) bltTvValidTime.getTag();
        if (hours != null) {
            // Moves the same calendar forward; the start tag already holds the separate Date
            // returned by getTime, so it is not affected.
            calendar.add(Calendar.HOUR, hours);
            tvValidTimeEnd.setText(dateTimeFormat.format(calendar.getTime()));
            tvValidTimeEnd.setTag(calendar.getTime());
        }
        datetimePickerDialog.dismiss();
    }

    /**
     * 请求接口提交表单
     *
     * @param parmas parmas
     */
    public final void submitVisitorPassword(Map<String, Object> parmas) {
        // The request is tied to the activity through lifecycleTransformer and handled by
        // HttpObserver; only success is handled here, with a toast and finish.
        showDefaultProgress();
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .addLockPassword(parmas)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.showSuccess("密码将发送至被授权人手机");
                        finish();
                    }
                });
    }


    /**
     * 点击事件
     *
     * @param view view
     */
    @OnClick({R2.id.tvConfirm, R2.id.bltTvValidTime, R2.id.bltTvValidTimeStart, R2.id.bltTvUseType})
    public void onClick(View view) {
        // Identity comparison against the bound fields decides which of the four registered ids
        // was clicked.
        if (view == bltTvValidTime) {
            showValidTimeDialog();
        } else if (view == bltTvValidTimeStart) {
            showStartTimePicker();
        } else if (view == bltTvUseType) {
            showUseTypeDialog();
        } else if (view == tvConfirm) {
            validateAndSubmit();
        }
    }

    /**
     * 弹出有效时长
     */
    public final void showValidTimeDialog() {
        // These labels are the keys that applyValidTimeHours converts to hours.
        List<String> items = Arrays.asList("1小时", "4小时", "1天", "2天", "3天");
        BottomSheetListDialogFragment bottomSheetPicker = new BottomSheetListDialogFragment();
        bottomSheetPicker.setItems(items);
        bottomSheetPicker.setFooterEnabled(false);
        bottomSheetPicker.setItemClickListener(this::onValidTimeSelected);
        bottomSheetPicker.show(getSupportFragmentManager());
    }

    /**
     * 弹出生效时间
     */
    public final void showStartTimePicker() {
        Calendar calendar = Calendar.getInstance();
        int startYear = calendar.get(Calendar.YEAR);
        // Allows start times from the current calendar year through the next one, and the picker
        // opens at the current moment.
        calendar.add(Calendar.YEAR, 1);
        int endYear = calendar.get(Calendar.YEAR);
        // 手动设置可以选择的年份范围
        DateTimePickerDialog datetimePicker = DateTimePickerDialog.newInstance(startYear, endYear, new Date());
        datetimePicker.setOnConfirmListener(this::onStartTimeSelected);
        datetimePicker.show(getSupportFragmentManager());
    }

    /**
     * 弹出使用方式
     */
    public final void showUseTypeDialog() {
        // The second label is the one validateAndSubmit maps to psw_type 1.
        List<String> items = Arrays.asList("有效时长内都可使用", "使用1次后马上失效");
        BottomSheetListDialogFragment bottomSheetPicker = new BottomSheetListDialogFragment();
        bottomSheetPicker.setItems(items);
        bottomSheetPicker.setFooterEnabled(false);
        bottomSheetPicker.setItemClickListener(this::onUseTypeSelected);
        bottomSheetPicker.show(getSupportFragmentManager());
    }

    /**
     * Reads the form from the visible texts rather than the tags, so start and end are sent as
     * yyyy-MM-dd HH:mm strings.
     */
    public final void validateAndSubmit() {
        // Only the name is trimmed; the phone number is sent as typed.
        String visitorName = etVisitorName.getText().toString().trim();
        String phoneNumber = etPhoneNum.getText().toString();
        String startTime = bltTvValidTimeStart.getText().toString();
        String endTime = tvValidTimeEnd.getText().toString();
        String useType = bltTvUseType.getText().toString();
        // Checks run in form order, and only the first empty field is reported.
        if (TextUtils.isEmpty(visitorName)) {
            SnackbarUtil.showSnackbar(this, "被授权人姓名不能为空", Prompt.WARNING);
        } else if (TextUtils.isEmpty(phoneNumber)) {
            SnackbarUtil.showSnackbar(this, "被授权人手机号不能为空", Prompt.WARNING);
        } else if (TextUtils.isEmpty(startTime)) {
            SnackbarUtil.showSnackbar(this, "请选择生效时间", Prompt.WARNING);
        } else if (TextUtils.isEmpty(endTime)) {
            SnackbarUtil.showSnackbar(this, "请选择有效时间", Prompt.WARNING);
        } else if (TextUtils.isEmpty(useType)) {
            SnackbarUtil.showSnackbar(this, "请选择使用方式", Prompt.WARNING);
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("door_lock_id", deviceId);
            params.put("psw_user", visitorName);
            params.put("psw_mobile", phoneNumber);
            params.put("psw_start_time", startTime);
            params.put("psw_end_time", endTime);
            // Single-use maps to 1 and anything else to 2; an empty use type is rejected above, so
            // 2 means the label for use throughout the valid period.
            params.put("psw_type", "使用1次后马上失效".equals(useType) ? 1 : 2);
            submitVisitorPassword(params);
        }
    }
}
