/*
 * Pager adapter that shows house photos as zoomable PhotoView pages, loading each photo URL with
 * Glide. Each created page is tagged with Sensors analytics properties carrying its frame index
 * and gets a content description from the photo's category. Returning POSITION_NONE makes every
 * notifyDataSetChanged rebuild all pages, and currentView keeps the most recently created page.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.HousePic;
import com.bradevik.elvalio.housemodule.R;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ZoomableViewPagerAdapter extends PagerAdapter {
    public Context context;
    public View currentView;
    public List<HousePic> pics;
    /**
     * Shared with the caller and updated in place by trackBannerIndex on every page.
     */
    public JSONObject sensorsProps;

    public ZoomableViewPagerAdapter(Context context, List<HousePic> pics,
                                    JSONObject sensorsProps) {
        this.context = context;
        this.pics = pics;
        this.sensorsProps = sensorsProps;
    }


    /**
     * The frame index is the zero-based position, so the first page is recorded as "第0帧"; a JSON
     * failure is only printed and the view keeps no new properties.
     */
    public final void trackBannerIndex(ImageView view, int position) {
        try {
            sensorsProps.put("banner_index", String.format(Locale.getDefault(), "第%d帧",
                    position));
            SensorsDataAPI.sharedInstance().setViewProperties(view, sensorsProps);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        // A null or empty photo list gives zero pages.
        return Util.isNotEmptyList(this.pics) ? this.pics.size() : 0;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.zoomable_view_pager_item,
                container, false);
        PhotoView imageView = itemView.findViewById(R.id.zoomable_image);
        Glide.with(imageView).load(pics.get(position).getPhoto_url()).into(imageView);
        // 埋点采集banner index信息
        trackBannerIndex(imageView, position);

        // Falls back to "周边环境" when the category name is empty.
        imageView.setContentDescription(Util.isNotEmpty(pics.get(position).getCagegory_name()) ? pics.get(position).getCagegory_name() : "周边环境");
        // This is the page created last, which can be a neighbour preloaded off screen rather than
        // the page on display.
        currentView = itemView;
        container.addView(itemView);
        itemView.requestLayout();
        return itemView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key for each page is its own view, which is why destroyItem casts the key back to
        // View to remove it.
        return view == object;
    }

    public View getCurrentView() {
        return currentView;
    }

    /**
     * 用于通知adapter数据已经改变
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes the pager destroy and recreate all pages on each data
        // change.
        return POSITION_NONE;
    }
}
