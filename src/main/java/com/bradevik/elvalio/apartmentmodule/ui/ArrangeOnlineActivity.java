/*
 * Lets the user book a house viewing: shows a summary of the injected ApartmentDetail, collects a
 * viewing time and a phone number, and submits the reservation. Logged-in users submit directly
 * with their stored phone. Anonymous users first request an SMS code, possibly after a
 * verification dialog, then log in with it, and a successful login chains into the same submit. A
 * one-minute CountDownTimer held in countTimer locks the code button between sends. onCreate must
 * bind views and inject extras before initView, which reads apartmentDetail, and initData creates
 * the timer and API service that the click handlers use.
 */
package com.bradevik.elvalio.apartmentmodule.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvalio.baseui.toast.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.apartmentmodule.R;
import com.bradevik.elvalio.apartmentmodule.bean.ApartmentDetail;
import com.bradevik.elvalio.apartmentmodule.config.ApartmentApiService;
import com.bradevik.elvalio.componentmodule.listener.OnTimeChooseListener;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.DateUtil;
import com.bradevik.elvalio.componentmodule.util.MetaInfoTool;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.LoginVerifyEntity;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.common.bean.Reservation;
import com.bradevik.elvalio.coremodule.common.bean.UserEntity;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.loginverify.LoginVerifyDialog;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.UserInfoUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class ArrangeOnlineActivity extends BaseActivity implements View.OnClickListener, OnTimeChooseListener {
    @Inject(name = "apartment_detail")
    public ApartmentDetail apartmentDetail;

    public TextView tvTime, tvCall, smsCodeButton, houseDetailText, areaText, rentText, subdistrictText;
    public LinearLayout llTips, llTime, llCodes;
    public EditText etCodes, etPhoneNum;
    public ImageView ivClose, listRecommend;
    public SimpleDraweeView bookHouseResourceIv;
    public SimpleToolbar toolbar;
    public ApartmentApiService apiService;
    /**
     * Set by initData to true when no user was logged in on entry, and forwarded to the order page
     * after a successful reservation.
     */
    public boolean showDialBack;
    @Inject(name = "from")
    public String from;

    /**
     * Each entrance tag starts as "0" unless injection overwrites it, and is sent unchanged with
     * the reservation.
     */
    @Inject(name = "house_detail_entrance")
    public String houseDetailEntrance = "0";

    @Inject(name = "house_list_entrance")
    public String houseListEntrance = "0";

    @Inject(name = "shop_house_list_entrance")
    public String shopHouseListEntrance = "0";

    @Inject(name = "limit_sale_entrance")
    public String limitSaleEntrance = "0";

    @Inject(name = "entrance")
    public String reservationEntrance = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_online);
        bindViews(getWindow().getDecorView());
        InjectProcessor.injectActivity(this);
        initView();
        initData();
    }

    public final void bindViews(View rootView) {
        toolbar = (SimpleToolbar) rootView.findViewById(R.id.tool_bar);
        llTips = (LinearLayout) rootView.findViewById(R.id.ll_tips);
        llTime = (LinearLayout) rootView.findViewById(R.id.llTime);
        tvTime = (TextView) rootView.findViewById(R.id.tvTime);
        etPhoneNum = (EditText) rootView.findViewById(R.id.etPhoneNum);
        llCodes = (LinearLayout) rootView.findViewById(R.id.llCodes);
        etCodes = (EditText) rootView.findViewById(R.id.etCodes);
        smsCodeButton = (TextView) rootView.findViewById(R.id.login_smsCode_tv);
        tvCall = (TextView) rootView.findViewById(R.id.tv_call);
        ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
        bookHouseResourceIv = (SimpleDraweeView) rootView.findViewById(R.id.book_house_resource_iv);
        listRecommend = (ImageView) rootView.findViewById(R.id.list_tuijian);
        subdistrictText = (TextView) rootView.findViewById(R.id.book_child_subname_tv);
        houseDetailText = (TextView) rootView.findViewById(R.id.book_child_housedetail_tv);
        areaText = (TextView) rootView.findViewById(R.id.book_child_area_tv);
        rentText = (TextView) rootView.findViewById(R.id.book_child_rent_tv);
        ivClose.setOnClickListener(this);
        smsCodeButton.setOnClickListener(this);
        tvCall.setOnClickListener(this);
        llTime.setOnClickListener(this);
    }

    public final void submitReservation() {
        // A reservation needs a logged-in user id; without one only a warning is shown and nothing
        // is sent.
        String uid = CommonTool.getUserId(this);
        if (TextUtils.isEmpty(uid)) {
            SnackbarUtil.showSnackbar(this, "您还没有登录哦，请先登录", Prompt.WARNING);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", uid);
        params.put("renter_mobile", etPhoneNum.getText().toString().trim());
        params.put("house_id", apartmentDetail.getHouse_id());
        params.put("is_majia", String.valueOf(apartmentDetail.getIs_majia()));
        // The period word in the time label is swapped for a clock time before parsing; for a
        // label such as "05-20（周三）下午", this gives "05-20（周三）14:00", and the regex below collapses
        // the run "（周三）" into a space, leaving "05-20 14:00".
        String srcTime = tvTime.getText().toString().trim();
        String browseTime;
        if (srcTime.contains("上午")) {
            browseTime = srcTime.replace("上午", "10:00");
        } else if (srcTime.contains("下午")) {
            browseTime = srcTime.replace("下午", "14:00");
        } else if (srcTime.contains("晚上")) {
            browseTime = srcTime.replace("晚上", "19:00");
        } else {
            browseTime = srcTime;
        }
        // The "随时可看" label sends the current time in epoch seconds without parsing; any other
        // label sends the cleaned text through DateUtil.toTimestamp.
        params.put("check_house_time", srcTime.contains("随时可看")
                ? String.valueOf(System.currentTimeMillis() / 1000)
                : DateUtil.toTimestamp(browseTime.replaceAll("[（\\u4e00-\\u9fa5）]+", " ").trim(), null));
        // Alongside the parsed timestamp, the untouched label text goes in as the description.
        params.put("check_house_time_desc", tvTime.getText().toString().trim());
        params.put("channel", MetaInfoTool.getChannel(this));
        // viewHouseid is added only when the detail carries a non-empty value.
        if (Util.isNotEmpty(apartmentDetail.getViewHouseid())) {
            params.put("viewHouseid", apartmentDetail.getViewHouseid());
        }
        // entrance is always sent as "0", while the injected value for the entrance extra goes out
        // as reservation_entrance.
        params.put("entrance", "0");
        params.put("house_list_entrance", houseListEntrance);
        params.put("house_detail_entrance", houseDetailEntrance);
        params.put("shop_house_list_entrance", shopHouseListEntrance);
        params.put("reservation_entrance", reservationEntrance);
        params.put("limit_sale_entrance", limitSaleEntrance);
        // Only entrance "15" also marks the request with source_type 19.
        if (reservationEntrance.equals("15")) {
            ParamsPassTool.putParam(params, "source_type", 19);
        }
        showProgressWithMessage("正在预约...");
        apiService.getReservation(params)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<Reservation>(ArrangeOnlineActivity.this) {
                    @Override
                    public void onSuccess(Reservation blt) {
                        ToastUtil.showToast(blt.getTip());
                        // A zero is_majia opens the order page with the chosen time and
                        // showDialBack; any other value only posts refresh_arrange_status. Both
                        // paths close this screen.
                        if (apartmentDetail.getIs_majia() == 0) {
                            Bundle param = new Bundle();
                            param.putString("from", from);
                            param.putString("order_tip", "您可以进入行程页查看具体预约详情，我们已火速通知公寓尽快联系您哦");
                            param.putString("co_auth_level", apartmentDetail.getCo_auth_level());
                            param.putString("house_id", apartmentDetail.getHouse_id());
                            param.putString("arrange_time", tvTime.getText().toString().trim());
                            param.putBoolean("show_dial_back", showDialBack);
                            BltRouterManager.startActivity(ArrangeOnlineActivity.this, "/wishlist/yuyue_order", param);
                        } else {
                            EventBus.getDefault().post(new RefreshList("refresh_arrange_status", "", ""));
                        }
                        ArrangeOnlineActivity.this.finish();
                    }
                });
    }

    public final void initData() {
        // No user id means the user must log in by SMS, so the code row is shown and the phone
        // field is editable; otherwise the stored phone is filled in and the field is locked.
        if (TextUtils.isEmpty(CommonTool.getUserId(this))) {
            llCodes.setVisibility(View.VISIBLE);
            etPhoneNum.setEnabled(true);
            showDialBack = true;//在成功页面会展示回拨电话
        } else {
            llCodes.setVisibility(View.GONE);
            etPhoneNum.setEnabled(false);
            etPhoneNum.setText(CommonTool.getPhone(this));
            showDialBack = false;
        }
        // 60000 ms counted down in 1000 ms steps gives about sixty ticks; the timer starts only
        // after a code has been sent successfully.
        countTimer = new MyCountTime(60000, 1000);
        // apiService is created here, after initView, so it exists for the click handlers but not
        // during view setup.
        apiService = RetrofitUtil.getRetrofit().create(ApartmentApiService.class);
    }


    public final void initView() {
        tvCall.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        llTime.setOnClickListener(this);
        StatusBarUtil.fitToolbar(this, toolbar);
        //设置返回键
        toolbar.setNavigationIcon(R.drawable.ic_back_black);
        toolbar.setTitle("预约看房行程");
        toolbar.setTitleTextColor(0xFF232627);
        StatusBarUtil.setLightMode(this);
        // Each summary field falls back to an empty string when its value is missing, and the rent
        // gets a currency prefix, so "3500" shows as "¥ 3500".
        Uri uri = Uri.parse(Util.isNotEmpty(apartmentDetail.getHouse_main_image()) ? apartmentDetail.getHouse_main_image() : "");
        bookHouseResourceIv.setImageURI(uri);
        subdistrictText.setText(Util.isNotEmpty(apartmentDetail.getSubdistrict_name()) ? apartmentDetail.getSubdistrict_name() : "");
        String house_info_concat = apartmentDetail.getHouse_info_concat();
        houseDetailText.setText(Util.isNotEmpty(house_info_concat) ? house_info_concat : "");
        rentText.setText(Util.isNotEmpty(apartmentDetail.getMonth_rent())
                ? String.format("¥ %s", apartmentDetail.getMonth_rent()) : "");
        areaText.setText(Util.isNotEmpty(apartmentDetail.getArea_name()) ? apartmentDetail.getArea_name() : "");
        // The recommend badge shows only when is_recommend is exactly "1".
        if (Util.isNotEmpty(apartmentDetail.getIs_recommend()) && "1".equals(apartmentDetail.getIs_recommend())) {
            listRecommend.setVisibility(View.VISIBLE);
        } else {
            listRecommend.setVisibility(View.GONE);
        }
    }

    // 倒计时(重写onTick,onFinish方法)
    public MyCountTime countTimer;

    /**
     * Drives the SMS button label: each tick shows the whole seconds left, so 59500 ms shows "59秒"
     * by integer division, and finishing re-enables the button with its original label.
     */
    public class MyCountTime extends CountDownTimer {

        public MyCountTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            smsCodeButton.setEnabled(true);
            smsCodeButton.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            smsCodeButton.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    public final void requestLoginVerify() {
        String phoneNumber = etPhoneNum.getText().toString();
        // Only the number format is checked before asking for the verify URL.
        if (!Util.isMobileNumber(phoneNumber)) {
            SnackbarUtil.showSnackbar(this, "请输入正确的手机号", Prompt.WARNING);
            return;
        }
        showProgressWithMessage("正在获取...");
        apiService.getVerifyUrl()
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<LoginVerifyEntity>(this) {
                    @Override
                    public void onSuccess(LoginVerifyEntity entity) {
                        // An empty verify URL sends the code at once with blank ticket and
                        // randstr; otherwise the dialog's ticket and randstr are passed on when
                        // the user completes it.
                        if (TextUtils.isEmpty(entity.getUrl())) {
                            requestSmsCode("", "");
                        } else {
                            LoginVerifyDialog dialog = LoginVerifyDialog.newInstance(entity.getUrl());
                            dialog.setVerifyListener(this::applyVerify);
                            dialog.show(ArrangeOnlineActivity.this.getSupportFragmentManager());
                        }
                    }

                    private void applyVerify(String ticket, String randstr) {
                        requestSmsCode(ticket, randstr);
                    }
                });
    }

    public final void requestSmsCode(String ticket, String randstr) {
        String phoneNumber = etPhoneNum.getText().toString();
        // The number is read and validated again at send time, because the field stays editable
        // while the verification dialog is open.
        if (TextUtils.isEmpty(phoneNumber) || !Util.isMobileNumber(phoneNumber)) {
            SnackbarUtil.showSnackbar(this, "请输入正确的手机号", Prompt.WARNING);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        ParamsPassTool.putParam(params, "mobile", phoneNumber);
        ParamsPassTool.putParam(params, "channel", MetaInfoTool.getChannel(this));
        // type 1 and register_entrance "3" are fixed request values; ticket and randstr are empty
        // when no challenge was shown.
        ParamsPassTool.putParam(params, "type", 1);
        ParamsPassTool.putParam(params, "register_entrance", "3");
        ParamsPassTool.putParam(params, "ticket", ticket);
        ParamsPassTool.putParam(params, "randstr", randstr);
        showProgressWithMessage("正在获取...");
        apiService.sendSmsCode(params)
                .compose(lifecycleTransformer())
                .subscribe(this::onReserveResult, this::onReserveError);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_close) {
            llTips.setVisibility(View.GONE);
        } else if (viewId == R.id.login_smsCode_tv) {
            requestLoginVerify();
        } else if (viewId == R.id.tv_call) {
            //填写手机号的时候,先登录,再订单
            if (TextUtils.isEmpty(CommonTool.getUserId(this))) {
                // Without a user id, this branch logs in first, and submitReservation runs from
                // the login callback.
                loginWithSmsCode();
            } else {
                submitReservation();
            }
        } else if (viewId == R.id.llTime) {
            // The picker reports back through onTimeChosen, which writes the label that
            // submitReservation later parses.
            DateUtil.showApartmentTimePicker(this, this);
        }
        // Click tracking runs after every branch, including ids not handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onReserveResult(HttpResultBase resultBase) {
        dismissProgressDialog();
        // Code 0 means the SMS was sent: the countdown starts, the button is disabled, and the
        // result, cast to String, is shown as the success message.
        if (resultBase.getCode() == 0) {
            countTimer.start();
            smsCodeButton.setEnabled(false);
            SnackbarUtil.showSnackbar(this, (String) resultBase.getResult(), Prompt.SUCCESS);
        } else {
            SnackbarUtil.showSnackbar(this, resultBase.getMsg(), Prompt.WARNING);
        }
    }

    /**
     * A failed request cancels any running countdown and re-enables the button so the user can try
     * again.
     */
    private void onReserveError(Throwable e) {
        dismissProgressDialog();
        SnackbarUtil.showNetworkError(this);
        countTimer.cancel();
        smsCodeButton.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before teardown so later ticks do not update the button after the
        // screen is gone.
        if (countTimer != null) {
            countTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onTimeChosen(String dateText, int dayDifference) {
        // The chosen label is stored as both the text and the tag of the time field.
        tvTime.setText(dateText);
        tvTime.setTag(dateText);
    }

    public final void loginWithSmsCode() {
        String phoneNumber = etPhoneNum.getText().toString();
        if (TextUtils.isEmpty(phoneNumber) || !Util.isMobileNumber(phoneNumber)) {
            SnackbarUtil.showSnackbar(this, "请输入正确的手机号", Prompt.WARNING);
            return;
        }
        // Login goes ahead only when both the phone number and the code are present.
        String smsCode = etCodes.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            SnackbarUtil.showSnackbar(this, "您还没有填写验证码", Prompt.WARNING);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("mobile", phoneNumber);
        params.put("smsCode", smsCode);
        showProgressWithMessage("正在登录...");
        apiService.login(params)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<UserEntity>(ArrangeOnlineActivity.this) {
                    @Override
                    public void onSuccess(UserEntity blt) {
                        // On login, the countdown is cancelled and the button label reset, the
                        // user info is saved, and a login_success event carries the new user id;
                        // submitReservation then reads the user id again before sending.
                        if (countTimer != null) {
                            countTimer.cancel();
                            smsCodeButton.setClickable(true);
                            smsCodeButton.setText("获取验证码");
                        }
                        UserInfoUtil.saveUserInfo(ArrangeOnlineActivity.this, blt);
                        EventBus.getDefault().post(new RefreshList("login_success", blt.getUser_id(), ""));
                        submitReservation();
                    }
                });
    }
}
