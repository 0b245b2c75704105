/*
 * Binds a list that can mix four fee bean types into rows of one layout, each showing a fee name
 * and an amount. onCreateViewHolder always builds the nested ViewHolder, onBindViewHolder picks
 * the getters by the element's runtime type, and setNewData swaps the list and redraws every row.
 */
package com.bradevik.elvalio.lifemodule.housecheck.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.CreateLeaseDetail;
import com.bradevik.elvalio.lifemodule.bean.DepositInfoEntity;

import java.util.List;

public class ContractListContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Typed as List<?> so one adapter can hold any of the fee beans; the concrete type is tested
     * only when a row is bound.
     */
    public List<?> items;


    public ContractListContentAdapter(Context context, List<?> items) {
        this.context = context;
        this.items = items;
    }


    /**
     * Caches the name and amount TextViews of the item_rent layout so binding does not search the
     * view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView amountView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_fee_name);
            amountView = itemView.findViewById(R.id.tv_fee_amount);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast of holder to ViewHolder holds in every branch because onCreateViewHolder
        // returns nothing else; the first matching instanceof wins.
        if (items.get(position) instanceof CreateLeaseDetail.OneTimeFixedCostList) {
            ((ViewHolder) holder).nameView.setText(((CreateLeaseDetail.OneTimeFixedCostList) items.get(position)).getFee_name());
            ((ViewHolder) holder).amountView.setText(((CreateLeaseDetail.OneTimeFixedCostList) items.get(position)).getAmount());
        } else if (items.get(position) instanceof CreateLeaseDetail.InstallmentPayment) {
            ((ViewHolder) holder).nameView.setText(((CreateLeaseDetail.InstallmentPayment) items.get(position)).getPay_name());
            ((ViewHolder) holder).amountView.setText(((CreateLeaseDetail.InstallmentPayment) items.get(position)).getInfo());
            ((ViewHolder) holder).amountView.setTextColor(Color.parseColor("2".equals(((CreateLeaseDetail.InstallmentPayment) items.get(position)).getType()) ? "#EE3943" : "#1B1B1B"));
        } else if (items.get(position) instanceof CreateLeaseDetail.Rent) {
            ((ViewHolder) holder).nameView.setText(((CreateLeaseDetail.Rent) items.get(position)).getFee_name());
            ((ViewHolder) holder).amountView.setText(((CreateLeaseDetail.Rent) items.get(position)).getAmount());
        } else if (items.get(position) instanceof DepositInfoEntity) {
            ((ViewHolder) holder).nameView.setText(((DepositInfoEntity) items.get(position)).getFee_name());
            ((ViewHolder) holder).amountView.setText(String.format("¥ %s", ((DepositInfoEntity) items.get(position)).getAmount()));
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows whenever Util.isNotEmpty rejects items, so size() is only called on a
        // list it accepts.
        return Util.isNotEmpty(items) ? items.size() : 0;
    }
    /**
     * Keeps the given list by reference and calls notifyDataSetChanged, so every visible row is
     * rebound without per-item animations.
     */
    public void setNewData(List<?> dataList) {
        items = dataList;
        notifyDataSetChanged();
    }
}
