/*
 * Feedback activity shown when a user declines a contract renewal: the user picks one of four
 * reasons in a radio group and confirms to post it to the server. The radio listener keeps the
 * chosen reason as a string code in type. submit reads that field, sends it with the user id,
 * shows a loading dialog for the duration of the request, and closes the activity on a "0"
 * response code. Views are injected by the companion ViewBinder, so ButterKnife.bind must run
 * after setContentView and before the listener is attached.
 */
package com.peldeza.paylease.extension;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;
import butterknife.OnClick;

import com.peldeza.elvalio.R;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.DialogTools;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.MyRadioGroup;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class ExtendFeedbackDialog extends Activity {
    @Bind(R.id.extend_myRadioGroup)
    MyRadioGroup radioGroup;
    @Bind(R.id.cancel_fb)
    TextView cancel_fb;
    @Bind(R.id.confirm_fb)
    TextView confirm_fb;
    private Context context;
    /**
     * Reason code sent to the server, "1" to "4". It starts empty, and submit treats empty as
     * "nothing chosen yet".
     */
    private String type ="";
    /**
     * Loading dialog created once in onCreate and reused for every submit request.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this call precedes
        // both super.onCreate and setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extend_feedback_page);
        this.context=this;
        // Fills radioGroup, cancel_fb and confirm_fb; radioGroup is dereferenced right after, so
        // this cannot move below the listener setup.
        ButterKnife.bind(this);
        this.dialog= DialogTools.createLoadingDialog(context);
        radioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // Maps each radio id to its reason code, e.g. checking rb_change_house sets type
                // to "3". An id not listed leaves type at its previous value.
                switch (checkedId) {
                    case R.id.rb_bad_service:
                        type = "1";
                        break;
                    case R.id.rb_rent_rise:
                        type = "2";
                        break;
                    case R.id.rb_change_house:
                        type = "3";
                        break;
                    case R.id.rb_other:
                        type = "4";
                        break;
                }
            }
        });
    }
    /**
     * Cancel closes the activity without sending anything; confirm validates and posts.
     */
    @OnClick({R.id.cancel_fb,R.id.confirm_fb})
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.cancel_fb:
                finish();
                break;
            case R.id.confirm_fb:
                submit();
                break;
        }
    }
    private void submit(){
        // If no reason has been checked, type is still "", so a toast prompts for a choice and no
        // request is made.
        if(!Util.isNotEmpty(type)){
            Toast.makeText(ExtendFeedbackDialog.this, "请选择反馈类型~", Toast.LENGTH_LONG).show();
        }else{
            RequestParams params = new RequestParams();
            params.put("user_id", CommonTool.getUserId(context));
            params.put("type",type);
            HttpUtil.post("ContractRenew/notRenewMemo", params, new JsonHttpResponseHandler() {
                public void onStart() {
                    super.onStart();
                    // Showing a dialog on a finishing activity can fail, so the loading dialog
                    // appears only while the activity is alive.
                    if ( !isFinishing()) {
                        dialog.show();
                    }
                }

                public void onFinish() {
                    super.onFinish();
                    // onFinish runs after both success and failure, so this dismissal covers every
                    // outcome, including non-"0" codes where the activity stays open.
                    if (dialog != null && dialog.isShowing() && !isFinishing()) {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    super.onSuccess(statusCode, headers, response);
                    try {
                        // Only code "0" counts as accepted. Any other code leaves the activity
                        // open with no message. A response without "code" throws JSONException,
                        // which is only printed.
                        if ("0".equals(response.getString("code"))){
                            Toast.makeText(ExtendFeedbackDialog.this, "反馈成功~", Toast.LENGTH_LONG).show();
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);
                }
            });
        }
    }
}
