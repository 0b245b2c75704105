/*
 * Screen for entering or editing a delivery address. Intent extras fill the form. Name and mobile
 * are edited in EditNameActivity, and the region is picked in a bottom dialog. On save, the fields
 * are checked in order, then the region and detail are joined as "region-detail" and sent with
 * writeAddress. initData splits that same format back into the two fields. A success code closes
 * the screen; any other code or a network failure shows a snackbar and keeps the form.
 */
package com.bradevik.elvalio.minemodule.deliveryaddress.ui;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import chihane.jdaddressselector.BottomDialog;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.AddressSelector;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;
import com.bradevik.elvalio.minemodule.config.MineApis;
import com.bradevik.elvalio.minemodule.user.ui.EditNameActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddDeliveryAddressActivity extends BaseActivity implements OnAddressSelectedListener {

    /**
     * Request codes that onActivityResult uses to decide whether the returned text goes into the
     * name view or the mobile view.
     */
    public static final int REQUEST_EDIT_NAME = 4096;
    public static final int REQUEST_EDIT_MOBILE = 4097;
    @BindView(R2.id.tool_bar)
    SimpleToolbar toolBar;
    @BindView(R2.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R2.id.tv_receiver_mobile)
    TextView tvReceiverMobile;
    @BindView(R2.id.tv_receiver_address)
    TextView tvReceiverAddress;
    @BindView(R2.id.et_address_detail)
    EditText etAddressDetail;

    /**
     * Created in onCreate and shown when the region row is tapped.
     */
    public BottomDialog addressDialog;

    //地址id
    public String addressId = "";
    //默认地址
    public String isDefault = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData writes into the form views, so it runs after the layout is set.
        setContentView(R.layout.activity_add_delivery_address);
        StatusBarUtil.setStatusBar(this, toolBar);
        initData();

        // The selector's view becomes the dialog's content, and its callback is this activity's
        // onAddressSelected.
        AddressSelector addressSelector = new AddressSelector(this);
        addressSelector.setOnAddressSelectedListener(this);

        addressDialog = new BottomDialog(this);
        addressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0xffffffff));
        addressDialog.setContentView(addressSelector.getView());

    }

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        // A null level adds nothing. For example, province "P", city "C", a null county and street
        // "S" give "PCS".
        tvReceiverAddress.setText(String.format("%s%s%s%s",
                province == null ? "" : province.name,
                city == null ? "" : city.name,
                county == null ? "" : county.name,
                street == null ? "" : street.name
        ));
        addressDialog.dismiss();
    }

    /**
     * Extras that are missing leave the form's current text or the field defaults unchanged.
     */
    public final void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("receiver_name")) {
                String name = intent.getStringExtra("receiver_name");
                this.tvReceiverName.setText(name);
            }
            if (intent.hasExtra("receiver_mobile")) {
                String mobile = intent.getStringExtra("receiver_mobile");
                this.tvReceiverMobile.setText(mobile);
            }
            if (intent.hasExtra("address")) {
                String address = intent.getStringExtra("address");
                // A limit of 2 splits only at the first dash, so "Region-Room 3-5" gives "Region"
                // and "Room 3-5". An address with no dash yields one part and fills neither field.
                String[] split = address.split("-", 2);
                if (split.length >= 2) {
                    tvReceiverAddress.setText(TextUtils.isEmpty(split[0]) ? "" : split[0]);
                    etAddressDetail.setText(TextUtils.isEmpty(split[1]) ? "" : split[1]);
                    // Puts the cursor at the end of the detail text.
                    etAddressDetail.setSelection(TextUtils.isEmpty(split[1]) ? 0 : split[1].length());
                }
            }

            if (intent.hasExtra("address_id")) {
                addressId = intent.getStringExtra("address_id");
            }
            if (intent.hasExtra("is_default")) {
                isDefault = intent.getStringExtra("is_default");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled edits change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_EDIT_NAME:
                    if (data != null) {
                        String new_name = data.getStringExtra("new_name");
                        this.tvReceiverName.setText(new_name);
                    }
                    break;
                case REQUEST_EDIT_MOBILE:
                    if (data != null) {
                        // Reads the same "new_name" extra as the name case.
                        String new_mobile = data.getStringExtra("new_name");
                        this.tvReceiverMobile.setText(new_mobile);
                    }
                    break;
            }
        }

    }

    @OnClick({R2.id.receiver_name_ll, R2.id.receiver_mobile_ll, R2.id.receiver_address_ll, R2.id.bt_save_address})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The intent is used only by the name and mobile branches. The current text goes out under
        // "name", and "from" marks which field is being edited.
        Intent intent = new Intent(this, EditNameActivity.class);
        int id = view.getId();
        if (id == R.id.receiver_name_ll) {//收货人姓名
            intent.putExtra("name", tvReceiverName.getText().toString());
            intent.putExtra("from", "edit_name");
            startActivityForResult(intent, REQUEST_EDIT_NAME);
        } else if (id == R.id.receiver_mobile_ll) {//收货人电话
            intent.putExtra("name", tvReceiverMobile.getText().toString());
            intent.putExtra("from", "edit_phone");
            startActivityForResult(intent, REQUEST_EDIT_MOBILE);
        } else if (id == R.id.receiver_address_ll) {//收货地址
            // Picking a region calls onAddressSelected, which fills the text and closes the
            // dialog.
            addressDialog.show();
        } else if (id == R.id.bt_save_address) {//保存
            saveAddress();
        }
        // Every tap is reported to the analytics tracker, including taps that start a save.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 保存地址
     */

    public final void saveAddress() {
        // Fields are checked in on-screen order. The first empty one shows a warning and ends the
        // save without a request.
        String name = tvReceiverName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            SnackbarUtil.show(this, "您还没有填写收货人姓名哦", Prompt.WARNING);
            return;
        }
        String mobile = tvReceiverMobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            SnackbarUtil.show(this, "您还没有填写收货人手机哦", Prompt.WARNING);
            return;
        }
        String address = tvReceiverAddress.getText().toString();
        if (TextUtils.isEmpty(address)) {
            SnackbarUtil.show(this, "您还没有选择收货地区哦", Prompt.WARNING);
            return;
        }
        // The pattern removes all whitespace, not just the ends. "Room 5 B" is sent as "Room5B",
        // and whitespace-only input counts as empty.
        String addressDetail = etAddressDetail.getText().toString().replaceAll("\\s*", "");
        if (TextUtils.isEmpty(addressDetail)) {
            SnackbarUtil.show(this, "您还没有填写详细地址哦", Prompt.WARNING);
            return;
        }

        // The progress dialog is dismissed in both onSaveResult and onSaveError.
        showDefaultProgress();
        // The region and detail are joined with "-", the same separator initData splits on when
        // editing.
        MineApis.getService().writeAddress(name, mobile, String.format("%s-%s", address, addressDetail),
                addressId, isDefault)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::onSaveResult, this::onSaveError);
    }

    private void onSaveResult(HttpResultBase base) {
        dismissProgressDialog();
        // Code 0 is success. Otherwise the server's message is shown and the form stays open for
        // another try.
        if (base.getCode() == 0) {
            ToastUtil.show(Util.isNotEmpty(addressId) ? "修改地址成功哦" : "添加地址成功哦");
            finish();
        } else {
            SnackbarUtil.show(this, base.getMsg(), Prompt.WARNING);
        }
    }

    private void onSaveError(Throwable throwable) {
        dismissProgressDialog();
        // Any failure gets the same network message; the stack trace goes only to the log.
        throwable.printStackTrace();
        SnackbarUtil.show(AddDeliveryAddressActivity.this, "亲~网络不给力,请稍候再试", Prompt.ERROR);
    }


}
