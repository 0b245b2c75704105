/*
 * Shows a mixed list in one three-column row layout, choosing what fills the columns by each
 * item's runtime type. FeeItem rows show the fee name and amount, and BillInfo rows show the
 * period and pay-date text. BillPayWay rows show the period, amount and rent way, and they alone
 * make the middle column visible.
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
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.BillInfo;
import com.bradevik.elvalio.lifemodule.bean.ContractChangeEntity;
import com.bradevik.elvalio.lifemodule.bean.FeeItem;

import java.util.List;

public class ContractChangeListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Holds FeeItem, BillInfo or ContractChangeEntity.BillPayWay objects; an item of any other
     * type is counted but matches no branch in onBindViewHolder.
     */
    public List<?> items;

    public ContractChangeListItemAdapter(Context context, List<?> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Every branch sets the middle column's visibility because holders are reused across item
        // types.
        if (items.get(i) instanceof FeeItem) {
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.contentTwo.setVisibility(View.GONE);
            holder.contentOne.setText(((FeeItem) items.get(i)).getFee_name());
            holder.contentThree.setText(((FeeItem) items.get(i)).getAmount());
        } else if (items.get(i) instanceof BillInfo) {
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.contentTwo.setVisibility(View.GONE);
            holder.contentOne.setText(((BillInfo) items.get(i)).getPeriod_desc());
            holder.contentThree.setText(((BillInfo) items.get(i)).getPay_date_desc());
        } else if (items.get(i) instanceof ContractChangeEntity.BillPayWay) {
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.contentTwo.setVisibility(View.VISIBLE);
            holder.contentTwo.setText(((ContractChangeEntity.BillPayWay) items.get(i)).getAmount());
            holder.contentOne.setText(((ContractChangeEntity.BillPayWay) items.get(i)).getPeriod_desc());
            holder.contentThree.setText(((ContractChangeEntity.BillPayWay) items.get(i)).getWay_rent());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All items share one layout and one view type, so any holder fits any position.
        View view = LayoutInflater.from(context).inflate(R.layout.item_contract_change_list_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Falls back to 0 when Util.isListNotEmpty rejects the list, so size() is only read from a
        // list it accepts.
        return Util.isListNotEmpty(items) ? items.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView contentOne;
        public TextView contentTwo;
        public TextView contentThree;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            contentOne = itemView.findViewById(R.id.tv_content_one);
            contentTwo = itemView.findViewById(R.id.tv_content_two);
            contentThree = itemView.findViewById(R.id.tv_content_three);
        }
    }
}
