/*
 * Shows a list of meter-reading fee items, lets the user attach a photo to one item and type
 * amounts, then returns the edited items and their summed amount to the caller. The items arrive
 * as a JSON array in the launching Intent and are parsed into rentFees, which the adapter and
 * every handler share by index. A photo callback first records the row index through onFeePhoto,
 * then writes the chosen path into that item. On save, the typed values are copied from the row
 * views into rentFees, summed, serialized and returned with RESULT_OK before the screen closes.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.util.MediaUtils;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.RentFee;
import com.bradevik.elvalio.coremodule.common.listener.OnCommonChoosePicListener;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.util.BltPhotoPicker;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.contract.adapter.PreChargeAdapter;
import com.bradevik.elvalio.lifemodule.contract.interfaces.OnFeePhotoListener;

import java.io.File;
import java.util.List;

import kotlin.Unit;

public class PreChargeActivity extends BaseActivity implements OnFeePhotoListener, OnCommonChoosePicListener {
    public Button saveFeeButton;
    public File photoFile;//当前抄表项目的图片文件

    public List<RentFee> rentFees;//初始化抄表或抄表费用列表
    /**
     * Starts at zero and is only ever added to, never reset, so each sumFeeAmounts call adds onto
     * the previous total.
     */
    public double totalCbFeeAmount = 0.00f;//所有抄表项目金额合计
    public PreChargeAdapter feeAdapter;
    /**
     * Both photo handlers write into rentFees at this index, so it must be set by onFeePhoto
     * before a photo result arrives.
     */
    public int selectedIndex;//正在添加照片的抄表项目下标

    @BindView(R.id.tool_bar)
    SimpleToolbar toolbar;
    @BindView(R.id.no_pre_charge_ll)
    LinearLayout no_pre_charge_ll;
    @BindView(R.id.fee_items_lv)
    NoScrollListView fee_items_lv;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before content is added, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_charge);
        // Fills toolbar, no_pre_charge_ll and fee_items_lv, which the toolbar fitting, initView
        // and initData all use, so binding must come first.
        ButterKnife.bind(this);
        StatusBarUtil.fitToolbar(this,toolbar);
        initView();
        initData();
    }

    public final void initData() {
        String deviceReadItems = getIntent().getStringExtra("device_read_items");
        String cbList = getIntent().getStringExtra("cb_list");

        // The device_read_items extra wins whenever it has text; cb_list is only the fallback.
        if (Util.hasText(deviceReadItems)) {
            rentFees = JSON.parseArray(deviceReadItems, RentFee.class);
        } else {
            rentFees = JSON.parseArray(cbList, RentFee.class);
        }

        // A null or empty parse result shows the empty-state layout and hides the save button, so
        // nothing can be submitted.
        if (rentFees != null && rentFees.size() > 0) {
            no_pre_charge_ll.setVisibility(View.GONE);
            saveFeeButton.setVisibility(View.VISIBLE);
        } else {
            no_pre_charge_ll.setVisibility(View.VISIBLE);
            saveFeeButton.setVisibility(View.GONE);
        }

        // The activity is passed as both listeners, so row photo events come back to onFeePhoto
        // and to the choose-picture callbacks.
        feeAdapter = new PreChargeAdapter(this, rentFees, this, this);
        fee_items_lv.setAdapter(feeAdapter);
    }

    public final void initView() {
        saveFeeButton = findViewById(R.id.btn_save_fee);
        saveFeeButton.setOnClickListener(v -> {
            submitFeeResult();
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 2 is handled here; if the first permission is granted, the gallery
        // picker opens.
        if (requestCode == 2) {
            if (grantResults.length == 0) {
                // Request was interrupted; nothing to do.
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // The settings dialog appears only when the system will no longer show its own
                // rationale, for example after the user has chosen not to be asked again.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showSettingsDialog("您未允许青禾公寓获取SD卡权限，可前往系统设置中开启");
                }
            } else {
                pickPhotoFromGallery();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 计算当前所有抄表费用的合计金额
     */
    public final void sumFeeAmounts() {
        // Reads row i of the list as child i and writes into rentFees at i, so list rows, adapter
        // items and rentFees must stay in the same order.
        for (int i = 0; i < fee_items_lv.getAdapter().getCount(); i++) {
            View view = fee_items_lv.getChildAt(i);
            EditText amountEdit = view.findViewById(R.id.et_fee_amount);
            rentFees.get(i).setAmount(amountEdit.getText().toString());
            // Empty amounts are stored but left out of the total, as is text that is not a number.
            if (Util.hasText(amountEdit.getText().toString())) {
                try {
                    // For fields "12.5", "" and "abc" the total gains only 12.5.
                    totalCbFeeAmount += Double.parseDouble(amountEdit.getText().toString());
                } catch (NumberFormatException e) {
                    // Adds nothing to the total, like an empty field.
                }
            }
        }
    }

    /**
     * 点击保存按钮提交抄表数据
     */
    public final void submitFeeResult() {
        // Runs before serialization so the typed amounts are already stored in rentFees when they
        // are turned into JSON.
        sumFeeAmounts();
        String result = JSON.toJSONString(rentFees);
        Intent intent = new Intent();
        intent.putExtra("all_fee_items", result);//所有费用项目的JSON字串
        // The double is sent as text, so a total of 12.5 becomes "12.5".
        intent.putExtra("total_cb_fee_amount", String.valueOf(totalCbFeeAmount));//所有抄表费用合计
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onFeePhoto(int position) {
        this.selectedIndex = position;

    }

    @Override
    public void onCameraSelected() {
        pickPhotoFromGallery();
    }

    @Override
    public void onAlbumSelected() {
        takePhotoFromCamera();
    }

    public final void takePhotoFromCamera() {
        // The callback may get null, and handlePhotoFile then leaves the items as they were.
        MediaUtils.pickCompressedFile(this, file -> handlePhotoFile(file));
    }

    private Unit handlePhotoFile(@Nullable File file) {
        if (file != null) {
            this.photoFile = file;
            rentFees.get(selectedIndex).setPhoto_path(this.photoFile.getAbsolutePath());
            // Once the path is stored, the adapter gets the updated list, and the typed amounts
            // and readings are copied from the rows back into rentFees.
            feeAdapter.setFees(rentFees);
            readFeeInputs();
        }
        // The callback is a Kotlin function type, so it must return Unit.INSTANCE.
        return Unit.INSTANCE;

    }

    public final void readFeeInputs() {
        for (int i = 0; i < fee_items_lv.getAdapter().getCount(); i++) {
            View view = fee_items_lv.getChildAt(i);
            EditText amountEdit = view.findViewById(R.id.et_fee_amount);
            EditText deviceNumEdit = view.findViewById(R.id.et_meter_reading);
            rentFees.get(i).setAmount(amountEdit.getText().toString());
            // Some row layouts have no meter-reading field, and then only the amount is copied.
            if (deviceNumEdit != null)
                rentFees.get(i).setDevice_num(deviceNumEdit.getText().toString());
        }
    }

    public final void pickPhotoFromGallery() {
        BltPhotoPicker picker = new BltPhotoPicker(1);
        picker.start(this, list -> handlePhotoPaths(list));
    }

    private Unit handlePhotoPaths(List list) {
        if (Util.hasItems(list)) {
            // Only the first returned path is used.
            rentFees.get(selectedIndex).setPhoto_path((String) list.get(0));
            feeAdapter.setFees(rentFees);
            readFeeInputs();
        }
        return Unit.INSTANCE;
    }
}
