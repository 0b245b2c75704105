/*
 * Renders the "more filters" panel as a list of sections, each with a title, a grid of options
 * backed by MoreFilterContentAdapter and, for choice_mode 3, a pair of lowest/highest price
 * fields. A grid click updates the section entity according to its choice_mode: 1 is single
 * choice, 2 toggles each option on its own, and 3 is single choice that also copies the option's
 * price range into the fields. Choosing in the section named "类型" rebuilds the "服务保障" section from
 * a fixed template, trimmed by the chosen id and the current city. After every change the whole
 * sectionList is set as the tag of tagView, so whoever holds that view reads the live filter state
 * from it.
 */
package com.bradevik.elvalio.coremodule.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.collection.ArraySet;

import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.bean.FilterContentEntity;
import com.bradevik.elvalio.coremodule.common.bean.HouseListMoreFilterSectionEntity;
import com.bradevik.elvalio.coremodule.util.CityUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class HouseListMoreFilterAdapter extends BaseAdapter {
    public Context context;
    /**
     * Shared, mutable source of rows: getView, selectItem and the watchers all change entities or
     * replace elements inside it in place.
     */
    public List<HouseListMoreFilterSectionEntity> sectionList;
    /**
     * Receives sectionList as its tag after each click or price edit, so the tag always points at
     * the current state.
     */
    public View tagView;
    public boolean isApartmentPage;

    public HouseListMoreFilterAdapter(@NonNull Context context, List<HouseListMoreFilterSectionEntity> entities,@NonNull View tagView) {
        this.context = context;
        this.sectionList = entities;
        this.tagView = tagView;
        // The context must be an Activity or this cast throws; apartment pages are recognised only
        // by their class name containing "ApartmentHomePageActivity".
        isApartmentPage = ((Activity) context).getClass().getName().contains("ApartmentHomePageActivity");
    }

    /**
     * Leaves beforeTextChanged and onTextChanged empty, so the price watchers only have to
     * implement afterTextChanged.
     */
    public abstract static class SimpleTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    @Override
    public int getCount() {
        return sectionList.size();
    }

    @Override
    public Object getItem(int position) {
        return sectionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the row's child views so a recycled row needs no fresh findViewById calls.
     */
    public static class ViewHolder {
        public View dividerView;
        public TextView typeNameView;
        public NoScrollGridView contentGrid;
        public View priceLayout;
        public EditText lowestPriceEdit,highestPriceEdit;

        public ViewHolder(View convertView) {
            dividerView = convertView.findViewById(R.id.divider);
            typeNameView = convertView.findViewById(R.id.tv_filter_type);
            contentGrid = convertView.findViewById(R.id.gv_filter_content);
            priceLayout = convertView.findViewById(R.id.llRents);
            lowestPriceEdit = convertView.findViewById(R.id.etRentLowest);
            highestPriceEdit = convertView.findViewById(R.id.etRentHighest);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_house_list_more_filter, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the first section row shows the top divider; recycled rows are reset to GONE.
        holder.dividerView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        HouseListMoreFilterSectionEntity entity = sectionList.get(position);
        holder.typeNameView.setText(entity.getSection_name());
        if (!isApartmentPage) {
            // A section with a real selection (a nonzero id, or the "hire_way" key) may need the
            // service section to catch up with it.
            if (Util.isNotEmpty(entity.getSection_id()) && ("hire_way".equals(entity.getSection_key())|| !"0".equals(entity.getSection_id()))){
                int index=findServiceSectionIndex(sectionList);
                // Rebuilds only when the option count would change; for example, id "2" in city
                // "1" gives 7 - 2 = 5 options, so a service section still holding 7 is replaced.
                if (index>-1&&"类型".equals(entity.getSection_name())&&sectionList.get(index).getSection_data().size()!=buildFilterSection(sectionList.get(index),entity.getSection_id()).getSection_data().size()){
                    HouseListMoreFilterSectionEntity tempEntity=sectionList.remove(index);
                    sectionList.add(index,buildFilterSection(tempEntity,entity.getSection_id()));
                }
            }
        } else {
            // Trims the section at index 1 to its first three options, removing from the end so
            // the remaining indexes stay valid; once trimmed, later binds remove nothing.
            for (int j = sectionList.get(1).getSection_data().size() - 1; j >= 3; j--) {
                sectionList.get(1).getSection_data().remove(j);
            }
        }
        // A fresh content adapter is created on each bind, so the grid always reflects the entity
        // that is bound now.
        MoreFilterContentAdapter contentAdapter = new MoreFilterContentAdapter(context, entity);
        holder.contentGrid.setAdapter(contentAdapter);
        bindPriceWatchers(holder, entity, contentAdapter);
        holder.contentGrid.setOnItemClickListener((parent1, view, position1, id) -> {
            switch (entity.getChoice_mode()) {
                case 1:
                    selectItem(parent1, entity, position1);
                    break;
                case 2:
                    // Toggles the tapped cell, then mirrors its state in the entity: checked sets
                    // current_status to the option's checked_status, unchecked resets it to "0".
                    AppCompatCheckedTextView checkedTextView = (AppCompatCheckedTextView) parent1.getChildAt(position1);
                    checkedTextView.toggle();
                    if (checkedTextView.isChecked()) {
                        entity.getSection_data().get(position1).setIs_selected(true);
                        entity.getSection_data().get(position1).setCurrent_status(entity.getSection_data().get(position1).getChecked_status());
                    } else {
                        entity.getSection_data().get(position1).setIs_selected(false);
                        entity.getSection_data().get(position1).setCurrent_status("0");
                    }
                    break;
                case 3:
                    FilterContentEntity contentEntity = (FilterContentEntity) contentAdapter.getItem(position1);
                    // Tapping the already selected range deselects it, so both bounds are cleared.
                    if (contentEntity.isIs_selected()) {
                        entity.setStart_price("");
                        entity.setEnd_price("");
                        holder.lowestPriceEdit.setText("");
                        holder.highestPriceEdit.setText("");
                    } else {
                        // For a tag "1000-2000" the bounds become "1000" and "2000"; "3000-"
                        // splits to a single element, so the upper bound is emptied; a tag without
                        // "-" leaves the bounds as they were.
                        String text = contentEntity.getContent_tag();
                        if (!TextUtils.isEmpty(text) && text.contains("-")) {
                            String[] prices = text.split("-");
                            // The entity is updated before setText because setText fires the
                            // attached watchers, and a watcher clears the selection when the typed
                            // range differs from the stored one.
                            entity.setStart_price(prices[0]);
                            holder.lowestPriceEdit.setText(prices[0]);
                            if (prices.length > 1) {
                                entity.setEnd_price(prices[1]);
                                holder.highestPriceEdit.setText(prices[1]);
                            } else {
                                entity.setEnd_price("");
                                holder.highestPriceEdit.setText("");
                            }
                        }
                    }
                    // Marks the tapped option after the bounds are set, which also refreshes every
                    // row.
                    selectItem(parent1, entity, position1);
                    break;
                default:
                    break;
            }
            // Publishes the updated state for every choice mode, including modes that match no
            // case.
            tagView.setTag(sectionList);
            SensorsDataAutoTrackHelper.trackListView(parent1,view,position1);
        });
        return convertView;
    }

    // 处理价格输入的 Tag 绑定逻辑
    public final void bindPriceWatchers(final ViewHolder holder, final HouseListMoreFilterSectionEntity entity, final MoreFilterContentAdapter contentAdapter) {
        TextWatcher startTagWatcher = (TextWatcher) holder.lowestPriceEdit.getTag();
        TextWatcher endTagWatcher = (TextWatcher) holder.highestPriceEdit.getTag();

        if (startTagWatcher != null) {
            holder.lowestPriceEdit.removeTextChangedListener(startTagWatcher);
        }
        if (endTagWatcher != null) {
            holder.highestPriceEdit.removeTextChangedListener(endTagWatcher);
        }

        // Only choice_mode 3 shows the price fields. The stored prices are written while no
        // watcher is attached, so restoring them cannot clear the selection.
        if (3 == entity.getChoice_mode()) {
            holder.priceLayout.setVisibility(View.VISIBLE);
            holder.lowestPriceEdit.setText(entity.getStart_price());
            holder.highestPriceEdit.setText(entity.getEnd_price());

            TextWatcher textWatcherStart = new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    String start = s != null ? s.toString() : "";
                    // Example: with preset "1000-2000" selected, typing "1500" as the lowest price
                    // gives "1500-2000", which differs from the stored "1000-2000", so the preset
                    // is deselected.
                    String typedRange = start + "-" + holder.highestPriceEdit.getText();
                    String storedRange = entity.getStart_price() + "-" + entity.getEnd_price();
                    if (!TextUtils.equals(typedRange, storedRange)) {
                        clearSelection(contentAdapter, entity);
                    }
                    // The new bound is stored after the comparison, which has to read the old one.
                    entity.setStart_price(start);
                    tagView.setTag(sectionList);
                }
            };

            TextWatcher textWatcherEnd = new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    String end = s != null ? s.toString() : "";
                    String typedRange = holder.lowestPriceEdit.getText() + "-" + end;
                    String storedRange = entity.getStart_price() + "-" + entity.getEnd_price();
                    if (!TextUtils.equals(typedRange, storedRange)) {
                        clearSelection(contentAdapter, entity);
                    }
                    entity.setEnd_price(end);
                    tagView.setTag(sectionList);
                }
            };

            holder.lowestPriceEdit.addTextChangedListener(textWatcherStart);
            holder.lowestPriceEdit.setTag(textWatcherStart);
            holder.highestPriceEdit.addTextChangedListener(textWatcherEnd);
            holder.highestPriceEdit.setTag(textWatcherEnd);
        } else {
            holder.priceLayout.setVisibility(View.GONE);
        }
    }

    // 清除当前 section 的选中项
    public final void clearSelection(MoreFilterContentAdapter contentAdapter, HouseListMoreFilterSectionEntity entity) {
        List<FilterContentEntity> entities = contentAdapter.getContents();
        if (entities != null) {
            for (FilterContentEntity e : entities) {
                e.setIs_selected(false);
                entity.setSection_id("0");
            }
            contentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新数据
     */
    public void setSectionList(List<HouseListMoreFilterSectionEntity> sectionList) {
        // Replaces the list reference rather than copying it, so later edits made by this adapter
        // land in the caller's list.
        this.sectionList = sectionList;
        notifyDataSetChanged();
    }

    /**
     * Returns the index of the first section named "服务保障", or -1 when there is none.
     */
    public static int findServiceSectionIndex(List<HouseListMoreFilterSectionEntity> list) {
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            String type = list.get(i).getSection_name();
            if ("服务保障".equals(type)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * 根据对应的类型构建服务保障选项
     * */
    public final HouseListMoreFilterSectionEntity buildFilterSection(HouseListMoreFilterSectionEntity oldSection, @NonNull String section_id) {
        // Template of seven multi-choice options, each with checked_status "1" and current_status
        // "0".
        String jsonContent = "{\"choice_mode\":2,\"section_name\":\"服务保障\",\"section_data\":[{\"field_name\":\"look_free\",\"content_name\":\"免费带看\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"is_youxuan\",\"content_name\":\"品牌优选\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"is_jingpin\",\"content_name\":\"精品房型\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"is_refund_daily\",\"content_name\":\"按日退租\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"is_week_refund\",\"content_name\":\"七日退款\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"is_seven_day_no_reason_refund\",\"content_name\":\"七天无理由\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"is_good_landlord\",\"content_name\":\"Top好房东\",\"checked_status\":\"1\",\"current_status\":\"0\"}]}";
        HouseListMoreFilterSectionEntity controlSection = JSON.parseObject(jsonContent, HouseListMoreFilterSectionEntity.class);
        // Carries over only current_status from the old section, matched by field_name, so choices
        // survive the rebuild; options the old section lacked stay "0".
        for (FilterContentEntity entity : controlSection.getSection_data()) {
            for (FilterContentEntity oldEntity : oldSection.getSection_data()) {
                if (entity.getField_name().equals(oldEntity.getField_name())) {
                    entity.setCurrent_status(oldEntity.getCurrent_status());
                }
            }
        }
        // Example: id "3" in city "1" removes four options and leaves three; id "2" elsewhere
        // removes two here and two more below, also leaving three.
        if ("2".equals(section_id)) {
            // 去掉品牌优选和精品房型选项
            Set<String> set = new ArraySet<String>();
            set.add("is_youxuan");
            set.add("is_jingpin");
            removeFieldsInSet(controlSection.getSection_data(), set);
        } else if ("3".equals(section_id)) {
            // 去掉按日退租、七日退款和七天无理由选项
            Set<String> set = new ArraySet<String>();
            set.add("is_refund_daily");
            set.add("is_week_refund");
            set.add("is_seven_day_no_reason_refund");
            // 城市 ID 为 1 时同时去掉好房东选项
            if ("1".equals(CityUtil.getCurrentCityId())){
                set.add("is_good_landlord");
            }
            removeFieldsInSet(controlSection.getSection_data(), set);
        }
        // 城市 ID 不为 1 时去掉好房东和七天无理由选项
        if (!"1".equals(CityUtil.getCurrentCityId())){
            Set<String> set = new ArraySet<String>();
            set.add("is_good_landlord");
            set.add("is_seven_day_no_reason_refund");
            removeFieldsInSet(controlSection.getSection_data(), set);
        }
        return controlSection;
    }

    /**
     * 单选：切换点击项的选中状态并取消其他项
     */
    public final void selectItem(AdapterView<?> parent, HouseListMoreFilterSectionEntity entity, final int position) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            AppCompatCheckedTextView itemView = (AppCompatCheckedTextView) parent.getChildAt(i);
            if (i == position) {
                if (!itemView.isChecked()) {
                    entity.getSection_data().get(position).setIs_selected(true);
                    entity.setSection_id(entity.getSection_data().get(position).getChecked_status());
                } else {
                    entity.getSection_data().get(position).setIs_selected(false);
                    entity.setSection_id("0");
                }
            } else {
                entity.getSection_data().get(i).setIs_selected(false);
            }
        }
        // 类型变化时按新的类型重新构建服务保障选项
        if ("类型".equals(entity.getSection_name())) {
            // The new section_id drives buildFilterSection; for example, picking an option whose
            // checked_status is "2" removes two service options.
            int position1 = findServiceSectionIndex(sectionList);
            if (position1 > -1) {
                HouseListMoreFilterSectionEntity tempEntity=sectionList.remove(position1);
                sectionList.add(position1,buildFilterSection(tempEntity,entity.getSection_id()));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Removes through the iterator so the list can shrink during the loop without a
     * ConcurrentModificationException; the list is changed in place.
     */
    public final void removeFieldsInSet(List<FilterContentEntity> list, Set<String> fieldsSet) {
        Iterator<FilterContentEntity> iterator = list.iterator();
        while (iterator.hasNext()) {
            FilterContentEntity entity = iterator.next();
            if (fieldsSet.contains(entity.getField_name())) {
                iterator.remove();
            }
        }
    }
}
