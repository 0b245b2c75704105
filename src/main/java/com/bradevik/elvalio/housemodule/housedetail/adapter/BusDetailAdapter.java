/*
 * Turns a list of map-service BusStep objects into rows for a ListView that shows a transit route.
 * The constructor flattens the steps into SchemeBusStep rows, with a start row first, an end row
 * last, and a walk row and/or bus row for each step in between. getView styles each row by its
 * position and kind. Bus rows get an ArrowClick listener that expands or collapses the list of
 * stations under the row, and the ViewHolder keeps the per-row expanded state. Recycled rows are
 * reset to collapsed first, so an expansion is not kept once its row scrolls away.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.route.BusStep;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.SchemeBusStep;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BusDetailAdapter extends BaseAdapter {
    private final Context context;

    /**
     * Always holds at least two entries, the start and end markers, so positions 0 and size-1 are
     * never walk or bus rows.
     */
    private final List<SchemeBusStep> steps = new ArrayList<>();

    /**
     * One BusStep can give two rows. For example, two steps that each have a walk and a bus line
     * give 1 + 2 + 2 + 1 = 6 rows, in the order start, walk, bus, walk, bus, end.
     */
    public BusDetailAdapter(Context context, List<BusStep> steps) {
        this.context = context;
        // Marker rows wrap no BusStep; getView tells them apart only by position.
        SchemeBusStep schemeBusStep = new SchemeBusStep(null);
        schemeBusStep.setStart(true);
        this.steps.add(schemeBusStep);

        for (BusStep busStep : steps) {
            if (null != busStep.getWalk()) {
                final SchemeBusStep walkStep = new SchemeBusStep(busStep);
                walkStep.setWalk(true);
                this.steps.add(walkStep);
            }

            if (null != busStep.getBusLine()) {
                final SchemeBusStep busStepItem = new SchemeBusStep(busStep);
                busStepItem.setBus(true);
                this.steps.add(busStepItem);
            }
        }

        SchemeBusStep schemeBusStepO = new SchemeBusStep(null);
        schemeBusStepO.setEnd(true);
        this.steps.add(schemeBusStepO);
    }

    @Override
    public int getCount() {
        return steps.size();
    }

    @Override
    public Object getItem(int position) {
        return steps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        // A new row is inflated once and its views are cached in a ViewHolder on the tag; later
        // binds reuse that holder.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_bus_segment, parent, false);
            holder.itemLayout = (RelativeLayout) view.findViewById(R.id.bus_item);

            holder.lineNameText = (TextView) view.findViewById(R.id.bus_line_name);
            holder.dirIcon = (ImageView) view.findViewById(R.id.bus_dir_icon);
            holder.stationNumText = (TextView) view.findViewById(R.id.bus_station_num);
            holder.expandImage = (ImageView) view.findViewById(R.id.bus_expand_image);

            holder.dirIconUp = view.findViewById(R.id.bus_dir_icon_up);
            holder.dirIconDown = view.findViewById(R.id.bus_dir_icon_down);

            holder.expandContent = (LinearLayout) view.findViewById(R.id.expand_content);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // A reused row may have belonged to an expanded bus row, so the expanded flag, the
            // arrow, the station list and the click listener are cleared before rebinding. Without
            // this, stale stations or a stale handler would appear on walk rows.
            holder.expanded = false;
            holder.expandImage.setImageResource(R.mipmap.down);
            holder.expandContent.removeAllViews();
            holder.itemLayout.setOnClickListener(null);
        }
        SchemeBusStep step = steps.get(position);

        // The start and end rows return early, hiding the connector line above the first icon or
        // below the last one.
        if (position == 0) {
            holder.dirIcon.setImageResource(R.drawable.ic_bus_navi_start);
            holder.lineNameText.setText("您所在的位置");
            holder.lineNameText.setTextColor(Color.parseColor("#00A7EB"));
            holder.lineNameText.setTextSize(16);
            holder.lineNameText.getPaint().setFakeBoldText(true);
            holder.dirIconUp.setVisibility(View.INVISIBLE);
            holder.dirIconDown.setVisibility(View.VISIBLE);
            holder.stationNumText.setVisibility(View.GONE);
            holder.expandImage.setVisibility(View.GONE);
            return view;
        } else if (position == steps.size() - 1) {
            holder.dirIcon.setImageResource(R.drawable.ic_bus_navi_end);
            holder.lineNameText.setText("到达终点");
            holder.lineNameText.setTextColor(Color.parseColor("#EE3943"));
            holder.lineNameText.setTextSize(16);
            holder.lineNameText.getPaint().setFakeBoldText(true);
            holder.dirIconUp.setVisibility(View.VISIBLE);
            holder.dirIconDown.setVisibility(View.INVISIBLE);
            holder.stationNumText.setVisibility(View.INVISIBLE);
            holder.expandImage.setVisibility(View.INVISIBLE);
            return view;
        }

        // A walk row shows the distance cut to whole metres; for example, 356.7 becomes 步行356米.
        if (step.isWalk() && step.getWalk() != null) {
            holder.dirIcon.setImageResource(R.drawable.ic_navi_bus_walk);
            holder.dirIconUp.setVisibility(View.VISIBLE);
            holder.dirIconDown.setVisibility(View.VISIBLE);
            holder.lineNameText.setText(String.format(Locale.getDefault(), "步行%d米", (int) step.getWalk().getDistance()));
            holder.lineNameText.setTextColor(Color.parseColor("#5A5C5D"));
            holder.lineNameText.setTextSize(14);
            holder.lineNameText.getPaint().setFakeBoldText(false);
            holder.stationNumText.setVisibility(View.GONE);
            holder.expandImage.setVisibility(View.GONE);
        } else if (step.isBus() && step.getBusLines().size() > 0) {
            holder.dirIcon.setImageResource(R.drawable.ic_navi_bus_sub);
            holder.dirIconUp.setVisibility(View.VISIBLE);
            holder.dirIconDown.setVisibility(View.VISIBLE);
            holder.lineNameText.setText(step.getBusLines().get(0).getBusLineName());
            holder.lineNameText.setTextColor(Color.parseColor("#5A5C5D"));
            holder.lineNameText.setTextSize(16);
            holder.lineNameText.getPaint().setFakeBoldText(true);
            holder.stationNumText.setVisibility(View.VISIBLE);
            // The count adds 1 to the number of passed stations; for example, 3 passed stations
            // show as 4站.
            holder.stationNumText.setText(String.format(Locale.getDefault(), "%d站",
                    step.getBusLines().get(0).getPassStationNum() + 1));
            holder.expandImage.setVisibility(View.VISIBLE);
            // This assignment compiles only because SchemeBusStep is a BusStep.
            BusStep busStep = step;
            ArrowClick arrowClick = new ArrowClick(holder, busStep);
            // The position is stored on the view so the listener can look the step up again when
            // tapped.
            holder.itemLayout.setTag(position);
            holder.itemLayout.setOnClickListener(arrowClick);
        }
        return view;
    }

    /**
     * Holds a row's ViewHolder and toggles whether that row's station list is shown.
     */
    private class ArrowClick implements View.OnClickListener {
        ViewHolder holder;
        BusStep step;

        ArrowClick(ViewHolder holder, BusStep step) {
            this.holder = holder;
            this.step = step;
        }

        /**
         * Inflates one station line and adds it under the row; the expanded list grows with each
         * call.
         */
        private void addStationView(BusStationItem item) {
            LinearLayout view = (LinearLayout) View.inflate(context, R.layout.item_bus_segment_ex, null);
            TextView stationNameText = view.findViewById(R.id.bus_line_station_name);
            stationNameText.setText(item.getBusStationName());
            holder.expandContent.addView(view);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The tag set in getView is an Integer, so parsing its string form gives back the
            // position.
            int position = Integer.parseInt(String.valueOf(view.getTag()));
            step = steps.get(position);
            // Expanding adds the departure station, then each passed station, then the arrival
            // station; for example, 3 passed stations give 5 lines. Collapsing removes them all.
            if (!holder.expanded) {
                holder.expanded = true;
                holder.expandImage.setImageResource(R.mipmap.up);
                addStationView(step.getBusLine().getDepartureBusStation());
                for (BusStationItem item : step.getBusLine().getPassStations()) {
                    addStationView(item);
                }
                addStationView(step.getBusLine().getArrivalBusStation());
            } else {
                holder.expanded = false;
                holder.expandImage.setImageResource(R.mipmap.down);
                holder.expandContent.removeAllViews();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Caches a row's views. expanded is the toggle state that ArrowClick reads and getView resets
     * when the row is reused.
     */
    private class ViewHolder {
        RelativeLayout itemLayout;
        ImageView dirIcon;
        ImageView expandImage;
        TextView lineNameText;
        TextView stationNumText;
        LinearLayout expandContent;

        View dirIconUp;
        View dirIconDown;

        boolean expanded = false;

        private ViewHolder() {
        }
    }

}
