/*
 * Shows a full-screen, bottom-aligned report window where the user picks a report reason from a
 * grid and may add a note. The house id and the list of reasons come from the "house_id" and
 * "report_list" intent extras. A reason whose is_need_edit is "1" requires a note. The report is
 * sent through CoreApiService, and the screen closes after the request succeeds.
 */
package com.bradevik.elvalio.wishlistmodule.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView;
import com.bradevik.elvalio.coremodule.common.adapter.ReportCommitAdapter;
import com.bradevik.elvalio.coremodule.common.bean.ReportBean;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.CoreApiService;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.wishlistmodule.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 举报页
 *
 */
@Route(path = "/wishlist/report")
public class ReportActivity extends BaseActivity implements View.OnClickListener {

    public List<ReportBean> reportBeans = new ArrayList<>();
    public NoScrollGridView reportCommitGv;
    public EditText commitEt;
    public String houseId;
    /**
     * -1 means no reason has been chosen yet. A grid tap sets it to the tapped index in
     * reportBeans.
     */
    public int checkPositon = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title window feature must be requested before the content view is set, so this
        // call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_report);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.BOTTOM);

        // setupList uses the grid bound here, so views have to be bound before the list is set up.
        bindViews(getWindow().getDecorView());
        setupList();
    }

    /**
     * 绑定各视图
     */
    public final void bindViews(View view) {
        commitEt = (EditText) view.findViewById(R.id.detaillist_report_et);
        reportCommitGv = (NoScrollGridView) view.findViewById(R.id.gv_singlechoice);
        View commitIv = view.findViewById(R.id.list_iv_commit);
        View topLayout = view.findViewById(R.id.list_report_top_ll);
        View cancleView = view.findViewById(R.id.list_tv_cancle);
        commitIv.setOnClickListener(this);
        topLayout.setOnClickListener(this);
        cancleView.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A click that arrives too soon after the previous one is still tracked but otherwise
        // ignored.
        if (!Util.isNotFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v.getId() == R.id.list_iv_commit) {
            commitReport();
        } else if (v.getId() == R.id.list_report_top_ll || v.getId() == R.id.list_tv_cancle) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 举报提交
     */
    public final void commitReport() {
        // Submitting is blocked until a reason has been picked.
        if (checkPositon == -1) {
            SnackbarUtil.showSnackbar(this, "请选择投诉详细情况~", Prompt.WARNING);
            return;
        }
        String memo = commitEt.getText().toString();
        // A reason with no is_need_edit value is treated as "0", which means the note is optional.
        String isNeedEdit = Util.isNotEmpty(reportBeans.get(checkPositon).getIs_need_edit()) ? reportBeans.get(checkPositon).getIs_need_edit() : "0";
        // For example, when the chosen reason has is_need_edit "1" and the note box is empty, a
        // warning is shown and no request is sent.
        if (isNeedEdit.equals("1") && !Util.isNotEmpty(memo)) {
            SnackbarUtil.showSnackbar(this, "您还没有填写内容哦", Prompt.WARNING);
            return;
        }
        // Only "entrance" is always sent. The error type, user id, house id and memo are added
        // only when they are non-empty.
        Map<String, Object> params = new HashMap<>();
        params.put("entrance", "6");

        if (Util.isNotEmpty(reportBeans.get(checkPositon).getType())) {
            params.put("error_type", reportBeans.get(checkPositon).getType());
        }
        if (Util.isNotEmpty(CommonTool.getUserId(this))) {
            params.put("user_id", CommonTool.getUserId(this));
        }
        if (Util.isNotEmpty(houseId)) {
            params.put("house_id", houseId);
        }
        if (Util.isNotEmpty(memo)) {
            params.put("memo", memo);
        }
        showProgressWithMessage("正在提交...");
        // Only the success path is overridden here: it shows a confirmation and closes the screen.
        RetrofitUtil.getRetrofit().create(CoreApiService.class).reportHouseFeedback(params).compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String responseBody) {
                        SnackbarUtil.showSnackbar(ReportActivity.this, "举报成功，兔君会尽快处理哦~", Prompt.SUCCESS);
                        finish();
                    }
                });
    }


    /**
     * 设置列表
     */
    public final void setupList() {
        // If there is no "report_list" extra, reportBeans stays as the initial empty list, so the
        // grid has nothing to pick and every submit stops at the missing-reason warning.
        if (getIntent().hasExtra("house_id")) {
            houseId = getIntent().getStringExtra("house_id");
        }
        if (getIntent().hasExtra("report_list")) {
            reportBeans = getIntent().getParcelableArrayListExtra("report_list");
        }
        ReportCommitAdapter reportAdapter = new ReportCommitAdapter(this, reportBeans);
        reportCommitGv.setAdapter(reportAdapter);
        // A tap both highlights the reason in the adapter and records its index for commitReport.
        reportCommitGv.setOnItemClickListener((parent, view, position, id) -> {
            reportAdapter.setSelectedPosition(position);
            checkPositon = position;
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
        ((LinearLayout) findViewById(R.id.list_report_top_ll)).setOnClickListener(this);
        ((TextView) findViewById(R.id.list_iv_commit)).setOnClickListener(this);
    }

}
