/*
 * Shows a list of check-out info entries, one title and description row per entry. The list comes
 * from the constructor or from setList. onCreateViewHolder inflates the row layout into a
 * CheckOutInfoViewHolder, and onBindViewHolder copies the entry at that position into the row's
 * two text views.
 */
package com.bradevik.elvalio.lifemodule.stopcontract.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.NewStopContractBean;

import java.util.List;

public class CheckOutInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * This list must not be null once the adapter is attached, since getItemCount calls size on it
     * without a check.
     */
    public List<NewStopContractBean.CheckInfo> checkInfos;

    public CheckOutInfoAdapter(Context context, List<NewStopContractBean.CheckInfo> checkInfos) {
        this.context = context;
        this.checkInfos = checkInfos;
    }

    public static class CheckOutInfoViewHolder extends RecyclerView.ViewHolder {


        public TextView title;
        public TextView desc;

        public CheckOutInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_checkout_title);
            desc = (TextView) itemView.findViewById(R.id.tv_checkout_desc);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns CheckOutInfoViewHolder.
        CheckOutInfoViewHolder viewHolder = (CheckOutInfoViewHolder) holder;
        viewHolder.title.setText(checkInfos.get(position).getTitle());
        viewHolder.desc.setText(checkInfos.get(position).getDesc());
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the layout_ attributes on the item's root are ignored, and the lint
        // warning for that is suppressed above.
        View view = LayoutInflater.from(context).inflate(R.layout.item_checkout_info, null);
        return new CheckOutInfoViewHolder(view);
    }

    public void setList(List<NewStopContractBean.CheckInfo> checkInfos) {
        // The caller's list is kept by reference, not copied, so later edits to it show only after
        // another notify.
        this.checkInfos = checkInfos;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return checkInfos.size();
    }
}
