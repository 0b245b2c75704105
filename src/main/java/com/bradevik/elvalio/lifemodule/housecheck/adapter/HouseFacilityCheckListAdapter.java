/*
 * Builds a three-section inspection summary: row 0 shows the normal facilities text, then comes
 * one row per damaged facility, then one row per facility configured later. An empty damaged or
 * later list still takes one placeholder row, so getItemCount and getItemViewType agree on the
 * layout. onBindViewHolder turns a position back into a list index by subtracting the rows before
 * it. setDamagedTip and setNormalTip add banner texts that replace the empty-section messages.
 */
package com.bradevik.elvalio.lifemodule.housecheck.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.CheckHouseFacilityTypeEntity;
import com.bradevik.elvalio.lifemodule.bean.HouseCheckFacilityEntity;
import com.bradevik.elvalio.lifemodule.bean.LaterConfigFacilityEntity;

import java.util.List;

public class HouseFacilityCheckListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type values; getItemViewType derives them from position and list sizes alone.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_DAMAGED = 1;
    public static final int TYPE_LATER = 2;

    public Context context;
    /**
     * When "1", hides the empty texts of the damaged and normal sections; the later-config empty
     * text ignores it.
     */
    public String skipFlag;
    public String normalFacility;
    /**
     * Optional banners set after construction; a non-empty value is shown and hides that section's
     * empty text.
     */
    public String damagedTip;
    public String normalTip;

    public List<HouseCheckFacilityEntity> damagedList;
    public List<LaterConfigFacilityEntity> laterList;

    public HouseFacilityCheckListAdapter(Context context, CheckHouseFacilityTypeEntity typeEntity) {
        this.context = context;
        skipFlag = typeEntity.getIs_skip();
        normalFacility = typeEntity.getNormal_facility();
        damagedList = typeEntity.getDamaged_list();
        // The lists are kept as the entity's getters return them, and getItemCount recomputes from
        // them on every call.
        laterList = typeEntity.getExtra_list();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_DAMAGED) {
            return new DamagedFacilityViewHolder(LayoutInflater.from(context).inflate(R.layout.item_damaged_facility, parent, false));
        } else if (viewType == TYPE_LATER) {
            return new LaterConfigFacilityViewHolder(LayoutInflater.from(context).inflate(R.layout.item_later_config_facility, parent, false));
        } else {
            return new NormalFacilityViewHolder(LayoutInflater.from(context).inflate(R.layout.item_normal_facility, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case TYPE_DAMAGED:
                DamagedFacilityViewHolder damagedHolder = ((DamagedFacilityViewHolder) holder);
                // The damaged banner shows only when non-empty, and further down only on row 1
                // when damaged rows exist.
                damagedHolder.tipsView.setText(damagedTip);
                damagedHolder.tipsView.setVisibility(TextUtils.isEmpty(damagedTip) ? View.GONE : View.VISIBLE);

                if (Util.isNotEmpty(damagedList)) {
                    // Row 1 is the first damaged row, so only it shows the section title, giving
                    // one title over the whole section.
                    damagedHolder.damagedTipView.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                    if (position != 1) {
                        damagedHolder.tipsView.setVisibility(View.GONE);
                    }
                    // The last damaged row sits at position damagedList.size(), e.g. row 3 for
                    // three entries; INVISIBLE rather than GONE keeps the divider's space.
                    damagedHolder.divider.setVisibility(position == damagedList.size() ? View.INVISIBLE : View.VISIBLE);
                    damagedHolder.infoLayout.setVisibility(View.VISIBLE);
                    damagedHolder.noDamagedView.setVisibility(View.GONE);

                    // Row 1 maps to index 0 because the header takes position 0.
                    HouseCheckFacilityEntity damagedFacility = damagedList.get(position - 1);
                    damagedHolder.nameView.setText(damagedFacility.getName());
                    damagedHolder.faultDescView.setText(damagedFacility.getFacility_fault_desc());
                    // A new horizontal layout manager and a new image adapter are made on every
                    // bind; the adapter gets a null listener and this row's position.
                    damagedHolder.faultImageList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    HouseCheckFacilityFaultImgAdapter adapter = new HouseCheckFacilityFaultImgAdapter(null, position);
                    adapter.bindToRecyclerView(damagedHolder.faultImageList);
                    adapter.setNewData(damagedFacility.getFacility_fault_img_list());
                    // The strip and its label are hidden when the photo list is null or empty,
                    // though an adapter is still attached.
                    if (damagedFacility.getFacility_fault_img_list() == null || damagedFacility.getFacility_fault_img_list().isEmpty()) {
                        damagedHolder.faultImageList.setVisibility(View.GONE);
                        damagedHolder.faultImageLabel.setVisibility(View.GONE);

                    } else {
                        damagedHolder.faultImageList.setVisibility(View.VISIBLE);
                        damagedHolder.faultImageLabel.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Placeholder row when no damaged facilities exist: it keeps the section title
                    // and shows 无损坏设施 (no damaged facilities) unless skipFlag is "1".
                    damagedHolder.damagedTipView.setVisibility(View.VISIBLE);
                    damagedHolder.infoLayout.setVisibility(View.GONE);
                    damagedHolder.noDamagedView.setVisibility("1".equals(skipFlag) ? View.GONE : View.VISIBLE);
                    damagedHolder.noDamagedView.setText("无损坏设施");
                }
                // Runs after both branches, so a non-empty banner always replaces the no-damage
                // text.
                if (!TextUtils.isEmpty(damagedTip)) {
                    damagedHolder.noDamagedView.setVisibility(View.GONE);
                }

                break;
            case TYPE_LATER:

                // Same count as damageCount in getItemCount: the damaged section takes at least
                // one row, so later rows begin at position maxCount + 1.
                int maxCount = Util.isNotEmpty(damagedList) ? damagedList.size() : 1;
                //稍后配置
                if (Util.isNotEmpty(laterList)) {
                    LaterConfigFacilityViewHolder laterHolder = ((LaterConfigFacilityViewHolder) holder);
                    // Only the first later row shows the section title; with two damaged rows,
                    // position 3 gives 3 - 1 == 2.
                    laterHolder.laterConfigTip.setVisibility(position - 1 == maxCount ? View.VISIBLE : View.GONE);
                    // The last row of the whole list drops its divider entirely.
                    laterHolder.divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
                    laterHolder.infoLayout.setVisibility(View.VISIBLE);
                    laterHolder.noLaterConfigView.setVisibility(View.GONE);
                    // Subtracts the header and damaged rows: with two damaged rows, position 3
                    // maps to index 0 and position 5 to index 2.
                    LaterConfigFacilityEntity laterConfigFacilityEntity = laterList.get(position - maxCount - 1);
                    laterHolder.nameView.setText(laterConfigFacilityEntity.getName());
                    // Date followed by 配置 (configured), then the quantity after 数量： (quantity).
                    laterHolder.configInfoView.setText(String.format("%s配置    数量：%s", laterConfigFacilityEntity.getDate(),
                            laterConfigFacilityEntity.getNumber()));
                    // The remark line, prefixed 备注： (remark), appears only when the remark is
                    // non-empty.
                    if (!TextUtils.isEmpty(laterConfigFacilityEntity.getRemarks())) {
                        laterHolder.remarkView.setText(String.format("备注：%s", laterConfigFacilityEntity.getRemarks()));
                        laterHolder.remarkView.setVisibility(View.VISIBLE);
                    } else {
                        laterHolder.remarkView.setVisibility(View.GONE);
                    }
                } else {
                    // Placeholder row for an empty later list: the title and the empty text show
                    // regardless of skipFlag.
                    LaterConfigFacilityViewHolder laterHolder = ((LaterConfigFacilityViewHolder) holder);
                    laterHolder.laterConfigTip.setVisibility(View.VISIBLE);
                    laterHolder.infoLayout.setVisibility(View.GONE);
                    laterHolder.noLaterConfigView.setVisibility(View.VISIBLE);
                }

                break;
            default:
                NormalFacilityViewHolder normalHolder = ((NormalFacilityViewHolder) holder);
                normalHolder.tipsView.setText(normalTip);
                normalHolder.tipsView.setVisibility(TextUtils.isEmpty(normalTip) ? View.GONE : View.VISIBLE);
                // With no normal-facility text the row is cleared and shows 无正常设施 (no normal
                // facilities) unless skipFlag is "1"; a non-empty normalTip below hides that text
                // in either case.
                if (TextUtils.isEmpty(normalFacility)) {
                    normalHolder.normalFacilityView.setText("");
                    normalHolder.noNormalView.setVisibility("1".equals(skipFlag) ? View.GONE : View.VISIBLE);
                    normalHolder.noNormalView.setText("无正常设施");
                } else {
                    normalHolder.normalFacilityView.setText(normalFacility);
                    normalHolder.noNormalView.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(normalTip)) {
                    normalHolder.noNormalView.setVisibility(View.GONE);
                }
                break;

        }
    }

    @Override
    public int getItemCount() {
        // A list that Util.isNotEmpty rejects still counts as one placeholder row; e.g. 2 damaged
        // and no later items give 1 + 2 + 1 = 4 rows.
        int damageCount = Util.isNotEmpty(damagedList) ? damagedList.size() : 1;
        int laterCount = Util.isNotEmpty(laterList) ? laterList.size() : 1;
        return 1/*标题*/ + damageCount /*损坏设施*/ + laterCount/*稍后配置*/;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            boolean isHasDamaged = Util.isNotEmpty(damagedList);
            // Without damaged items only position 1 is damaged (the placeholder) and all later
            // positions are later-config; otherwise positions 1 to damagedList.size() are damaged,
            // so three items make positions 1–3 damaged and 4 onward later.
            return !isHasDamaged ? position == 1 ?
                    TYPE_DAMAGED : TYPE_LATER : position <= damagedList.size() ?
                    TYPE_DAMAGED : TYPE_LATER;
        }
    }


    public static class NormalFacilityViewHolder extends RecyclerView.ViewHolder {
        public TextView normalFacilityView;
        public TextView noNormalView;

        public TextView tipsView;

        public NormalFacilityViewHolder(@NonNull View itemView) {
            super(itemView);
            normalFacilityView = itemView.findViewById(R.id.tv_normal_facility);
            noNormalView = itemView.findViewById(R.id.tv_no_normal_facility);
            tipsView = itemView.findViewById(R.id.tvTips);
        }
    }

    /**
     * infoLayout holds the facility details and is swapped with noDamagedView for the placeholder
     * row.
     */
    public static class DamagedFacilityViewHolder extends RecyclerView.ViewHolder {
        public TextView damagedTipView;
        public TextView noDamagedView;
        public ConstraintLayout infoLayout;

        public TextView nameView;
        public TextView faultDescView;
        public View divider;

        public RecyclerView faultImageList;
        public TextView faultImageLabel;
        public TextView tipsView;

        public DamagedFacilityViewHolder(@NonNull View itemView) {
            super(itemView);
            tipsView = itemView.findViewById(R.id.tvTips);
            damagedTipView = itemView.findViewById(R.id.tv_damaged_facility_tip);
            noDamagedView = itemView.findViewById(R.id.tv_no_damaged_facility);


            infoLayout = itemView.findViewById(R.id.cl_damaged_info);
            nameView = itemView.findViewById(R.id.tv_facility_name);
            faultDescView = itemView.findViewById(R.id.tv_fault_desc);
            divider = itemView.findViewById(R.id.divider);

            faultImageList = itemView.findViewById(R.id.rv_fault_img);
            faultImageLabel = itemView.findViewById(R.id.tv_fault_image);

        }
    }

    /**
     * infoLayout is swapped with noLaterConfigView for the placeholder row.
     */
    public static class LaterConfigFacilityViewHolder extends RecyclerView.ViewHolder {
        public TextView laterConfigTip;
        public TextView noLaterConfigView;

        public LinearLayout infoLayout;
        public TextView nameView;
        public TextView configInfoView;
        public TextView remarkView;
        public View divider;
        public TextView tipsView;

        public LaterConfigFacilityViewHolder(@NonNull View itemView) {
            super(itemView);
            tipsView = itemView.findViewById(R.id.tvTips);
            laterConfigTip = itemView.findViewById(R.id.tv_later_config_facility_tip);
            noLaterConfigView = itemView.findViewById(R.id.tv_no_later_config_facility);


            infoLayout = itemView.findViewById(R.id.ll_later_config_info);
            nameView = itemView.findViewById(R.id.tv_facility_name);
            configInfoView = itemView.findViewById(R.id.tv_facility_config_info);
            remarkView = itemView.findViewById(R.id.tv_facility_remark);
            divider = itemView.findViewById(R.id.divider);


        }
    }


    /**
     * Only stores the value; rows already bound keep the old banner until they are rebound, e.g.
     * by notifyDataSetChanged.
     */
    public void setDamagedTip(String damagedTip) {
        this.damagedTip = damagedTip;
    }

    /**
     * Like setDamagedTip, this triggers no redraw.
     */
    public void setNormalTip(String normalTip) {
        this.normalTip = normalTip;
    }
}
