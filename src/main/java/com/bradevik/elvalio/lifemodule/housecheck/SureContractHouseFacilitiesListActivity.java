/*
 * Shows the house facility checklist for a lease and, when entered to create a contract, lets the
 * tenant confirm it and continue. onCreate reads the 'type' extra before initView because initView
 * uses it to choose between two flows: the create flow adds menu items and keeps next, and any
 * other type hides next and only views the list. loadFacilityList fills the list from the server,
 * and onRetry repeats it after an error. The next button calls refreshContract, which confirms the
 * checklist and updates the inherited leaseDetail before loadContract.
 */
package com.bradevik.elvalio.lifemodule.housecheck;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.CheckHouseFacilityTypeEntity;
import com.bradevik.elvalio.lifemodule.bean.CreateLeaseDetail;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.housecheck.adapter.HouseFacilityCheckListAdapter;

@WakeAppFromOuter(source = "/BLTContractModule/checkHouseResultPage", target = "/life/check_house_list")
@Route(path = "/life/check_house_list")
public class SureContractHouseFacilitiesListActivity extends SureContractBaseActivity {

  @BindView(R2.id.rv_facilities_list)
  RecyclerView rvFacilitiesList;

  @BindView(R2.id.tv_next)
  TextView tvNext;
  /**
   * Empty when the intent has no 'type' extra; only "create_contract" enables the create flow.
   */
  public String entryType;

  @Override
  public void onRetry() {
    super.onRetry();
    loadFacilityList();
  }

  @OnClick({R2.id.tv_next})
  public void onClick(View view) {
    int i = view.getId();
    // The id check and Util.isClickable must both pass before refreshContract sends a confirm
    // request.
    if (i == R.id.tv_next) {
      if (Util.isClickable()) {
        refreshContract();
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setChildLayout(R.layout.activity_sure_contract_house_facilities_list);
    toolbar.setCustomTitle("房屋验收清单");
    entryType = IntentTool.getStringExtra(getIntent(), "type", "");
    initView();
    initData();
  }

  /**
   * Overrides gotoNextStep so the flow continues to SureContractDateInfoActivity.
   */
  @Override
  public void gotoNextStep() {
    startActivity(SureContractDateInfoActivity.class);
  }

  public final void initData() {
    loadFacilityList();
  }

  public final void initView() {
    if ("create_contract".equals(entryType)) {
      toolbar.addMenuDrawableRes(R.drawable.ic_refresh_page, "刷新");
      // In key cities the customer service item is added after the refresh item.
      if (CityUtil.isKeyCity()) {
        toolbar.addMenuDrawableRes(R.drawable.ic_custom_service, "联系客服");
      }
    } else {
      tvNext.setVisibility(View.GONE);
    }
    initLoadingViewById(R.id.rv_facilities_list);
  }

  public final void refreshContract() {
    // Needs a loaded lease with a non-empty contract id; otherwise only a warning prompt is shown
    // and no request goes out.
    if (leaseDetail != null && !TextUtils.isEmpty(leaseDetail.getContract_id())) {
      showDefaultProgress();
      RetrofitUtil
          .getRetrofit()
          .create(LifeApiService.class)
          .confirmRoomEquipmentChecklistDetail(leaseDetail.getContract_id())
          .compose(lifecycleTransformer())
          .subscribe(new HttpObserver<CreateLeaseDetail>(this) {
            @Override
            public void onSuccess(CreateLeaseDetail data) {
              // Only the e-contract flag and detail URL are copied from the response into the
              // existing leaseDetail before loadContract is called, and a null response stops the
              // flow here.
              if (data != null) {
                leaseDetail.setIs_e_contract(data.getIs_e_contract());
                leaseDetail.setE_contract_detail_url(data.getE_contract_detail_url());
                loadContract();
              }
            }
          });
    } else {
      SnackbarUtil.showPrompt(this, "未检测到租约信息，请联系管家重新扫描二维码确认", Prompt.WARNING);
    }
  }

  /**
   * The current city id is sent along with the contract id. For example, entryType
   * "create_contract" with leaseDetail still null falls back to the 'contract_id' extra, or to an
   * empty string when that extra is absent.
   */
  public final void loadFacilityList() {
    // When creating a contract the id comes from the loaded lease, otherwise from the intent
    String id = "create_contract".equals(entryType) && leaseDetail != null
        ? leaseDetail.getContract_id() : IntentTool.getStringExtra(getIntent(), "contract_id", "");
    RetrofitUtil
        .getRetrofit()
        .create(LifeApiService.class)
        .getRoomEquipmentChecklistDetail(id, CityUtil.getCurrentCityId())
        .compose(lifecycleTransformer())
        .subscribe(new HttpObserver<CheckHouseFacilityTypeEntity>(this) {
          @Override
          public void onSuccess(CheckHouseFacilityTypeEntity data) {
            // The content view is shown even for a null body, which leaves the list without an
            // adapter.
            showContentView();
            if (data != null) {
              HouseFacilityCheckListAdapter adapter = new HouseFacilityCheckListAdapter(SureContractHouseFacilitiesListActivity.this, data);
              // The response supplies the normal and damaged skip texts as well as the items, so a
              // new adapter is built on each load.
              adapter.setNormalTip(data.getNormal_skip_str());
              adapter.setDamagedTip(data.getDamaged_skip_str());
              rvFacilitiesList.setAdapter(adapter);
            }
          }

          // A failed request and a server message both switch to the error view, and onRetry then
          // reloads.
          @Override
          public void onError(Throwable mThrowable) {
            super.onError(mThrowable);
            showErrorView();
          }

          @Override
          public void showToast(String toast) {
            super.showToast(toast);
            showErrorView();
          }
        });
  }
}
