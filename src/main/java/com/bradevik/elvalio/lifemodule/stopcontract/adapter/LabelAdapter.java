/*
 * Shows evaluation labels as check boxes. When the adapter is built with checked set, every box is
 * ticked and not clickable. Otherwise every box starts unticked and clickable, and each toggle is
 * passed with its label to OnCheckChangeListener and then recorded by the Sensors Data helper.
 * setLabels does not notify, so the caller must refresh the adapter after changing labels.
 */
package com.bradevik.elvalio.lifemodule.stopcontract.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.EvalResBean;

import java.util.List;

/**
 * @description 房东标签
 */
public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.LandlordLableViewHolder> {

    /**
     * This is fixed at construction and applies to every row alike.
     */
    public boolean checked;
    public List<EvalResBean.LabelsBean> labels;
    public OnCheckChangeListener listener;
    public LabelAdapter(boolean checked) {
        this.checked = checked;
    }

    public class LandlordLableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.cb_label)
        CheckBox cbLabel;

        public LandlordLableViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null label list counts as empty, so the adapter can be attached before setLabels is
        // called.
        return labels == null ? 0 : labels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final LandlordLableViewHolder holder, final int position) {
        // The old listener is removed first so that resetting the checked state of a recycled
        // holder does not fire the previous row's callback.
        holder.cbLabel.setOnCheckedChangeListener(null);
        if (checked) {
            holder.cbLabel.setChecked(true);
            holder.cbLabel.setClickable(false);
        } else {
            holder.cbLabel.setChecked(false);
            holder.cbLabel.setClickable(true);
        }
        holder.cbLabel.setText(labels.get(position).getName());
        // The listener is attached only after the state is set. The position it captures is the
        // one at bind time.
        holder.cbLabel.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            onLabelChecked(position, compoundButton, isChecked);
        });
    }

    @SensorsDataInstrumented
    private void onLabelChecked(int position, CompoundButton compoundButton, boolean isChecked) {
        if (listener != null) {
            listener.onCheckChanged(isChecked, labels.get(position));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }

    @NonNull
    @Override
    public LandlordLableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The null parent drops the item root's layout_ attributes.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_adapter_eval_label, null);
        return new LandlordLableViewHolder(view);
    }

    public void setLabels(List<EvalResBean.LabelsBean> labels) {
        // The list is kept by reference and no notify is sent.
        this.labels = labels;
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckChangeListener {
        void onCheckChanged(boolean checked, EvalResBean.LabelsBean labelsBean);
    }


}
