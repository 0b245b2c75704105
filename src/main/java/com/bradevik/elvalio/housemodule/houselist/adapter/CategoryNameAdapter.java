/*
 * Shows photo categories as "name【count】" tabs. The selected tab has a white background and the
 * theme color; the others are grey. A click passes the name view and its position to an optional
 * listener, then reports the click to analytics. The analytics properties given to the constructor
 * are attached once to each new row. setList swaps the whole list and redraws every row.
 */
package com.bradevik.elvalio.housemodule.houselist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.bradevik.elvalio.coremodule.common.bean.HousePic;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.houselist.listener.OnItemClickListener;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class CategoryNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<HousePic> picList;
    public Context context;
    public OnItemClickListener itemClickListener;
    /**
     * Read only when a view holder is created, so replacing this field affects only rows created
     * afterwards.
     */
    public JSONObject sensorsData;

    public CategoryNameAdapter(Context context, @Nullable List<HousePic> data, JSONObject sensorsData) {
        this.context = context;
        this.picList = data;
        this.sensorsData = sensorsData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.photo_cagegory_name_item, parent, false);
        return new NameViewHolder(view, sensorsData);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null list already gives a count of 0; this guard stops any bind that still arrives.
        if (picList == null) {
            return;
        }
        final NameViewHolder viewHolder = (NameViewHolder) holder;
        // Example: a category with 3 photos shows as "卧室【3】", using the default locale for the
        // number.
        viewHolder.nameView.setText(String.format(Locale.getDefault(), "%s【%d】", picList.get(position).getCagegory_name(), picList.get(position).getPhoto_type_count()));
        viewHolder.nameView.setBackgroundResource(picList.get(position).getIs_selected() ? R.drawable.bg_cagegory_name_white : R.drawable.corner_cagegory_no_bg);
        viewHolder.nameView.setTextColor(picList.get(position).getIs_selected() ? context.getResources().getColor(R.color.theme_color) : context.getResources().getColor(R.color.color_BFBFBF));
        // position is captured when the row is bound; the listener receives that value, not the
        // row's current adapter position.
        viewHolder.nameView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(((NameViewHolder) holder).nameView, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }


    @Override
    public int getItemCount() {
        return picList == null ? 0 : picList.size();
    }

    /**
     * Uses the given list as is and redraws every row.
     */
    public void setList(List<HousePic> housePicList) {
        picList = housePicList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener pOnItemClickListener) {
        itemClickListener = pOnItemClickListener;
    }

    public static class NameViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public NameViewHolder(View itemView, JSONObject sensorsData) {
            super(itemView);
            // Applied once per holder here, not on every bind.
            SensorsAnalysisUtil.setViewPropertiesRecursive(itemView, sensorsData);
            nameView = itemView.findViewById(R.id.tv_cagegory_name);
        }
    }
}
