/*
 * Backs a single-choice list: each row shows one string from items next to a radio button. The row
 * whose index equals pos is drawn checked with one text color, and every other row is unchecked
 * with a second color. Callers move the selection through setPos. Row views are reused, with each
 * one's ViewHolder stored in the view's tag.
 */
package com.bradevik.elvalio.coremodule.common.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bradevik.elvalio.coremodule.R;

/**
 * 共用单选adapter
 */
public class CommonListWithRadioAdapter extends BaseAdapter {
    public String[] items;
    public Activity activity;
    /**
     * Index of the selected row. A value outside 0..items.length-1, such as -1, leaves every row
     * unchecked, because no position can equal it.
     */
    public int pos;

    public CommonListWithRadioAdapter(Activity activity, String[] items, int pos){
        this.activity = activity;
        this.items = items;
        this.pos = pos;
    }
    /**
     * The list has to be refreshed here: without notifyDataSetChanged the old row stays checked
     * until it is rebound by scrolling.
     */
    public void setPos(int p){
        pos = p;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view is inflated only when there is none to reuse. A reused view already carries its
        // holder in its tag.
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.listview_item_jubao, parent, false);
            holder.checkBox = (RadioButton)convertView.findViewById(R.id.listview_iv_check);
            holder.contentText = (TextView)convertView.findViewById(R.id.listview_tv_content);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        holder.contentText.setText(items[position]);
        // Both branches set the checked state and the color, because a recycled view still holds
        // whatever the previous row set.
        if(pos == position){
            holder.checkBox.setChecked(true);
            holder.contentText.setTextColor(Color.argb(255,238,55,67));
        }else{
            holder.checkBox.setChecked(false);
            holder.contentText.setTextColor(Color.argb(255,90,92,93));
        }
        return convertView;
    }
    public static class ViewHolder{
        public TextView contentText;
        public RadioButton checkBox;
    }
}
