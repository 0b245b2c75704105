package com.bradevik.elvalio.lifemodule.housecheck.adapter;

import android.net.Uri;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.housecheck.interfaces.OnCheckHouseActionListener;

public class HouseCheckFacilityFaultImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OnCheckHouseActionListener listener;
    /**
     * Position of the outer row that this strip belongs to, not of any photo; it is sent with
     * every listener call.
     */
    public int position;

    public HouseCheckFacilityFaultImgAdapter(OnCheckHouseActionListener listener, int position) {
        super(R.layout.item_damage_facility_photo);
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        SimpleDraweeView photoImg = helper.getView(R.id.photo_img);
        Uri uri;
        if (item.contains("http://") || item.contains("https://")) {
            uri = Uri.parse(item);
            // In this BaseViewHolder.setGone the flag means visible, so false hides the delete
            // button for remote and placeholder images.
            helper.setGone(R.id.photo_delete_img, false);
        } else if (item.contains("res://com.peldeza.elvalio/")) {
            uri = Uri.parse(item);
            helper.setGone(R.id.photo_delete_img, false);
        } else {
            uri = Uri.parse(String.format("file://%s", item));
            helper.setGone(R.id.photo_delete_img, true);
        }

        FrescoManager.loadUriImage(uri, photoImg, 70, 70,
                true);
        // The raw string is stored as the tag so onPhotoClick can tell the placeholder from a real
        // photo.
        photoImg.setTag(item);
        photoImg.setOnClickListener(this::onPhotoClick);
        helper.getView(R.id.photo_delete_img).setOnClickListener(view ->
                onDeleteClick(helper, view));
    }


    @SensorsDataInstrumented
    private void onPhotoClick(View view) {
        String picUrl = (String) view.getTag();
        if (picUrl.contains("res://com.peldeza.elvalio/")) {
            listener.onActionClick(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onDeleteClick(BaseViewHolder helper, View view) {
        if (listener != null) {
            // getAdapterPosition is read at click time, so it gives the photo's current index even
            // after earlier items have been removed.
            listener.onActionIndexChange(position, helper.getAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
