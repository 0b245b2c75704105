/*
 * Shows repair descriptions as tappable chips and keeps the checked adapter positions in
 * checkedPositions. In single-choice mode a tap either makes the tapped chip the only checked one
 * or unchecks it. In multi-choice mode an item whose getIsOther is true acts as an exclusive
 * single choice, and tapping an ordinary item afterwards clears it first. Every tap reports the
 * new checked count. Exclusive toggles also report whether the tapped choice is now checked.
 * getCheckedDescIds and getCheckedDescContents turn the checked positions back into item data.
 */
package com.bradevik.elvalio.lifemodule.repair.adapter;

import android.graphics.Color;

import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.RepairApplyStartResp;

import java.util.ArrayList;
import java.util.List;

public class RepairDescAdapter extends BaseQuickAdapter<RepairApplyStartResp.DescResp, BaseViewHolder> {

    public final boolean singleChoice;
    /**
     * These are positions, not ids, so each entry means whatever item sits at that index of the
     * current data list.
     */
    public ArraySet<Integer> checkedPositions = new ArraySet<>();

    // 最后一次按单选方式切换的位置
    public int lastClickedPosition = -1;

    public RepairDescAdapter(boolean singleChoice) {
        super(R.layout.recycle_item_repair_desc);
        this.singleChoice = singleChoice;

        // Taps come only from the chip view, which convert registers with addOnClickListener.
        setOnItemChildClickListener((adapter, view, position) -> {
            RepairApplyStartResp.DescResp item = getItem(position);
            if (singleChoice) {
                // 如果单选，则将所有已选取消，切换当前选中状态
                toggleSingleChecked(position);
            } else if (item != null && item.getIsOther()) {
                // 如果是多选，无论之前选了什么，只要点击了"其他"，则之前的清空，当前被点击的"其他"选项切换选中状态
                toggleSingleChecked(position);
            } else {
                // 如果是多选，且点击的不是"其他"选项，则如果之前选了"其他"，则清空之前选中的。之后切换当前点击的选中状态
                toggleMultiChecked(position);
            }
            // This fires after every tap, even when the count is unchanged. For example, moving a
            // single choice from chip 0 to chip 2 reports 1 both times.
            if (onCheckedCountChangeListener != null) {
                onCheckedCountChangeListener.onCheckedCountChanged(checkedPositions.size());
            }
        });
    }

    public final void clearCheckedPositions() {
        if (checkedPositions.isEmpty()) {
            return;
        }
        // The positions are copied before clearing so each formerly checked row can still be
        // rebound and drawn unchecked.
        List<Integer> positions = new ArrayList<>(checkedPositions);
        checkedPositions.clear();
        for (int checkedPosition : positions) {
            notifyItemChanged(checkedPosition, true);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, RepairApplyStartResp.DescResp item) {
        helper.setText(R.id.bltTvDesc, item.getDescContent()).addOnClickListener(R.id.bltTvDesc);
        final int adapterPosition = helper.getAdapterPosition();
        BltTextView bltTvDesc = helper.getView(R.id.bltTvDesc);
        // The checked state is read from the set on each bind, so a recycled chip always takes the
        // colour of its current position.
        if (checkedPositions.contains(adapterPosition)) {
            bltTvDesc.setSolidColorRes(R.color.color_F5A623);
            bltTvDesc.setTextColor(Color.WHITE);
        } else {
            bltTvDesc.setSolidColorRes(R.color.color_EEEEEE);
            bltTvDesc.setTextColor(ContextCompat.getColor(mContext, R.color.gray_999999));
        }
    }

    public List<String> getCheckedDescIds() {
        List<String> descIds = new ArrayList<>(checkedPositions.size());
        // The loop follows the set's iteration order, not tap order. Positions with no item are
        // skipped.
        for (int checkedPosition : checkedPositions) {
            RepairApplyStartResp.DescResp descResp = getItem(checkedPosition);
            if (descResp != null)
                descIds.add(descResp.getDescId());
        }
        return descIds;
    }

    public String getCheckedDescContents() {
        StringBuilder results = new StringBuilder();
        for (int checkedPosition : checkedPositions) {
            RepairApplyStartResp.DescResp descResp = getItem(checkedPosition);
            if (descResp != null) {
                results.append(descResp.getDescContent()).append(",");
            }
        }
        final String result;
        // This drops the trailing comma, so "A," and "B," become "A,B". An empty set gives "".
        if (results.length() > 1)
            result = results.substring(0, results.length() - 1);
        else
            result = results.toString();
        return result;
    }

    /**
     * 切换多选选中状态
     */
    public final void toggleMultiChecked(int clickPosition) {
        // 如果之前选了"其他"，则清空之前选中的状态
        if (isLastClickedChecked()) {
            // The exclusive choice is still checked, so it is cleared first and the listener is
            // told it is off. With "other" at 3 checked, tapping 1 turns {3} into {1}.
            clearCheckedPositions();
            if (otherClickListener != null) {
                otherClickListener.onOtherClick(false);
            }
        }

        if (checkedPositions.contains(clickPosition))
            checkedPositions.remove(clickPosition);
        else
            checkedPositions.add(clickPosition);
        notifyItemChanged(clickPosition, true);
    }

    /**
     * 切换单选选中状态
     */
    public final void toggleSingleChecked(int clickPosition) {
        // wasChecked is read before anything changes, and the listener gets the new state: true
        // when this tap checks, false when it unchecks. The listener is called before the set
        // itself is updated.
        final boolean wasChecked = checkedPositions.contains(clickPosition);
        if (otherClickListener != null)
            otherClickListener.onOtherClick(!wasChecked);
        if (wasChecked) {
            checkedPositions.remove(clickPosition);
        } else {
            // Clearing first rebinds the old rows unchecked. With {0, 2} checked, tapping 4 leaves
            // {4}.
            clearCheckedPositions();
            checkedPositions.add(clickPosition);
        }
        notifyItemChanged(clickPosition, true);
        // The position is recorded even when unchecking. isLastClickedChecked then returns false
        // because the position has left the set.
        lastClickedPosition = clickPosition;
    }

    public int getCheckedCount() {
        return checkedPositions.size();
    }

    /**
     * 最后一次点击的是否是选中状态
     */
    public boolean isLastClickedChecked() {
        // This is true only while the last exclusive toggle left its position checked. The -1
        // check covers the case where no toggle has happened yet.
        return lastClickedPosition > -1 && checkedPositions.contains(lastClickedPosition);
    }

    public interface OnCheckedCountChangeListener {
        void onCheckedCountChanged(int checkedCount);
    }

    public OnCheckedCountChangeListener onCheckedCountChangeListener;

    public void setOnCheckedCountChangeListener(OnCheckedCountChangeListener onCheckedCountChangeListener) {
        this.onCheckedCountChangeListener = onCheckedCountChangeListener;
    }

    public interface OnOtherClickListener {
        void onOtherClick(boolean otherChecked);
    }

    public OnOtherClickListener otherClickListener;

    public void setOnOtherClickListener(OnOtherClickListener otherClickListener) {
        this.otherClickListener = otherClickListener;
    }
}
