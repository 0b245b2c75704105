/*
 * Lists the child bills of a split bill, one row per SpiltBillItem. Each row shows a generated
 * name, the amount, and either a paid marker or a pay button, chosen from pay_status. Rows are
 * inflated fresh on every call, and a tap on the pay button passes the row position to
 * PayClickListener.goPayClick.
 */
package com.peldeza.fastpay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.SpiltBillItem;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.interfaces.PayClickListener;

import java.util.List;

/**
 * Description:分单
 */
public class SpiltBillAdapter extends BaseAdapter {
    private Context context;
    private List<SpiltBillItem> data;
    private PayClickListener listener;

    public SpiltBillAdapter( List<SpiltBillItem> data,Context context, PayClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is made on every call and convertView is ignored, so views left unset below
        // keep the layout's defaults.
        View item = LayoutInflater.from(context).inflate(R.layout.spilt_bill_item, parent, false);
        TextView name = (TextView) item.findViewById(R.id.spilt_item_name);
        TextView num = (TextView) item.findViewById(R.id.spilt_item_num);
        LinearLayout paied = (LinearLayout) item.findViewById(R.id.spilt_item_already_paied_ll);
        final TextView needPay = (TextView) item.findViewById(R.id.spilt_item_need_pay_bt);
        if (data==null||data.size()<0){
            return item;
        }
        SpiltBillItem spiltBillItem = data.get(position);
        // Names count from 1: position 0 becomes 子账单 followed by CommonTool's Chinese form of "1".
        name.setText("子账单" + CommonTool.toChineseNumber("" + (position + 1)));
        // Concatenating with "" turns the amount into text whatever its type.
        num.setText("" + spiltBillItem.getAmount());
        // Status "0" shows the pay button and hides the paid marker, and "1" does the reverse; any
        // other value leaves both as inflated.
        if ("0".equals(spiltBillItem.getPay_status())) {
            paied.setVisibility(View.GONE);
            needPay.setVisibility(View.VISIBLE);
        } else if ("1".equals(spiltBillItem.getPay_status())) {
            paied.setVisibility(View.VISIBLE);
            needPay.setVisibility(View.GONE);
        }

        needPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener gets the row position, which is also the index into data.
                listener.goPayClick(position);
            }
        });

        return item;
    }
}
