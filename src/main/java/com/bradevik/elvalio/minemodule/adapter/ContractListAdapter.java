/*
 * Binds a list of rental contracts to rows that show the community name, house address, lease
 * term, a selection icon and background, and an optional status tag. Each new row holder applies
 * the analytics properties given to the constructor to its whole view tree once. setList swaps in
 * a new list and redraws every row.
 */
package com.bradevik.elvalio.minemodule.adapter;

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
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.ContractBean;

import java.util.List;

import org.json.JSONObject;

public class ContractListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 合同列表
     */
    public List<ContractBean> contracts;

    /**
     * 上下文
     */
    public Context context;

    public JSONObject sensorsJson;

    public ContractListAdapter(Context context, List<ContractBean> contracts, JSONObject sensorsJson) {
        this.context = context;
        this.contracts = contracts;
        this.sensorsJson = sensorsJson;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With a null list no row content is bound.
        if (contracts != null) {
            String name = contracts.get(position).getSubdistrict_name();//小区名称
            String address = contracts.get(position).getHouse_desc();//房屋地址
            String date = contracts.get(position).getTerm_desc();//租期时间
            String selected = contracts.get(position).getIs_checked();//是否选中
            ContractViewHolder contractViewHolder = (ContractViewHolder) holder;
            // Blank fields are written as empty strings, so a recycled row never keeps the
            // previous contract's text.
            contractViewHolder.nameView.setText(Util.isNotEmpty(name) ? name : "");
            contractViewHolder.addressView.setText(Util.isNotEmpty(address) ? address : "");
            contractViewHolder.dateView.setText(Util.isNotEmpty(date) ? date : "");
            // Only "1" counts as checked, giving the selected icon and yellow border; any other
            // value gives the unselected icon and gray border.
            contractViewHolder.selectView.setImageResource(selected.equals("1") ?
                    R.mipmap.icon_contract_selected : R.mipmap.icon_contract_unselected);
            contractViewHolder.contractLayout.setBackgroundResource(selected.equals("1") ?
                    R.drawable.bg_yellow_border_corner : R.drawable.bg_gray_border_corner);
            // Visibility is set in both branches because holders are recycled, and a row that once
            // showed a tag must hide it again.
            if (TextUtils.isEmpty(contracts.get(position).getTag_content())) {
                contractViewHolder.statusView.setVisibility(View.GONE);
            } else {
                contractViewHolder.statusView.setVisibility(View.VISIBLE);
                contractViewHolder.statusView.setText(contracts.get(position).getTag_content());
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent for layout parameters but not attached, since RecyclerView
        // adds the row itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.contract_list_item, viewGroup, false);
        return new ContractViewHolder(rootView, sensorsJson);
    }


    /**
     * 设置合同列表数据
     */
    public void setList(List<ContractBean> list) {
        contracts = list;
        // Rebinds every row, as no finer change information is kept.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The row count follows the current list's size.
        return contracts.size();
    }

    public static class ContractViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout contractLayout;
        public BltTextView statusView;
        public TextView nameView;
        public TextView addressView;
        public TextView dateView;
        public ImageView selectView;

        public ContractViewHolder(View rootView, JSONObject sensorsJson) {
            super(rootView);
            // Applies the analytics properties recursively to the row's views once, when the
            // holder is created, not on each bind.
            SensorsAnalysisUtil.setViewPropertiesRecursive(rootView, sensorsJson);
            contractLayout = rootView.findViewById(R.id.cl_contract_list);
            statusView = rootView.findViewById(R.id.btv_contract_status);
            nameView = rootView.findViewById(R.id.tv_name);
            addressView = rootView.findViewById(R.id.tv_address);
            dateView = rootView.findViewById(R.id.tv_date);
            selectView = rootView.findViewById(R.id.iv_select);
        }
    }
}
