/*
 * Draws the left-hand column of repair items on the start screen. Only the row at selectedPosition
 * is drawn dark on light grey with the marker view's visibility flipped. Every other row is grey
 * on white, and a new selection rebinds just the old and new rows.
 */
package com.bradevik.elvalio.lifemodule.repair.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.RepairApplyStartResp;

public class RepairApplyStartItemsLeftAdapter extends BaseQuickAdapter<RepairApplyStartResp.ItemsResp, BaseViewHolder> {

    /**
     * The highlighted adapter position starts at 0, so the first item is highlighted before any
     * click.
     */
    public int selectedPosition = 0;

    public RepairApplyStartItemsLeftAdapter() {
        super(R.layout.recycle_item_repair_start_item_left);
    }

    @Override
    public void convert(BaseViewHolder helper, RepairApplyStartResp.ItemsResp item) {
        helper.setText(R.id.tvItemName, item.getItemName());
        if (helper.getAdapterPosition() == selectedPosition) {
            helper.setTextColor(R.id.tvItemName, ContextCompat.getColor(mContext, R.color.black_333333))
                    .setGone(R.id.viewMarker, true)
                    .itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F2F2F2));
        } else {
            helper.setTextColor(R.id.tvItemName, ContextCompat.getColor(mContext, R.color.gray_999999))
                    .setGone(R.id.viewMarker, false)
                    .itemView.setBackgroundColor(Color.WHITE);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        // Re-selecting the current row does nothing. Moving from 0 to 2 rebinds row 0 as
        // unselected and row 2 as selected. The non-null payload lets RecyclerView rebind the
        // existing holders in place.
        if (this.selectedPosition != selectedPosition) {
            final int lastSelectedPosition = this.selectedPosition;
            this.selectedPosition = selectedPosition;
            notifyItemChanged(lastSelectedPosition, true);
            notifyItemChanged(selectedPosition, true);
        }
    }
}
