/*
 * Shows a feedback screen after a phone call about a house. The user picks one radio option, which
 * maps to a type code. Confirm posts the house id and that code, plus the user id or device id, to
 * a feedback endpoint. A loading dialog is shown while the request runs, and the screen finishes
 * when the server answers code "0".
 */
package com.peldeza.zhaofang.housedetail.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;
import butterknife.OnClick;

import com.peldeza.elvalio.R;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.MyRadioGroup;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打完电话后的反馈弹窗
 */
public class PhoneFeedbackDialog extends Activity {
    @Bind(R.id.myRadioGroup)
    MyRadioGroup radioGroup;
    @Bind(R.id.cancel_fb)
    TextView cancel_fb;
    @Bind(R.id.confirm_fb)
    TextView confirm_fb;

    private Dialog dialog;
    private String house_id = "";
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_feedback_page);
        // Binding must follow setContentView so the ids exist; the binder then fills radioGroup,
        // cancel_fb and confirm_fb.
        ButterKnife.bind(this);
        initLoadingDialog();
        Intent intent = getIntent();
        // Without the extra, house_id stays "" and is still posted as an empty value.
        if (intent != null && intent.hasExtra("house_id")) {
            house_id = intent.getStringExtra("house_id");
        }
        radioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // Each option sets a fixed code; for example, checking rb_weitong makes type "5".
                // Any other id leaves type unchanged.
                switch (checkedId) {
                    case R.id.rb_yiyue:
                        type = "0";
                        break;
                    case R.id.rb_yichuzu:
                        type = "1";
                        break;
                    case R.id.rb_weitong:
                        type = "5";
                        break;
                    case R.id.rb_xujia:
                        type = "6";
                        break;
                }
            }
        });
    }

    //加载进度条
    private void initLoadingDialog() {
        dialog = new Dialog(this, R.style.CustomProgressDialog);
        dialog.setContentView(R.layout.loading_process_dialog_anim);
        dialog.setCancelable(false);// 不可以用“返回键”取消
        android.view.WindowManager.LayoutParams params = dialog.getWindow()
                .getAttributes();
        params.height = LayoutParams.WRAP_CONTENT;
        params.width = LayoutParams.WRAP_CONTENT;
        // A dim amount of 0 leaves the screen behind the loading dialog undimmed.
        params.dimAmount = 0.0f;
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
    }

    @OnClick({R.id.cancel_fb, R.id.confirm_fb})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_fb:
                finish();
                break;
            case R.id.confirm_fb:
                submit();
                break;
        }
    }

    private void submit() {
        // type is "" until a radio option is checked, so confirming without a choice only shows a
        // toast.
        if (!Util.isNotEmpty(type)) {
            Toast.makeText(this, "请选择反馈类型~", Toast.LENGTH_LONG).show();
        } else {
            RequestParams params = new RequestParams();
            // A logged-in user id takes precedence, and device_id is sent only when there is no
            // user id.
            if (Util.isNotEmpty(CommonTool.getUserId(this))) {
                params.put("user_id", CommonTool.getUserId(this));
            } else {
                params.put("device_id", Util.getDeviceId(this));
            }
            params.put("house_id", house_id);
            params.put("type", type);
            HttpUtil.post("Public/callLandlordFeedback", params, new JsonHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                    // The isFinishing check keeps the dialog from being shown over an activity
                    // that is closing.
                    if (!PhoneFeedbackDialog.this.isFinishing()) {
                        dialog.show();
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    if (dialog != null && dialog.isShowing() && !PhoneFeedbackDialog.this.isFinishing()) {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    super.onSuccess(statusCode, headers, response);
                    try {
                        // Only code "0" thanks the user and closes the screen. Other codes leave
                        // it open with no message. A response without "code" throws JSONException,
                        // which is logged.
                        if ("0".equals(response.getString("code"))) {
                            Toast.makeText(PhoneFeedbackDialog.this, "感谢反馈~", Toast.LENGTH_LONG).show();
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing on pause keeps the loading dialog from outliving the visible screen; onFinish
        // then finds it not showing and does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
