/*
 * Supplies one row per string in a list, inflating item_reason and writing the string at that
 * position into item_reason_text.
 */
package com.peldeza.paylease.checkout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peldeza.elvalio.R;

import java.util.List;

/**
 * 退房原因，一行一条，顺序同列表。
 */
public class ReasonAdapter extends BaseAdapter {

    private final List<String> reasons;
    private final Context context;

    public ReasonAdapter(List<String> reasons, Context context) {
        this.reasons = reasons;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows as zero rows; because the framework asks getItem and getView only for
        // positions below this count, they need no null check.
        return reasons == null ? 0 : reasons.size();
    }

    @Override
    public Object getItem(int position) {
        return reasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids follow the list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; the setText below always overwrites its old text.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_reason, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_reason_text)).setText(reasons.get(position));
        return convertView;
    }
}
