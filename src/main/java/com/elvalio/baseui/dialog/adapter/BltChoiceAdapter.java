/*
 * Shows checkable rows with a title, an optional subtitle and a disabled look, in single or
 * multiple selection mode. The checked state lives in the BltChoiceItemEntity objects, so clicks
 * change those objects and then rebind only the affected rows. getSelectedItems reads the same
 * objects back. selectionMode decides whether a click toggles a row or moves the single selection
 * to it.
 */
package com.elvalio.baseui.dialog.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalio.baseui.R;
import com.elvalio.baseui.entity.BltChoiceItemEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class BltChoiceAdapter extends RecyclerView.Adapter<BltChoiceAdapter.BltChoiceViewHolder> {

    // 0 为单选, 其他为多选
    public int selectionMode;
    public List<BltChoiceItemEntity> items;

    /**
     * Starts in multiple selection; call setSelectionMode(0) for single choice.
     */
    public BltChoiceAdapter() {
        this.selectionMode = 1;
    }

    @NonNull
    @Override
    public BltChoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.baseui_recycle_item_choice,
                parent,
                false);
        return new BltChoiceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final BltChoiceViewHolder holder, int position) {
        BltChoiceItemEntity data = items.get(position);

        // The checkbox is an image picked from the entity's checked flag, not a CheckBox widget.
        holder.checkBoxView.setImageResource(data.isChecked() ? R.drawable.baseui_dialog_item_checked : R.drawable.baseui_dialog_item_unchecked);

        holder.titleView.setText(data.getTitle());
        holder.subtitleView.setText(data.getSubtitle());
        // Hides the subtitle when it is null or empty, so the title row does not keep a blank
        // line.
        holder.subtitleView.setVisibility(TextUtils.isEmpty(data.getSubtitle()) ? View.GONE : View.VISIBLE);

        // Disabled rows are drawn at half opacity but still get clicks; toggleItem and
        // selectSingleItem ignore them.
        holder.itemView.setAlpha(data.isDisabled() ? 0.5f : 1F);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                int position = holder.getAdapterPosition();

                if (position == RecyclerView.NO_POSITION) {
                    // The row has no adapter position until layout has run, so the click is ignored.
                } else if (selectionMode == 0) {
                    selectSingleItem(position);
                } else {
                    toggleItem(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    /**
     * Keys are list indices. Example: in multiple mode with rows 1 and 3 checked the result holds
     * {1, 3}; in single mode the loop stops at the first checked row. items must be non-null here.
     */
    public SparseArray<BltChoiceItemEntity> getSelectedItems() {
        SparseArray<BltChoiceItemEntity> array = new SparseArray<>();
        for (int i = 0; i < items.size(); i++) {
            BltChoiceItemEntity data = items.get(i);
            if (!data.isChecked()) {
                continue;
            }

            array.append(i, data);
            if (selectionMode == 0) {
                break;
            }
        }
        return array;
    }

    public final void toggleItem(int position) {
        BltChoiceItemEntity data = items.get(position);
        if (data.isDisabled()) {
            return;
        }
        data.setChecked(!data.isChecked());
        // Passing a payload rebinds only this row and lets the item animator reuse the same
        // holder; with no payload overload of onBindViewHolder, the full bind above still runs.
        notifyItemChanged(position, true);
    }

    /**
     * Example: rows 0 to 3 with row 1 checked, tapping row 3 unchecks row 1 and checks row 3,
     * rebinding two rows.
     */
    public final void selectSingleItem(int position) {
        BltChoiceItemEntity data = items.get(position);
        // 禁用的或者已经被选中的不会处理
        if (data.isDisabled() || data.isChecked()) {
            return;
        }

        // Finds the row that is currently checked; if it is disabled, the whole tap is refused, so
        // a locked choice cannot be replaced.
        for (int i = 0; i < items.size(); i++) {
            BltChoiceItemEntity other = items.get(i);

            // 已选中的项被禁用时不处理
            if (other.isDisabled() && other.isChecked()) {
                return;
            }

            if (other.isChecked()) {
                other.setChecked(false);
                notifyItemChanged(i, true);
                // Stops at the first checked row, since single mode keeps at most one; if the data
                // starts with several checked, only the first is cleared.
                break;
            }
        }

        data.setChecked(true);
        notifyItemChanged(position, true);
    }

    /**
     * Replaces the list reference and redraws all rows; the check states come from the entities as
     * given.
     */
    public void setNewData(List<BltChoiceItemEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw or clear existing checks, so switching to single mode keeps any rows already
     * checked until the next single selection clears one.
     */
    public void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
    }

    public static class BltChoiceViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBoxView;
        public TextView titleView;
        public TextView subtitleView;

        public BltChoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBoxView = itemView.findViewById(R.id.baseui_dialog_iv_checkbox);
            titleView = itemView.findViewById(R.id.baseui_dialog_tv_title);
            subtitleView = itemView.findViewById(R.id.baseui_dialog_tv_subtitle);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

}
