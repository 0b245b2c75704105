/*
 * Lists the fee lines of one bill, each with a fee name and a yen-prefixed amount; BillInfoAdapter
 * places it inside an expanded bill row. Rows are recycled through a ViewHolder held in the view's
 * tag, so a view is inflated only when the list view has none to reuse.
 */
package com.bradevik.elvalio.lifemodule.bill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.BillInfoDetail;

import java.util.List;

public class BillInfoDetailAdapter extends BaseAdapter {

    public Context context;
    public List<BillInfoDetail> billInfoDetails;

    public BillInfoDetailAdapter(Context context, List<BillInfoDetail> billInfoDetails) {
        this.context = context;
        this.billInfoDetails = billInfoDetails;
    }

    @Override
    public int getCount() {
        return billInfoDetails.size();
    }

    @Override
    public Object getItem(int position) {
        return billInfoDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(
                    R.layout.bill_info_detail_item, parent, false);

            holder = new ViewHolder(convertView);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (null != billInfoDetails && billInfoDetails.size() > 0) {
            BillInfoDetail billInfoDetail = billInfoDetails.get(position);

            // The fee name is shown as "" when Util.isNotEmpty rejects it, so a recycled row never keeps
            // the previous row's name.
            String feeName = billInfoDetail.getFee_name();
            holder.feeNameView.setText(Util.isNotEmpty(feeName) ? feeName : "");

            String amount = billInfoDetail.getAmount();
            // An amount of "12.00" shows as "¥ 12.00"; an amount Util.isNotEmpty rejects leaves
            // the field blank, clearing any text from the reused row.
            holder.amountView.setText(Util.isNotEmpty(amount) ? String.format("¥ %s", amount) : "");
        }
        return convertView;
    }

    public static class ViewHolder{

        public TextView feeNameView;

        public TextView amountView;

        /**
         * Looks up both text views once per inflated row so later binds skip findViewById.
         */
        public ViewHolder(View view) {
            this.feeNameView = (TextView) view.findViewById(R.id.tv_fee_name);
            this.amountView = (TextView) view.findViewById(R.id.tv_amount);
        }
    }
}
