/*
 * Shows one feedback card per repair result and keeps the answers in evalList, one
 * RepairEvalEntity per result in the same order. Each card asks whether the repaired item works
 * normally. Only the "1" answer shows the evaluation block, which asks whether the item was
 * repaired, whether a fee was charged (with an amount field), and for a service-attitude rating.
 * Clicks, amount edits and rating changes write "1"/"0" codes, text and scores into the entity at
 * the card's adapter position through setIsNormal and updateEvaluation. convert redraws each card
 * from that entity, and every click handler reports the view to SensorsDataAutoTrackHelper.
 */
package com.bradevik.elvalio.lifemodule.repair.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.RatingBar;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.RepairEvalEntity;
import com.bradevik.elvalio.lifemodule.bean.RepairResultEntity;

import java.util.List;

public class RepairOrderFeedbackItemAdapter extends BaseQuickAdapter<RepairResultEntity, BaseViewHolder> {
    /**
     * The caller supplies this list and the constructor appends to it. It lines up index for index
     * with data only if it starts empty.
     */
    public List<RepairEvalEntity> evalList;

    public RepairOrderFeedbackItemAdapter(@Nullable List<RepairResultEntity> data, List<RepairEvalEntity> evalList) {
        super(R.layout.item_repair_order_feedback, data);
        this.evalList = evalList;
        if (Util.isListNotEmpty(data)) {
            // 维护eval对象
            for (RepairResultEntity entity : data) {
                // Each new entity carries only the repair id. Its answers start null, which
                // convert shows as nothing chosen.
                RepairEvalEntity entity1 = new RepairEvalEntity();
                entity1.setRepair_id(entity.getRepair_id());
                evalList.add(entity1);
            }
        }
    }



    @Override
    public void convert(BaseViewHolder helper, RepairResultEntity item) {
        // A missing description or time is shown as an empty string. The repair item name is
        // placed inside the question text by String.format.
        helper.setText(R.id.tv_repair_content_title, Util.isTextNotEmpty(item.getRepair_desc())?item.getRepair_desc():"")
                .setText(R.id.tv_repair_desc,String.format("您的【%s】是否可以正常使用？",item.getRepair_item()))
                .setText(R.id.tv_repair_time, Util.isTextNotEmpty(item.getRepair_time())?item.getRepair_time():"");
        CheckedTextView ctvFine = helper.getView(R.id.ctv_repair_fine);
        CheckedTextView ctvBad = helper.getView(R.id.ctv_repair_bad);
        ConstraintLayout clEval = helper.getView(R.id.cl_repair_order_eval);
        //维修评价项
        CheckedTextView ctvHasRepair = helper.getView(R.id.ctv_has_repair);
        CheckedTextView ctvNotRepair = helper.getView(R.id.ctv_not_repair);
        //收费情况
        CheckedTextView ctvHasCharge = helper.getView(R.id.ctv_has_charge);
        CheckedTextView ctvNotCharge = helper.getView(R.id.ctv_not_charge);
        LinearLayout llInputCharge = helper.getView(R.id.ll_input_charge);
        EditText etInputCharge = helper.getView(R.id.et_input_charge);
        //服务态度打分
        RatingBar rbRatingBar = helper.getView(R.id.rb_service_attitude);
        // A reused card still shows the previous row's answers, so each bind shows this row's own
        // answers from evalList. The old amount watcher is detached while the text is set, so
        // setting it writes nothing back.
        RepairEvalEntity eval = evalList.get(helper.getAdapterPosition());
        RepairEvalEntity.EvalContent content = eval.getRepair_evaluation();
        // charged is true only for the fee answer "1". It decides whether the amount row is
        // visible, what text the field gets and whether a watcher is attached.
        boolean charged = content != null && "1".equals(content.getIs_charge_fee());
        ctvFine.setChecked("1".equals(eval.getIs_normal()));
        ctvBad.setChecked("0".equals(eval.getIs_normal()));
        // The evaluation block is shown only for is_normal "1"; null or "0" hides it.
        clEval.setVisibility("1".equals(eval.getIs_normal()) ? View.VISIBLE : View.GONE);
        // Null content, meaning no evaluation answers yet, leaves both buttons of each pair
        // unchecked.
        ctvHasRepair.setChecked(content != null && "1".equals(content.getIs_maintenance_ime()));
        ctvNotRepair.setChecked(content != null && "0".equals(content.getIs_maintenance_ime()));
        ctvHasCharge.setChecked(charged);
        ctvNotCharge.setChecked(content != null && "0".equals(content.getIs_charge_fee()));
        llInputCharge.setVisibility(charged ? View.VISIBLE : View.GONE);
        Object oldWatcher = etInputCharge.getTag(R.id.et_input_charge);
        if (oldWatcher instanceof TextWatcher) {
            etInputCharge.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        etInputCharge.setText(charged ? content.getRepair_amount() : "");
        if (charged) {
            TextWatcher chargeWatcher = createChargeTextWatcher(helper);
            // The watcher is stored in the field's tag under the field's own id. The next bind or
            // fee click finds and detaches exactly this watcher that way.
            etInputCharge.setTag(R.id.et_input_charge, chargeWatcher);
            etInputCharge.addTextChangedListener(chargeWatcher);
        }
        // The score is stored as text and parsed back. "4.0" shows four stars, and a null score or
        // null content shows 0.
        rbRatingBar.setStar(content != null && content.getRepair_score() != null ? Float.parseFloat(content.getRepair_score()) : 0);
        // Listeners are set again on every bind so they capture this card's views and holder.
        ctvFine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNormalChecked(ctvFine, ctvBad,clEval, helper, v);
            }
        });
        ctvBad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNotNormalChecked(ctvFine, ctvBad,clEval, helper, v);
            }
        });

        ctvHasRepair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHasRepairChecked(ctvHasRepair, ctvNotRepair, helper, v);
            }
        });

        ctvNotRepair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNotRepairChecked(ctvHasRepair, ctvNotRepair, helper, v);
            }
        });

        ctvHasCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHasChargeChecked(ctvHasCharge, ctvNotCharge, llInputCharge, etInputCharge, helper, v);
            }
        });
        ctvNotCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNotChargeChecked(ctvHasCharge, ctvNotCharge, llInputCharge, helper, v);
            }
        });

        // Each rating change is saved immediately as text; 3.5 becomes "3.5".
        rbRatingBar.setOnRatingChangeListener(score -> onScoreChanged(helper, score));
    }

    @SensorsDataInstrumented
    private void onNormalChecked(CheckedTextView ctvFine, CheckedTextView ctvBad, ConstraintLayout clEval, BaseViewHolder helper, View view) {
        ctvFine.setChecked(true);
        ctvBad.setChecked(false);
        clEval.setVisibility(View.VISIBLE);
        // Only is_normal is written here. Any evaluation answers already given stay in the entity.
        setIsNormal(helper.getAdapterPosition(), "1");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onNotNormalChecked(CheckedTextView ctvFine, CheckedTextView ctvBad, ConstraintLayout clEval, BaseViewHolder helper, View view) {
        ctvFine.setChecked(false);
        ctvBad.setChecked(true);
        clEval.setVisibility(View.GONE);
        // Choosing "0" hides the evaluation block but leaves its stored answers untouched.
        setIsNormal(helper.getAdapterPosition(), "0");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @SensorsDataInstrumented
    private void onHasRepairChecked(CheckedTextView ctvHasRepair, CheckedTextView ctvNotRepair, BaseViewHolder helper, View view) {
        ctvHasRepair.setChecked(true);
        ctvNotRepair.setChecked(false);
        // The "has_repair" type is written through setIs_maintenance_ime in updateEvaluation.
        updateEvaluation(helper.getAdapterPosition(), "has_repair", "1");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onNotRepairChecked(CheckedTextView ctvHasRepair, CheckedTextView ctvNotRepair, BaseViewHolder helper, View view) {
        ctvHasRepair.setChecked(false);
        ctvNotRepair.setChecked(true);
        updateEvaluation(helper.getAdapterPosition(), "has_repair", "0");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onHasChargeChecked(CheckedTextView ctvHasCharge, CheckedTextView ctvNotCharge, LinearLayout llInputCharge, EditText etInputCharge, BaseViewHolder helper, View view) {
        ctvHasCharge.setChecked(true);
        ctvNotCharge.setChecked(false);
        llInputCharge.setVisibility(View.VISIBLE);
        // Any watcher from an earlier bind or click is removed before a new one is added. Repeated
        // taps therefore leave a single watcher writing the amount.
        Object oldWatcher = etInputCharge.getTag(R.id.et_input_charge);
        if (oldWatcher instanceof TextWatcher) {
            etInputCharge.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher chargeWatcher = createChargeTextWatcher(helper);
        etInputCharge.setTag(R.id.et_input_charge, chargeWatcher);
        etInputCharge.addTextChangedListener(chargeWatcher);
        updateEvaluation(helper.getAdapterPosition(), "has_charge", "1");
        // The amount already in the field is saved now, because the watcher only reacts to later
        // edits.
        updateEvaluation(helper.getAdapterPosition(), "charge_amount", etInputCharge.getText().toString());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onNotChargeChecked(CheckedTextView ctvHasCharge, CheckedTextView ctvNotCharge, LinearLayout llInputCharge, BaseViewHolder helper, View view) {
        ctvHasCharge.setChecked(false);
        ctvNotCharge.setChecked(true);
        llInputCharge.setVisibility(View.GONE);
        updateEvaluation(helper.getAdapterPosition(), "has_charge", "0");
        // The stored amount is emptied together with the "0" fee answer.
        updateEvaluation(helper.getAdapterPosition(), "charge_amount", "");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onScoreChanged(BaseViewHolder helper, float score) {
        updateEvaluation(helper.getAdapterPosition(), "score", String.valueOf(score));
    }

    /**
     * Only afterTextChanged acts. It writes the whole current text as the amount, to the position
     * the holder has at edit time.
     */
    public final TextWatcher createChargeTextWatcher(BaseViewHolder helper) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateEvaluation(helper.getAdapterPosition(), "charge_amount", s.toString());
            }
        };
    }

    /**
     * The third parameter is the value to write; type picks the field. For example,
     * updateEvaluation(0, "score", "5.0") on a fresh entity creates the content, sets the score to
     * "5.0" and stores it. An unknown type changes no field.
     */
    public final void updateEvaluation(int position, @NonNull String type, @NonNull String key) {
        RepairEvalEntity.EvalContent content = evalList.get(position).getRepair_evaluation();
        content = content == null ? new RepairEvalEntity.EvalContent() : content;
        switch (type) {
            case "has_charge":
                content.setIs_charge_fee(key);
                break;
            case "charge_amount":
                content.setRepair_amount(key);
                break;
            case "score":
                content.setRepair_score(key);
                break;
            case "has_repair":
                content.setIs_maintenance_ime(key);
                break;
            default:

        }
        // Writing the content back attaches a newly created content object to the entity. Without
        // this, the first answer for a result would be lost.
        evalList.get(position).setRepair_evaluation(content);
    }

    /**
     * Stores "1" for works normally and "0" for not.
     */
    public final void setIsNormal(int position, @NonNull String key){
        evalList.get(position).setIs_normal(key);
    }


}
