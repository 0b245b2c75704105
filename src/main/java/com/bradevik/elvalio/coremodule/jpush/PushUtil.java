/*
 * Turns the JSON extras of a push notification into navigation. handlePushMessage parses them into
 * a PushMsgEntity. A non-empty urlScheme takes priority and is opened through WakeAppInterceptor.
 * Otherwise, a user with no stored user ID is sent to the login page for every code, with
 * private-message and customer-service codes passing extra bundle data along. A logged-in user is
 * routed by the message code to a page or a chat, and unlisted codes open the splash screen.
 */
package com.bradevik.elvalio.coremodule.jpush;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.PushMsgEntity;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.WebInterceptorManager;

import java.util.HashMap;

/**
 * 极光通知点击处理工具类
 */
final class PushUtil {

    public PushUtil() {
    }

    public static void handlePushMessage(@NonNull Context context,String extrasJson) {
        // A null result ends handling with no navigation.
        PushMsgEntity msg = JSON.parseObject(extrasJson, PushMsgEntity.class);
        if (msg == null) {
            return;
        }
        // Checked before login state, so a scheme link is handed to the interceptor even for a
        // logged-out user.
        if(Util.isNotEmpty(msg.getUrlScheme())){
            WakeAppInterceptor.getInstance().openUrl(context, msg.getUrlScheme());
            return;
        }
        Bundle bundle;
        // 判断用户登录状态
        if (TextUtils.isEmpty(CommonTool.getUserId(context))) {
            String code = msg.getCode();
            switch (code) {
                case JPushCodeConstant.CODE_1024:
                case JPushCodeConstant.CODE_2046:
                case JPushCodeConstant.CODE_100706:
                    bundle = new Bundle();
                    // The logged-in branch sends these same codes to the message center with the
                    // same currentItem of "1".
                    bundle.putString("currentItem", "1");
                    BltRouterManager.navigateToWithBundle(context, "/user/login",bundle);
                    break;
                case JPushCodeConstant.CODE_100720:
                    bundle = new Bundle();
                    // Carries the fields the logged-in branch uses for this code to choose between
                    // a chat and the message center.
                    bundle.putString("is_send_im", msg.getIs_send_im());
                    bundle.putString("house_id", msg.getHouse_id());
                    bundle.putString("message_type", msg.getMessage_type());
                    bundle.putString("agency_user_id", msg.getAgency_user_id());
                    bundle.putString("agency_nickname", msg.getAgency_nickname());
                    BltRouterManager.navigateToWithBundle(context, "/user/login",bundle);
                    break;
                default:
                    // Any other code opens login with no extra data, so the message's own target
                    // is not passed on.
                    BltRouterManager.navigateTo(context, "/user/login");
                    break;

            }
            return;
        }
        // Logged-in routing; each case builds its own bundle, because the target pages read
        // different keys.
        switch (msg.getCode()) {
            case JPushCodeConstant.CODE_1008://报修进度
                bundle = new Bundle();
                bundle.putString("repairId", msg.getRepair_id());
                bundle.putString("repair_detail_entrance", "3");
                BltRouterManager.navigateToWithBundle(context, "/life/repair_detail",bundle);
                break;
            case JPushCodeConstant.CODE_111111://提前解约
                BltRouterManager.navigateWithString(context, "/life/stop_contract", "entrance", "2");
                break;
            case JPushCodeConstant.CODE_100336://合同到期
                bundle = new Bundle();
                bundle.putString("contract_id", msg.getContract_id());
                bundle.putString("entrance", "1");
                BltRouterManager.navigateToWithBundle(context, "/life/renewal_of_sign",bundle);
                break;
            case JPushCodeConstant.CODE_1001://房东评价
                // Without a URL this code navigates nowhere; otherwise the bill and subdistrict
                // values come from its query, e.g. "...?bill_all_id=5" gives "5", and a missing
                // parameter is stored as null.
                if (Util.isNotEmpty(msg.getUrl())) {
                    Uri url = Uri.parse(msg.getUrl());
                    bundle = new Bundle();
                    bundle.putString("bill_all_id", url.getQueryParameter("bill_all_id"));
                    bundle.putString("bill_top_id", url.getQueryParameter("bill_top_id"));
                    bundle.putString("is_fromsms", "2");
                    bundle.putString("subdistrict_Info", url.getQueryParameter("subdistrict_Info"));
                    BltRouterManager.navigateToWithBundle(context, "/mine/eval_create",bundle);
                }
                break;
            case JPushCodeConstant.CODE_1024: //租客端私信
            case JPushCodeConstant.CODE_100706://托管端私信
            case JPushCodeConstant.CODE_2046://员工端私信
                // All three private-message codes open the same message-center tab regardless of
                // which side sent them.
                BltRouterManager.navigateWithString(context, "/mine/im_message_center","currentItem", "1");
                break;
            case JPushCodeConstant.CODE_100401://话题被回复
            case JPushCodeConstant.CODE_100413://评论点赞
                bundle = new Bundle();
                bundle.putString("topic_id", msg.getTopic_id());
                BltRouterManager.navigateToWithBundle(context, "/findmate/topic_detail",bundle);
                break;
            case JPushCodeConstant.CODE_1017://单间转租待签约
                BltRouterManager.navigateTo(context, "/life/sublet");
                break;
            case JPushCodeConstant.CODE_100701://活动网页
                bundle = new Bundle();
                bundle.putString("url", msg.getParam());
                BltRouterManager.navigateToWithBundle(context, "/main/common_web_page",bundle);
                break;
            case JPushCodeConstant.CODE_100702://拉新
                bundle = new Bundle();
                // Maps param "1".."4" to entrance "3".."6", e.g. "2" gives "4"; any other value
                // adds no entrance, while register_entrance is set in every case.
                switch (msg.getParam()) {
                    case "1":
                        bundle.putString("entrance", "3");
                        break;
                    case "2":
                        bundle.putString("entrance", "4");
                        break;
                    case "3":
                        bundle.putString("entrance", "5");
                        break;
                    case "4":
                        bundle.putString("entrance", "6");
                        break;
                    default:
                        break;
                }
                bundle.putString("register_entrance", "1");
                BltRouterManager.navigateToWithBundle(context, "/mine/reward_points_center",bundle);
                break;
            case JPushCodeConstant.CODE_101001://门锁即将逾期
                bundle = new Bundle();
                bundle.putString("use_type","0");//电子门锁模块在跳转时需要加一个字段
                BltRouterManager.navigateToWithBundle(context, "/BLTSmartDeviceModule/electronicDetailPage",bundle);
                break;
            case JPushCodeConstant.CODE_2001:
                bundle = new Bundle();
                bundle.putString("contract_id", msg.getContract_id());
                bundle.putString("apply_id", msg.getApply_id());
                bundle.putString("entrance", "3");
                BltRouterManager.navigateToWithBundle(context, "/life/initiative_contract_change",bundle);
                break;
            case JPushCodeConstant.CODE_2047://福利
                BltRouterManager.navigateWithString(context, "/core/main_activity","from", "welfare");
                break;
            case JPushCodeConstant.CODE_2048://小编推荐
                String webUrl = msg.getWeb_url();
                if (Util.isNotEmpty(webUrl)) {
                    // Common parameters are appended to the link before the page opens; an empty
                    // web_url falls back to the same welfare route as code 2047.
                    webUrl = WebInterceptorManager.getInstance().appendCommonParams(context, webUrl);
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setWeb_url(webUrl);
                    shareInfo.setCan_share("0");
                    bundle = new Bundle();
                    bundle.putSerializable("eventsBeen", shareInfo);
                    BltRouterManager.navigateToWithBundle(context, "/mine/active_web",bundle);
                } else {
                    BltRouterManager.navigateWithString(context, "/core/main_activity","from", "welfare");
                }
                 break;
            case JPushCodeConstant.CODE_2011: {   //邀请长租享首付（房间）
                bundle = new Bundle();
                bundle.putString("contract_id", msg.getContract_id());
                // Here entrance is an int rather than a string as in the other routes, so the
                // target must read it with getInt.
                bundle.putInt("entrance", 1);
                bundle.putBoolean("is_first_in", true);
                BltRouterManager.navigateToWithBundle(context, "/mine/visit_for_first_pay",bundle);
            }
            break;
            case JPushCodeConstant.CODE_2012: {   //邀请长租享首付（楼盘）
                bundle = new Bundle();
                bundle.putString("contract_id", msg.getContract_id());
                bundle.putString("entrance", "29");
                BltRouterManager.navigateToWithBundle(context, "/life/new_lease",bundle);
            }
            break;
            case JPushCodeConstant.CODE_191203: {
                bundle = new Bundle();
                bundle.putString("mediate_id", msg.getMediate_id());
                bundle.putString("entrance", "2");
                BltRouterManager.navigateToWithBundle(context, "/life/agreement_person_info",bundle);
            }
            break;
            case JPushCodeConstant.CODE_2014:
                BltRouterManager.navigateTo(context, "/mine/system_message_list");
                break;
            case JPushCodeConstant.CODE_100720://客服端
                // Only "1" and "0" lead anywhere; any other value, including null, ends with no
                // navigation.
                if ("1".equals(msg.getIs_send_im())) {//跳入IM
                    String agency_user_id = msg.getAgency_user_id();
                    if (Util.isNotEmpty(agency_user_id)) {

                        // Sets the shared page-state flag before the chat opens, using the same
                        // entrance value that is sent to analytics below.
                        AppConstant.pageStateFlag = String.valueOf(22);

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("IM_entrance", String.valueOf(22));
                        map.put("target_id", agency_user_id);
                        SensorsAnalysisUtil.trackWithPresetProperties(map, "IM_pageView");
                        RongIMManager.getInstance().startPrivateChat2(context, agency_user_id);
                    } else {
                        // With no agent ID, a customer-service session of type 6 is started
                        // instead of a private chat.
                        RongIMManager.getInstance().startCustomerServiceWithType(context, 6);
                    }
                } else if ("0".equals(msg.getIs_send_im())) {//跳入消息中心
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("house_id", msg.getHouse_id());
                    bundle2.putString("message_type", msg.getMessage_type());
                    BltRouterManager.navigateToWithBundle(context, "/mine/im_message_center",bundle2);
                }
                break;

            default:
                // Any code not matched above, including ones defined in JPushCodeConstant without
                // a case, opens the splash screen.
                BltRouterManager.navigateTo(context,"/main/splash_activity");
                break;
        }
    }
}
