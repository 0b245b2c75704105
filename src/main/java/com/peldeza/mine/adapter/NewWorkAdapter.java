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

public class NewWorkAdapter extends BaseAdapter {

    private Context context;
    private List<XIngYongDetaiBean> images;
    private WorkDeleListener listener;
    private boolean isShowDelete;

    public NewWorkAdapter(Context context, List<XIngYongDetaiBean> images, WorkDeleListener listener, boolean isShowDelete) {
        super();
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
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.item_photo_big, null);
            holder.cardPhotoItem = (FrameLayout) convertView
                    .findViewById(R.id.card_photo_item);

            holder.ivPhoto = (SimpleDraweeView) convertView
                    .findViewById(R.id.photo_img);
            holder.ivDelete = (ImageView) convertView
                    .findViewById(R.id.photo_delete_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Uri uri;
        // This loop reads the current entry on every pass, so positions is either empty or holds
        // this position images.size() times; only whether it is empty matters below.
        final List<Integer> positions = new ArrayList<Integer>();
        for (int i = 0; i < images.size(); i++) {
            if (Util.isNotEmpty(images.get(position).getTag())) {
                positions.add(position);
            }
        }
        if (positions.size() > 0) {
            if (position != images.size()) {
                uri = Uri.parse("file://" + images.get(position).getImage_url());
                ImageUtil.loadImage(context, uri, holder.ivPhoto, 70, 70, true);

            } else {
                uri = Uri.parse(images.get(position).getImage_url());
                ImageUtil.loadImage(context, uri, holder.ivPhoto, 70, 70, true);

            }
        } else {
            uri = Uri.parse(images.get(position).getImage_url());
            ImageUtil.loadImage(context, uri, holder.ivPhoto, 70, 70, true);

        }
        // With isShowDelete true, the button keeps the visibility set by the layout.
        if (!isShowDelete) {
            holder.ivDelete.setVisibility(View.GONE);
        }
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.delete(images.get(position).getTag(), position, "work");
            }
        });
        // positions and imageUrls are captured by the tap handler and cleared before each use, so
        // repeated taps do not pile up entries.
        final ArrayList<String> imageUrls = new ArrayList<String>();
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positions.size() > 0) {
                    positions.clear();
                }
                if (imageUrls.size() > 0) {
                    imageUrls.clear();
                }
                Intent intent = new Intent(context, ImageActivity.class);
                intent.putExtra("position", position);
                for (int i = 0; i < images.size(); i++) {
                    if (Util.isNotEmpty(images.get(i).getTag())) {
                        positions.add(i);
                    }
                }
                if (positions.size() > 0) {
                    for (int i = 0; i < positions.size(); i++) {
                        imageUrls.add("file://" + images.get(i).getImage_url());
                    }
                    for (int i = positions.size(); i < images.size(); i++) {
                        imageUrls.add(images.get(i).getImage_url());
                    }
                } else {
                    for (int i = 0; i < images.size(); i++) {
                        imageUrls.add(images.get(i).getImage_url());
                    }
                }
                intent.putExtra("imgs", imageUrls);
                // The intent carries the tapped position and the full URL list.
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds the inflated row's views in its tag so a recycled row skips the findViewById lookups.
     */
    class ViewHolder {
        FrameLayout cardPhotoItem;
        SimpleDraweeView ivPhoto;
        ImageView ivDelete;

    }

}
