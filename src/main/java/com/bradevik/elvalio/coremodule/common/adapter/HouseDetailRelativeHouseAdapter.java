/*
 * Lists related houses in an AdapterView. Each row shows an image, title, monthly rent, a combined
 * area and description line, and a width-limited row of labels. getView inflates
 * item_horizontal_three_level_house_list only when there is no view to reuse and caches a
 * ViewHolder built with the analytics properties given to the constructor. Rows are filled from
 * NewHouseRes items, with labels built by fillLabels and createLabelView. setHouses replaces the
 * list and refreshes the view.
 */
package com.bradevik.elvalio.coremodule.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.MeasureSpecUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.SWImageView;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorClickViewHolder;

import java.util.List;

import org.json.JSONObject;

public class HouseDetailRelativeHouseAdapter extends BaseAdapter {
    public Context context;
    /**
     * The elements must be NewHouseRes, because getView casts each one to that type.
     */
    public List<?> houses;
    public JSONObject sensorsProps;

    public HouseDetailRelativeHouseAdapter(Context ctx, List<?> houses, JSONObject sensorsProps) {
        context = ctx;
        this.houses = houses;
        this.sensorsProps = sensorsProps;
    }

    public void setHouses(List<NewHouseRes> houses) {
        this.houses = houses;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or empty list counts as zero rows.
        return Util.isListNotEmpty(houses) ? houses.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return houses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_horizontal_three_level_house_list, parent, false);
            viewHolder = new ViewHolder(convertView, sensorsProps);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The guard protects the get call when the list is null or empty.
        if (Util.isListNotEmpty(houses)) {
            NewHouseRes item = (NewHouseRes) houses.get(position);

            GlideUtil.loadImageIfValid(context,
                    item.getHouse_main_image(),
                    ViewHolder.getHouseImage(viewHolder),
                    R.mipmap.ic_load_error,
                    R.mipmap.ic_loading);

            ViewHolder.getTitleText(viewHolder).setText(item.getHouse_title());
            ViewHolder.getPriceText(viewHolder).setText(item.getMonth_rent());

            // When both parts are present they are joined with " | ", as in "30m2 | south".
            // Otherwise whichever part exists is shown, with null treated as empty: area "30m2"
            // and a null description give "30m2".
            if (Util.isNotEmpty(item.getHouse_area_desc()) && Util.isNotEmpty(item.getHouse_desc())) {
                ViewHolder.getDescText(viewHolder).setText(String.format("%s | %s", item.getHouse_area_desc(), item.getHouse_desc()));
            } else {
                ViewHolder.getDescText(viewHolder).setText((item.getHouse_area_desc() == null ? "" : item.getHouse_area_desc()) + (item.getHouse_desc() == null ? "" : item.getHouse_desc()));
            }

            fillLabels(item, ViewHolder.getLabelsLayout(viewHolder));
        }
        return convertView;

    }

    /**
     * Labels with text are measured and added while the running total of width plus 5dp stays
     * under the screen width minus 145dp. The label that reaches the limit and every later one are
     * dropped. The layout is never hidden here; when there are no tags it is only emptied.
     */
    public final void fillLabels(NewHouseRes item, LinearLayout labelsLayout) {

        if (Util.isListNotEmpty(item.getHouse_tags())) {
            labelsLayout.removeAllViews();
            int lineWidth = 0;
            int maxWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(145);
            for (NewHouseRes.Label label : item.getHouse_tags()) {
                if (Util.isNotEmpty(label.getText())) {
                    View labelView = createLabelView(label);
                    lineWidth += MeasureSpecUtil.getMeasuredWidth(labelView) + Util.dip2px(context, 5);
                    if (lineWidth >= maxWidth) {
                        break;
                    }
                    labelsLayout.addView(labelView);
                }
            }
        } else {
            // 复用的视图不保留上一项的标签
            labelsLayout.removeAllViews();
        }
    }

    /**
     * Builds an image label when img_url is set. Otherwise it builds a text label whose background
     * is either the parsed bg_color with 2dp corners or the default label drawable.
     * Color.parseColor throws on malformed strings. The 5dp right margin matches the gap that
     * fillLabels counts.
     */
    public final View createLabelView(NewHouseRes.Label label) {
        if (Util.isNotEmpty(label.getImg_url())) {
            ImageView imageView = new ImageView(context);
            GlideUtil.loadBitmapScaledToFitHeight(context, label.getImg_url(), imageView, Util.dip2px(context, 15));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = Util.dip2px(context, 5);
            imageView.setLayoutParams(lp);
            return imageView;
        } else {
            BltTextView textView = new BltTextView(context);
            textView.setText(label.getText());
            if (Util.isNotEmpty(label.getBg_color())) {
                textView.setSolidColor(Color.parseColor(label.getBg_color()));
                textView.setRadius(Util.dip2px(context, 2));
            } else {
                textView.setBackgroundResource(R.drawable.bg_house_list_label);
            }

            if (Util.isNotEmpty(label.getText_color())) {
                textView.setTextColor(Color.parseColor(label.getText_color()));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.color_7F8C9C));
            }

            textView.setTextSize(11);

            textView.setGravity(Gravity.CENTER);
            textView.setPadding(Util.dip2px(context, 3), Util.dip2px(context, 1), Util.dip2px(context, 3), Util.dip2px(context, 1));

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = Util.dip2px(context, 5);
            lp.gravity = Gravity.CENTER;
            textView.setLayoutParams(lp);
            return textView;
        }
    }

    /**
     * Passes the item view and analytics properties to SensorClickViewHolder, then caches the
     * row's child views. The static getters return these fields.
     */
    public static class ViewHolder extends SensorClickViewHolder {
        public SWImageView houseImage;
        public TextView titleText;
        public TextView priceText;
        public TextView descText;
        public LinearLayout labelsLayout;

        public ViewHolder(View itemView, JSONObject sensorsProps) {
            super(itemView, sensorsProps);
            houseImage = itemView.findViewById(R.id.iv_house_image);
            titleText = itemView.findViewById(R.id.tv_title);
            priceText = itemView.findViewById(R.id.tv_house_price);
            descText = itemView.findViewById(R.id.tv_house_desc);
            labelsLayout = itemView.findViewById(R.id.ll_house_labels);
        }

        public static SWImageView getHouseImage(ViewHolder viewHolder) {
            return viewHolder.houseImage;
        }

        public static TextView getTitleText(ViewHolder viewHolder) {
            return viewHolder.titleText;
        }

        public static TextView getPriceText(ViewHolder viewHolder) {
            return viewHolder.priceText;
        }

        public static TextView getDescText(ViewHolder viewHolder) {
            return viewHolder.descText;
        }

        public static LinearLayout getLabelsLayout(ViewHolder viewHolder) {
            return viewHolder.labelsLayout;
        }
    }
}
