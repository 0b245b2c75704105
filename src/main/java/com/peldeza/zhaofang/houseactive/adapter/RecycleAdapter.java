/*
 * Shows the events of the first RecycleAdapterItem as rows of image, title and description, and
 * reports row taps by position. setList replaces the backing list, falling back to a new empty
 * list when the input is null or empty or its first item has no events. getItemCount and
 * onBindViewHolder therefore never see a null list.
 */
package com.peldeza.zhaofang.houseactive.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.RecycleAdapterItem;
import com.peldeza.util.Util;
import com.peldeza.zhaofang.houseactive.ActiveBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 精彩活动列表：一行一个活动（图片、标题、说明），取自列表第一项的 events。
 */
public class RecycleAdapter extends RecyclerView.Adapter<RecycleAdapter.ViewHolder> {

    private List<RecycleAdapterItem.EventsBean> events = new ArrayList<>();
    private ActiveBase.OnRecyclerViewListener listener;

    public void setList(List<RecycleAdapterItem> list) {
        // Items after the first are ignored, so a list of three items shows only the events of
        // list.get(0).
        events = list == null || list.isEmpty() || list.get(0).getEvents() == null
                ? new ArrayList<RecycleAdapterItem.EventsBean>() : list.get(0).getEvents();
    }

    public void setOnRecyclerViewListener(ActiveBase.OnRecyclerViewListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_active, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RecycleAdapterItem.EventsBean event = events.get(position);
        holder.title.setText(event.getTitle());
        holder.desc.setText(event.getDesc());
        // An empty address sets a null URI, so this reused holder does not keep the image of the
        // event it showed before. The cast picks the String overload.
        if (Util.isNotEmpty(event.getImage_url())) {
            holder.image.setImageURI(event.getImage_url());
        } else {
            holder.image.setImageURI((String) null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the position captured at bind time.
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView image;
        final TextView title;
        final TextView desc;

        ViewHolder(View view) {
            super(view);
            // Views are looked up once per holder and reused on every bind.
            image = (SimpleDraweeView) view.findViewById(R.id.item_active_img);
            title = (TextView) view.findViewById(R.id.item_active_title);
            desc = (TextView) view.findViewById(R.id.item_active_desc);
        }
    }
}
