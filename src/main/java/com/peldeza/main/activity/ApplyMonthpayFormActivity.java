/*
 * Shows and submits a monthly-payment application form whose layout and behaviour depend on the
 * "from" intent extra. Two modes collect a name, an ID-card photo and, depending on mode, phone,
 * verification code and lease photos for submission. Two other modes fetch an earlier application
 * from the server and show it read-only. Views are injected by the binder, user actions go through
 * onClick, and camera or gallery results come back through onActivityResult into leasePhotos and
 * idcard_front_path, which submitApplyData uploads and onSaveInstanceState keeps across
 * recreation. The submit and detail HTTP callbacks post numbered messages to UIHandler, which
 * opens and closes the progress dialog and shows toasts, while a CountDownTimer locks the code
 * button for a minute after each code request.
 */
package com.peldeza.main.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.HousePic;
import com.peldeza.elvalio.bean.House_Detail;
import com.peldeza.elvalio.bean.MonthpayDetail;
import com.peldeza.elvalio.bean.RefreshList;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.elvalio.config.MyConst;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.interfaces.ConfirmLeaseListener;
import com.peldeza.fastpay.ui.ImageActivity;
import com.peldeza.mine.adapter.PhotoAdapter;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.ImageUtil;
import com.peldeza.util.RefreshModule;
import com.peldeza.util.UMengAppStatistic;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.bradevik.elvalio.componentmodule.view.base.ClearEditText;
import com.peldeza.view.base.CustomProgressDialog;
import com.peldeza.view.base.MyGridView;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ConfirmLeaseListener so the lease PhotoAdapter can report delete taps back through
 * deleteIconClick.
 */
public class ApplyMonthpayFormActivity extends BaseActivity implements ConfirmLeaseListener {
    @Bind(R.id.llBack)
    LinearLayout llBack;
    @Bind(R.id.apply_name_et)
    ClearEditText apply_name_et;
    @Bind(R.id.apply_phone_et)
    ClearEditText apply_phone_et;
    @Bind(R.id.apply_vercode_btn)
    TextView apply_vercode_btn;
    @Bind(R.id.apply_vcode_et)
    ClearEditText apply_vcode_et;
    @Bind(R.id.idcard_front_img)
    SimpleDraweeView idcard_front_img;
    @Bind(R.id.lease_gridview)
    MyGridView lease_gridview;
    @Bind(R.id.house_detail_rl)
    RelativeLayout house_detail_rl;
    @Bind(R.id.apply_house_img)
    SimpleDraweeView apply_house_img;
    @Bind(R.id.apply_house_title)
    TextView apply_house_title;
    @Bind(R.id.apply_house_desc)
    TextView apply_house_desc;
    @Bind(R.id.apply_house_rent)
    TextView apply_house_rent;
    @Bind(R.id.apply_status)
    TextView apply_status;
    @Bind(R.id.apply_month_pay_btn)
    TextView apply_month_pay_btn;
    @Bind(R.id.apply_lease_ll)
    LinearLayout apply_lease_ll;
    @Bind(R.id.apply_vcode_ll)
    LinearLayout apply_vcode_ll;
    @Bind(R.id.phone_and_vcode_ll)
    LinearLayout phone_and_vcode_ll;
    @Bind(R.id.lease_photo_line)
    View lease_photo_line;
    @Bind(R.id.apply_vcode_line)
    View vcode_line;

    /**
     * Lease photo paths shown in the grid. On a fresh start one fixed resource URI is appended,
     * and each new photo is inserted at index 0, so in the editable modes that entry sits last.
     * The submit check, the upload loop and deleteIconClick all treat that last entry as not being
     * a photo.
     */
    private ArrayList<String> leasePhotos = new ArrayList<String>();
    /**
     * Entry-mode key read from the intent in initViews. It selects both the layout set up in
     * initViews and the parameter set built in submitApplyData.
     */
    private String from = "";
    /**
     * Countdown for the verification-code button. A new one is created on each code request, and
     * onDestroy cancels it.
     */
    private MyCountTime mCountTime;
    private PhotoAdapter leasePhotoAdapter;
    /**
     * Filled by initHouseInfo and sent as house_id only when from is houseDetail; otherwise it
     * stays empty.
     */
    private String house_id = "";
    private House_Detail houseDetail = null;
    private boolean applyed = false;                    // 是否已经申请
    /**
     * Set from the hasLease extra, and only in the monthpay_activity mode. It decides whether
     * lease photos are shown, required and uploaded.
     */
    private boolean hasLease = false;      //  是否已经签署了合同

    /**
     * Fixed entry placed at the end of leasePhotos on a fresh start. The submit loop stops before
     * it, so it is never uploaded.
     */
    private static final String imageUri = "res://com.peldeza.elvalio/2130838314";

    /**
     * Message codes for UIHandler. The detail group and the commit group each pair a start/finish
     * message for the progress dialog with a success or failure outcome.
     */
    private final int getDetailSucc = 12;                   //  获取月付详情成功
    private final int getDetailStart = 13;                  //  获取开始
    private final int getDetailFinish = 14;                 //  获取结束
    private final int getDetailFail = 15;                   //  获取失败

    private final int commitStart = 16;                  //  提交开始
    private final int commitFinish = 17;                 //  提交结束
    private final int commitSuccess = 18;                   //  提交申请成功
    private final int commitFail = 19;                     //  提交申请失败

    /**
     * Request codes matched in onActivityResult. getLeasePicByCamera and showLease are also handed
     * to PhotoAdapter as its request-code argument.
     */
    private final int getLeasePicByCamera = 33;             //  从相机拍摄租约照片
    private final int getLeasePicByGallery = 34;            //  从相册选择租约照片
    private final int showLease = 35;               //  展示租约

    /**
     * Flipped by each long press on the lease grid and then pushed to the adapter.
     */
    private boolean leasePhotoIsShowDelete = false;         //  租约照片是否显示删除按钮
    /**
     * Set only when a camera shot comes back or when saved state is restored. submitApplyData
     * refuses to send without it.
     */
    private String idcard_front_path = "";                  //  身份证照片路径
    /**
     * Request code for the ID-card camera intent, which is started from the ID-card image's click
     * listener.
     */
    private final int getIdcardFromCam = 20;

    /**
     * Receives the numbered messages posted by the submit and detail HTTP callbacks and turns them
     * into progress-dialog and toast updates. Each start message opens the dialog, and the
     * matching finish message, sent from onFinish, closes it whatever the outcome.
     */
    private WeakHandler UIHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Object obj = null;
            switch (msg.what) {
                case getDetailStart:                // 获取开始
                    // 显示进度条
                    CustomProgressDialog.createDialog(ApplyMonthpayFormActivity.this);
                    break;
                case getDetailSucc:        // 获取成功
                    //  显示数据
                    obj = msg.obj;
                    if(obj != null){
                        MonthpayDetail monthpayDetail = (MonthpayDetail)obj;
                        // Only a parsed MonthpayDetail reaches here, because the sender skips
                        // empty results and null parses.
                        updateUI(monthpayDetail);
                    }
                    break;
                case getDetailFail:                 // 获取失败
                    // The text is the server's result field, sent from getMonthPayDetail; an empty
                    // string shows no toast.
                    String desc = (String)msg.obj;
                    if(Util.isNotEmpty(desc)){
                        Toast.makeText(ApplyMonthpayFormActivity.this, desc, Toast.LENGTH_LONG).show();
                    }
                    break;
                case getDetailFinish:               // 获取结束
                    //  关闭进度条
                    CustomProgressDialog.stopDialog(ApplyMonthpayFormActivity.this);
                    break;
                case commitStart:            //  提交数据开始
                    //  显示进度条
                    CustomProgressDialog.createDialog(ApplyMonthpayFormActivity.this);
                    break;
                // Success needs no work here, because the submit callback itself shows the toast,
                // posts the refresh events and finishes the activity.
                case commitSuccess:              //  提交数据成功

                    break;
                case commitFail:          //  提交数据失败
                    obj = msg.obj;
                    // onFailure sends commitFail with no payload, so a null obj means the request
                    // itself failed and gets the generic retry toast. Returning early skips the
                    // String cast below.
                    if(obj == null){
                        Toast.makeText(ApplyMonthpayFormActivity.this, "系统错误,请稍后重试", Toast.LENGTH_LONG).show();
                        return false;
                    }
                    String errorStr = (String)obj;
                    if(Util.isNotEmpty(errorStr)){
                        Toast.makeText(ApplyMonthpayFormActivity.this, errorStr, Toast.LENGTH_LONG).show();
                    }
                    break;
                case commitFinish:             //  提交数据结束
                    //  关闭进度条
                    CustomProgressDialog.stopDialog(ApplyMonthpayFormActivity.this);
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics page tracking: onPageStart and onResume here pair with onPageEnd and onPause
        // below, under the same page name.
        MobclickAgent.onPageStart("ApplyMonthpayFormActivity");
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ApplyMonthpayFormActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The platform requires window features to be requested before setContentView, which is
        // why this runs first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // State is restored before setContentView and initViews, because initViews, initGridView
        // and showRestoreedIdcard read leasePhotos and idcard_front_path.
        if(savedInstanceState != null){
            Log.e("建租页面", "===============app后台被回收后，恢复表单数据===============");
            if(savedInstanceState.containsKey("leasePhoto")){
                leasePhotos = savedInstanceState.getStringArrayList("leasePhoto");
            }
            if(savedInstanceState.containsKey("currentLeasePicFromCamera")){
                String currentLeaseFromCamera = savedInstanceState.getString("currentLeasePicFromCamera");
                // A photo file still pending when state was saved goes to the front unless the
                // restored list already has it, so no path is listed twice. For example, a saved
                // list [a, R] plus camera path c gives [c, a, R].
                if(!leasePhotos.contains(currentLeaseFromCamera)){
                    leasePhotos.add(0, currentLeaseFromCamera);
                }
            }
            if(savedInstanceState.containsKey("currentLeasePicFromGallery")){
                String currentLeaseFromGallery = savedInstanceState.getString("currentLeasePicFromGallery");
                if(!leasePhotos.contains(currentLeaseFromGallery)){
                    leasePhotos.add(0, currentLeaseFromGallery);
                }
            }
            if(savedInstanceState.containsKey("idcardFront")){
                idcard_front_path = savedInstanceState.getString("idcardFront");
            }
            if(savedInstanceState.containsKey("from")){
                from = savedInstanceState.getString("from");
            }
        }else{
            // Fresh start. The list gets its single fixed entry, and the static ID-card file
            // reference is cleared so that onSaveInstanceState does not save a file left over from
            // an earlier screen.
            if(leasePhotos == null){
                leasePhotos = new ArrayList<String>();
            }
            leasePhotos.add(imageUri);
            MyConst.voucherFile = null;
        }
        // Binding has to follow setContentView so that the bound ids exist in the inflated layout.
        setContentView(R.layout.activity_apply_monthpay_form);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * The binder attaches debounced listeners to these three views, and all of them call this
     * method; the view id picks the action.
     */
    @OnClick({R.id.llBack, R.id.apply_vercode_btn, R.id.apply_month_pay_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.apply_vercode_btn:
                // Passes whatever text is typed; getVerifyCode does its own emptiness and format
                // checks.
                getVerifyCode(apply_phone_et.getText().toString());
                break;
            case R.id.apply_month_pay_btn:
                 submitApplyData();
                break;
        }
    }

    //  提交月付申请数据
    private void submitApplyData() {
        //  检查姓名
        String name = apply_name_et.getText().toString().trim();
        // Validates the name first, then the ID-card photo, then the mode-specific fields, and
        // stops at the first missing one with a toast and no request. For example, a form with a
        // name but no ID photo shows the photo prompt and sends nothing.
        if(!Util.isNotEmpty(name)){
            Toast.makeText(this, "请先填写您的姓名~", Toast.LENGTH_SHORT).show();
            return;
        }
        //  检查证件照正面
        if(!Util.isNotEmpty(idcard_front_path)){
            Toast.makeText(this, "请先上传证件照正面照片~", Toast.LENGTH_SHORT).show();
            return;
        }
        // Parameters depend on from. houseDetail adds user_id and house_id. monthpay_activity adds
        // the contract flag, the lease files and either user_id or mobile plus code. Any other
        // mode sends only the name and the ID-card file.
        RequestParams params = new RequestParams();
        try {
            params.put("name", name);
            // Putting a File that does not exist throws FileNotFoundException, which the catch
            // below handles.
            params.put("idcard_front", new File(idcard_front_path));
            if("houseDetail".equals(from)){           //  从房源详情页面申请
                params.put("user_id", CommonTool.getUserId(this));
                params.put("house_id", house_id);
            }else if("monthpay_activity".equals(from)){       // 从申请活动进入
                String userId = CommonTool.getUserId(this);
                if(hasLease){           //  已经签署了合同
                    params.put("already_has_contract", "1");
                    //  检查租约照片
                    if(leasePhotos.size() <= 1){
                        Toast.makeText(this, "请先上传租约照片~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    for(int i = 0; i < leasePhotos.size() - 1; i++ ){
                        params.put("contract_photo_list[" + i + "]", new File(leasePhotos.get(i)));
                    }
                    //  已经登录，直接提交用户ID
                    if(Util.isNotEmpty(userId)){
                        params.put("user_id", userId);
                    }else{            //  未登录，需要手机号和验证码
                        String phone = apply_phone_et.getText().toString().trim();
                        if(!Util.isNotEmpty(phone)){
                            Toast.makeText(this, "请先填写手机号码~", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String vcode = apply_vcode_et.getText().toString().trim();
                        if(!Util.isNotEmpty(vcode)){
                            Toast.makeText(this, "请先填写验证码~", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        params.put("mobile", apply_phone_et.getText().toString().trim());
                        params.put("verify_code", apply_vcode_et.getText().toString().trim());
                    }
                }else{           // 未签署合同
                    // Without a contract, no lease photos are checked or sent; the identity rules
                    // are the same as in the branch above.
                    params.put("already_has_contract", "0");
                    //  已经登录，直接提交用户ID
                    if(Util.isNotEmpty(userId)){
                        params.put("user_id", userId);
                    }else{            //  未登录，需要手机号和验证码
                        String phone = apply_phone_et.getText().toString().trim();
                        if(!Util.isNotEmpty(phone)){
                            Toast.makeText(this, "请先填写手机号码~", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String vcode = apply_vcode_et.getText().toString().trim();
                        if(!Util.isNotEmpty(vcode)){
                            Toast.makeText(this, "请先填写验证码~", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        params.put("mobile", apply_phone_et.getText().toString().trim());
                        params.put("verify_code", apply_vcode_et.getText().toString().trim());
                    }
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, "照片文件不存在,请重新上传~", Toast.LENGTH_SHORT).show();
            return;
        }
        // onStart and onFinish bracket the request with commitStart and commitFinish, so the
        // dialog closes on every outcome.
        HttpUtil.post("MonthlyPay/apply", params, new JsonHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                if (UIHandler != null) {
                    UIHandler.sendEmptyMessage(commitStart);
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
                if (UIHandler != null) {
                    UIHandler.sendEmptyMessage(commitFinish);
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject resultData) {
                super.onSuccess(statusCode, headers, resultData);
                try {
                    // getString throws JSONException when result, code or msg is missing. The
                    // catch then drops the response with no toast and leaves the form open.
                    String result = resultData.getString("result");
                    String code = resultData.getString("code");
                    if(code.equals("0")){           // 提交接口调用成功
                        String msg = resultData.getString("msg");
                        // Account fields from the response are stored in the "user" preferences
                        // only when no user id was stored before submitting. user_id and
                        // contract_status are required, since getString throws without them and
                        // the editor is then never applied. phone and ut are copied only if
                        // present.
                        if(Util.isNotEmpty(result) && !Util.isNotEmpty(CommonTool.getUserId(ApplyMonthpayFormActivity.this))){
                            JSONObject jsonObject = new JSONObject(result);
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE)
                                    .edit();
                            if(jsonObject.has("phone")){
                                editor.putString("phone", jsonObject.getString("phone"));
                            }
                            editor.putString("user_id", jsonObject.getString("user_id"));
                            editor.putString("contract_status", jsonObject.getString("contract_status"));
                            if(jsonObject.has("ut")){
                                editor.putString("ut", jsonObject.getString("ut"));
                            }
                            editor.apply();
                        }
                        if(Util.isNotEmpty(msg)){
                            Toast.makeText(ApplyMonthpayFormActivity.this, msg, Toast.LENGTH_LONG).show();
                        }
                        //    提交成功，通知刷新
                        EventBus.getDefault().post(new RefreshList(RefreshModule.applyStatusEvent, "1", ""));
                        EventBus.getDefault().post(new RefreshList(RefreshModule.detailListEvent, "1", ""));
                        finish();
                    }else{                  // 提交接口调用失败
                        // A non-zero code carries the server's msg into commitFail for a toast,
                        // and the form stays open so the user can correct it.
                        if (UIHandler != null) {
                            Message message = Message.obtain();
                            message.obj = resultData.getString("msg");
                            message.what = commitFail;
                            UIHandler.sendMessage(message);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
                super.onFailure(statusCode, headers, response, throwable);
                // No payload is attached, so UIHandler shows the generic error text.
                if(UIHandler != null){
                    UIHandler.sendEmptyMessage(commitFail);
                }
            }
        });
    }


    // 获取验证码
    private void getVerifyCode(String phone) {
        // Checks for emptiness here and for format in checkPhone, then posts the number. The
        // countdown starts in onStart, before any reply arrives. It is cancelled and the button
        // restored when the server returns a non-zero code or the request fails.
        if (!Util.isNotEmpty(phone)) {
            Toast.makeText(this, "请先输入手机号码~", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        if (!checkPhone(phone)) {
            Toast.makeText(this, "输入手机号码有误", Toast.LENGTH_SHORT).show();
            return;
        }
        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        HttpUtil.post("Index/getVerifyCode.html",params,new JsonHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        // 60000 ms counted in 1000 ms steps: the button shows the remaining
                        // seconds and becomes clickable again after one minute.
                        mCountTime = new MyCountTime(60 * 1000, 1000);
                        mCountTime.start();
                        apply_vercode_btn.setClickable(false);
                        CustomProgressDialog.createDialog(ApplyMonthpayFormActivity.this);
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject resultData) {
                        try {
                            super.onSuccess(0, headers, resultData);
                            String code = resultData.getString("code");
                            if (code.equals("0")) {
                                // A Toast duration of 0 is Toast.LENGTH_SHORT.
                                Toast.makeText(ApplyMonthpayFormActivity.this, "已发送验证码,请稍等", 0)
                                        .show();
                            } else {
                                // For this endpoint the error text is read from result, not from
                                // msg as in the submit response.
                                Toast.makeText(
                                        ApplyMonthpayFormActivity.this,
                                        resultData.getString("result"),
                                        0).show();
                                mCountTime.cancel();
                                apply_vercode_btn.setClickable(true);
                                apply_vercode_btn.setText("获取验证码");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        CustomProgressDialog
                                .stopDialog(ApplyMonthpayFormActivity.this);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        super.onFailure(statusCode, headers, throwable, errorResponse);
                        Toast.makeText(ApplyMonthpayFormActivity.this, "网络不给力,稍后试试吧", 0).show();
                        mCountTime.cancel();
                        apply_vercode_btn.setClickable(true);
                        apply_vercode_btn.setText("获取验证码");
                    }
                });
    }

    // 检查手机号码是否合法
    private boolean checkPhone(String phone) {
        // Accepts a non-empty string of exactly 11 characters whose first character is 1; only the
        // length and the first character are checked. For example, 12345678901 passes, while
        // 2234567890 fails on length.
        if (!Util.isNotEmpty(phone)) {
            return false;
        }
        if (phone.length() != 11) {
            return false;
        }
        if (!phone.startsWith("1")) {
            return false;
        }
        return true;
    }

    /**
     * Updates the code button's label once per second and restores it when time runs out. Because
     * it touches the activity's views, onDestroy cancels it.
     */
    class MyCountTime extends CountDownTimer {
        public MyCountTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            apply_vercode_btn.setClickable(true);
            apply_vercode_btn.setText(ApplyMonthpayFormActivity.this.getResources().getString(R.string.estGetCode));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down, so 59999 ms left shows 59.
            String times = "     (" + millisUntilFinished / 1000 + "秒)    ";
            apply_vercode_btn.setText(times);
        }
    }

    //  检查文件是否存在
    private boolean checkFile(File file) {
        // True only for a non-null file that exists and has a non-empty absolute path.
        if ((file != null) && file.exists()
                && Util.isNotEmpty(file.getAbsolutePath())) {
            return true;
        }
        return false;
    }

    //  初始化租约图片列表
    private void initGridView() {
        // Later changes to leasePhotos are followed by notifyDataSetChanged on this adapter. This
        // activity is also passed as the adapter's listener for delete taps.
        leasePhotoAdapter = new PhotoAdapter(this, leasePhotos, getLeasePicByCamera, this);
        lease_gridview.setAdapter(leasePhotoAdapter);
        lease_gridview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Each long press flips delete mode for the whole grid; returning true consumes
                // the press.
                leasePhotoIsShowDelete = !leasePhotoIsShowDelete;
                leasePhotoAdapter.setIsShowDelete(leasePhotoIsShowDelete);
                return true;
            }
        });
        // The grid is resized only when there is more than the fixed entry; with just that entry
        // the layout keeps its own size.
        if(leasePhotos != null && leasePhotos.size() > 1){
            updateGridLayout(leasePhotos.size());
        }
    }

    //  更新GRIDviEW的布局
    private void updateGridLayout(int count) {
        // The grid is a single row whose width is count times 70 dp converted to pixels, with one
        // column per item. For example, 3 items give a 210 dp wide grid with 3 columns.
        int width = count * Util.dip2px(this, 70);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                width, LinearLayout.LayoutParams.MATCH_PARENT);
        lease_gridview.setLayoutParams(layoutParams);
        lease_gridview.setNumColumns(count);
    }

    //  结果处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks leave the form untouched, and the super call runs in every case.
        if(resultCode == RESULT_OK){
            switch (requestCode) {
                case getLeasePicByCamera:             //  拍摄租约
                    // The camera result is the file in MyConst.cacheDir. It is passed through
                    // ImageUtil.rotateImageFile, put at the front, and the grid is resized with
                    // the same formula as updateGridLayout.
                    if(checkFile(MyConst.cacheDir)){
                        ImageUtil.rotateImageFile(MyConst.cacheDir);
                        leasePhotos.add(0, MyConst.cacheDir.getAbsolutePath());
                        //  更新GRIDVIEW
                        int width = leasePhotos.size() * Util.dip2px(ApplyMonthpayFormActivity.this, 70);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                width, LinearLayout.LayoutParams.MATCH_PARENT);
                        lease_gridview.setLayoutParams(layoutParams);
                        lease_gridview.setNumColumns(leasePhotos.size());
                        leasePhotoAdapter.notifyDataSetChanged();
                    }
                    break;
                case getLeasePicByGallery:                //  相册选择租约
                    // A gallery result carries the picked Uri in data, which processData resolves
                    // and adds to the list.
                    processData(data, MyConst.exportFile);
                    break;
                case getIdcardFromCam:                  //  拍摄证件照
                    // Reads the file whose Uri was handed to the camera by the ID-card click
                    // listener.
                    processCameraData(MyConst.voucherFile, idcard_front_img);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //  处理照片的返回结果(相机)
    private void processCameraData(File file, SimpleDraweeView imageView) {
        ImageUtil.rotateImageFile(file);            //  设置成自动旋转
        if(file != null){
            imageView.setImageURI(Uri.parse("file://"
                    + file.getAbsolutePath()));
            idcard_front_path = file.getAbsolutePath();
        }
    }

    //  处理照片的返回结果(相册)
    private void processData(Intent data, File file) {
        // Resolves the picked Uri to a file path and compresses that file. It then inserts the
        // path at the front and widens the grid. If compression throws IOException, the path is
        // not added.
        if (data != null) {
            Uri originalUri = data.getData();
            String imgPath = ImageUtil.getRealPathFromUri(this, originalUri);
            File picture = new File(imgPath);
            try {
                ImageUtil.compressFile(picture.getAbsolutePath());
                leasePhotos.add(0, picture.getAbsolutePath());
                //  更新GRIDVIEW
                int width = leasePhotos.size() * Util.dip2px(ApplyMonthpayFormActivity.this, 70);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        width, LinearLayout.LayoutParams.MATCH_PARENT);
                lease_gridview.setLayoutParams(layoutParams);
                lease_gridview.setNumColumns(leasePhotos.size());
                leasePhotoAdapter.notifyDataSetChanged();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets up the form from intent extras. The ID-card camera listener is attached first, and the
     * read-only modes remove it. The from value then picks one of four layouts; any other value
     * leaves the layout as inflated, with no data loaded.
     */
    private void initViews() {
        Intent in = getIntent();
        if(in != null){
            if(in.hasExtra("applied")
                    && in.getBooleanExtra("applied", false)){
                applyed = true;
            }
            from = in.getStringExtra("from");
            //  点击上传证件照正面
            idcard_front_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(
                            MediaStore.ACTION_IMAGE_CAPTURE);
                    // A timestamped name gives each shot its own file. The static reference lets
                    // onActivityResult and onSaveInstanceState find that file once the camera
                    // returns.
                    MyConst.voucherFile = new File(Util.photoDir, System.currentTimeMillis() + ".jpg");
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(MyConst.voucherFile));
                    startActivityForResult(intent, getIdcardFromCam);
                }
            });
            // The phone is prefilled and locked and no code is asked for, which matches
            // submitApplyData sending the stored user_id in this mode.
            if("houseDetail".equals(from)){          //  从房源详情页面进入
                house_detail_rl.setVisibility(View.VISIBLE);
                apply_phone_et.setText(CommonTool.getPhone(this));
                apply_phone_et.setEnabled(false);
                apply_phone_et.setFocusable(false);
                apply_name_et.setText(CommonTool.getName2(this));
                apply_vcode_ll.setVisibility(View.GONE);
                apply_vercode_btn.setVisibility(View.GONE);
                vcode_line.setVisibility(View.GONE);
                apply_lease_ll.setVisibility(View.GONE);
                lease_photo_line.setVisibility(View.GONE);
                apply_month_pay_btn.setVisibility(View.VISIBLE);
                initHouseInfo();
                showRestoreedIdcard();
            }else if("homepage".equals(from)){                              //  从我的首页进入
                house_detail_rl.setVisibility(View.GONE);
                apply_name_et.setEnabled(false);
                apply_name_et.setFocusable(false);
                apply_phone_et.setEnabled(false);
                apply_phone_et.setFocusable(false);
                apply_vercode_btn.setVisibility(View.GONE);
                apply_vcode_ll.setVisibility(View.GONE);
                vcode_line.setVisibility(View.GONE);
                apply_status.setVisibility(View.VISIBLE);
                apply_month_pay_btn.setVisibility(View.GONE);
                idcard_front_img.setOnClickListener(null);
                getMonthPayDetail();
            }else if("newDetailList".equals(from)){                         //  从新的房源详情页面进入
                house_detail_rl.setVisibility(View.VISIBLE);
                apply_name_et.setEnabled(false);
                apply_name_et.setFocusable(false);
                apply_phone_et.setEnabled(false);
                apply_phone_et.setFocusable(false);
                apply_vercode_btn.setVisibility(View.GONE);
                apply_vcode_ll.setVisibility(View.GONE);
                vcode_line.setVisibility(View.GONE);
                apply_status.setVisibility(View.VISIBLE);
                apply_month_pay_btn.setVisibility(View.GONE);
                apply_lease_ll.setVisibility(View.GONE);
                lease_photo_line.setVisibility(View.GONE);
                initHouseInfo();
                idcard_front_img.setOnClickListener(null);
                getMonthPayDetail();
            }else if("monthpay_activity".equals(from)){                      //  从申请月付活动进入
                showRestoreedIdcard();
                // hasLease stays false when the extra is absent. The lease section is then hidden,
                // and submit sends already_has_contract as 0.
                if(in.hasExtra("hasLease")){
                    hasLease = in.getBooleanExtra("hasLease", false);
                }
                if(hasLease){       // 已经签署了合同
                    apply_lease_ll.setVisibility(View.VISIBLE);
                    lease_photo_line.setVisibility(View.VISIBLE);
                    initGridView();
                }else{              // 尚未签署合同
                    apply_lease_ll.setVisibility(View.GONE);
                    lease_photo_line.setVisibility(View.GONE);
                }
                apply_status.setVisibility(View.GONE);
                house_detail_rl.setVisibility(View.GONE);
                String userId = CommonTool.getUserId(this);
                // The phone/code row is shown only when no user id is stored, which is exactly
                // when submit requires mobile and verify_code.
                if(Util.isNotEmpty(userId)){             // 已登录
                    phone_and_vcode_ll.setVisibility(View.GONE);
                    apply_name_et.setText(CommonTool.getName2(this));
                }else{          //  未登录
                    phone_and_vcode_ll.setVisibility(View.VISIBLE);
                }
                apply_month_pay_btn.setVisibility(View.VISIBLE);
            }
        }
    }

    //  显示恢复了的身份证信息
    private void showRestoreedIdcard() {
        // Shows an ID-card photo path carried over from saved state, if there is one.
        if(Util.isNotEmpty(idcard_front_path)){
            idcard_front_img.setImageURI(Uri.parse("file://" + idcard_front_path));
        }
    }

    /**
     * Replaces the ID-card click action with one that opens the image viewer on the given URL. An
     * empty URL leaves the current listener in place, and in the read-only modes that listener was
     * removed.
     */
    private void setIdcardOnClick(final String imageUrl) {
        if(Util.isNotEmpty(imageUrl)){
            idcard_front_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent in = new Intent(ApplyMonthpayFormActivity.this, ImageActivity.class);
                    ArrayList<String> imgArray = new ArrayList<>();
                    imgArray.add(0, imageUrl);
                    in.putExtra("imgs", imgArray);
                    startActivity(in);
                    //    添加UMENG统计
                    UMengAppStatistic.onEvent(ApplyMonthpayFormActivity.this, "viewBigImage", "viewBigImage", "申请月付看大图");
                }
            });
        }
    }

    //  初始化房源详情
    private void initHouseInfo() {
        // The house extra is JSON, parsed with fastjson into House_Detail. A missing or empty
        // extra leaves house_id empty and the house card unfilled.
        String house = getIntent().getStringExtra("house");
        if (Util.isNotEmpty(house)) {
            houseDetail = JSON.parseObject(house, House_Detail.class);
            if (houseDetail != null) {
                house_id = houseDetail.getHouse_id();
                udpateHouseView(houseDetail);
            }
        }
    }

    //  更新房源视图
    private void udpateHouseView(House_Detail houseDetail) {
        //  添加房源图片
        List<HousePic> housePics = houseDetail.getHouse_photo_list();
        // Only the first house photo is shown, and only when its URL is non-empty.
        if(housePics != null && housePics.size() > 0){
            HousePic housePic = housePics.get(0);
            if(housePic != null && Util.isNotEmpty(housePic.getM_photo_url())){
                apply_house_img.setImageURI(Uri.parse(housePic.getM_photo_url()));
            }
        }
        //  添加房源标题
        apply_house_title.setText(houseDetail.getSubdistrict_name() + "");
        //  添加户型描述：一室一厅 13平米
        apply_house_desc.setText(houseDetail.getRoom_detail_one() + " | "
                + houseDetail.getFloor_area() + getResources().getString(R.string.area_unit));
        apply_house_rent.setText("\uffe5" + houseDetail.getMonth_rent());
    }

    //  更新UI
    private void updateUI(MonthpayDetail monthpayDetail) {
        // Fills the read-only form from the server detail. Server photos replace leasePhotos in
        // reverse order because each one is inserted at index 0, so [a, b, c] becomes [c, b, a].
        // No fixed entry is added here.
        Log.e("detail", monthpayDetail.toString());
        apply_name_et.setText(monthpayDetail.getName() + "");
        apply_phone_et.setText(monthpayDetail.getMobile() + "");
        idcard_front_img.setImageURI(Uri.parse(monthpayDetail.getIdcard_front() + ""));
        List<String> contract_photo_list = monthpayDetail.getContract_photo_list();
        if(contract_photo_list != null && contract_photo_list.size() > 0){
            if(leasePhotos.size() > 0){
                leasePhotos.clear();
            }
            for(int i = 0; i < contract_photo_list.size(); i++){
                leasePhotos.add(0, contract_photo_list.get(i));
            }
            // The adapter is rebuilt with showLease and with popups turned off, so taps go to the
            // item listener below, which opens the viewer.
            leasePhotoAdapter = new PhotoAdapter(this, leasePhotos, showLease, this);
            leasePhotoAdapter.setCanPopupDialog(false);
            lease_gridview.setAdapter(leasePhotoAdapter);
            updateGridLayout(leasePhotos.size());
            lease_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent in = new Intent(ApplyMonthpayFormActivity.this, ImageActivity.class);
                    ArrayList<String> imgArray = new ArrayList<String>();
                    in.putExtra("position", position);
                    // The viewer gets the tapped position and every entry.
                    for(int i=0; i < leasePhotos.size() ; i++){
                        imgArray.add(leasePhotos.get(i));
                    }
                    in.putExtra("imgs", imgArray);
                    startActivity(in);
                    //    添加UMENG统计
                    UMengAppStatistic.onEvent(ApplyMonthpayFormActivity.this, "viewBigImage", "viewBigImage", "申请月付看大图");
                }
            });
            apply_lease_ll.setVisibility(View.VISIBLE);
            lease_photo_line.setVisibility(View.VISIBLE);
        }else{
            apply_lease_ll.setVisibility(View.GONE);
            lease_photo_line.setVisibility(View.GONE);
        }
        // The status text and the ID-card viewer both come from the same detail object.
        apply_status.setText(monthpayDetail.getDesc_text() + "");
        setIdcardOnClick(monthpayDetail.getIdcard_front());
    }

    //  获取月付详情
    private void getMonthPayDetail() {
        // Fetches the application for the stored user id. On code 0, a non-empty result is parsed
        // and passed to updateUI through getDetailSucc. On any other code, the result text is
        // shown via getDetailFail. Start and finish messages bracket the dialog.
        RequestParams params = new RequestParams();
        params.put("user_id", CommonTool.getUserId(this));
        HttpUtil.post("MonthlyPay/applyDetail", params, new JsonHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                if(UIHandler != null){
                    UIHandler.sendEmptyMessage(getDetailStart);
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
                if(UIHandler != null){
                    UIHandler.sendEmptyMessage(getDetailFinish);
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject resultData) {
                super.onSuccess(statusCode, headers, resultData);
                try {
                    String result = resultData.getString("result");
                    String code = resultData.getString("code");
                    if("0".equals(code)){          //  调用接口成功
                        if(Util.isNotEmpty(result)){
                            MonthpayDetail monthpayDetail = JSON.parseObject(result, MonthpayDetail.class);
                            if(monthpayDetail != null){
                                Message message = Message.obtain();
                                message.what = getDetailSucc;
                                message.obj = monthpayDetail;
                                if(UIHandler != null){
                                    UIHandler.sendMessage(message);
                                }
                            }
                        }
                    }else{              //  调用接口失败
                        if(Util.isNotEmpty(result)){
                            Message message = Message.obtain();
                            message.what = getDetailFail;
                            message.obj =  result;
                            if(UIHandler != null){
                                UIHandler.sendMessage(message);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
                // No toast is shown when the request itself fails; onFinish still closes the
                // dialog.
                super.onFailure(statusCode, headers, response, throwable);
            }
        });
    }

    /**
     * Called by PhotoAdapter with the tapped index, and out-of-range indexes are ignored. When
     * only one entry remains, delete mode is turned off in the adapter.
     */
    @Override
    public void deleteIconClick(int clickedIndex) {
        if(leasePhotos != null && leasePhotos.size() > clickedIndex){
            leasePhotos.remove(clickedIndex);
            if(leasePhotos.size() == 1){
                leasePhotoAdapter.setIsShowDelete(false);
            }
            leasePhotoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Saves what onCreate restores: the pending camera and gallery lease files, the photo list,
     * the ID-card path (the static camera file first, otherwise the recorded path) and from.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e("TAG TAG TAG",  "===============可能被回收时，缓存图片文件信息和其他表单变量===========");
        if(outState != null){
            if(MyConst.cacheDir != null){       //  租约相机文件
                outState.putString("currentLeasePicFromCamera", MyConst.cacheDir.getAbsolutePath());
            }
            if(MyConst.exportFile != null){     //  租约相册文件
                outState.putString("currentLeasePicFromGallery", MyConst.exportFile.getAbsolutePath());
            }
            outState.putStringArrayList("leasePhoto", leasePhotos);             //  租约照片
            if(MyConst.voucherFile != null){            //  身份证正面
                outState.putString("idcardFront", MyConst.voucherFile.getAbsolutePath());
            }else if(Util.isNotEmpty(idcard_front_path)){
                outState.putString("idcardFront", idcard_front_path);
            }
            outState.putString("from", from);            //  页面来源标志
        }
    }

    /**
     * Clearing the static lease file references stops a later screen from saving this screen's
     * files. Cancelling the timer stops it from updating views after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyConst.cacheDir = null;
        MyConst.exportFile = null;
        if(mCountTime != null){
            mCountTime.cancel();
        }
    }
}
