/*
 * Sub-entry version of the second-level list: checked rows get a white background and red text,
 * and unchecked rows get no background and dark text. The list is swapped with setSubs and read
 * back with getSubs. A backgroundRes other than -1 from the three-argument constructor replaces
 * the state background.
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
import com.bradevik.elvalio.coremodule.greendao.Sub;

import java.util.List;

public class LevelTwoSubAdapter extends BaseAdapter {

    public Context context;

    public List<Sub> subs;

    /**
     * Only -1 leaves the checked or unchecked background in place. The two-argument constructor
     * sets this to -1.
     */
    public int backgroundRes;

    public LevelTwoSubAdapter(Context context, List<Sub> subs){
        this.context = context;
        this.subs = subs;
        this.backgroundRes = -1;
    }

    /**
     * Runs the two-argument constructor first, so backgroundRes is set to -1 and then overwritten.
     */
    public LevelTwoSubAdapter(Context context, List<Sub> subs,int backgroundRes){
        this(context,subs);
        this.backgroundRes = backgroundRes;
    }

    public void setSubs(List<Sub> subs){
        this.subs = subs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return subs != null ? subs.size() : 0;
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
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.level_two_list_item,viewGroup,false);
            viewHolder = new ViewHolder();
            viewHolder.titleView = view.findViewById(R.id.level_two_item_tv);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // A null entry skips name and color binding.
        Sub sub = subs.get(i);

        if(sub != null){
            if(Util.isNotEmpty(sub.getName())){
                viewHolder.titleView.setText(sub.getName());
            }else {
                viewHolder.titleView.setText("");
            }

            if(sub.getChecked()){
                // White comes from the platform color resource, the same shade the area adapter
                // writes as a literal.
                view.setBackgroundColor(context.getResources().getColor(android.R.color.white));
                viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color_ff3e33));
            }else {
                view.setBackground(null);
                viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.black_333333));
            }
        }
        // This check sits outside the null-entry guard, so the row of a null entry still gets the
        // custom background.
        if(backgroundRes != -1){
            view.setBackgroundResource(backgroundRes);
        }


        return view;
    }

    public static class ViewHolder{

        public TextView titleView;

    }

    public List<Sub> getSubs() {
        return subs;
    }
}
