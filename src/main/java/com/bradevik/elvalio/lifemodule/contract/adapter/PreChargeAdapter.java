/*
 * Builds one input row per fee in a pre-charge form and writes derived values back into each
 * RentFee. Rows with a device id use a smaller smart-device layout; other rows use the general
 * layout with a meter reading field and a photo slot. Binding maps the fee's cost_name code to a
 * display name and a type code, stores both on the fee, and stores the unit text as fee_unit.
 * Tapping a general row's photo opens an action sheet and reports the row position to
 * feePhotoListener. The two sheet items check a permission through PreChargeActivity and either
 * call choosePicListener or request that permission.
 */
package com.bradevik.elvalio.lifemodule.contract.adapter;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.ActionSheetDialog;
import com.bradevik.elvalio.coremodule.common.bean.RentFee;
import com.bradevik.elvalio.coremodule.common.listener.OnCommonChoosePicListener;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.contract.interfaces.OnFeePhotoListener;
import com.bradevik.elvalio.lifemodule.contract.ui.PreChargeActivity;

import java.util.List;

/**
 * 简要说明 那个预收费提交数据的 adapter
 */
public class PreChargeAdapter extends BaseAdapter {
    /**
     * Must be a PreChargeActivity, as the permission checks cast it without testing.
     */
    public Activity activity;
    /**
     * Must be non-null for getCount; setFees swaps it and refreshes.
     */
    public List<RentFee> fees;
    /**
     * Receives the row position whenever a general row's photo is tapped.
     */
    public OnFeePhotoListener feePhotoListener;
    public OnCommonChoosePicListener choosePicListener;

    public PreChargeAdapter(Activity activity, List<RentFee> payWayInfoArrayList, OnFeePhotoListener listener, OnCommonChoosePicListener choosePicListener) {
        this.fees = payWayInfoArrayList;
        this.activity = activity;
        this.feePhotoListener = listener;
        this.choosePicListener = choosePicListener;
    }


    @Override
    public int getCount() {
        return fees.size();
    }

    @Override
    public Object getItem(int i) {
        return fees.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * convertView is never reused: a new row is inflated each call, so its layout always matches
     * the fee's kind, and no text from a previous fee can remain.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View view = convertView;
        // The passed convertView is returned only when the list is null or empty.
        if (fees != null && fees.size() > 0) {
            RentFee fee = fees.get(position);
            // A non-empty house_device_id selects the smart layout; otherwise the general one is
            // used.
            if (Util.isNotEmpty(fee.getHouse_device_id())) {
                view = LayoutInflater.from(activity).inflate(R.layout.smart_device_fee_item, parent, false);
                ViewHolder holder = new ViewHolder(view, "smart");
                bindSmartFee(holder, fee);
            } else {
                view = LayoutInflater.from(activity).inflate(R.layout.monthly_fee_item, parent, false);
                final ViewHolder holder = new ViewHolder(view, "general");
                bindGeneralFee(holder, fee, position);
            }
        }
        return view;
    }

    /**
     * Mutates the fee as well as the row: name, type and fee_unit are set here, so they are known
     * only after the row has been bound at least once.
     */
    public final void bindGeneralFee(ViewHolder holder, RentFee fee, final int position) {
        holder.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPhotoIconClick(position, view);
            }
        });
        // cost_name must be non-null, since switching on a null String throws
        // NullPointerException. Codes 1, 2, 3, 5 and 7 map to types 100, 103, 110, 120 and 140.
        switch (fee.getCost_name()) {
            case "1":
                holder.typeView.setText("房间电费");
                fee.setName("房间电费");
                holder.iconView.setImageResource(R.drawable.icon_bill_electric);
                fee.setType("100");
                break;
            case "2":
                holder.typeView.setText("公用电费");
                fee.setName("公用电费");
                holder.iconView.setImageResource(R.drawable.icon_bill_electric);
                fee.setType("103");
                break;
            case "3":
                holder.typeView.setText("水        费");
                fee.setName("水        费");
                holder.iconView.setImageResource(R.drawable.icon_bill_water);
                fee.setType("110");
                break;
            case "5":
                holder.typeView.setText("网        费");
                fee.setName("网        费");
                holder.iconView.setImageResource(R.drawable.icon_bill_net);
                fee.setType("120");
                break;
            case "7":
                holder.typeView.setText("燃  气  费");
                fee.setName("燃  气  费");
                holder.iconView.setImageResource(R.mipmap.icon_bill_gas);
                fee.setType("140");
                break;
            // Any other code, including an empty string, becomes type 130 with the catch-all label
            // and icon.
            default:
                holder.typeView.setText("其        他");
                fee.setName("其        他");
                holder.iconView.setImageResource(R.drawable.icon_bill_other);
                fee.setType("130");
                break;
        }
        // Example: cost_price "1.5" and describe "x" show "1.5x"; a null part is formatted as
        // "null".
        holder.unitPriceView.setText(String.format("%s%s", fee.getCost_price(), fee.getDescribe()));
        // Amount and reading are filled only when present, leaving the freshly inflated field
        // blank otherwise.
        if (Util.isNotEmpty(fee.getAmount())) {
            holder.amountView.setText(fee.getAmount());
        }
        if (Util.isNotEmpty(fee.getDevice_num())) {
            holder.meterReadingView.setText(fee.getDevice_num());
        }
        // Photo paths are local files, so the file scheme is added before parsing.
        if (fee.getPhoto_path() != null) {
            FrescoManager.loadUriImage(Uri.parse("file://" + fee.getPhoto_path()), holder.photoView, 70, 70, true);
        }
        //本地缓存每项的单价和单位
        fee.setFee_unit(fee.getCost_price() + fee.getDescribe());
    }

    /**
     * Shows the sheet first, then reports the position, so the listener learns the row before the
     * user has chosen a source.
     */
    @SensorsDataInstrumented
    private void onPhotoIconClick(int position, View view) {
        showPhotoDialog();
        feePhotoListener.onFeePhoto(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Neither back nor an outside tap dismisses the sheet; the first item goes to takePhoto and
     * the second to choosePhotoFromAlbum.
     */
    public final void showPhotoDialog() {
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

    private void takePhoto(int which) {
        // When the permission is missing, the request with code 1 is made and the listener is not
        // called on this path.
        if (((PreChargeActivity) activity).hasPermissions(Manifest.permission.CAMERA)) {
            choosePicListener.onAlbumSelected();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    /**
     * Uses request code 2 for storage, so the activity can tell it apart from the camera request.
     */
    private void choosePhotoFromAlbum(int which) {
        if (((PreChargeActivity) activity).hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            choosePicListener.onCameraSelected();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        }
    }

    /**
     * Only codes 1 and 2 are mapped; any other code leaves the fee's name, type and label text
     * unchanged. meterReadingView and photoView are not touched, as they are null in a smart
     * holder.
     */
    public final void bindSmartFee(ViewHolder holder, RentFee fee) {
        switch (fee.getCost_name()) {
            case "1":
                holder.typeView.setText("房间电费");
                fee.setName("房间电费");
                fee.setType("100");
                break;
            case "2":
                holder.typeView.setText("公用电费");
                fee.setName("公用电费");
                fee.setType("103");
                break;
        }
        holder.unitPriceView.setText(String.format("%s%s", fee.getCost_price(), fee.getDescribe()));
        if (Util.isNotEmpty(fee.getAmount())) {
            holder.amountView.setText(fee.getAmount());
        }
        // Same rule as the general row: the price and unit text are concatenated into fee_unit.
        fee.setFee_unit(fee.getCost_price() + fee.getDescribe());
    }

    public void setFees(List<RentFee> fees) {
        this.fees = fees;
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        public ImageView iconView;
        public TextView typeView;
        public TextView unitPriceView;
        public EditText meterReadingView;
        public EditText amountView;
        public SimpleDraweeView photoView;

        /**
         * For any type other than "general", meterReadingView and photoView stay null.
         */
        public ViewHolder(View v, String type) {
            iconView = v.findViewById(R.id.iv_fee_type);
            typeView = v.findViewById(R.id.tv_fee_type);
            unitPriceView = v.findViewById(R.id.tv_fee_unit_price);
            amountView = v.findViewById(R.id.et_fee_amount);
            if ("general".equals(type)) {
                meterReadingView = v.findViewById(R.id.et_meter_reading);
                photoView = v.findViewById(R.id.fee_item_photo);
            }
        }
    }


}
