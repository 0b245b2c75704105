/*
 * Lists recommended agents for a house and holds the actions their buttons lead to. convert binds
 * the name, tagline, rating line and level badge, and registers tvGoStore, iconConsult and
 * iconCall as child clicks. The other public methods carry out consult, call and uploader actions
 * for one item. Network calls go through HouseApis and are bound to the activity's lifecycle with
 * lifecycleTransformer.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver
import com.bradevik.elvalio.coremodule.im.ChatHouseInfoManager
import com.bradevik.elvalio.coremodule.im.RongIMManager
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.CallPhoneBean
import com.bradevik.elvalio.housemodule.bean.RecOperatorListResp
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.housedetail.ui.ExpertsRecommendedUploaderMainActivity

class RecOperatorListAdapter(@JvmField val level: Int) :
    BaseQuickAdapter<RecOperatorListResp.Item, BaseViewHolder>(R.layout.item_house_detail_recommended_agent) {

    /**
     * Records a consult with consult_entrance "2" and does nothing else. Missing ids are sent as
     * empty strings, and the response is ignored.
     */
    fun requestOperatorEntrance(
        activity: BaseActivity,
        item: RecOperatorListResp.Item?,
        subdistrictId: String?,
        houseId: String?,
        type: Int
    ) {
        val paramMap = LinkedHashMap<String, String>()
        paramMap["subdistrict_id"] = subdistrictId ?: ""
        paramMap["house_id"] = houseId ?: ""
        paramMap["operator_user_id"] = item?.operatorUserId ?: ""
        paramMap["type"] = "$type"
        paramMap["consult_entrance"] = "2"
        HouseApis.getService().recOperatorConsult(paramMap).compose(activity.lifecycleTransformer())
            .subscribe(object : SimpleHttpObserver<String?>() {
                override fun onSuccess(con: String?) {
                }
            })
    }

    /**
     * Asks the server for the agent's phone number before dialing. The progress dialog opened here
     * is dismissed on result error, network error and success, so each callback needs its
     * dismissProgressDialog call.
     */
    fun requestOperatorCall(
        activity: BaseActivity,
        item: RecOperatorListResp.Item?,
        houseId: String?
    ) {
        val paramMap = HashMap<String, Any>()
        paramMap["house_id"] = houseId ?: ""
        paramMap["operator_user_id"] = item?.operatorUserId ?: ""
        paramMap["entrance"] = "9"
        activity.showDefaultProgress()
        HouseApis.getService().beforeHouseContact(paramMap).compose(activity.lifecycleTransformer())
            .subscribe(object : SimpleHttpObserver<CallPhoneBean?>() {
                override fun onResultError(result: HttpResultBase<CallPhoneBean?>?) {
                    super.onResultError(result)
                    activity.dismissProgressDialog()
                    ToastUtil.show(result?.msg)
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    activity.dismissProgressDialog()
                    ToastUtil.show(activity.getString(R.string.net_error))
                }

                override fun onSuccess(con: CallPhoneBean?) {
                    activity.dismissProgressDialog()
                    // A null or empty mobile shows a toast. Reaching the else branch means con and
                    // its mobile are non-null, which the !! relies on.
                    if (con?.mobile.isNullOrEmpty()) {
                        ToastUtil.show("抱歉，暂无手机号")
                    } else {
                        Util.callPhone(activity,con!!.mobile)
                    }
                }
            })
    }

    /**
     * Sends the same consult record as requestOperatorEntrance but with consult_entrance "1", then
     * opens a private IM chat with the agent. The chat starts immediately, without waiting for the
     * request.
     */
    fun requestOperatorConsult(
        activity: BaseActivity,
        item: RecOperatorListResp.Item?,
        subdistrictId: String?,
        houseId: String?,
        type: Int
    ) {
        val paramMap = LinkedHashMap<String, String>()
        paramMap?.put("subdistrict_id", subdistrictId ?: "")
        paramMap?.put("house_id", houseId ?: "")
        paramMap?.put("operator_user_id", item?.operatorUserId ?: "")
        paramMap?.put("type", type.toString())
        paramMap?.put("consult_entrance", "1")
        HouseApis.getService().recOperatorConsult(paramMap).compose(activity.lifecycleTransformer())
            .subscribe(object : SimpleHttpObserver<String?>() {
                override fun onSuccess(listResp: String?) {

                }
            })
        // When a house id exists, it is saved under the agent's IM user id before the chat opens.
        // A null imUserId becomes an empty key.
        if (houseId.isNullOrEmpty().not()) {
            ChatHouseInfoManager.saveHouseId(item?.imUserId ?: "", houseId, true)
        }
        RongIMManager.getInstance().startPrivateChat2(activity, item?.imUserId)
    }

    override fun convert(helper: BaseViewHolder, item: RecOperatorListResp.Item) {
        val ivAvatar = helper.getView<ImageView>(R.id.ivAvatar)
        GlideUtil.loadTrimmedImageSafely(helper.itemView.context, item.headImg, ivAvatar)
        // setGone shows a view when its condition is true and removes it otherwise, so rows with
        // isRobot "1" get neither the store button nor the call button.
        helper.setText(R.id.tvAgentName, item.nickname)
            .setText(R.id.tvDesc, item.propagandaText)
            .setGone(R.id.tvGoStore, "1" != item.isRobot)
            .setGone(R.id.iconCall, "1" != item.isRobot)
            .addOnClickListener(R.id.tvGoStore)
            .addOnClickListener(R.id.iconConsult)
            .addOnClickListener(R.id.iconCall)
        // Non-robot agents get both the score and the viewing count: score 4.8 with 12 viewings
        // gives 租客实评：4.8 | 12次带看. Robots get only the score.
        if ("1" != item.isRobot) {
            helper.setText(
                R.id.tvRentsComments,
                "租客实评：" + item?.evaluateScore + " | " + item?.contactNum + "次带看"
            )
        } else {
            helper.setText(
                R.id.tvRentsComments,
                "租客实评：" + item?.evaluateScore
            )
        }

        // Levels "1" to "3" map to the diamond, gold and silver badges. Any other value leaves
        // ivLevel's current image untouched.
        when (item.level) {
            "1" -> helper.setImageResource(R.id.ivLevel, R.drawable.ic_agent_level_diamond)
            "2" -> helper.setImageResource(R.id.ivLevel, R.drawable.ic_agent_level_gold)
            "3" -> helper.setImageResource(R.id.ivLevel, R.drawable.ic_agent_level_silver)
        }
    }


    /**
     * Starts the uploader screen only when CoreModuleUtil.checkLogin returns true. The agent id,
     * possibly null, is passed in the operatorUserId extra.
     */
    fun openOperatorUploader(activity: Activity, item: RecOperatorListResp.Item?) {
        if (CoreModuleUtil.checkLogin(activity)) {
            val intent = Intent(activity, ExpertsRecommendedUploaderMainActivity::class.java)
            intent.putExtra("operatorUserId", item?.operatorUserId)
            activity.startActivity(intent)
        }
    }
}
