/*
 * Lays out contract photos as 70 by 70 thumbnails with optional delete buttons, and sends taps to
 * a deletion callback, a photo-source picker or the big-image viewer. In edit mode the rows are
 * shifted by one against photos: row i shows photos[i + 1] and the last row shows an add
 * placeholder, so photos[0] is never drawn. Outside edit mode row i shows photos[i]. The type
 * value "1" changes the placeholder image and turns every tap into a deletion callback. Adding a
 * photo goes through showPickDialog, then a permission check, then choosePicListener.
 */
package com.bradevik.elvalio.lifemodule.contract.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.ActionSheetDialog;
import com.bradevik.elvalio.coremodule.common.listener.OnCommonChoosePicListener;
import com.bradevik.elvalio.coremodule.common.listener.OnDeleteHousePicListener;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.ContractPhotoNew;
import com.bradevik.elvalio.lifemodule.util.ShowBigImgUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 房屋图片
 */
public class LeaseDetailPhotoAdapter extends BaseAdapter {

    public Activity activity;
    public List<ContractPhotoNew> photos;
    public OnDeleteHousePicListener deleteListener;
    public OnCommonChoosePicListener choosePicListener;

    /**
     * Changes which photo each row shows, what the last row does and when delete buttons show.
     */
    public boolean edit;
    /**
     * Compared only against "1". That value selects the img_e_contract placeholder and makes any
     * tap call onHousePicDeleted.
     */
    public String type;

    public LeaseDetailPhotoAdapter(Activity activity, List<ContractPhotoNew> photos, OnDeleteHousePicListener deleteListener, boolean canEdit,String t, OnCommonChoosePicListener choosePicListener) {

        this.activity = activity;
        this.photos = photos;
        this.deleteListener = deleteListener;
        this.choosePicListener = choosePicListener;
        this.edit = canEdit;
        this.type = t;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater mInflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.item_photo_big,
                    parent, false);
            holder.photoView = (SimpleDraweeView) convertView
                    .findViewById(R.id.photo_img);
            holder.deleteView = (ImageView) convertView
                    .findViewById(R.id.photo_delete_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every row but the last shows a photo, and in edit mode it is the next one, e.g. with 3
        // items rows 0 and 1 show photos[1] and photos[2].
        if (position != photos.size() - 1) {
            if (edit) {
                if (photos.get(position + 1).getContract_photo_url().contains("baletoo")) { // 网络图片
                    FrescoManager.loadUriImage(Uri.parse(photos.get(position + 1).getContract_photo_url()), holder.photoView, 70, 70, true);
                } else {
                    FrescoManager.loadUriImage(Uri.parse("file://" + photos.get(position + 1).getContract_photo_url()), holder.photoView, 70, 70, true);
                }
            } else {
                // Outside edit mode an empty URL skips loading.
                if (Util.isNotEmpty(photos.get(position).getContract_photo_url())) {
                    FrescoManager.loadUriImage(Uri.parse(photos.get(position).getContract_photo_url()), holder.photoView, 70, 70, true);
                }
            }

        } else {
            if (edit) {
                Uri url = "1".equals(type) ? Uri.parse("res://com.peldeza.elvalio/" + R.mipmap.img_e_contract) : Uri.parse("res://com.peldeza.elvalio/" + R.mipmap.paizhao_default);
                FrescoManager.loadUriImage(url, holder.photoView, 70, 70, true);
            } else {
                if (Util.isNotEmpty(photos.get(photos.size() - 1).getContract_photo_url())) {
                    FrescoManager.loadUriImage(Uri.parse(photos.get(photos
                            .size() - 1).getContract_photo_url()), holder.photoView, 70, 70, true);
                }
            }

        }
        // Delete buttons follow each photo's isDeleteShow flag. When the flag is set but there is
        // only one row, the visibility is not changed.
        if (photos.get(position).isDeleteShow()) {
            if (getCount() != 1) {
                holder.deleteView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.deleteView.setVisibility(View.GONE);
        }
        // In edit mode the add placeholder never offers delete, which overrides the flag check
        // above.
        if (position == photos.size() - 1 && edit) {
            holder.deleteView.setVisibility(View.GONE);
        }
        // The row position is passed on unchanged, while in edit mode that row shows
        // photos[position + 1].
        holder.deleteView
                .setOnClickListener(new HouseDeleAction(position, 0));

        // Returning false does not consume the long press, so the click listener below still runs
        // when the finger lifts.
        holder.photoView.setOnLongClickListener(v -> {
            return false;
        });
        holder.photoView.setOnClickListener(view -> onItemClick(position,view));
        return convertView;
    }

    /**
     * Dispatches a tap according to type, row and edit mode, then reports the click to Sensors
     * Data.
     */
    @SensorsDataInstrumented
    private void onItemClick(int position,View v) {
        if ("1".equals(type)) {
            deleteListener.onHousePicDeleted(position);
        } else {
            // In edit mode the last row is the add placeholder and opens the source picker;
            // otherwise it is an ordinary photo.
            if (position == photos.size() - 1) {
                if (edit) {
                    showPickDialog();
                } else {
                    Bundle b = ShowBigImgUtil.buildPhotoBundle(position, photos);
                    BltRouterManager.startActivity(activity, "/house/show_big_image", b);
                }
            } else {
                if (edit) {
                    ArrayList<String> mUris = new ArrayList<>();
                    for (int i = 0; i < photos.size() - 1; i++) {
                        if (photos.get(i + 1).getContract_photo_url().contains("http://") || photos.get(i + 1).getContract_photo_url().contains("https://")) {
                            mUris.add(photos.get(i + 1).getContract_photo_url());
                        } else {
                            mUris.add("file://" + photos.get(i + 1).getContract_photo_url());
                        }
                    }
                    Bundle b = CoreModuleUtil.buildPhotoViewerBundle(position, mUris);
                    BltRouterManager.startActivity(activity, "/house/show_big_image", b);
                } else {
                    Bundle b = ShowBigImgUtil.buildPhotoBundle(position, photos);
                    BltRouterManager.startActivity(activity, "/house/show_big_image", b);
                }

            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Click handler carrying a row position and an option code; getView always builds it with
     * option 0.
     */
    public class HouseDeleAction implements
            android.view.View.OnClickListener {

        public int position;
        public int option;

        public HouseDeleAction(int position, int option) {

            this.position = position;
            this.option = option;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {

            deleteListener.onHousePicRemoved(position, option);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }

    public static class ViewHolder {
        public SimpleDraweeView photoView;
        public ImageView deleteView;
    }

    /**
     * 拍照dialog
     */
    public final void showPickDialog() {
        new ActionSheetDialog(activity).createDialog()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addItem("拍照", ActionSheetDialog.SheetItemColor.DarkGray, this::takePhoto)
                .addItem("从相册选取", ActionSheetDialog.SheetItemColor.DarkGray, this::pickFromAlbum)
                .show();
    }


    /**
     * Needs the activity to be a BaseActivity. With CAMERA granted it calls onAlbumSelected on the
     * listener. Otherwise it requests the permission with request code 1 and stops, leaving the
     * result to the activity's onRequestPermissionsResult.
     */
    private void takePhoto(int which) {
        if (((BaseActivity) activity).hasPermissions(Manifest.permission.CAMERA)) {
            choosePicListener.onAlbumSelected();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1);
        }

    }

    /**
     * Needs a BaseActivity. With READ_EXTERNAL_STORAGE granted it calls onCameraSelected.
     * Otherwise it requests that permission with request code 2 and does nothing more.
     */
    private void pickFromAlbum(int which) {
        if (((BaseActivity) activity).hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            choosePicListener.onCameraSelected();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        }

    }
}
