/*
 * A ListView adapter that shows house search suggestions in one of three modes picked by `type`:
 * live search results, hot searches or search history. Rows from `filters` come first, then
 * `nearbyFilters`, and getCount, getItem and getView all use this same indexing. getView reuses
 * row views through the ViewHolder tag. In search mode it hands each row to bindRecommend, which
 * marks the first match of `keyword` in red. updateData swaps both lists and redraws; setKeyword
 * does not redraw.
 */
package com.bradevik.elvalio.housemodule.houselist.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.HouseFilter;
import com.bradevik.elvalio.coremodule.common.bean.HouseRecommend;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorClickViewHolder;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.util.HistorySearchUtil;

import java.util.List;

import org.json.JSONObject;

public class HouseSearchAdapter extends BaseAdapter {
    /**
     * getView compares `type` with these constants; any other value, null included, takes the
     * history branch.
     */
    public static final String TYPE_SEARCH = "search";
    public static final String TYPE_HOT = "hot";
    public static final String TYPE_HISTORY = "history";

    /**
     * Primary rows, always placed before the nearby rows; getCount calls size() on it directly.
     */
    public List<HouseFilter> filters;
    /**
     * Optional rows appended after `filters`. When this is null or empty, getCount adds nothing
     * for it. getView reads it only in search mode.
     */
    public List<HouseFilter> nearbyFilters;
    public Context mContext;
    public String keyword;
    public String type;
    /**
     * Handed to each ViewHolder when a new row view is inflated.
     */
    public JSONObject sensorsData;

    public HouseSearchAdapter(Context context, List<HouseFilter> filters, String keyword, String type, JSONObject sensorsData) {
        this.filters = filters;
        this.mContext = context;
        this.keyword = keyword;
        this.type = type;
        this.sensorsData = sensorsData;
    }

    /**
     * Used for search mode, where nearby results follow the main results.
     */
    public HouseSearchAdapter(Context context, List<HouseFilter> filters, List<HouseFilter> nearbyFilters, String keyword, String type, JSONObject sensorsData) {
        this(context, filters, keyword, type, sensorsData);
        this.nearbyFilters = nearbyFilters;
    }

    /**
     * Calls no notifyDataSetChanged, so the new highlight appears only when rows are bound again,
     * for example after updateData.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Both lists are replaced together so the count and the position mapping stay consistent
     * before the redraw.
     */
    public void updateData(List<HouseFilter> filters, List<HouseFilter> nearbyFilters) {
        this.filters = filters;
        this.nearbyFilters = nearbyFilters;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {

        // With 5 filters and 3 nearby entries the count is 8; with nearbyFilters null or empty it
        // is 5.
        return filters.size() + (Util.isNotEmptyList(nearbyFilters) ? nearbyFilters.size() : 0);
    }

    @Override
    public Object getItem(int position) {
        // Positions past the end of `filters` map into the nearby list: with 5 filters, position 6
        // returns nearbyFilters.get(1).
        if (position >= filters.size()) {
            return nearbyFilters.get(position - filters.size());
        }
        return filters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and tags a holder only when there is no recycled view, so findViewById runs
        // once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.house_search_list_item, parent, false);
            holder = new ViewHolder(convertView, sensorsData);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (TYPE_SEARCH.equals(type)) {
            HouseRecommend houseRecommend;
            if (position < filters.size()) {
                // A recycled view may still show the nearby header, so primary rows hide it
                // explicitly.
                holder.searchRecText.setVisibility(View.GONE);
                houseRecommend = this.filters.get(position).getHouseRecommend();
                bindRecommend(houseRecommend, holder);
            } else {
                // Items after the search results come from the nearby list; the header shows only on the first one
                position -= filters.size();
                holder.searchRecText.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                // The header text is built from the title of the first primary result. It is set
                // on every nearby row but is visible only on the first one.
                holder.searchRecText.setText(String.format("%s周边小区:", filters.get(0).getHouseRecommend().getTitle()));
                houseRecommend = this.nearbyFilters.get(position).getHouseRecommend();
                bindRecommend(houseRecommend, holder);
            }
        } else if (TYPE_HOT.equals(type)) {
            holder.icon.setVisibility(View.GONE);
            HouseFilter hotHouseFilter = this.filters.get(position);
            if (hotHouseFilter != null) {
                holder.contentText.setText(hotHouseFilter.getHouseRecommend().getTitle());
                holder.typeText.setText(hotHouseFilter.getHouseRecommend().getName());
            }
        } else {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(R.mipmap.icon_time_clock);
            HouseFilter historyHouseFilter = this.filters.get(position);
            // The helper is built per row from the history filter. When it reports any filter, the
            // row shows its summary, or a fixed fallback string if the summary is empty, together
            // with its tags.
            HistorySearchUtil historySearchUtil = new HistorySearchUtil(mContext, historyHouseFilter);
            if (historySearchUtil.hasAnyFilter()) {
                holder.contentText.setText(Util.isNotEmpty(historySearchUtil.getSummaryText()) ? historySearchUtil.getSummaryText() : "全城");
                holder.typeText.setText(historySearchUtil.getTagsText());
            } else if (historyHouseFilter.getHouseRecommend() != null) {
                holder.contentText.setText(historyHouseFilter.getHouseRecommend().getTitle());
                holder.typeText.setText(Util.isNotEmpty(historyHouseFilter.getHouseRecommend().getName()) ? historyHouseFilter.getHouseRecommend().getName() : "");
            } else {
                // No filter and no recommend: fall back to the summary text
                holder.contentText.setText(Util.isNotEmpty(historySearchUtil.getSummaryText()) ? historySearchUtil.getSummaryText() : "全城");
                holder.typeText.setText(historySearchUtil.getTagsText());
            }
        }

        return convertView;
    }

    /**
     * Marks only the first occurrence of `keyword` in red. For example, title "Park View" with
     * keyword "View" gives i=5 and renders "Park " plus a red "View" plus "". Name text gets the
     * same treatment; level "1" to "4" picks the icon.
     */
    public final void bindRecommend(HouseRecommend houseRecommend, ViewHolder holder) {
        if (houseRecommend != null) {
            holder.icon.setVisibility(View.VISIBLE);
            String title = houseRecommend.getTitle();
            if (title.contains(keyword)) {
                int i = title.indexOf(keyword);
                Spanned text = Html.fromHtml(String.format("%s<font color=\"#EE3943\">%s</font>%s", title.substring(0, i), keyword, title.substring(i + keyword.length())));
                holder.contentText.setText(text);
            } else {
                holder.contentText.setText(title);
            }
            // An empty name hides the type line rather than leaving a blank gap.
            if (Util.isNotEmpty(houseRecommend.getName())) {
                holder.typeText.setVisibility(View.VISIBLE);
                if (houseRecommend.getName().contains(keyword)) {
                    int keywordStart = houseRecommend.getName().indexOf(keyword);
                    Spanned text = Html.fromHtml(String.format("%s<font color=\"#EE3943\">%s</font>%s", houseRecommend.getName().substring(0, keywordStart), keyword, houseRecommend.getName().substring(keywordStart + keyword.length())));
                    holder.typeText.setText(text);
                } else {
                    holder.typeText.setText(houseRecommend.getName());
                }
            } else {
                holder.typeText.setVisibility(View.GONE);
            }

            // Setting "" for an empty count clears any text left on a recycled view.
            holder.numberText.setText(Util.isNotEmpty(houseRecommend.getNumFound()) ? houseRecommend.getNumFound() : "");
            // Values other than "1" to "4" leave the icon image unchanged.
            switch (houseRecommend.getLevel()) {
                case "1":
                    holder.icon.setImageResource(R.mipmap.icon_area);
                    break;
                case "2":
                    holder.icon.setImageResource(R.mipmap.icon_business_circle);
                    break;
                case "3":
                    holder.icon.setImageResource(R.mipmap.icon_subdistrict);
                    break;
                case "4":
                    holder.icon.setImageResource(R.mipmap.icon_subway);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Caches the row's child views; the row view and sensorsData are passed up to
     * SensorClickViewHolder.
     */
    public static class ViewHolder extends SensorClickViewHolder {
        public ImageView icon;
        public TextView typeText;
        public TextView numberText;
        public TextView contentText, searchRecText;

        public ViewHolder(View convertView, JSONObject sensorsData) {
            super(convertView, sensorsData);
            searchRecText = (TextView) convertView.findViewById(R.id.tv_search_rec);
            icon = (ImageView) convertView.findViewById(R.id.iv_item_icon);
            contentText = (TextView) convertView.findViewById(R.id.tv_item_content);
            typeText = (TextView) convertView.findViewById(R.id.tv_item_type);
            numberText = (TextView) convertView.findViewById(R.id.tv_house_number);
        }

    }

}
