/*
 * Declares the display callbacks of a house detail screen. Most methods take one response bean or
 * list and render it: the house itself, other houses, landlord, records, operators, stewards, work
 * route, questions and FAQ, and several WeChat contact variants. The rest drive loading and plain
 * text notices. The interface holds no state or call order; each implementer decides how a call
 * updates its views.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.housedetail;

import com.bradevik.elvalio.coremodule.bean.OperatorInfoBean;
import com.bradevik.elvalio.coremodule.common.bean.HouseDetailOtherHouseEntity;
import com.bradevik.elvalio.coremodule.common.bean.TokerInfoBean;
import com.bradevik.elvalio.coremodule.common.bean.WeChatAlertBean;
import com.bradevik.elvalio.housemodule.bean.AskQuestion;
import com.bradevik.elvalio.housemodule.bean.CallPhoneBean;
import com.bradevik.elvalio.housemodule.bean.HouseDetailLanlordInfo;
import com.bradevik.elvalio.housemodule.bean.HouseDetailRecordBean;
import com.bradevik.elvalio.housemodule.bean.HouseFaqData;
import com.bradevik.elvalio.housemodule.bean.HouseFaqOptionInfo;
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean;
import com.bradevik.elvalio.housemodule.bean.OperatorInfo;
import com.bradevik.elvalio.housemodule.bean.RecOperatorListResp;
import com.bradevik.elvalio.housemodule.bean.RecommendStewardEntity;
import com.bradevik.elvalio.housemodule.bean.UserWorkWxInfoResp;
import com.bradevik.elvalio.housemodule.bean.WechatInfoEntity;
import com.bradevik.elvalio.housemodule.bean.WorkRouteBean;

import java.util.List;

/**
 * 房源详情
 */
public interface HouseDetailView {

    void showHouseDetail(NewHouseDetailBean entity);

    /**
     * isMoreHot is passed next to the entity, so one call both supplies the houses and picks which
     * variant the implementer shows.
     */
    void showOtherHouse(HouseDetailOtherHouseEntity sameSpecialEntity, boolean isMoreHot);

    void showLandlordInfo(HouseDetailLanlordInfo entity);

    void showTip(String tip);

    void showRecord(HouseDetailRecordBean entity);

    void showWechatInfo(WechatInfoEntity entity);

    void showMessage(String message);

    void showOperatorInfo(OperatorInfo entity);

    void showOperatorDetail(OperatorInfoBean entity);

    void showCallPhone(CallPhoneBean callPhoneBean);


    void showWeChatAlert(WeChatAlertBean bean);

    /**
     * Loading is controlled in two ways: a visibility toggle here and a plain dismissLoading
     * further down.
     */
    void setLoadingVisible(boolean visible);


    void showWxCsInfo(TokerInfoBean.WxCsInfo wxCsInfo);

    void dismissLoading();

    void showRecOperators(RecOperatorListResp recOperatorListResp);

    void showRecommendSteward(List<RecommendStewardEntity> bean);

    void showWorkRoute(WorkRouteBean bean);

    void showAskQuestion(AskQuestion askQuestion);

    void showHouseFaq(HouseFaqData data);

    void showFaqOptions(List<HouseFaqOptionInfo> data);

    /**
     * The work WeChat URL travels as its own argument next to the response rather than inside it.
     */
    void showWorkWxInfo(UserWorkWxInfoResp resp, String workWxUrl);
}
