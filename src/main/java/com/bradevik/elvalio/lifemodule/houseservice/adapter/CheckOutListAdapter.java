/*
 * Fills a list of bill lines, each row showing a fee name and an amount signed by the detail's
 * type. getCount and getItem read the list given to the constructor. getView reuses a recycled row
 * through the ViewHolder stored as the row's tag, so a row is inflated only when no convertView is
 * offered.
 */
package com.bradevik.elvalio.lifemodule.houseservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.BillDetail;
import com.bradevik.elvalio.lifemodule.R;

import java.util.List;

/**
 * 缴费清单adapter
 */
public class CheckOutListAdapter extends BaseAdapter {

    public Context context;
    public List<BillDetail> billDetails;

    public CheckOutListAdapter(Context context, List<BillDetail> billDetails) {
        this.context = context;
        this.billDetails = billDetails;
    }

    @Override
    public int getCount() {
        // The list must be non-null, because its size is read here without a check.
        return billDetails.size();
    }

    @Override
    public Object getItem(int position) {
        return billDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when none is recycled; otherwise the holder saved as the tag
        // supplies both text views without another findViewById.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.check_out_list_item, parent, false);
            viewHolder.feeNameView = convertView.findViewById(R.id.item_fee_name);
            viewHolder.amountView = convertView.findViewById(R.id.item_amount);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Text is written only for non-empty values, so a recycled row keeps its previous name or
        // amount when a detail lacks one.
        if (billDetails != null && billDetails.size() > 0) {
            BillDetail detail = billDetails.get(position);
            if (Util.isNotEmpty(detail.getFee_name())) {
                viewHolder.feeNameView.setText(detail.getFee_name());
            }

            if (Util.isNotEmpty(detail.getAmount()) && Util.isNotEmpty(detail.getType())) {
                // Type "0" gets a plus sign and any other non-empty type a minus; for amount
                // "12.50", type "0" shows "+12.50" and type "1" shows "-12.50".
                if ("0".equals(detail.getType())) {
                    viewHolder.amountView.setText(String.format("+%s",detail.getAmount()));
                } else {
                    viewHolder.amountView.setText(String.format("-%s",detail.getAmount()));
                }
            }
        }

        return convertView;
    }

    public static class ViewHolder {
        public TextView feeNameView, amountView;
    }


}
