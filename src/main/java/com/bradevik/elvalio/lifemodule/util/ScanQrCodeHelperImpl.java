/*
 * Turns a scanned QR code or a house-check action into server requests, then opens the matching
 * contract or lease screen. openContract fetches lease confirmation details. When the
 * guarantee-fee derate flag is not "0", it shows a two-button dialog instead of routing. Choosing
 * to pay calls changeToNotDerateGuaranteeFee and then refetches the details through
 * fetchLeaseDetailAndRoute with no_validate "1". One routing rule is repeated in three places:
 * is_support_basic_rights "0" opens the base-info screen; otherwise the type string picks the
 * agreement screen ("check_house") or the contract-detail screen ("scan_qrcode"). openPage and
 * openSubletContract parse a JSON parameter, build a lease from a house id and pass the enriched
 * result to the lease confirmation screen.
 */
package com.bradevik.elvalio.lifemodule.util;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.dialog.BltMessageDialog;
import com.elvalio.baseui.dialog.base.BltBaseDialog;
import com.elvalio.baseui.toast.ToastUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.ScanQrCodeHelper;
import com.bradevik.elvalio.lifemodule.bean.CreateLeaseDetail;
import com.bradevik.elvalio.lifemodule.bean.CreateLeaseResult;
import com.bradevik.elvalio.lifemodule.bean.ScanLeaseParam;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.lifemodule.contract.ui.ConfirmContractDetailActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.ConfirmLeaseActivity;
import com.bradevik.elvalio.lifemodule.housecheck.SureContractAgreementAttentionActivity;
import com.bradevik.elvalio.lifemodule.housecheck.SureContractBaseInfoActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the ScanQrCodeHelper hooks for this module. Every method relies on getActivity() from
 * the base class for the progress indicator, dialogs and screen launches.
 */
public class ScanQrCodeHelperImpl extends ScanQrCodeHelper {

    /**
     * The fragment may be null; all three arguments go to the base class unchanged.
     */
    public ScanQrCodeHelperImpl(@Nullable Fragment fragment, @NonNull BaseActivity context, @NonNull String pageSource) {
        super(fragment, context, pageSource);
    }

    @Override
    public void openContract(@Nullable String contract_id, @Nullable String ext_data, @NonNull String type, @NonNull String entrance) {
        HashMap<String, Object> hashMap = new HashMap<>();
        ParamsPassTool.putParam(hashMap, "contract_id", contract_id);
        ParamsPassTool.putParam(hashMap, "ext_data", ext_data);
        // The first confirmation request sends no_validate "0". The retry in
        // fetchLeaseDetailAndRoute sends "1" for the same contract.
        ParamsPassTool.putParam(hashMap, "no_validate", "0");
        ParamsPassTool.putParam(hashMap, "entrance", entrance);

        // The progress indicator is shown before the request, and each callback below dismisses it
        // before doing anything else.
        getActivity().showDefaultProgress();
        LifeApis.getService().getConfirmation(hashMap).compose(getActivity().lifecycleTransformer()).subscribe(new HttpObserver<CreateLeaseDetail>(getActivity()) {
            @Override
            public void onSuccess(CreateLeaseDetail result) {
                getActivity().dismissProgressDialog();
                // A null flag counts as "not 0" because "0".equals(null) is false, so it goes to
                // the dialog. Example: flag "0", is_support_basic_rights "1" and type
                // "scan_qrcode" open ConfirmContractDetailActivity. A type outside the two known
                // values opens nothing.
                if ("0".equals(result.getIsDerateGuaranteeFee())) {
                    if ("0".equals(result.getIs_support_basic_rights())) {
                        Intent intent = new Intent(getActivity(), SureContractBaseInfoActivity.class);
                        // The cast requires CreateLeaseDetail to be Parcelable at runtime;
                        // otherwise it throws ClassCastException before the screen opens.
                        intent.putExtra("lease_detail", (Parcelable) result);
                        intent.putExtra("ext_data", ext_data);
                        intent.putExtra("contract_id", contract_id);
                        getActivity().startActivity(intent);
                    } else {
                        if ("check_house".equals(type)) {
                            Intent intent = new Intent(getActivity(), SureContractAgreementAttentionActivity.class);
                            intent.putExtra("lease_detail", (Parcelable) result);
                            intent.putExtra("ext_data", ext_data);
                            intent.putExtra("contract_id", contract_id);
                            getActivity().startActivity(intent);
                        } else if ("scan_qrcode".equals(type)) {
                            Intent intent = new Intent(getActivity(), ConfirmContractDetailActivity.class);
                            // Unlike the other two targets, this screen gets the detail as a JSON
                            // string and receives no ext_data or contract_id extras.
                            intent.putExtra("lease_detail", JSON.toJSONString(result));
                            getActivity().startActivity(intent);
                        }
                    }
                } else {
                    //弹窗提示
                    showDerateFeeDialog(contract_id, ext_data, type, entrance, result);
                }
            }

            @Override
            public void handleError(int errorCode, String errorMessage) {
                getActivity().dismissProgressDialog();
                // Error code 2000 replaces the default HttpObserver handling with the modal
                // account dialog. Every other code falls through to super.
                if (2000 == errorCode) {
                    showAbnormalAccountDialog();
                } else {
                    super.handleError(errorCode, errorMessage);
                }
            }

            @Override
            public void onError(Throwable e) {
                getActivity().dismissProgressDialog();
                // Transport failures show one generic network toast and never reach handleError's
                // code check.
                ToastUtil.showFailure("网络不给力，请稍候再试");
            }
        });
    }

    /**
     * The message text comes from the fetched detail and button mode 2 gives two buttons. The
     * branch comments in routeAfterDialogChoice map position 0 to the pay button and position 1 to
     * the decline button.
     */
    public void showDerateFeeDialog(@Nullable String contract_id, @Nullable String ext_data, @NonNull String type, @NonNull String entrance, CreateLeaseDetail result) {
        BltMessageDialog messageDialog = new BltMessageDialog();
        messageDialog.setMessage(result.getDerateGuaranteeFeeNotice());
        messageDialog.setButtonMode(2);
        messageDialog.setConfirmText("支付费用");
        messageDialog.setCancelText("不支付费用");
        messageDialog.setOnButtonClickListener((dialog, position) ->
                routeAfterDialogChoice(contract_id, ext_data, type, entrance, result, messageDialog, dialog, position)
        );
        // The dialog is attached to the host activity's support fragment manager, so it needs an
        // activity that is still active.
        messageDialog.showWithDefaultTag(getActivity().getSupportFragmentManager());
    }

    private void routeAfterDialogChoice(@Nullable String contract_id, @Nullable String ext_data, @NonNull String type, @NonNull String entrance, CreateLeaseDetail result, BltMessageDialog messageDialog, BltBaseDialog baseDialog, int position) {
        // Position 0 starts an asynchronous server change followed by a fresh fetch. Position 1
        // routes at once with the current result. Any other position only dismisses the dialog.
        if (position == 0) {
            // 支付费用
            fetchContractAndRoute(contract_id, ext_data, type, entrance);
        } else if (position == 1) {
            // 不支付费用
            if ("0".equals(result.getIs_support_basic_rights())) {
                Intent intent = new Intent(getActivity(), SureContractBaseInfoActivity.class);
                intent.putExtra("lease_detail", (Parcelable) result);
                intent.putExtra("ext_data", ext_data);
                intent.putExtra("contract_id", contract_id);
                getActivity().startActivity(intent);
            } else {
                if ("check_house".equals(type)) {
                    Intent intent = new Intent(getActivity(), SureContractAgreementAttentionActivity.class);
                    intent.putExtra("lease_detail", (Parcelable) result);
                    intent.putExtra("ext_data", ext_data);
                    intent.putExtra("contract_id", contract_id);
                    getActivity().startActivity(intent);
                } else if ("scan_qrcode".equals(type)) {
                    Intent intent = new Intent(getActivity(), ConfirmContractDetailActivity.class);
                    intent.putExtra("lease_detail", JSON.toJSONString(result));
                    getActivity().startActivity(intent);
                }
            }
        }
        // The dialog is dismissed for every position, including after the pay path has merely
        // started its request.
        messageDialog.dismissSafely();
    }

    /**
     * Only contract_id is sent. The response string is ignored, and success always chains into a
     * second detail fetch, so two progress indicators appear one after the other.
     */
    public final void fetchContractAndRoute(@Nullable String contract_id, @Nullable String ext_data, @NonNull String type, @NonNull String entrance) {
        HashMap<String, Object> hashMap = new HashMap<>();
        ParamsPassTool.putParam(hashMap, "contract_id", contract_id);

        getActivity().showDefaultProgress();
        LifeApis.getService().changeToNotDerateGuaranteeFee(hashMap)
                .compose(getActivity().lifecycleTransformer())
                .subscribe(new HttpObserver<String>(getActivity()) {
                    @Override
                    public void onSuccess(String response) {
                        getActivity().dismissProgressDialog();
                        fetchLeaseDetailAndRoute(contract_id, ext_data, type, entrance);
                    }

                    @Override
                    public void handleError(int errorCode, String errorMessage) {
                        getActivity().dismissProgressDialog();
                        // Here the server message is shown as a toast, with no special case for
                        // code 2000.
                        ToastUtil.showMessage(errorMessage);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getActivity().dismissProgressDialog();
                        ToastUtil.showFailure("网络不给力，请稍候再试");
                    }
                });
    }

    /**
     * Same request as openContract except for no_validate "1". It never checks the derate flag, so
     * the fee dialog cannot reopen from this path.
     */
    public final void fetchLeaseDetailAndRoute(String contract_id, String ext_data, String type, String entrance) {
        HashMap<String, Object> hashMap = new HashMap<>();
        ParamsPassTool.putParam(hashMap, "contract_id", contract_id);
        ParamsPassTool.putParam(hashMap, "ext_data", ext_data);
        ParamsPassTool.putParam(hashMap, "no_validate", "1");
        ParamsPassTool.putParam(hashMap, "entrance", entrance);
        getActivity().showDefaultProgress();
        LifeApis.getService().getConfirmation(hashMap).compose(getActivity().lifecycleTransformer()).subscribe(new HttpObserver<CreateLeaseDetail>(getActivity()) {
            @Override
            public void onSuccess(CreateLeaseDetail result) {
                getActivity().dismissProgressDialog();
                // Routing matches openContract's non-dialog branch exactly; any change to the
                // target screens or extras must be made in all three copies.
                if ("0".equals(result.getIs_support_basic_rights())) {
                    Intent intent = new Intent(getActivity(), SureContractBaseInfoActivity.class);
                    intent.putExtra("lease_detail", (Parcelable) result);
                    intent.putExtra("ext_data", ext_data);
                    intent.putExtra("contract_id", contract_id);
                    getActivity().startActivity(intent);
                } else {
                    if ("check_house".equals(type)) {
                        Intent intent = new Intent(getActivity(), SureContractAgreementAttentionActivity.class);
                        intent.putExtra("lease_detail", (Parcelable) result);
                        intent.putExtra("ext_data", ext_data);
                        intent.putExtra("contract_id", contract_id);
                        getActivity().startActivity(intent);
                    } else if ("scan_qrcode".equals(type)) {
                        Intent intent = new Intent(getActivity(), ConfirmContractDetailActivity.class);
                        intent.putExtra("lease_detail", JSON.toJSONString(result));
                        getActivity().startActivity(intent);
                    }
                }
            }

            @Override
            public void handleError(int errorCode, String errorMessage) {
                getActivity().dismissProgressDialog();
                // Same code-2000 account dialog as the first confirmation request.
                if (2000 == errorCode) {
                    showAbnormalAccountDialog();
                } else {
                    super.handleError(errorCode, errorMessage);
                }
            }

            @Override
            public void onError(Throwable e) {
                getActivity().dismissProgressDialog();
                ToastUtil.showFailure("网络不给力，请稍候再试");
            }
        });
    }

    /**
     * The dialog cannot be cancelled by back or outside taps; its single button only dismisses it
     * and starts nothing else.
     */
    public final void showAbnormalAccountDialog() {
        new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setTitle("温馨提示")
                .setMessage("当前账号异常，请联系带看人员处理")
                .setPositiveButton("确定", (dialog, which) -> dialog.dismiss()).create().show();
    }

    @Override
    public void openPage(@Nullable String param, @Nullable String type) {
        Map<String, Object> hashMap = new HashMap<>();
        // If parsing yields null, the request carries only source "1" and no house fields.
        ScanLeaseParam leaseParam = JSON.parseObject(param, ScanLeaseParam.class);
        if (leaseParam != null) {
            ParamsPassTool.putParam(hashMap, "house_id", leaseParam.getHouse_id());
            ParamsPassTool.putParam(hashMap, "lan_user_id", leaseParam.getLan_user_id());
            ParamsPassTool.putParam(hashMap, "sign_user_id", leaseParam.getSign_user_id());
            ParamsPassTool.putParam(hashMap, "ext_data", leaseParam.getExt_data());
        }
        // Source "1" is put in directly rather than through ParamsPassTool; it is also stamped on
        // the result below.
        hashMap.put("source", "1");
        getActivity().showDefaultProgress();
        LifeApis.getService().buildWithHouseId(hashMap)
                .compose(getActivity().lifecycleTransformer())
                .subscribe(new HttpObserver<CreateLeaseResult>(getActivity()) {
                    @Override
                    public void onSuccess(CreateLeaseResult result) {
                        // The result is enriched before launch. type and source always overwrite
                        // the server values, while recommend_user_id and ext_data are copied only
                        // when non-empty, so server values survive otherwise.
                        result.setType(type);
                        result.setSource("1");
                        if (leaseParam != null && Util.isNotEmpty(leaseParam.getRecommend_user_id())) {
                            result.setRecommend_user_id(leaseParam.getRecommend_user_id());
                        }
                        if (leaseParam != null && Util.isNotEmpty(leaseParam.getExt_data())) {
                            result.setExt_data(leaseParam.getExt_data());
                        }
                        Intent intent = new Intent(getActivity(), ConfirmLeaseActivity.class);
                        // The whole enriched result travels as a single extra under the key
                        // transfer_cr.
                        intent.putExtra("transfer_cr", result);
                        getActivity().startActivity(intent);
                    }
                });

    }

    @Override
    public void openSubletContract(@Nullable String param, @Nullable String type, @Nullable String module) {
        // Compared with openPage, the request adds contract_id, sublet_order_id and module, and
        // sends no source field.
        HashMap<String, Object> hashMap = new HashMap<>();
        ScanLeaseParam leaseParam = JSON.parseObject(param, ScanLeaseParam.class);
        if (leaseParam != null) {
            ParamsPassTool.putParam(hashMap, "house_id", leaseParam.getHouse_id());
            ParamsPassTool.putParam(hashMap, "lan_user_id", leaseParam.getLan_user_id());
            ParamsPassTool.putParam(hashMap, "sign_user_id", leaseParam.getSign_user_id());
            ParamsPassTool.putParam(hashMap, "ext_data", leaseParam.getExt_data());
            ParamsPassTool.putParam(hashMap, "contract_id", leaseParam.getContract_id());
            ParamsPassTool.putParam(hashMap, "sublet_order_id", leaseParam.getSublet_order_id());
        }
        // module is added even when the parameter failed to parse.
        ParamsPassTool.putParam(hashMap, "module", module);
        getActivity().showDefaultProgress();
        LifeApis.getService().buildWithHouseId(hashMap).compose(getActivity().lifecycleTransformer())
                .subscribe(new HttpObserver<CreateLeaseResult>(getActivity()) {
                    @Override
                    public void onSuccess(CreateLeaseResult result) {

                        result.setType(type);
                        // Sublet leases are marked with source "5" here, versus "1" from openPage;
                        // the request itself carried no source.
                        result.setSource("5");
                        if (leaseParam != null && Util.isNotEmpty(leaseParam.getRecommend_user_id())) {
                            result.setRecommend_user_id(leaseParam.getRecommend_user_id());
                        }
                        if (leaseParam != null && Util.isNotEmpty(leaseParam.getExt_data())) {
                            result.setExt_data(leaseParam.getExt_data());
                        }
                        if (leaseParam != null && Util.isNotEmpty(leaseParam.getContract_id())) {
                            result.setContract_id(leaseParam.getContract_id());
                        }
                        // A non-empty module is stored in build_sublet_contract.
                        if (Util.isNotEmpty(module)) {
                            result.setBuild_sublet_contract(module);
                        }
                        // Unlike the fields above, sublet_order_id is copied whenever the
                        // parameter parsed, even if empty, replacing any server value.
                        if (leaseParam != null) {
                            result.setSublet_order_id(leaseParam.getSublet_order_id());
                        }
                        Intent intent = new Intent(getActivity(), ConfirmLeaseActivity.class);
                        intent.putExtra("transfer_cr", result);
                        getActivity().startActivity(intent);
                    }
                });
    }
}
