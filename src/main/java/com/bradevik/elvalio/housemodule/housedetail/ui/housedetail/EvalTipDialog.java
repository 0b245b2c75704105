/*
 * Bottom-sheet rating prompt with three checkboxes that act as one choice; the unsatisfied choice
 * also reveals a grid of complaint reasons and a text box. The constructor builds every view at
 * once from the given house detail, which is where the reason list comes from. The checkbox
 * handlers keep at most one box checked and switch icons, detail visibility and the commit
 * button's background, and the grid handler records the chosen reason in selectedIndex. On commit,
 * the selection is checked, turned into a rating code, reason type and text, and passed to the
 * callback before the sheet closes.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.housedetail;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.adapter.ReportCommitAdapter;
import com.bradevik.elvalio.coremodule.common.bean.ReportBean;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean;

import java.util.List;

public class EvalTipDialog extends BottomSheetDialogFx {
    public NewHouseDetailBean houseDetail;
    /**
     * -1 means no reason has been chosen; an unsatisfied commit is blocked until a grid tap sets
     * it.
     */
    public int selectedIndex = -1;
    /**
     * Stays null unless the house detail carries a non-empty feedback list.
     */
    public List<ReportBean> reportList;
    public EvalTipDialogCallBack callBack;

    public interface EvalTipDialogCallBack {
        void onReport(String feedbackType, String originalContent, String reportType);
    }

    public final void setupViews(Context context) {
        setContentView(R.layout.eval_call_mobile);
        // Touches outside do not close this sheet.
        setCanceledOnTouchOutside(false);
        ImageView closeButton = findViewById(R.id.iv_close_eval);
        CheckBox unsatisfyCheckBox = findViewById(R.id.cb_unsatisfy);
        // Each checkbox gets an element-content property for analytics that matches its rating.
        SensorsAnalysisUtil.setViewProperty(context, unsatisfyCheckBox, "$element_content", "不满意");
        CheckBox normalCheckBox = findViewById(R.id.cb_normal);
        SensorsAnalysisUtil.setViewProperty(context, normalCheckBox, "$element_content", "一般");
        CheckBox satisfiedCheckBox = findViewById(R.id.cb_satisfied);
        SensorsAnalysisUtil.setViewProperty(context, satisfiedCheckBox, "$element_content", "满意");
        LinearLayout detailLayout = findViewById(R.id.cl_eval);
        EditText detailEditText = findViewById(R.id.detaillist_report_et);
        GridView reasonGridView = findViewById(R.id.gv_singlechoice);
        if (houseDetail != null && houseDetail.getApp_module_memo() != null) {
            if (Util.isNotEmptyList(houseDetail.getApp_module_memo().getFeedBackList())) {
                reportList = houseDetail.getApp_module_memo().getFeedBackList();
            }
        }
        ReportCommitAdapter adapter = new ReportCommitAdapter(context, reportList);
        reasonGridView.setAdapter(adapter);
        reasonGridView.setOnItemClickListener((parent, view, position, id) ->
                onReasonSelected(adapter, parent, view, position, id));
        Button commitButton = findViewById(R.id.btn_commit);
        closeButton.setOnClickListener(this::onCloseClicked);
        unsatisfyCheckBox.setOnCheckedChangeListener((btn, isChecked) ->
                onUnsatisfyChecked(unsatisfyCheckBox, normalCheckBox,
                        satisfiedCheckBox, detailLayout, commitButton, btn, isChecked));
        normalCheckBox.setOnCheckedChangeListener((btn, isChecked) ->
                onNormalChecked(normalCheckBox, unsatisfyCheckBox,
                        satisfiedCheckBox, detailLayout, commitButton, btn, isChecked));
        satisfiedCheckBox.setOnCheckedChangeListener((btn, isChecked) ->
                onSatisfiedChecked(satisfiedCheckBox, unsatisfyCheckBox,
                        normalCheckBox, detailLayout, commitButton, btn, isChecked));
        commitButton.setOnClickListener(v ->
                onCommitClicked(unsatisfyCheckBox, normalCheckBox, satisfiedCheckBox,
                        detailEditText, context, v));
    }

    public void showDialog() {
        show();
    }

    public EvalTipDialog(@NonNull Context context, NewHouseDetailBean detail) {
        super(context);
        this.houseDetail = detail;
        // Views are built in the constructor, so the detail must be given here; setCallBack only
        // needs to come before commit.
        setupViews(context);
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View v) {
        // cancel() is used rather than dismiss(), so a cancel listener, if set, runs.
        cancel();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onSatisfiedChecked(CheckBox satisfied, CheckBox unsatisfy, CheckBox normal,
                                          LinearLayout extraLayout, Button btn, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            satisfied.setBackgroundResource(R.mipmap.icon_satisfied_selected);
            unsatisfy.setChecked(false);
            normal.setChecked(false);
            extraLayout.setVisibility(View.GONE);
            // Set after the other boxes are unchecked, because their handlers run at once and turn
            // this button gray.
            btn.setBackgroundResource(R.drawable.big_corner_theme_bg);
        } else {
            // Unchecking the only checked box, for example by tapping it again, leaves none
            // checked, so commit then does nothing.
            satisfied.setBackgroundResource(R.mipmap.icon_satisfied_unselected);
            btn.setBackgroundResource(R.drawable.big_corner_gray_bg);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }

    @SensorsDataInstrumented
    public static void onNormalChecked(CheckBox normal, CheckBox unsatisfy, CheckBox satisfied,
                                       LinearLayout extraLayout, Button btn, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            normal.setBackgroundResource(R.mipmap.icon_normal_selected);
            unsatisfy.setChecked(false);
            satisfied.setChecked(false);
            extraLayout.setVisibility(View.GONE);
            btn.setBackgroundResource(R.drawable.big_corner_theme_bg);
        } else {
            normal.setBackgroundResource(R.mipmap.icon_normal_unselected);
            btn.setBackgroundResource(R.drawable.big_corner_gray_bg);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }

    @SensorsDataInstrumented
    public static void onUnsatisfyChecked(CheckBox unsatisfy, CheckBox normal, CheckBox satisfied,
                                          LinearLayout extraLayout, Button btn,
                                          CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            unsatisfy.setBackgroundResource(R.mipmap.icon_unsatisfy_selected);
            normal.setChecked(false);
            satisfied.setChecked(false);
            // Only the unsatisfied rating shows the reason grid and text box, and unchecking it
            // hides them again.
            extraLayout.setVisibility(View.VISIBLE);
            btn.setBackgroundResource(R.drawable.big_corner_theme_bg);
        } else {
            unsatisfy.setBackgroundResource(R.mipmap.icon_unsatisfy_unselected);
            extraLayout.setVisibility(View.GONE);
            btn.setBackgroundResource(R.drawable.big_corner_gray_bg);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }

    @SensorsDataInstrumented
    private void onReasonSelected(ReportCommitAdapter adapter, AdapterView<?> parent, View view, int position, long id) {
        // The adapter marks the row, and selectedIndex keeps it for commit's checks.
        adapter.setSelectedPosition(position);
        selectedIndex = position;
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @SensorsDataInstrumented
    private void onCommitClicked(CheckBox unsatisfy, CheckBox normal, CheckBox satisfied,
                                 EditText detailEditText, Context context, View v) {
        // Each early return still reports the click, so every tap on commit is tracked.
        if (!Util.isClickAllowed()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (!unsatisfy.isChecked() && !normal.isChecked() && !satisfied.isChecked()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        String feedbackType = "";
        // Rating codes are "1" for unsatisfied, "2" for normal and "3" for satisfied.
        if (unsatisfy.isChecked()) {
            feedbackType = "1";
        } else if (normal.isChecked()) {
            feedbackType = "2";
        } else if (satisfied.isChecked()) {
            feedbackType = "3";
        }
        String reason = detailEditText.getText().toString();
        // The typed content is only sent along with an "unsatisfied" rating
        String content = "";
        String originalType = "";
        if (unsatisfy.isChecked()) {
            if (selectedIndex == -1) {
                // context is cast to Activity for the snackbar, so the dialog has to be built with
                // an Activity.
                SnackbarUtil.showSnackbar((Activity) context, "请选择投诉详细情况~", Prompt.WARNING);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // A missing or empty is_need_edit counts as "0", which means no text is required.
            String needInput = Util.isNotEmpty(reportList.get(selectedIndex).getIs_need_edit())
                    ? reportList.get(selectedIndex).getIs_need_edit() : "0";
            // For example, a reason flagged "1" with an empty text box shows a warning and sends
            // nothing; with flag "0" the empty text is sent as "".
            if (needInput.equals("1") && !Util.isNotEmpty(reason)) {
                SnackbarUtil.showSnackbar((Activity) context, "您还没有填写内容哦", Prompt.WARNING);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The chosen reason's type goes out as reportType. For normal or satisfied ratings,
            // both content and reportType stay empty.
            originalType = reportList.get(selectedIndex).getType();
            content = reason;
        }
        if (callBack != null) {
            // Without a callback the sheet still closes, but nothing is reported.
            callBack.onReport(feedbackType, content, originalType);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setCallBack(EvalTipDialogCallBack callBack) {
        this.callBack = callBack;
    }
}
