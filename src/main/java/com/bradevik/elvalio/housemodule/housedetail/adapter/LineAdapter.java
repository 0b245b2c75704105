/*
 * Shows nearby-place entries, each with an optional title, a text and an icon. The icon comes from
 * the entry's URL when it has one, and otherwise iconType picks one of two bundled images.
 * truncate and setItems replace the backing list and refresh all rows.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.SubdistrictShop;

import java.util.List;

public class LineAdapter extends RecyclerView.Adapter<LineAdapter.MyViewHolder> {

    public List<SubdistrictShop.Position.AroundBean> items;
    public Context context;
    /**
     * Fallback choice for entries with no icon URL: 0 selects icon_location_nor, and any other
     * value selects icon_dot_trans.
     */
    public int iconType;

    public LineAdapter(Context context, List<SubdistrictShop.Position.AroundBean> items, int iconType) {
        this.iconType = iconType;
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_detail_line, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SubdistrictShop.Position.AroundBean aroundBean = items.get(position);

        // Uses GONE rather than INVISIBLE, so an empty title leaves no blank space above the text.
        if (Util.isNotEmpty(aroundBean.getTitle())) {
            holder.titleView.setVisibility(View.VISIBLE);
        } else { // hide it
            holder.titleView.setVisibility(View.GONE);
        }

        holder.titleView.setText(aroundBean.getTitle());
        holder.infoView.setText(aroundBean.getText());

        if (Util.isNotEmpty(aroundBean.getIcon())) {
            // The remote icon is scaled to 12dp wide.
            GlideUtil.loadBitmapScaledToWidth(context, aroundBean.getIcon(), holder.iconView, Util.dip2px(context, 12.0F));
        } else {
            if (iconType == 0) {
                holder.iconView.setImageResource(R.drawable.icon_location_nor);
            } else {
                holder.iconView.setImageResource(R.mipmap.icon_dot_trans);
            }
        }

        holder.infoView.setText(aroundBean.getText());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }

    /**
     * Does nothing when the list is empty or has start items or fewer. Otherwise items becomes the
     * subList view from start inclusive to end exclusive, so with ten items truncate(0, 3) keeps
     * the first three. end must not exceed the current size or subList throws.
     */
    public void truncate(int start, int end) {
        if (Util.isNotEmptyList(items) && items.size() > start) {
            items = items.subList(start, end);
            notifyDataSetChanged();
        }
    }

    /**
     * Sets iconType and the list together before the refresh, so rows bound afterwards use the new
     * fallback icon.
     */
    public void setItems(List<SubdistrictShop.Position.AroundBean> items, int iconType) {
        this.iconType = iconType;
        this.items = items;
        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView infoView;
        public ImageView iconView;

        public MyViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_line_title);
            infoView = itemView.findViewById(R.id.tv_line_info);
            iconView = itemView.findViewById(R.id.iv_icon);
        }
    }
}
