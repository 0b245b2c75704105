/*
 * Renders the fee rows of one fee group: name, description, a sign prefix, the amount, and an edit
 * icon with theme colouring for editable fees. Clicking the fee area of a row whose able_edit is
 * "1" reports the group index given at construction and the row index to OnFeeChangeListner, then
 * records the click with the Sensors Data auto-track helper. FeeDatailAdapter creates one of these
 * for each group it binds.
 */
package com.bradevik.elvalio.lifemodule.stopcontract.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.NewStopContractBean;
import com.bradevik.elvalio.lifemodule.stopcontract.contract.OnFeeChangeListner;

import java.util.List;

public class FeeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<NewStopContractBean.CheckOutFeeBean.FeeBean> fees;
    public OnFeeChangeListner listener;
    /**
     * This is the index of the owning group in the outer list, not a row index, and onFeeClick
     * sends it as the first argument.
     */
    public int position;

    public FeeAdapter(Context context, List<NewStopContractBean.CheckOutFeeBean.FeeBean> fees, int position, OnFeeChangeListner listener) {
        this.context = context;
        this.fees = fees;
        this.position = position;
        this.listener = listener;
    }

    public static class FeeViewHolder extends RecyclerView.ViewHolder {


        public TextView title;
        public TextView desc;
        public LinearLayout feeLayout;
        public TextView leftFee;
        public TextView fee;
        public ImageView editIcon;

        public FeeViewHolder(@NonNull View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_fee_title);
            desc = (TextView) itemView.findViewById(R.id.tv_fee_desc);
            feeLayout = (LinearLayout) itemView.findViewById(R.id.ll_fee);
            leftFee = (TextView) itemView.findViewById(R.id.tv_left_fee);
            fee = (TextView) itemView.findViewById(R.id.tv_fee);
            editIcon = (ImageView) itemView.findViewById(R.id.iv_able_edit);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeeViewHolder viewHolder = (FeeViewHolder) holder;
        viewHolder.title.setText(fees.get(position).getFee_name());
        viewHolder.desc.setText(fees.get(position).getFee_desc());
        // Only able_edit exactly "1" makes the row clickable. The listener is set to null
        // otherwise because a recycled holder would keep the previous row's click handler.
        if (Util.isNotEmpty(fees.get(position).getAble_edit()) && fees.get(position).getAble_edit().equals("1")) {
            viewHolder.feeLayout.setOnClickListener((v) -> {
                // The lambda captures the position at bind time, so a row moved without rebinding
                // reports its old index.
                onFeeClick(position, v);
            });
        } else {
            viewHolder.feeLayout.setOnClickListener(null);
        }
        // An empty factor or "0" gives the "￥-" prefix and any other value gives "￥+". For
        // example, factor "1" shows "￥+" before the amount.
        if (TextUtils.isEmpty(fees.get(position).getFactor()) || fees.get(position).getFactor().equals("0")) {
            viewHolder.leftFee.setText("￥-");
        } else {
            viewHolder.leftFee.setText("￥+");
        }
        // An empty able_edit or "0" means read-only: the icon is hidden and both texts turn grey.
        // Any other value shows the icon and uses the theme colour.
        if (TextUtils.isEmpty(fees.get(position).getAble_edit()) || fees.get(position).getAble_edit().equals("0")) {
            viewHolder.editIcon.setVisibility(View.GONE);
            viewHolder.fee.setTextColor(context.getResources().getColor(R.color.color_666666));
            viewHolder.leftFee.setTextColor(context.getResources().getColor(R.color.color_666666));
        } else {
            viewHolder.editIcon.setVisibility(View.VISIBLE);
            viewHolder.fee.setTextColor(context.getResources().getColor(R.color.theme_color));
            viewHolder.leftFee.setTextColor(context.getResources().getColor(R.color.theme_color));
        }
        viewHolder.fee.setText(fees.get(position).getAmount());
    }

    @SensorsDataInstrumented
    private void onFeeClick(int position, View v) {
        if (listener != null) {
            // The listener receives the group index first and the row index within that group
            // second.
            listener.onFeeChanged(this.position, position);
        }
        // The click is tracked after the listener runs, and it is tracked even when no listener is
        // set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The null parent leaves the row without layout params, so the outer adapter's layout
        // manager supplies full-width defaults.
        View view = LayoutInflater.from(context).inflate(R.layout.item_fee_detail_child, null);
        FeeViewHolder viewHolder = new FeeViewHolder(view);
        view.setTag(viewHolder);
        return viewHolder;
    }

    public void setList(List<NewStopContractBean.CheckOutFeeBean.FeeBean> fees) {
        this.fees = fees;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // The fee list must not be null, since size is called on it directly.
        return fees.size();
    }
}
