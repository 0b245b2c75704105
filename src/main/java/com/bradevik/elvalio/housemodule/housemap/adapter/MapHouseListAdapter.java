/*
 * Binds a list of houses to RecyclerView rows, filling one row layout from each NewHouseRes.
 * onCreateViewHolder inflates the layout and tags it with sensorsData through the ViewHolder.
 * onBindViewHolder fills in the image, title, rent, description and address text. addHouseLabels
 * and createLabelView lay out as many tag chips as fit the row width. setList replaces the list
 * and refreshes every row.
 */
package com.bradevik.elvalio.housemodule.housemap.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class MapHouseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflation, image loading, the screen width and resources.
     */
    public Context context;
    /**
     * getItemCount reads the size without a null check, so this list must not be null while the
     * adapter is attached. setList must not be passed null either.
     */
    public List<NewHouseRes> houses;
    public JSONObject sensorsData;

    public MapHouseListAdapter(
            Context context,
            List<NewHouseRes> houses,
            JSONObject sensorsData) {
        this.context = context;
        this.houses = houses;
        this.sensorsData = sensorsData;
    }

    /**
     * Holds the row's child views, found once when the holder is created, so binding does no
     * lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public SWImageView image;
        public TextView title;
        public TextView price;
        public TextView desc;
        public TextView subwayDesc;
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

        /**
         * Tags the row views with sensorsData once, when the holder is created, not on each bind.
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
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one row type, so viewType is not used.
        return new ViewHolder(LayoutInflater.from(context).inflate(
                com.bradevik.elvalio.housemodule.R.layout.item_horizontal_two_level_house_list, parent, false
        ), sensorsData);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // When Util.isNotEmptyList(houses) does not hold, binding is skipped and the recycled row keeps
        // whatever it showed before.
        if (Util.isNotEmptyList(houses)) {
            // The position indexes straight into houses.
            final NewHouseRes houseRes = houses.get(position);
            // Every holder comes from onCreateViewHolder, which always builds this ViewHolder, so
            // the casts match.
            GlideUtil.loadImageIfValid(context, houseRes.getHouse_main_image(),
                    ViewHolder.getImage(((ViewHolder) holder)),
                    com.bradevik.elvalio.housemodule.R.mipmap.ic_load_error,
                    com.bradevik.elvalio.housemodule.R.mipmap.ic_loading);
            ViewHolder.getTitle(((ViewHolder) holder)).setText(houseRes.getHouse_title());
            ViewHolder.getPrice(((ViewHolder) holder)).setText(houseRes.getMonth_rent());
            ViewHolder.getDesc(((ViewHolder) holder)).setText(houseRes.getHouse_desc());
            ViewHolder.getSubwayDesc(((ViewHolder) holder)).setText(houseRes.getHouse_address_desc());
            addHouseLabels(houseRes, ViewHolder.getLabels(((ViewHolder) holder)));
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows, so onBindViewHolder is not called for it.
        return houses.size();
    }

    /**
     * Rebuilds the label row from scratch, because a recycled row still holds its old labels.
     * Labels whose text fails Util.isNotEmpty are skipped, and that includes image labels.
     */
    public final void addHouseLabels(NewHouseRes houseRes, LinearLayout labels) {
        labels.removeAllViews();
        if (Util.isNotEmptyList(houseRes.getHouse_tags())) {
            // labels that no longer fit in the row are left out
            int max = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(140f);
            int w = 0;
            for (NewHouseRes.Label label : houseRes.getHouse_tags()) {
                if (Util.isNotEmpty(label.getText())) {
                    View labelView = createLabelView(label);
                    // Each label adds its measured width plus a 5 dp gap, matching its right
                    // margin. The label is measured before it is added, so it can be dropped if it
                    // does not fit.
                    w += MeasureSpecUtil.measureWidth(labelView) + Util.dip2px(context, 5f);
                    // The label that reaches or crosses the limit is dropped, and the loop stops.
                    // For example, with max 660, a running sum of 600 plus a 70-wide label gives
                    // 670, so that label and every one after it are left out.
                    if (w >= max) {
                        break;
                    }
                    labels.addView(labelView);
                }
            }
        }
    }

    /**
     * A label whose image URL passes Util.isNotEmpty becomes an image; any other label becomes text. Color
     * strings must be accepted by Color.parseColor, such as "#RRGGBB", or it throws
     * IllegalArgumentException.
     */
    public final View createLabelView(NewHouseRes.Label label) {
        // Image labels are scaled to 15 dp high and get the same 5 dp right margin as text labels.
        if (Util.isNotEmpty(label.getImg_url())) {
            ImageView iv = new ImageView(context);
            GlideUtil.loadBitmapScaledToFitHeight(context, label.getImg_url(), iv, Util.dip2px(context, 15.0f));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = Util.dip2px(context, 5f);
            iv.setLayoutParams(lp);
            return iv;
        } else {
            BltTextView labelView = new BltTextView(context);
            labelView.setText(label.getText());
            // A custom background color gets a 2 dp corner radius. Without one, the drawable
            // resource supplies the look.
            if (Util.isNotEmpty(label.getBg_color())) {
                labelView.setSolidColor(Color.parseColor(label.getBg_color()));
                labelView.setRadius(Util.dip2px(context, 2.0f));
            } else {
                labelView.setBackgroundResource(R.drawable.bg_house_list_label);
            }
            if (Util.isNotEmpty(label.getText_color())) {
                labelView.setTextColor(Color.parseColor(label.getText_color()));
            } else {
                labelView.setTextColor(context.getResources().getColor(R.color.color_7F8C9C));
            }
            labelView.setTextSize(11f);
            labelView.setGravity(Gravity.CENTER);
            labelView.setPadding(Util.dip2px(context, 3f), Util.dip2px(context, 1f), Util.dip2px(context, 3f), Util.dip2px(context, 1f));

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = Util.dip2px(context, 5f);
            lp.gravity = Gravity.CENTER;
            labelView.setLayoutParams(lp);

            return labelView;
        }
    }

    /**
     * Swaps in the new list and redraws every row; the count then follows the new list's size.
     */
    public void setList(List<NewHouseRes> resHouses){
        this.houses = resHouses;
        notifyDataSetChanged();
    }
}
