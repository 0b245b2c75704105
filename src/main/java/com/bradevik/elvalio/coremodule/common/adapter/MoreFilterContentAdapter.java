/*
 * Lists the options of one filter section as checkable text rows. The options are taken from the
 * section's data at construction, or from setContents later. On each bind the option's selected
 * flag is recomputed from section or option state and written back into the entity, then shown as
 * the row's checked state. The selection therefore lives in the entities themselves.
 */
package com.bradevik.elvalio.coremodule.common.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.bean.FilterContentEntity;
import com.bradevik.elvalio.coremodule.common.bean.HouseListMoreFilterSectionEntity;

import java.util.List;

public class MoreFilterContentAdapter extends BaseAdapter {
    public List<FilterContentEntity> contents;

    public Context context;

    public HouseListMoreFilterSectionEntity section;

    public MoreFilterContentAdapter(@NonNull Context context, HouseListMoreFilterSectionEntity section) {
        this.context = context;
        this.section = section;

        // Uses the section's own list, so section must be non-null here.
        contents = section.getSection_data();
    }

    public void setContents(List<FilterContentEntity> contents){
        this.contents = contents;
        notifyDataSetChanged();
    }



    @Override
    public int getCount() {
        // Null or empty contents give zero rows.
        return Util.isListNotEmpty(contents) ? contents.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return contents.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.item_more_filter_content,viewGroup,false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }

        FilterContentEntity entity = contents.get(i);

        viewHolder.checkedTextView.setText(entity.getContent_name());

        // In modes 1 and 3, an option whose field name equals the section key is selected exactly
        // when its checked status equals the section id. Options with any other field name keep
        // their existing flag.
        if(section.getChoice_mode() == 1 || section.getChoice_mode() == 3){

            if(entity.getField_name().equals(section.getSection_key())){
                entity.setIs_selected(entity.getChecked_status().equals(section.getSection_id()));
            }

        } else {
            // In other modes, the field name and current status are logged on every bind. The
            // option is then marked selected when its checked status equals its current status.
            // When they differ, the flag is left as it was, since this branch only ever sets it to
            // true.
            Log.e("MoreFilterContent",entity.getField_name() + "/" + entity.getCurrent_status());
            if(entity.getChecked_status().equals(entity.getCurrent_status())){
                entity.setIs_selected(entity.getChecked_status().equals(entity.getCurrent_status()));
            }
        }



        // The flag is read after the mode branch, so the row shows either the value just computed
        // or the one the entity already carried.
        viewHolder.checkedTextView.setChecked(entity.isIs_selected());

        return view;
    }

    public static class ViewHolder{

        public AppCompatCheckedTextView checkedTextView;

        public ViewHolder(View view) {
            checkedTextView = view.findViewById(R.id.ctv_filter_content);
        }
    }

    public List<FilterContentEntity> getContents() {
        return contents;
    }
}
