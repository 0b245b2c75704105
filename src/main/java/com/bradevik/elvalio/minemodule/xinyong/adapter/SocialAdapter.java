/*
 * Renders each bean's image as a thumbnail row with an optional delete button. getView reuses rows
 * through a ViewHolder kept in the view tag and loads each image through FrescoManager at 70 by
 * 70. A tap on the delete button reports the item's tag, the row position and the type "social" to
 * the WorkDeleListener. A tap on the photo opens the big-image route with a bundle built from the
 * whole list. The constructor stores the list reference, so getCount and every bind read whatever
 * the list holds at that moment.
 */
package com.bradevik.elvalio.minemodule.xinyong.adapter;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.XinYongDetaiBean;
import com.bradevik.elvalio.minemodule.util.ShowBigImgUtil;
import com.bradevik.elvalio.minemodule.xinyong.interfaces.WorkDeleListener;

import java.util.List;

/**
 * description : 社保卡
 */
public class SocialAdapter extends BaseAdapter {

    /**
     * Used as the context for inflating rows and for starting the big-image route.
     */
    public Activity activity;
    public List<XinYongDetaiBean> data;
    public WorkDeleListener listener;
    /**
     * One flag for the whole adapter: it shows or hides the delete icon on every row alike.
     */
    public boolean deletable;
    /**
     * Both descriptions are set again on every bind, so recycled rows keep the same accessibility
     * text.
     */
    public String photoDescription;
    public String deleteDescription;

    public SocialAdapter(Activity activity,
                         List<XinYongDetaiBean> data, WorkDeleListener listener, boolean deletable,
                         String photoDescription, String deleteDescription) {
        this.activity = activity;
        this.data = data;
        this.listener = listener;
        this.deletable = deletable;
        this.photoDescription = photoDescription;
        this.deleteDescription = deleteDescription;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a row's id shifts when items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a fresh row inflates and looks up its views, and the holder is stored with setTag
        // so later reuse can skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_photo_big, parent, false);

            holder.photoView = convertView.findViewById(R.id.photo_img);
            holder.deleteView = convertView.findViewById(R.id.photo_delete_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.photoView.setContentDescription(photoDescription);
        holder.deleteView.setContentDescription(deleteDescription);
        if (data.get(position).getImage_url().contains("http://")
                || data.get(position).getImage_url().contains("https://")) {
            FrescoManager.loadUriImage(Uri.parse(data.get(position).getImage_url()), holder.photoView, 70, 70, true);
        } else {
            FrescoManager.loadUriImage(Uri.parse(String.format("file://%s", data.get(position).getImage_url())), holder.photoView, 70, 70, true);
        }
        // Visibility is set in both branches because a recycled row may still carry the state of
        // another position.
        if (deletable) {
            holder.deleteView.setVisibility(View.VISIBLE);
        } else {
            holder.deleteView.setVisibility(View.GONE);
        }
        // The listener is replaced on each bind, so it captures this call's position rather than
        // the one the recycled view first showed.
        holder.deleteView.setOnClickListener(v -> {
            listener.delete(data.get(position).getTag(), position, "social");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.photoView.setOnClickListener(v -> showBigImage(position, v));
        return convertView;
    }

    public static class ViewHolder {
        public SimpleDraweeView photoView;
        public ImageView deleteView;
    }

    /**
     * The bundle is built from the tapped position and the full list.
     */
    @SensorsDataInstrumented
    private void showBigImage(int position, View v) {
        Bundle bundle = ShowBigImgUtil.buildPhotoBundle(position, data);
        BltRouterManager.startActivity(activity, "/house/show_big_image", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
