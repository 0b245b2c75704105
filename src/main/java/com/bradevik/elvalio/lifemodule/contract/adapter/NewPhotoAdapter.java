/*
 * Binds a grid of photo thumbnails where the last entry of photos is a special slot rather than a
 * normal photo. Each bind loads the image through FrescoManager, decides whether the delete badge
 * shows, and re-attaches click handlers that capture the current position. Tapping the last slot
 * opens an action sheet whose two items forward to choosePicListener. Tapping another photo opens
 * the viewer route with a bundle built from the photo list. Behaviour branches on the numeric
 * photoType given at construction, and deletes are reported through deleteListener. setEditable
 * toggles the badges and rebinds all rows.
 */
package com.bradevik.elvalio.lifemodule.contract.adapter;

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
import com.bradevik.elvalio.componentmodule.view.base.ActionSheetDialog;
import com.bradevik.elvalio.coremodule.common.listener.OnCommonChoosePicListener;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.contract.interfaces.OnConfirmLeaseListener;

import java.util.ArrayList;

/**
 * 简要说明：自定义 Adapter
 */
public class NewPhotoAdapter extends BaseAdapter {
    /**
     * Must be non-null, since getCount and getView call size() on it without a check; for every
     * type except 35 the final element is the add slot, not a local file.
     */
    public ArrayList<String> photos;
    /**
     * Selects loading, delete and viewer behaviour; only the values 35, 33, 1000 and 4001 are
     * tested in this class, and any other value skips deletes and the viewer.
     */
    public int photoType;
    public Activity activity;
    /**
     * When true, a tap on the last position opens the chooser; when false, only type 35 reacts to
     * taps, and the viewer then gets the full list.
     */
    public boolean canAddPhoto = true;
    public OnConfirmLeaseListener deleteListener;
    /**
     * Only read in getView, so changing it directly needs a rebind; setEditable does both.
     */
    public boolean editable;
    public OnCommonChoosePicListener choosePicListener;

    public NewPhotoAdapter(Activity activity, ArrayList<String> photos, int photoType, OnConfirmLeaseListener deleteListener, OnCommonChoosePicListener choosePicListener) {
        this.activity = activity;
        this.photos = photos;
        this.photoType = photoType;
        this.deleteListener = deleteListener;
        this.choosePicListener = choosePicListener;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int i) {
        return photos.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Recycles rows through the ViewHolder tag, but every listener is set again on each call so
     * that a reused view reports its new position, not the one it was first bound to.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_photo, parent, false);
            holder.photoView = convertView.findViewById(R.id.photo_img);
            holder.deleteView = convertView.findViewById(R.id.photo_delete_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (photoType == 35) {
            FrescoManager.loadUriImage(Uri.parse(photos.get(position)), holder.photoView, 60, 60, true);
        } else {
            if (position != photos.size() - 1) {
                // 图片地址需要拼接"file://"
                FrescoManager.loadUriImage(Uri.parse("file://" + photos.get(position)), holder.photoView, 60, 60, true);
            } else {
                FrescoManager.loadUriImage(Uri.parse(photos.get(position)), holder.photoView, 60, 60, true);
            }
        }

        // The last position always hides the badge, even when editable, and for type 35 as well,
        // so the add slot can never be deleted from here.
        holder.deleteView.setVisibility(editable ? View.VISIBLE : View.GONE);
        if (position == photos.size() - 1) {
            holder.deleteView.setVisibility(View.GONE);
        }
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {

                // The position passed is the adapter index, which the listener must map back to
                // photos itself; other types ignore the tap apart from tracking.
                if (photoType == 4001 || photoType == 33) {
                    deleteListener.onConfirmLease(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // onPhotoLongClick returns false, so the long press is reported as not handled.
        holder.photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return onPhotoLongClick(v);
            }
        });
        holder.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (canAddPhoto) {//可以添加图片
                    // Position size-1 is the add slot; with the example list of three entries,
                    // tapping index 2 opens the chooser and tapping index 1 opens the viewer.
                    if (position == photos.size() - 1) {
                        showChooseDialog();
                    } else {
                        if (photoType == 1000 || photoType == 4001) {
                            // The viewer list is subList(0, size-1), which drops the add slot, so
                            // index 1 still points at "/b.jpg" in a two-photo list; subList is a
                            // view that is read while building the bundle here.
                            Bundle bundle = CoreModuleUtil.buildPhotoViewerBundle(position, photos.subList(0, photos.size() - 1));
                            BltRouterManager.startActivity(activity, "/house/show_big_image", bundle);
                        }
                    }
                } else {//不能添加图片
                    if (photoType == 35) {
                        // Here the whole list is passed, since in this branch no entry is treated
                        // as an add slot.
                        Bundle bundle = CoreModuleUtil.buildPhotoViewerBundle(position, photos);
                        BltRouterManager.startActivity(activity, "/house/show_big_image", bundle);
                    }

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return convertView;
    }

    /**
     * setCancelable(false) and setCanceledOnTouchOutside(false) stop back and outside taps from
     * closing the sheet; the first item is wired to takePhoto and the second to
     * choosePhotoFromAlbum.
     */
    public void showChooseDialog() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(activity).createDialog();
        actionSheetDialog.setCancelable(false).setCanceledOnTouchOutside(false)
                .addItem("拍照", ActionSheetDialog.SheetItemColor.DarkGray,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                takePhoto(which);
                            }
                        })
                .addItem("从相册选取", ActionSheetDialog.SheetItemColor.DarkGray,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                choosePhotoFromAlbum(which);
                            }
                        }).show();
    }

    public static class ViewHolder {
        public SimpleDraweeView photoView;
        public ImageView deleteView;
    }

    /**
     * Calls notifyDataSetChanged so every visible row re-runs getView and updates its delete
     * badge.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    public static boolean onPhotoLongClick(View view) {
        return false;
    }

    private void takePhoto(int which) {
        choosePicListener.onAlbumSelected();
    }

    private void choosePhotoFromAlbum(int which) {
        choosePicListener.onCameraSelected();
    }
}
