/*
 * Backs a list of photo thumbnails built from XinYongDetaiBean items, each loaded at 70×70 through
 * FrescoManager from either a web URL or a local path. getView reuses rows through ViewHolder and
 * binds the descriptions, the image, the delete icon's visibility and fresh click listeners on
 * every call. The delete icon, shown only when deletable is set, passes the item's tag and
 * position to the WorkDeleListener with the label "work". Tapping the photo routes to
 * "/house/show_big_image" with a bundle from ShowBigImgUtil covering the whole list.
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

public class NewWorkAdapter extends BaseAdapter {

    public Activity activity;

    /**
     * The list is stored by reference and read on every call; it must be non-null, and changes
     * need notifyDataSetChanged.
     */
    public List<XinYongDetaiBean> items;
    public WorkDeleListener deleteListener;

    /**
     * One flag for all rows: either every delete icon is visible or none is.
     */
    public boolean deletable;
    public String photoDescription;
    public String deleteDescription;

    public NewWorkAdapter(Activity activity, List<XinYongDetaiBean> items,
                          WorkDeleListener deleteListener, boolean deletable, String photoDescription, String deleteDescription) {
        this.activity = activity;
        this.items = items;
        this.deleteListener = deleteListener;
        this.deletable = deletable;
        this.photoDescription = photoDescription;
        this.deleteDescription = deleteDescription;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and shift when items before them are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when no recycled row is supplied; otherwise the holder comes back from the
        // row's tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_photo_big,
                    parent, false);

            holder.photoImg = (SimpleDraweeView) convertView.findViewById(R.id.photo_img);
            holder.deleteImg = (ImageView) convertView.findViewById(R.id.photo_delete_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.photoImg.setContentDescription(photoDescription);
        holder.deleteImg.setContentDescription(deleteDescription);
        if (items.get(position).getImage_url().contains("http://")
                || items.get(position).getImage_url().contains("https://")) {
            FrescoManager.loadUriImage(Uri.parse(items.get(position).getImage_url()), holder.photoImg, 70, 70, true);
        } else {
            FrescoManager.loadUriImage(Uri.parse(String.format("file://%s", items.get(position).getImage_url())), holder.photoImg, 70, 70, true);
        }
        // Reset on each bind so a recycled row does not keep the previous row's state.
        holder.deleteImg.setVisibility(deletable ? View.VISIBLE : View.GONE);

        //图片删除的点击
        holder.deleteImg.setOnClickListener(v -> deletePhoto(position, v));
        // Listeners are rebound on each call, which keeps the captured position in step with the
        // row being shown.
        holder.photoImg.setOnClickListener(v -> openBigImage(position, v));
        return convertView;
    }


    public static class ViewHolder {
        public SimpleDraweeView photoImg;
        public ImageView deleteImg;
    }

    /**
     * The bundle is built from the tapped position and the full list, then passed to the route.
     */
    @SensorsDataInstrumented
    private void openBigImage(int position, View view) {
        Bundle bundle = ShowBigImgUtil.buildPhotoBundle(position, items);
        BltRouterManager.startActivity(activity, "/house/show_big_image", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Uses the label "work" with the item's tag and position; the adapter does not remove anything
     * from items itself.
     */
    @SensorsDataInstrumented
    private void deletePhoto(int position, View view) {
        deleteListener.delete(items.get(position).getTag(), position, "work");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
