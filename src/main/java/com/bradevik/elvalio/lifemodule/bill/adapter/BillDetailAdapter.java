/*
 * Backs a ListView with a list of BillDetail rows, each showing a fee name and a yen-prefixed
 * amount; the caller owns the list and the adapter reads it on every call.
 */
package com.bradevik.elvalio.lifemodule.bill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bradevik.elvalio.coremodule.common.bean.BillDetail;
import com.bradevik.elvalio.lifemodule.R;

import java.util.List;

public class BillDetailAdapter extends BaseAdapter {

    public Context context;
    public List<BillDetail> details;

    public BillDetailAdapter(Context context, List<BillDetail> details) {
        this.context = context;
        this.details = details;
    }

    @Override
    public int getCount() {
        return details.size();
    }

    @Override
    public Object getItem(int position) {
        return details.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than item identity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a fresh row is inflated on every call, so no recycled view or
        // stale text is carried over.
        convertView = LayoutInflater.from(context).inflate(
                R.layout.bill_detail_list_item, parent, false);

        TextView nameView = (TextView) convertView.findViewById(R.id.bill_detail_list_name);
        TextView amountView = (TextView) convertView.findViewById(R.id.bill_detail_list_amount);

        BillDetail detail = details.get(position);

        nameView.setText(String.format("%s", detail.getFee_name()));
        // An amount of "80" shows as "¥ 80"; String.format turns a null amount into "¥ null".
        amountView.setText(String.format("¥ %s", detail.getAmount()));

        return convertView;
    }
}
