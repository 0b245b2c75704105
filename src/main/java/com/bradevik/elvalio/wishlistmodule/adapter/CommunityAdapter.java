/*
 * Feeds a swipe-menu list with community entries from a list of HouseRes, each row showing an
 * image, a count from house_num, a title, a price range and a one-line summary. getView inflates
 * item_community only when no recycled view is offered and keeps a ViewHolder in the view's tag,
 * so later binds only look it up and overwrite its views. setHouses swaps the whole list and asks
 * the list to redraw.
 */
package com.bradevik.elvalio.wishlistmodule.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.swipemenulistview.BaseSwipListAdapter;
import com.bradevik.elvalio.coremodule.common.bean.HouseRes;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorClickViewHolder;
import com.bradevik.elvalio.wishlistmodule.R;

import java.util.List;

import org.json.JSONObject;

public class CommunityAdapter extends BaseSwipListAdapter {

    public Context context;
    /**
     * Replaced by reference in setHouses; a null list is shown as empty.
     */
    public List<HouseRes> houses;

    public JSONObject sensorsProps;
    public CommunityAdapter(Context context, List<HouseRes> houses, JSONObject sensorsProps) {
        this.context = context;
        this.houses = houses;
        this.sensorsProps = sensorsProps;
    }

    public void setHouses(List<HouseRes> houses) {
        this.houses = houses;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list asks getView for no positions.
        return houses == null ? 0 : houses.size();
    }

    @Override
    public Object getItem(int position) {
        return houses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflating with attachToRoot false takes layout parameters from parent without adding the
        // row to it; the list adds the row itself.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_community, parent,false);
            viewHolder = new ViewHolder(convertView, sensorsProps);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HouseRes houseRes = houses.get(position);

        // A null entry leaves a recycled row showing whatever it last displayed.
        if (null != houseRes) {

            // Both states are set on every bind because rows are reused; only the first row shows
            // the top spacer.
            ViewHolder.getSpaceView(viewHolder).setVisibility(
                    position == 0 ? View.VISIBLE : View.GONE);
            String subImage = houses.get(position).getMain_pic();
            if (Util.isNotEmpty(subImage)) {
                ViewHolder.getHouseImage(viewHolder).setImageURI(Uri.parse(subImage));
            } else {
                // Clearing with null stops a recycled row from keeping the previous community's
                // image.
                ViewHolder.getHouseImage(viewHolder).setImageURI((Uri) null);
            }
            ViewHolder.getRentNumText(viewHolder).setText(context.getString(R.string.house_renting_num, houseRes.getHouse_num()));

            ViewHolder.getTitleText(viewHolder).setText(houseRes.getSubdistrict_name());

            ViewHolder.getPriceText(viewHolder).setText(houseRes.getPrice_range());
            // Joins the non-empty parts with single spaces. Subway "A", area "B" and frame "C"
            // give "A B C"; with no subway it gives "B C", and with no frame "A B " keeps a
            // trailing space.
            String content = Util.isNotEmpty(houseRes.getSubway_desc()) ? houseRes.getSubway_desc() + " " : "";
            content += Util.isNotEmpty(houseRes.getArea_name()) ? houseRes.getArea_name() + " " : "";
            content += Util.isNotEmpty(houseRes.getArea_frame()) ? houseRes.getArea_frame() : "";
            ViewHolder.getContentText(viewHolder).setText(content);
        }
        return convertView;
    }

    /**
     * Holds the row's views, found once at creation; the analytics properties are passed to
     * SensorClickViewHolder.
     */
    public class ViewHolder extends SensorClickViewHolder {

        public View spaceView;
        public SimpleDraweeView houseImage;
        public TextView rentNumText;
        public TextView titleText;
        public TextView priceText;
        public TextView contentText;
        public ViewHolder(View view, JSONObject sensorsProps) {
            super(view, sensorsProps);
            houseImage = view.findViewById(R.id.iv_house);
            rentNumText = view.findViewById(R.id.tv_num_rent);
            titleText = view.findViewById(R.id.tv_title);
            priceText = view.findViewById(R.id.tv_price);
            contentText = view.findViewById(R.id.tv_content);
            spaceView = view.findViewById(R.id.view_space);
        }

        /**
         * Static accessors that return the holder's fields directly for use in getView.
         */
        public static View getSpaceView(ViewHolder viewHolder) {
            return viewHolder.spaceView;
        }

        public static SimpleDraweeView getHouseImage(ViewHolder viewHolder) {
            return viewHolder.houseImage;
        }

        public static TextView getRentNumText(ViewHolder viewHolder) {
            return viewHolder.rentNumText;
        }

        public static TextView getTitleText(ViewHolder viewHolder) {
            return viewHolder.titleText;
        }

        public static TextView getPriceText(ViewHolder viewHolder) {
            return viewHolder.priceText;
        }

        public static TextView getContentText(ViewHolder viewHolder) {
            return viewHolder.contentText;
        }
    }
}
