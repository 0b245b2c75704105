/*
 * Shows one dedicated evaluation answer passed in through the router: the answering user's avatar,
 * name and HTML description, plus the answer's list of evaluations. InjectProcessor fills
 * specialEvalData and houseId from the launch data, and initView then reads them, so the order of
 * steps in onCreate matters. The chat icon checks login and then opens a private IM chat with the
 * user's toker_id. The call icon asks the server for contact details, stores them in phoneInfo,
 * and requests the CALL_PHONE permission; the @PermissionGranted call method then dials the
 * number.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.permissions.ApplyPermissionManager
import com.elvalio.permissions.PermissionGranted
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.bradevik.elvalio.componentmodule.snackbar.Prompt
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil
import com.bradevik.elvalio.componentmodule.util.MetaInfoTool
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.constant.AppConstant
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.im.RongIMManager
import com.bradevik.elvalio.coremodule.inject.Inject
import com.bradevik.elvalio.coremodule.inject.InjectProcessor
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil
import com.bradevik.elvalio.coremodule.util.CommonTool
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.AskQuestion
import com.bradevik.elvalio.housemodule.bean.CallPhoneBean
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.housedetail.adapter.SpecialEvalAdapter

/**
 * 专属评价详情界面
 */
@Route(path = "/house/special_eval_detail")
class SpecialEvalDetailActivity : BaseActivity(), AndroidExtensions by AndroidExtensionsImpl() {
    /**
     * The answer to display. If it is null, initView binds nothing and sets no click listeners.
     */
    @Inject(name = "specialEvalData")
    var specialEvalData: AskQuestion.Answer? = null

    /**
     * Required by requestCallPhone; when it is empty, tapping the call icon does nothing.
     */
    @Inject(name = "houseId")
    var houseId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_special_eval_detail)
        // Injection must come before initView, which reads both injected fields.
        InjectProcessor.injectActivity(this)
        initView()
    }

    fun initView() {
        specialEvalData?.let {
            answer ->
            findViewById<SimpleDraweeView>(R.id.iv_question_avatar).setImageURI(answer.user.head_img)
            findViewById<MediumBoldTextView>(R.id.tv_toker_name).text = answer.user.name
            // desc is rendered as HTML markup, not plain text.
            findViewById<TextView>(R.id.tv_toker_desc).text = Html.fromHtml(answer.user.desc)
            findViewById<ImageView>(R.id.iv_chat).setOnClickListener { view ->
                //聊天
                if (TextUtils.isEmpty(CommonTool.getUserId(this))) {
                    BltRouterManager.startActivity(this, "/user/login", "entrance", "5")
                } else {
                    specialEvalData?.let {
                        specialEvalData ->
                        if (Util.hasText(specialEvalData.user.toker_id)) {
                            AppConstant.pageStateFlag = "27"

                            val map = hashMapOf<String, Any>()
                            map["IM_entrance"] = "27"
                            map["target_id"] = specialEvalData.user.toker_id
                            SensorsAnalysisUtil.trackWithPresetProperties(map, "IM_pageView")

                            //是否有话术。如果有话术则发送消息
                            if (Util.hasText(specialEvalData.user.im_send_text)) {
                                RongIMManager.getInstance().sendTextMessage(specialEvalData.user.toker_id, specialEvalData.user.im_send_text)
                            }
                            RongIMManager.getInstance().startPrivateChat2(this, specialEvalData.user.toker_id)
                        }
                    }
                }
            }
            // The answering user's toker_id is sent as the operator in the contact request.
            findViewById<ImageView>(R.id.iv_call).setOnClickListener {
                val operator = answer.user.toker_id
                requestCallPhone(operator)
            }

            // With an empty list, the RecyclerView gets no adapter and no decoration.
            if (Util.hasItems(answer.list)) {
                val adapter = SpecialEvalAdapter()
                adapter.bindToRecyclerView(findViewById(R.id.rv_eval))
                adapter.setNewData(answer.list)
                findViewById<RecyclerView>(R.id.rv_eval).addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        itemPosition: Int,
                        parent: RecyclerView,
                    ) {
                        // Every item, including the first, gets a 20dp gap above it.
                        outRect.top = Util.dpToPx(this@SpecialEvalDetailActivity, 20f)
                    }
                })
            }
        }

    }

    /**
     * Filled from requestCallPhone's response and read by call once the permission is granted.
     */
    private var phoneInfo: CallPhoneBean? = null
    private var remark = ""

    /**
     * Runs after CALL_PHONE is granted. It dials phoneInfo.mobile directly with ACTION_CALL, or
     * shows a warning when there is no phone info or no mobile number.
     */
    @PermissionGranted
    private fun call() {
        phoneInfo?.let {
            if (Util.hasText(it.mobile)) {
                val uri = Uri.parse("tel:" + phoneInfo?.mobile)
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = uri
                startActivity(intent)
                return
            }
        }
        SnackbarUtil.show(this, "抱歉，暂无手机号", Prompt.WARNING)
    }

    /**
     * Sends the house id, the viewer id (an empty string when there is none), the channel and
     * entrance "1" to beforeHouseContact. operator_user_id is added only when it is non-empty, and
     * nothing is sent at all without a houseId.
     */
    fun requestCallPhone(operator: String) {
        if (Util.hasText(houseId)) {
            showDefaultProgress()
            val map = HashMap<String, Any?>()
            var user_id = CommonTool.getUserOrTempId(this)
            map["house_id"] = houseId
            user_id = if (Util.hasText(user_id)) {
                user_id
            } else {
                ""
            }
            map["user_id"] = user_id
            map["channel"] = MetaInfoTool.getChannel(this)
            map["viewHouseid"] = houseId
            map["entrance"] = "1"
            if (Util.hasText(operator)) {
                map["operator_user_id"] = operator
            }
            HouseApis.getService()
                .beforeHouseContact(map)
                .compose(lifecycleTransformer())
                .subscribe(object : HttpObserver<CallPhoneBean>(this@SpecialEvalDetailActivity) {
                    override fun onSuccess(t: CallPhoneBean?) {
                        // A null response leaves phoneInfo unchanged and requests no permission.
                        t?.let {
                            phoneInfo = it
                            ApplyPermissionManager.requestPermissions(
                                this@SpecialEvalDetailActivity, arrayOf(Manifest.permission.CALL_PHONE)
                            )
                        }
                    }
                })
        }
    }
}
