/*
 * Presenter for a screen of a subdistrict's rental transaction history. It reads listing and area
 * identifiers from the launching Activity's intent, sends HouseApiService requests, and passes
 * each successful result to HistoryTransactionView. Requests are bound to the Activity's lifecycle
 * through lifecycleTransformer, and the Activity is held only through a WeakReference.
 * Consultation starts with getServerUser and then goes one of three ways: a skill-group chat
 * opened by the view, a direct IM chat carrying a house card, or the customer-service chat built
 * in consult. houseDetail and houseId are set in init and shared by these consultation paths.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.historytransaction

import android.app.Activity
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.elvalio.im.CustomerServiceUtils
import com.elvalio.im.config.BltConsultingContent
import com.elvalio.im.config.CustomerServiceParams
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.common.bean.NewCommunityHouseBean
import com.bradevik.elvalio.coremodule.common.bean.TokerInfoBean
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.constant.AppConstant
import com.bradevik.elvalio.coremodule.constant.CheckServiceSourceEnum
import com.bradevik.elvalio.coremodule.http.GsonUtil
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.im.ChatHouseInfoManager
import com.bradevik.elvalio.coremodule.im.RongIMManager
import com.bradevik.elvalio.coremodule.im.custom.HouseCardMessage
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil
import com.bradevik.elvalio.coremodule.util.CommonTool
import com.bradevik.elvalio.coremodule.util.IntentTool
import com.bradevik.elvalio.coremodule.util.ParamsPassTool
import com.bradevik.elvalio.coremodule.util.SharedPreUtil
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean
import com.bradevik.elvalio.housemodule.bean.SubAreaHistoryTopBean
import com.bradevik.elvalio.housemodule.config.HouseApiService
import com.bradevik.elvalio.housemodule.config.HouseApis
import java.lang.ref.WeakReference

/**
 * T may be any BaseActivity. context must not be null, because init dereferences its intent with
 * !!. The view is held strongly and the Activity only weakly.
 */
class HistoryTransactionPresenterImpl<T: BaseActivity>(context: T?, view: HistoryTransactionView): HistoryTransactionPresenter{
    /**
     * Held weakly so the presenter does not keep the Activity alive; each request reads it again
     * with get().
     */
    private var activityRef : WeakReference<T>? = null
    private val apiService: HouseApiService
    private var view: HistoryTransactionView? = null
    /**
     * Listing read from the house_detail extra. When it is null, consult falls back to a chat
     * without a listing card, and startConsult and consultWithSkillGroup do nothing.
     */
    var houseDetail: NewHouseDetailBean? = null
    /**
     * These start as empty strings, and init overwrites them from intent extras, again with an
     * empty default.
     */
    var houseId:String? = ""
    var subdistrictName:String? = ""
    var areaName:String? = ""
    var subdistrictId:String? = ""
    var areaId:String? = ""
    var subwayId:String? = ""
    var sensorNeedInfo:String? = ""
    /**
     * The context!! on the first extra read throws for a null context before any later read, and
     * smart-casts context so the later reads need no further check.
     */
    init {
        activityRef = WeakReference<T>(context)
        apiService = HouseApis.getService()
        this.view = view
        houseDetail = IntentTool.getObjectExtra(context!!.intent,"house_detail",null)
        houseId = IntentTool.getStringExtra(context.intent,"house_id", "")
        subdistrictName = IntentTool.getStringExtra(context.intent,"subdistrict_name", "")
        areaName = IntentTool.getStringExtra(context.intent,"area_name", "")
        subdistrictId = IntentTool.getStringExtra(context.intent,"subdistrict_id", "")
        areaId = IntentTool.getStringExtra(context.intent,"area_id", "")
        subwayId = IntentTool.getStringExtra(context.intent,"subway_id", "")
        sensorNeedInfo = IntentTool.getStringExtra(context.intent,"sensor_need_info", "")
    }

    /**
     * Copies param before adding keys, so the caller's map is not changed. When id holds a
     * non-empty String it is also sent as subdistrict_id: {id=12} becomes {id=12,
     * subdistrict_id=12}. isSubRequest is never sent; it is only handed back to showSubAreaTop.
     */
    override fun loadSubHistory(param: HashMap<String,Any>, isSubRequest:Boolean) {
        var requestData = HashMap<String,Any>()
        requestData.putAll(param)
        if(Util.isNotEmpty(param.get("id") as? String)){
            param.get("id")?.let{
                requestData.put("subdistrict_id", it)
            }
        }
        apiService?.subAreaHistoryTop(requestData)?.compose(activityRef?.get()?.lifecycleTransformer())?.subscribe(object: HttpObserver<SubAreaHistoryTopBean>(activityRef?.get() as Activity){
            override fun onSuccess(data: SubAreaHistoryTopBean?) {
                super.onSuccess(data)
                view?.showSubAreaTop(data, isSubRequest)
            }
        })
    }

    /**
     * Unlike loadSubHistory, this writes time_type, hire_way and possibly subdistrict_id straight
     * into the caller's params, so that map still carries them afterwards. hideLoading is called
     * only from onError and showToast; on success only showSubHistory is called.
     */
    override fun requestHistoryByFilter(showLoading: Boolean, params: HashMap<String, Any>, timeType: String, hireWay: String) {
        if(showLoading){
            activityRef?.get()?.showDefaultProgress()
        }
        params.put("time_type", timeType)
        params.put("hire_way", hireWay)
        if(Util.isNotEmpty(params.get("id") as? String)){
            params.get("id")?.let{
                params.put("subdistrict_id", it)
            }
        }
        apiService?.subHistoryTransaction(params)?.compose(activityRef?.get()?.lifecycleTransformer())?.subscribe(object: HttpObserver<NewHouseDetailBean.SubHistory>(activityRef?.get() as Activity){
            override fun onSuccess(data: NewHouseDetailBean.SubHistory?) {
                super.onSuccess(data)
                view?.showSubHistory(data)
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                view?.hideLoading()
            }

            override fun showToast(msg: String?) {
                super.showToast(msg)
                view?.hideLoading()
            }
        })
    }

    /**
     * S is fixed at 5, and all four keys are written after putAll, so matching keys in param are
     * overridden. For example, param {P=9} with page "2" sends P=2.
     */
    override fun loadPageData(page: String, param: HashMap<String, Any>) {
        var requestParams = HashMap<String, Any>()
        requestParams.putAll(param)
        requestParams.put("S", "5")
        requestParams.put("P",page)
        requestParams.put("is_list","2")
        requestParams.put("is_main_img","0")
        apiService.subdistrictHouse(requestParams).compose(activityRef?.get()?.lifecycleTransformer()).subscribe(object: HttpObserver<NewCommunityHouseBean>(activityRef?.get() as Activity){
            override fun onSuccess(data: NewCommunityHouseBean?) {
                super.onSuccess(data)
                view?.showCommunityHouses(data)
            }
        })
    }

    /**
     * Opens the customer-service chat. When houseDetail and its base_info exist, a listing card is
     * attached: description is pc_house_url, summary is the title, remark is the rent when pay
     * exists, and subject is the first image URL or an empty string.
     */
    override fun consult(consultText: String) {
        if(houseDetail != null && houseDetail?.base_info != null){
            val bltConsultingContent = BltConsultingContent()
            bltConsultingContent.headline = "房源信息"
            bltConsultingContent.description = houseDetail?.pc_house_url
            bltConsultingContent.summary = houseDetail?.base_info?.title
            if (houseDetail!!.base_info.pay != null) {
                bltConsultingContent.remark = houseDetail!!.base_info.pay.rent
            }
            val subjectUrl: String? = if(Util.isListNotEmpty(houseDetail!!.house_images)){
                houseDetail!!.house_images[0].photo_url
            }else{
                ""
            }
            bltConsultingContent.subject = subjectUrl
            // The daily flag for houseId is read here, before disableDailyFlag runs after the chat
            // opens, so this call sees the flag's earlier state.
            bltConsultingContent.setEnabled(CommonTool.isDailyFlagSet(activityRef!!.get(), houseId))
            var params = CustomerServiceParams(activityRef!!.get())
            params.modeType = 4
            params.sessionType = 6
            params.groupName = "0523bb4af3ac4fc9bec08511488d4729"
            params.consultingContent = bltConsultingContent
            params.subtitle = consultText
            CustomerServiceUtils.openChatWithParams(params)
            CommonTool.disableDailyFlag(activityRef!!.get(), houseId)
            // Stores the listing as a one-element JSON array in the HouseInfoHolder singleton,
            // overwriting whatever an earlier consultation put there.
            var list =  ArrayList<NewHouseDetailBean>()
            list.add(houseDetail!!)
            var json = JSON.toJSONString(list)
            RongIMManager.HouseInfoHolder.getInstance().houseInfo = json
        }else{
            //当没有房源卡片信息调用事件
            var params = CustomerServiceParams(activityRef!!.get())
            // Same mode, session type and group as the card branch, but with no consulting
            // content, no daily-flag read or update, and no HouseInfoHolder write.
            params.modeType = 4
            params.sessionType = 6
            params.groupName = "0523bb4af3ac4fc9bec08511488d4729"
            params.subtitle = consultText
            CustomerServiceUtils.openChatWithParams(params)
        }
    }

    /**
     * This uses the reverse order of loadPageData: S and P are put first and putAll(param) comes
     * after, so an S or P in param wins. For example, param {S=10} with page "3" sends S=10 and
     * P=3.
     */
    override fun requestPage(param: HashMap<String, Any>, page: String) {
        var requestParams = HashMap<String, Any>()
        requestParams.put("S", "5")
        requestParams.put("P", page)
        requestParams.putAll(param)
        apiService.rentedHouse(requestParams).compose(activityRef?.get()?.lifecycleTransformer()).subscribe(object : HttpObserver<NewCommunityHouseBean>(activityRef?.get() as Activity) {
            override fun onSuccess(data: NewCommunityHouseBean?) {
                super.onSuccess(data)
                view?.showCommunityRanking(data)
            }
        })
    }

    override fun startConsult(consultText: String, isOnlineChat: Boolean) {
        // Progress is shown only when the request is made. Without houseDetail or a non-empty
        // houseId, no request is made.
        houseDetail?.let{
            if (Util.isNotEmpty(houseId)) {
                activityRef!!.get()!!.showDefaultProgress()
                val requestParams = HashMap<String, Any>()
                requestParams.put("ten_user_id", CommonTool.getUserId(activityRef!!.get()))
                requestParams.put("house_id", houseId!!)
                // check_service_source is sent only when isOnlineChat is true.
                if(isOnlineChat){
                    requestParams.put("check_service_source", CheckServiceSourceEnum.HOUSE_DETAIL_ONLINE_CONSULTATION.type)
                }
                ParamsPassTool.putParam(requestParams, "sensor_need_info", sensorNeedInfo)
                requestParams.put("entrance", "1")
                // Each successful response overwrites tokerInfo in SharedPreUtil before branching.
                // A non-empty service_group goes to the view through openSkillGroup. Otherwise
                // startRongChat runs with a null agency_user_id turned into an empty string, which
                // fails startRongChat's check and falls back to consult.
                apiService.getServerUser(requestParams).compose(activityRef!!.get()!!.lifecycleTransformer()).subscribe(object : HttpObserver<TokerInfoBean>(activityRef!!.get() as Activity) {
                    override fun onSuccess(data: TokerInfoBean) {
                        SharedPreUtil.putCacheInfo("tokerInfo", GsonUtil.getGson().toJson(data))
                        if (!TextUtils.isEmpty(data.service_group)) {
                            view?.openSkillGroup(data.service_group)
                        }else{
                            startRongChat(data.agency_user_id ?: "",data.nickname,data.head_portrait, houseDetail, consultText)
                        }
                    }
                })

            }
        }
    }

    /**
     * house_id is taken from the houseId parameter, while the consult fallback reads the houseId
     * field set in init. consultText is used only as the subtitle for that fallback, and
     * consultTxt is the text sent to the agent.
     */
    override fun consultHouse(consultText: String, houseId: String?, consultTxt: String?) {
        if (Util.isNotEmpty(houseId)) {
            activityRef?.get()?.showDefaultProgress()
            val requestParams = HashMap<String, Any>()
            requestParams.put("ten_user_id", CommonTool.getUserId(activityRef?.get()))
            if (houseId != null) {
                requestParams.put("house_id", houseId)
            }
            ParamsPassTool.putParam(requestParams, "sensor_need_info", sensorNeedInfo)
            requestParams.put("entrance", "1")
            apiService.getServerUser(requestParams).compose(activityRef!!.get()!!.lifecycleTransformer()).subscribe(object : HttpObserver<TokerInfoBean>(activityRef?.get() as Activity) {
                override fun onSuccess(data: TokerInfoBean) {
                    SharedPreUtil.putCacheInfo("tokerInfo", GsonUtil.getGson().toJson(data))
                    // A null or empty agency_user_id falls back to the customer-service chat in
                    // consult, and so does any message routed through showToast.
                    if (data.agency_user_id == null || data.agency_user_id.length <= 0) {
                        consult(consultText)
                    } else {
                        RongIMManager.getInstance().startChatWithUser(activityRef?.get(), data.agency_user_id,
                                data.nickname, data.head_portrait)
                        // The agent chat is opened first; if consultTxt is empty, the chat opens
                        // without a message being sent.
                        if (Util.isNotEmpty(consultTxt))
                            RongIMManager.getInstance().sendTextMessage(data.agency_user_id, consultTxt)
                    }
                }

                override fun showToast(msg: String?) {
                    super.showToast(msg)
                    consult(consultText)
                }
            })
        }
    }

    /**
     * Requires houseBean, a non-empty agencyUserId and a non-empty houseId field, and otherwise
     * falls back to consult. When all three are present, it sets AppConstant.pageStateFlag to "1"
     * and records an IM_pageView event with IM_entrance 1 and the agent as target_id. It then
     * opens a house-card consultation, or a plain chat when no card can be built.
     */
    fun startRongChat(agencyUserId: String, agentName: String?, agentAvatar: String?, houseBean: NewHouseDetailBean?, consultText: String) {
        if(houseBean != null && Util.isNotEmpty(agencyUserId) && Util.isNotEmpty(houseId)) {
            val houseCardMessage = buildHouseCardMessage(houseBean)
            AppConstant.pageStateFlag = "1"
            var map = HashMap<String, Any?>()
            map.put("IM_entrance", "1")
            map.put("target_id", agencyUserId)
            SensorsAnalysisUtil.trackWithPresetProperties(map, "IM_pageView")
            if(houseCardMessage != null) {
                houseCardMessage.setConsultMsg(consultText)
                // targetId is always present; title and houseId are added only when not null.
                val hashmap = HashMap<String, String>()
                hashmap["targetId"] = agencyUserId
                if (agentName != null) {
                    hashmap["title"] = agentName
                }
                if (houseId != null) {
                    hashmap["houseId"] = houseId!!
                }
                RongIMManager.getInstance().startHouseConsultation(activityRef!!.get(), agentAvatar, houseCardMessage, hashmap)
            }else{
                RongIMManager.getInstance().startChatWithUser(activityRef!!.get(), agencyUserId, agentName, agentAvatar)
            }
            // Saves the agent-to-house link after either kind of chat is opened.
            ChatHouseInfoManager.saveHouseId(agencyUserId, houseId)
        }else{
            consult(consultText)
        }
    }

    /**
     * 创建一个房源卡片类型的消息
     */
    fun buildHouseCardMessage(bean: NewHouseDetailBean): HouseCardMessage? {
        // Returns null unless base_info exists and one of two cases holds: propertys has at least
        // three entries, or propertys is null and the title is non-empty. A propertys list of one
        // or two entries gives null. Only the first case sets content.
        var baseBean: HouseCardMessage? = null
        if (bean.base_info != null && bean.base_info.propertys != null && bean.base_info.propertys.size >= 3) {
            // Properties are joined in the order 0, 2, 1, so texts A, B, C give "A | C | B".
            val content = String.format("%s | %s | %s", bean.base_info.propertys[0].text,
                    bean.base_info.propertys[2].text, bean.base_info.propertys[1].text)
            baseBean = HouseCardMessage()
            baseBean.title = bean.base_info.title
            baseBean.houseId = houseId
            if(bean.common_info != null && Util.isNotEmpty(bean.common_info.house_main_image)){
                baseBean.picUrl = bean.common_info.house_main_image
            }
            if (bean.base_info.pay != null)
                // money combines pay.rent and pay.unit with + and is left unset when pay is null.
                // picUrl is left unset when common_info or its main image is missing.
                baseBean.money = bean.base_info.pay.rent + bean.base_info.pay.unit
            baseBean.content = content
            baseBean.houseId = houseId
        }else if(bean.base_info != null && Util.isNotEmpty(bean.base_info.title) && bean.base_info.propertys == null){
            baseBean = HouseCardMessage()
            baseBean.title = bean.base_info.title
            baseBean.houseId = houseId
            if(bean.common_info != null && Util.isNotEmpty(bean.common_info.house_main_image)){
                baseBean.picUrl = bean.common_info.house_main_image
            }
            if (bean.base_info.pay != null)
                baseBean.money = bean.base_info.pay.rent + bean.base_info.pay.unit
            baseBean.houseId = houseId
        }
        return baseBean
    }

    /**
     * Works like the card branch of consult, with three differences: groupName comes from
     * getSkillGroup, the card is always enabled without reading the daily flag, and nothing
     * happens when houseDetail or its base_info is null.
     */
    fun consultWithSkillGroup(consultText: String?, getSkillGroup: String?) {
        houseDetail?.let{detail->
            if(detail.base_info != null){
                val bltConsultingContent = BltConsultingContent()
                bltConsultingContent.headline = "房源信息"
                bltConsultingContent.description = detail?.pc_house_url
                bltConsultingContent.summary = detail?.base_info?.title
                if (detail.base_info.pay != null) {
                    bltConsultingContent.remark = detail.base_info.pay.rent
                }
                val subjectUrl: String? = if(Util.isListNotEmpty(detail.house_images)){
                    detail.house_images[0].photo_url
                }else{
                    ""
                }
                bltConsultingContent.subject = subjectUrl
                bltConsultingContent.setEnabled(true)
                var params = CustomerServiceParams(activityRef!!.get())
                params.modeType = 4
                params.sessionType = 6
                params.groupName = getSkillGroup
                params.consultingContent = bltConsultingContent
                params.subtitle = consultText
                CustomerServiceUtils.openChatWithParams(params)
                // As in consult, the daily flag for houseId is disabled, and HouseInfoHolder is
                // overwritten with this listing as a one-element JSON array.
                CommonTool.disableDailyFlag(activityRef!!.get(), houseId)
                var list =  ArrayList<NewHouseDetailBean>()
                list.add(detail)
                var json = JSON.toJSONString(list)
                RongIMManager.HouseInfoHolder.getInstance().houseInfo = json
            }
        }
    }
}
