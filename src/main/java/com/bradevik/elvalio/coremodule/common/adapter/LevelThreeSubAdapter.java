/*
 * Shows Sub entries with the same row layout and check styling as the three-level area list: name
 * text plus a check icon, red when checked. The list is held by reference, replaced through
 * setSubs and returned by getSubs.
 */
package com.bradevik.elvalio.coremodule.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.greendao.Sub;

import java.util.List;

public class LevelThreeSubAdapter extends BaseAdapter {

    public Context context;

    public List<Sub> subs;

    public LevelThreeSubAdapter(List<Sub> subs, Context context){
        this.subs = subs;
        this.context = context;
    }

    public void setSubs(List<Sub> subs){
        this.subs = subs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return subs == null ? 0 : subs.size();
    }

    @Override
    public Object getItem(int i) {
        return subs.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        // A new row is inflated only without a recycled view, and its two child views are cached
        // in a holder on the tag.
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.level_three_list_item,viewGroup,false);
            viewHolder = new ViewHolder();
            viewHolder.titleView = view.findViewById(R.id.level_three_item_tv);
            viewHolder.checkView = view.findViewById(R.id.level_three_item_check);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }

        Sub sub = subs.get(i);

        // A null entry skips binding, leaving the recycled row's old text, color and icon.
        if(sub != null){

            // A missing or empty name is written as an empty string, which also clears leftover
            // text from a recycled row.
            if(Util.isNotEmpty(sub.getName())){
                viewHolder.titleView.setText(sub.getName());
            }else {
                viewHolder.titleView.setText("");
            }

            // Both branches set the color and the icon, so a recycled row never keeps the other
            // state.
            if(sub.getChecked()){
                viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color_ff3e33));
                viewHolder.checkView.setImageResource(R.mipmap.choice_checked_red);
            }else {
                viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.black_333333));
                viewHolder.checkView.setImageResource(R.mipmap.choice_unchecked);
            }


        }

        return view;
    }

    /**
     * Its fields are filled in getView right after inflating, not through a constructor.
     */
    public static class ViewHolder{

        public TextView titleView;
        public ImageView checkView;

    }

    public List<Sub> getSubs() {
        return subs;
    }
}
