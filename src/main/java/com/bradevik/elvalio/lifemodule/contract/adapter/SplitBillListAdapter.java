/*
 * Lists the split-payment entries of a bill in a RecyclerView, one item_rent row each, with the
 * entry's title and description in two text views. The list is held untyped and can be replaced
 * through setNewData, which redraws every row. Only elements that are BillpayDetail.SplitInfo get
 * their texts set. A row for any other element type keeps whatever its inflated or reused view
 * already showed.
 */
package com.bradevik.elvalio.lifemodule.contract.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.BillpayDetail;
import com.bradevik.elvalio.lifemodule.R;

import java.util.List;

/**
 * 分账侧支付列表适配器
 */
public class SplitBillListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Untyped so any list can be passed; binding checks each element's type instead of relying on
     * the declared type.
     */
    public List<?> bills;
    /**
     * bills stays null until setNewData supplies a list. getItemCount returns 0 whenever
     * Util.isNotEmptyList(bills) is false.
     */
    public SplitBillListAdapter(Context context){
        this.context = context;
    }

    public SplitBillListAdapter(Context context, List<?> bills) {
        this.context = context;
        this.bills = bills;
    }

    public void setNewData(List<?> data){
        this.bills = data;
        // Every row is redrawn because the new list may differ from the old one at any position.
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(bills.get(position) instanceof BillpayDetail.SplitInfo){
            ViewHolder viewHolder = (ViewHolder)holder;
            viewHolder.titleView.setText(((BillpayDetail.SplitInfo)bills.get(position)).getTitle());
            viewHolder.descView.setText(((BillpayDetail.SplitInfo)bills.get(position)).getDesc());
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero, so the RecyclerView never asks onBindViewHolder for a
        // row before data arrives.
        return Util.isNotEmptyList(bills) ? bills.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public TextView descView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_fee_name);
            descView = itemView.findViewById(R.id.tv_fee_amount);
        }
    }
}
