/*
 * Shows the items of a payment as rows with a name, money, an optional detail link, a delete icon
 * and a divider. Rows are reused through a ViewHolder stored in the view's tag. Each call rebinds
 * the click listeners, so the detail link and delete icon report the current position to the
 * OnLifePayItemCallback given at construction. setItems swaps the list and redraws.
 */
package com.bradevik.elvalio.lifemodule.lifepay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.LifePayItem;
import com.bradevik.elvalio.lifemodule.lifepay.interfaces.OnLifePayItemCallback;

import java.util.List;

public class PayItemAdapter extends BaseAdapter {

    public Context context;
    public List<LifePayItem> items;
    public OnLifePayItemCallback callback;

    public PayItemAdapter(Context context, List<LifePayItem> items, OnLifePayItemCallback callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    /**
     * Stores the given list itself; it must not be null because getCount calls size() on it
     * directly.
     */
    public void setItems(List<LifePayItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Equal to items.size() for any non-null list, since a size is never negative.
        return items.size() > 0 ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        if (null == view){
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.pay_item_content,viewGroup,false);
            holder.nameText = view.findViewById(R.id.tv_pay_item_name);
            holder.moneyText = view.findViewById(R.id.tv_pay_item_money);
            holder.detailText = view.findViewById(R.id.tv_pay_item_detail);
            holder.deleteIcon = view.findViewById(R.id.iv_pay_item_delete);
            holder.divider = view.findViewById(R.id.pay_item_divider);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // If the entry at this position is null, the row keeps whatever text and visibility the
        // recycled view last had; only the listeners below are rebound.
        if (items.get(position) != null && items.size() > 0){
            LifePayItem item = items.get(position);
            holder.nameText.setText(item.getName());
            // Money is shown after a yen sign and a space, for example "¥ 12.50" for a money value
            // of 12.50.
            holder.moneyText.setText(String.format("¥ %s", item.getMoney()));
            if(item.isHas_detail()){
                holder.detailText.setVisibility(View.VISIBLE);
            } else {
                holder.detailText.setVisibility(View.GONE);
            }
            // INVISIBLE keeps the icon's space in the row, unlike the GONE used for the detail
            // link.
            holder.deleteIcon.setVisibility(item.isCan_delete() ? View.VISIBLE:View.INVISIBLE);
            // The last row hides its divider; in a list of three, rows 0 and 1 show it and row 2
            // does not.
            if(position == items.size()-1){
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
        }
        // Rebound on every bind because a recycled row may have shown another position; callback
        // must be non-null when either view is tapped.
        holder.detailText.setOnClickListener(v-> onDetailClick(position, v));
        holder.deleteIcon.setOnClickListener(v -> onDeleteClick(position, v));
        return view;
    }

    @SensorsDataInstrumented
    private void onDetailClick(int position, View view){
        // The callback fires only when Util.isNotFastClick() is true. Otherwise the click is only tracked, with
        // no message shown.
        if(Util.isNotFastClick()){
            // The detail link reports through onItemRemoved, while the delete icon below uses
            // onItemSelected.
            callback.onItemRemoved(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onDeleteClick(int position, View view){
        // When Util.isNotFastClick() is false, a "too frequent" toast is shown instead of calling back. The
        // click is tracked in both cases.
        if(Util.isNotFastClick()){
            callback.onItemSelected(position);
        }else{
            ToastUtil.showToast("您的操作太频繁了哦");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Cached child views of one row, reused while the row is recycled.
     */
    public static class ViewHolder{
        public TextView nameText;
        public TextView moneyText;
        public TextView detailText;
        public ImageView deleteIcon;
        public View divider;
    }
}
