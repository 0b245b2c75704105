/*
 * Shows XIngYongDetaiBean images as large thumbnails. An entry with a non-empty tag is loaded as a
 * local file path, and one without a tag as a URL used as given. Tapping a thumbnail opens
 * ImageActivity over the whole list. The delete badge hands the entry's tag and position to
 * WorkDeleListener with the source "social", and it is hidden when isShowDelete is false.
 */
package com.peldeza.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.XIngYongDetaiBean;
import com.peldeza.fastpay.ui.ImageActivity;
import com.peldeza.mine.interfaces.WorkDeleListener;
import com.peldeza.util.ImageUtil;
import com.peldeza.util.Util;

import java.util.ArrayList;
import java.util.List;

public class SocialAdapter extends BaseAdapter {

    private List<XIngYongDetaiBean> images;
    private Context context;
    private boolean isShowDelete;
    private WorkDeleListener listener;

    public SocialAdapter(Context context, List<XIngYongDetaiBean> images, WorkDeleListener listener, boolean isShowDelete) {
        this.context = context;
        this.images = images;
        this.listener = listener;
        this.isShowDelete = isShowDelete;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.item_photo_big, null);
            holder.cardContainer = (FrameLayout) convertView.findViewById(R.id.card_photo_item);
            holder.photoImage = (SimpleDraweeView) convertView.findViewById(R.id.photo_img);
            holder.deleteImage = (ImageView) convertView.findViewById(R.id.photo_delete_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //判断是否是上传的图片
        final ArrayList<Integer> list = new ArrayList<>();
        // Every pass checks the entry at position, so list ends up non-empty exactly when this
        // row's tag is set, that is, for a local photo.
        for (int i = 0; i < images.size(); i++) {
            if (Util.isNotEmpty(images.get(position).getTag())) {
                list.add(position);
            }
        }
        if (list.size() > 0) {
            if (position != images.size()) {
                Uri uri = Uri.parse("file://" + images.get(position).getImage_url());
                ImageUtil.loadImage(context, uri, holder.photoImage, 70, 70, true);
            } else {
                Uri uri = Uri.parse(images.get(position).getImage_url());
                ImageUtil.loadImage(context, uri, holder.photoImage, 70, 70, true);
            }
        } else {
            Uri uri = Uri.parse(images.get(position).getImage_url());
            ImageUtil.loadImage(context, uri, holder.photoImage, 70, 70, true);
        }
        // The badge is only ever hidden here, never made visible, so its shown state comes from
        // the layout. isShowDelete is fixed at construction, so recycled rows all agree.
        if (!isShowDelete) {
            holder.deleteImage.setVisibility(View.GONE);
        }

        holder.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the tag from the list at click time, so it follows whichever entry is at
                // this position then.
                listener.delete(images.get(position).getTag(), position, "social");
            }
        });
        // list and paths are captured by the click listener and refilled on each tap. They are
        // cleared first so repeated taps don't stack entries.
        final ArrayList<String> paths = new ArrayList<>();
        holder.photoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.size() > 0) {
                    list.clear();
                }
                if (paths.size() > 0) {
                    paths.clear();
                }
                Intent intent = new Intent(context, ImageActivity.class);
                // position is the index the viewer opens on within paths, which holds one path per
                // entry in list order.
                intent.putExtra("position", position);

                // Recounts tagged entries across the whole list at tap time, so the count reflects
                // the list as it is then, not as it was when the row was bound.
                for (int i = 0; i < images.size(); i++) {
                    if (Util.isNotEmpty(images.get(i).getTag())) {
                        list.add(i);
                    }
                }
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        paths.add("file://" + images.get(i).getImage_url());
                    }
                    for (int i = list.size(); i < images.size(); i++) {
                        paths.add(images.get(i).getImage_url());
                    }
                } else {
                    for (int i = 0; i < images.size(); i++) {
                        paths.add(images.get(i).getImage_url());
                    }
                }
                intent.putExtra("imgs", paths);
                context.startActivity(intent);
            }
        });


        return convertView;
    }

    class ViewHolder {
        FrameLayout cardContainer;
        SimpleDraweeView photoImage;
        ImageView deleteImage;
    }
}
