/*
 * Shows fee groups, where each row is a title above a nested vertical list of that group's fees.
 * Every bind builds a fresh FeeAdapter over the group's fee_list and passes it the group's index
 * and the shared listener. A fee click therefore comes back to the listener as a group index and a
 * fee index.
 */
package com.bradevik.elvalio.lifemodule.stopcontract.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.NewStopContractBean;
import com.bradevik.elvalio.lifemodule.stopcontract.contract.OnFeeChangeListner;

import java.util.List;

public class FeeDatailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<NewStopContractBean.CheckOutFeeBean> feeGroups;
    public OnFeeChangeListner listener;

    public FeeDatailAdapter(Context context, List<NewStopContractBean.CheckOutFeeBean> feeGroups, OnFeeChangeListner listener) {
        this.context = context;
        this.feeGroups = feeGroups;
        this.listener = listener;
    }

    public static class FeeDetailViewHolder extends RecyclerView.ViewHolder {


        public TextView title;
        public RecyclerView feeRecycler;

        public FeeDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            feeRecycler = (RecyclerView) itemView.findViewById(R.id.rv_fee);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeeDetailViewHolder viewHolder = (FeeDetailViewHolder) holder;
        viewHolder.title.setText(feeGroups.get(position).getTitle());
        // A new child adapter and layout manager are made on every bind, replacing whatever a
        // recycled holder showed before.
        FeeAdapter feeAdapter = new FeeAdapter(context, feeGroups.get(position).getFee_list(), position, listener);
        // FeeAdapter inflates its rows with a null parent, so they carry no layout params and get
        // these defaults: full width and wrapped height.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context){
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        viewHolder.feeRecycler.setLayoutManager(layoutManager);
        viewHolder.feeRecycler.setAdapter(feeAdapter);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unlike the child rows, the group row is inflated against the parent without attaching,
        // so its XML layout params are kept.
        View view = LayoutInflater.from(context).inflate(R.layout.item_fee_detail, parent, false);
        FeeDetailViewHolder viewHolder = new FeeDetailViewHolder(view);
        view.setTag(viewHolder);
        return viewHolder;
    }

    public void setList(List<NewStopContractBean.CheckOutFeeBean> feeGroups) {
        this.feeGroups = feeGroups;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // feeGroups must not be null at this point.
        return feeGroups.size();
    }
}
