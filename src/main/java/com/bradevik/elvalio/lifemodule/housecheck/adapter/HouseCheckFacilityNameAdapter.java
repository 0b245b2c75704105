/*
 * Lists facility names, with a section header over the first row and over the row at
 * firstOptionalIndex, a checked badge, and emphasis on the row chosen through setSelectedPosition.
 */
package com.bradevik.elvalio.lifemodule.housecheck.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.HouseCheckFacilityEntity;

public class HouseCheckFacilityNameAdapter extends BaseQuickAdapter<HouseCheckFacilityEntity, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so no row is emphasized until setSelectedPosition is called.
     */
    public int selectedPosition = -1;
    /**
     * Row index where the optional section starts; 0 makes row 0 the optional header, with no
     * required header.
     */
    public int firstOptionalIndex;


    public HouseCheckFacilityNameAdapter(int firstOptionalIndex) {
        super(R.layout.item_facility_name);
        this.firstOptionalIndex = firstOptionalIndex;
    }

    @Override
    public void convert(BaseViewHolder helper, HouseCheckFacilityEntity item) {
        helper.setGone(R.id.tv_facility_type, helper.getBindingAdapterPosition() == 0 || helper.getBindingAdapterPosition() == firstOptionalIndex)
                .setGone(R.id.iv_has_check, "1".equals(item.getFacility_has_check()));
        // With firstOptionalIndex 0, row 0 reads 选验项目 (optional items). Otherwise row 0 reads 必验项目
        // (required items) and the header at firstOptionalIndex, for example row 4, reads 选验项目.
        // Other rows set this text on a hidden view.
        if (firstOptionalIndex == 0 && helper.getBindingAdapterPosition() == 0) {
            helper.setText(R.id.tv_facility_type, "选验项目");
        } else {
            if (helper.getBindingAdapterPosition() == 0) {
                helper.setText(R.id.tv_facility_type, "必验项目");
            } else {
                helper.setText(R.id.tv_facility_type, "选验项目");
            }
        }

        TextView name = helper.getView(R.id.tv_facility_name);
        name.setText(item.getName());
        if (helper.getBindingAdapterPosition() == selectedPosition) {
            name.setTypeface(name.getTypeface(), Typeface.BOLD);
            name.setTextScaleX(1.1f);
            name.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        } else {
            // Every style attribute is reset for unselected rows because recycled views may still
            // carry the selected style.
            name.setTypeface(null);
            name.setTextScaleX(1.0f);
            name.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));

        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full notifyDataSetChanged restyles both the previously selected row and the newly
        // selected one.
        notifyDataSetChanged();
    }
}
