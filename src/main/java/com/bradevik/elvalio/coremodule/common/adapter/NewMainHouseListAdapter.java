/*
 * Shows house entries in a list; each row has a main image, an optional photo caption, title,
 * rent, description, an address line and a row of tags. Items are held as a list of unknown
 * element type and cast to NewHouseRes in getView. createLabelView builds tag views on each bind,
 * and fillLabels adds them until their measured widths reach a budget of screen width minus 140
 * dp. Each row holder is a SensorClickViewHolder built with the sensorsData given to the
 * constructor.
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

public class NewMainHouseListAdapter extends BaseAdapter {

    public Context context;
    /**
     * Read only when a row is inflated, so replacing it later affects only rows inflated after
     * that.
     */
    public JSONObject sensorsData;
    /**
     * The wildcard lets the constructor take any list, while setItems accepts only NewHouseRes
     * lists.
     */
    public List<?> items;

    public NewMainHouseListAdapter(Context context, List<?> items, JSONObject sensorsData) {
        this.context = context;
        this.items = items;
        this.sensorsData = sensorsData;
    }

    public void setItems(List<NewHouseRes> items){
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return Util.isListNotEmpty(items) ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        // A row is inflated only without a recycled view; its holder receives sensorsData and is
        // stored in the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_horizontal_two_level_house_list, viewGroup, false);
            viewHolder = new ViewHolder(view,sensorsData);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // getView is called only for positions below getCount, which is zero for a null or empty
        // list, so this mirrors that guard.
        if(Util.isListNotEmpty(items)){

            NewHouseRes houseRes = (NewHouseRes) items.get(i);

            // Passes the error and loading images for the main photo.
            GlideUtil.loadImageIfValid(context, houseRes.getHouse_main_image(), ViewHolder.getHouseImage(viewHolder), R.mipmap.ic_load_error, R.mipmap.ic_loading);

            // The caption view is hidden when there is no caption text and shown again when a
            // recycled row gets some.
            if(Util.isNotEmpty(houseRes.getHouse_image_desc())){
                ViewHolder.getPhotoDesc(viewHolder).setVisibility(View.VISIBLE);
                ViewHolder.getPhotoDesc(viewHolder).setText(houseRes.getHouse_image_desc());
            }else {
                ViewHolder.getPhotoDesc(viewHolder).setVisibility(View.GONE);
            }

            ViewHolder.getTitle(viewHolder).setText(houseRes.getHouse_title());
            ViewHolder.getPrice(viewHolder).setText(houseRes.getMonth_rent());
            ViewHolder.getDesc(viewHolder).setText(houseRes.getHouse_desc());
            ViewHolder.getSubway(viewHolder).setText(houseRes.getHouse_address_desc());
            fillLabels(houseRes,ViewHolder.getLabels(viewHolder));

        }

        return view;
    }

    /**
     * Clears the layout first, because recycled rows still hold the previous item's tags. Each tag
     * with text adds its measured width plus 5 dp to a running total. The first tag that would
     * bring the total to or past the budget ends the loop, so later tags are dropped even if they
     * are narrower. Example: with a 940 px budget and tags of 400 and 500 px plus a 15 px margin
     * each, totals are 415 and 930, and both fit. A third 50 px tag makes 995 and stops the loop.
     */
    public final void fillLabels(NewHouseRes houseRes,LinearLayout labelsLayout){
        labelsLayout.removeAllViews();
        if(Util.isListNotEmpty(houseRes.getHouse_tags())){

            int maxTotalWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(140);
            int totalLabelWidth = 0;

            for(NewHouseRes.Label label : houseRes.getHouse_tags()){

                // Tags with empty text are skipped even when they have an image URL, so
                // createLabelView only ever receives tags with text.
                if(Util.isNotEmpty(label.getText())){

                    View labelView = createLabelView(label);

                    // The added 5 dp matches the right margin that createLabelView sets on every
                    // tag view.
                    totalLabelWidth += (MeasureSpecUtil.measureWidth(labelView) + Util.dp2px(context,5));
                    if(totalLabelWidth < maxTotalWidth ){
                        labelsLayout.addView(labelView);
                    }else {
                        break;
                    }


                }

            }

        }
    }

    /**
     * A non-empty image URL produces an image tag whose bitmap is scaled to fit a 15 dp height.
     * Otherwise a centered text tag of size 11 is built, using server colors when they are given
     * and the default background and grey text when they are not.
     */
    public final View createLabelView(NewHouseRes.Label label){


        boolean isImageLabel = Util.isNotEmpty(label.getImg_url());

        if(isImageLabel){

             ImageView imageView = new ImageView(context);

            GlideUtil.loadBitmapScaledToFitHeight(context,label.getImg_url(),imageView,Util.dp2px(context,15));

            // -2 is WRAP_CONTENT for both width and height.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2,-2);
            lp.rightMargin = Util.dp2px(context,5);

            imageView.setLayoutParams(lp);
            return imageView;
        }else{
            BltTextView textView = new BltTextView(context);
            textView.setText(label.getText());
            if(Util.isNotEmpty(label.getBg_color())){
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for a string it cannot parse.
                textView.setSolidColor(Color.parseColor(label.getBg_color()));
                textView.setRadius(Util.dp2px(context,2));
            }else {
                textView.setBackgroundResource(R.drawable.bg_house_list_label);
            }

            if(Util.isNotEmpty(label.getText_color())){
                textView.setTextColor(Color.parseColor(label.getText_color()));
            }else {
                textView.setTextColor(context.getResources().getColor(R.color.color_7F8C9C));
            }

            textView.setTextSize(11);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(Util.dp2px(context,3),Util.dp2px(context,1),Util.dp2px(context,3),Util.dp2px(context,1));

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2,-2);
            lp.rightMargin = Util.dp2px(context,5);
            lp.gravity = Gravity.CENTER;

            textView.setLayoutParams(lp);
            return textView;
        }
    }

    /**
     * Holds one row's views, found by id when the row is inflated. The static getters return each
     * field from a given holder.
     */
    public static class ViewHolder extends SensorClickViewHolder{

        public SWImageView houseImage;
        public TextView photoDesc;
        public TextView titleView;
        public TextView priceView;
        public TextView descView;
        public TextView subwayView;
        public LinearLayout labelsLayout;

        public ViewHolder(View view,JSONObject sensorsData) {
            super(view,sensorsData);
            houseImage = view.findViewById(R.id.iv_house_image);
            photoDesc = view.findViewById(R.id.tv_photo_desc);
            titleView = view.findViewById(R.id.tv_title);
            priceView = view.findViewById(R.id.tv_house_price);
            descView = view.findViewById(R.id.tv_house_desc);
            subwayView = view.findViewById(R.id.tv_subway_desc);
            labelsLayout = view.findViewById(R.id.ll_house_labels);
        }

        public static TextView getPhotoDesc(ViewHolder holder){
            return holder.photoDesc;
        }

        public static SWImageView getHouseImage(ViewHolder holder){
            return holder.houseImage;
        }

        public static TextView getTitle(ViewHolder holder){
            return holder.titleView;
        }

        public static TextView getPrice(ViewHolder holder){
            return holder.priceView;
        }

        public static TextView getDesc(ViewHolder holder){
            return holder.descView;
        }

        public static TextView getSubway(ViewHolder holder){
            return holder.subwayView;
        }

        public static LinearLayout getLabels(ViewHolder holder){
            return holder.labelsLayout;
        }

    }
}
