/*
 * Fills a list of house cards from NewHouseRes entries: a main image, an optional photo caption,
 * title, monthly rent, description, address line and a row of tags. getView reuses the ViewHolder
 * kept in the row tag and binds the fields. fillHouseTags then rebuilds the tag row from views
 * made by createTagView, adding tags only while their measured widths fit a budget derived from
 * the screen width. The sensorsData object given to the constructor goes to each ViewHolder when
 * its row is inflated, through the SensorClickViewHolder base.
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

public class PushNewMainHouseListAdapter extends BaseAdapter {
    public Context context;
    /**
     * Typed as List<?>, but getView casts each entry to NewHouseRes, so the list must hold only
     * that type; setHouses accepts only List<NewHouseRes>.
     */
    public List<?> houses;
    /**
     * Read only when a row is first inflated; replacing this field later does not reach
     * ViewHolders already created.
     */
    public JSONObject sensorsData;
    public PushNewMainHouseListAdapter(Context context, List<?> houses, JSONObject sensorsData) {
        this.context = context;
        this.houses = houses;
        this.sensorsData = sensorsData;
    }

    public void setHouses(List<NewHouseRes> houses) {
        this.houses = houses;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_push_horizontal_two_level_house_list, parent, false);
            viewHolder = new ViewHolder(convertView, sensorsData);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // With a null or empty list, getCount is zero and no row is requested; in that case this
        // guard leaves the row untouched.
        if (Util.isNotEmptyList(houses)) {
            NewHouseRes house = (NewHouseRes) houses.get(position);
            GlideUtil.loadImageIfValid(context, house.getHouse_main_image(), ViewHolder.getHouseImage(viewHolder), R.mipmap.ic_load_error, R.mipmap.ic_loading);
            // An empty caption is hidden rather than cleared, so a recycled card never shows the
            // previous house's caption.
            if (Util.isNotEmpty(house.getHouse_image_desc())) {
                ViewHolder.getPhotoDesc(viewHolder).setVisibility(View.VISIBLE);
                ViewHolder.getPhotoDesc(viewHolder).setText(house.getHouse_image_desc());
            } else {
                ViewHolder.getPhotoDesc(viewHolder).setVisibility(View.GONE);
            }
            ViewHolder.getTitle(viewHolder).setText(house.getHouse_title());
            ViewHolder.getPrice(viewHolder).setText(house.getMonth_rent());
            ViewHolder.getHouseDesc(viewHolder).setText(house.getHouse_desc());
            ViewHolder.getSubwayDesc(viewHolder).setText(house.getHouse_address_desc());
            // fillHouseTags clears this row's layout first, so tags from the house the row showed
            // before never remain.
            fillHouseTags(house, ViewHolder.getLabelsLayout(viewHolder));
        }
        return convertView;
    }

    /**
     * Adds tag views left to right until their running width would reach the budget of screen
     * width minus 140dp. The tag that reaches the budget and all tags after it are dropped, with
     * no partial fit. Each tag costs its measured width plus 5dp for its right margin. For
     * example, with a 660px budget and tags measuring 200px plus a 15px margin, three tags total
     * 645px and are added, while the fourth brings the sum to 860px and ends the loop.
     */
    public final void fillHouseTags(NewHouseRes houseRes,LinearLayout labelsLayout) {
        // Clears the tags this recycled row showed for its earlier house.
        labelsLayout.removeAllViews();
        if (Util.isNotEmptyList(houseRes.getHouse_tags())) {
            int screenWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(140);
            int totalWidth = 0;
            for (NewHouseRes.Label label : houseRes.getHouse_tags()) {
                // A label with empty text is skipped entirely, even when it carries an image URL
                // that createTagView would render.
                if (Util.isNotEmpty(label.getText())) {
                    View labelView = createTagView(label);
                    // The view is measured before it is attached to the layout; the added 5dp
                    // matches the rightMargin that createTagView sets.
                    totalWidth += (MeasureSpecUtil.getMeasuredWidth(labelView) + Util.dpToPx(context, 5));
                    if (totalWidth >= screenWidth) {
                        break;
                    }
                    labelsLayout.addView(labelView);
                }
            }

        }

    }

    /**
     * Builds one tag. A label with an image URL becomes an ImageView loaded through GlideUtil at a
     * 15dp target height. Any other label becomes a BltTextView with centered text and 3dp by 1dp
     * padding. Both get WRAP_CONTENT params with a 5dp right margin, which fillHouseTags adds to
     * the measured width.
     */
    public final View createTagView(NewHouseRes.Label label) {
        if (Util.isNotEmpty(label.getImg_url())) {
            ImageView labelImageView = new ImageView(context);
            GlideUtil.loadBitmapScaledToFitHeight(context, label.getImg_url(), labelImageView, Util.dpToPx(context, 15));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = Util.dpToPx(context, 5);
            labelImageView.setLayoutParams(params);
            return labelImageView;
        } else {
            BltTextView labelView = new BltTextView(context);
            labelView.setText(label.getText());
            // A given bg_color becomes a solid fill with 2dp corners; without one, the text uses
            // the bg_house_list_label drawable. Color.parseColor throws IllegalArgumentException
            // for a string it cannot parse.
            if (Util.isNotEmpty(label.getBg_color())) {
                labelView.setSolidColor(Color.parseColor(label.getBg_color()));
                labelView.setRadius(Util.dpToPx(context, 2));
            } else {
                labelView.setBackgroundResource(R.drawable.bg_house_list_label);
            }
            if (Util.isNotEmpty(label.getText_color())) {
                labelView.setTextColor(Color.parseColor(label.getText_color()));
            } else {
                labelView.setTextColor(context.getResources().getColor(R.color.color_7F8C9C));
            }
            // The single-argument setTextSize is in sp, so the 11 scales with the user's font size
            // setting.
            labelView.setTextSize(11);
            labelView.setGravity(Gravity.CENTER);
            labelView.setPadding(Util.dpToPx(context, 3), Util.dpToPx(context, 1), Util.dpToPx(context, 3), Util.dpToPx(context, 1));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = Util.dpToPx(context, 5);
            params.gravity = Gravity.CENTER;
            labelView.setLayoutParams(params);
            return labelView;
        }

    }

    @Override
    public int getCount() {
        // Zero for a null or empty list, so getView never runs in that case.
        return Util.isNotEmptyList(houses)?houses.size():0;
    }

    @Override
    public Object getItem(int position) {
        return houses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Extends SensorClickViewHolder, which receives the row view and sensorsData. The static
     * getters below return the matching fields of the holder passed in, and getView reaches every
     * child view through them.
     */
    public static class ViewHolder extends SensorClickViewHolder {
        public SWImageView houseImage;
        public TextView photoDesc;
        public TextView title;
        public TextView price;
        public TextView houseDesc;
        public TextView subwayDesc;
        public LinearLayout labelsLayout;
        public ViewHolder(View view,JSONObject sensorsData) {
            super(view, sensorsData);
            houseImage = view.findViewById(R.id.iv_house_image);
            photoDesc = view.findViewById(R.id.tv_photo_desc);
            title = view.findViewById(R.id.tv_title);
            price = view.findViewById(R.id.tv_house_price);
            houseDesc = view.findViewById(R.id.tv_house_desc);
            subwayDesc = view.findViewById(R.id.tv_subway_desc);
            labelsLayout = view.findViewById(R.id.ll_house_labels);
        }
        public static SWImageView getHouseImage(ViewHolder holder) {
            return holder.houseImage;
        }

        public static TextView getPhotoDesc(ViewHolder holder) {
            return holder.photoDesc;
        }

        public static TextView getTitle(ViewHolder holder) {
            return holder.title;
        }

        public static TextView getPrice(ViewHolder holder) {
            return holder.price;
        }

        public static TextView getHouseDesc(ViewHolder holder) {
            return holder.houseDesc;
        }

        public static TextView getSubwayDesc(ViewHolder holder) {
            return holder.subwayDesc;
        }

        public static LinearLayout getLabelsLayout(ViewHolder holder) {
            return holder.labelsLayout;
        }
    }
}
