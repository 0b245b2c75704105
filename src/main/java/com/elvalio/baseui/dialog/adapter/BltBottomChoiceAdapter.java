/*
 * Lists plain text choices as tappable rows and reports taps to an optional listener.
 * onCreateViewHolder inflates a row and its ViewHolder looks up the title and divider views.
 * onBindViewHolder then fills the row from the item list and the colour and padding fields. The
 * setters only store values, except setNewData, which also redraws every row.
 */
package com.elvalio.baseui.dialog.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalio.baseui.R;
import com.elvalio.baseui.common.DrawableCreator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class BltBottomChoiceAdapter extends RecyclerView.Adapter<BltBottomChoiceAdapter.ViewHolder> {

    /**
     * Rows shown by the adapter. getItemCount treats null as empty, so onBindViewHolder never runs
     * against a null list.
     */
    public List<String> items;
    /**
     * Fill colour and ripple colour are read on every bind, but their setters do not notify the
     * adapter, so a change shows only on rows bound afterwards.
     */
    public int backgroundColor;
    public int strokeColor;
    /**
     * Vertical padding in pixels applied to the title; 0 or less leaves the layout's own padding.
     */
    public int itemPadding;

    public OnItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        String item = items.get(position);

        holder.titleView.setText(item);

        // A padding of 0 keeps the padding from the row layout.
        if (itemPadding > 0) {
            // Keeps the current left and right padding and replaces top and bottom, e.g. 24 gives
            // 24 above and 24 below the text.
            holder.titleView.setPadding(holder.titleView.getPaddingLeft(), itemPadding,
                    holder.titleView.getPaddingRight(), itemPadding);
        }

        // Hides the divider only on the last row, so separators appear between rows and not after
        // the final one.
        if (holder.getAdapterPosition() == items.size() - 1) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        // A new drawable is built for each bind, with the row fill and a ripple in strokeColor.
        Drawable background = new DrawableCreator.Builder()
                .setSolidColor(backgroundColor)
                .setRipple(true, strokeColor)
                .build();
        ViewCompat.setBackground(holder.titleView, background);

        // The position is read when the click happens, not captured at bind time, so it stays
        // correct after items move; it can be RecyclerView.NO_POSITION while the row is being
        // removed.
        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(BltBottomChoiceAdapter.this, holder.getAdapterPosition());
                }
                // The tracking helper records the click after the listener has run.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.baseui_recycle_item_bottom_choice,
                parent,
                false);
        return new ViewHolder(itemView);
    }

    /**
     * Swaps the list reference and redraws every row, since no finer change information is known.
     */
    public void setNewData(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setItemPadding(int itemPadding) {
        this.itemPadding = itemPadding;
    }

    public void setStrokeColor(@ColorInt int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public View dividerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.baseui_dialog_tv_section);
            dividerView = itemView.findViewById(R.id.baseui_dialog_view_divider);
        }
    }

    /**
     * Receives the adapter and the clicked index, so a handler can read items.get(position)
     * itself.
     */
    public interface OnItemClickListener {

        void onItemClick(BltBottomChoiceAdapter adapter, int position);
    }
}
