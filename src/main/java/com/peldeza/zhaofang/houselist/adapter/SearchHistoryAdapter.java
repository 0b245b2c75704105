/*
 * Adapter for the search-history list: each row shows one keyword and has a delete button. refresh
 * swaps in a new list and redraws. A tap on delete passes the row's position to
 * DeleteHistoryListener, which must update the data and call refresh.
 */
package com.peldeza.zhaofang.houselist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.zhaofang.houselist.listener.DeleteHistoryListener;

import java.util.List;

/**
 * 搜索历史：一行一个关键词，右边的删除按钮删掉这一条。
 */
public class SearchHistoryAdapter extends BaseAdapter {

    /**
     * Not final, because refresh replaces the list.
     */
    private List<String> data;
    private final Context context;
    private final DeleteHistoryListener listener;

    public SearchHistoryAdapter(List<String> data, Context context, DeleteHistoryListener listener) {
        this.data = data;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Replaces the reference rather than copying entries, so later changes the caller makes to
     * that list show up on the next redraw.
     */
    public void refresh(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, given here or to refresh, counts as zero rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_history, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.search_history_text)).setText(data.get(position));
        // A new listener is set on every bind, so a recycled row reports its current position and
        // not the one it was first built for.
        convertView.findViewById(R.id.search_history_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports only the position captured at bind time. If the data changes without
                // refresh, that index can point at another keyword. A null listener throws here,
                // on the first tap.
                listener.onHistoryDelete(position);
            }
        });
        return convertView;
    }
}
