/*
 * Positions map onto the two lists plus one header row. Positions 0 to collectCount - 1 are
 * collected houses, position collectCount is the header, and the positions after it index
 * recommendList once collectCount + 1 is subtracted. getItemViewType is the only place this
 * mapping is decided; getItem, getItemId, getView and the swipe check all derive from it. The
 * header and the recommended rows appear only when recommendList is non-empty. Both kinds of house
 * row share NewCollectListHolder and are filled the same way, differing only in layout and the
 * delete icon.
 */
package com.bradevik.elvalio.wishlistmodule.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.view.swipemenulistview.BaseSwipListAdapter;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.wishlistmodule.R;
import com.bradevik.elvalio.wishlistmodule.bean.NewCollectListHolder;
import com.bradevik.elvalio.wishlistmodule.interfaces.CollectListOperateListener;
import com.bumptech.glide.Glide;

import org.json.JSONObject;

import java.util.List;

/**
 * The wish list's saved houses: the collected houses first (view type 0, one row per house, the
 * only rows that swipe to delete), then a header and the recommended houses (view type 1). The
 * header is the "for you" title when something is collected, the empty-collection tip otherwise.
 * getItemId gives a row's index in its own list.
 */
public class ListAdapter extends BaseSwipListAdapter {
    private static final int TYPE_COLLECT = 0;
    private static final int TYPE_RECOMMEND = 1;
    private static final int TYPE_TITLE = 2;
    private static final int TYPE_TIP = 3;

    private final Activity activity;
    private final CollectListOperateListener listener;
    private final JSONObject sensorsProps;
    /**
     * Either list may be null, and the count helpers treat null as empty; updateData replaces both
     * lists at once.
     */
    private List<NewHouseRes> collectList;
    private List<NewHouseRes> recommendList;

    public ListAdapter(Activity activity, List<NewHouseRes> collectList, List<NewHouseRes> recommendList,
                       CollectListOperateListener listener, JSONObject sensorsProps) {
        this.activity = activity;
        this.collectList = collectList;
        this.recommendList = recommendList;
        this.listener = listener;
        this.sensorsProps = sensorsProps;
    }

    public void updateData(List<NewHouseRes> collectList, List<NewHouseRes> recommendList) {
        this.collectList = collectList;
        this.recommendList = recommendList;
        notifyDataSetChanged();
    }

    private int collectCount() {
        return collectList == null ? 0 : collectList.size();
    }

    private int recommendCount() {
        return recommendList == null ? 0 : recommendList.size();
    }

    @Override
    public int getCount() {
        // The header counts only when there are recommendations, e.g. 3 collected and 5
        // recommended give 3 + 5 + 1 = 9 rows, while 3 collected and none recommended give 3, with
        // no header.
        return collectCount() + (recommendCount() > 0 ? recommendCount() + 1 : 0);
    }

    @Override
    public int getViewTypeCount() {
        // Each of the four types gets its own recycled views, so getView can trust that a
        // convertView was built for the same type.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < collectCount()) {
            return TYPE_COLLECT;
        }
        if (position == collectCount()) {
            // With nothing collected, the header at position 0 is the tip, e.g. 0 collected and 4
            // recommended put the tip at 0 and the recommendations at 1 to 4.
            return collectCount() > 0 ? TYPE_TITLE : TYPE_TIP;
        }
        return TYPE_RECOMMEND;
    }

    @Override
    public boolean getSwipEnableByPosition(int position) {
        return getItemViewType(position) == TYPE_COLLECT;
    }

    @Override
    public Object getItem(int position) {
        int type = getItemViewType(position);
        if (type == TYPE_COLLECT) {
            return collectList.get(position);
        }
        // The recommend index is the position minus the collected rows and the header, e.g. with 3
        // collected, position 5 is recommendList index 1; both header types return null.
        return type == TYPE_RECOMMEND ? recommendList.get(position - collectCount() - 1) : null;
    }

    @Override
    public long getItemId(int position) {
        int type = getItemViewType(position);
        if (type == TYPE_COLLECT) {
            return position;
        }
        // Both header types get -1; house rows get their index within their own list, not the
        // adapter position.
        return type == TYPE_RECOMMEND ? position - collectCount() - 1 : -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        if (type == TYPE_TITLE || type == TYPE_TIP) {
            // Each header type recycles only its own views, so a non-null convertView already
            // holds the right layout.
            if (convertView == null) {
                int layout = type == TYPE_TITLE ? R.layout.item_head_reco_house : R.layout.item_head_collect_tip;
                convertView = LayoutInflater.from(activity).inflate(layout, parent, false);
            }
            return convertView;
        }
        NewCollectListHolder holder;
        if (convertView == null) {
            View view;
            if (type == TYPE_COLLECT) {
                view = LayoutInflater.from(activity).inflate(R.layout.item_collect_house_list, parent, false);
            } else {
                view = LayoutInflater.from(activity).inflate(R.layout.item_recommend_collect_house_list, parent, false);
            }
            holder = new NewCollectListHolder(view, sensorsProps);
            view.setTag(holder);
            convertView = view;
        } else {
            // Recycled house rows carry the holder that was set as their tag when they were built.
            holder = (NewCollectListHolder) convertView.getTag();
        }
        NewHouseRes house = (NewHouseRes) getItem(position);
        // addList receives the getItemId value, which is the index within the row's own list, not
        // the adapter position.
        holder.addList(house, (int) getItemId(position), listener);
        // Only collected rows show the delete icon, which matches the rule that only they can
        // swipe.
        holder.ivDel.setVisibility(type == TYPE_COLLECT ? View.VISIBLE : View.GONE);
        holder.tvTitle.setText(house.getHouse_title());
        // With an empty prefix the rent is shown alone; otherwise the prefix goes in front with no
        // separator.
        holder.tvHousePrice.setText(TextUtils.isEmpty(house.getMonth_rent_prefix())
                ? house.getMonth_rent() : house.getMonth_rent_prefix() + house.getMonth_rent());
        holder.tvHouseDesc.setText(house.getHouse_desc());
        if (!TextUtils.isEmpty(house.getHouse_main_image())) {
            GlideUtil.loadTrimmedImageSafely(activity, house.getHouse_main_image(), holder.ivHouseImage);
        } else {
            // Also cancels a load still running for the house this row showed before.
            Glide.with(activity).clear(holder.ivHouseImage);
        }
        // The brand tag opens its alert (onHouseSelected) through the holder.
        if (!TextUtils.isEmpty(house.getBrand_tag_img_url())) {
            holder.ivRedPack.setVisibility(View.VISIBLE);
            GlideUtil.loadTrimmedImageSafely(activity, house.getBrand_tag_img_url(), holder.ivRedPack);
        } else {
            // Hidden explicitly because a recycled row may still show the previous house's tag.
            holder.ivRedPack.setVisibility(View.GONE);
        }
        return convertView;
    }
}
