/*
 * Serves two lists from one transfer contract, chosen by viewType: 1 shows house photo URLs as
 * thumbnails, and 2 draws the process steps as a timeline of date, time, description and an
 * optional action button. Each row's view holder is stored as its tag and also acts as its click
 * listener. The holder receives the contract and position on every bind, so a tap opens the
 * big-image viewer for photos, or is passed to RecodeViewHolder for steps. setContract swaps the
 * data without calling notifyDataSetChanged.
 */
package com.bradevik.elvalio.lifemodule.houseservice.adapter;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.RecodeViewHolder;
import com.bradevik.elvalio.lifemodule.bean.TransferContractEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 转租照片资源
 */

public class TransferPhotoAdapter extends BaseAdapter {

    /**
     * A value of 1 selects house photos; any other value makes count and items come from the
     * process list, and getView draws rows only for 2.
     */
    public int viewType;
    public FragmentActivity activity;
    public TransferContractEntity contract;

    public TransferPhotoAdapter(FragmentActivity activity, TransferContractEntity contract, int viewType) {
        this.activity = activity;
        this.contract = contract;
        this.viewType = viewType;
    }

    @Override
    public int getCount() {
        // Both lists are read without null checks, so the contract and the chosen list must be
        // non-null.
        if (viewType == 1) {
            return contract.getHouse_photo_list().size();
        }

        return contract.getProcess_list().size();
    }

    @Override
    public Object getItem(int position) {
        if (viewType == 1) {
            return contract.getHouse_photo_list().get(position);
        }

        return contract.getProcess_list().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (viewType == 1) {
            PhotoViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new PhotoViewHolder();
                convertView = LayoutInflater.from(activity).inflate(R.layout.transfer_photo_item, parent, false);
                viewHolder.transferhouse_house_resource_ll = convertView.findViewById(R.id.transferhouse_house_resource_ll);
                viewHolder.transferhouse_house_resource_iv = convertView.findViewById(R.id.transferhouse_house_resource_iv);
                // Sizing and the click listener are set once, at inflation, because the holder
                // stays with the view when the view is recycled.
                adjustImageSize(viewHolder);
                viewHolder.transferhouse_house_resource_iv.setOnClickListener(viewHolder);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (PhotoViewHolder) convertView.getTag();
            }

            Uri uri = Uri.parse(contract.getHouse_photo_list().get(position));
            if (uri != null) {
                viewHolder.transferhouse_house_resource_iv.setImageURI(uri);
            }

            // Stores the current contract and position in the possibly recycled holder, so its
            // click opens the viewer at this photo.
            viewHolder.addImageData(contract, position, activity);
        } else if (viewType == 2) {
            RecodeViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new RecodeViewHolder(activity);
                convertView = LayoutInflater.from(activity).inflate(R.layout.transfer_recode_item, parent, false);
                viewHolder.transferhouse_recode_item_tv_detail = convertView.findViewById(R.id.transferhouse_recode_item_tv_detail);
                viewHolder.transferhouse_recode_item_tv_title = convertView.findViewById(R.id.transferhouse_recode_item_tv_title);
                viewHolder.transferhouse_recode_item_tv_date = convertView.findViewById(R.id.transferhouse_recode_item_tv_date);
                viewHolder.transferhouse_recode_tv_item_time = convertView.findViewById(R.id.transferhouse_recode_tv_item_time);
                viewHolder.transferhouse_recode_item_ll_timeline = convertView.findViewById(R.id.transferhouse_recode_item_ll_timeline);
                viewHolder.transferhouse_recode_item_iv_point = convertView.findViewById(R.id.transferhouse_recode_item_iv_point);
                viewHolder.transferhouse_recode_item_tv_detail.setOnClickListener(viewHolder);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (RecodeViewHolder) convertView.getTag();
            }

            // Only the first step shows the timeline block and only the last shows the point icon;
            // with 3 steps, row 0 gets the block and row 2 the icon.
            if (position == 0) {
                viewHolder.transferhouse_recode_item_ll_timeline.setVisibility(View.VISIBLE);
            } else {
                viewHolder.transferhouse_recode_item_ll_timeline.setVisibility(View.GONE);
            }

            if (position == contract.getProcess_list().size() -1) {
                viewHolder.transferhouse_recode_item_iv_point.setVisibility(View.VISIBLE);
            } else {
                viewHolder.transferhouse_recode_item_iv_point.setVisibility(View.GONE);
            }

            // Text is cleared first so that a recycled row does not keep the previous step's date,
            // time or title when this step lacks them.
            viewHolder.transferhouse_recode_item_tv_date.setText("");
            viewHolder.transferhouse_recode_tv_item_time.setText("");
            viewHolder.transferhouse_recode_item_tv_title.setText("");
            if (Util.isNotEmpty(contract.getProcess_list().get(position).getDate())) {
                // The value is split at spaces, so "A B" gives date "A" and time "B"; a non-empty
                // value must contain a space for samples[1] to exist.
                String[] samples = contract.getProcess_list().get(position).getDate().split(" ");
                String sampleDate = samples[0];
                String sampleTime = samples[1];
                if (Util.isNotEmpty(sampleDate)) {
                    viewHolder.transferhouse_recode_item_tv_date.setText(sampleDate);
                }

                if(Util.isNotEmpty(samples[1])){
                    viewHolder.transferhouse_recode_tv_item_time.setText(sampleTime);
                }
            }

            if (Util.isNotEmpty(contract.getProcess_list().get(position).getDesc())) {
                viewHolder.transferhouse_recode_item_tv_title.setText(contract.getProcess_list().get(position).getDesc());
            }

            // Only the first button's name is shown. The holder, which listens for clicks on that
            // text, receives the position and contract through addData.
            List<TransferContractEntity.ProcessDetail.button_list> list = contract.getProcess_list().get(position).getButton_list();
            if (list != null && list.size() > 0) {
                viewHolder.transferhouse_recode_item_tv_detail.setVisibility(View.VISIBLE);
                viewHolder.transferhouse_recode_item_tv_detail.setText(list.get(0).getName());
            } else {
                viewHolder.transferhouse_recode_item_tv_detail.setVisibility(View.GONE);
            }
            viewHolder.addData(position, contract);
        }
        return convertView;
    }

    /**
     * 调整图片大小比例
     *
     * @param viewHolder
     */
    public final void adjustImageSize(PhotoViewHolder viewHolder) {
        // A cell is a third of the screen wide and that width divided by 1.5 high, so a
        // 1080-pixel-wide screen gives 360 by 240.
        int width = ScreenUtil.getScreenWidth(activity) / 3;
        int height = (int) (width / 1.5);

        ViewGroup.LayoutParams params = viewHolder.transferhouse_house_resource_iv.getLayoutParams();
        params.width = width;
        params.height = height;
    }

    /**
     * Kept as the cell's tag and set as the image's click listener; addImageData runs on every
     * bind, and onClick reads the contract, position and activity it stores.
     */
    public static class PhotoViewHolder implements Serializable, View.OnClickListener {
        LinearLayout transferhouse_house_resource_ll;
        SimpleDraweeView transferhouse_house_resource_iv;
        private int position;
        private FragmentActivity activity;
        private TransferContractEntity recodeitem;

        private PhotoViewHolder() {
        }

        public void addImageData(TransferContractEntity recodeitem, int position, FragmentActivity activity) {
            this.recodeitem = recodeitem;
            this.position = position;
            this.activity = activity;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (v.getId() == R.id.transferhouse_house_resource_iv) {
                // Opens the viewer with every house photo URL, starting at the tapped index;
                // analytics tracking follows whichever view was clicked.
                Bundle bundle = CoreModuleUtil.buildPhotoViewerBundle(position, recodeitem.getHouse_photo_list());
                BltRouterManager.startActivity(activity, "/house/show_big_image", bundle);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Replaces the contract without notifying the list; getCount and getView read the new one on
     * the next refresh.
     */
    public void setContract(TransferContractEntity contract) {
        this.contract = contract;
    }

}
