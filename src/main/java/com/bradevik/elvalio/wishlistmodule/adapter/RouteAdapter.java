/*
 * Supplies an ExpandableListView with trip routes as group rows and each route's houses as child
 * rows. Each row's view holder is built once, stored in the view's tag, and rebound with fresh
 * data and positions whenever the row is recycled. Group rows show the agent, the meeting time and
 * a call button that reports the route's mobile number to OnTripDialListener. Child rows show a
 * house card with as many tags as fit the screen width. The last child of a route can show a
 * recommend button that opens TripRecommendHouseActivity with that route's trip_id. The same
 * sensorsData object is handed to every holder created.
 */
package com.bradevik.elvalio.wishlistmodule.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.MeasureSpecUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.SWImageView;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorClickViewHolder;
import com.bradevik.elvalio.wishlistmodule.bean.NewRoute;
import com.bradevik.elvalio.wishlistmodule.interfaces.OnTripDialListener;
import com.bradevik.elvalio.wishlistmodule.ui.TripRecommendHouseActivity;

import java.util.List;

import org.json.JSONObject;

public class RouteAdapter extends BaseExpandableListAdapter {
    /**
     * Holds the caller's list reference rather than a copy, and every adapter method reads it at
     * call time, so it must not be null and its contents must match what the list view was last
     * told about.
     */
    public List<NewRoute> routes;
    public Activity activity;
    public JSONObject sensorsData;
    /**
     * May be null; callMobile checks it before use.
     */
    public OnTripDialListener tripDialListener;

    public RouteAdapter(Activity activity, List<NewRoute> routes, OnTripDialListener tripDialListener, JSONObject sensorsData) {
        this.activity = activity;
        this.routes = routes;
        this.tripDialListener = tripDialListener;
        this.sensorsData = sensorsData;
    }

    @Override
    public int getGroupCount() {
        return routes.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each route's getHouses() must be non-null here; its size fixes the valid childPosition
        // range used by getChild and getChildView.
        return routes.get(groupPosition).getHouses().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return routes.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return routes.get(groupPosition).getHouses().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds returns false: the same id can name a
        // different route after the list changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Passes the group and child positions to getCombinedChildId, whose override below only
        // delegates to the base implementation.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return super.getCombinedChildId(groupId, childId);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        // Only a fresh view gets a new holder, built with the position of its first use; a
        // recycled view brings back a holder from some earlier position, so the position is set
        // again after binding.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(com.bradevik.elvalio.wishlistmodule.R.layout.route_item, parent, false);
            holder = new GroupHolder(convertView, groupPosition, sensorsData);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        // When Util.isNotEmptyList rejects the list, nothing is bound, and a recycled view keeps its previous
        // content.
        if (Util.isNotEmptyList(routes)) {
            bindGroupHolder(holder, routes.get(groupPosition));
            holder.setGroupPosition(groupPosition);
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(com.bradevik.elvalio.wishlistmodule.R.layout.item_route_house, parent, false);
            holder = new ChildHolder(convertView, groupPosition, childPosition, sensorsData);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        // houseRes is read again for each call, so the house shown always comes from the current
        // routes list, not from anything stored in the holder.
        List<NewHouseRes> houseRes = routes.get(groupPosition).getHouses();
        if (Util.isNotEmptyList(houseRes)) {
            NewHouseRes house = houseRes.get(childPosition);
            String image = house.getHouse_main_image();
            // The two mipmaps are the error and loading images for the main photo.
            GlideUtil.loadImageIfValid(activity, image, holder.houseImage,
                    com.bradevik.elvalio.wishlistmodule.R.mipmap.ic_load_error, com.bradevik.elvalio.wishlistmodule.R.mipmap.ic_loading);
            if (Util.isNotEmpty(house.getHouse_image_desc())) {
                holder.photoLabel.setVisibility(View.VISIBLE);
                holder.photoLabel.setText(house.getHouse_image_desc());
            } else {
                holder.photoLabel.setVisibility(View.GONE);
            }
            // Title and rent fall back to an empty string, so a recycled row never keeps the
            // previous house's text.
            holder.titleView.setText(Util.isNotEmpty(house.getHouse_title()) ? house.getHouse_title() : "");
            holder.priceView.setText(Util.isNotEmpty(house.getMonth_rent()) ? house.getMonth_rent() : "");
            holder.descView.setText(house.getHouse_desc());
            holder.subwayDescView.setText(house.getHouse_address_desc());
            if (TextUtils.isEmpty(house.getHouse_address_desc())) {
                holder.subwayDescView.setVisibility(View.GONE);
            } else {
                holder.subwayDescView.setVisibility(View.VISIBLE);
            }

            // The house type comes from the route, not the house, so every child of one route gets
            // the same tag visibility rule.
            bindHouseLabels(routes.get(groupPosition).getHouse_type(), houseRes.get(childPosition), holder);
            holder.itemSpace.setVisibility(childPosition == houseRes.size() - 1 ? View.VISIBLE : View.GONE);//最后一项显示space
            //房源推荐
            holder.setPositions(groupPosition, childPosition);
            // The recommend block shows only on the last child and only when that house has
            // has_recommend equal to "1"; with three houses, child 2 with "1" shows it, while
            // child 0 never does whatever its flag.
            holder.recommendLayout.setVisibility(childPosition == houseRes.size() - 1 && "1".equals(house.getHas_recommend()) ? View.VISIBLE : View.GONE);
        }

        return convertView;
    }

    /**
     * 绑定房源标签
     */
    public final void bindHouseLabels(String houseType, NewHouseRes houseRes, @NonNull ChildHolder holder) {
        if ("1".equals(houseType)) {//整租不展示标签
            holder.labelsLayout.setVisibility(View.GONE);
        } else{
            holder.labelsLayout.setVisibility(View.VISIBLE);
            addHouseTags(houseRes, holder.labelsLayout);
        }
    }

    /**
     * Fills parent with tag views until their total width reaches a budget of screen width minus
     * 155 dp. Each label adds its measured width plus a 5 dp gap. With a budget of 615 px, a 15 px
     * gap and labels 200, 250 and 180 px wide, the running totals are 215, 480 and 675. The third
     * label hits the budget, so it is dropped and the loop stops.
     */
    public final void addHouseTags(NewHouseRes houseRes, ViewGroup parent) {
        Context context = parent.getContext();
        if (Util.isNotEmptyList(houseRes.getHouse_tags())) {
            parent.setVisibility(View.VISIBLE);
            // Clearing first is needed because recycled rows reuse the same layout; without it,
            // tags from the previous house would pile up.
            parent.removeAllViews();
            int parentLength = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(155);

            int currentLength = 0;
            for (NewHouseRes.Label label : houseRes.getHouse_tags()) {
                // Image labels are also skipped when their text fails Util.isNotEmpty, even if they have an
                // img_url.
                if (Util.isNotEmpty(label.getText())) {
                    View labelView = createLabelView(parent, label);
                    currentLength += MeasureSpecUtil.measureWidth(labelView) + Util.dip2px(context, 5);
                    // The loop breaks rather than skipping, so a shorter label later in the list
                    // is never tried. A label is measured before the check, so the one that
                    // overflows is built but never added.
                    if (currentLength >= parentLength) {
                        break;
                    }
                    parent.addView(labelView);
                }
            }
        } else {
            parent.setVisibility(View.GONE);
        }
    }

    /**
     * Builds an image label when img_url is set, otherwise a styled text label; both get a 5 dp
     * right margin so spacing matches the gap counted in addHouseTags.
     */
    public final View createLabelView(ViewGroup parent, NewHouseRes.Label label) {
        Context context = parent.getContext();
        View labelView;
        if (Util.isNotEmpty(label.getImg_url())) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = Util.dip2px(context, 5);
            imageView.setLayoutParams(params);

            // The bitmap is scaled to a 15 dp height, keeping image tags in line with the text
            // tags.
            GlideUtil.loadBitmapScaledToFitHeight(context, label.getImg_url(), imageView, Util.dip2px(context, 15));

            labelView = imageView;
        } else {
            BltTextView labelTextView = new BltTextView(context);
            labelTextView.setText(label.getText());

            // bg_color, border_color and text_color must be strings Color.parseColor accepts, such
            // as #RRGGBB or #AARRGGBB; any other non-empty value makes it throw
            // IllegalArgumentException.
            if (Util.isNotEmpty(label.getBg_color())) {
                labelTextView.setSolidColor(Color.parseColor(label.getBg_color()));
                labelTextView.setRadius(Util.dip2px(context, 2));
            }

            // A border can be combined with a fill; both set the same 2 dp corner radius.
            if (Util.isNotEmpty(label.getBorder_color())) {
                labelTextView.setStrokeColor(Color.parseColor(label.getBorder_color()), ScreenUtil.dp2px(0.5f));
                labelTextView.setRadius(Util.dip2px(context, 2));
            }

            // The default drawable applies only when neither colour is given, so a label with
            // either colour never gets it.
            if (!Util.isNotEmpty(label.getBg_color()) && !Util.isNotEmpty(label.getBorder_color())) {
                labelTextView.setBackgroundResource(R.drawable.bg_house_list_label);
            }

            if (Util.isNotEmpty(label.getText_color())) {
                labelTextView.setTextColor(Color.parseColor(label.getText_color()));
            } else {
                labelTextView.setTextColor(context.getResources().getColor(R.color.color_7F8C9C));
            }

            // A plain setTextSize call uses sp units.
            labelTextView.setTextSize(11);
            labelTextView.setGravity(Gravity.CENTER);

            labelTextView.setPadding(Util.dip2px(context, 3),Util.dip2px(context, 1),Util.dip2px(context, 3),Util.dip2px(context, 1));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = Util.dip2px(context, 5);
            params.gravity = Gravity.CENTER;
            labelTextView.setLayoutParams(params);

            labelView = labelTextView;
        }

        return labelView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Binds one route into a group holder; it is called on every getGroupView, so every visibility
     * must be set on each path or a recycled row keeps old state.
     */
    public final void bindGroupHolder(GroupHolder holder, NewRoute newRoute) {
        GlideUtil.loadHeaderImage(activity, newRoute.getHead_portrait(), holder.avatarImage);
        holder.meetTimeView.setText(newRoute.getMeet_time_description());

        final String houseType = newRoute.getHouse_type();
        // House types "1" and "2" hide the agent name, title and call button entirely. Only other types get the
        // name and call button handling below.
        if ("1".equals(houseType) || "2".equals(houseType)) {
            holder.agentNameView.setVisibility(View.GONE);
            holder.agentTitleView.setVisibility(View.GONE);
            holder.callView.setVisibility(View.GONE);
        } else {
            if (Util.isNotEmpty(newRoute.getConnect_name())) {
                holder.agentNameView.setVisibility(View.VISIBLE);
                // A name that starts with the prefix shows the title view and the name with the
                // prefix removed. replace removes every occurrence, not just the leading one.
                if (newRoute.getConnect_name().startsWith("示例管家：")) {
                    //管家
                    holder.agentTitleView.setVisibility(View.VISIBLE);
                    holder.agentNameView.setText(newRoute.getConnect_name().replace("示例管家：", ""));
                } else {
                    holder.agentTitleView.setVisibility(View.GONE);
                    holder.agentNameView.setText(newRoute.getConnect_name());
                }

            } else {
                holder.agentTitleView.setVisibility(View.GONE);
                holder.agentNameView.setVisibility(View.GONE);
            }

            // The call button is shown only when a mobile number exists.
            holder.callView.setVisibility(Util.isNotEmpty(newRoute.getMobile()) ? View.VISIBLE : View.GONE);
            // The listener is reset on every bind and captures the current route, so a recycled
            // row dials the number of the route it now shows.
            holder.callView.setOnClickListener(view -> callMobile(newRoute, view));
        }
    }

    @SensorsDataInstrumented
    private void callMobile(NewRoute newRoute, View view) {
        if (tripDialListener != null) {
            tripDialListener.onCallPhone(newRoute.getMobile());
        }
        // Tracking runs after the dial callback, and it runs even when no listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Caches the group row's child views so each bind skips findViewById.
     */
    public static class GroupHolder extends SensorClickViewHolder {
        public ImageView avatarImage;
        public TextView meetTimeView;
        public View callView;
        public TextView agentNameView;
        public TextView agentTitleView;

        public int groupPosition;

        public GroupHolder(View itemView, int groupPosition, JSONObject sensorsData) {
            super(itemView, sensorsData);
            avatarImage = itemView.findViewById(com.bradevik.elvalio.wishlistmodule.R.id.iv_head_portrait);
            agentNameView = itemView.findViewById(com.bradevik.elvalio.wishlistmodule.R.id.tv_name);
            agentTitleView = itemView.findViewById(com.bradevik.elvalio.wishlistmodule.R.id.tvAgentTitle);

            meetTimeView = itemView.findViewById(com.bradevik.elvalio.wishlistmodule.R.id.tv_meet_time);
            callView = itemView.findViewById(com.bradevik.elvalio.wishlistmodule.R.id.tv_call);

            this.groupPosition = groupPosition;
        }

        public void setGroupPosition(int groupPosition) {
            this.groupPosition = groupPosition;
        }

    }

    /**
     * Non-static so onClick can reach the adapter's routes and activity.
     */
    public class ChildHolder extends SensorClickViewHolder implements View.OnClickListener {

        public SWImageView houseImage;
        public TextView photoLabel;
        public View itemLayout;
        public TextView titleView;
        public TextView descView;
        public TextView priceView;
        public LinearLayout labelsLayout;
        public View itemSpace;
        public View listDivider;

        public View recommendLayout;
        public View houseView;
        public TextView subwayDescView;
        public int groupPosition;
        public int childPosition;

        public ChildHolder(View itemView, int groupPosition, int childPosition, JSONObject sensorsData) {
            super(itemView, sensorsData);
            houseImage = itemView.findViewById(com.bradevik.elvalio.wishlistmodule.R.id.iv_house_image);
            photoLabel = itemView.findViewById(com.bradevik.elvalio.wishlistmodule.R.id.tv_photo_label);
            itemLayout = itemView.findViewById(com.bradevik.elvalio.wishlistmodule.R.id.cl_item);
            titleView = itemView.findViewById(com.bradevik.elvalio.wishlistmodule.R.id.tv_title);
            descView = itemView.findViewById(com.bradevik.elvalio.wishlistmodule.R.id.tv_house_desc);
            priceView = itemView.findViewById(com.bradevik.elvalio.wishlistmodule.R.id.tv_house_price);
            labelsLayout = itemView.findViewById(com.bradevik.elvalio.wishlistmodule.R.id.ll_house_labels);
            itemSpace = itemView.findViewById(com.bradevik.elvalio.wishlistmodule.R.id.view_item_space);
            listDivider = itemView.findViewById(com.bradevik.elvalio.wishlistmodule.R.id.list_divider);

            recommendLayout = itemView.findViewById(com.bradevik.elvalio.wishlistmodule.R.id.ll_recommend);
            houseView = itemView.findViewById(com.bradevik.elvalio.wishlistmodule.R.id.house_view);
            subwayDescView = itemView.findViewById(com.bradevik.elvalio.wishlistmodule.R.id.tv_subway_desc);

            // The recommend button and the whole card share this holder as click listener, but
            // onClick acts only on the recommend button; card clicks are only tracked.
            itemView.findViewById(com.bradevik.elvalio.wishlistmodule.R.id.tv_recommend).setOnClickListener(this);

            itemLayout.setOnClickListener(this);

            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        public void setPositions(int groupPosition, int childPosition) {
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }


        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            if (v.getId() == com.bradevik.elvalio.wishlistmodule.R.id.tv_recommend) {//房源推荐（看相似房源）
                Intent intent = new Intent(activity, TripRecommendHouseActivity.class);
                // The trip_id extra is added only when the route has one; the activity is started
                // either way.
                if (routes != null && routes.get(groupPosition) != null && Util.isNotEmpty(routes.get(groupPosition).getTrip_id())) {
                    intent.putExtra("trip_id", routes.get(groupPosition).getTrip_id());
                }
                activity.startActivity(intent);
            }
            // Every click reaching this handler is tracked, including card clicks that trigger no
            // action.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

}
