/*
 * Fills an adapter view with contract photos drawn in drawee views, in two modes chosen by isEdit.
 * In display mode, position p shows images[p]. In edit mode, position p shows images[p+1] and the
 * last position shows a fixed add-picture resource, so images[0] is never drawn. Tapping a photo
 * opens ImageActivity with a URL list and the tapped position, tapping the add slot opens the
 * picker dialog, and the delete icon hands the adapter position to the DeleteHousePicListener.
 */
package com.peldeza.fastpay.adapter;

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
import com.peldeza.elvalio.bean.ContractPhotoNew;
import com.peldeza.fastpay.interfaces.DeleteHousePicListener;
import com.peldeza.fastpay.ui.ImageActivity;
import com.peldeza.util.ImageUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class LeaseDetailPhotoAdapter extends BaseAdapter {

    private Activity mContext;
    private boolean isEdit;//true:代表是编辑（有添加图片按钮） false：代表显示（拍照显示页面）
    private List<ContractPhotoNew> images;
    /**
     * Receives delete taps with the adapter position and type 0.
     */
    private DeleteHousePicListener listener;

    public LeaseDetailPhotoAdapter(Activity context, List<ContractPhotoNew> images, DeleteHousePicListener listener, boolean isEdit) {
        mContext = context;
        this.images = images;
        this.listener = listener;
        this.isEdit = isEdit;
    }

    @Override
    public int getCount() {
        // The count equals the list size in both modes; in edit mode the trailing add slot takes
        // the place of the undrawn first entry.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_photo_big,
                    parent, false);
            holder.cardLayout = (FrameLayout) convertView
                    .findViewById(R.id.card_photo_item);
            holder.photoImage = (SimpleDraweeView) convertView
                    .findViewById(R.id.photo_img);

            holder.deleteImage = (ImageView) convertView
                    .findViewById(R.id.photo_delete_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (position != images.size() - 1) {//显示的是图片
            if(isEdit){
                if(images.get(position+1).getContract_photo_url().contains("baletoo")){
                    Uri uri = Uri.parse(images.get(position+1).getContract_photo_url());
                    ImageUtil.loadImage(mContext, uri, holder.photoImage, 70, 70, true);
                }else{
                    Uri uri = Uri.parse("file://" + images.get(position+1).getContract_photo_url());
                    ImageUtil.loadImage(mContext, uri, holder.photoImage, 70, 70, true);
                }
            }else{
                // Display mode maps a position to the same index and uses every URL as given.
                Uri uri = Uri.parse(images.get(position).getContract_photo_url());
                ImageUtil.loadImage(mContext, uri, holder.photoImage, 70, 70, true);
            }

        } else {//显示的是添加按钮或者是最后一个图片

            if(isEdit){
                Uri uri = Uri.parse("res://com.peldeza.elvalio/2130838198");
                ImageUtil.loadImage(mContext, uri, holder.photoImage, 70, 70, true);
            }else{

                // In display mode the last position is just the final photo, loaded like the
                // others.
                Uri uri = Uri.parse(images.get(images.size()-1).getContract_photo_url());
                ImageUtil.loadImage(mContext,uri,holder.photoImage,70,70,true);
            }

        }

        // shownIndex is the list entry actually drawn in this row, so the delete flag is read from
        // that entry. For example, in edit mode position 1 reads images[2]; the add slot and
        // display-mode rows read their own position.
        int shownIndex = (isEdit && position != images.size() - 1) ? position + 1 : position;
        if (images.get(shownIndex).isDeleteShow()) {
            // When the adapter holds a single item, this branch sets nothing, so the icon keeps
            // whatever visibility the row already had.
            if (getCount() != 1) {
                holder.deleteImage.setVisibility(View.VISIBLE);
            }
        } else {
            holder.deleteImage.setVisibility(View.GONE);
        }
        // The add slot never shows a delete icon, whatever the flag check above decided.
        if (position == images.size() - 1 && isEdit) {
            holder.deleteImage.setVisibility(View.GONE);
        }
        // The listener gets the adapter position, not shownIndex, so in edit mode it is one less
        // than the index of the drawn entry; the type is always 0 here.
        holder.deleteImage.setOnClickListener(new HouseDeleAction(position, 0));
        // Returning false leaves the long press to default handling, so this listener adds no
        // behaviour of its own.
        holder.photoImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return false;
            }
        });
        holder.photoImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // At the last position, edit mode treats the tap as the add slot and opens the
                // picker with the two request codes given; display mode treats it as a photo and
                // opens the viewer.
                if (position == images.size() - 1) {
                    if (isEdit) {
                        ImageUtil.showPickerDialog(mContext, 2014, 2015);
                    } else {
                        Intent intent = new Intent(mContext, ImageActivity.class);
                        intent.putExtra("position", position);
                        ArrayList<String> data = new ArrayList<>();
                        // Display mode sends every URL unchanged, so the passed position matches
                        // the list index.
                        for (int i = 0; i < images.size(); i++) {
                            data.add(images.get(i).getContract_photo_url());
                        }

                            intent.putExtra("imgs", data);
                            mContext.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(mContext, ImageActivity.class);
                    intent.putExtra("position", position);
                    ArrayList<String> data = new ArrayList<>();
                    // Edit mode builds the list from images[1] onward with the same prefix rule
                    // used for loading, so data[i] holds images[i+1] and the adapter position
                    // points at the tapped photo. For example, tapping position 1 of 4 entries
                    // opens data[1], which is images[2].
                    if (isEdit) {
                        for(int i=0;i<images.size()-1;i++){
                            if(images.get(i+1).getContract_photo_url().contains("baletoo")) {
                                data.add(images.get(i+1).getContract_photo_url());
                            }else {
                                data.add("file://"+images.get(i+1).getContract_photo_url());
                            }
                        }
                    } else {
                        for (int i = 0; i < images.size(); i++) {
                            data.add(images.get(i).getContract_photo_url());
                        }
                    }
                    intent.putExtra("imgs", data);
                    mContext.startActivity(intent);
                }
                // Logged for every tap on the image, including taps on the add slot.
                MobclickAgent.onEvent(mContext, "imageView");
            }
        });
        return convertView;
    }

    private class HouseDeleAction implements View.OnClickListener {
        private int position;
        private int type;

        public HouseDeleAction(int position, int type) {
            this.position = position;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            listener.onHousePicDelete(position, type);
        }
    }

    /**
     * Holder kept as the row tag so recycled rows skip view lookups.
     */
    class ViewHolder {
        FrameLayout cardLayout;
        SimpleDraweeView photoImage;
        ImageView deleteImage;
    }
}
