package com.peldeza.yuekan.newdetail.adapter;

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
import com.peldeza.fastpay.interfaces.DeleteHousePicListener;
import com.peldeza.fastpay.ui.ImageActivity;
import com.peldeza.util.ImageUtil;
import com.peldeza.util.UMengAppStatistic;
import com.peldeza.yuekan.newdetail.bean.SendPhoneAdapterItem;

import java.util.ArrayList;

public class SendPhotoAdapter extends BaseAdapter {
    /**
     * Held as an Activity rather than a plain Context because taps start ImageActivity and show
     * the picker dialog from it.
     */
    private Activity mContext;
    private ArrayList<SendPhoneAdapterItem> imgs;// 首项为加号时，加号显示在最后一格
    /**
     * Receives delete taps; it must be non-null before any delete button is pressed, since
     * HouseDeleAction calls it directly.
     */
    private DeleteHousePicListener listener;

    public SendPhotoAdapter(Activity mContext,
                            ArrayList<SendPhoneAdapterItem> imgs, DeleteHousePicListener listener) {
        super();
        this.mContext = mContext;
        this.imgs = imgs;
        this.listener = listener;
    }

    /**
     * Keeps the given list object itself and calls notifyDataSetChanged so every visible cell is
     * bound again; a null list makes the next getCount throw.
     */
    public void setList(ArrayList<SendPhoneAdapterItem> imgs) {
        this.imgs = imgs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imgs.size();
    }

    /**
     * Returns the raw entry at position, without the one-cell shift getView applies when a
     * placeholder leads.
     */
    @Override
    public Object getItem(int position) {
        return imgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Reuses rows through the ViewHolder kept in the view tag, so findViewById runs only when a
     * new row is inflated.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 获取item中的控件实例
            convertView = mInflater.inflate(R.layout.item_photo_big, parent,
                    false);
            holder.cardLayout = (FrameLayout) convertView.findViewById(R.id.card_photo_item);
            holder.photoImage = (SimpleDraweeView) convertView
                    .findViewById(R.id.photo_img);
            holder.deleteImage = (ImageView) convertView
                    .findViewById(R.id.photo_delete_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (position == imgs.size() - 1) {
            if (imgs.get(0).getPhoto_url().contains("res://com.peldeza.elvalio/")) {
                Uri uri = Uri.parse(imgs.get(0).getPhoto_url());
                ImageUtil.loadImage(mContext,uri,holder.photoImage,70,70,true);
            } else {
                Uri uri = Uri.parse("file://" + imgs.get(position).getPhoto_url());
                ImageUtil.loadImage(mContext,uri,holder.photoImage,70,70,true);
            }
        } else {
            if (imgs.get(0).getPhoto_url().contains("res://com.peldeza.elvalio/")) {
                Uri uri = Uri.parse("file://" + imgs.get(position + 1).getPhoto_url());
                ImageUtil.loadImage(mContext,uri,holder.photoImage,70,70,true);
            } else {
                Uri uri = Uri.parse("file://" + imgs.get(position).getPhoto_url());
                ImageUtil.loadImage(mContext,uri,holder.photoImage,70,70,true);
            }
        }
        // The delete flag is read from the entry at the cell's own index, and the button is hidden
        // whenever the list holds a single entry.
        final SendPhoneAdapterItem item = imgs.get(position);
        if (item.isDeleteShow() && imgs.size() > 1) {
            holder.deleteImage.setVisibility(View.VISIBLE);
        } else {
            holder.deleteImage.setVisibility(View.GONE);
        }
        // The last cell overrides the rule above: it never shows delete when it draws the
        // placeholder, and otherwise shows delete whenever the entry's flag is set, even if the
        // list holds only that entry.
        if (position == imgs.size() - 1) {
            if (imgs.get(0).getPhoto_url().contains("res://com.peldeza.elvalio/")) {
                holder.deleteImage.setVisibility(View.GONE);
            } else {
                if (!imgs.get(0).getPhoto_url().contains("res://com.peldeza.elvalio/") && item.isDeleteShow()) {
                    holder.deleteImage.setVisibility(View.VISIBLE);
                }
            }
        }
        // Passes the cell position with delete type 0; when a placeholder leads, that position is
        // one less than the list index of the photo drawn in the cell.
        holder.deleteImage.setOnClickListener(new HouseDeleAction(position, 0));
        // Returning false leaves the long press unconsumed.
        holder.photoImage.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        holder.photoImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Uses the same test as the image choice, so only the cell drawing the placeholder
                // opens the picker, passing 2014 and 2015 unchanged to showPickerDialog.
                if (position == imgs.size() - 1 && imgs.get(0).getPhoto_url().contains("res://com.peldeza.elvalio/")) {
                    ImageUtil.showPickerDialog(mContext, 2014, 2015);
                    UMengAppStatistic.onEvent(mContext, "DetailListFunnel1");
                } else {
                    Intent intent = new Intent(mContext, ImageActivity.class);
                    intent.putExtra("position", position);
                    ArrayList<String> list = new ArrayList<>();
                    if (imgs.size() == 9 && !imgs.get(0).getPhoto_url().contains("res://com.peldeza.elvalio/")) {
                        for (int i = 0; i < imgs.size(); i++) {
                            list.add("file://" + imgs.get(i).getPhoto_url());
                        }
                    } else {
                        for (int i = 0; i < imgs.size() - 1; i++) {
                            list.add("file://" + imgs.get(i + 1).getPhoto_url());
                        }
                    }
                    intent.putExtra("imgs", list);
                    mContext.startActivity(intent);
                    UMengAppStatistic.onEvent(mContext, "DetailListFunnel2");
                    UMengAppStatistic.onEventWithLabel(mContext, "viewBigImage", "viewBigImage", "清单传照片中看大图");
                }
            }
        });
        return convertView;
    }

    /**
     * Captures the cell position at bind time; a new instance is set on each getView, so a reused
     * row always reports its current position.
     */
    private class HouseDeleAction implements View.OnClickListener {
        private int position;
        private int deleteType;

        public HouseDeleAction(int pos, int type) {
            position = pos;
            deleteType = type;
        }

        @Override
        public void onClick(View v) {
            listener.onHousePicDelete(position, deleteType);
        }
    }

    /**
     * Views found once per inflated row and kept in that row's tag.
     */
    class ViewHolder {
        SimpleDraweeView photoImage;// 照片
        ImageView deleteImage; // 上方的 删除按钮
        FrameLayout cardLayout; // 外层布局
    }

}
