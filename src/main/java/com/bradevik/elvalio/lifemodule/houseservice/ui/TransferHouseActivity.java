/*
 * Shows the sublet flow for one rental contract. On creation it reads contract_id from the
 * launching intent, requests the sublet detail and puts one of several fragments into the
 * transferhouse_fl container, chosen by flags and codes in the response. Depending on the response
 * this is the order-status flow, the detail page with a cancel menu, the landlord-communication
 * page, or a blank page. The toolbar menu is rebuilt for each screen. contractId is shared state:
 * it comes from the intent, is replaced by the server's value after a successful load, and is then
 * used by the cancel request and the customer-service link.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.toast.ToastUtil;
import com.noober.background.BackgroundLibrary;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.SubletInfo;
import com.bradevik.elvalio.lifemodule.bean.TransferContractEntity;
import com.bradevik.elvalio.lifemodule.bean.TransferEventBean;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

@WakeAppFromOuter(source = "/BLTContractModule/subletDetailPage",target = "/life/sublet")
@Route(path = "/life/sublet")
public class TransferHouseActivity extends BaseActivity {
    public SimpleToolbar toolBar;// 导航栏

    public Context context;
    /**
     * Starts as the intent extra "contract_id" (empty string if absent), is overwritten by the
     * response's contract id after a code-0 load, and is read by cancelSublet, openCustomerService
     * and every reload.
     */
    public String contractId;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Has to come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Injected before setContentView so that inflating the layout already goes through the
        // library.
        BackgroundLibrary.inject(this);
        setContentView(R.layout.activity_transfer_house);
        toolBar = findViewById(R.id.tool_bar);;
        context = this;
        // initTitleBar fills contractId from the intent, so it must run before loadContractInfo;
        // otherwise the first request would send a null contract_id.
        initTitleBar();
        // The loading view wraps the same container that the fragments later replace.
        initLoadingViewById(R.id.transferhouse_fl);
        loadContractInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //修复fragment嵌套时，子fragment接收不到onActivityResult
        if (resultCode == RESULT_OK) {
            // Every attached fragment gets the result, including ones that did not start the
            // request, so each fragment must check requestCode itself.
            for (Fragment fragment :getSupportFragmentManager().getFragments()){
                fragment.onActivityResult(requestCode,resultCode,data);
            }
            // Request codes 3, 4 and 97 are posted as TransferEventBean types 1, 2 and 3 together
            // with the result intent; any other code posts nothing.
            switch (requestCode) {
                case 3:
                    EventBus.getDefault().post(new TransferEventBean(1,data));
                    break;
                case 4:
                    EventBus.getDefault().post(new TransferEventBean(2,data));
                    break;
                case 97:
                    EventBus.getDefault().post(new TransferEventBean(3,data));
                    break;
                default:
                    break;
            }
        }

    }
    @Override
    public void onRetry() {
        // Reloads with the current contractId, which after an earlier successful load is the
        // server's value rather than the intent's.
        super.onRetry();
        loadContractInfo();
    }

    /**
     * 客服入口
     */
    public final void setupToolbarMenu() {
        // Clearing first stops repeated calls from stacking icons, and it makes the icon just
        // added menu item 0.
        toolBar.clearMenus();
        toolBar.setPaddingTopBottom(false);
        // The customer-service icon is added only for key cities; the click listener is still
        // installed, but with no item it has nothing to receive clicks.
        if(CityUtil.isKeyCity()) {
            toolBar.addMenuDrawableRes(R.drawable.ic_custom_service,"联系客服");
            ImageView iv_transfer_house_service = (ImageView) toolBar.getMenuItem(0);
            iv_transfer_house_service.setContentDescription("转租-客服（右上角）");
            iv_transfer_house_service.setId(R.id.iv_transfer_house_cutomer_service);
        }
        // Replaces any earlier listener, such as the cancel-dialog one from
        // showTransferDetailFragment.
        toolBar.setMenuClickListener((v, index) -> openCustomerService(v, index));
    }
    private void openCustomerService(View v, int index) {
        Bundle bundle = new Bundle();
        // contractId and the fixed entrance value 11 are formatted into the customer-service page
        // query; a null contractId would be written as the text "null".
        bundle.putString("url", String.format("https://m.rental.example/tui/CustomerServiceCenter/customerDetail.html?question_fid_id=6&contract_id=%s&entrance=%s",contractId,"11"));
        BltRouterManager.startActivity(this, "/mine/service_center",bundle);
    }

    /**
     * 取消转租
     */
    private void showCancelDialog(View v, int index) {
        PromptDialog promptDialog = new PromptDialog(this).build();
        promptDialog.setMessageText("请您确认是否取消转租?");
        // The cancel request runs only on a positive click; dismissing the dialog sends nothing.
        promptDialog.setOnPositiveClickListener(() -> cancelSublet());
        promptDialog.show();

    }

    /**
     * 取消转租网络请求
     */
    public final void cancelSublet() {
        Map<String, Object> params = new HashMap<>();
        String userId = CommonTool.getUserId(this);
        // An empty user id or contract id is left out of the fields rather than sent blank.
        if (Util.isNotEmpty(userId))
            params.put("user_id", userId);

        if (Util.isNotEmpty(contractId))
            params.put("contract_id", contractId);
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .cancelSubletWithFields(params)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtil.show("取消成功");
                        // On success the screen closes, so no reload follows the cancellation.
                        TransferHouseActivity.this.finish();
                    }
                });
    }

    public void loadContractInfo() {
        HashMap<String, Object> map = new HashMap<>();
        ParamsPassTool.put(map, "city_id", CityUtil.getCurrentCityId());
        ParamsPassTool.put(map, "contract_id", contractId);
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .getSubletDetail(map)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<TransferContractEntity>(this) {
                    @Override
                    public void onNext(HttpResultBase<TransferContractEntity> httpResult) {
                        super.onNext(httpResult);
                        TransferContractEntity result = httpResult.getResult();
                        // Only code 0 switches screens here, and the result is dereferenced
                        // straight away to cache the server's contract id.
                        if (httpResult.getCode() == 0) {
                            showContentView();
                            //缓存contractId
                            contractId = result.getContract_id();
                            // newsublet "1" takes the order-status flow. Otherwise
                            // contract_sublet_status "1" shows the detail page and "0" the
                            // communication page; any other value shows the content view without
                            // changing the fragment.
                            if ("1".equals(result.getNewsublet())){
                                showOrderStatusFragment(result, httpResult.getMsg());
                            }else {
                                if ("1".equals(result.getContract_sublet_status())){
                                    showTransferDetailFragment(result);
                                }else if("0".equals(result.getContract_sublet_status())){
                                    showCommunicationFragment(result);
                                }
                            }
                        }
                    }

                    @Override
                    public void handleError(int code, String s) {
                        super.handleError(code, s);
                        showContentView();
                        // Both codes show the blank page with the server's message, but only
                        // 3830102 adds the customer-service menu; any other error code just shows
                        // the content view and leaves the fragment as it was.
                        if (code == 3830101){
                            showBlankFragment(s,false);
                        }else if (code == 3830102){
                            showBlankFragment(s,true);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Transport failures show the error view without calling super; its retry
                        // path goes back through onRetry to loadContractInfo.
                        showErrorView();
                    }
                });
    }

    /**
     * 转租合同详情
     */
    public final void showTransferDetailFragment(TransferContractEntity result) {
        // 移除toolbar上的menu
        toolBar.clearMenus();
        // 重新添加menu
        toolBar.addTextMenu("取消转租");
        // The listener ignores the index, so any menu click opens the cancel confirmation.
        toolBar.setMenuClickListener((v, index) -> showCancelDialog(v, index));

        Fragment transferHouseDetailFragment = new TransferHouseDetailFragment();
        // 在进入到fragment前将参数传给这个类
        Bundle args = new Bundle();
        args.putSerializable("recodeItem", result);
        transferHouseDetailFragment.setArguments(args);
        if (context != null) {
            // context is set in onCreate, so the real guard is isFinishing.
            // commitAllowingStateLoss avoids an exception when a response arrives after the state
            // has been saved, at the cost of the transaction possibly not being restored.
            if (isFinishing()) return;
            getSupportFragmentManager().beginTransaction().replace(R.id.transferhouse_fl, transferHouseDetailFragment).commitAllowingStateLoss();
        }
    }

    /**
     * 跳转到沟通页面
     */

    public final void showCommunicationFragment(TransferContractEntity result) {
        // 移除toolbar上的menu
        toolBar.clearMenus();

        Fragment communicationLandlordFragment = new CommunicationLandlordFragment();
        // 在进入到fragment前将参数传给这个类
        Bundle args = new Bundle();
        // Fixed confirmation wording for the communication page, passed as "textword".
        args.putString("textword", "已和房东沟通协商过转租事项,确认转租");
        args.putSerializable("recodeItem", result);
        communicationLandlordFragment.setArguments(args);
        if (context != null) {
            if (isFinishing()) return;
            getSupportFragmentManager().beginTransaction().replace(R.id.transferhouse_fl, communicationLandlordFragment).commitAllowingStateLoss();
        }
    }
    /**
     * 跳转到空白页
     *
     */

    public final void showBlankFragment(String msg,boolean isShowCutomerServices) {
        if (isShowCutomerServices){
            setupToolbarMenu();
        }else {
            // 移除toolbar上的menu
            toolBar.clearMenus();
        }


        Fragment blankFragment = new BlankFragment();
        // 在进入到fragment前将参数传给这个类
        Bundle args = new Bundle();
        // A null or empty server message falls back to the default "cannot be sublet" text.
        if (Util.isNotEmpty(msg)){
            args.putString("blank_info", msg);
        }else {
            args.putString("blank_info", "此房源暂时无法转租");
        }

        blankFragment.setArguments(args);
        if (context != null) {
            if (isFinishing()) return;
            getSupportFragmentManager().beginTransaction().replace(R.id.transferhouse_fl, blankFragment).commitAllowingStateLoss();
        }
    }

    /**
     * 根据转租订单状态确定加载哪个页面
     */

    public final void showOrderStatusFragment(TransferContractEntity result, String msg) {
        // 设置客服菜单
        setupToolbarMenu();
        // The customer-service menu is set before this check, so a null result still updates the
        // toolbar but leaves the fragment unchanged.
        if (result == null) return;
        Fragment fragment;
        SubletInfo orderInfo = result.getOrder_info();

        if (orderInfo == null) {
            fragment = new SubletRulesFragment();
        } else {
            String orderStatus = orderInfo.getOrder_status();
            // A null status becomes "", because switching on a null String throws; "" and any
            // unlisted value fall to the default rules page. For example, "4" gives
            // SubletSuccFragment and "7" gives SubletRulesFragment.
            switch (orderStatus == null ? "" : orderStatus) {
                case "1":
                    fragment = new SubletExamineFragment();
                    break;
                case "2":
                    fragment = new SubletingFragment();
                    break;
                case "3":
                    fragment = new SubletSuccFragment();
                    break;
                case "4":
                    fragment = new SubletSuccFragment();
                    break;
                case "5":
                    fragment = new SubletSuccFragment();
                    break;
                case "6":
                    fragment = new SubletExamineFragment();
                    break;
                case "7":
                    fragment = new SubletRulesFragment();
                    break;
                case "8":
                    fragment = new SubletEvaluateFragment();
                    break;
                case "9":
                    fragment = new SubletEvaluateFragment();
                    break;
                case "10":
                    fragment = new SubletSuccFragment();
                    break;
                case "11":
                    fragment = new SubletReceiptFragment();
                    break;
                case "12":
                    fragment = new SubletReceiptFragment();
                    break;
                case "13":
                    fragment = new SubletReceiptFragment();
                    break;
                case "14":
                    fragment = new SubletReceiptFragment();
                    break;
                default:
                    fragment = new SubletRulesFragment();
                    break;
            }
        }
        Bundle args = new Bundle();
        // The server's message goes to the chosen fragment under "msg", next to the full entity
        // under "recodeItem".
        args.putString("msg", msg);
        args.putSerializable("recodeItem", result);
        fragment.setArguments(args);
        // 装载fragment
        getSupportFragmentManager().beginTransaction().replace(R.id.transferhouse_fl, fragment).commitAllowingStateLoss();
    }


    public final void initTitleBar() {
        // Adjusts the toolbar for the status bar before any content is loaded.
        StatusBarUtil.fitToolbar(this, toolBar);
        Intent intent = getIntent();
        // A missing extra becomes "", which cancelSublet leaves out of its fields and
        // loadContractInfo passes to ParamsPassTool as it is.
        contractId = IntentTool.getString(intent, "contract_id", "");
    }
}
