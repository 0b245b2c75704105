/*
 * Displays the photos of a lease being signed as 70 by 70 thumbnails, and turns taps into delete
 * callbacks, a camera request or the big-image viewer. In edit mode row i shows photos[i + 1] and
 * the last row shows an add placeholder, so photos[0] is never drawn; outside edit mode row i
 * shows photos[i]. Delete buttons depend only on edit mode and the row count. The type value "1"
 * changes the placeholder and makes every tap a deletion.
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
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.listener.OnCommonChoosePicListener;
import com.bradevik.elvalio.coremodule.common.listener.OnDeleteHousePicListener;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.LeaseSignBean;
import com.bradevik.elvalio.lifemodule.util.ShowBigImgUtil;

import java.util.ArrayList;
import java.util.List;

public class LeaseSignPhotoAdapter extends BaseAdapter {

    public Activity activity;
    public List<LeaseSignBean.ContractPhotoListBean> photos;
    public OnDeleteHousePicListener deleteListener;
    public OnCommonChoosePicListener choosePicListener;

    public boolean edit;
    public String type;

    public LeaseSignPhotoAdapter(Activity activity, List<LeaseSignBean.ContractPhotoListBean> photos, OnDeleteHousePicListener deleteListener, boolean canEdit, String t, OnCommonChoosePicListener choosePicListener) {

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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_photo_big, parent, false);
            holder.photoView = convertView.findViewById(R.id.photo_img);
            holder.deleteView = convertView.findViewById(R.id.photo_delete_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Non-last rows are shifted by one in edit mode, e.g. with 4 items rows 0 to 2 show
        // photos[1] to photos[3].
        if (position != photos.size() - 1) {

            if (edit) {
                if (photos.get(position + 1).getContractPhotoUrl().contains("baletoo")) { // 网络图片

                    FrescoManager.loadUriImage(Uri.parse(photos.get(position + 1).getContractPhotoUrl()), holder.photoView, 70, 70, true);
                } else {
                    FrescoManager.loadUriImage(Uri.parse("file://" + photos.get(position + 1).getContractPhotoUrl()), holder.photoView, 70, 70, true);
                }
            } else {
                // Outside edit mode each row shows its own photo, and an empty URL skips loading.
                if (Util.isNotEmpty(photos.get(position).getContractPhotoUrl())) {
                    FrescoManager.loadUriImage(Uri.parse(photos.get(position).getContractPhotoUrl()), holder.photoView, 70, 70, true);
                }
            }

        } else {
            if (edit) {
                Uri url = "1".equals(type) ? Uri.parse("res://com.peldeza.elvalio/" + R.mipmap.img_e_contract) : Uri.parse("res://com.peldeza.elvalio/" + R.mipmap.paizhao_default);
                FrescoManager.loadUriImage(url, holder.photoView, 70, 70, true);
            } else {
                if (Util.isNotEmpty(photos.get(photos.size() - 1).getContractPhotoUrl())) {
                    FrescoManager.loadUriImage(Uri.parse(photos.get(photos.size() - 1).getContractPhotoUrl()), holder.photoView, 70, 70, true);
                }
            }

        }
        // In edit mode delete icons appear when there is more than one row, and outside edit mode
        // they are hidden. With exactly one row in edit mode the visibility is not changed.
        if (edit) {
            if (getCount() != 1) {
                holder.deleteView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.deleteView.setVisibility(View.GONE);
        }
        // The add placeholder never shows delete.
        if (position == photos.size() - 1 && edit) {
            holder.deleteView.setVisibility(View.GONE);
        }
        // Passes the row position, while in edit mode that row displays photos[position + 1].
        holder.deleteView.setOnClickListener(new HouseDeleAction(position, 0));

        // Returning false leaves the long press unconsumed, so the click listener still fires on
        // release.
        holder.photoView.setOnLongClickListener(v -> {
            return false;
        });
        holder.photoView.setOnClickListener(view -> onItemClick(position,view));
        return convertView;
    }

    /**
     * Routes a tap, then records it with Sensors Data. With type "1" every row, the placeholder
     * included, reports onHousePicDeleted.
     */
    @SensorsDataInstrumented
    private void onItemClick(int position,View v) {
        if ("1".equals(type)) {
            deleteListener.onHousePicDeleted(position);
        } else {
            if (position == photos.size() - 1) {
                if (edit) {
                    // The add placeholder goes straight to onCameraSelected, with no source dialog
                    // and no permission check in this class.
                    choosePicListener.onCameraSelected();
                } else {
                    Bundle b = ShowBigImgUtil.buildSignPhotoBundle(position, photos);
                    BltRouterManager.startActivity(activity, "/house/show_big_image", b);
                }
            } else {
                if (edit) {
                    ArrayList<String> mUris = new ArrayList<>();
                    for (int i = 0; i < photos.size() - 1; i++) {
                        if (photos.get(i + 1).getContractPhotoUrl().contains("http://") || photos.get(i + 1).getContractPhotoUrl().contains("https://")) {
                            mUris.add(photos.get(i + 1).getContractPhotoUrl());
                        } else {
                            mUris.add("file://" + photos.get(i + 1).getContractPhotoUrl());
                        }
                    }
                    Bundle b = CoreModuleUtil.buildPhotoViewerBundle(position, mUris);
                    BltRouterManager.startActivity(activity, "/house/show_big_image", b);
                } else {
                    Bundle b = ShowBigImgUtil.buildSignPhotoBundle(position, photos);
                    BltRouterManager.startActivity(activity, "/house/show_big_image", b);
                }

            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Click handler carrying a row position and an option code; getView always passes option 0.
     */
    public class HouseDeleAction implements
            View.OnClickListener {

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

}
