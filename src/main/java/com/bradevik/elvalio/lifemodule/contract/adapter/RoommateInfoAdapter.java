/*
 * Backs a ListView-style list of roommates, one row for each entry of the list passed to the
 * constructor. Each row shows the roommate's name and phone, with a divider below every row but
 * the last. Rows are inflated once and reused through a ViewHolder kept in the view tag, so
 * getView looks up the three views only when convertView is null.
 */
package com.bradevik.elvalio.lifemodule.contract.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.Roommate;

import java.util.List;

/**
 * 室友信息适配器
 */
public class RoommateInfoAdapter extends BaseAdapter {
    public Context context;
    public List<Roommate> roommates;


    public RoommateInfoAdapter(Context context, List<Roommate> roommates) {
        this.context = context;
        this.roommates = roommates;
    }

    @Override
    public int getCount() {
        // The count follows the same list object the caller passed in, because the constructor
        // stores that reference without copying it.
        return roommates.size();
    }

    @Override
    public Object getItem(int position) {
        return roommates.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so an entry's id changes when it moves within the
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.lease_roommate_info_item, parent, false);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_roommate_name);
            viewHolder.phoneView = (TextView) convertView.findViewById(R.id.tv_roommate_phone);
            viewHolder.dividerView = convertView.findViewById(R.id.roommate_info_divider);
            // Storing the holder in the tag lets a recycled convertView skip both inflation and
            // the findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (roommates != null && roommates.size() > 0) {
            Roommate roommate = roommates.get(position);

            String renterName = roommate.getName();
            // Both fields are set on every bind and fall back to "" when Util.isNotEmpty rejects the value,
            // so a reused row never shows the previous roommate.
            viewHolder.nameView.setText(Util.isNotEmpty(renterName) ? renterName : "");

            String renterPhone = roommate.getMobile();
            viewHolder.phoneView.setText(Util.isNotEmpty(renterPhone) ? renterPhone : "");
            // Only the last row hides its divider. With three roommates, positions 0 and 1 show it
            // and position 2 sets it GONE, and the VISIBLE branch undoes that when the row is
            // reused elsewhere.
            viewHolder.dividerView.setVisibility(position == roommates.size() - 1 ? View.GONE : View.VISIBLE);

        }
        return convertView;
    }

    public static class ViewHolder {
        public TextView nameView;
        public TextView phoneView;
        public View dividerView;

        private ViewHolder() {
        }
    }
}
