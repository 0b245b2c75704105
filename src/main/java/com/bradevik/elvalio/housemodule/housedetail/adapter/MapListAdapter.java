package com.bradevik.elvalio.housemodule.housedetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorClickViewHolder;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.housedetail.listener.OnMapSelectListener;

import java.util.List;

import org.json.JSONObject;

/**
 * Lists map names in a ListView. A tap reports the row position to the listener and then records
 * the click for SensorsData.
 */
public class MapListAdapter extends BaseAdapter {

    public List<String> names;
    public OnMapSelectListener listener;
    public Context context;
    public JSONObject jsonObject;

    public MapListAdapter(List<String> names, Context context, OnMapSelectListener listener, JSONObject jsonObject) {
        this.names = names;
        this.listener = listener;
        this.context = context;
        this.jsonObject = jsonObject;
    }

    /**
     * The listener runs before the click is tracked. A null listener still gets the click tracked.
     */
    @SensorsDataInstrumented
    private void onNameClick(int position, View view) {
        if (listener != null) {
            listener.onMapItemSelected(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * How many items are in the data set represented by this Adapter.
     *
     * @return Count of items.
     */
    @Override
    public int getCount() {
        return names == null ? 0 : names.size();
    }

    /**
     * Get the data item associated with the specified position in the data set.
     *
     * @param position Position of the item whose data we want within the adapter's
     *                 data set.
     * @return The data at the specified position.
     */
    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    /**
     * Get the row id associated with the specified position in the list.
     *
     * @param position The position of the item within the adapter's data set whose row id we want.
     * @return The id of the item at the specified position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Get a View that displays the data at the specified position in the data set. Recycled views
     * are reused through the {@link ViewHolder} kept as their tag.
     *
     * @param position    The position of the item within the adapter's data set of the item whose view
     *                    we want.
     * @param convertView The old view to reuse, if possible.
     * @param parent      The parent that this view will eventually be attached to
     * @return A View corresponding to the data at the specified position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.map_list_item, parent, false);
            // jsonObject is handed to the holder only when a row is first inflated. Recycled rows
            // keep the holder built then.
            holder = new ViewHolder(convertView, jsonObject);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (CoreModuleUtil.isListNotEmpty(names)) {
            holder.nameView.setText(names.get(position));
            // The click listener is set again on each bind, so a recycled row reports its current
            // position, not the one it was created for.
            holder.nameView.setOnClickListener(v -> onNameClick(position, v));
        }
        return convertView;
    }

    public static class ViewHolder extends SensorClickViewHolder {
        public TextView nameView;

        public ViewHolder(View view, JSONObject jsonObject) {
            super(view, jsonObject);
            nameView = view.findViewById(R.id.map_name);
        }
    }
}
