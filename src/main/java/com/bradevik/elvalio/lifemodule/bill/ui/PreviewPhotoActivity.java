/*
 * Reads the lease and the renter's coordinates from the intent, shows the contract photos in a
 * three-column grid, and on confirm sends a confirmation request built from the lease fields. On
 * success it opens the bill payment screen with the returned bill id. It then records in local
 * storage that a valid contract exists and which one it is, and posts a refresh event for "mine".
 * Finally it finishes, so going back from payment does not return here.
 */
package com.bradevik.elvalio.lifemodule.bill.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.ConfirmPayEntity;
import com.bradevik.elvalio.lifemodule.bean.ContractPhoto;
import com.bradevik.elvalio.lifemodule.bean.CreateLeaseDetail;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.contract.ui.BillPayActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 合同照片预览
 *
 * The last signing step of a paper (not electronic) lease: shows the photos of the signed
 * contract ("leaseDetail", a CreateLeaseDetail) and, on confirm, confirms the lease with the
 * renter's position ("renter_lon", "renter_lat") and opens the payment of its first bill.
 */
@Route(path = "/life/preview_photo_page")
public class PreviewPhotoActivity extends BaseActivity {
    /**
     * Null when the extra is missing; the grid then stays empty and confirm returns without a
     * request.
     */
    public CreateLeaseDetail leaseDetail;
    public String renterLon;
    public String renterLat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_photo);
        leaseDetail = getIntent().getParcelableExtra("leaseDetail");
        renterLon = getIntent().getStringExtra("renter_lon");
        renterLat = getIntent().getStringExtra("renter_lat");
        SimpleToolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setCustomTitle("合同照片");
        RecyclerView photoList = findViewById(R.id.rv_photos);
        photoList.setLayoutManager(new GridLayoutManager(this, 3));
        PhotoAdapter adapter = new PhotoAdapter();
        // bindToRecyclerView attaches the adapter to the list itself, so no separate setAdapter
        // call is needed.
        adapter.bindToRecyclerView(photoList);
        if (leaseDetail != null && leaseDetail.getContract_photo_list() != null) {
            // Copied into a new ArrayList so that later changes to the adapter's data do not touch
            // the lease's own list.
            adapter.setNewData(new ArrayList<>(leaseDetail.getContract_photo_list()));
        }
        // The button is live even when leaseDetail is null; confirmLease checks that itself.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> confirmLease());
    }

    /**
     * The same confirmation as a paper lease gets without this page (entrance "3").
     */
    public final void confirmLease() {
        if (leaseDetail == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // contract_id goes in with a plain put, while the other lease and position values go
        // through ParamsPassTool.putParam.
        params.put("contract_id", leaseDetail.getContract_id());
        ParamsPassTool.putParam(params, "card_type", leaseDetail.getCard_type());
        ParamsPassTool.putParam(params, "renter_lon", renterLon);
        ParamsPassTool.putParam(params, "renter_lat", renterLat);
        ParamsPassTool.putParam(params, "paymethod", leaseDetail.getPay_way());
        // A pay way of "1" sends "4" and any other value, null included, sends "3"; for example,
        // pay_way "2" gives "3".
        params.put("is_join_yuefuactivity", "1".equals(leaseDetail.getPay_way()) ? "4" : "3");
        params.put("entrance", "3");
        ParamsPassTool.putParam(params, "is_installmentPayment", leaseDetail.getIs_installmentPayment());
        // Shown before the request starts; the success path dismisses it before it navigates.
        showDefaultProgress();
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .confirmContract(RetrofitUtil.createRequestBodyMap(params))
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<ConfirmPayEntity>(this) {
                    @Override
                    public void onSuccess(ConfirmPayEntity entity) {
                        dismissProgressDialog();
                        // The payment screen gets the bill id from the answer's bill_all_id, along
                        // with extras marking a confirmed lease inside the signing flow.
                        Intent intent = new Intent(PreviewPhotoActivity.this, BillPayActivity.class);
                        intent.putExtra("bill_id", entity.getBill_all_id());
                        intent.putExtra("from", "confirm_lease");
                        intent.putExtra("type", "all");
                        intent.putExtra("isFromSignFlow", "1");
                        intent.putExtra("pay_detail_entrance", "10");
                        startActivity(intent);
                        // Written after the payment screen has started but before finish, so later
                        // reads of these two keys already see the new lease.
                        SharedPreUtil.putCacheInfo("has_valid_contract", "1");
                        SharedPreUtil.putUserInfo("contract_id", leaseDetail.getContract_id());
                        // Posts a RefreshList keyed "mine" with the other two arguments null, so
                        // subscribers to that event can reload.
                        EventBus.getDefault().post(new RefreshList("mine", null, null));
                        // Removes this page from the back stack, so back from payment cannot lead
                        // to a second confirm.
                        finish();
                    }
                });
    }

    /**
     * Static, so it holds no reference to the activity; it uses the adapter's own mContext, and
     * its items come only from setNewData.
     */
    public static class PhotoAdapter extends BaseQuickAdapter<ContractPhoto, BaseViewHolder> {
        public PhotoAdapter() {
            super(R.layout.item_preview_photo);
        }

        @Override
        public void convert(BaseViewHolder helper, ContractPhoto item) {
            GlideUtil.loadImageWithPlaceholder(mContext, item.getPhoto_url(), (ImageView) helper.getView(R.id.iv_photo));
        }
    }
}
