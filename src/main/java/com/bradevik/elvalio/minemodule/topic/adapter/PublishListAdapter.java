/*
 * Fills a list of a user's published housing posts and reuses row views through a ViewHolder kept
 * in each row's tag. getView writes each PublishHouse's poster name, avatar, house picture,
 * address, check-in and update times and post type into the row. When ownerFlag is "yes" it also
 * shows a status label and four action buttons, whose text and enabled state come from the post's
 * flag and check status. Button taps are passed back by position to the TopicDeleteListener, to a
 * stick-topic dialog, or to a free-promotion route plus an analytics event. setHouses swaps the
 * backing list and redraws.
 */
package com.bradevik.elvalio.minemodule.topic.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.PublishHouse;
import com.bradevik.elvalio.coremodule.common.listener.OnStickTopicListener;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.topic.interfaces.TopicDeleteListener;

import java.util.HashMap;
import java.util.List;

public class PublishListAdapter extends BaseAdapter {
    /**
     * Backing list read by position in getView and in every click handler; replaced whole by
     * setHouses.
     */
    private List<PublishHouse> houses;
    private Activity activity;
    private TopicDeleteListener topicDeleteListener;
    /**
     * Only the exact string "yes" shows the owner controls; any other value, null included, hides
     * them.
     */
    private String ownerFlag;
    private OnStickTopicListener stickTopicListener;

    /**
     * Stores the given references only; nothing is inflated or drawn until the adapter is attached
     * to a list.
     */
    public PublishListAdapter(List<PublishHouse> houses, Activity activity, TopicDeleteListener topicDeleteListener, OnStickTopicListener stickTopicListener, String ownerFlag) {
        this.activity = activity;
        this.houses = houses;
        this.topicDeleteListener = topicDeleteListener;
        this.ownerFlag = ownerFlag;
        this.stickTopicListener = stickTopicListener;
    }

    @Override
    public int getCount() {
        // houses must be non-null before the list asks for its size, because the constructor and
        // setHouses store it as given.
        return houses.size();
    }

    @Override
    public Object getItem(int position) {
        return houses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the ID, so an ID follows the slot rather than the post when
        // the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflate and look up views only for a fresh row; a recycled row brings its ViewHolder in
        // the view tag, so every field below must be written again on each call or it keeps the
        // previous post's values.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_publish_list, parent, false);
            holder = new ViewHolder();
            holder.tvPostName = convertView.findViewById(R.id.iv_post_name);
            holder.ivPostHeader = convertView.findViewById(R.id.iv_post_header);
            holder.ivHousePic = convertView.findViewById(R.id.house_pic);
            holder.tvTitle = convertView.findViewById(R.id.title);
            holder.tvCheckInTime = (TextView) convertView.findViewById(R.id.check_in_time);
            holder.tvUpdateTime = (TextView) convertView.findViewById(R.id.update_time);
            holder.tvType = (TextView) convertView.findViewById(R.id.type);
            holder.tvTips = convertView.findViewById(R.id.tips);
            holder.llMineLayout = convertView.findViewById(R.id.ll_mine_layout);
            holder.btnUndercarriage = convertView.findViewById(R.id.btn_undercarriage);
            holder.btnModify = convertView.findViewById(R.id.btn_modify);
            holder.btnSetTop = convertView.findViewById(R.id.btn_set_top);
            holder.btnFreeRecommend = convertView.findViewById(R.id.btn_free_recommend);
            holder.tvSurplusTime = (TextView) convertView.findViewById(R.id.surplus_time);
            holder.rlExplain = convertView.findViewById(R.id.rl_explain);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final PublishHouse house = houses.get(position);
        if (house != null) {
            // The explanation panel belongs above the first row only; the else branch is needed
            // because a recycled former first row would otherwise keep it visible.
            if (position == 0) {
                holder.rlExplain.setVisibility(View.VISIBLE);
            } else {
                holder.rlExplain.setVisibility(View.GONE);
            }
            String postName = house.getName();
            holder.tvPostName.setText(Util.isNotEmpty(postName) ? postName : "");
            String postHeader = house.getHead_portrait();
            // An empty avatar URL clears the image so a recycled row does not show another
            // poster's avatar.
            if (Util.isNotEmpty(postHeader)) {
                FrescoManager.loadUriImage(Uri.parse(postHeader), holder.ivPostHeader, 40, 40, true);
            } else {
                holder.ivPostHeader.setImageURI((Uri) null);
            }
            String housePic = house.getImgurl();
            if (Util.isNotEmpty(housePic)) {
                FrescoManager.loadUriImage(Uri.parse(housePic), holder.ivHousePic, 80, 80, true);
            } else {
                FrescoManager.loadUriImage(Uri.parse("res://com.peldeza.elvalio/" + R.mipmap.loadingpic2), holder.ivHousePic, 80, 80, true);
            }
            String address = house.getAddress();
            holder.tvTitle.setText(Util.isNotEmpty(address) ? address : "");
            String startTime = house.getCheckin_date();
            // Check-in and create times are inserted as received; String.format renders a null
            // value as the text "null".
            holder.tvCheckInTime.setText(String.format("入住时间: %s", startTime));
            String updateTime = house.getCreate_time();
            holder.tvUpdateTime.setText(String.format("%s更新", updateTime));
            String type = house.getType();
            // Post type codes map to labels: "1" to looking for a roommate, "2" to looking for a
            // house, "3" to sublet; any other code, null included, blanks the label.
            if ("1".equals(type)) {
                holder.tvType.setText("找室友");
            } else if ("2".equals(type)) {
                holder.tvType.setText("找房子");
            } else if ("3".equals(type)) {
                holder.tvType.setText("转租");
            } else {
                holder.tvType.setText("");
            }
            //ownerFlag为yes时显示状态和操作按钮
            if ("yes".equals(ownerFlag)) {
                String flag = house.getFlag();

                // The remaining show time appears only for flag "0" with a non-empty value; for
                // example, flag "2" hides it even when a value is present.
                if (Util.isNotEmpty(house.getLeft_show_time()) && "0".equals(flag)) {
                    holder.tvSurplusTime.setText(house.getLeft_show_time());
                    holder.tvSurplusTime.setVisibility(View.VISIBLE);
                } else {
                    holder.tvSurplusTime.setVisibility(View.GONE);
                }

                // Status matrix: flag "2" is expired and can be relisted; flag "0" is live and
                // splits by check status into pending ("0") and listed ("1"), both of which allow
                // delisting, top and promotion, while other statuses disable all but modify; flag
                // "1" with check status "2", and flag "3", are rejected with relisting disabled;
                // flag "1" otherwise is expired.
                if ("2".equals(flag)) {
                    holder.tvTips.setText("已失效");
                    holder.tvTips.setTextColor(ContextCompat.getColor(activity, R.color.main_text_black));
                    holder.btnUndercarriage.setText("上架");
                    holder.btnUndercarriage.setEnabled(true);
                    holder.btnModify.setEnabled(true);
                    holder.btnSetTop.setEnabled(false);
                    holder.btnFreeRecommend.setEnabled(false);
                } else if ("0".equals(flag)) {
                    String checkStatus = house.getCheck_status();
                    if ("0".equals(checkStatus)) {
                        holder.tvTips.setText("待审核");
                        holder.tvTips.setTextColor(Color.parseColor("#EDBE6E"));
                        holder.btnUndercarriage.setText("下架");
                        holder.btnUndercarriage.setEnabled(true);
                        holder.btnModify.setEnabled(true);
                        holder.btnSetTop.setEnabled(true);
                        holder.btnFreeRecommend.setEnabled(true);
                    } else if ("1".equals(checkStatus)) {
                        holder.tvTips.setText("已上架");
                        holder.tvTips.setTextColor(ContextCompat.getColor(activity, R.color.other_info_tag));
                        holder.btnUndercarriage.setText("下架");
                        holder.btnUndercarriage.setEnabled(true);
                        holder.btnModify.setEnabled(true);
                        holder.btnSetTop.setEnabled(true);
                        holder.btnFreeRecommend.setEnabled(true);
                    } else {
                        holder.tvTips.setText("");
                        // An empty label matches neither text in the click handler, so this button
                        // does nothing even if it were tapped.
                        holder.btnUndercarriage.setText("");
                        holder.btnUndercarriage.setEnabled(false);
                        holder.btnModify.setEnabled(true);
                        holder.btnSetTop.setEnabled(false);
                        holder.btnFreeRecommend.setEnabled(false);
                    }
                } else if ("1".equals(flag)) {
                    if ("2".equals(house.getCheck_status())) {
                        holder.tvTips.setText("审核未通过");
                        holder.tvTips.setTextColor(ContextCompat.getColor(activity, R.color.theme_color));
                        holder.btnUndercarriage.setText("上架");
                        holder.btnUndercarriage.setEnabled(false);
                        holder.btnModify.setEnabled(true);
                        holder.btnSetTop.setEnabled(false);
                        holder.btnFreeRecommend.setEnabled(false);
                    } else {
                        holder.tvTips.setText("已失效");
                        holder.tvTips.setTextColor(ContextCompat.getColor(activity, R.color.main_text_black));
                        holder.btnUndercarriage.setText("上架");
                        holder.btnUndercarriage.setEnabled(true);
                        holder.btnModify.setEnabled(true);
                        holder.btnSetTop.setEnabled(false);
                        holder.btnFreeRecommend.setEnabled(false);
                    }
                } else if ("3".equals(flag)) {
                    holder.tvTips.setText("审核未通过");
                    holder.tvTips.setTextColor(ContextCompat.getColor(activity, R.color.theme_color));
                    holder.btnUndercarriage.setText("上架");
                    holder.btnUndercarriage.setEnabled(false);
                    holder.btnModify.setEnabled(true);
                    holder.btnSetTop.setEnabled(false);
                    holder.btnFreeRecommend.setEnabled(false);
                }
                holder.tvTips.setVisibility(View.VISIBLE);
                // Listeners are set again on every bind because the row may be recycled, and each
                // lambda captures this call's position.
                holder.btnUndercarriage.setOnClickListener(v -> {
                    if (Util.isClickAllowed()) {
                        // The action is chosen from the label set above, not from the post data:
                        // "下架" (take down) calls onDeleteTopic and "上架" (put up) calls
                        // onRestoreTopic, so changing those strings changes which callback fires.
                        String btnText = holder.btnUndercarriage.getText().toString();
                        if ("下架".equals(btnText)) {
                            topicDeleteListener.onDeleteTopic(position);
                        } else if ("上架".equals(btnText)) {
                            topicDeleteListener.onRestoreTopic(position);
                        }
                    }
                    // The analytics click tracking runs on every tap, including taps that
                    // Util.isClickAllowed turns away.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                holder.btnModify.setOnClickListener(v -> {
                    if (Util.isClickAllowed()) {
                        // The modify button is routed to onHideTopic with the row position.
                        topicDeleteListener.onHideTopic(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                holder.btnSetTop.setOnClickListener(v -> {
                    if (Util.isClickAllowed()) {
                        // The stick-topic dialog receives the position and reports the choice
                        // through stickTopicListener.
                        CoreDialogUtil.showStickTopicDialog(activity, position, stickTopicListener);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                // Free promotion describes the same post twice: as a Bundle for the
                // "/findmate/free_ad" route and as a map for an analytics event.
                holder.btnFreeRecommend.setOnClickListener(v -> {
                    if (Util.isClickAllowed()) {
                        Bundle bundle = new Bundle();
                        // Post fields are read from houses by position at tap time, so they
                        // reflect the list as it is when tapped, not when the row was bound.
                        bundle.putString("topic_id", houses.get(position).getTopic_id());
                        bundle.putString("topic_entrance", "帖子推广-我的发布列表");
                        bundle.putString("topic_type", houses.get(position).getType());
                        bundle.putString("price", houses.get(position).getRent_amount());
                        // An unknown check status, room type or roommate requirement code leaves
                        // that key out of the bundle.
                        if ("2".equals(houses.get(position).getCheck_status())) {
                            bundle.putString("topic_checkStatus", "审核未通过");
                        } else if ("0".equals(houses.get(position).getCheck_status())) {
                            bundle.putString("topic_checkStatus", "未审核");
                        } else if ("1".equals(houses.get(position).getCheck_status())) {
                            bundle.putString("topic_checkStatus", "审核通过");
                        }
                        if ("1".equals(houses.get(position).getRoom_type())) {
                            bundle.putString("room_type", "单间");
                        } else if ("2".equals(houses.get(position).getRoom_type())) {
                            bundle.putString("room_type", "床位");
                        }
                        if ("1".equals(houses.get(position).getRoommate_req())) {
                            bundle.putString("roommate_req", "男女不限");
                        } else if ("2".equals(houses.get(position).getRoommate_req())) {
                            bundle.putString("roommate_req", "只限女生");
                        } else if ("3".equals(houses.get(position).getRoommate_req())) {
                            bundle.putString("roommate_req", "只限男生");
                        }

                        bundle.putString("topic_user_id", CommonTool.getUserId(activity));
                        bundle.putString("house_id", houses.get(position).getHouse_id());
                        // Navigation is requested before the analytics map is built, so the event
                        // is sent after the route call returns.
                        BltRouterManager.navigate(activity, "/findmate/free_ad", bundle);

                        // The event mirrors the bundle and adds extension_type, but its room_type
                        // falls back to an empty string instead of being left out.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("extension_type", "免费推广");
                        map.put("topic_entrance", "帖子推广-我的发布列表");
                        map.put("topic_type", houses.get(position).getType());
                        map.put("price", houses.get(position).getRent_amount());
                        if ("2".equals(houses.get(position).getCheck_status())) {
                            map.put("topic_checkStatus", "审核未通过");
                        } else if ("0".equals(houses.get(position).getCheck_status())) {
                            map.put("topic_checkStatus", "未审核");
                        } else if ("1".equals(houses.get(position).getCheck_status())) {
                            map.put("topic_checkStatus", "审核通过");
                        }
                        if ("1".equals(houses.get(position).getRoom_type())) {
                            map.put("room_type", "单间");
                        } else if ("2".equals(houses.get(position).getRoom_type())) {
                            map.put("room_type", "床位");
                        } else {
                            map.put("room_type", "");
                        }
                        if ("1".equals(houses.get(position).getRoommate_req())) {
                            map.put("roommate_req", "男女不限");
                        } else if ("2".equals(houses.get(position).getRoommate_req())) {
                            map.put("roommate_req", "只限女生");
                        } else if ("3".equals(houses.get(position).getRoommate_req())) {
                            map.put("roommate_req", "只限男生");
                        }

                        map.put("topic_id", houses.get(position).getTopic_id());
                        map.put("topic_user_id", CommonTool.getUserId(activity));
                        map.put("house_id", houses.get(position).getHouse_id());

                        // The map is sent under the event name renterapp_extensionTopicButton
                        // through SensorsAnalysisUtil.
                        SensorsAnalysisUtil.trackWithPresetProperties(map, "renterapp_extensionTopicButton");

                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                holder.llMineLayout.setVisibility(View.VISIBLE);
            } else {
                // Non-owner rows hide the action bar, status label and remaining time; listeners
                // set on a recycled row stay attached but are hidden with the bar.
                holder.llMineLayout.setVisibility(View.GONE);
                holder.tvTips.setVisibility(View.GONE);
                holder.tvSurplusTime.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    public void setHouses(List<PublishHouse> houses) {
        // Stores the new list reference rather than a copy, then notifyDataSetChanged makes the
        // list bind its visible rows again.
        this.houses = houses;
        notifyDataSetChanged();
    }

    /**
     * Holds a row's views in its tag so findViewById runs only once per inflated row.
     */
    public static class ViewHolder {
        public TextView tvPostName;
        public SimpleDraweeView ivPostHeader;
        public SimpleDraweeView ivHousePic;
        public TextView tvTitle;
        public TextView tvCheckInTime;
        public TextView tvUpdateTime;
        public TextView tvType;
        public TextView tvTips;
        public LinearLayout llMineLayout;
        public TextView btnUndercarriage;
        public TextView btnModify;
        public TextView btnSetTop;
        public TextView btnFreeRecommend;
        public TextView tvSurplusTime;
        public View rlExplain;
    }
}
