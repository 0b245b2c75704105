/*
 * Shows sort options as a list, highlighting the selected entry. When showLocationItems is on, the
 * row at position 3 offers to enable location while permission is missing, and the row at position
 * 4 offers to change the company address. Both flags are set through setters that only store them,
 * so rows reflect a change the next time getView runs. Address and permission results return to
 * the host activity under request codes 38 and 8, so it must handle those codes.
 */
package com.bradevik.elvalio.coremodule.common.adapter;

import android.Manifest;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.bean.HouseSortFilterEntity;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;

import java.util.List;

public class HouseSortFilterAdapter extends BaseAdapter {
    public boolean showLocationItems;//是否展示定位、修改地址项
    public boolean locationPermissionGranted;//是否获取了定位权限
    public Activity activity;
    public List<HouseSortFilterEntity> entities;

    public HouseSortFilterAdapter(@NonNull Activity activity, List<HouseSortFilterEntity> entities) {
        this.activity = activity;
        this.entities = entities;
    }

    @Override
    public int getCount() {
        // An empty or missing list yields zero rows.
        return CoreModuleUtil.isListNotEmpty(entities) ? entities.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the name and the optional action view for row recycling.
     */
    public static class ViewHolder {
        public TextView nameView;
        public TextView actionView;

        public ViewHolder(View convertView) {
            nameView = (TextView) convertView.findViewById(R.id.filter_type_list_item_name);
            actionView = convertView.findViewById(R.id.tv_set);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.house_type_sort_filter_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameView.setText(entities.get(position).getContent_name());
        if (entities.get(position).isIs_selected()) {
            holder.nameView.setTextColor(activity.getResources().getColor(R.color.filter_choose_text_color));
        } else {
            holder.nameView.setTextColor(activity.getResources().getColor(R.color.filter_text_color));
        }
        // Every branch sets the action view's visibility explicitly, because a recycled row may
        // still show the button from another position.
        if (showLocationItems) {
            // Position 3 shows the button only while permission is missing; once granted, the row
            // shows plain text.
            if (position == 3) {//第四项为“开启定位”
                if (!locationPermissionGranted) {
                    holder.actionView.setVisibility(View.VISIBLE);
                    holder.actionView.setText("开启定位");
                    holder.actionView.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.mipmap.icon_location), null, null, null);
                    holder.actionView.setOnClickListener(this::requestLocationPermission);
                } else {
                    holder.actionView.setVisibility(View.GONE);
                }
            } else if (position == 4) {//第五项为“修改公司地址”
                holder.actionView.setVisibility(View.VISIBLE);
                holder.actionView.setText("修改公司地址");
                // Clears the icon that a recycled position-3 row might still carry.
                holder.actionView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                holder.actionView.setOnClickListener(this::onChangeAddressClick);
            } else {
                holder.actionView.setVisibility(View.GONE);
            }
        } else {
            holder.actionView.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * 修改公司地址
     */
    @SensorsDataInstrumented
    private void onChangeAddressClick(View v) {
        if (CoreModuleUtil.checkLogin(activity)) {
            BltRouterManager.startActivityForResult(activity, "/main/address_choice", null, 38);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 申请定位权限
     * */
    @SensorsDataInstrumented
    private void requestLocationPermission(View v) {
        // Asks for both fine and coarse location together; the outcome is delivered to the
        // activity's permission callback with request code 8, not to this adapter.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 8);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Stores the flag only; rows update after the caller refreshes the list.
     */
    public void setLocationPermissionGranted(boolean granted) {
        locationPermissionGranted = granted;
    }

    /**
     * Stores the flag only; while false, no row shows an action button.
     */
    public void setShowLocationItems(boolean isShow) {
        showLocationItems = isShow;
    }
}
