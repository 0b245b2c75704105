/*
 * A bottom sheet that collects the tenant's feedback on repair results and posts it. onCreate
 * inflates the layout, binds views with ButterKnife, docks the window full-width at the bottom and
 * fills the list through an adapter that shares resultList and evalList. On commit, onClick checks
 * evalList entry by entry, turns the accepted entries into JSON with fastjson and passes them to
 * submitEvaluation. A successful post shows a snackbar and closes the sheet.
 */
package com.bradevik.elvalio.lifemodule.repair;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.RepairEvalEntity;
import com.bradevik.elvalio.lifemodule.bean.RepairResultEntity;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.repair.adapter.RepairOrderFeedbackItemAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RepairOrderFeedbackDialog extends BottomSheetDialogFx {
    /**
     * Cast to Activity for snackbars and to BaseActivity for the progress overlay, so the dialog
     * must be created with a BaseActivity.
     */
    public Context context;

    /**
     * 维修信息列表
     */
    @BindView(R2.id.rv_repair_facility)
    RecyclerView rv_repair_facility;

    public List<RepairResultEntity> resultList;
    /**
     * The same list instance is given to the adapter in initList and read again in onClick at
     * commit time.
     */
    public List<RepairEvalEntity> evalList = new ArrayList<>();

    public RepairOrderFeedbackDialog(@NonNull Context ctx, List<RepairResultEntity> list) {
        super(ctx);
        context = ctx;
        resultList = list;
    }

    /**
     * 提交维修评价
     */
    public final void submitEvaluation(@NonNull String parameter) {
        // An empty parameter, which onClick also sends when no entry was accepted, shows a warning
        // and makes no request.
        if (TextUtils.isEmpty(parameter)) {
            SnackbarUtil.showSnackbar((Activity) context, "您还没有填写评价内容", Prompt.WARNING);
            return;
        }
        ((BaseActivity) context).showDimmedProgress();
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the snackbar and dismiss are allowed to run.
        RetrofitUtil.getRetrofit().create(LifeApiService.class).newEvaluate(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>((Activity) context) {
                    @Override
                    public void onSuccess(String result) {
                        SnackbarUtil.showSnackbar((Activity) context, "评价成功，感谢您的评价", Prompt.SUCCESS);
                        RepairOrderFeedbackDialog.this.dismiss();
                    }
                });
    }

    /**
     * Must run after ButterKnife.bind, because rv_repair_facility is null until then. onCreate
     * keeps that order.
     */
    public final void initList() {
        RepairOrderFeedbackItemAdapter adapter = new RepairOrderFeedbackItemAdapter(resultList, evalList);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.recyclerview_1px_divider));
        rv_repair_facility.addItemDecoration(dividerItemDecoration);
        adapter.bindToRecyclerView(rv_repair_facility);
    }

    @OnClick(R2.id.btn_commit)
    public void onClick(View v) {
        // Entries are checked in order, and the first one that breaks a rule shows its warning and
        // blocks the whole submit. An entry is accepted only if it passes every rule and has a
        // non-empty is_normal.
        if (v.getId() == R.id.btn_commit) {
            List<RepairEvalEntity> evaluateData = new ArrayList<>();
            boolean isCanSubmit = true;
            for (RepairEvalEntity item : evalList) {
                // is_normal "1" requires an evaluation. Any evaluation needs is_charge_fee, and
                // is_charge_fee "1" also needs an amount. For example, is_normal "1" with
                // is_charge_fee "1" and an empty repair_amount is blocked by the third check.
                if (("1".equals(item.getIs_normal())) && (item.getRepair_evaluation() == null)) {
                    SnackbarUtil.showSnackbar((Activity) context, "您还未完成维修评价哦~您的评价可以让我们做的更好", Prompt.WARNING);
                    isCanSubmit = false;
                    break;
                } else if ((item.getRepair_evaluation() != null) && (TextUtils.isEmpty(item.getRepair_evaluation().getIs_charge_fee()))) {
                    SnackbarUtil.showSnackbar((Activity) context, "房东是否收取维修费用？如若收取请填写收取金额", Prompt.WARNING);
                    isCanSubmit = false;
                    break;
                } else if ((item.getRepair_evaluation() != null) && ("1".equals(item.getRepair_evaluation().getIs_charge_fee())) && (TextUtils.isEmpty(item.getRepair_evaluation().getRepair_amount()))) {
                    SnackbarUtil.showSnackbar((Activity) context, "请填写维修收取的费用金额", Prompt.WARNING);
                    isCanSubmit = false;
                    break;
                } else if (!TextUtils.isEmpty(item.getIs_normal())) {
                    evaluateData.add(item);
                }
            }
            if (isCanSubmit) {
                // An empty accepted list becomes "", which submitEvaluation turns into the
                // empty-content warning.
                submitEvaluation(Util.isNotEmpty(evaluateData) ? JSON.toJSONString(evaluateData) : "");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_repair_order_feedback);
        ButterKnife.bind(this, this);

        Window window = getWindow();
        if (window != null) {
            // Makes the sheet full width and content height, anchored at the bottom of the screen.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initList();
    }
}
