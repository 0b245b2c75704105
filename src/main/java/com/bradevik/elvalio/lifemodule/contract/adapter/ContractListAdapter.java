/*
 * Shows contracts as selectable cards: community name, house description and term text, a
 * selection icon and border chosen by the is_checked flag, and an optional status tag. Each card
 * view gets the analytics properties from sensorsData once, when its holder is created. setList
 * swaps in a new list and redraws every row.
 */
package com.bradevik.elvalio.lifemodule.contract.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.ContractBean;

import java.util.List;

import org.json.JSONObject;

public class ContractListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;

    public List<ContractBean> contracts;
    /**
     * Analytics properties handed to every new holder; the same object is applied to all cards.
     */
    public JSONObject sensorsData;

    public ContractListAdapter(Context context, List<ContractBean> contracts, JSONObject sensorsData) {
        this.context = context;
        this.contracts = contracts;
        this.sensorsData = sensorsData;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Null or empty text fields are shown as an empty string, so a recycled card shows nothing
        // left over from the contract it showed before.
        if (contracts != null) {
            String name = contracts.get(i).getSubdistrict_name();
            String address = contracts.get(i).getHouse_desc();
            String date = contracts.get(i).getTerm_desc();
            String checked = contracts.get(i).getIs_checked(); //1表示已选中
            ContractViewHolder holder = (ContractViewHolder) viewHolder;
            holder.nameText.setText(Util.isNotEmpty(name) ? name : "");
            holder.addressText.setText(Util.isNotEmpty(address) ? address : "");
            holder.dateText.setText(Util.isNotEmpty(date) ? date : "");
            // Only the exact string 1 counts as selected; any other value gets the unselected icon
            // and grey border.
            holder.selectIcon.setImageResource(checked.equals("1") ?
                    R.mipmap.icon_contract_selected : R.mipmap.icon_contract_unselected);
            holder.itemLayout.setBackgroundResource(checked.equals("1") ?
                    R.drawable.bg_yellow_border_corner : R.drawable.bg_gray_border_corner);
            // TextUtils.isEmpty treats null and empty alike, so the tag is hidden in both cases
            // and shown with its text otherwise.
            if (TextUtils.isEmpty(contracts.get(i).getTag_content())) {
                holder.statusView.setVisibility(View.GONE);
            } else {
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setText(contracts.get(i).getTag_content());
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.contract_list_item, parent, false);
        return new ContractViewHolder(view, this.sensorsData);
    }

    /**
     * Keeps the given list itself rather than a copy, and redraws all rows because no finer change
     * is reported.
     */
    public void setList(List<ContractBean> list) {
        this.contracts = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return contracts.size();
    }

    public static class ContractViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout itemLayout;
        public BltTextView statusView;
        public TextView nameText;
        public TextView addressText;
        public TextView dateText;
        public ImageView selectIcon;

        /**
         * Properties are set when the holder is built, not on each bind, so rebinding the card to
         * another contract keeps the same properties.
         */
        public ContractViewHolder(View itemView, JSONObject sensorsData) {
            super(itemView);
            //设置神策埋点属性
            SensorsAnalysisUtil.setViewPropertiesRecursive(itemView, sensorsData);
            itemLayout = itemView.findViewById(R.id.cl_contract_list);
            statusView = itemView.findViewById(R.id.btv_contract_status);
            nameText = itemView.findViewById(R.id.tv_name);
            addressText = itemView.findViewById(R.id.tv_address);
            dateText = itemView.findViewById(R.id.tv_date);
            selectIcon = itemView.findViewById(R.id.iv_select);
        }
    }
}
