/*
 * Shows house photos one per row, each sized to nearly the full screen width. A category label
 * appears only on rows whose adapter position is listed in positions.
 */
package com.bradevik.elvalio.apartmentmodule.adapter;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.apartmentmodule.R;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.HousePic;
import com.bradevik.elvalio.coremodule.config.FrescoManager;

import java.util.List;

public class ApartmentHousePhotoAdapter extends BaseQuickAdapter<HousePic, BaseViewHolder> {

    /**
     * Adapter positions at which the category label is shown. The array is scanned on every bind.
     */
    public int[] positions;

    public ApartmentHousePhotoAdapter(@Nullable List<HousePic> data, int[] positions) {
        super(R.layout.item_apartment_house_photo, data);
        this.positions = positions;
    }

    @Override
    public void convert(BaseViewHolder helper, HousePic item) {
        int adapterPosition = helper.getAdapterPosition();
        boolean contains = containsPosition(adapterPosition);

        helper.setGone(R.id.tv_house_photo_type, contains).setText(R.id.tv_house_photo_type, Util.isNotEmpty(item.getCagegory_name()) ? item.getCagegory_name() : "");

        SimpleDraweeView iv_house_photo = helper.getView(R.id.iv_house_photo);

        // The width is the screen width less 30dp, so a 1080px screen at density 3 gives 1080 - 90
        // = 990px. The height is a fixed 180dp.
        int imageWidth = ScreenUtil.getScreenWidth(mContext) - Util.dp2px(mContext, 30);

        FrescoManager.loadUriImage(Uri.parse(item.getPhoto_url()), iv_house_photo, imageWidth, Util.dp2px(mContext, 180), false);
    }

    /**
     * A linear scan, so its cost grows with the array length. A position of -1 (no position)
     * matches only if the array holds -1.
     */
    public final boolean containsPosition(int position) {
        for (int i : positions) {
            if (i == position) {
                return true;
            }
        }
        return false;
    }
}
