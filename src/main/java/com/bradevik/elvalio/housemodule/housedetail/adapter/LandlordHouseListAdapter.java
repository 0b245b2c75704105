/*
 * Lists houses in a RecyclerView, each row showing a main image, title, monthly rent, a combined
 * area and description line, and one row of tag labels. Labels are rebuilt on every bind and added
 * only while their running width stays under the screen width minus 145dp. Each label becomes
 * either an image or a styled text view, depending on whether it has an image URL. setList swaps
 * the whole list and redraws every row.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter;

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

import java.util.List;

public class LandlordHouseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Must not be null, because getItemCount and onBindViewHolder both read it directly.
     */
    public List<NewHouseRes> houses;

    public LandlordHouseListAdapter(Context context, List<NewHouseRes> houses) {
        this.context = context;
        this.houses = houses;
    }

    /**
     * Keeps the given list reference rather than a copy, then refreshes every row.
     */
    public void setList(List<NewHouseRes> houses) {
        this.houses = houses;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout and view ids are written with the house module's R in full because the
        // imported R is the core module's, which supplies the label background and default colour.
        View view = LayoutInflater.from(context).inflate(com.bradevik.elvalio.housemodule.R.layout.item_horizontal_three_level_house_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        NewHouseRes house = houses.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        // Passes the house module's load-error and loading mipmaps to the image helper as
        // placeholders.
        GlideUtil.loadImageIfValid(context, house.getHouse_main_image(), viewHolder.houseImage,
                com.bradevik.elvalio.housemodule.R.mipmap.ic_load_error, com.bradevik.elvalio.housemodule.R.mipmap.ic_loading);

        viewHolder.titleView.setText(house.getHouse_title());
        viewHolder.priceView.setText(house.getMonth_rent());
        // Both parts present gives "area | desc". Otherwise the two values are concatenated with
        // no separator, a null part counting as empty.
        if (Util.isNotEmpty(house.getHouse_area_desc()) && Util.isNotEmpty(house.getHouse_desc())) {
            viewHolder.descView.setText(String.format("%s | %s", house.getHouse_area_desc(), house.getHouse_desc()));
        } else {
            // For example, area "45" with a null description gives "45", and both null gives an
            // empty text.
            viewHolder.descView.setText((house.getHouse_area_desc() == null ? "" : house.getHouse_area_desc()) + (house.getHouse_desc() == null ? "" : house.getHouse_desc()));
        }


        // The label row belongs to a recycled view, so addLabels clears it before adding this
        // house's labels.
        addLabels(house, viewHolder.labelsLayout);

    }

    /**
     * Tags are always cleared, then rebuilt when the house has at least one tag.
     */
    public final void addLabels(NewHouseRes item, LinearLayout labelsLayout) {
        labelsLayout.removeAllViews();
        if (Util.isNotEmptyList(item.getHouse_tags())) {
            // labels stay on one line; stop adding once the available width is used up
            int maxWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(145.0F);
            int lineWidth = 0;
            for (NewHouseRes.Label label : item.getHouse_tags()) {
                // A label with empty text is skipped even when it has an image URL, so image
                // labels still need text to appear.
                if (Util.isNotEmpty(label.getText())) {
                    View view = createLabelView(label);
                    // Each label counts its measured width plus 5dp, which matches the right
                    // margin createLabelView sets. On a 1080px screen at density 3, maxWidth is
                    // 1080 - 435 = 645. Three 150px labels take 3 × 165 = 495, a fourth reaches
                    // 660, so only three are shown.
                    lineWidth += MeasureSpecUtil.getMeasuredWidth(view) + Util.dip2px(context, 5.0F);
                    // The loop stops at the first label that does not fit, so a shorter label
                    // later in the list is not tried.
                    if (lineWidth >= maxWidth) {
                        break;
                    }
                    labelsLayout.addView(view);
                }
            }
        }
    }

    /**
     * An image URL takes precedence over text, and such a label is shown only as an image scaled
     * to 15dp tall.
     */
    public final View createLabelView(NewHouseRes.Label label) {
        if (Util.isNotEmpty(label.getImg_url())) {
            ImageView iv = new ImageView(context);
            GlideUtil.loadBitmapScaledToFitHeight(context,
                    label.getImg_url(), iv,
                    Util.dip2px(context, 15.0F));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = Util.dip2px(context, 5.0F);
            iv.setLayoutParams(params);
            return iv;
        }

        BltTextView tv = new BltTextView(context);
        tv.setText(label.getText());

        // Colours given by the label are used when set. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        if (Util.isNotEmpty(label.getBg_color())) {
            tv.setSolidColor(Color.parseColor(label.getBg_color()));
            tv.setRadius(Util.dip2px(context, 2.0F));
        } else {
            // Without a label colour, the default background drawable and default text colour come
            // from the core module's resources.
            tv.setBackgroundResource(R.drawable.bg_house_list_label);
        }
        if (Util.isNotEmpty(label.getText_color())) {
            tv.setTextColor(Color.parseColor(label.getText_color()));
        } else {
            tv.setTextColor(context.getResources().getColor(R.color.color_7F8C9C));
        }
        // The size is in sp, the default unit of setTextSize(float).
        tv.setTextSize(11.0F);
        tv.setGravity(Gravity.CENTER);
        // Padding is 3dp left and right and 1dp top and bottom.
        tv.setPadding(Util.dip2px(context, 3.0F), Util.dip2px(context, 1.0F), Util.dip2px(context, 3.0F), Util.dip2px(context, 1.0F));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = Util.dip2px(context, 5.0F);
        params.gravity = Gravity.CENTER;
        tv.setLayoutParams(params);
        return tv;
    }

    @Override
    public int getItemCount() {
        return houses.size();
    }

    /**
     * Holds the five views of a row, each looked up once when the row is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public SWImageView houseImage;
        public TextView titleView;
        public TextView priceView;
        public TextView descView;
        public LinearLayout labelsLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            houseImage = itemView.findViewById(com.bradevik.elvalio.housemodule.R.id.iv_house_image);
            titleView = itemView.findViewById(com.bradevik.elvalio.housemodule.R.id.tv_title);
            priceView = itemView.findViewById(com.bradevik.elvalio.housemodule.R.id.tv_house_price);
            descView = itemView.findViewById(com.bradevik.elvalio.housemodule.R.id.tv_house_desc);
            labelsLayout = itemView.findViewById(com.bradevik.elvalio.housemodule.R.id.ll_house_labels);
        }
    }
}
