package com.bradevik.elvalio.lifemodule.houseservice.adapter;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.elvalio.permissions.ApplyPermissionManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.view.base.ActionSheetDialog;
import com.bradevik.elvalio.coremodule.common.bean.HousePic;
import com.bradevik.elvalio.coremodule.common.listener.OnCommonChoosePicListener;
import com.bradevik.elvalio.coremodule.common.listener.OnDeleteHousePicListener;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.houseservice.ui.TransferHouseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片上传
 */
public class SendPhotoAdapter extends BaseAdapter {
    public Activity activity;
    public List<HousePic> photos;
    public OnDeleteHousePicListener deleteListener;
    public OnCommonChoosePicListener choosePicListener;
    /**
     * When false, a sheet is shown whose two options each ask for their own permission; when true,
     * the sheet is skipped and camera plus both storage permissions are checked together.
     */
    public boolean permissionMode = false; //权限申请模式(默认分别申请)

    public SendPhotoAdapter(Activity activity, List<HousePic> photos, OnDeleteHousePicListener deleteListener,
                            OnCommonChoosePicListener choosePicListener) {
        this.activity = activity;
        this.photos = photos;
        this.deleteListener = deleteListener;
        this.choosePicListener = choosePicListener;
    }

    @Override
    public int getCount() {
        // The count includes the placeholder when present, so 3 photos plus the placeholder give 4
        // cells.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_photo_big, parent, false);
            viewHolder.cardLayout = convertView.findViewById(R.id.card_photo_item);
            viewHolder.photoImage = convertView.findViewById(R.id.photo_img);
            viewHolder.deleteImage = convertView.findViewById(R.id.photo_delete_img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (position == photos.size() - 1) {
            if (photos.get(0).getPhoto_url().contains("res://com.peldeza.elvalio/")) {
                FrescoManager.loadUriImage(Uri.parse(photos.get(0).getPhoto_url()),
                        viewHolder.photoImage, 70, 70, true);
            } else {
                FrescoManager.loadUriImage(Uri.parse("file://" + photos.get(position).getPhoto_url()),
                        viewHolder.photoImage, 70, 70, true);
            }
        } else {
            if (photos.get(0).getPhoto_url().contains("res://com.peldeza.elvalio/")) {
                FrescoManager.loadUriImage(Uri.parse("file://" + photos.get(position + 1).getPhoto_url()),
                        viewHolder.photoImage, 70, 70, true);
            } else {
                FrescoManager.loadUriImage(Uri.parse("file://" + photos.get(position).getPhoto_url()),
                        viewHolder.photoImage, 70, 70, true);
            }
        }

        // The delete flag comes from the raw entry at this position, before the one-step shift
        // used for the image, and the icon is hidden whenever the list holds only one entry.
        HousePic housePic = photos.get(position);
        if (housePic.isDeleteShow() && photos.size() > 1) {
            viewHolder.deleteImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.deleteImage.setVisibility(View.GONE);
        }

        // The last row overrides the choice above: the icon is hidden when the row shows the
        // placeholder, and otherwise shown if its flag is set, even for a one-entry list.
        if (position == photos.size() - 1) {
            if (photos.get(0).getPhoto_url().contains("res://com.peldeza.elvalio/")) {
                viewHolder.deleteImage.setVisibility(View.GONE);
            } else {
                if (!photos.get(0).getPhoto_url().contains("res://com.peldeza.elvalio/") && housePic.isDeleteShow()) {
                    viewHolder.deleteImage.setVisibility(View.VISIBLE);
                }
            }
        }

        // Listeners are reattached on every bind because a recycled row still carries those of its
        // previous position; a delete reports the raw position with type 0.
        viewHolder.deleteImage.setOnClickListener(new HouseDeleAction(position, 0));
        viewHolder.photoImage.setOnLongClickListener(SendPhotoAdapter::onPhotoLongClick);
        viewHolder.photoImage.setOnClickListener(v -> onPhotoClick(position, v));
        return convertView;
    }

    /**
     * Binds one row's position and a type code, forwards both to deleteListener on click, then
     * records the click for analytics.
     */
    public class HouseDeleAction implements View.OnClickListener {
        public int type;
        public int position;

        public HouseDeleAction(int position, int type) {
            this.position = position;
            this.type = type;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            deleteListener.onHousePicRemoved(position, type);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public static class ViewHolder {
        public FrameLayout cardLayout;
        public SimpleDraweeView photoImage;
        public ImageView deleteImage;
    }

    /**
     * Returning false leaves the long press unconsumed.
     */
    public static boolean onPhotoLongClick(View v) {
        return false;
    }

    /**
     * Replaces the backing list and has every visible row rebound.
     */
    public void setPhotos(ArrayList<HousePic> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    @SensorsDataInstrumented
    private void onPhotoClick(final int position, View v) {
        // Only the last row with a placeholder opens the picker; every other tap opens the viewer.
        if (position == photos.size() - 1 && photos.get(0).getPhoto_url().contains("res://com.peldeza.elvalio/")) {
            showPhotoSheet();
        } else {
            ArrayList<String> imagePaths = new ArrayList<>();
            // A grid of 9 entries without a placeholder passes all of them; otherwise entries 1 to
            // size-1 are passed, skipping index 0. With a placeholder plus 3 photos, paths for
            // photos 1 to 3 are built, and row 2 opens at the third, which is the photo it shows.
            if (photos.size() == 9 && !photos.get(0).getPhoto_url().contains("res://com.peldeza.elvalio/")) {
                for (int i = 0; i < photos.size(); i++) {
                    imagePaths.add("file://" + photos.get(i).getPhoto_url());
                }
            } else {
                for (int i = 0; i < photos.size() - 1; i++) {
                    imagePaths.add("file://" + photos.get(i + 1).getPhoto_url());
                }
            }
            // The viewer starts at the tapped row's index within imagePaths; the click is recorded
            // for analytics after either branch.
            Bundle bundle = CoreModuleUtil.buildPhotoViewerBundle(position, imagePaths);
            BltRouterManager.startActivity(activity, "/house/show_big_image", bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void showPhotoSheet() {

        // The first sheet item leads to requestCameraPermission and the second to
        // requestStoragePermission; back presses and outside taps do not close the sheet.
        if (!permissionMode) {
            new ActionSheetDialog(activity)
                    .createDialog()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addItem("\u62cd\u7167", ActionSheetDialog.SheetItemColor.DarkGray, position -> requestCameraPermission(position))
                    .addItem("\u4ece\u76f8\u518c\u9009\u53d6", ActionSheetDialog.SheetItemColor.DarkGray, position -> requestStoragePermission(position))
                    .show();
        } else {
            // The casts require the host to be a TransferHouseActivity and an AppCompatActivity.
            // With all three permissions held, onAlbumSelected is called; otherwise all three are
            // requested under code 1 and no listener is called here.
            if (((TransferHouseActivity) activity).hasPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                choosePicListener.onAlbumSelected();
            } else {
                ApplyPermissionManager.requestPermissions((AppCompatActivity) activity, activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }
    }

    /**
     * Only CAMERA is checked: when it is held, onAlbumSelected is called; otherwise CAMERA is
     * requested under code 1. The sheet position is not used.
     */
    private void requestCameraPermission(int position) {
        if (((TransferHouseActivity) activity).hasPermissions(Manifest.permission.CAMERA)) {
            choosePicListener.onAlbumSelected();
        } else {
            ApplyPermissionManager.requestPermissions((AppCompatActivity) activity, activity, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    /**
     * Only READ_EXTERNAL_STORAGE is checked: when it is held, onCameraSelected is called;
     * otherwise that permission is requested under code 2.
     */
    private void requestStoragePermission(int position) {
        if (((TransferHouseActivity) activity).hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            choosePicListener.onCameraSelected();
        } else {
            ApplyPermissionManager.requestPermissions((AppCompatActivity) activity, activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        }
    }

    /**
     * showPhotoSheet reads this flag on each call, so a change applies from the next placeholder
     * tap.
     */
    public void setPermissionMode(boolean permissionMode) {
        this.permissionMode = permissionMode;
    }
}
