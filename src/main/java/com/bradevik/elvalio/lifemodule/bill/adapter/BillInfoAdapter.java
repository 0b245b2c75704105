/*
 * Backs a ListView of bills where each row shows period number, payment date and amount, and can
 * expand to list its fee lines. getView reuses rows through a ViewHolder kept in the view's tag
 * and binds the bill at that position. It also gives the row's NoScrollListView a new
 * BillInfoDetailAdapter over that bill's detail list and shows or hides it with its divider
 * according to is_show_detail. updateData swaps the backing list and asks the list view to redraw;
 * nothing here changes is_show_detail.
 */
package com.bradevik.elvalio.lifemodule.bill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.BillInfo;

import java.util.List;

public class BillInfoAdapter extends BaseAdapter {

    public Context context;
    public List<BillInfo> billInfos;

    public BillInfoAdapter(Context context, List<BillInfo> billInfos) {
        this.context = context;
        this.billInfos = billInfos;
    }

    /**
     * Replaces the list reference rather than copying it, then notifies so visible rows are
     * rebound from the new list.
     */
    public void updateData(List<BillInfo> billInfos){
        this.billInfos = billInfos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return billInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return billInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and given a holder; a recycled row reuses the holder stored
        // in its tag, so every field below must be reset for the new bill.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.bill_info_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (null != billInfos && billInfos.size() > 0) {
            BillInfo billInfo = billInfos.get(position);

            String periodNumber = billInfo.getPeriod_number();
            // Each text field is blanked to "" when Util.isNotEmpty rejects its value. The amount is
            // prefixed, so "350" becomes "¥ 350".
            holder.periodNumberView.setText(Util.isNotEmpty(periodNumber) ? periodNumber : "");

            String payDate = billInfo.getPay_date();
            holder.payDateView.setText(Util.isNotEmpty(payDate) ? payDate : "");

            String amount = billInfo.getAmount();
            holder.amountView.setText(Util.isNotEmpty(amount) ? String.format("¥ %s", amount) : "");

            // A fresh detail adapter is built on every bind; when the bill has no detail list the
            // adapter is cleared, so a recycled row does not show the previous bill's fee lines.
            if (Util.isNotEmptyList(billInfo.getDetail_list())) {
                BillInfoDetailAdapter adapter = new BillInfoDetailAdapter(
                        context, billInfo.getDetail_list());
                holder.detailListView.setAdapter(adapter);
            } else {
                holder.detailListView.setAdapter(null);
            }

            // Keeping the divider and nested list unfocusable lets the outer row, not its
            // children, take focus and item clicks.
            holder.dividerView.setFocusable(false);
            // Expanded means divider and fee lines are visible with an up arrow; collapsed means
            // both are GONE, taking no space, with a down arrow.
            if (billInfo.is_show_detail()) {
                holder.dividerView.setVisibility(View.VISIBLE);
                holder.detailListView.setVisibility(View.VISIBLE);
                holder.arrowView.setImageResource(R.drawable.ic_arrow_up_red);
            } else {
                holder.dividerView.setVisibility(View.GONE);
                holder.detailListView.setVisibility(View.GONE);
                holder.arrowView.setImageResource(R.drawable.ic_arrow_down_gray);
            }
        }
        return convertView;
    }

    public static class ViewHolder{

        public TextView periodNumberView;

        public TextView payDateView;

        public TextView amountView;

        public ImageView arrowView;

        public View dividerView;

        public NoScrollListView detailListView;

        private ViewHolder(View view){

            periodNumberView = (TextView) view.findViewById(R.id.tv_period_number);

            payDateView = (TextView) view.findViewById(R.id.tv_pay_date);

            amountView = (TextView) view.findViewById(R.id.tv_amount);

            arrowView = (ImageView) view.findViewById(R.id.iv_amount_arrow);

            dividerView = view.findViewById(R.id.bill_info_divider);

            detailListView = (NoScrollListView) view.findViewById(R.id.bill_info_detail);

            detailListView.setFocusable(false);
        }

    }
}
