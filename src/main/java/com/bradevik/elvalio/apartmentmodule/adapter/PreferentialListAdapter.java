/*
 * Shows a list of limited-sale houses through the view-reuse pattern of a classic adapter. getView
 * inflates a row only when no convertView is given, and caches the looked-up child views in a
 * ViewHolder stored as the view's tag. Because rows are reused, every call sets each text and
 * visibility again, including the empty and hidden cases, so nothing from a previous item remains.
 * setHouseList replaces the backing list and asks the list to redraw.
 */
package com.bradevik.elvalio.apartmentmodule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bradevik.elvalio.apartmentmodule.R;
import com.bradevik.elvalio.apartmentmodule.bean.PreferentialHouseBean;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SWImageView;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorClickViewHolder;

import java.util.List;

import org.json.JSONObject;

public class PreferentialListAdapter extends BaseAdapter {

    public Context context;
    public List<PreferentialHouseBean.LimitSaleHouseBean.LimitSaleDetailBean> houseList;
    public JSONObject sensorsData;

    /**
     * The list is stored by reference; getCount and getView read it directly, so it must be
     * non-null.
     */
    public PreferentialListAdapter(Context context, List<PreferentialHouseBean.LimitSaleHouseBean.LimitSaleDetailBean> houseList, JSONObject sensorsData) {
        this.context = context;
        this.houseList = houseList;
        this.sensorsData = sensorsData;
    }

    @Override
    public int getCount() {
        return houseList.size();
    }

    @Override
    public Object getItem(int position) {
        return houseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list changes and are not stable per
        // house.
        return position;
    }

    public void setHouseList(List<PreferentialHouseBean.LimitSaleHouseBean.LimitSaleDetailBean> houseList) {
        // The caller's list becomes the backing list. notifyDataSetChanged makes the list call
        // getView again for the visible rows.
        this.houseList = houseList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // When the row is new it is inflated and its holder created once; when it is reused the
        // holder comes back from the tag set here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.preferential_list_item, parent, false);
            holder = new ViewHolder(convertView, sensorsData);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GlideUtil.loadTrimmedImageSafely(context, houseList.get(position).getHouse_main_image(), holder.banner);
        holder.locatedAddress.setText(houseList.get(position).getApt_name());
        String area_name = houseList.get(position).getArea_name();
        String nearDistance = houseList.get(position).getNearDistance();
        // Shows "area | distance" when both pass Util.isNotEmpty, e.g. "Xuhui | 800m". Otherwise it shows
        // whichever one passes.
        if (Util.isNotEmpty(area_name)) {
            if (Util.isNotEmpty(nearDistance)) {
                holder.defineDescribe.setText(String.format("%s | %s", area_name, nearDistance));
            } else {
                holder.defineDescribe.setText(area_name);
            }
        } else {
            if (Util.isNotEmpty(nearDistance)) {
                holder.defineDescribe.setText(nearDistance);
            } else {
                // Cleared explicitly so a reused row does not keep the previous item's
                // description.
                holder.defineDescribe.setText("");
            }

        }
        holder.saleInfo.setText(houseList.get(position).getSale_info());
        // A non-empty price shows both price views. The escaped dot in split keeps only the whole
        // part: "2500.00" becomes "2500", shown as "¥2500元/月".
        if (Util.isNotEmpty(houseList.get(position).getHouse_price())) {
            holder.price.setVisibility(View.VISIBLE);
            holder.lowestPrice.setVisibility(View.VISIBLE);
            holder.price.setText(String.format("¥%s元/月", houseList.get(position).getHouse_price().split("\\.")[0]));
        } else {
            holder.price.setVisibility(View.GONE);
            holder.lowestPrice.setVisibility(View.GONE);
        }

        // This check runs after the price branch and decides lowestPrice alone: it is visible only
        // when page_type is "1", even when the price branch hid it.
        if ("1".equals(houseList.get(position).getPage_type())) {
            holder.lowestPrice.setVisibility(View.VISIBLE);
        } else {
            holder.lowestPrice.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds the six child views found once at inflation; the analytics JSON is passed to the
     * superclass constructor.
     */
    public static class ViewHolder extends SensorClickViewHolder {
        public SWImageView banner;
        public TextView saleInfo;
        public TextView locatedAddress;
        public TextView defineDescribe;
        public TextView price;
        public TextView lowestPrice;

        public ViewHolder(View convertView, JSONObject sensorsData) {
            super(convertView, sensorsData);
            banner = convertView.findViewById(R.id.iv_banner);
            saleInfo = convertView.findViewById(R.id.tv_sale_info);
            locatedAddress = convertView.findViewById(R.id.tv_located_address);
            defineDescribe = convertView.findViewById(R.id.tv_define_describe);
            price = convertView.findViewById(R.id.tv_price);
            lowestPrice = convertView.findViewById(R.id.tv_lowest);
        }
    }

}
