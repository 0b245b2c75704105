/*
 * Runs the house booking and consultation flows for one activity. It sends reservation and
 * service-user requests through houseApi in the activity's lifecycleScope, then opens a chat based
 * on the reply. consult shows a progress dialog and asks getTokerInfo for an agent. getTokerInfo
 * passes a usable agent to openImChat through its success lambda, or opens a service-group chat
 * and takes the error lambda instead. bookHouseNew chains consult and then bookOnly, so the
 * reservation is sent whether or not an agent was found. bookHouse reserves first and picks the
 * chat afterwards, and invokes the public callback field on a successful reservation.
 */
package com.bradevik.elvalio.housemodule.util

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.elvalio.baseui.toast.ToastUtil
import com.elvalio.im.CustomerServiceUtils
import com.elvalio.im.config.BltConsultingContent
import com.elvalio.im.config.CustomerServiceParams
import com.bradevik.elvalio.componentmodule.snackbar.Prompt
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil
import com.bradevik.elvalio.componentmodule.util.MetaInfoTool
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.common.bean.Reservation
import com.bradevik.elvalio.coremodule.common.bean.TokerInfoBean
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.constant.AppConstant
import com.bradevik.elvalio.coremodule.constant.CheckServiceSourceEnum
import com.bradevik.elvalio.coremodule.http.GsonUtil
import com.bradevik.elvalio.coremodule.im.ChatHouseInfoManager
import com.bradevik.elvalio.coremodule.im.RongIMManager
import com.bradevik.elvalio.coremodule.im.custom.HouseCardMessage
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil
import com.bradevik.elvalio.coremodule.util.CommonTool
import com.bradevik.elvalio.coremodule.util.ParamsPassTool
import com.bradevik.elvalio.coremodule.util.SharedPreUtil
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean
import com.bradevik.elvalio.housemodule.config.houseApi
import kotlinx.coroutines.launch

/**
 * Every flow uses the activity held here for its coroutine scope, progress dialogs, resources and
 * chat screens.
 */
class BookHelper(private val activity: BaseActivity) {
    /**
     * Resolved lazily on first use. Coroutines launched in this scope are cancelled when the
     * activity's lifecycle is destroyed.
     */
    val lifecycleScope by lazy { activity.lifecycleScope }

    /**
     * Opens the chat first and books second. consult's callback receives the agent, or null when
     * none was found. It forwards the remarks to that agent as a text message, then calls bookOnly
     * with the same agent so the reservation carries its operator and agency ids.
     */
    fun bookHouseNew(
        houseDetail: NewHouseDetailBean,
        sensorNeedInfo: String,
        houseDetailEntrance: String,
        entrance: String,
        remarks: String,
        sourceType: String,
        checkServiceSource: String,
    ) {
        lifecycleScope.launch {
            consult(houseDetail, remarks, sensorNeedInfo, false, entrance) {
                // Remarks are sent only when the agent id and the remarks are both non-empty. With
                // a null agent the safe call yields a null id, which isNullOrEmpty treats as
                // empty, so nothing is sent.
                if (!it?.agency_user_id.isNullOrEmpty() && remarks.isNotEmpty()) {
                    RongIMManager.getInstance()
                        .sendTextMessage(it?.agency_user_id, remarks)
                }
                // bookOnly launches its own coroutine, so the reservation runs after this callback
                // returns rather than inside consult.
                bookOnly(
                    houseDetail.house_id,
                    it,
                    sensorNeedInfo,
                    entrance,
                    houseDetailEntrance,
                    sourceType,
                    remarks,
                    checkServiceSource
                )
            }
        }
    }

    /**
     * Sends one reservation request and reports only failures; a success shows nothing. A null
     * agent still books, with empty operator_id and agency_user_id.
     */
    fun bookOnly(
        houseId: String?,
        tokerInfoBean: TokerInfoBean?,
        sensorNeedInfo: String,
        entrance: String,
        houseDetailEntrance: String,
        sourceType: String,
        remarks: String,
        checkServiceSource: String,
    ) {
        lifecycleScope.launch {
            val paramsMap = HashMap<String, Any>()
            ParamsPassTool.putParam(paramsMap, "renter_mobile", CommonTool.getPhone(activity))
            // Null ids become empty strings. For example, a null houseId gives house_id "" rather
            // than the text "null" that the template would produce.
            ParamsPassTool.putParam(paramsMap, "house_id", "${houseId ?: ""}")
            ParamsPassTool.putParam(paramsMap, "operator_id", "${tokerInfoBean?.operator_id ?: ""}")
            ParamsPassTool.putParam(paramsMap, "agency_user_id", "${tokerInfoBean?.agency_user_id ?: ""}")
            ParamsPassTool.putParam(paramsMap, "sensor_need_info", sensorNeedInfo)
            ParamsPassTool.putParam(paramsMap, "entrance", entrance)
            ParamsPassTool.putParam(paramsMap, "house_detail_entrance", houseDetailEntrance)
            // When sourceType is empty the source_type key is left out altogether, not sent as an
            // empty value.
            if (sourceType.isNotEmpty()) {
                ParamsPassTool.putParam(paramsMap, "source_type", sourceType)
            }
            val channel = MetaInfoTool.getAppChannel(activity)
            paramsMap["channel"] = channel
            // question is added only when Util.hasText accepts the remarks.
            if (Util.hasText(remarks)) {
                paramsMap["question"] = remarks
            }
            paramsMap["check_service_source"] = checkServiceSource
            // The cast assumes safeAwait yields an HttpResultBase. Any other type throws a
            // ClassCastException inside the launched coroutine.
            val reservationResult = houseApi().reservation(paramsMap).safeAwait() as HttpResultBase
            // This closes the progress dialog that consult opened, after the request finishes. A
            // failed request shows its error message.
            activity.dismissProgressDialog()
            if (reservationResult.code != 0) {
                ToastUtil.showError(reservationResult.msg)
            }
        }
    }

    /**
     * The owner sets this listener. bookHouse invokes it with the house after a successful
     * reservation whose result is non-null, before any chat opens. Inside consult, the callback
     * parameter of the same name shadows this field.
     */
    var callback: ((NewHouseDetailBean) -> Unit)? = null

    /**
     * Suspends until getTokerInfo's request finishes, after which exactly one of its two lambdas
     * runs. The success lambda opens the IM chat and hands the agent to callback; the error lambda
     * passes null. entrance defaults to "1".
     */
    suspend fun consult(
        houseDetail: NewHouseDetailBean,
        consultText: String?,
        sensorNeedInfo: String,
        isOnlineChat: Boolean,
        entrance: String = "1",
        callback: ((TokerInfoBean?) -> Unit)? = null
    ) {
        // Both the success and the error path close this dialog.
        activity.showDefaultProgress()
        getTokerInfo(
            activity,
            houseDetail,
            consultText,
            sensorNeedInfo,
            isOnlineChat,
            entrance,
            { tokerInfo ->
                activity.dismissProgressDialog()
                // Null agent fields become empty strings. An empty agent id then sends openImChat
                // to the default customer-service chat.
                openImChat(
                    activity,
                    houseDetail,
                    tokerInfo.agency_user_id ?: "",
                    tokerInfo.nickname ?: "",
                    tokerInfo.head_portrait ?: "",
                    consultText
                )
                // The chat is requested before callback runs, so in bookHouseNew the reservation
                // starts after the chat screen has been asked for.
                callback?.invoke(tokerInfo)
            },
            {
                activity.dismissProgressDialog()
                callback?.invoke(null)
            }
        )
    }

    /**
     * Needs both an agent id and a house id, and falls back to the default customer-service chat
     * without either. Otherwise it opens a house consultation when a card can be built and a plain
     * private chat when it cannot, then records the house id against the agent.
     */
    private fun openImChat(
        activity: BaseActivity,
        houseDetail: NewHouseDetailBean,
        agencyUserId: String,
        nickName: String,
        headerPortrait: String,
        consultText: String?,
    ) {
        if (!Util.hasText(agencyUserId) || !Util.hasText(houseDetail.house_id)) {
            startDefaultChat(activity, houseDetail, consultText)
            // Returning here skips saveHouseId, so no house is recorded when the agent id or house
            // id is missing.
            return
        }
        val houseCardMessage = buildHouseCard(houseDetail)
        // Sets a global flag held in AppConstant, not in this helper, before either chat starts.
        AppConstant.pageStateFlag = "1"
        houseDetail.apply {
            val eventProperties: MutableMap<String, Any> = HashMap()
            eventProperties["IM_entrance"] = "1"
            eventProperties["target_id"] = agencyUserId
            // Tracks the IM page view with entrance "1" and the agent as target before either chat
            // screen opens.
            SensorsAnalysisUtil.trackWithPresetProperties(eventProperties, "IM_pageView")
        }
        //开启聊天界面
        if (houseCardMessage != null) {
            houseCardMessage.setConsultMsg(consultText)
            val extras = HashMap<String, String>()
            extras["targetId"] = agencyUserId
            extras["title"] = nickName
            extras["houseId"] = houseDetail.house_id
            // subdistrict_id goes with the card only when there is no consult text. For example,
            // consultText "hi" omits it even when the house has a subdistrict.
            if (TextUtils.isEmpty(consultText)
                && houseDetail.common_info != null
                && Util.hasText(houseDetail.common_info.subdistrict_id)
            ) {
                extras["subdistrict_id"] = houseDetail.common_info.subdistrict_id
            }
            RongIMManager
                .getInstance()
                .startHouseConsultation(
                    activity,
                    headerPortrait,
                    houseCardMessage,
                    extras
                )
        } else {
            val extras = HashMap<String, String>()
            extras["targetId"] = agencyUserId
            extras["title"] = nickName
            // This private-chat branch adds subdistrict_id whatever the consult text is, and puts
            // no houseId in extras.
            if (houseDetail.common_info != null
                && Util.hasText(houseDetail.common_info.subdistrict_id)
            ) {
                extras["subdistrict_id"] = houseDetail.common_info.subdistrict_id
            }
            RongIMManager
                .getInstance()
                .startPrivateChat(
                    activity,
                    headerPortrait,
                    extras
                )
        }
        // Runs after either chat branch, so the agent is mapped to this house even when no card
        // could be built.
        ChatHouseInfoManager.saveHouseId(
            agencyUserId,
            houseDetail.house_id
        )
    }

    /**
     * Returns null unless base_info exists and either holds at least three propertys or has a
     * title and no propertys list at all. A propertys list with zero, one or two entries also
     * gives null.
     */
    fun buildHouseCard(houseDetail: NewHouseDetailBean): HouseCardMessage? {
        val houseId = houseDetail.house_id ?: ""
        var houseCardMessage: HouseCardMessage? = null
        if (houseDetail.base_info != null
            && houseDetail.base_info.propertys != null
            && houseDetail.base_info.propertys.size >= 3
        ) {
            // The content is ordered first, third, second. For property texts A, B and C it reads
            // "A | C | B", and any entries past the third are ignored.
            val content = String.format(
                "%s | %s | %s",
                houseDetail.base_info.propertys[0].text,
                houseDetail.base_info.propertys[2].text,
                houseDetail.base_info.propertys[1].text
            )
            houseCardMessage = HouseCardMessage()
            houseCardMessage.setTitle(houseDetail.base_info.title)
            houseCardMessage.setHouseId(houseId)
            if (houseDetail.common_info != null && Util.hasText(houseDetail.common_info.house_main_image)) {
                houseCardMessage.setPicUrl(houseDetail.common_info.house_main_image)
            }
            if (houseDetail.base_info.pay != null) {
                houseCardMessage.setMoney(houseDetail.base_info.pay.rent + houseDetail.base_info.pay.unit)
            }
            houseCardMessage.setContent(content)
            houseCardMessage.setHouseId(houseId)
        } else if (houseDetail.base_info != null && Util.hasText(houseDetail.base_info.title) && houseDetail.base_info.propertys == null) {
            houseCardMessage = HouseCardMessage()
            houseCardMessage.setTitle(houseDetail.base_info.title)
            houseCardMessage.setHouseId(houseId)
            if (houseDetail.common_info != null && Util.hasText(houseDetail.common_info.house_main_image)) {
                houseCardMessage.setPicUrl(houseDetail.common_info.house_main_image)
            }
            if (houseDetail.base_info.pay != null) {
                houseCardMessage.setMoney(houseDetail.base_info.pay.rent + houseDetail.base_info.pay.unit)
            }
            houseCardMessage.setHouseId(houseId)
        }
        return houseCardMessage
    }

    /**
     * Fetches the service user for the house, and each outcome calls exactly one of onSuccess or
     * onError. On a failure code it also shows the server message after calling onError.
     */
    private suspend fun getTokerInfo(
        activity: BaseActivity,
        houseDetail: NewHouseDetailBean,
        consultText: String?,
        sensorNeedInfo: String,
        isOnlineChat: Boolean,
        entrance: String = "1",
        onSuccess: (TokerInfoBean) -> Unit,
        onError: () -> Unit
    ) {

        val paramsMap = HashMap<String, Any>()
        paramsMap["ten_user_id"] = CommonTool.getUserId(activity)
        paramsMap["house_id"] = houseDetail.house_id
        // check_service_source is sent only for online chat; other callers send no such key.
        if (isOnlineChat) {
            paramsMap["check_service_source"] =
                CheckServiceSourceEnum.HOUSE_DETAIL_ONLINE_CONSULTATION.type
        }
        ParamsPassTool.putParam(paramsMap, "sensor_need_info", sensorNeedInfo)
        paramsMap["entrance"] = entrance
        val tokerInfoResult =
            houseApi().getServerUser(paramsMap).safeAwait() as HttpResultBase

        if (tokerInfoResult.code == 0) {
            // A success code with a null result is handled like an error: onError runs and this
            // returns.
            val tokerInfo = tokerInfoResult.result as TokerInfoBean? ?: run {
                onError()
                return
            }
            // The agent is cached as JSON under "tokerInfo" before any chat opens, including when
            // a service group takes over.
            SharedPreUtil.putCacheInfo("tokerInfo", GsonUtil.getGson().toJson(tokerInfo))
            // A service group takes over from the IM chat. onSuccess is skipped and onError runs,
            // so consult's callback gets null and bookHouseNew still books.
            if (!TextUtils.isEmpty(tokerInfo.service_group)) {
                startServiceGroupChat(
                    activity,
                    houseDetail,
                    consultText ?: "",
                    tokerInfo.service_group
                )
                onError()
                return
            }

            onSuccess(tokerInfo)
        }
        // This is a separate check, not an else branch. Every code 0 path has already returned or
        // called onSuccess, so only failures reach this check.
        if (tokerInfoResult.code != 0) {
            onError()
            ToastUtil.showError(tokerInfoResult.msg)
        }
    }

    /**
     * Opens the customer-service chat for the given group with a house summary card, and does
     * nothing when base_info is null. Afterwards it clears the house's daily flag and stores the
     * house for RongIMManager.
     */
    private fun startServiceGroupChat(
        activity: BaseActivity,
        houseDetail: NewHouseDetailBean,
        consultText: String,
        skillGroupId: String
    ) {
        houseDetail.apply {

            if (base_info != null) {
                val bltConsultingContent = BltConsultingContent()
                bltConsultingContent.setHeadline("房源信息")
                bltConsultingContent.setDescription(pc_house_url)
                bltConsultingContent.setSummary(base_info.title)
                if (base_info.pay != null) {
                    bltConsultingContent.setRemark(base_info.pay.rent)
                }
                // The first image becomes the card's subject. When Util.hasItems rejects the image
                // list, the subject is an empty string.
                bltConsultingContent.setSubject(if (Util.hasItems(house_images)) house_images[0].photo_url else "")
                // Here the card is always enabled, while startDefaultChat enables it only when the
                // house's daily flag is set.
                bltConsultingContent.setEnabled(true)
                val customerServiceParams = CustomerServiceParams(activity)
                customerServiceParams.setModeType(4)
                customerServiceParams.setSessionType(6)
                customerServiceParams.setGroupName(skillGroupId)
                customerServiceParams.setConsultingContent(bltConsultingContent)
                // Without a consult text the booking greeting is the subtitle.
                customerServiceParams.setSubtitle(if (consultText.isEmpty()) "你好，我要预约看房" else consultText)
                CustomerServiceUtils.openChatWithParams(customerServiceParams)
                CommonTool.disableDailyFlag(activity, house_id)
                val arrayList = ArrayList<NewHouseDetailBean>()
                arrayList.add(this)
                // The house is wrapped in a list before serialising, so the holder receives a
                // one-element JSON array, not a single object.
                val json = JSON.toJSONString(arrayList)
                RongIMManager.HouseInfoHolder.getInstance().setHouseInfo(json)
            }
        }
    }

    /**
     * Follows the same steps as startServiceGroupChat, but with a fixed group name, and passes the
     * consult text straight through as the subtitle, null included.
     */
    private fun startDefaultChat(
        activity: BaseActivity,
        houseDetail: NewHouseDetailBean,
        consultText: String?,
    ) {
        houseDetail.apply {
            if (base_info != null) {
                val bltConsultingContent = BltConsultingContent()
                bltConsultingContent.setHeadline("房源信息")
                bltConsultingContent.setDescription(pc_house_url)
                bltConsultingContent.setSummary(base_info.title)
                if (base_info.pay != null) {
                    bltConsultingContent.setRemark(base_info.pay.rent)
                }
                bltConsultingContent.setSubject(if (Util.hasItems(house_images)) house_images[0].photo_url else "")
                // isDailyFlagSet is read before disableDailyFlag further down, so the card
                // reflects the flag as it was before this chat.
                bltConsultingContent.setEnabled(CommonTool.isDailyFlagSet(activity, house_id))
                val customerServiceParams = CustomerServiceParams(activity)
                customerServiceParams.setModeType(4)
                customerServiceParams.setSessionType(6)
                customerServiceParams.setGroupName("0523bb4af3ac4fc9bec08511488d4729")
                customerServiceParams.setConsultingContent(bltConsultingContent)
                customerServiceParams.setSubtitle(consultText)
                CustomerServiceUtils.openChatWithParams(customerServiceParams)
                CommonTool.disableDailyFlag(activity, house_id)
                val arrayList = ArrayList<NewHouseDetailBean>()
                arrayList.add(this)
                val json = JSON.toJSONString(arrayList)
                RongIMManager.HouseInfoHolder.getInstance().setHouseInfo(json)
            }
        }
    }


    /**
     * Reserves first and chats afterwards. orderTag 0 and 1 show a progress dialog. Tags 1 and 2
     * default source_type to 10 and use the questions source. Tags 1, 2 and 3 end with the
     * question snackbar, while 0 ends on the booking success page.
     */
    fun bookHouse(
        houseDetail: NewHouseDetailBean,
        sensorNeedInfo: String,
        houseDetailEntrance: String,
        entrance: String,
        orderTag: Int,
        hireWay: String,
        remarks: String,
        isOnlineChat: Boolean,
        consultText: String = "",
        sourceType: String = "",
        showIm: Boolean
    ) {
        lifecycleScope.launch {
            val paramsMap = HashMap<String, Any>()
            ParamsPassTool.putParam(paramsMap, "renter_mobile", CommonTool.getPhone(activity))
            ParamsPassTool.putParam(paramsMap, "house_id", "${houseDetail.house_id ?: ""}")
            ParamsPassTool.putParam(paramsMap, "sensor_need_info", sensorNeedInfo)
            ParamsPassTool.putParam(paramsMap, "entrance", entrance)
            ParamsPassTool.putParam(paramsMap, "house_detail_entrance", houseDetailEntrance)
            if (sourceType.isNotEmpty()) {
                ParamsPassTool.putParam(paramsMap, "source_type", sourceType)
            }
            //渠道参数
            val channel = MetaInfoTool.getAppChannel(activity)
            paramsMap["channel"] = channel
            if (Util.hasText(remarks)) {
                paramsMap["question"] = remarks
            }
            // Values other than 0, 1 and 2 match no branch, so no progress dialog is shown and
            // source_type keeps whatever was set above.
            when (orderTag) {
                //对应预约看房
                0 -> {
                    activity.showProgressWithMessage("正在预约...")
                }
                //对应提交问题
                1 -> {
                    activity.showProgressWithMessage("正在提交...")
                    if (sourceType.isEmpty()) {
                        paramsMap["source_type"] = 10
                    }

                }
                2 -> {
                    if (sourceType.isEmpty()) {
                        paramsMap["source_type"] = 10
                    }
                }
            }
            // Entrance "15" with no sourceType writes 19 through ParamsPassTool. With orderTag 1
            // or 2 this write comes after the 10 set above.
            if ("15" == entrance) {
                if (sourceType.isEmpty()) {
                    ParamsPassTool.putParam(paramsMap, "source_type", 19)
                }
            }
            if (orderTag == 1 || orderTag == 2) {
                paramsMap["check_service_source"] =
                    CheckServiceSourceEnum.HOUSE_DETAIL_HOUSE_QUESTIONS.type
            } else {
                paramsMap["check_service_source"] =
                    CheckServiceSourceEnum.HOUSE_DETAIL_ORDER_LOOK.type
            }
            val reservationResult = houseApi().reservation(paramsMap).safeAwait() as HttpResultBase
            // Dismissed before the result is checked, so both result branches run with the dialog
            // closed.
            activity.dismissProgressDialog()
            if (reservationResult.code == 0) {
                // A success code with a null result ends the coroutine with no callback, message
                // or chat.
                val reservation = reservationResult.result as Reservation? ?: return@launch
                callback?.invoke(houseDetail)
                // A service group replaces both the confirmation and the IM step. After callback
                // runs, the group chat opens and the coroutine ends.
                if (!reservation.service_group.isNullOrEmpty()) {
                    startServiceGroupChat(
                        activity,
                        houseDetail,
                        consultText,
                        reservation.service_group
                    )
                    return@launch
                }
                if (orderTag == 1 || orderTag == 2 || orderTag == 3) {
                    SnackbarUtil.showSnackbar(
                        activity,
                        activity.resources.getString(R.string.house_detail_question),
                        Prompt.SUCCESS
                    )
                } else {
                    // For a booking, shows the server's tip and routes to the booking success page
                    // with the reservation ids in the bundle.
                    ToastUtil.showSuccess(reservation.tip)
                    val bundle = Bundle()
                    bundle.putString("house_id", houseDetail.house_id)
                    bundle.putString("trip_id", reservation.trip_id)
                    bundle.putString("hire_way", hireWay)
                    bundle.putString("wx_account", reservation.operator_wx)
                    bundle.putString("agency_user_id", reservation.agency_user_id)
                    BltRouterManager.startActivity(
                        activity,
                        "/wishlist/book_success",
                        bundle
                    )
                }
                // showIm affects only the success path; the failure branch below opens a chat
                // regardless.
                if (showIm) {
                    // When operator_im_contact equals "1", consult looks up an agent. Any other
                    // value, null included, goes to the default customer-service chat.
                    if ("1" == houseDetail.common_info?.operator_im_contact) {
                        // consult runs inside this coroutine and shows its own progress dialog, so
                        // the chat opens only after the service-user request returns. No callback
                        // is passed.
                        consult(
                            houseDetail,
                            consultText,
                            sensorNeedInfo,
                            isOnlineChat
                        )
                    } else {
                        startDefaultChat(activity, houseDetail, consultText)
                    }
                }
            }
            // On failure the error is shown and a chat still opens, chosen by the same
            // operator_im_contact rule as on success.
            if (reservationResult.code != 0) {
                ToastUtil.showError(reservationResult.msg)
                if ("1" == houseDetail.common_info?.operator_im_contact) {
                    consult(
                        houseDetail,
                        consultText,
                        sensorNeedInfo,
                        isOnlineChat
                    )
                } else {
                    startDefaultChat(activity, houseDetail, consultText)
                }
            }
        }
    }
}
