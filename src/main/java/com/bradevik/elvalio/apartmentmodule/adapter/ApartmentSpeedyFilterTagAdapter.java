/*
 * Shows quick-filter tags as a row of check boxes backed by a list of FilterContentEntity.
 * setLabels builds that list from QuickLabelEntity labels and redraws. Each bind sets the label
 * text and icon, then the checked state. A check change or a tap writes is_selected back into the
 * same entity, and taps are passed to the registered OnClickSpeedTagLinstener. applyFilterStates
 * and restoreFilterStates set selection from a parameter map without redrawing.
 */
package com.bradevik.elvalio.apartmentmodule.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.apartmentmodule.R;
import com.bradevik.elvalio.apartmentmodule.bean.QuickLabelEntity;
import com.bradevik.elvalio.coremodule.common.bean.FilterContentEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 快捷筛选标签适配器
 */
public class ApartmentSpeedyFilterTagAdapter extends RecyclerView.Adapter<ApartmentSpeedyFilterTagAdapter.SpeedFilterViewHolder> {
    public Context context;
    /**
     * Null until setLabels runs; until then getItemCount reports zero.
     */
    public List<FilterContentEntity> filterItems;
    /**
     * Passed unchanged as selectIndex in every onTagClick call.
     */
    public int selectedIndex;
    /**
     * The only type for which applyFilterStates changes anything.
     */
    public static final int FILTER_TYPE_MAIN = 3;
    /**
     * Matched against content_name by exact text to choose the icons.
     */
    public static final String PLATFORM_AUTH_LABEL = "平台认证";
    public static final String DISCOUNT_LABEL = "限时优惠";

    public interface OnClickSpeedTagLinstener {
        void onTagClick(FilterContentEntity entity, boolean isCheck, int selectIndex);
    }

    public OnClickSpeedTagLinstener tagListener;

    public ApartmentSpeedyFilterTagAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull SpeedFilterViewHolder holder, int position) {
        FilterContentEntity entity = filterItems.get(position);
        holder.checkBox.setText(entity.getContent_name());
        // When selected, platform auth shows icon_platform_auth_nor, otherwise icon_platform_auth.
        // When selected, discount shows icon_discount_nor, otherwise icon_discount_sel. All other
        // tags have their icon cleared, since a recycled holder may still carry one.
        if (PLATFORM_AUTH_LABEL.equals(entity.getContent_name())) {
            if (entity.isIs_selected()) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_platform_auth_nor);
                holder.checkBox.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_platform_auth);
                holder.checkBox.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        } else if (DISCOUNT_LABEL.equals(entity.getContent_name())) {
            if (entity.isIs_selected()) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_discount_nor);
                holder.checkBox.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_discount_sel);
                holder.checkBox.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        } else {
            holder.checkBox.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // The listener is replaced before setChecked, so on a recycled holder a state change
        // updates colour and icon for this position rather than the previous one. CheckBox fires
        // the listener only when the state actually changes.
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> applyCheckedState(holder, position, entity, buttonView, isChecked));
        if (entity.isIs_selected()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        // A tap toggles the box first, so onItemClick reads the new state.
        holder.checkBox.setOnClickListener(v -> onItemClick(holder, position, v));
    }

    /**
     * Text colour is set only here, so it follows the checked state. The icon rules repeat those
     * chosen in onBindViewHolder, and the entity's is_selected is updated to match.
     */
    @SensorsDataInstrumented
    private void applyCheckedState(SpeedFilterViewHolder holder, int position, FilterContentEntity entity, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            holder.checkBox.setTextColor(ContextCompat.getColor(context, R.color.pick_white));
            filterItems.get(position).setIs_selected(true);
            if (DISCOUNT_LABEL.equals(entity.getContent_name())) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_discount_nor);
                holder.checkBox.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
            if (PLATFORM_AUTH_LABEL.equals(entity.getContent_name())) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_platform_auth_nor);
                holder.checkBox.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        } else {
            holder.checkBox.setTextColor(ContextCompat.getColor(context, R.color.filter_tag_text_color));
            filterItems.get(position).setIs_selected(false);
            if (DISCOUNT_LABEL.equals(entity.getContent_name())) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_discount_sel);
                holder.checkBox.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
            if (PLATFORM_AUTH_LABEL.equals(entity.getContent_name())) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_platform_auth);
                holder.checkBox.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    @SensorsDataInstrumented
    private void onItemClick(SpeedFilterViewHolder holder, int position, View v) {
        // The entity is synced with the box before the listener runs, so the listener sees the
        // same state as the entity it receives.
        if (holder.checkBox.isChecked()) {
            filterItems.get(position).setIs_selected(true);
        } else {
            filterItems.get(position).setIs_selected(false);
        }
        if (tagListener != null) {
            tagListener.onTagClick(filterItems.get(position), holder.checkBox.isChecked(), selectedIndex);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @NonNull
    @Override
    public SpeedFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_speedy_filter_tag, parent, false);
        return new SpeedFilterViewHolder(itemView);
    }

    /**
     * Positional: items 0 to 4 take their state from is_jingpin, is_youxuan, is_monthly_pay,
     * walking_time and ind_bathroom, so the list needs at least five items in that order. Only a
     * value equal to the string "1" selects. A missing key, any other string or a non-string such
     * as Integer 1 clears. No redraw is triggered.
     */
    public final void applyFilterStates(Map<String, Object> map, int type) {
        if (type == FILTER_TYPE_MAIN) {
            filterItems.get(0).setIs_selected("1".equals(map.get("is_jingpin")));
            filterItems.get(1).setIs_selected("1".equals(map.get("is_youxuan")));
            filterItems.get(2).setIs_selected("1".equals(map.get("is_monthly_pay")));
            filterItems.get(3).setIs_selected("1".equals(map.get("walking_time")));
            filterItems.get(4).setIs_selected("1".equals(map.get("ind_bathroom")));
        }
    }

    /**
     * Each label becomes a new entity with checked and current status "0", its title as name and
     * its key as field name. The whole list is then replaced and redrawn, so earlier selections
     * are dropped.
     */
    public void setLabels(List<QuickLabelEntity.Label> labels) {
        List<FilterContentEntity> result = new ArrayList<>();
        for (QuickLabelEntity.Label label : labels) {
            FilterContentEntity entity = new FilterContentEntity();
            entity.setChecked_status("0");
            entity.setContent_name(label.getTitle());
            entity.setField_name(label.getKey());
            entity.setCurrent_status("0");
            entity.setParams(label.getParams());
            result.add(entity);
        }
        filterItems = result;
        notifyDataSetChanged();
    }

    public List<FilterContentEntity> getData() {
        return filterItems;
    }

    @Override
    public int getItemCount() {
        if (filterItems == null) {
            return 0;
        }
        return filterItems.size();
    }

    public static class SpeedFilterViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public SpeedFilterViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cb_tag);
        }
    }

    public void setOnTagClickListener(OnClickSpeedTagLinstener listener) {
        tagListener = listener;
    }

    /**
     * Same as applyFilterStates, so the caller still has to refresh the views.
     */
    public void restoreFilterStates(Map<String, Object> filterMap, int type) {
        applyFilterStates(filterMap, type);
    }
}
