package com.bradevik.elvalio.minemodule.message.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.elvalio.im.CustomerServiceUtils;
import com.elvalio.im.config.CustomerServiceParams;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetListDialogFragment;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.bradevik.elvalio.coremodule.common.view.PublishPopupWindow;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.minemodule.suggest.ComplaintsSuggestionsHomeActivity;
import com.bradevik.elvalio.minemodule.xinyong.ui.AddCardsActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客服中心类
 */
public class CustomerServiceInterface {
    private Activity mContext;
    private WebView mWebView;
    private WeakHandler mWeakHandler = new WeakHandler();
    private String IM_entrance;
    private String contract_id;

    public CustomerServiceInterface(Activity mContext, WebView mWebView, String IM_entrance, String contract_id) {
        this.mContext = mContext;
        this.mWebView = mWebView;
        this.IM_entrance = IM_entrance;
        this.contract_id = contract_id;
    }

    /**
     * 电话客服
     * */
    @JavascriptInterface
    public void telephoneService() {
        mWeakHandler.post(() -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse(String.format("tel:%s", "010-00000000"));
            intent.setData(data);
            mContext.startActivity(intent);
        });
    }

    /**
     * 在线客服
     */
    @JavascriptInterface
    public void onlineService(String phone) {
        mWeakHandler.post(() -> {
                    CustomerServiceParams parameters = new CustomerServiceParams(mContext);
                    parameters.setSessionType(5);
                    parameters.setPhone(contract_id);
                    parameters.setModeType(3);
                    parameters.setTitle(phone);
                    CustomerServiceUtils.openChatWithParams(parameters);
                    Map<String, Object> map;
                    map=new HashMap<>(2);
                    map.put("from", String.valueOf(3));//3	*H5
                    map.put("question_id", "0");
                    SensorsAnalysisUtil.trackWithPresetProperties(map,"RobotToHuman");
                }

        );
    }

    //个人页

    /**
     * 发布房源
     */
    @JavascriptInterface
    public void releaseHouse() {
        mWeakHandler.post(() -> {
            PublishPopupWindow popupWindow = new PublishPopupWindow(mContext, new JSONObject());
            popupWindow.fitScreen();
            popupWindow.show(mWebView);
        });
    }

    /**
     * 续租进度
     */
    @JavascriptInterface
    public void renewalProgress() {
        mWeakHandler.post(() -> BltRouterManager.startActivity(mContext, "/life/renewal_schdule"));
    }

    /**
     * 签约合同
     */
    @JavascriptInterface
    public void signing(String phone) {
        mWeakHandler.post(() -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse(String.format("tel:%s", phone));
            intent.setData(data);
            mContext.startActivity(intent);
        });
    }

    /**
     * 联系管家
     */
    @JavascriptInterface
    public void contactHousekeeper(String phone) {
        mWeakHandler.post(() -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse(String.format("tel:%s", phone));
            intent.setData(data);
            mContext.startActivity(intent);
        });
    }

    /**
     * 转租
     */
    @JavascriptInterface
    public void sublet() {
        mWeakHandler.post(() -> {
            BltRouterManager.startActivity(mContext, "/life/sublet");
        });
    }

    /**
     * 转租进度
     */
    @JavascriptInterface
    public void subleaseProgress() {
        mWeakHandler.post(() -> {
            BltRouterManager.startActivity(mContext, "/life/sublet");

        });
    }

    /**
     * 缴纳月租
     */
    @JavascriptInterface
    public void monthlyPayment() {
        mWeakHandler.post(() -> {
            Bundle mBundle = new Bundle();
            mBundle.putString("entrance", "15");
            BltRouterManager.startActivity(mContext, "/life/new_lease", mBundle);
        });
    }

    /**
     * 我的发布
     */
    @JavascriptInterface
    public void myRelease() {
        mWeakHandler.post(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("index", "mine");
            BltRouterManager.startActivity(mContext, "/findmate/findmate", bundle);
        });
    }

    /**
     * 报修
     */
    @JavascriptInterface
    public void maintain(String result) {
        mWeakHandler.post(() -> {
            try {
                JSONObject jsonObject = new JSONObject(result);
                String contract_id = jsonObject.getString("contractId");
                String address = jsonObject.getString("address");
                String lan_user_id = jsonObject.getString("lanUserId");
                Bundle bundle = new Bundle();
                bundle.putString("contract_id", contract_id);
                bundle.putString("subdistrict_address", address);
                bundle.putString("lan_user_id", lan_user_id);
                bundle.putInt("entrance", 2);
                BltRouterManager.navigateClearTop(mContext, "/life/life_repair_start", bundle);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 电费
     */
    @JavascriptInterface
    public void energyCharge() {
        mWeakHandler.post(() -> {

            Bundle bundle = new Bundle();
            bundle.putString("life_pay_name", "电费");
            BltRouterManager.navigateClearTop(mContext, "/life/life_pay_electricity", bundle);
        });
    }

    /**
     * 智能设备
     */
    @JavascriptInterface
    public void smartDevice() {
        mWeakHandler.post(() -> {
            BltRouterManager.startActivity(mContext, "/life/smart_device");
        });
    }

    /**
     * 联系房东
     */
    @JavascriptInterface
    public void contactLandlord(String result) {
        mWeakHandler.post(() -> {
            String user_id = "";
            String name = "";
            String mobile = "";
            try {
                JSONObject jsonObject = new JSONObject(result);
                user_id = jsonObject.getString("lan_user_id");
                name = jsonObject.getString("lan_name");
                mobile = jsonObject.getString("lan_mobile");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String[] str = {"在线联系", "电话联系"};
            BottomSheetListDialogFragment dialogFragment = new BottomSheetListDialogFragment();
            dialogFragment.setTitle("您想怎么联系房东呢？");
            dialogFragment.setItems(Arrays.asList(str));
            String finalMobile = mobile;
            String finalUser_id = user_id;
            String finalName = name;
            dialogFragment.setItemClickListener((dialog, position, item) -> {
                if (position == 0) {

                    AppConstant.pageStateFlag = String.valueOf(9);
                    RongIMManager.getInstance().startChatWithUser(mContext, finalUser_id, TextUtils.isEmpty(finalName) ? "房东" : finalName, null);
                    Map<String, Object> map = new HashMap<>();
                    map.put("IM_entrance", AppConstant.pageStateFlag);
                    map.put("target_id",finalUser_id);
                    SensorsAnalysisUtil.trackWithPresetProperties(map,"IM_pageView");
                } else {
                    if (!TextUtils.isEmpty(finalMobile)) {
                        Util.callPhone(mContext, finalMobile);
                    }
                }
                dialog.dismiss();
            });
            dialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager());
        });
    }

    /**
     * 投诉建议
     */
    @JavascriptInterface
    public void complaintsAndSuggestions() {
        mWeakHandler.post(() -> {
            Intent intent = new Intent(mContext, ComplaintsSuggestionsHomeActivity.class);
            mContext.startActivity(intent);
        });
    }

    /**
     * 续签
     */
    @JavascriptInterface
    public void continueContract() {
        mWeakHandler.post(() -> {
            String has_rele_record = (String) SharedPreUtil.getCacheInfo("has_rele_record", "");
            if (TextUtils.isEmpty(has_rele_record)) {
                Bundle bundle = new Bundle();
                bundle.putString("entrance", "4");
                BltRouterManager.navigateClearTop(mContext, "/life/renewal_apply", bundle);
            } else {
                if ("1".equals(has_rele_record)) {
                    BltRouterManager.startActivity(mContext, "/life/exclusive_steward");
                } else if ("2".equals(has_rele_record)) {
                    BltRouterManager.startActivity(mContext, "/life/renewal_schdule");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("entrance", "4");
                    BltRouterManager.navigateClearTop(mContext, "/life/renewal_apply", bundle);
                }
            }
        });
    }

    /**
     * 查看账单
     */
    @JavascriptInterface
    public void bill() {
        mWeakHandler.post(() -> {
            BltRouterManager.startActivity(mContext, "/life/bill_list", "bill_list_entrance", "3");
        });
    }

    /***
     * 系统设置
     ***/
    @JavascriptInterface
    public void accountSetting() {
        mWeakHandler.post(() -> {
            BltRouterManager.startActivity(mContext, "/user/account_setting");
        });
    }

    /***
     * 退租
     ***/
    @JavascriptInterface
    public void withdrawalProgress() {
        mWeakHandler.post(() -> {
            Bundle mBundle = new Bundle();
            mBundle.putString("entrance", "6");
            BltRouterManager.navigateClearTop(mContext, "/life/stop_contract", mBundle);
        });
    }

    /***
     * 风控
     ***/
    @JavascriptInterface
    public void identityInformation() {
        mWeakHandler.post(() -> {
            Intent intent = new Intent(mContext, AddCardsActivity.class);
            intent.putExtra("shown", true);
            mContext.startActivity(intent);
        });
    }


    /***
     * 取消月付
     ***/
    @JavascriptInterface
    public void cancelMonthlyPayment() {
        mWeakHandler.post(() -> {
            BltRouterManager.startActivity(mContext, "/user/account_setting");
        });
    }


    /***
     * 人工客服
     ***/
    @JavascriptInterface
    public void artificial(String question_id) {
        mWeakHandler.post(() -> {
                    CustomerServiceParams parameters = new CustomerServiceParams(mContext);
                    parameters.setSessionType(4);
                    parameters.setModeType(4);
                    CustomerServiceUtils.openChatWithParams(parameters);
                    Map<String, Object> map;
                    map=new HashMap<>(2);
                    map.put("from", String.valueOf(3));//3	*H5
                    map.put("question_id", question_id);
                    SensorsAnalysisUtil.trackWithPresetProperties(map,"RobotToHuman");
                }

        );
    }


    /***
     * 退租准备
     ***/
    @JavascriptInterface
    public void checkOut() {
        mWeakHandler.post(() -> {
            Bundle mBundle = new Bundle();
            mBundle.putString("entrance", "6");
            BltRouterManager.navigateClearTop(mContext, "/life/stop_contract", mBundle);
        });
    }

    /***
     * 退租规则
     ***/
    @JavascriptInterface
    public void checkOutRule() {
        mWeakHandler.post(() -> {
            BltRouterManager.startActivity(mContext, "/life/check_out_rule");
        });
    }

    /***
     * 我的合同列表
     ***/
    @JavascriptInterface
    public void myContract() {
        mWeakHandler.post(() -> {
            Bundle mBundle = new Bundle();
            mBundle.putString("entrance", "14");
            BltRouterManager.startActivity(mContext, "/life/new_lease", mBundle);
        });
    }

    /***
     * 合同变更详情
     ***/
    @JavascriptInterface
    public void getChangeDetail() {
        mWeakHandler.post(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("contract_id", contract_id);
            bundle.putString("entrance", "5");
            BltRouterManager.startActivity(mContext, "/life/initiative_contract_change", bundle);
        });
    }

    /***
     * 房源列表
     ***/
    @JavascriptInterface
    public void indexList() {
        mWeakHandler.post(() -> {
            Bundle mBundle = new Bundle();
            mBundle.putString("is_open_fee", "1");
            mBundle.putString("house_list_entrance", "37");
            BltRouterManager.navigateClearTop(mContext, "/house/house_res", mBundle);
        });
    }

}
