/*
 * Shows Area rows in a list, each with a name and a check icon: red text and a red check when the
 * area is checked, dark text and an empty check otherwise. The list is held by reference and
 * replaced through setAreas, which refreshes the view. getAreas returns that same list, so flags
 * changed on it show up on the next refresh.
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
import com.bradevik.elvalio.coremodule.greendao.Area;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;

import java.util.List;

public class LevelThreeAreaAdapter extends BaseAdapter {

    public Context context;

    public List<Area> areas;

    public LevelThreeAreaAdapter(List<Area> areas, Context context){
        this.areas = areas;
        this.context = context;
    }

    public void setAreas(List<Area> areas){
        this.areas = areas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or empty list counts as zero rows.
        return CoreModuleUtil.isListNotEmpty(areas) ? areas.size() : 0;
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

        ViewHolder viewHolder = null;
        // A row is inflated only when no recycled view is offered. Otherwise the holder stored in
        // the view's tag is reused.
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.level_three_list_item,viewGroup,false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // A null entry is left unbound, so the recycled row keeps whatever it showed before.
        Area area = areas.get(i);

        if(area != null){
            viewHolder.titleView.setText(Util.isNotEmpty(area.getName()) ? area.getName() : "");
            // A null checked flag falls to the else branch. Every row that is not checked
            // therefore has both its text color and its icon reset.
            if(area.getChecked() != null && area.getChecked()){
                if(area.getChecked()){
                    viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color_ff3e33));
                    viewHolder.checkView.setImageResource(R.mipmap.choice_checked_red);
                }
            }else {
                viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.black_333333));
                viewHolder.checkView.setImageResource(R.mipmap.choice_unchecked);
            }


        }

        return view;
    }

    /**
     * Caches the title and check views, which are looked up once per inflated row.
     */
    public static class ViewHolder{

        public TextView titleView;
        public ImageView checkView;

        public ViewHolder(View view) {
            titleView = view.findViewById(R.id.level_three_item_tv);
            checkView = view.findViewById(R.id.level_three_item_check);
        }
    }

    public List<Area> getAreas() {
        return areas;
    }
}
