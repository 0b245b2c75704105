/*
 * Binds a list of TopicHotRecommend listings to rows of the item_hot_recommend layout for an
 * AdapterView. Each row's child views are looked up once and kept in a ViewHolder stored as the
 * row's tag, so getView only rebinds fields when Android hands back a recycled row. setRecommends
 * swaps the backing list and calls notifyDataSetChanged, which makes the host ask again for
 * getCount and getView. String codes for roommate requirement, room type and listing type are
 * mapped to fixed icons and Chinese labels, and an unknown code hides or blanks the matching
 * views.
 */
package com.bradevik.elvalio.findmatemodule.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.bean.TopicHotRecommend;

import java.util.List;

/**
 * 话题热门推荐适配器
 */
public class TopicHotRecommendAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference: getCount, getItem and getView all read this list directly.
     */
    private List<TopicHotRecommend> recommends;


    public TopicHotRecommendAdapter(Context context, List<TopicHotRecommend> recommends) {
        this.context = context;
        this.recommends = recommends;
    }

    /**
     * Replaces the list and notifies observers so the host rebinds every visible row from the new
     * data.
     */
    public void setRecommends(List<TopicHotRecommend> recommends) {
        this.recommends = recommends;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return recommends.size();
    }

    @Override
    public Object getItem(int position) {
        return recommends.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a row that moves after a data change gets a different
        // id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // With no row to reuse, inflate with attachToRoot false because the AdapterView adds the
        // row itself, and cache all eleven child views in a new ViewHolder tag. The else branch
        // reads that tag back, which works because every row this adapter returns was built here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hot_recommend,
                    parent, false);
            viewHolder = new ViewHolder();
            viewHolder.houseImage = convertView.findViewById(R.id.iv_house_image);
            viewHolder.subdistrictName = convertView.findViewById(R.id.tv_subdistrict_name);
            viewHolder.price = convertView.findViewById(R.id.tv_price);
            viewHolder.bedIcon = convertView.findViewById(R.id.iv_bed);
            viewHolder.bedText = convertView.findViewById(R.id.tv_bed);
            viewHolder.roommateReqIcon = convertView.findViewById(R.id.iv_roommate_req);
            viewHolder.roommateReqText = convertView.findViewById(R.id.tv_roommate_req);
            viewHolder.checkinDate = convertView.findViewById(R.id.tv_checkin_date);
            viewHolder.content = convertView.findViewById(R.id.tvContent);
            viewHolder.rentType = convertView.findViewById(R.id.rent_type);
            viewHolder.publishDate = convertView.findViewById(R.id.tv_publish_date);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        TopicHotRecommend recommend = recommends.get(position);
        // For a null entry none of the binding below runs, so the row keeps its views as inflated
        // or last bound.
        if (recommend != null) {
            String photo1 = recommend.getPhoto1();
            // The image box is 80dp high with a 4:3 width; if Util.dp2px returns 240 for 80dp, the
            // width is 4 * 240 / 3 = 320 px. Multiplying before dividing keeps integer division
            // from losing more than a fraction of a pixel.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.houseImage.getLayoutParams();
            layoutParams.width = 4 * Util.dp2px(context, 80) / 3;
            layoutParams.height = Util.dp2px(context, 80);
            viewHolder.houseImage.setLayoutParams(layoutParams);

            if (Util.isNotEmpty(photo1)) {
                FrescoManager.loadUriImage(
                        Uri.parse(photo1),
                        viewHolder.houseImage,
                        4 * Util.dp2px(context, 80) / 3,
                        Util.dp2px(context, 80),
                        true
                );
            } else {
                FrescoManager.loadUriImage(
                        Uri.parse("res://com.peldeza.elvalio/" + R.mipmap.loadingpic),
                        viewHolder.houseImage,
                        4 * Util.dp2px(context, 80) / 3,
                        Util.dp2px(context, 80),
                        true
                );
            }

            String title = recommend.getTitle();
            // The title line falls back to the describe text when Util.isNotEmpty rejects the
            // title.
            viewHolder.subdistrictName.setText(
                    Util.isNotEmpty(title) ?
                            title : recommend.getDescribe());
            // Rent is inserted as given after a yuan sign, e.g. "1500" shows as ¥1500.
            viewHolder.price.setText(String.format("¥%s", recommend.getRent_amount()));

            String roommateReq = recommend.getRoommate_req();
            // A switch on a null String throws NullPointerException, so null becomes "", which
            // then reaches the default branch and hides the requirement icon and text.
            if (roommateReq == null) roommateReq = "";
            // Per the labels, "1" is unrestricted, "2" female only and "3" male only. Each case
            // sets both views VISIBLE again because a recycled row may have had them GONE.
            switch (roommateReq) {
                case "3":
                    viewHolder.roommateReqIcon.setVisibility(View.VISIBLE);
                    viewHolder.roommateReqText.setVisibility(View.VISIBLE);
                    viewHolder.roommateReqIcon.setImageResource(R.drawable.ic_man);
                    viewHolder.roommateReqText.setText("限男生");
                    break;
                case "1":
                    viewHolder.roommateReqIcon.setVisibility(View.VISIBLE);
                    viewHolder.roommateReqText.setVisibility(View.VISIBLE);
                    viewHolder.roommateReqIcon.setImageResource(R.drawable.ic_live_people);
                    viewHolder.roommateReqText.setText("男女不限");
                    break;
                case "2":
                    viewHolder.roommateReqIcon.setVisibility(View.VISIBLE);
                    viewHolder.roommateReqText.setVisibility(View.VISIBLE);
                    viewHolder.roommateReqIcon.setImageResource(R.drawable.ic_woman);
                    viewHolder.roommateReqText.setText("限女生");
                    break;
                default:
                    viewHolder.roommateReqIcon.setVisibility(View.GONE);
                    viewHolder.roommateReqText.setVisibility(View.GONE);
                    break;
            }

            String roomType = recommend.getRoom_type();
            if (roomType == null) roomType = "";
            // Uses the same null guard: "1" shows the single-room icon and label, "2" the
            // bed-space ones, and any other code hides both bed views.
            switch (roomType) {
                case "1":
                    viewHolder.bedIcon.setVisibility(View.VISIBLE);
                    viewHolder.bedText.setVisibility(View.VISIBLE);
                    viewHolder.bedIcon.setImageResource(R.drawable.ic_add_room);
                    viewHolder.bedText.setText("单间");
                    break;
                case "2":
                    viewHolder.bedIcon.setVisibility(View.VISIBLE);
                    viewHolder.bedText.setVisibility(View.VISIBLE);
                    viewHolder.bedIcon.setImageResource(R.drawable.ic_add_bed);
                    viewHolder.bedText.setText("床位");
                    break;
                default:
                    viewHolder.bedIcon.setVisibility(View.GONE);
                    viewHolder.bedText.setVisibility(View.GONE);
                    break;
            }

            String checkinDate = recommend.getCheckin_date();
            viewHolder.checkinDate.setText(String.format("%s入住", checkinDate));
            // The content line prefers the near-subway description and falls back to the address
            // when Util.isNotEmpty rejects it.
            viewHolder.content.setText(Util.isNotEmpty(recommend.getNear_subway_desc()) ? recommend.getNear_subway_desc() : recommend.getAddress());
            String type = recommend.getType();
            // Only codes "1" to "3" set text. An empty or other type leaves the view's text empty.
            viewHolder.rentType.setText("");
            if (Util.isNotEmpty(type)) {
                switch (type) {
                    case "1":
                        viewHolder.rentType.setText("有房找室友");
                        break;
                    case "2":
                        viewHolder.rentType.setText("无房找拼租");
                        break;
                    case "3":
                        viewHolder.rentType.setText("转租");
                        break;
                }
            }

            viewHolder.publishDate.setText(recommend.getCreate_time());
        }

        return convertView;
    }

    public static class ViewHolder {
        public SimpleDraweeView houseImage;
        public TextView subdistrictName;
        public TextView price;
        public ImageView bedIcon;
        public TextView bedText;
        public ImageView roommateReqIcon;
        public TextView roommateReqText;
        public TextView checkinDate;
        public TextView content;
        public TextView rentType;
        public TextView publishDate;
    }
}
