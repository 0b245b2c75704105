/*
 * Shows a second-level list of Area entries. The checked row gets a white background and red text,
 * and other rows lose their background and use dark text. A background resource passed to the
 * three-argument constructor is then drawn on every non-null row, replacing both state
 * backgrounds, so only the text color still marks the checked row.
 */
package com.bradevik.elvalio.coremodule.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.greendao.Area;

import java.util.List;

public class LevelTwoAreaAdapter extends BaseAdapter {

    public Context context;

    public List<Area> areas;

    /**
     * Only -1 leaves the checked or unchecked background in place. The two-argument constructor
     * leaves this at -1.
     */
    public int backgroundRes = -1;

    public LevelTwoAreaAdapter(Context context, List<Area> areas){
        this.context = context;
        this.areas = areas;
    }

    /**
     * Runs the two-argument constructor first, then overrides its -1 default.
     */
    public LevelTwoAreaAdapter(Context context, List<Area> areas,int backgroundRes){
        this(context,areas);
        this.backgroundRes = backgroundRes;
    }

    public void setAreas(List<Area> areas){
        this.areas = areas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return areas != null ?areas.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return areas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.level_two_list_item,viewGroup,false);
            viewHolder = new ViewHolder();
            viewHolder.titleView = view.findViewById(R.id.level_two_item_tv);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // A null entry is left unbound, keeping the recycled view's previous text and background.
        Area area = areas.get(i);

        if(area != null){
            if(Util.isNotEmpty(area.getName())){
                viewHolder.titleView.setText(area.getName());
            }else {
                viewHolder.titleView.setText("");
            }

            // A checked row gets an opaque white background from the ARGB value 0xffffffff. An
            // unchecked row has its background cleared to null, so the parent shows through.
            if(area.getChecked()){
                view.setBackgroundColor(0xffffffff);
                viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color_ff3e33));
            }else {
                view.setBackground(null);
                viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.black_333333));
            }

            // This runs after the state branch, so the custom resource always replaces the state
            // background.
            if(backgroundRes != -1){
                view.setBackgroundResource(backgroundRes);
            }
        }

        return view;
    }

    public static class ViewHolder{

        public TextView titleView;

    }

    public List<Area> getAreas() {
        return areas;
    }
}
