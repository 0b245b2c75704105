/*
 * Drives the house detail screen. The constructor copies the opening intent's extras into public
 * fields. Each method then sends one request through Retrofit, binds it to the activity's
 * lifecycle with lifecycleTransformer, and hands the result to HouseDetailView, a toast, a
 * snackbar or a route. sensorNeedInfo is shared state: release() may replace it with the detail
 * response's value, and many later requests send it along. Contact flows first resolve an agent
 * (bindPrice, bindSummary, bindDetail), then open an IM chat through sendChatMessage and
 * buildHouseCardMessage, with openCustomerServiceDefault as the fallback; per-house consult state
 * lives in SharedPreUtil.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.housedetail;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.im.CustomerServiceUtils;
import com.elvalio.im.config.BltConsultingContent;
import com.elvalio.im.config.CustomerServiceParams;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.MetaInfoTool;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.bean.OperatorInfoBean;
import com.bradevik.elvalio.coremodule.common.bean.HouseDetailOtherHouseEntity;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.IMHouseRecBean;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.common.bean.Reservation;
import com.bradevik.elvalio.coremodule.common.bean.ServerOperatorBean;
import com.bradevik.elvalio.coremodule.common.bean.TokerInfoBean;
import com.bradevik.elvalio.coremodule.common.bean.WeChatAlertBean;
import com.bradevik.elvalio.coremodule.common.bean.WorkPlaceInfo;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.CoreApiService;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.constant.CheckServiceSourceEnum;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver;
import com.bradevik.elvalio.coremodule.im.ChatHouseInfoManager;
import com.bradevik.elvalio.coremodule.im.ChatUserInfo;
import com.bradevik.elvalio.coremodule.im.ChatUserInfoManager;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.im.constant.HouseCardHolder;
import com.bradevik.elvalio.coremodule.im.custom.HouseCardMessage;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.AskQuestion;
import com.bradevik.elvalio.housemodule.bean.CallPhoneBean;
import com.bradevik.elvalio.housemodule.bean.HouseDetailLanlordInfo;
import com.bradevik.elvalio.housemodule.bean.HouseDetailRecordBean;
import com.bradevik.elvalio.housemodule.bean.HouseFaqData;
import com.bradevik.elvalio.housemodule.bean.HouseFaqOptionData;
import com.bradevik.elvalio.housemodule.bean.MapServiceUserResp;
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean;
import com.bradevik.elvalio.housemodule.bean.OperatorInfo;
import com.bradevik.elvalio.housemodule.bean.RecOperatorListResp;
import com.bradevik.elvalio.housemodule.bean.RecommendStewardEntity;
import com.bradevik.elvalio.housemodule.bean.UserWorkWxInfoResp;
import com.bradevik.elvalio.housemodule.bean.WechatInfoEntity;
import com.bradevik.elvalio.housemodule.bean.WorkRouteBean;
import com.bradevik.elvalio.housemodule.config.HouseApiService;
import com.bradevik.elvalio.housemodule.config.HouseApis;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The activity type is bounded by BaseActivity so every method can call lifecycleTransformer, the
 * progress helpers and the content/error view switches on it.
 */
public class HouseDetailPresenterImpl<T extends BaseActivity> implements HouseDetailPresenter {
    /**
     * Held weakly, so a pending request does not keep a closed screen reachable through the
     * presenter. Each method calls get() at the moment it needs the activity, and only bindPrice's
     * success callback checks the result for null.
     */
    public WeakReference<T> activityRef;
    public String houseId;//房源ID
    public String fromSource;
    public String recSource;
    /**
     * Tracking payload forwarded with many requests. It starts as the intent's "sensor_need_info"
     * extra and is replaced by release() when the detail response carries a non-empty value.
     */
    public String sensorNeedInfo;
    public String isRecHouse;
    public String selectHireWay;
    public String position;
    public HouseDetailView view;
    public HouseApiService apiService;
    /**
     * These initial values never reach a request, because the constructor overwrites them; the
     * intent defaults there are "1" for displayType and "" for viewFrom.
     */
    public String displayType = "0";
    public String viewFrom = "0";
    public String subdistrictId;
    public String lanCoId;

    /**
     * Reads each extra with a default: empty string for the ids and sources, "1" for selectHireWay
     * and displayType, "-1" for position, and "0" for subdistrictId and lanCoId. The Retrofit
     * service created here is reused by methods that go through apiService; other methods create a
     * fresh HouseApiService or CoreApiService per call, or use HouseApis.getService().
     */
    public HouseDetailPresenterImpl(T activity, HouseDetailView view) {
        this.activityRef = new WeakReference<>(activity);
        this.view = view;
        apiService = RetrofitUtil.getRetrofit().create(HouseApiService.class);
        houseId = IntentTool.getStringExtra(activity.getIntent(), "house_id", "");
        fromSource = IntentTool.getStringExtra(activity.getIntent(), "from", "");
        recSource = IntentTool.getStringExtra(activity.getIntent(), "rec_source", "");
        sensorNeedInfo = IntentTool.getStringExtra(activity.getIntent(), "sensor_need_info", "");
        isRecHouse = IntentTool.getStringExtra(activity.getIntent(), "is_rec_house", "");
        selectHireWay = IntentTool.getStringExtra(activity.getIntent(), "select_hire_way", "1");
        position = IntentTool.getStringExtra(activity.getIntent(), "position", "-1");
        displayType = IntentTool.getStringExtra(activity.getIntent(), "display_type", "1");
        viewFrom = IntentTool.getStringExtra(activity.getIntent(), "view_from", "");
        subdistrictId = IntentTool.getStringExtra(activity.getIntent(), "subdistrict_id", "0");
        lanCoId = IntentTool.getStringExtra(activity.getIntent(), "lan_co_id", "0");
    }

    /**
     * Opens an IM chat with agent targetId about the current house. With no detail bean, no
     * targetId or no houseId, it falls back to a customer-service session instead, which itself
     * does nothing when the bean is null. Before either chat type starts it records IM entrance 1
     * in an "IM_pageView" analytics event. Afterwards it binds houseId to targetId in
     * ChatHouseInfoManager, whichever chat was opened.
     */
    public void sendChatMessage(@NonNull String targetId, String title, String imgUrl, NewHouseDetailBean houseDetailBean, String leaveMessage) {
        if (houseDetailBean == null || !Util.isNotEmpty(targetId) || !Util.isNotEmpty(houseId)) {
            openCustomerServiceDefault(houseDetailBean, leaveMessage);
            return;
        }
        HouseCardMessage houseCardMessage = buildHouseCardMessage(houseDetailBean);
        // 置全局变量会话来源 IM_entrance
        AppConstant.pageStateFlag = String.valueOf(1);
        HashMap<String, Object> params = new HashMap<>();
        // IM 来源入口
        params.put("IM_entrance", String.valueOf(1));
        params.put("target_id", targetId);
        SensorsAnalysisUtil.trackWithPresetProperties(params, "IM_pageView");
        // A card exists only when buildHouseCardMessage found usable base info. In that case the
        // card chat carries the leave message and the house id, and subdistrict_id is attached
        // only when no leave message was given. Without a card, a plain private chat opens, and it
        // gets subdistrict_id whenever the common info has one.
        if(houseCardMessage != null){
            houseCardMessage.setConsultMsg(leaveMessage);
            Map<String, String> paramsBundle = new HashMap<>();
            paramsBundle.put("targetId", targetId);
            paramsBundle.put("title", title);
            paramsBundle.put("houseId", houseId);
            if (TextUtils.isEmpty(leaveMessage) && houseDetailBean.getCommon_info() != null && Util.isNotEmpty(houseDetailBean.getCommon_info().getSubdistrict_id())) {
                paramsBundle.put("subdistrict_id", houseDetailBean.getCommon_info().getSubdistrict_id());
            }
            paramsBundle.put("send_entrance", "1");
            RongIMManager.getInstance().startHouseCardChat(activityRef.get(), imgUrl, houseCardMessage, paramsBundle);
        }else {
            Map<String, String> paramsBundle = new HashMap<>();
            paramsBundle.put("targetId", targetId);
            paramsBundle.put("title", title);
            paramsBundle.put("send_entrance", "1");
            if (houseDetailBean.getCommon_info() != null && Util.isNotEmpty(houseDetailBean.getCommon_info().getSubdistrict_id())) {
                paramsBundle.put("subdistrict_id", houseDetailBean.getCommon_info().getSubdistrict_id());
            }
            RongIMManager.getInstance().startPrivateChat(activityRef.get(), imgUrl, paramsBundle);
        }
        ChatHouseInfoManager.INSTANCE.saveHouseId(targetId, houseId, false);
    }

    /**
     * Builds the chat card from the detail bean, which must not be null. Two shapes are accepted:
     * at least three propertys, or a non-empty title with no propertys list at all. Anything else,
     * such as missing base_info or a list of one or two entries, returns null, so callers must
     * allow for a missing card.
     */
    public HouseCardMessage buildHouseCardMessage(NewHouseDetailBean houseDetailBean) {
        String content;
        String money;
        // The content line takes the first, third and second property in that order, so property
        // texts ["A", "B", "C"] give "A | C | B".
        if (houseDetailBean.getBase_info() != null && houseDetailBean.getBase_info().getPropertys() != null && houseDetailBean.getBase_info().getPropertys().size() >= 3) {
            String direction = houseDetailBean.getBase_info().getPropertys().get(0).getText();
            String layout = houseDetailBean.getBase_info().getPropertys().get(2).getText();
            String area = houseDetailBean.getBase_info().getPropertys().get(1).getText();
            content = String.format("%s | %s | %s", direction, layout, area);
            HouseCardMessage houseCardMessage = new HouseCardMessage();
            houseCardMessage.setTitle(houseDetailBean.getBase_info().getTitle());
            houseCardMessage.setHouseId(houseId);
            if (houseDetailBean.getCommon_info() != null && Util.isNotEmpty(houseDetailBean.getCommon_info().getHouse_main_image())) {
                houseCardMessage.setPicUrl(houseDetailBean.getCommon_info().getHouse_main_image());
            }
            // Money is the rent text joined directly to the unit text, so rent "3000" with unit
            // "/mo" gives "3000/mo"; without pay info the card has no money.
            if (houseDetailBean.getBase_info().getPay() != null) {
                String rent = houseDetailBean.getBase_info().getPay().getRent();
                String unit = houseDetailBean.getBase_info().getPay().getUnit();
                money = rent + unit;
                houseCardMessage.setMoney(money);
            }
            houseCardMessage.setContent(content);
            houseCardMessage.setHouseId(houseId);
            return houseCardMessage;
        }
        // Title-only card for a detail with no propertys list: same title, image and money as
        // above, but no content line.
        if (houseDetailBean.getBase_info() != null && Util.isNotEmpty(houseDetailBean.getBase_info().getTitle()) && houseDetailBean.getBase_info().getPropertys() == null) {
            HouseCardMessage houseCardMessage = new HouseCardMessage();
            houseCardMessage.setTitle(houseDetailBean.getBase_info().getTitle());
            houseCardMessage.setHouseId(houseId);
            if (houseDetailBean.getCommon_info() != null && Util.isNotEmpty(houseDetailBean.getCommon_info().getHouse_main_image())) {
                houseCardMessage.setPicUrl(houseDetailBean.getCommon_info().getHouse_main_image());
            }
            if (houseDetailBean.getBase_info().getPay() != null) {
                String rent = houseDetailBean.getBase_info().getPay().getRent();
                String unit = houseDetailBean.getBase_info().getPay().getUnit();
                money = rent + unit;
                houseCardMessage.setMoney(money);
            }
            houseCardMessage.setHouseId(houseId);
            return houseCardMessage;
        }
        return null;
    }

    /**
     * Requests the agent's work WeChat info for the given chat service while a modal loading
     * dialog is shown. The dialog is dismissed in each of the three callbacks (success, error and
     * toast). The view is only called for a non-null response, and it receives chatService
     * together with that response.
     */
    public void loadWorkWxInfo(String houseId, String chatService) {
        Map<String, String> params = new HashMap<>();
        params.put("chat_service", chatService);
        params.put("house_id", houseId);
        Dialog loadingDialog = CoreDialogUtil.createLoadingDialog(activityRef.get());
        loadingDialog.show();
        apiService.userWorkWxInfo(params)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<UserWorkWxInfoResp>(activityRef.get()) {
                    @Override
                    public void onSuccess(UserWorkWxInfoResp userWorkWxInfoResp) {
                        loadingDialog.dismiss();
                        if (userWorkWxInfoResp != null) {
                            view.showWorkWxInfo(userWorkWxInfoResp, chatService);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void showToast(String msg) {
                        super.showToast(msg);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Starts a customer-service session about the house in the given group, and returns without
     * doing anything when the bean or its base info is missing. Unlike openCustomerServiceDefault,
     * the consult card is always enabled, and an empty msg is replaced by a fixed appointment
     * greeting.
     */
    public void openCustomerServiceWithHouse(NewHouseDetailBean houseDetailBean, String msg, String groupId) {
        if (houseDetailBean == null || houseDetailBean.getBase_info() == null) {
            return;
        }
        // The consult card carries the PC page url as remark, the title as subject, the rent as
        // summary when pay info exists, and the first image url as description. With no images the
        // description is an empty string.
        BltConsultingContent blt_consult = new BltConsultingContent();
        blt_consult.setHeadline("房源信息");
        blt_consult.setRemark(houseDetailBean.getPc_house_url());
        blt_consult.setSubject(houseDetailBean.getBase_info().getTitle());
        if (houseDetailBean.getBase_info().getPay() != null) {
            blt_consult.setSummary(houseDetailBean.getBase_info().getPay().getRent());
        }
        if (Util.isNotEmptyList(houseDetailBean.getHouse_images())) {
            blt_consult.setDescription(houseDetailBean.getHouse_images().get(0).getPhoto_url());
        } else {
            blt_consult.setDescription("");
        }
        blt_consult.setEnabled(true);
        CustomerServiceParams customerServiceParams = new CustomerServiceParams(activityRef.get());
        customerServiceParams.setModeType(4);
        customerServiceParams.setSessionType(6);
        customerServiceParams.setGroupId(groupId);
        customerServiceParams.setConsultingContent(blt_consult);
        customerServiceParams.setRemark(msg);
        if (TextUtils.isEmpty(msg)) {
            customerServiceParams.setRemark("你好，我要预约看房");
        }
        CustomerServiceUtils.startCustomerService(customerServiceParams);
        // The house is marked consulted only after the session has started. The detail bean is
        // then stored in RongIMManager.HouseInfoHolder as a one-element JSON array serialized by
        // fastjson.
        saveConsultHouse(activityRef.get(), houseId);
        //启动客服后保存房源信息
        List<NewHouseDetailBean> houseInfoList = new ArrayList<>();
        houseInfoList.add(houseDetailBean);
        String confirmCallBackBeanStr = JSON.toJSONString(houseInfoList);
        RongIMManager.HouseInfoHolder.getInstance().setHouseInfo(confirmCallBackBeanStr);
    }

    /**
     * Opens the same kind of session as openCustomerServiceWithHouse, but with a fixed group id
     * and the leave message passed through unchanged, even when empty. The card's enabled flag
     * comes from isHouseConsulted, read before saveConsultHouse runs. The first session for a
     * house therefore gets false, and any later one gets true once either method has saved the
     * flag for that house.
     */
    public void openCustomerServiceDefault(NewHouseDetailBean houseDetailBean, String leaveMessage) {
        if (houseDetailBean == null || houseDetailBean.getBase_info() == null) {
            return;
        }

        BltConsultingContent blt_consult = new BltConsultingContent();
        blt_consult.setHeadline("房源信息");
        blt_consult.setRemark(houseDetailBean.getPc_house_url());
        blt_consult.setSubject(houseDetailBean.getBase_info().getTitle());
        if (houseDetailBean.getBase_info().getPay() != null) {
            blt_consult.setSummary(houseDetailBean.getBase_info().getPay().getRent());
        }
        if (Util.isNotEmptyList(houseDetailBean.getHouse_images())) {
            blt_consult.setDescription(houseDetailBean.getHouse_images().get(0).getPhoto_url());
        } else {
            blt_consult.setDescription("");
        }
        blt_consult.setEnabled(isHouseConsulted(activityRef.get(), houseId));
        CustomerServiceParams customerServiceParams = new CustomerServiceParams(activityRef.get());
        customerServiceParams.setModeType(4);
        customerServiceParams.setSessionType(6);
        customerServiceParams.setGroupId("YOUR_CUSTOMER_SERVICE_GROUP_ID");
        customerServiceParams.setConsultingContent(blt_consult);
        customerServiceParams.setRemark(leaveMessage);
        CustomerServiceUtils.startCustomerService(customerServiceParams);
        saveConsultHouse(activityRef.get(), houseId);
        //启动客服后保存房源信息
        List<NewHouseDetailBean> houseInfoList = new ArrayList<>();
        houseInfoList.add(houseDetailBean);
        String confirmCallBackBeanStr = JSON.toJSONString(houseInfoList);
        RongIMManager.HouseInfoHolder.getInstance().setHouseInfo(confirmCallBackBeanStr);
    }

    /**
     * Loads the suggested questions for the house and shows them when present. Without a
     * subdistrict id the request is skipped silently.
     */
    @Override
    public void requestHouseInfo(String houseId, String subdistrictId) {
        if (!Util.isNotEmpty(subdistrictId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("house_id", houseId);
        params.put("subdistrict_id", subdistrictId);
        RetrofitUtil.getRetrofit().create(HouseApiService.class).subQuestion(params)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<AskQuestion>() {
                    @Override
                    public void onSuccess(AskQuestion askQuestion) {
                        if (askQuestion != null) {
                            view.showAskQuestion(askQuestion);
                        }
                    }
                });
    }

    /**
     * Fetches the operator info for the house through getOperatorErCode and shows it when the
     * response is not null; an empty houseId sends nothing.
     */
    @Override
    public void loadHouseImages(String houseId) {
        if (!Util.isNotEmpty(houseId)) {
            return;
        }
        RetrofitUtil.getRetrofit().create(HouseApiService.class)
                .getOperatorErCode(houseId)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<OperatorInfoBean>() {
                    @Override
                    public void onSuccess(OperatorInfoBean operatorInfoBean) {
                        if (operatorInfoBean != null) {
                            view.showOperatorDetail(operatorInfoBean);
                        }
                    }
                });
    }

    /**
     * Loads the other-house list for this house. viewFrom is sent both as view_from and as
     * entrance, and showFlag is handed back to the view together with the result.
     */
    @Override
    public void collectHouse(String houseId, String otherHouseType, final boolean showFlag) {
        if (!Util.isNotEmpty(houseId)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        ParamsPassTool.putParam(params, "house_id", houseId);
        ParamsPassTool.putParam(params, "city_id", CityUtil.getCityId());
        ParamsPassTool.putParam(params, "view_from", viewFrom);
        ParamsPassTool.putParam(params, "other_house_type", otherHouseType);
        ParamsPassTool.putParam(params, "sensor_need_info", sensorNeedInfo);
        ParamsPassTool.putParam(params, "entrance", viewFrom);
        ParamsPassTool.putParam(params, "display_type", displayType);
        apiService.getOtherHouse(params)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<HouseDetailOtherHouseEntity>() {
                    @Override
                    public void onSuccess(HouseDetailOtherHouseEntity houseDetailOtherHouseEntity) {
                        if (houseDetailOtherHouseEntity != null) {
                            view.showOtherHouse(houseDetailOtherHouseEntity, showFlag);
                        }
                    }
                });
    }

    /**
     * Fetches the recommended operator list (type "1") for the intent's house and passes the
     * response to the view without a null check.
     */
    @Override
    public void refresh() {
        Map<String, String> params = new HashMap<>();
        params.put("house_id", houseId);
        params.put("type", "1");
        apiService.getRecOperatorListNew(params)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<RecOperatorListResp>() {
                    @Override
                    public void onSuccess(RecOperatorListResp recOperatorListResp) {
                        view.showRecOperators(recOperatorListResp);
                    }
                });
    }

    /**
     * Asks whether to show the WeChat alert for this house. It needs a logged-in user id and a
     * houseId, falls back to city "1" when no city is set, and sends an empty move time when none
     * is given. The view is called only when show_wechat_alert is exactly "1".
     */
    @Override
    public void requestRoomList(String expectMoveTme, String yearRentPrice) {
        String cityId = "1";
        if (!TextUtils.isEmpty(CityUtil.getCityId())) {
            cityId = CityUtil.getCityId();
        }
        if (TextUtils.isEmpty(CommonTool.getUserId(activityRef.get()))) {
            return;
        }
        if (TextUtils.isEmpty(houseId)) {
            return;
        }
        if (!Util.isNotEmpty(expectMoveTme)) {
            expectMoveTme = "";
        }
        RetrofitUtil.getRetrofit().create(CoreApiService.class).needShowWechatAlert(cityId, houseId, expectMoveTme, yearRentPrice)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<WeChatAlertBean>(activityRef.get()) {
                    @Override
                    public void onSuccess(WeChatAlertBean weChatAlertBean) {
                        if (weChatAlertBean != null && Util.isNotEmpty(weChatAlertBean.getShow_wechat_alert()) && weChatAlertBean.getShow_wechat_alert().equals("1")) {
                            view.showWeChatAlert(weChatAlertBean);
                        }
                    }

                    @Override
                    public void showToast(String msg) {
                        super.showToast(msg);
                    }
                });
    }

    /**
     * Loads the house's question-and-answer data and hands it to the view without a null check.
     */
    @Override
    public void loadLandlordInfo(String houseId) {
        HouseApis.getService().houseProblemAnswer(houseId)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<HouseFaqData>() {
                    @Override
                    public void onSuccess(HouseFaqData houseFaqData) {
                        view.showHouseFaq(houseFaqData);
                    }
                });
    }

    /**
     * Requests a work route to the given end coordinates in the current city and shows it when
     * present.
     */
    @Override
    public void submitReport(String endLat, String endLon) {
        apiService.workRoute(endLat, endLon, CityUtil.getCityId())
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<WorkRouteBean>() {
                    @Override
                    public void onSuccess(WorkRouteBean workRouteBean) {
                        if (workRouteBean != null) {
                            view.showWorkRoute(workRouteBean);
                        }
                    }
                });
    }

    /**
     * Sends the vipFindService request behind the default progress indicator. On success it shows
     * a success toast and finishes the activity, closing the screen.
     */
    @Override
    public void loadHouseComments(String houseId) {
        if (!Util.isNotEmpty(houseId)) {
            return;
        }
        activityRef.get().showDefaultProgress();
        RetrofitUtil.getRetrofit().create(HouseApiService.class)
                .vipFindService(houseId)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<String>(activityRef.get()) {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtil.show("升级成功");
                        activityRef.get().finish();
                    }
                });
    }

    /**
     * Loads the agency licence record for the house and shows it when present.
     */
    @Override
    public void loadNearbyHouses(String houseId) {
        apiService.agencyLicense(houseId)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<HouseDetailRecordBean>() {
                    @Override
                    public void onSuccess(HouseDetailRecordBean houseDetailRecordBean) {
                        if (houseDetailRecordBean != null) {
                            view.showRecord(houseDetailRecordBean);
                        }
                    }
                });
    }

    /**
     * Requests WeChat contact info through clickFindHouse with entrance "2" and passes the
     * response straight to the view. It returns before showing progress when there is no
     * subdistrict id.
     */
    @Override
    public void requestBookTime(String subdistrictId, String houseId) {
        if (!Util.isNotEmpty(subdistrictId)) {
            return;
        }
        activityRef.get().showDefaultProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("house_id", houseId);
        if (Util.isNotEmpty(subdistrictId)) {
            params.put("subdistrict_id", subdistrictId);
        }
        params.put("entrance", "2");
        HouseApis.getService().clickFindHouse(params)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<WechatInfoEntity>() {
                    @Override
                    public void onSuccess(WechatInfoEntity wechatInfoEntity) {
                        view.showWechatInfo(wechatInfoEntity);
                    }
                });
    }

    /**
     * Loads the full house detail for the intent's house, sending every tracking field read from
     * the intent; an empty houseId sends nothing.
     */
    @Override
    public void release() {
        if (!Util.isNotEmpty(houseId)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        ParamsPassTool.putParam(params, "house_id", houseId);
        ParamsPassTool.putParam(params, "city_id", CityUtil.getCityId());
        ParamsPassTool.putParam(params, "rec_source", recSource);
        ParamsPassTool.putParam(params, "sensor_need_info", sensorNeedInfo);
        ParamsPassTool.putParam(params, "view_from", viewFrom);
        ParamsPassTool.putParam(params, "is_rec_house", isRecHouse);
        ParamsPassTool.putParam(params, "position", position);
        ParamsPassTool.putParam(params, "select_hire_way", selectHireWay);
        ParamsPassTool.putParam(params, "location_url_type", "1");
        ParamsPassTool.putParam(params, "entrance", viewFrom);
        ParamsPassTool.putParam(params, "display_type", displayType);
        apiService.detail541(params)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<NewHouseDetailBean>(activityRef.get()) {
                    // Order matters here. sensorNeedInfo is replaced first, so any request issued
                    // from showHouseDetail already sends the server's value. The card is built
                    // after the view update and stored in HouseCardHolder; it may be null.
                    @Override
                    public void onSuccess(NewHouseDetailBean newHouseDetailBean) {
                        if (!TextUtils.isEmpty(newHouseDetailBean.getSensor_need_info())) {
                            sensorNeedInfo = newHouseDetailBean.getSensor_need_info();
                        }
                        activityRef.get().showContentView();
                        view.showHouseDetail(newHouseDetailBean);
                        HouseCardHolder.getInstance().setHouseCardMessage(buildHouseCardMessage(newHouseDetailBean));
                    }

                    // A server message and a thrown error both switch the screen to the error
                    // view; onError does so without calling the parent handler.
                    @Override
                    public void showToast(String msg) {
                        super.showToast(msg);
                        activityRef.get().showErrorView();
                    }

                    @Override
                    public void onError(Throwable t) {
                        activityRef.get().showErrorView();
                    }
                });
    }

    /**
     * Books a viewing or submits a question for the house, and needs both houseId and a passing
     * checkLogin. orderType picks the progress text, source_type and check_service_source. For
     * example, 0 shows booking progress with no source_type and ORDER_LOOK. 1 shows submitting
     * progress with source_type 10 and HOUSE_QUESTIONS. 2 sends source_type 10 and HOUSE_QUESTIONS
     * with no progress.
     */
    @Override
    public void requestHouseList(String entrance, int orderType, final String hireWay, final String question, final boolean showFlag) {
        if (TextUtils.isEmpty(houseId)) {
            return;
        }
        if (!CoreModuleUtil.checkLogin(activityRef.get())) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        ParamsPassTool.putParam(params, "renter_mobile", CommonTool.getPhone(activityRef.get()));
        ParamsPassTool.putParam(params, "house_id", houseId);
        ParamsPassTool.putParam(params, "sensor_need_info", sensorNeedInfo);
        ParamsPassTool.putParam(params, "entrance", entrance);
        ParamsPassTool.putParam(params, "house_detail_entrance", viewFrom);
        params.put(
                "channel", MetaInfoTool.getChannel(activityRef.get()));
        if (Util.isNotEmpty(question)) {
            params.put("question", question);
        }
        if (orderType == 0) {
            activityRef.get().showProgressWithMessage("正在预约...");
        } else if (orderType == 1) {
            activityRef.get().showProgressWithMessage("正在提交...");
            params.put("source_type", 10);
        } else if (orderType == 2) {
            params.put("source_type", 10);
        }
        // Entrance "15" writes source_type 19 after the orderType branch, so 19 is the last value
        // written for that key.
        if ("15".equals(entrance)) {
            ParamsPassTool.putParam(params, "source_type", 19);
        }
        if (orderType == 1 || orderType == 2) {
            params.put("check_service_source", CheckServiceSourceEnum.HOUSE_DETAIL_HOUSE_QUESTIONS.getType());
        } else {
            params.put("check_service_source", CheckServiceSourceEnum.HOUSE_DETAIL_ORDER_LOOK.getType());
        }
        HouseApis.getService().reservation(params)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<Reservation>(activityRef.get()) {
                    // A non-empty service_group takes priority: it goes to the view, and the
                    // method returns before the loading flag is set. Otherwise, plain bookings
                    // (orderType other than 1 or 2) toast the server tip and route to the booking
                    // success page with trip id, hire way, operator WeChat and agency user.
                    // Questions show the house_detail_question snackbar instead.
                    @Override
                    public void onSuccess(Reservation reservation) {
                        if (!TextUtils.isEmpty(reservation.getService_group())) {
                            view.showMessage(reservation.getService_group());
                            return;
                        }
                        if (orderType != 1 && orderType != 2) {
                            ToastUtil.show(reservation.getTip());
                            Bundle bundle = new Bundle();
                            bundle.putString("house_id", houseId);
                            bundle.putString("trip_id", reservation.getTrip_id());
                            bundle.putString("hire_way", hireWay);
                            bundle.putString("wx_account", reservation.getOperator_wx());
                            bundle.putString("agency_user_id", reservation.getAgency_user_id());
                            BltRouterManager.startActivity(activityRef.get(), "/wishlist/book_success", bundle);
                        } else {
                            SnackbarUtil.show(activityRef.get(), activityRef.get().getResources().getString(R.string.house_detail_question), Prompt.SUCCESS);
                        }
                        view.setLoadingVisible(showFlag);
                    }

                    // A server message also sets the loading flag from showFlag, just as success
                    // does.
                    @Override
                    public void showToast(String msg) {
                        super.showToast(msg);
                        view.setLoadingVisible(showFlag);
                    }
                });
    }

    /**
     * Asks the server for call info before contacting the house. eidtSource is sent as
     * operator_user_id only when non-empty, and the user id is sent as "" when not logged in.
     * houseId goes out twice, as house_id and as viewHouseid, and display_type is always "1" here
     * rather than the field's value.
     */
    @Override
    public void loadPrice(String eidtSource) {
        if (!Util.isNotEmpty(houseId)) {
            return;
        }
        activityRef.get().showDefaultProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("house_id", houseId);
        String userId = CommonTool.getUserId(activityRef.get());
        params.put("user_id", !Util.isNotEmpty(userId) ? "" : userId);
        params.put("channel", MetaInfoTool.getChannel(activityRef.get()));
        params.put("viewHouseid", houseId);
        params.put("service_type", "");
        params.put("sensor_need_info", sensorNeedInfo);
        if (Util.isNotEmpty(eidtSource)) {
            ParamsPassTool.putParam(params, "operator_user_id", eidtSource);
        }
        params.put("entrance", "1");
        ParamsPassTool.putParam(params, "house_detail_entrance", viewFrom);
        ParamsPassTool.putParam(params, "display_type", "1");
        apiService.beforeHouseContact(params)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<CallPhoneBean>(activityRef.get()) {
                    @Override
                    public void onSuccess(CallPhoneBean callPhoneBean) {
                        if (callPhoneBean != null) {
                            view.showCallPhone(callPhoneBean);
                        }
                    }
                });
    }

    /**
     * Fetches the steward list for the house and source; the view is called only for a non-empty
     * list.
     */
    @Override
    public void updateFavorite(String houseId, String source) {
        apiService.getOprList(houseId, source)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<List<RecommendStewardEntity>>() {
                    @Override
                    public void onSuccess(List<RecommendStewardEntity> recommendStewardEntities) {
                        if (Util.isNotEmptyList(recommendStewardEntities)) {
                            view.showRecommendSteward(recommendStewardEntities);
                        }
                    }
                });
    }

    /**
     * Sends the IM push request for the house when houseId is non-empty.
     */
    @Override
    public void loadFeedback(String houseId) {
        if (!Util.isNotEmpty(houseId)) {
            return;
        }
        apiService.houseDetailImPush(houseId)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<IMHouseRecBean>() {
                    @Override
                    public void onSuccess(IMHouseRecBean imHouseRecBean) {

                    }
                });
    }

    /**
     * Loads landlord info for the house, along with the tracking fields, and shows it when
     * present; an empty houseId sends nothing.
     */
    @Override
    public void loadCommute(String houseId) {
        if (Util.isNotEmpty(houseId)) {
            apiService.houseLand(houseId, sensorNeedInfo, viewFrom)
                    .compose(activityRef.get().lifecycleTransformer())
                    .subscribe(new SimpleHttpObserver<HouseDetailLanlordInfo>() {
                        @Override
                        public void onSuccess(HouseDetailLanlordInfo houseDetailLanlordInfo) {
                            if (houseDetailLanlordInfo != null) {
                                view.showLandlordInfo(houseDetailLanlordInfo);
                            }
                        }
                    });
        }
    }

    /**
     * Sends collectHouse for the intent's house with entrance 1001. On success it dismisses the
     * view's loading, posts a RefreshList("detail_list", "1", "") event on the default EventBus,
     * and shows the un-collect confirmation snackbar.
     */
    @Override
    public void showLoading() {
        if (!Util.isNotEmpty(houseId)) {
            return;
        }
        activityRef.get().showDefaultProgress();
        HashMap<String, Object> params = new HashMap<>();
        ParamsPassTool.putParam(params, "entrance", 1001);
        ParamsPassTool.putParam(params, "house_detail_entrance", viewFrom);
        ParamsPassTool.putParam(params, "sensor_need_info", sensorNeedInfo);
        RetrofitUtil.getRetrofit().create(HouseApiService.class).collectHouse(houseId, params)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<String>(activityRef.get()) {
                    @Override
                    public void onSuccess(String s) {
                        view.dismissLoading();
                        EventBus.getDefault().post(new RefreshList("detail_list", "1", ""));
                        SnackbarUtil.show(activityRef.get(), "取消收藏成功哦，再看看吧~", Prompt.SUCCESS);
                    }
                });
    }

    /**
     * Resolves the serving operator for userId and status, and does nothing unless need_msg is
     * "1". With an agency user id, it tags the IM entrance as 20 (sendChatMessage uses 1), stores
     * the house card, opens the conversation and binds the house to that agent. Without one, it
     * opens the default customer-service session and passes imgUrl as the leave message.
     */
    @Override
    public void bindDetail(NewHouseDetailBean houseDetailBean, String userId, String status, String imgUrl) {
        RetrofitUtil.getRetrofit().create(CoreApiService.class)
                .getServerOperator(userId, status, "", "", sensorNeedInfo)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<ServerOperatorBean>() {
                    @Override
                    public void onSuccess(ServerOperatorBean serverOperatorBean) {
                        if (Util.isNotEmpty(serverOperatorBean.getNeed_msg()) && serverOperatorBean.getNeed_msg().equals("1")) {
                            if (Util.isNotEmpty(serverOperatorBean.getAgency_user_id())) {
                                // 置全局变量会话来源 IM_entrance
                                AppConstant.pageStateFlag = String.valueOf(20);
                                HashMap<String, Object> params = new HashMap<>();
                                // IM 来源入口
                                params.put("IM_entrance", String.valueOf(20));
                                params.put("target_id", serverOperatorBean.getAgency_user_id());
                                SensorsAnalysisUtil.trackWithPresetProperties(params, "IM_pageView");
                                HouseCardHolder.getInstance().setHouseCardMessage(buildHouseCardMessage(houseDetailBean));
                                RongIMManager.getInstance().startConversation(activityRef.get(), serverOperatorBean.getAgency_user_id());
                                ChatHouseInfoManager.INSTANCE.saveHouseId(serverOperatorBean.getAgency_user_id(), houseId, false);
                            } else {
                                openCustomerServiceDefault(houseDetailBean, imgUrl);
                            }
                        }
                    }
                });
    }

    /**
     * Finds the map service agent for the house, sending imgUrl as from_detail. It caches the
     * agent's id, nickname and portrait in ChatUserInfoManager with the current time and type "3",
     * then opens the chat through sendChatMessage with the nickname as title and the portrait as
     * image.
     */
    @Override
    public void bindSummary(NewHouseDetailBean houseDetailBean, String msg, String imgUrl) {
        if (houseDetailBean == null || !Util.isNotEmpty(houseId)) {
            return;
        }
        activityRef.get().showDefaultProgress();
        Map<String, String> params = new HashMap<>();
        params.put("house_id", houseId);
        params.put("from_detail", imgUrl);
        HouseApis.getService().getMapServiceUser(params)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<MapServiceUserResp>(activityRef.get()) {
                    @Override
                    public void onSuccess(MapServiceUserResp mapServiceUserResp) {
                        ChatUserInfoManager.saveUserInfo(new ChatUserInfo(mapServiceUserResp.getAgency_user_id(), mapServiceUserResp.getNickname(), mapServiceUserResp.getHead_portrait(), System.currentTimeMillis(), "3"));
                        sendChatMessage(mapServiceUserResp.getAgency_user_id(), mapServiceUserResp.getNickname(), mapServiceUserResp.getHead_portrait(), houseDetailBean, msg);
                    }
                });
    }

    /**
     * Saves the user's company address on the server, but only when a user id exists. The same
     * address and coordinates are cached locally through CityUtil only after the server accepts
     * them, with commited set to false.
     */
    @Override
    public void requestContact(final String companyAddress, final String companyLat, final String companyLon) {
        if (TextUtils.isEmpty(CommonTool.getUserId(activityRef.get()))) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", CommonTool.getUserId(activityRef.get()));
        params.put("city_id", CityUtil.getCityId());
        params.put("company_address", companyAddress);
        params.put("company_lat", companyLat);
        ParamsPassTool.putParam(params, "sensor_need_info", sensorNeedInfo);
        params.put("company_lon", companyLon);
        RetrofitUtil.getRetrofit().create(HouseApiService.class).saveCompanyAddressInfo(params)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        WorkPlaceInfo workPlaceInfo = new WorkPlaceInfo();
                        workPlaceInfo.setWork_address(companyAddress);
                        workPlaceInfo.setLat(companyLat);
                        workPlaceInfo.setLon(companyLon);
                        workPlaceInfo.setCommited(false);
                        CityUtil.saveWorkPlaceInfo(workPlaceInfo);
                    }
                });
    }

    /**
     * Uploads a WeChat number, with the parameters mapped to different server keys: visitType goes
     * out as entrance, cancelType as type, timeDesc as wechat_number and memo as page_entrance.
     * City defaults to "1" when unset.
     */
    @Override
    public void requestVisit(String visitType, String cancelType, String timeDesc, String memo) {
        String cityId = "1";
        if (!TextUtils.isEmpty(CityUtil.getCityId())) {
            cityId = CityUtil.getCityId();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", CommonTool.getUserId(activityRef.get()));
        params.put("city_id", cityId);
        params.put("entrance", visitType);
        ParamsPassTool.putParam(params, "sensor_need_info", sensorNeedInfo);
        params.put("type", cancelType);
        params.put("wechat_number", timeDesc);
        params.put("page_entrance", memo);
        RetrofitUtil.getRetrofit().create(CoreApiService.class).uploadWechatNumber(params)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        SnackbarUtil.show(activityRef.get(), "提交成功", Prompt.SUCCESS);
                    }
                });
    }

    /**
     * Resolves the agent to chat with about the house. source_type is sent only when
     * wxMiniProgramType is non-empty and the installed WeChat reports a support API level at or
     * above the fixed threshold. check_service_source is sent only for online consultation.
     */
    @Override
    public void bindPrice(NewHouseDetailBean houseDetailBean, final String msg, String wxMiniProgramType, boolean isOnlineConsult) {
        if (houseDetailBean == null || !Util.isNotEmpty(houseId)) {
            return;
        }
        activityRef.get().showDefaultProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("ten_user_id", CommonTool.getUserId(activityRef.get()));
        params.put("house_id", houseId);
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activityRef.get(), "YOUR_WECHAT_APP_ID");
        if (!TextUtils.isEmpty(wxMiniProgramType) && iwxapi.getWXAppSupportAPI() >= 671090490) {
            params.put("source_type", wxMiniProgramType);
        }
        if (isOnlineConsult) {
            params.put("check_service_source", CheckServiceSourceEnum.HOUSE_DETAIL_ONLINE_CONSULTATION.getType());
        }
        ParamsPassTool.putParam(params, "sensor_need_info", sensorNeedInfo);
        params.put("entrance", "1");
        HouseApis.getService().getServerUser(params)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<TokerInfoBean>(activityRef.get()) {
                    @Override
                    public void onSuccess(TokerInfoBean tokerInfoBean) {
                        // The activity may have been collected while the request ran; in that case
                        // the result is dropped.
                        if (activityRef.get() == null) {
                            return;
                        }
                        // wx_cs_info判断优先于service_group
                        if (tokerInfoBean.getWx_cs_info() != null && !TextUtils.isEmpty(tokerInfoBean.getWx_cs_info().getWxCsUrl())) {
                            view.showWxCsInfo(tokerInfoBean.getWx_cs_info());
                            return;
                        }
                        // Reached only when no WeChat customer-service url came back. The whole
                        // response is cached as JSON under "tokerInfo". A service group then goes
                        // to the view; otherwise the chat opens with the returned agent.
                        SharedPreUtil.putCacheInfo("tokerInfo", GsonUtil.getGson().toJson(tokerInfoBean));
                        if (!TextUtils.isEmpty(tokerInfoBean.getService_group())) {
                            view.showMessage(tokerInfoBean.getService_group());
                            return;
                        }
                        sendChatMessage(tokerInfoBean.getAgency_user_id(), tokerInfoBean.getNickname(), tokerInfoBean.getHead_portrait(), houseDetailBean, msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads the house's question options under a modal loading dialog, and every callback
     * dismisses it. A server error toasts the server's message, a network error toasts the
     * net_error string, and success shows the option list when the data is present.
     */
    @Override
    public void hideLoading() {
        Dialog loadingDialog = CoreDialogUtil.createLoadingDialog(activityRef.get());
        loadingDialog.show();
        HouseApis.getService().getHouseProblemList(houseId)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<HouseFaqOptionData>() {
                    @Override
                    public void onResultError(HttpResultBase<HouseFaqOptionData> t) {
                        super.onResultError(t);
                        loadingDialog.dismiss();
                        ToastUtil.showError(t.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        loadingDialog.dismiss();
                        ToastUtil.showError(activityRef.get().getString(R.string.net_error));
                    }

                    @Override
                    public void onSuccess(HouseFaqOptionData houseFaqOptionData) {
                        if (houseFaqOptionData != null) {
                            view.showFaqOptions(houseFaqOptionData.getList());
                        }
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Submits the user's rating of the house: rating goes out as is_happy, imgUrl as memo and msg
     * as error_type, with entrance "4". An empty houseId sends nothing.
     */
    @Override
    public void checkAvailability(String rating, String imgUrl, String msg) {
        if (!Util.isNotEmpty(houseId)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        ParamsPassTool.putParam(params, "user_id", CommonTool.getUserId(activityRef.get()));
        ParamsPassTool.putParam(params, "house_id", houseId);
        ParamsPassTool.putParam(params, "is_happy", rating);
        ParamsPassTool.putParam(params, "sensor_need_info", sensorNeedInfo);
        ParamsPassTool.putParam(params, "memo", imgUrl);
        ParamsPassTool.putParam(params, "entrance", "4");
        ParamsPassTool.putParam(params, "error_type", msg);
        activityRef.get().showProgressWithMessage("正在提交...");
        RetrofitUtil.getRetrofit().create(CoreApiService.class).reportHouseFeedback(params)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<String>(activityRef.get()) {
                    @Override
                    public void onSuccess(String s) {
                        SnackbarUtil.show(activityRef.get(), "提交成功，谢谢您的评价反馈~", Prompt.SUCCESS);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Collects the intent's house through addHouseMenuList with entrance 1001. On success it
     * toasts the collect confirmation, shows the returned operator info and posts the same
     * RefreshList event as showLoading.
     */
    @Override
    public void reload() {
        if (!Util.isNotEmpty(houseId)) {
            return;
        }
        activityRef.get().showDefaultProgress();
        HashMap<String, Object> params = new HashMap<>();
        ParamsPassTool.putParam(params, "entrance", 1001);
        ParamsPassTool.putParam(params, "sensor_need_info", sensorNeedInfo);
        ParamsPassTool.putParam(params, "house_detail_entrance", viewFrom);
        RetrofitUtil.getRetrofit().create(HouseApiService.class).addHouseMenuList(houseId, params)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<OperatorInfo>(activityRef.get()) {
                    @Override
                    public void onSuccess(OperatorInfo operatorInfo) {
                        ToastUtil.show("收藏房源成功");
                        view.showOperatorInfo(operatorInfo);
                        EventBus.getDefault().post(new RefreshList("detail_list", "1", ""));
                    }
                });
    }

    /**
     * Books a viewing at the chosen time. The time goes out as whole epoch seconds, so a Date
     * whose getTime() is 90500 ms is sent as 90. It also goes out as "yyyy-MM-dd HH:mm" text in
     * the device's default time zone. A null date, msg or fromKdy leaves its key out of the
     * request.
     */
    @Override
    public void loadScheduleForDate(@Nullable Date date, @Nullable String msg, String fromKdy) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        HashMap<String, Object> params = new HashMap<>();
        ParamsPassTool.putParam(params, "renter_mobile", CommonTool.getPhone(activityRef.get()));
        ParamsPassTool.putParam(params, "house_id", houseId);
        ParamsPassTool.putParam(params, "sensor_need_info", sensorNeedInfo);
        ParamsPassTool.putParam(params, "entrance", "2");
        ParamsPassTool.putParam(params, "house_detail_entrance", viewFrom);
        params.put(
                "channel", MetaInfoTool.getChannel(activityRef.get()));
        if (date != null) {
            params.put("check_house_time", date.getTime() / 1000);
            params.put("check_house_time_desc", df.format(date));
        }
        if (msg != null) {
            params.put("leave_msg", msg);
        }
        if (fromKdy != null) {
            params.put("from_kdy", fromKdy);
        }
        activityRef.get().showDefaultProgress();
        HouseApis.getService().reservation(params)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<Reservation>(activityRef.get()) {

                    // The progress dialog is closed in the success, error and toast callbacks
                    // alike. A reservation without an IM user id only toasts success; one that has
                    // it passes the id to the view.
                    @Override
                    public void onSuccess(Reservation reservation) {
                        super.onSuccess(reservation);
                        activityRef.get().dismissProgressDialog();
                        if (TextUtils.isEmpty(reservation.getToImUid())) {
                            ToastUtil.show("预约成功！");
                        } else {
                            view.showTip(reservation.getToImUid());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        activityRef.get().dismissProgressDialog();
                    }

                    @Override
                    public void showToast(String msg) {
                        super.showToast(msg);
                        activityRef.get().dismissProgressDialog();
                    }
                });
    }


    /**
     * Remembers that the renter consulted customer service about the house (the consult card is
     * then sent without asking again).
     */
    private static void saveConsultHouse(android.content.Context context, String houseId) {
        // The key is "consulted_house_" plus the id, so house "42" is stored under
        // "consulted_house_42"; an empty id stores nothing.
        if (!TextUtils.isEmpty(houseId)) {
            SharedPreUtil.putCacheInfo("consulted_house_" + houseId, true);
        }
    }

    /** Whether saveConsultHouse was called for the house. */
    private static boolean isHouseConsulted(android.content.Context context, String houseId) {
        // An empty id returns false without reading the cache; an unsaved key reads the default
        // false.
        return !TextUtils.isEmpty(houseId) && Boolean.TRUE.equals(SharedPreUtil.getCacheInfo("consulted_house_" + houseId, false));
    }
}
