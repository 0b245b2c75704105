/*
 * Lists the sub-bills of a split bill, giving each a label numbered from one in Chinese numerals,
 * its amount, and either a pay button or a paid marker. Pay taps are forwarded to the listener by
 * position, so the listener must index the same list.
 */
package com.bradevik.elvalio.lifemodule.bill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.SpiltBillItem;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bill.interfaces.OnPayClickListener;

import java.util.List;

public class SpiltBillAdapter extends BaseAdapter {

    public List<SpiltBillItem> items;
    public Context context;
    public OnPayClickListener payListener;

    public SpiltBillAdapter(List<SpiltBillItem> items, Context context, OnPayClickListener payListener) {
        this.context = context;
        this.items = items;
        this.payListener = payListener;
    }

    @Override
    public int getCount() {
        // Calls size() directly, so items must be non-null from construction on.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on every call and ignores convertView, so no view is reused and no
        // state from an earlier row can carry over.
        convertView = LayoutInflater.from(context).inflate(R.layout.spilt_bill_item, parent, false);

        TextView itemNameText = convertView.findViewById(R.id.spilt_item_name);
        TextView itemNumText = convertView.findViewById(R.id.spilt_item_num);
        View dividerView = convertView.findViewById(R.id.spilt_bill_divider);
        LinearLayout alreadyPaidLayout = convertView.findViewById(R.id.spilt_item_already_paied_ll);
        TextView needPayButton = convertView.findViewById(R.id.spilt_item_need_pay_bt);

        if (Util.hasItems(items)) {

            SpiltBillItem item = items.get(position);
            // Positions are zero-based, so position 0 is numbered from the string "1" by
            // CommonTool.toChineseNumber.
            itemNameText.setText(String.format("子账单%s", CommonTool.toChineseNumber(String.valueOf(position + 1))));

            itemNumText.setText(String.format("%s", item.getAmount()));

            // Only statuses "0" and "1" change the row. Any other value leaves both views as the
            // layout inflated them.
            if ("0".equals(item.getPay_status())) {
                alreadyPaidLayout.setVisibility(View.GONE);
                needPayButton.setVisibility(View.VISIBLE);
            } else if ("1".equals(item.getPay_status())) {
                alreadyPaidLayout.setVisibility(View.VISIBLE);
                needPayButton.setVisibility(View.GONE);
            }

            // Hides the divider only under the final row. With three items, rows 0 and 1 show it
            // and row 2 does not.
            dividerView.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);

            // Hands the listener the row position, not the item, and the tap is tracked for
            // analytics after the listener runs.
            needPayButton.setOnClickListener(v -> onPayClick(position, v));
        }

        return convertView;
    }

    @SensorsDataInstrumented
    private void onPayClick(int position, View v) {
        payListener.onPayClick(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
