/*
 * Lets the user report a problem with a house by choosing one of four reasons, typing a
 * description, or both, then posts the report. onCreate sets a full-size untitled window, binds
 * views, reads the house id and wires the radio group, which records the chosen reason as "1" to
 * "4" in check_status. Submitting turns that code into one flag parameter and adds the user, house
 * and description when present. A progress dialog shows while the request runs. The top and bottom
 * areas close the screen without sending.
 */
package com.peldeza.yuekan.newdetail.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;
import butterknife.OnClick;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.Util;
import com.peldeza.view.base.CustomProgressDialog;
import com.bradevik.elvalio.componentmodule.view.base.MyRadioGroup;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailListReportActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.detaillist_report_et)
    EditText detaillist_report_et;
    private MyRadioGroup myRadioGroup;
    /**
     * Null until a reason is picked; then holds "1" to "4" for the four radio buttons.
     */
    private String check_status; //被checked了index(选择内容)
    private String house_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_list_report);
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        getWindow().setLayout(-1, -1);
        getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
        // Must follow setContentView so that detaillist_report_et can be found.
        ButterKnife.bind(this);
        initview();
        initonClick();
    }

    /**
     * 初始化控件
     */
    private void initview() {

        if (getIntent().hasExtra("house_id")) {
            house_id = getIntent().getStringExtra("house_id");
        }

        // Fetched here because initonClick, called next in onCreate, attaches its listener to it.
        myRadioGroup = (MyRadioGroup) findViewById(R.id.detaillist_RadioGroup);
        LinearLayout detaillist_report_bottom_ll = (LinearLayout) findViewById(R.id.detaillist_report_bottom_ll);
        detaillist_report_bottom_ll.setOnClickListener(this);
        LinearLayout detaillist_report_top_ll = (LinearLayout) findViewById(R.id.detaillist_report_top_ll);
        detaillist_report_top_ll.setOnClickListener(this);
        TextView detaillist_iv_commit = (TextView) findViewById(R.id.detaillist_iv_commit);
        detaillist_iv_commit.setOnClickListener(this);

    }

    @OnClick(R.id.detaillist_iv_commit)//注解
    @Override
    public void onClick(View v) {
        // The top and bottom areas both close without submitting; only the commit view sends.
        switch (v.getId()) {
            case R.id.detaillist_report_top_ll:
                finish();
                break;
            case R.id.detaillist_iv_commit:
                commitData();
                break;
            case R.id.detaillist_report_bottom_ll:
                finish();
                break;
        }
    }

    /**
     * 选择按钮的点击事件
     */
    private void initonClick() {
        //绑定事件
        myRadioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // Each radio id maps to a code string; any other id leaves check_status as it was.
                switch (checkedId) {
                    case R.id.detaillist_report_rb1:

                        check_status = "1";

                        break;
                    case R.id.detaillist_report_rb2:

                        check_status = "2";

                        break;
                    case R.id.detaillist_report_rb3:

                        check_status = "3";

                        break;
                    case R.id.detaillist_report_rb4:

                        check_status = "4";

                        break;
                }
            }
        });
    }


    /**
     * 提交数据
     */
    private void commitData() {

        String memo = detaillist_report_et.getText().toString();//输入的举报描述
        // A reason or a description is required; with neither, only a toast appears. Example:
        // choosing rb2 with an empty description sends is_rent_out=1, plus the user and house ids
        // when known.
        if (Util.isNotEmpty(check_status) || Util.isNotEmpty(memo)) {
            RequestParams rp = new RequestParams();
            if (Util.isNotEmpty(CommonTool.getUserId(this))) {
                rp.put("user_id", CommonTool.getUserId(this));
            }
            if (Util.isNotEmpty(house_id)) {
                rp.put("house_id", house_id);
            }
            if (Util.isNotEmpty(memo)) {
                rp.put("memo", memo);
            }
            //设置哪些选择按钮被选中了
            if (Util.isNotEmpty(check_status)) {
                // Only one flag is sent, the one matching the chosen code, and its value is always
                // "1".
                switch (check_status) {
                    case "1":
                        rp.put("house_info_error", "1");
                        break;
                    case "2":
                        rp.put("is_rent_out", "1");
                        break;
                    case "3":
                        rp.put("landlord_error", "1");
                        break;
                    case "4":
                        rp.put("others", "1");
                        break;
                }
            }


            // The progress dialog is shown by the static helper in onStart and stopped in
            // onFinish, so it closes after success and failure alike.
            HttpUtil.post("House/reportHouseProblem", rp, new JsonHttpResponseHandler() {
                @Override
                public void onStart() {
                    CustomProgressDialog.createDialogWithMsg(DetailListReportActivity.this, "提交中,请稍后...");
                    super.onStart();
                }

                @Override
                public void onFinish() {
                    CustomProgressDialog.stopDialog(DetailListReportActivity.this);
                    super.onFinish();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    super.onSuccess(statusCode, headers, response);
                    try {
                        // Code "0" closes the screen after a toast; otherwise the result text is
                        // shown only when it is non-empty. A missing key throws JSONException,
                        // which is printed and leaves the screen open.
                        String code = response.getString("code");
                        if (code.equals("0")) {
                            Toast.makeText(DetailListReportActivity.this, "提交成功哦~", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            String result = response.getString("result");
                            if (Util.isNotEmpty(result)) {
                                Toast.makeText(DetailListReportActivity.this, result, Toast.LENGTH_SHORT).show();

                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    // On failure only the base handler runs: no message is shown and the input
                    // stays for another try.
                    super.onFailure(statusCode, headers, throwable, errorResponse);

                }
            });
        } else {
            Toast.makeText(this, "您还没有填写举报内容哦~", Toast.LENGTH_LONG).show();
        }
    }
}
