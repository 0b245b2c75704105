/*
 * Shows feedback photos in a grid whose last cell is the camera button. Entry 0 of images holds
 * the button's picture and entries 1 onward hold the taken photos. So cell p shows images[p + 1]
 * as a local file, and the last cell shows images[0]. Tapping a photo opens ImageActivity over all
 * the taken photos, and tapping the last cell opens the picker dialog. The delete badge reports
 * the cell position to DeleteHousePicListener.
 */
package com.peldeza.mine.adapter;

import android.app.Activity;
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
import com.peldeza.elvalio.bean.AgencyHousePic;
import com.peldeza.fastpay.interfaces.DeleteHousePicListener;
import com.peldeza.fastpay.ui.ImageActivity;
import com.peldeza.util.ImageUtil;

import java.util.ArrayList;

public class FeedbackPhotoAdapter extends BaseAdapter {

    private ArrayList<AgencyHousePic> images;
    private Activity mContext;
    private boolean isShowDelete;
    private DeleteHousePicListener listener;

    public FeedbackPhotoAdapter(Activity mContext, ArrayList<AgencyHousePic> images,DeleteHousePicListener listener) {
        this.mContext = mContext;
        this.images = images;
        this.listener = listener;

    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int i) {
        return images.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.item_photo, viewGroup, false);
            holder.cardLayout = (FrameLayout) view.findViewById(R.id.card_photo_item);
            holder.photoView = (SimpleDraweeView) view.findViewById(R.id.photo_img);
            holder.deleteImage = (ImageView) view.findViewById(R.id.photo_delete_img);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (position == images.size() - 1) {
            holder.photoView.setImageURI(Uri.parse(images.get(0).getPhoto_url()));
        } else {
            Uri uri = Uri.parse("file://" + images.get(position + 1).getPhoto_url());
            ImageUtil.loadImage(mContext, uri, holder.photoView,60,60,true);
        }
        // The badge shows only on a photo cell whose entry allows deletion. Every bind sets its
        // visibility one way or the other, so a recycled cell never keeps a stale badge.
        if (position != images.size() - 1 && images.get(position + 1).isDeleteShow()) {
            //拍照按钮不需要展示删除
            if (getCount() != 1) {
                holder.deleteImage.setVisibility(View.VISIBLE);
            }

        } else {
            holder.deleteImage.setVisibility(View.GONE);
        }
        //"重拍"按钮不展示删除图标
        if (position == images.size() - 1) {
            holder.deleteImage.setVisibility(View.GONE);
        }


        // The type passed is always 0. The listener receives the cell position, which is one less
        // than the entry's index in images.
        holder.deleteImage.setOnClickListener(new HouseDeleAction(position, 0));

        holder.photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });

        holder.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last cell opens ImageUtil's picker dialog with request codes 2014 and 2015
                // instead of the viewer.
                if (position == images.size() - 1) {
                    // 最后一张图片 - 拍摄图片
                    ImageUtil.showPickerDialog(mContext, 2014, 2015);
                } else {
                    // 浏览大图, 最后一张拍摄图片不显示
                    Intent intent = new Intent(mContext, ImageActivity.class);
                    intent.putExtra("position", position);

                    // Builds the viewer list from entry 1 onward, so viewer index i is cell i.
                    // That is why the cell position can be passed unchanged as the start.
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < images.size() - 1; i++) {
                        list.add("file://" + images.get(i + 1).getPhoto_url());
                    }

                    intent.putExtra("imgs", list);
                    mContext.startActivity(intent);
                }
            }
        });
        return view;
    }

    /**
     * Captures the position at bind time. After a deletion the grid must be rebound so later taps
     * point at the right cell.
     */
    private class HouseDeleAction implements View.OnClickListener {
        private int position;
        private int type;

        public HouseDeleAction(int position, int type) {
            this.position = position;
            this.type = type;
        }
        @Override
        public void onClick(View v) {
            listener.onHousePicDelete(position,type);
        }
    }

    class ViewHolder {
        FrameLayout cardLayout;
        SimpleDraweeView photoView;
        ImageView deleteImage;
    }
}
