/*
 * Shows each string as a large photo loaded straight from Uri.parse through FrescoManager, with
 * the delete button always hidden and a play icon on every row when showVideoIcon is true.
 */
package com.bradevik.elvalio.lifemodule.housecheck.adapter;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.lifemodule.R;

import java.util.List;

public class RemoteSignHousePhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public boolean showVideoIcon;
    public RemoteSignHousePhotoAdapter(@Nullable List<String> data,boolean showVideoIcon) {
        super(R.layout.item_photo_big, data);
        this.showVideoIcon = showVideoIcon;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        SimpleDraweeView photoImg = helper.getView(R.id.photo_img);
        FrescoManager.loadUriImage(Uri.parse(item), photoImg, 70, 70,
                true);
        helper.setGone(R.id.photo_delete_img, false)
                .setGone(R.id.iv_play_video,showVideoIcon);
    }
}
