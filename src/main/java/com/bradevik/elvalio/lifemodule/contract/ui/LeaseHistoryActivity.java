/*
 * Shows one past lease contract. It fetches the detail for contractId, which InjectProcessor fills
 * under the name contract_id, and fills the address, rent, deposit, term, payment and fixed-cost
 * views from the result. The fetched LifeDetailEntity is kept in leaseDetail, and the click
 * handler later reads it to open either the electronic contract web page or the photo page. A
 * second request, sent from the recover-lease button, asks the server to restore the contract and
 * greys the button out on success. BaseActivity's loading view switches between the loading,
 * content and error states, and a retry from the error state repeats the detail fetch.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.ContractPhotoBean;
import com.bradevik.elvalio.lifemodule.bean.ContractPhotoNew;
import com.bradevik.elvalio.lifemodule.bean.LifeDetailEntity;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;

import java.util.ArrayList;
import java.util.List;

@WakeAppFromOuter(source = "/BLTContractModule/contractHistoryDetailPage", target = "/life/contract_history_detail")
@Route(path = "/life/contract_history_detail")
public class LeaseHistoryActivity extends BaseActivity {

    @BindView(R2.id.tool_bar)
    SimpleToolbar toolbar;
    @BindView(R2.id.iv_history_lease_stamp)
    ImageView iv_history_lease_stamp;
    @BindView(R2.id.lease_subdistrict_address)
    TextView lease_subdistrict_address;
    @BindView(R2.id.lease_room_detail)
    TextView lease_room_detail;
    @BindView(R2.id.tv_rent_price)
    TextView tv_rent_price;
    @BindView(R2.id.ll_deposit_info)
    LinearLayout llDepositInfo;
    @BindView(R2.id.cl_fixed_fee)
    View cl_fixed_fee;
    @BindView(R2.id.tv_recover_lease)
    TextView tv_recover_lease;
    @BindView(R2.id.tv_rent_date)
    TextView tv_rent_date;
    @BindView(R2.id.tv_pay_way)
    TextView tv_pay_way;
    @BindView(R2.id.tv_fixed_cost)
    TextView tv_fixed_cost;
    /**
     * Both requests send this value to the server, so it must be filled before loadDetail runs;
     * onCreate calls InjectProcessor.injectActivity ahead of initData for that reason.
     */
    @Inject(name = "contract_id")
    public String contractId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature is requested before super.onCreate and setContentView, because
        // Android rejects window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_history);
        InjectProcessor.injectActivity(this);
        StatusBarUtil.fitToolbar(this, toolbar);

        // initView runs before initData so that the loading view over ll_content exists before the
        // request starts and can later switch to content or error.
        initView();
        initData();
    }

    public final void initView() {
        iv_history_lease_stamp.setVisibility(View.VISIBLE);
        initLoadingViewById(R.id.ll_content);
        // The customer-service menu entry is added only in key cities. Its click opens the
        // service-center route with entrance "5" and, unlike the list page, passes no contract_id.
        if (CityUtil.isKeyCity()) {
            toolbar.addMenuDrawableRes(R.drawable.ic_custom_service, "联系客服");
            toolbar.setMenuClickListener((v, position) -> {
                Bundle bundle = new Bundle();
                bundle.putString("entrance", "5");
                BltRouterManager.startActivity(LeaseHistoryActivity.this, "/mine/service_center", bundle);

            });
        }
    }

    /**
     * One handler serves both clicks wired by the view binding, and the view id tells them apart;
     * every path ends with the analytics click tracking at the bottom.
     */
    @OnClick({R2.id.tv_recover_lease, R2.id.tv_contract_photo})
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.tv_recover_lease) {
            // Asks the server to restore contractId, with the request tied to the activity
            // lifecycle through lifecycleTransformer. Only success is handled here, and failures
            // are left to HttpObserver's own handling.
            RetrofitUtil.getRetrofit().create(LifeApiService.class).applyRestoreContract(contractId).compose(lifecycleTransformer())
                    .subscribe(new HttpObserver<String>(this) {
                        @Override
                        public void onSuccess(String message) {
                            SnackbarUtil.showSnackbar(LeaseHistoryActivity.this, message, Prompt.SUCCESS);
                            // After success the button is made unclickable and painted grey, the
                            // same look bindDetail gives status "2", so a further tap does
                            // nothing.
                            tv_recover_lease.setClickable(false);
                            tv_recover_lease.setBackgroundColor(getResources().getColor(R.color.color_CCCCCC));
                        }
                    });

        } else if (view.getId() == R.id.tv_contract_photo) {
            // Nothing happens until loadDetail has succeeded and set leaseDetail.
            if (leaseDetail != null) {
                // A flag of "1" opens the electronic contract URL in the common web page; any
                // other value, null included, goes to the photo branch.
                if ("1".equals(leaseDetail.getIs_e_contract())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", leaseDetail.getE_contract_detail_url());
                    bundle.putString("from", "my_lease");
                    BltRouterManager.startActivity(LeaseHistoryActivity.this, "/main/common_web_page", bundle);
                } else {
                    // An empty or missing photo list makes the tap do nothing. Each
                    // ContractPhotoNew is copied into a ContractPhotoBean that keeps only its id
                    // and URL.
                    if (leaseDetail != null && Util.isNotEmptyList(leaseDetail.getContract_photo_list())) {
                        List<ContractPhotoBean> list = new ArrayList<>();
                        for (ContractPhotoNew photoNew : leaseDetail.getContract_photo_list()) {
                            ContractPhotoBean photo = new ContractPhotoBean();
                            photo.setId(photoNew.getContract_photo_id());
                            photo.setPhoto_url(photoNew.getContract_photo_url());
                            list.add(photo);
                        }

                        // Handed on as the JSON text the photo page's photo_list field takes;
                        // without edit_able the photos are view-only.
                        Bundle bundle = new Bundle();
                        bundle.putString("photo_list", GsonUtil.getGson().toJson(list));
                        BltRouterManager.startActivity(this, "/life/lease_photo", bundle);
                    }
                }
            }
        }
        // Runs for every click, whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void initData() {
        loadDetail();
    }

    /**
     * Called from the error state; it repeats the detail fetch with the same contractId.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        loadDetail();
    }

    /**
     * Stays null until the first successful detail fetch; onClick checks it before use.
     */
    public LifeDetailEntity leaseDetail;

    public final void loadDetail() {

        // Fetches the history detail for contractId with fixed extra arguments. On success the
        // result is stored and bound before the content is revealed; an error or a server message
        // both end on the error view.
        RetrofitUtil.getRetrofit().create(LifeApiService.class).getContractDetailHistory(contractId, "17", 1).compose(lifecycleTransformer()).subscribe(new HttpObserver<LifeDetailEntity>(this) {
            @Override
            public void onSuccess(LifeDetailEntity mData) {
                leaseDetail = mData;
                bindDetail(leaseDetail);
                showContentView();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showErrorView();
            }

            // A server message passed to showToast counts as a failure too, after the base
            // behaviour has run.
            @Override
            public void showToast(String msg) {
                super.showToast(msg);
                showErrorView();
            }
        });
    }

    /**
     * Each text field gets an empty string when its value is empty, instead of keeping whatever
     * text it had before.
     */
    public final void bindDetail(LifeDetailEntity mData) {
        final String subdistrict_name = mData.getSubdistrict_name();
        lease_subdistrict_address.setText(Util.isNotEmpty(subdistrict_name) ? subdistrict_name : "");
        final String subdistrict_address = mData.getSubdistrict_address();
        final String latest_room_detail = mData.getRoom_detail();
        // Address and room detail are joined with no separator, so "No. 8 Road" and "Room 301"
        // give "No. 8 RoadRoom 301"; a missing part simply drops out.
        final String room_detail = String.format("%s%s", Util.isNotEmpty(subdistrict_address) ? subdistrict_address : "", Util.isNotEmpty(latest_room_detail) ? latest_room_detail : "");
        lease_room_detail.setText(Util.isNotEmpty(room_detail) ? room_detail : "");
        String month_rent = mData.getMonth_rent();
        // Rent gets the yuan sign in front, so "2500" shows as ¥2500; an empty rent leaves the
        // view blank.
        tv_rent_price.setText(Util.isNotEmpty(month_rent) ? String.format("¥%s", month_rent) : "");
        List<LifeDetailEntity.Deposit> deposit_info = mData.getDeposit_info();

        if (Util.isNotEmptyList(mData.getDeposit_info())) {
            for (LifeDetailEntity.Deposit deposit : deposit_info) {
                // One row is inflated per deposit entry and appended to whatever llDepositInfo
                // already holds. The decor view only supplies layout params, because attachToRoot
                // is false and the row is attached by addView.
                View depositView =
                        LayoutInflater.from(this).inflate(R.layout.layout_new_deposit_content, (ViewGroup) getWindow().getDecorView(), false);
                TextView tv_title_rent_price = depositView.findViewById(R.id.tv_title_rent_price);
                // This local tv_rent_price is the inflated row's own view, not the activity's rent
                // field of the same name.
                TextView tv_rent_price = depositView.findViewById(R.id.tv_rent_price);
                tv_title_rent_price.setText(deposit.getFee_name());
                tv_rent_price.setText(deposit.getAmount());
                llDepositInfo.addView(depositView);
            }
        }

        String rent_term = mData.getRent_term();
        tv_rent_date.setText(Util.isNotEmpty(rent_term) ? rent_term : "");


        String way_rent = mData.getWay_rent();
        tv_pay_way.setText(Util.isNotEmpty(way_rent) ? way_rent : "");


        final String month_fixed_cost_yuan = mData.getMonth_fixed_cost();
        tv_fixed_cost.setText(month_fixed_cost_yuan);
        // The fixed-cost row is hidden when the value is empty or parses to zero or less, so
        // "0.00" hides it and "150" shows it. A non-empty value must be numeric for
        // Double.parseDouble. The text is set even when the row ends up hidden.
        cl_fixed_fee.setVisibility(!Util.isNotEmpty(month_fixed_cost_yuan) || Double.parseDouble(month_fixed_cost_yuan) <= 0 ? View.GONE : View.VISIBLE);
        //恢复租约按钮的显示状态
         if ("0".equals(mData.getApply_restore_status())) {
             // Status "0" removes the restore button from the layout.
             tv_recover_lease.setVisibility(View.GONE);
        } else if ("1".equals(mData.getApply_restore_status())) {
            tv_recover_lease.setVisibility(View.VISIBLE);
        } else if ("2".equals(mData.getApply_restore_status())) {
            // Status "2" keeps the button visible but inert and grey, the same state onClick sets
            // after a successful restore request.
            tv_recover_lease.setVisibility(View.VISIBLE);
            tv_recover_lease.setClickable(false);
            tv_recover_lease.setBackgroundColor(getResources().getColor(R.color.color_CCCCCC));
        }else {
            // Status "1", null or any unknown value leaves the button visible and clickable.
            tv_recover_lease.setVisibility(View.VISIBLE);
        }
    }
}
