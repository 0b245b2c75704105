/*
 * Supplies rows to a BaseAdapter-backed list of houses built from two lists: the search results
 * first, then the recommended houses. getCount adds the two sizes together, and getItemViewType
 * tells which list a position falls in. getItemId turns a position into an index within that list,
 * and getView uses that index to pick the house. Both kinds of row share one layout and one
 * ViewHolder, which is kept in the row's tag. The first recommended row also gets a header that
 * shows recommendTitle. addHouseLabels and createLabelView build the tag chips for each row,
 * fitting as many as the row width allows. setHouses swaps both lists and refreshes the view.
 */
package com.bradevik.elvalio.housemodule.housemap.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.MeasureSpecUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.SWImageView;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;

import java.util.List;

import org.json.JSONObject;

public class HouseMapSearchAdapter extends BaseAdapter {

    /**
     * VIEW_TYPE_LIST marks rows taken from houses and VIEW_TYPE_NORMAL marks rows taken from
     * recommendHouses. Both inflate the same layout.
     */
    public static final int VIEW_TYPE_LIST = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    public Activity activity;
    public List<NewHouseRes> houses;
    /**
     * These rows follow the search results. The first of them carries the recommendation header.
     */
    public List<NewHouseRes> recommendHouses;
    /**
     * The header text for the first recommended row. When it is empty, the header keeps the text
     * from its own layout.
     */
    public String recommendTitle;
    /**
     * Passed to each new ViewHolder, which hands it to
     * SensorsAnalysisUtil.setViewPropertiesRecursive for the row's views.
     */
    public JSONObject sensorsData;

    public HouseMapSearchAdapter(
            Activity activity,
            List<NewHouseRes> houses,
            List<NewHouseRes> recommendHouses,
            String recommendTitle,
            JSONObject sensorsData
    ) {
        this.activity = activity;
        this.houses = houses;
        this.recommendHouses = recommendHouses;
        this.recommendTitle = recommendTitle;
        this.sensorsData = sensorsData;
    }

    /**
     * Stored in a row's tag, so a recycled convertView can skip the findViewById lookups. The
     * static getters read its fields.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public SWImageView image;
        public TextView title;
        public TextView price;
        public TextView desc;
        public TextView subwayDesc;
        public LinearLayout topContainer;
        public LinearLayout labels;

        public static SWImageView getImage(ViewHolder holder) {
            return holder.image;
        }

        public static TextView getTitle(ViewHolder holder) {
            return holder.title;
        }

        public static TextView getPrice(ViewHolder holder) {
            return holder.price;
        }

        public static TextView getDesc(ViewHolder holder) {
            return holder.desc;
        }

        public static TextView getSubwayDesc(ViewHolder holder) {
            return holder.subwayDesc;
        }

        public static LinearLayout getLabels(ViewHolder holder) {
            return holder.labels;
        }

        public static LinearLayout getTopContainer(ViewHolder holder) {
            return holder.topContainer;
        }

        /**
         * Tags the row views with sensorsData before looking up the child views. This runs once
         * for each inflated row, not on every rebind.
         */
        public ViewHolder(View itemView, JSONObject sensorsData) {
            super(itemView);
            SensorsAnalysisUtil.setViewPropertiesRecursive(itemView, sensorsData);
            image = itemView.findViewById(com.bradevik.elvalio.housemodule.R.id.iv_house_image);
            title = itemView.findViewById(com.bradevik.elvalio.housemodule.R.id.tv_title);
            price = itemView.findViewById(com.bradevik.elvalio.housemodule.R.id.tv_house_price);
            desc = itemView.findViewById(com.bradevik.elvalio.housemodule.R.id.tv_house_desc);
            subwayDesc = itemView.findViewById(com.bradevik.elvalio.housemodule.R.id.tv_subway_desc);
            labels = itemView.findViewById(com.bradevik.elvalio.housemodule.R.id.ll_house_labels);
            topContainer = itemView.findViewById(com.bradevik.elvalio.housemodule.R.id.ll_item_top_container);
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero. For example, 3 results and null recommendations give a count
        // of 3.
        return (houses == null ? 0 : houses.size()) + (recommendHouses == null ? 0 : recommendHouses.size());
    }

    @Override
    public Object getItem(int position) {
        // When Util.isNotEmptyList(houses) does not hold, positions map straight onto recommendHouses.
        if (Util.isNotEmptyList(houses)) {
            // With 3 houses, positions 0 to 2 return houses 0 to 2, and position 4 returns
            // recommendHouses index 1.
            if (position < houses.size()) {
                return houses.get(position);
            } else {
                return recommendHouses.get(position - houses.size());
            }
        } else {
            return recommendHouses.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        if (Util.isNotEmptyList(houses)) {
            // Returns the index inside whichever list the position falls in. With 3 houses,
            // position 4 gives 1, the same value as position 1. getView uses this value as the
            // list index.
            return position < houses.size() ? position : position - houses.size();
        } else {
            return position;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // When houses is null or empty, every position is VIEW_TYPE_NORMAL, which matches the
        // fallback in getItem.
        if (Util.isNotEmptyList(houses) && position < houses.size()) {
            return VIEW_TYPE_LIST;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_LIST || viewType == VIEW_TYPE_NORMAL) {
            ViewHolder holder;
            // The first use of a row inflates the layout and stores the holder in the tag. Later
            // calls read the holder back from the tag, so every convertView passed in must have
            // been made by this adapter.
            if (convertView == null) {
                View view = LayoutInflater.from(activity)
                        .inflate(com.bradevik.elvalio.housemodule.R.layout.item_house_map_search, parent, false);
                holder = new ViewHolder(view, sensorsData);
                convertView = view;
                convertView.setTag(holder);
            } else {
                holder = ((ViewHolder) convertView.getTag());
            }

            // This is an index within the list that viewType picks. With 3 houses, position 3
            // gives realPos 0 in recommendHouses.
            int realPos = (int) getItemId(position);
            final NewHouseRes houseRes = (viewType == VIEW_TYPE_NORMAL ? recommendHouses : houses).get(realPos);
            // Cleared on every bind, because a recycled row may still carry the header from an
            // earlier first recommended row.
            ViewHolder.getTopContainer(holder).removeAllViews();
            // Only the first recommended house gets the header, so it appears once, between the
            // two groups.
            if (viewType == VIEW_TYPE_NORMAL && realPos == 0) {
                View recTipView = LayoutInflater.from(activity)
                        .inflate(com.bradevik.elvalio.housemodule.R.layout.item_rec_tip, null);
                TextView tvRecTitle = recTipView.findViewById(com.bradevik.elvalio.housemodule.R.id.tv_rec_title);
                tvRecTitle.setClickable(true);
                tvRecTitle.setFocusable(true);
                if (!TextUtils.isEmpty(recommendTitle)) {
                    tvRecTitle.setText(recommendTitle);
                }
                ViewHolder.getTopContainer(holder).addView(recTipView);
            }
            // The loading and error mipmaps are passed along with the house's main image.
            GlideUtil.loadImageIfValid(activity, houseRes.getHouse_main_image(),
                    ViewHolder.getImage(holder),
                    com.bradevik.elvalio.housemodule.R.mipmap.ic_load_error,
                    com.bradevik.elvalio.housemodule.R.mipmap.ic_loading);
            ViewHolder.getTitle(holder).setText(houseRes.getHouse_title());
            ViewHolder.getPrice(holder).setText(houseRes.getMonth_rent());
            ViewHolder.getDesc(holder).setText(houseRes.getHouse_desc());
            ViewHolder.getSubwayDesc(holder).setText(houseRes.getHouse_address_desc());
            addHouseLabels(houseRes, ViewHolder.getLabels(holder));
        }
        return convertView;
    }

    /**
     * Rebuilds the label row from scratch, because a recycled row still holds its old labels.
     * Labels whose text fails Util.isNotEmpty are skipped, and that includes image labels.
     */
    public final void addHouseLabels(NewHouseRes houseRes, LinearLayout labels) {
        labels.removeAllViews();
        if (Util.isNotEmptyList(houseRes.getHouse_tags())) {
            // labels that no longer fit in the row are left out
            int max = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dp2px(140f);
            int w = 0;
            for (NewHouseRes.Label label : houseRes.getHouse_tags()) {
                if (Util.isNotEmpty(label.getText())) {
                    View labelView = createLabelView(label);
                    // Each label adds its measured width plus a 5 dp gap, matching the right
                    // margin set in createLabelView. The label is measured before it is added, so
                    // the width check comes first.
                    w += MeasureSpecUtil.measureWidth(labelView) + Util.dip2px(activity, 5f);
                    // The label that reaches or crosses the limit is dropped, and no later label
                    // is tried, even a narrower one. For example, with max 660, a running sum of
                    // 600 plus a 70-wide label gives 670, so that label and every label after it
                    // are left out.
                    if (w >= max) {
                        break;
                    }
                    labels.addView(labelView);
                }
            }
        }
    }

    /**
     * A label whose image URL passes Util.isNotEmpty becomes an image; any other label becomes a styled
     * text label. Color strings must be accepted by Color.parseColor, such as "#RRGGBB", or it
     * throws IllegalArgumentException.
     */
    public final View createLabelView(NewHouseRes.Label label) {
        // Image labels are scaled to 15 dp high and get the same 5 dp right margin as text labels.
        if (Util.isNotEmpty(label.getImg_url())) {
            ImageView iv = new ImageView(activity);
            GlideUtil.loadBitmapScaledToFitHeight(activity, label.getImg_url(), iv, Util.dip2px(activity, 15f));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = Util.dip2px(activity, 5f);
            iv.setLayoutParams(lp);
            return iv;
        } else {
            BltTextView labelView = new BltTextView(activity);
            labelView.setText(label.getText());
            // A custom background color gets a 2 dp corner radius. Without one, the drawable
            // resource supplies the look.
            if (Util.isNotEmpty(label.getBg_color())) {
                labelView.setSolidColor(Color.parseColor(label.getBg_color()));
                labelView.setRadius(Util.dip2px(activity, 2.0f));
            } else {
                labelView.setBackgroundResource(R.drawable.bg_house_list_label);
            }
            if (Util.isNotEmpty(label.getText_color())) {
                labelView.setTextColor(Color.parseColor(label.getText_color()));
            } else {
                labelView.setTextColor(activity.getResources().getColor(R.color.color_7F8C9C));
            }
            // Fixed text size, centering and small padding give every text chip the same shape
            // whatever colors it has.
            labelView.setTextSize(11f);
            labelView.setGravity(Gravity.CENTER);
            labelView.setPadding(Util.dip2px(activity, 3f), Util.dip2px(activity, 1f), Util.dip2px(activity, 3f), Util.dip2px(activity, 1f));

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = Util.dip2px(activity, 5f);
            lp.gravity = Gravity.CENTER;
            labelView.setLayoutParams(lp);

            return labelView;
        }
    }

    /**
     * Replaces both lists together and refreshes the view. The header title is not changed here;
     * use setRecommendTitle for that.
     */
    public void setHouses(List<NewHouseRes> resHouses, List<NewHouseRes> recommendHouses) {
        this.houses = resHouses;
        this.recommendHouses = recommendHouses;
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so the new title shows only once the first recommended
     * row is rebound, for example after setHouses.
     */
    public void setRecommendTitle(String recommendTitle) {
        this.recommendTitle = recommendTitle;
    }
}
