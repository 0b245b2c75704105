/*
 * Registers every route of the "life" group with ARouter by filling a path-keyed table of route
 * metadata. The router hands its own table to loadInto, which puts one RouteMeta per path. Each
 * RouteMeta names the target component class, its route type, the path again, the group name, and
 * fixed values for parameter types, priority and extra. Callers navigate by the path string alone,
 * so the string key, not the target class name, is what must stay stable. All 42 entries use group
 * "life" and paths under "/life/". Only one of them is not an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bradevik.elvalio.lifemodule.bill.ui.BillDetailActivity;
import com.bradevik.elvalio.lifemodule.bill.ui.BillListActivity;
import com.bradevik.elvalio.lifemodule.bill.ui.EvalSignContractActivity;
import com.bradevik.elvalio.lifemodule.bill.ui.PreviewPhotoActivity;
import com.bradevik.elvalio.lifemodule.bill.ui.TemporaryBillListActivity;
import com.bradevik.elvalio.lifemodule.config.LifeModuleActivity;
import com.bradevik.elvalio.lifemodule.contract.service.DownloadEContractService;
import com.bradevik.elvalio.lifemodule.contract.ui.AgreementPersonInfoActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.BillPayActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.CaptureActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.ContractPhotoActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.EContractActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.InitiativeChangeContractActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.KnowMonthPayActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.LeaseActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.LeaseHistoryActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.LeaseHistoryListActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.LeaseSignActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.MakeSureLeaseActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.NewLeaseActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.OrderPayActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.RenewalScheduleActivity;
import com.bradevik.elvalio.lifemodule.housecheck.FaceAuthenActivity;
import com.bradevik.elvalio.lifemodule.housecheck.SureContractAgreementAttentionActivity;
import com.bradevik.elvalio.lifemodule.housecheck.SureContractHouseFacilitiesActivity;
import com.bradevik.elvalio.lifemodule.housecheck.SureContractHouseFacilitiesListActivity;
import com.bradevik.elvalio.lifemodule.houseservice.ui.ApplyRenewRentActivity;
import com.bradevik.elvalio.lifemodule.houseservice.ui.CheckOutRuleActivity;
import com.bradevik.elvalio.lifemodule.houseservice.ui.ExclusiveStewardActivity;
import com.bradevik.elvalio.lifemodule.houseservice.ui.PlatformRefundActivity;
import com.bradevik.elvalio.lifemodule.houseservice.ui.RenewApplyActivity;
import com.bradevik.elvalio.lifemodule.houseservice.ui.TransferHouseActivity;
import com.bradevik.elvalio.lifemodule.lifepay.ui.LifePayActivity;
import com.bradevik.elvalio.lifemodule.lifepay.ui.LifePayHomePageActivity;
import com.bradevik.elvalio.lifemodule.lifepay.ui.RechargeMembersPayActivity;
import com.bradevik.elvalio.lifemodule.repair.RepairApplyStartActivity;
import com.bradevik.elvalio.lifemodule.repair.RepairDetailActivity;
import com.bradevik.elvalio.lifemodule.repair.RepairListActivity;
import com.bradevik.elvalio.lifemodule.smartdevice.ui.SmartDeviceActivity;
import com.bradevik.elvalio.lifemodule.smartdevice.ui.SmartDoorLockManageActivity;
import com.bradevik.elvalio.lifemodule.stopcontract.NewStopContractActivity;
import com.bradevik.elvalio.lifemodule.stopcontract.StopContractRuleActivity;

import java.util.Map;

/**
 * Implements IRouteGroup, the contract the router uses to pull in one group's routes as a batch.
 * The class holds no fields, so loadInto can run again and simply put the same entries a second
 * time.
 */
public class ARouter$$Group$$life implements IRouteGroup {
  /**
   * Writes into the caller's map and returns nothing. It never reads or clears atlas, so entries
   * for other paths survive, while an existing entry under the same path is replaced, as Map.put
   * does. A null atlas would throw NullPointerException on the first put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each build call passes, in order: the route type, the destination class, the path, the
    // group, a null parameter-type map (no typed parameters recorded), priority -1, and extra
    // Integer.MIN_VALUE. Every entry in this file uses those same last three values, and the key
    // equals the third argument, so metadata found by key reports the same path. A new route
    // copies this shape with its own path and class.
    atlas.put("/life/agreement_person_info", RouteMeta.build(RouteType.ACTIVITY, AgreementPersonInfoActivity.class, "/life/agreement_person_info", "life", null, -1, -2147483648));
    atlas.put("/life/bill_detail", RouteMeta.build(RouteType.ACTIVITY, BillDetailActivity.class, "/life/bill_detail", "life", null, -1, -2147483648));
    atlas.put("/life/bill_list", RouteMeta.build(RouteType.ACTIVITY, BillListActivity.class, "/life/bill_list", "life", null, -1, -2147483648));
    atlas.put("/life/bill_pay", RouteMeta.build(RouteType.ACTIVITY, BillPayActivity.class, "/life/bill_pay", "life", null, -1, -2147483648));
    // Path names and class names need not match; the mapping is only what is written here. For
    // example, "/life/check_house_list" resolves to SureContractHouseFacilitiesListActivity and
    // "/life/check_house_page" to SureContractHouseFacilitiesActivity.
    atlas.put("/life/check_house_list", RouteMeta.build(RouteType.ACTIVITY, SureContractHouseFacilitiesListActivity.class, "/life/check_house_list", "life", null, -1, -2147483648));
    atlas.put("/life/check_house_page", RouteMeta.build(RouteType.ACTIVITY, SureContractHouseFacilitiesActivity.class, "/life/check_house_page", "life", null, -1, -2147483648));
    atlas.put("/life/check_out_rule", RouteMeta.build(RouteType.ACTIVITY, CheckOutRuleActivity.class, "/life/check_out_rule", "life", null, -1, -2147483648));
    atlas.put("/life/contract_history_detail", RouteMeta.build(RouteType.ACTIVITY, LeaseHistoryActivity.class, "/life/contract_history_detail", "life", null, -1, -2147483648));
    atlas.put("/life/contract_history_list", RouteMeta.build(RouteType.ACTIVITY, LeaseHistoryListActivity.class, "/life/contract_history_list", "life", null, -1, -2147483648));
    // This is the only SERVICE entry in the group; the other 41 are ACTIVITY. Code that looks up
    // this path therefore gets a service class rather than a screen, and it must be used as such.
    atlas.put("/life/download_e_contract", RouteMeta.build(RouteType.SERVICE, DownloadEContractService.class, "/life/download_e_contract", "life", null, -1, -2147483648));
    atlas.put("/life/econtract", RouteMeta.build(RouteType.ACTIVITY, EContractActivity.class, "/life/econtract", "life", null, -1, -2147483648));
    atlas.put("/life/eval_sign_contract_page", RouteMeta.build(RouteType.ACTIVITY, EvalSignContractActivity.class, "/life/eval_sign_contract_page", "life", null, -1, -2147483648));
    atlas.put("/life/exclusive_steward", RouteMeta.build(RouteType.ACTIVITY, ExclusiveStewardActivity.class, "/life/exclusive_steward", "life", null, -1, -2147483648));
    atlas.put("/life/face_authen", RouteMeta.build(RouteType.ACTIVITY, FaceAuthenActivity.class, "/life/face_authen", "life", null, -1, -2147483648));
    atlas.put("/life/initiative_contract_change", RouteMeta.build(RouteType.ACTIVITY, InitiativeChangeContractActivity.class, "/life/initiative_contract_change", "life", null, -1, -2147483648));
    atlas.put("/life/intro_monthly_pay", RouteMeta.build(RouteType.ACTIVITY, KnowMonthPayActivity.class, "/life/intro_monthly_pay", "life", null, -1, -2147483648));
    // "/life/lease_photo" targets ContractPhotoActivity, so a search by class name will not find
    // this route by its path words.
    atlas.put("/life/lease_photo", RouteMeta.build(RouteType.ACTIVITY, ContractPhotoActivity.class, "/life/lease_photo", "life", null, -1, -2147483648));
    atlas.put("/life/life_pay_electricity", RouteMeta.build(RouteType.ACTIVITY, LifePayActivity.class, "/life/life_pay_electricity", "life", null, -1, -2147483648));
    atlas.put("/life/life_pay_home", RouteMeta.build(RouteType.ACTIVITY, LifePayHomePageActivity.class, "/life/life_pay_home", "life", null, -1, -2147483648));
    atlas.put("/life/life_repair_start", RouteMeta.build(RouteType.ACTIVITY, RepairApplyStartActivity.class, "/life/life_repair_start", "life", null, -1, -2147483648));
    atlas.put("/life/main_life", RouteMeta.build(RouteType.ACTIVITY, LifeModuleActivity.class, "/life/main_life", "life", null, -1, -2147483648));
    atlas.put("/life/make_sure_lease", RouteMeta.build(RouteType.ACTIVITY, MakeSureLeaseActivity.class, "/life/make_sure_lease", "life", null, -1, -2147483648));
    atlas.put("/life/my_lease", RouteMeta.build(RouteType.ACTIVITY, LeaseActivity.class, "/life/my_lease", "life", null, -1, -2147483648));
    atlas.put("/life/new_lease", RouteMeta.build(RouteType.ACTIVITY, NewLeaseActivity.class, "/life/new_lease", "life", null, -1, -2147483648));
    atlas.put("/life/order_pay", RouteMeta.build(RouteType.ACTIVITY, OrderPayActivity.class, "/life/order_pay", "life", null, -1, -2147483648));
    atlas.put("/life/platform_refund", RouteMeta.build(RouteType.ACTIVITY, PlatformRefundActivity.class, "/life/platform_refund", "life", null, -1, -2147483648));
    atlas.put("/life/preview_photo_page", RouteMeta.build(RouteType.ACTIVITY, PreviewPhotoActivity.class, "/life/preview_photo_page", "life", null, -1, -2147483648));
    // Four routes share the "/life/renew" prefix but point to different classes:
    // ApplyRenewRentActivity, RenewApplyActivity, LeaseSignActivity and RenewalScheduleActivity.
    // Callers have to pick the exact key.
    atlas.put("/life/renew_rent_page", RouteMeta.build(RouteType.ACTIVITY, ApplyRenewRentActivity.class, "/life/renew_rent_page", "life", null, -1, -2147483648));
    atlas.put("/life/renewal_apply", RouteMeta.build(RouteType.ACTIVITY, RenewApplyActivity.class, "/life/renewal_apply", "life", null, -1, -2147483648));
    atlas.put("/life/renewal_of_sign", RouteMeta.build(RouteType.ACTIVITY, LeaseSignActivity.class, "/life/renewal_of_sign", "life", null, -1, -2147483648));
    // Keys are matched literally, so callers must spell this path exactly as
    // "/life/renewal_schdule". Changing the spelling here alone would leave any caller still using
    // this string with no route.
    atlas.put("/life/renewal_schdule", RouteMeta.build(RouteType.ACTIVITY, RenewalScheduleActivity.class, "/life/renewal_schdule", "life", null, -1, -2147483648));
    atlas.put("/life/repair_detail", RouteMeta.build(RouteType.ACTIVITY, RepairDetailActivity.class, "/life/repair_detail", "life", null, -1, -2147483648));
    atlas.put("/life/repair_list", RouteMeta.build(RouteType.ACTIVITY, RepairListActivity.class, "/life/repair_list", "life", null, -1, -2147483648));
    // The QR-scan path opens CaptureActivity, whose name does not mention scanning.
    atlas.put("/life/scan_qr_code", RouteMeta.build(RouteType.ACTIVITY, CaptureActivity.class, "/life/scan_qr_code", "life", null, -1, -2147483648));
    atlas.put("/life/smart_device", RouteMeta.build(RouteType.ACTIVITY, SmartDeviceActivity.class, "/life/smart_device", "life", null, -1, -2147483648));
    atlas.put("/life/smart_door_lock_manage", RouteMeta.build(RouteType.ACTIVITY, SmartDoorLockManageActivity.class, "/life/smart_door_lock_manage", "life", null, -1, -2147483648));
    atlas.put("/life/stop_contract", RouteMeta.build(RouteType.ACTIVITY, NewStopContractActivity.class, "/life/stop_contract", "life", null, -1, -2147483648));
    atlas.put("/life/stop_contract_rule", RouteMeta.build(RouteType.ACTIVITY, StopContractRuleActivity.class, "/life/stop_contract_rule", "life", null, -1, -2147483648));
    // "/life/sublet" maps to TransferHouseActivity. Renaming either side changes nothing for
    // callers as long as this key stays the same.
    atlas.put("/life/sublet", RouteMeta.build(RouteType.ACTIVITY, TransferHouseActivity.class, "/life/sublet", "life", null, -1, -2147483648));
    atlas.put("/life/sure_contract_agreement_attention", RouteMeta.build(RouteType.ACTIVITY, SureContractAgreementAttentionActivity.class, "/life/sure_contract_agreement_attention", "life", null, -1, -2147483648));
    atlas.put("/life/temporary_bill_list", RouteMeta.build(RouteType.ACTIVITY, TemporaryBillListActivity.class, "/life/temporary_bill_list", "life", null, -1, -2147483648));
    // This is the last entry; the puts run in ascending order of path. That order only aids
    // reading, because a lookup by key does not depend on insertion order.
    atlas.put("/life/vip_pay", RouteMeta.build(RouteType.ACTIVITY, RechargeMembersPayActivity.class, "/life/vip_pay", "life", null, -1, -2147483648));
  }
}
