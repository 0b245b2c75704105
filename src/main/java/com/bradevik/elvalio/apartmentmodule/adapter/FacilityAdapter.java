/*
 * Supplies facility rows to a list widget, each row an icon loaded from a URL and a name. Views
 * are reused through a ViewHolder kept in the row's tag.
 */
package com.bradevik.elvalio.apartmentmodule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradevik.elvalio.apartmentmodule.R;
import com.bradevik.elvalio.apartmentmodule.bean.ApartmentShop;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;

import java.util.List;

public class FacilityAdapter extends BaseAdapter {
    /**
     * May be null, in which case getCount returns 0, so the list asks for no rows.
     */
    public List<ApartmentShop.Facilities> facilities;

    public FacilityAdapter(List<ApartmentShop.Facilities> facilities) {
        this.facilities = facilities;
    }

    @Override
    public int getCount() {
        return facilities != null ? facilities.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return facilities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated and its two views cached in the tag only when no convertView is
        // offered. Reused rows skip the findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facility, parent, false);
            holder.icon = convertView.findViewById(R.id.iv_facility);
            holder.name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The loading image also serves as the error image if the icon fails to load.
        GlideUtil.loadImageWithErrorRes(parent.getContext(), facilities.get(position).getIcon(), holder.icon, R.mipmap.img_loading_view);
        holder.name.setText(facilities.get(position).getName());
        return convertView;
    }

    public static class ViewHolder {
        public ImageView icon;
        public TextView name;
    }
}
