/*
 * Feeds a RecyclerView of checkbox tags used as quick filters. The tags are kept in four lists:
 * one shared list and one for each listing type (whole, single, apartment). bindLabels fills all
 * four from a QuickLabelEntity; switchType then points the shown list and the type field at one of
 * them and copies the selection from a filter map. Clicks write the new state back into the
 * entities and report it to an OnClickSpeedTagLinstener. The entities are the shared state:
 * holders read is_selected when bound, and the two clear methods unselect tags whose area_ids or
 * subway_ids params conflict with the filter map or with a just-picked tag, then redraw.
 */
package com.bradevik.elvalio.housemodule.houselist.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.FilterContentEntity;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.QuickLabelEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 标签筛选的适配器  包括共用的和每种类型房源特有的
 */
public class SpeedFilterTagAdapter extends RecyclerView.Adapter<SpeedFilterTagAdapter.SpeedFilterViewHolder> {
    /**
     * Titles that get fixed local icons or colours instead of a remote icon; onBindViewHolder and
     * the check listener compare each entity's content_name against these.
     */
    public static final String TEXT_TAG_1 = "平台认证";
    public static final String TEXT_TAG_2 = "限时优惠";
    public static final String TEXT_TAG_3 = "6周年特惠";


    /**
     * Source of colours and drawables, and the context Glide loads icons with.
     */
    public Context context;
    /**
     * Analytics properties handed to every view holder as it is created.
     */
    public JSONObject sensorsData;
    /**
     * Until switchType runs this is a separate empty list, so nothing shows after bindLabels
     * alone. Afterwards it is the same object as one of the four lists below.
     */
    public List<FilterContentEntity> data = new ArrayList<>();//当前列表展示的数据
    public List<FilterContentEntity> allTags = new ArrayList<>();// 全部标签
    public List<FilterContentEntity> wholeTags = new ArrayList<>();// 整租标签
    public List<FilterContentEntity> singleTags = new ArrayList<>();// 单间标签
    public List<FilterContentEntity> apartmentTags = new ArrayList<>();// 公寓标签
    /**
     * Gets each user click on a tag; when null, clicks only update the entities.
     */
    public OnClickSpeedTagLinstener clickListener;
    /**
     * Type codes read by switchType, syncSelectionForType and getCurrentList. Any other value,
     * including the initial 0, selects allTags.
     */
    public static final int TYPE_WHOLE = 1;//整租
    public static final int TYPE_SINGLE = 2;//单间
    public static final int TYPE_APARTMENT = 3;//公寓
    /**
     * Set only by switchType; getCurrentList and the click callback both read it.
     */
    public int type;//当前房源类型

    /**
     * Only stores the context and the analytics JSON; no tags exist until bindLabels and
     * switchType are called.
     */
    public SpeedFilterTagAdapter(Context context, JSONObject obj) {
        super();
        this.context = context;
        sensorsData = obj;
    }
    //绑定数据
    public void bindLabels(QuickLabelEntity labelEntity) {
        // Clearing keeps the same list objects, so if data already points at one of them it sees
        // the new entries without being reassigned.
        allTags.clear();
        wholeTags.clear();
        singleTags.clear();
        apartmentTags.clear();
        // Each label becomes a fresh entity with checked_status and current_status both "0".
        // is_selected is left at the entity's default, so the selection must be restored
        // afterwards by syncSelectionForType or switchType.
        for (QuickLabelEntity.Label label : labelEntity.getAll()) {
            FilterContentEntity filterContentEntity = new FilterContentEntity();
            filterContentEntity.setChecked_status("0");
            filterContentEntity.setContent_name(label.getTitle());
            filterContentEntity.setField_name(label.getKey());
            filterContentEntity.setCurrent_status("0");
            filterContentEntity.setIcon_url(label.getIcon_url());
            filterContentEntity.setParams(label.getParams());
            allTags.add(filterContentEntity);
        }
        for (QuickLabelEntity.Label label : labelEntity.getWhole()) {
            FilterContentEntity filterContentEntity = new FilterContentEntity();
            filterContentEntity.setChecked_status("0");
            filterContentEntity.setContent_name(label.getTitle());
            filterContentEntity.setField_name(label.getKey());
            filterContentEntity.setCurrent_status("0");
            filterContentEntity.setIcon_url(label.getIcon_url());
            filterContentEntity.setParams(label.getParams());
            wholeTags.add(filterContentEntity);
        }
        for (QuickLabelEntity.Label label : labelEntity.getSingle()) {
            FilterContentEntity filterContentEntity = new FilterContentEntity();
            filterContentEntity.setChecked_status("0");
            filterContentEntity.setContent_name(label.getTitle());
            filterContentEntity.setField_name(label.getKey());
            filterContentEntity.setCurrent_status("0");
            filterContentEntity.setIcon_url(label.getIcon_url());
            filterContentEntity.setParams(label.getParams());
            singleTags.add(filterContentEntity);
        }
        for (QuickLabelEntity.Label label : labelEntity.getApartment()) {
            FilterContentEntity filterContentEntity = new FilterContentEntity();
            filterContentEntity.setChecked_status("0");
            filterContentEntity.setContent_name(label.getTitle());
            filterContentEntity.setField_name(label.getKey());
            filterContentEntity.setCurrent_status("0");
            filterContentEntity.setIcon_url(label.getIcon_url());
            filterContentEntity.setParams(label.getParams());
            apartmentTags.add(filterContentEntity);
        }
        // Redraws whatever list data currently points at.
        notifyDataSetChanged();
    }
    //根据type 处理选择状态
    public void syncSelectionForType(Map<String, Object> map, int type) {
        // Picks the list that matches the type code. Unknown codes map to allTags and are passed
        // on as 0, so the shared-list rules apply.
        switch (type) {
            case TYPE_WHOLE:
                syncSelectedStatus(map, wholeTags, type);
                break;
            case TYPE_SINGLE:
                syncSelectedStatus(map, singleTags, type);
                break;
            case TYPE_APARTMENT:
                syncSelectedStatus(map, apartmentTags, type);
                break;
            default:
                syncSelectedStatus(map, allTags, 0);
                break;
        }
    }
    //根据筛选条件  同步选中的状态
    public final void syncSelectedStatus(Map<String, Object> map, List<FilterContentEntity> data, int type) {
        // Only the String "1" in the map selects an entry; a missing key, any other value, or a
        // non-String 1 clears it. The loop bound comes from the field list for the type, so the
        // data argument is expected to be that same list, as syncSelectionForType passes it.
        switch (type) {
            case TYPE_WHOLE:
                if (Util.isListNotEmpty(wholeTags)) {
                    for (int i = 0; i < wholeTags.size(); i++) {
                        data.get(i).setIs_selected("1".equals(map.get(data.get(i).getField_name())));
                    }
                }
                break;
            case TYPE_SINGLE:
                if (Util.isListNotEmpty(singleTags)) {
                    for (int i = 0; i < singleTags.size(); i++) {
                        data.get(i).setIs_selected("1".equals(map.get(data.get(i).getField_name())));
                    }
                }
                break;
            case TYPE_APARTMENT:
                if (Util.isListNotEmpty(apartmentTags)) {
                    for (int i = 0; i < apartmentTags.size(); i++) {
                        data.get(i).setIs_selected("1".equals(map.get(data.get(i).getField_name())));
                    }
                }
                break;
            default:
                if (Util.isListNotEmpty(allTags)) {
                    for (int i = 0; i < allTags.size(); i++) {
                        // room_direction is the one shared tag that the value "2" also selects.
                        // For example, map {room_direction: "2"} and map {room_direction: "1"}
                        // both select it, while any other value clears it.
                        if ("room_direction".equals(data.get(i).getField_name()) && "2".equals(map.get(data.get(i).getField_name()))) {
                            data.get(i).setIs_selected(true);
                        } else {
                            data.get(i).setIs_selected(false);
                            data.get(i).setIs_selected("1".equals(map.get(data.get(i).getField_name())));
                        }
                    }
                }
                break;
        }
    }


    /**
     * Order matters: data and type are set first, then the selection is synced from the filter map
     * into the chosen list, and only then is the view redrawn. Call this after bindLabels, or
     * nothing shows.
     */
    public void switchType(int type, Map<String, Object> stringObjectMap) {
        this.type = type;
        switch (type) {
            case TYPE_WHOLE:
                data = wholeTags;
                break;
            case TYPE_SINGLE:
                data = singleTags;
                break;
            case TYPE_APARTMENT:
                data = apartmentTags;
                break;
            default:
                data = allTags;
                break;
        }
        syncSelectionForType(stringObjectMap, type);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; changes to its entries show on the next redraw.
     */
    public List<FilterContentEntity> getData() {
        return data;
    }

    public void setClickListener(OnClickSpeedTagLinstener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public SpeedFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each item is one inflated tag layout holding a single CheckBox.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_adapter_speed_filter_tag, parent, false);
        return new SpeedFilterViewHolder(view, sensorsData);
    }



    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SpeedFilterViewHolder holder, final int position) {
        final FilterContentEntity entity = data.get(position);
        holder.checkBox.setText(entity.getContent_name());
        // Reset the icon and the pending-load tag first, because the holder may be reused from
        // another position. Clearing the tag also makes any Glide load still running for the old
        // URL drop its result.
        holder.checkBox.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        holder.checkBox.setTag(R.id.cb_tag, null);
        // Each fixed title swaps a pair of local resources on is_selected: an icon pair for
        // TEXT_TAG_1 and TEXT_TAG_2, and a text colour and background pair for TEXT_TAG_3.
        if (TEXT_TAG_1.equals(entity.getContent_name())) {
            if (entity.isIs_selected()) {
                holder.checkBox.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_platform_auth_nor, 0, 0, 0);
            } else {
                holder.checkBox.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_platform_auth, 0, 0, 0);
            }
        } else if (TEXT_TAG_2.equals(entity.getContent_name())) {
            if (entity.isIs_selected()) {
                holder.checkBox.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_discount_nor, 0, 0, 0);
            } else {
                holder.checkBox.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_discount_sel, 0, 0, 0);
            }
        } else if (TEXT_TAG_3.equals(entity.getContent_name())) {
            if (entity.isIs_selected()) {
                holder.checkBox.setTextColor(context.getResources().getColor(R.color.color_fee1e2));
                holder.checkBox.setBackgroundResource(R.drawable.bg_filter_tag_on);
            } else {
                holder.checkBox.setTextColor(context.getResources().getColor(R.color.color_f7323f));
                holder.checkBox.setBackgroundResource(R.drawable.bg_filter_tag_off_special);
            }
        } else {
            //处理icon 图片
            if (Util.isNotEmpty(entity.getIcon_url())) {
                // The icon arrives asynchronously.
                loadIcon(holder.checkBox, entity.getIcon_url());
            } else {
                holder.checkBox.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            // Background and text colour follow the selection state, with an icon or without.
            if (entity.isIs_selected()) {
                holder.checkBox.setBackgroundResource(R.drawable.bg_filter_tag_off_special);
                holder.checkBox.setTextColor(ContextCompat.getColor(context, R.color.color_ff3e33));
            } else {
                holder.checkBox.setBackgroundResource(R.drawable.bg_filter_tag_off);
                holder.checkBox.setTextColor(ContextCompat.getColor(context, R.color.filter_tag_text_color));
            }
        }
        // The listener is set before setChecked below, so the programmatic check fires this
        // binding's listener rather than one left over from an earlier position. It repaints the
        // tag and mirrors the state into the entity at position in the current list, but does not
        // touch checked_status.
        holder.checkBox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                holder.checkBox.setTextColor(ContextCompat.getColor(context, R.color.color_ff3e33));
                holder.checkBox.setBackgroundResource(R.drawable.bg_filter_tag_off_special);
                getCurrentList().get(position).setIs_selected(true);
                if (TEXT_TAG_2.equals(entity.getContent_name())) {
                    holder.checkBox.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_discount_nor), null, null, null);
                } else if (TEXT_TAG_1.equals(entity.getContent_name())) {
                    holder.checkBox.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_platform_auth_nor), null, null, null);
                } else if (TEXT_TAG_3.equals(entity.getContent_name())) {
                    holder.checkBox.setTextColor(context.getResources().getColor(R.color.color_fee1e2));
                    holder.checkBox.setBackgroundResource(R.drawable.bg_filter_tag_on);
                } else {
                    // Other tags reload the icon from its URL, or clear it when there is none.
                    if (Util.isNotEmpty(entity.getIcon_url())) {
                        loadIcon(holder.checkBox, entity.getIcon_url());
                    } else {
                        holder.checkBox.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                }
            } else {
                holder.checkBox.setTextColor(ContextCompat.getColor(context, R.color.filter_tag_text_color));
                holder.checkBox.setBackgroundResource(R.drawable.bg_filter_tag_off);
                getCurrentList().get(position).setIs_selected(false);
                if (TEXT_TAG_2.equals(entity.getContent_name())) {
                    holder.checkBox.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_discount_sel), null, null, null);
                } else if (TEXT_TAG_1.equals(entity.getContent_name())) {
                    holder.checkBox.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_platform_auth), null, null, null);
                } else if (TEXT_TAG_3.equals(entity.getContent_name())) {
                    holder.checkBox.setTextColor(context.getResources().getColor(R.color.color_f7323f));
                    holder.checkBox.setBackgroundResource(R.drawable.bg_filter_tag_off_special);
                } else {
                    if (Util.isNotEmpty(entity.getIcon_url())) {
                        loadIcon(holder.checkBox, entity.getIcon_url());
                    } else {
                        holder.checkBox.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                }
            }
        });

        // Applies the entity's state. If it equals the box's current state, no change event fires
        // and the drawing done above stands.
        if (entity.isIs_selected()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        // A click has already toggled the box when this runs, so isChecked holds the new state.
        // Only user clicks set checked_status ("1" or "0") and notify clickListener, which
        // receives the adapter's current type.
        holder.checkBox.setOnClickListener((View v) -> {
            if (holder.checkBox.isChecked()) {
                getCurrentList().get(position).setIs_selected(true);
                getCurrentList().get(position).setChecked_status("1");
            } else {
                getCurrentList().get(position).setIs_selected(false);
                getCurrentList().get(position).setChecked_status("0");
            }

            if (clickListener != null) {
                clickListener.onTagSelected(getCurrentList().get(position), holder.checkBox.isChecked(), type);
            }
            // Reports the click to the analytics tracker.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 加载标签图标
     */
    public final void loadIcon(CheckBox checkBox, String iconUrl) {
        // The URL is stored on the box before loading. The callback applies the drawable only if
        // the tag still holds this URL, so a late result for a recycled box is dropped.
        if (Util.isNotEmpty(iconUrl)) {
            checkBox.setTag(R.id.cb_tag, iconUrl);
            // Decoded as RGB_565 at 11 by 9 dp, converted to pixels for the current screen.
            Glide.with(context).asDrawable()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .load(iconUrl)
                    .override(Util.dp2px(context, 11), Util.dp2px(context, 9))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (!iconUrl.equals(checkBox.getTag(R.id.cb_tag))) {
                                return;
                            }
                            // setCompoundDrawables needs explicit bounds, here the drawable's
                            // minimum size.
                            resource.setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
                            checkBox.setCompoundDrawables(resource, null, null, null);
                        }
                    });
        } else {
            // Empty URL: forget any pending load and remove the icon.
            checkBox.setTag(R.id.cb_tag, null);
            checkBox.setCompoundDrawables(null, null, null, null);
        }
    }



    /**
     * Holds the tag CheckBox. R.id.cb_tag serves both as the view id and as the key for the icon
     * URL tag.
     */
    public static class SpeedFilterViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public SpeedFilterViewHolder(@NonNull View itemView, JSONObject data) {
            super(itemView);
            // Applies the adapter's analytics properties to the item view tree when the holder is
            // made.
            SensorsAnalysisUtil.setViewPropertiesRecursive(itemView, data);
            checkBox = itemView.findViewById(R.id.cb_tag);
        }
    }

    /**
     * Receives the clicked entity, its new checked state and the adapter's type code.
     */
    public interface OnClickSpeedTagLinstener {
        void onTagSelected(FilterContentEntity entity, boolean checked, int type);
    }
    /**
     * 清除不能选的选择
     */
    public void clearInvalidSelections(Map<String, Object> stringObjectMap) {
        // Both passes work on getCurrentList and read the map values as Strings. A null map skips
        // both passes but still redraws.
        if (stringObjectMap != null && Util.isNotEmpty((String) stringObjectMap.get("subway_ids"))) {
            List<FilterContentEntity> currentList = getCurrentList();
            if (Util.isListNotEmpty(currentList)) {
                for (FilterContentEntity filterContentEntity : currentList) {
                    // With a subway filter active, any selected tag carrying an area_ids param is
                    // dropped. A selected subway tag survives only if its value is one of the
                    // comma-separated ids of the filter. For example, filter "12,13" keeps a tag
                    // with value "13" and drops one with "3".
                    if (filterContentEntity.isIs_selected() && filterContentEntity.getParams() != null) {
                        for (Map.Entry<String, String> entry : filterContentEntity.getParams().entrySet()) {
                            if ("area_ids".equals(entry.getKey())) {
                                filterContentEntity.setIs_selected(false);
                            }
                            if ("subway_ids".equals(entry.getKey())) {
                                String subway_ids = (String) stringObjectMap.get("subway_ids");
                                if (!("," + subway_ids + ",").contains("," + entry.getValue() + ",")) {
                                    filterContentEntity.setIs_selected(false);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Mirror of the subway pass: with an area filter, selected subway tags are dropped, and
        // selected area tags must match one of the filter's ids. When both filters are set, the
        // first pass drops area tags and this one drops subway tags, so no selected tag with
        // either param survives. For example, subway "12" with area "5" keeps a subway tag "12"
        // after the first pass but drops it here.
        if (stringObjectMap != null && Util.isNotEmpty((String) stringObjectMap.get("area_ids"))) {
            List<FilterContentEntity> currentList = getCurrentList();
            if (Util.isListNotEmpty(currentList)) {
                for (FilterContentEntity filterContentEntity : currentList) {
                    if (filterContentEntity.isIs_selected() && filterContentEntity.getParams() != null) {
                        for (Map.Entry<String, String> entry : filterContentEntity.getParams().entrySet()) {
                            if ("subway_ids".equals(entry.getKey())) {
                                filterContentEntity.setIs_selected(false);
                            }
                            if ("area_ids".equals(entry.getKey())) {
                                String area_ids = (String) stringObjectMap.get("area_ids");
                                if (!("," + area_ids + ",").contains("," + entry.getValue() + ",")) {
                                    filterContentEntity.setIs_selected(false);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Redraw so that onBindViewHolder reflects the cleared flags.
        notifyDataSetChanged();
    }

    /**
     * Keeps area and subway tags apart. When the given tag has area_ids, every selected tag in the
     * current list with subway_ids is unselected; when it has subway_ids, every selected tag with
     * area_ids is unselected.
     */
    public final void clearLinkedSelection(FilterContentEntity filterContentEntity) {
        // A null entity, or one without params, only triggers the redraw.
        if (filterContentEntity != null && filterContentEntity.getParams() != null) {
            for (Map.Entry<String, String> entry : filterContentEntity.getParams().entrySet()) {
                if ("area_ids".equals(entry.getKey())) {
                    List<FilterContentEntity> currentList = getCurrentList();
                    if (Util.isListNotEmpty(currentList)) {
                        for (FilterContentEntity entity : currentList) {
                            if (entity.isIs_selected() && entity.getParams() != null) {
                                // Entries without params carry no subway_ids and are skipped.
                                for (Map.Entry<String, String> stringStringEntry : entity.getParams().entrySet()) {
                                    if ("subway_ids".equals(stringStringEntry.getKey())) {
                                        entity.setIs_selected(false);
                                    }
                                }
                            }
                        }
                    }
                }
                if ("subway_ids".equals(entry.getKey())) {
                    List<FilterContentEntity> currentList = getCurrentList();
                    if (Util.isListNotEmpty(currentList)) {
                        for (FilterContentEntity entity : currentList) {
                            if (entity.isIs_selected() && entity.getParams() != null) {
                                for (Map.Entry<String, String> stringStringEntry : entity.getParams().entrySet()) {
                                    if ("area_ids".equals(stringStringEntry.getKey())) {
                                        entity.setIs_selected(false);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Reads the type field rather than data. It names the same list as data once switchType has
     * run, and allTags before then.
     */
    public final List<FilterContentEntity> getCurrentList() {
        if (type == TYPE_WHOLE) {
            return wholeTags;
        } else if (type == TYPE_SINGLE) {
            return singleTags;
        } else if (type == TYPE_APARTMENT) {
            return apartmentTags;
        } else {
            return allTags;
        }
    }
}
