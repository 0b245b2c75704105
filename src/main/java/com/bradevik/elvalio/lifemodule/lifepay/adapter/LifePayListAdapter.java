/*
 * Lists fee records as rows showing an icon, pay time, fee name and amount. setItems swaps in a
 * new list and refreshes. getView reuses rows through a ViewHolder kept in the view's tag and
 * picks the icon from the fee type.
 */
package com.bradevik.elvalio.lifemodule.lifepay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.FeeItem;

import java.util.List;

public class LifePayListAdapter extends BaseAdapter {

    public Context context;
    public List<FeeItem> items;

    public LifePayListAdapter(Context context, List<FeeItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Keeps the given list itself; a null list is allowed and shows as an empty list through
     * getCount.
     */
    public void setItems(List<FeeItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 :items.size();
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
        // A row is inflated and its child views looked up only once; later calls get the cached
        // holder from the tag.
        if (view == null){
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.life_pay_list_item,viewGroup,false);
            holder.icon = view.findViewById(R.id.life_pay_item_icon);
            holder.timeText = view.findViewById(R.id.life_pay_item_time);
            holder.nameText = view.findViewById(R.id.life_pay_item_name);
            holder.numText = view.findViewById(R.id.life_pay_item_num);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        FeeItem item = items.get(position);
        holder.timeText.setText(item.getPay_time());
        holder.numText.setText(item.getAmount());
        holder.nameText.setText(item.getFee_name());
        // The type is turned into a string so it can be matched against the code strings below.
        // Every branch sets an icon, so a reused row never keeps the previous row's icon.
        String type = item.getType()+"";
        if ("110".equals(type)){ //水费
            holder.icon.setImageResource(R.drawable.icon_bill_water);
        } else if ("120".equals(type)) { //网费
            holder.icon.setImageResource(R.drawable.icon_bill_net);
        } else if("100".equals(type)){ // 电费
            holder.icon.setImageResource(R.drawable.icon_bill_electric);
        } else { // 其他
            holder.icon.setImageResource(R.drawable.icon_bill_other);
        }
        return view;
    }

    /**
     * Holds a row's child views so getView need not search for them again when the row is reused.
     */
    public static class ViewHolder{
        public ImageView icon;
        public TextView timeText;
        public TextView nameText;
        public TextView numText;
    }
}
