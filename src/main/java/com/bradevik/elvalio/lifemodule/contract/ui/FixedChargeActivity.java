/*
 * Shows an editable list of rent fees of one kind and returns the edited list with its total to
 * the caller. The kind comes from the intent's "type" extra, either "fixed" (monthly) or "once"
 * (one-time), and only these two values fill a list. initData parses the fee list from intent JSON
 * into fixedFees or onceFees and hands it to a FixedChargeAdapter. The add icon opens a dialog
 * whose confirm appends a new RentFee to that same list. The save button copies every row's amount
 * text back into the list, sums the amounts, puts both in a result intent and finishes with
 * RESULT_OK.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.RentFee;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.contract.adapter.FixedChargeAdapter;

import java.util.ArrayList;
import java.util.List;

public class FixedChargeActivity extends BaseActivity
        implements View.OnClickListener {

    @BindView(R2.id.tv_fee_type)
    TextView tv_fee_type;
    @BindView(R2.id.fee_lv)
    NoScrollListView fee_lv;
    @BindView(R2.id.fee_empty_view)
    View fee_empty_view;
    @BindView(R2.id.btn_save_fee)
    Button btn_save_fee;
    @BindView(R2.id.tool_bar)
    SimpleToolbar toolBar;
    /**
     * Only the list matching type is created. The other one stays null for the life of the
     * activity.
     */
    public List<RentFee> fixedFees;
    public List<RentFee> onceFees;
    public FixedChargeAdapter fixedAdapter;
    public FixedChargeAdapter onceAdapter;
    public Context context;
    public String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fixed_charge);
        context = this;
        // Binding after setContentView lets the layout's views be found, and initView and initData
        // then rely on the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fixedFees = null;
        onceFees = null;
    }

    public final void initData() {
        type = getIntent().getStringExtra("type");
        if ("fixed".equals(type)) {
            tv_fee_type.setText("每月固定费用");
            fixedFees = new ArrayList<>();
            String month_fixed_items = getIntent().getStringExtra("month_fixed_items");
            String gd_list = getIntent().getStringExtra("gd_list");
            // The first non-empty extra wins, so month_fixed_items is preferred over gd_list. If
            // both are empty, the list stays the new empty ArrayList.
            if (Util.isNotEmpty(month_fixed_items)) {
                fixedFees = JSON.parseArray(month_fixed_items, RentFee.class);
            } else if (Util.isNotEmpty(gd_list)) {
                fixedFees = JSON.parseArray(gd_list, RentFee.class);
            }
            // With at least one fee the list shows and save is offered. With zero fees the empty
            // view shows and save stays hidden until a fee is added.
            fee_empty_view.setVisibility(fixedFees.size()>0?View.GONE:View.VISIBLE);
            // The boolean is the only difference between the two adapters: false for monthly fees,
            // true for one-time fees.
            fixedAdapter = new FixedChargeAdapter(context, fixedFees, false);
            fee_lv.setAdapter(fixedAdapter);
            btn_save_fee.setVisibility(fixedFees.size()>0?View.VISIBLE:View.GONE);
        } else if ("once".equals(type)) {
            tv_fee_type.setText("一次性费用");
            onceFees = new ArrayList<>();
            String one_time_fixed_items = getIntent().getStringExtra("one_time_fixed_items");
            String yc_list = getIntent().getStringExtra("yc_list");
            if (Util.isNotEmpty(one_time_fixed_items)) {
                onceFees = JSON.parseArray(one_time_fixed_items, RentFee.class);
            } else if (Util.isNotEmpty(yc_list)) {
                onceFees = JSON.parseArray(yc_list, RentFee.class);
            }
            fee_empty_view.setVisibility(onceFees.size()>0?View.GONE:View.VISIBLE);
            onceAdapter = new FixedChargeAdapter(context, onceFees, true);
            fee_lv.setAdapter(onceAdapter);
            btn_save_fee.setVisibility(onceFees.size()>0?View.VISIBLE:View.GONE);
        }
    }

    public final void initView() {
        StatusBarUtil.setStatusBarForToolbar(this, toolBar);
        // The add icon is wired by hand with this activity as its listener, while btn_save_fee
        // comes through the @OnClick binding. Both reach onClick, which tells them apart by view
        // id.
        ImageView iv_add_item = findViewById(R.id.iv_add_item);
        iv_add_item.setOnClickListener(this);
    }

    @Override
    @OnClick({R2.id.btn_save_fee})
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.iv_add_item) {
            showDialog(type);
        } else if (view.getId() == R.id.btn_save_fee) {
            // calculateTotalAmount also writes each row's typed text into the fee objects, so it
            // must run before the list is serialised below.
            double totalFeeAmout = calculateTotalAmount();
            Intent intent = new Intent();
            if ("fixed".equals(type)) {
                intent.putExtra("all_fixed_fee", JSON.toJSONString(fixedFees));
            } else if ("once".equals(type)) {
                intent.putExtra("all_once_fee", JSON.toJSONString(onceFees));
            }
            // The total travels as a string, for example 150.5 becomes "150.5".
            intent.putExtra("total_fee_amount", String.valueOf(totalFeeAmout));
            setResult(RESULT_OK, intent);
            finish();
        }
        // Tracking runs for every click, including ids that match neither branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //计算费用总额
    public final double calculateTotalAmount() {
        // Row i of the list view is paired with fee i of the active list. The amount text
        // overwrites both amount and cost_price, even when it is empty. Example: rows "100", "",
        // "abc" and "50.5" store those four strings and give a total of 150.5, because the empty
        // and non-numeric rows add zero.
        double totalAmount = 0f;
        for (int i = 0; i < fee_lv.getAdapter().getCount(); i++) {
            View view = fee_lv.getChildAt(i);
            EditText et_fixed_fee_amount = view.findViewById(R.id.et_fixed_fee_amount);
            if ("fixed".equals(type)) {
                fixedFees.get(i).setAmount(et_fixed_fee_amount.getText().toString());
                fixedFees.get(i).setCost_price(et_fixed_fee_amount.getText().toString());
            } else if ("once".equals(type)) {
                onceFees.get(i).setAmount(et_fixed_fee_amount.getText().toString());
                onceFees.get(i).setCost_price(et_fixed_fee_amount.getText().toString());
            }
            if (Util.isNotEmpty(et_fixed_fee_amount.getText()
                    .toString())) {
                try {
                    totalAmount += Double.parseDouble(et_fixed_fee_amount.getText()
                            .toString());
                } catch (NumberFormatException e) {
                    // Text that is not a number adds nothing to the total, like an empty field.
                }
            }
        }
        return totalAmount;
    }

    /**
     * Builds a cancellable prompt with name and price fields. Confirm goes to addFee, which keeps
     * the dialog open on missing input, and cancel only dismisses it. The type argument is passed
     * through to addFee to choose the list.
     */
    public void showDialog(final String type) {
        View dialogView = LayoutInflater.from(context)
                .inflate(R.layout.fixed_dialog, (ViewGroup) getWindow().getDecorView(), false);
        final PromptDialog mPromptDialog = new PromptDialog(context).setCustomView(dialogView)
                .setCancelable2(true)
                .setCanceledOnTouchOutside(true);
        EditText etName = dialogView.findViewById(R.id.etName);
        EditText etPrice = dialogView.findViewById(R.id.etPrice);
        TextView tvConfirm = dialogView.findViewById(R.id.tvConfirm);
        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
        tvConfirm.setOnClickListener(v -> addFee(etName, etPrice, type, mPromptDialog, v));
        tvCancel.setOnClickListener(v -> onCancelClicked(mPromptDialog, v));
        mPromptDialog.show();
    }

    @SensorsDataInstrumented
    public static void onCancelClicked(PromptDialog mPromptDialog, View v) {
        mPromptDialog.dismiss2();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void addFee(EditText etName, EditText etPrice, String type, PromptDialog mPromptDialog, View v) {
        String cost_name = etName.getText().toString();
        if (!Util.isNotEmpty(cost_name)) {
            ToastUtil.showToast("您还没有填写费用名称哦");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        String amount = etPrice.getText().toString();
        if (!Util.isNotEmpty(amount)) {
            ToastUtil.showToast("您还没有填写费用金额哦");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        RentFee newFee = new RentFee();
        // The user's name for the fee goes to cost_name_other, while cost_name and type get the
        // fixed code "130".
        newFee.setCost_name("130");
        newFee.setCost_name_other(cost_name);
        newFee.setAmount(amount);
        newFee.setType("130");
        // The unit follows the activity's type field, while the list chosen below follows the type
        // argument. onClick passes the field to showDialog, so the two agree.
        if ("once".equals(this.type)) {
            newFee.setDescribe("元");
            newFee.setFee_unit("元");
        } else {
            newFee.setDescribe("元/月");
            newFee.setFee_unit("元/月");
        }
        if ("fixed".equals(type)) {
            fixedFees.add(newFee);
            fixedAdapter.setFees(fixedFees);
        } else if ("once".equals(type)) {
            onceFees.add(newFee);
            onceAdapter.setFees(onceFees);
        }
        // After an add the list has at least one entry, so the empty view is hidden and save is
        // offered without checking the size again.
        fee_empty_view.setVisibility(View.GONE);
        btn_save_fee.setVisibility(View.VISIBLE);
        mPromptDialog.dismiss2();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
