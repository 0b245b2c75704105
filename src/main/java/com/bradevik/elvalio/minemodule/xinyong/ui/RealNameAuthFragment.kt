/*
 * Collects a real name and document number for identity verification, and for ID cards can fill
 * both fields from a card scan by the Tencent OCR SDK. Tapping the card area asks the server for
 * an OCR order, uses the returned order number, app id, version, nonce and sign to log in to the
 * SDK, then starts capture. A scan that passes TencentOCRCheckUtil fills the form and keeps the
 * order number. Submitting sends name, number, idType and, for ID cards only, that order number,
 * opens the returned url in a web page and sets pendingRefresh, so that onResume asks the host
 * activity to reload the status once the user comes back.
 */
package com.bradevik.elvalio.minemodule.xinyong.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.elvalio.baseui.dialog.BltBottomChoiceDialog
import com.elvalio.baseui.toast.ToastUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK
import com.tencent.cloud.huiyansdkocr.net.EXIDCardResult
import com.tencent.cloud.huiyansdkocr.tools.WbCloudOcrConfig
import com.bradevik.elvalio.coremodule.bean.AuthResultBean
import com.bradevik.elvalio.coremodule.config.BaseFragment
import com.bradevik.elvalio.coremodule.http.DialogTransformer
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CommonTool
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil
import com.bradevik.elvalio.coremodule.util.TencentOCRCheckUtil
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.bean.AuthBuilderBean
import com.bradevik.elvalio.minemodule.bean.UserCertBean
import com.bradevik.elvalio.minemodule.config.MineApis

/**
 * describe: 实名认证 在认证的时候需要登录获取签名sign
 */

class RealNameAuthFragment : BaseFragment() {

    private lateinit var tvIdType: TextView
    private lateinit var etName: EditText
    private lateinit var etId: EditText
    private lateinit var tvNextStep: TextView
    private lateinit var clIdCard: ConstraintLayout
    private lateinit var llIdCard: LinearLayout
    private lateinit var llIdType: View
    /**
     * Set only after a verification web page is opened, then read and cleared in onResume, so the
     * status is reloaded once per return.
     */
    private var pendingRefresh = false
    /**
     * Code sent to getUserCert, set from the picked list position; it starts at 0 to match the
     * first entry shown by default.
     */
    private var idType: Int = 0
    /**
     * Order number of the last accepted scan; submitRealName sends it only while idType is 0.
     */
    private var orderNo: String? = null

    /**
     * Built from the last accepted scan; only its name and number are copied into the form.
     */
    private var authBuilder: AuthBuilderBean? = null

    override fun initView() {}

    override fun initData() {}


    /**
     * trackViewOnClick runs after the when block, so every click is recorded, including ids that
     * match no branch.
     */
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_id_type -> {
                showIdTypeDialog()
            }
            R.id.tv_next_step -> {
                submitRealName()
            }
            R.id.cl_IdCard -> {
                requestOcrAuth()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Maps the list position to idType, for example position 0 gives 0, position 1 gives 1,
     * position 2 gives 5 and position 3 gives 6.
     */
    private fun onIdTypeSelected(data: MutableList<String>, dialog: BltBottomChoiceDialog, which: Int) {

        tvIdType.text = data[which]
        // Only the first entry shows the scan row, so OCR can only be started for that type.
        llIdCard.visibility = if (which == 0) View.VISIBLE else View.GONE
        idType = when (which) {
            0 -> {
                0
            }
            else -> {
                if (which == 2) {
                    5
                } else if (which == 3) {
                    6
                } else {
                    1
                }
            }
        }

        dialog.dismissSafely()

    }

    private fun showIdTypeDialog() {
        // The order of this list fixes the positions that onIdTypeSelected turns into codes, so
        // reordering it changes what is sent to the server.
        val data = mutableListOf("身份证", "护照", "港澳通行证", "台湾居民往来大陆通行证")
        val dialog = BltBottomChoiceDialog()
        dialog.setChoices(data)
        dialog.setItemClickListener { _, position ->
            onIdTypeSelected(data, dialog, position)
        }
        dialog.showWithDefaultTag(childFragmentManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_real_name_auth, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //获取控件
        llIdType = view.findViewById(R.id.ll_id_type)
        tvIdType = view.findViewById(R.id.tv_id_type)
        etName = view.findViewById(R.id.et_name)
        etId = view.findViewById(R.id.et_id)
        tvNextStep = view.findViewById(R.id.tv_next_step)
        clIdCard = view.findViewById(R.id.cl_IdCard)
        llIdCard = view.findViewById(R.id.ll_IdCard)
        //添加点击事件
        llIdType.setOnClickListener(this)
        tvNextStep.setOnClickListener(this)
        clIdCard.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            (activity as RealNameAuthenticationActivity).loadCertStatusIfNeeded()
            pendingRefresh = false
        }
    }

    /**
     * The loading dialog stays up while the order request runs, and the lifecycle transformer ties
     * the request to this fragment.
     */
    private fun requestOcrAuth() {
        val dialog = CoreDialogUtil.createLoadingDialog(requireActivity())
        MineApis.getService()
            .createOcrOrder("4")
            .compose(DialogTransformer(dialog))
            .compose(composeLifecycle())
            .subscribe(object : SimpleHttpObserver<AuthResultBean>() {
                override fun onSuccess(data: AuthResultBean) {
                    startOcrLogin(data)
                }
            })
    }

    private fun startOcrLogin(b: AuthResultBean) {

        // The order request is asynchronous, so the activity may be gone or finishing by the time
        // it answers.
        if (activity == null || activity?.isFinishing == true) {
            return
        }

        val bundle = Bundle()
        val userId = CommonTool.getUserId(requireActivity())
        // The SDK login needs the server's order fields and sign together with the local user id.
        bundle.putSerializable("inputData", WbCloudOcrSDK.InputData(b.orderNo, b.appId, b.version, b.nonce, userId, b.sign))

        bundle.putString("title_bar_color", "#ffffff")

        bundle.putString("title_bar_content", "身份证识别")

        bundle.putString("water_mask_text", "仅供本次业务使用")

        // 1000 * 20 gives 20000 ms, that is 20 seconds.
        bundle.putLong("scan_time", (1000 * 20).toLong())

        bundle.putString("ocr_flag", "2")

        // The shared config is set before init so that this login uses these settings.
        WbCloudOcrConfig.getInstance().setSitEnv(false)
        WbCloudOcrConfig.getInstance().setEnableLog(false)
        WbCloudOcrConfig.getInstance().setCheckWarnings(false)
        WbCloudOcrConfig.getInstance().setRetCrop(true)

        WbCloudOcrSDK.getInstance().init(requireActivity(), bundle, object : WbCloudOcrSDK.OcrLoginListener {
            override fun onLoginSuccess() {
                startOcrCapture(b)
            }

            override fun onLoginFailed(errorCode: String, errorMessage: String) {
                // If the fragment has been detached, activity is null and no toast is shown.
                activity?.runOnUiThread {
                    showOcrLoginError()
                }
            }

            private fun showOcrLoginError() = ToastUtil.showError("ocr登录失败")
        })
    }

    private fun startOcrCapture(entity: AuthResultBean) {
        if (activity == null || activity?.isFinishing == true) {
            return
        }

        // The capture screen reports back through the lambda with a result code and message.
        WbCloudOcrSDK.getInstance().startActivityForOcr(requireActivity(), { resultCode, resultMsg ->
            onOcrResult(entity, resultCode, resultMsg)
        }, WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeNormal)
    }

    private fun onOcrResult(entity: AuthResultBean, resultCode: String, resultMsg: String) {
        // Only code "0" fills the form; any other code leaves the fields as they were, without a
        // message.
        if ("0" == resultCode) {
            fillFromOcrResult(WbCloudOcrSDK.getInstance().resultReturn, entity)
        }
    }

    private fun fillFromOcrResult(result: EXIDCardResult, entity: AuthResultBean) {
        // A scan that fails the check against the order leaves the form, authBuilder and orderNo
        // unchanged.
        if (!TencentOCRCheckUtil.isIdCardValid(entity, result)) return
        val authBean = AuthBuilderBean().apply {
            addr_card = result.address
            branch_issued = result.office
            flag_sex = result.sex
            id_name = result.name
            id_no = result.cardNum
            start_card = result.validDate
            state_id = result.nation
            date_birthday = result.birth
            oid_authorder = result.orderNo
            // Success code and message are fixed here rather than read from the scan result.
            ret_code = "000000"
            ret_msg = "交易成功"
        }
        this.authBuilder = authBean
        // The stored order number comes from the server order, not from result.orderNo.
        this.orderNo = entity.orderNo
        fillFormFields(authBean)
    }

    private fun fillFormFields(authBean: AuthBuilderBean) {
        etId.setText(authBean.id_no)
        etName.setText(authBean.id_name)
    }

    /**
     * Both fields are trimmed, and an empty name or number stops with a toast before any request.
     */
    private fun submitRealName() {
        val name = etName.text.toString().trim()
        val idValue = etId.text.toString().trim()

        if (name.isEmpty()) {
            ToastUtil.show("请输入您的真实姓名")
            return
        }

        if (idValue.isEmpty()) {
            ToastUtil.show("请输入您的证件编号")
            return
        }

        val dialog = CoreDialogUtil.createLoadingDialog(requireActivity())
        // Other document types send null, even when a scan was taken before the type was changed.
        val orderNum = if (idType == 0) orderNo else null
        MineApis.getService()
            .getUserCert(name, idValue, idType, orderNum)
            .compose(DialogTransformer(dialog))
            .compose(composeLifecycle())
            .subscribe(object : SimpleHttpObserver<UserCertBean>() {
                override fun onSuccess(data: UserCertBean?) {
                    // A non-blank url opens the web page and marks a refresh for the return; a
                    // null or blank url only shows a toast.
                    if (data?.url.isNullOrBlank().not()) {
                        val bundle = Bundle().apply {
                            putString("url", data?.url)
                        }
                        BltRouterManager.startActivity(
                            requireActivity(),
                            "/main/common_web_page",
                            bundle
                        )

                        setPendingRefresh(true)
                    } else {
                        ToastUtil.show("没有链接吗？")
                    }

                }
            })
    }

    private fun setPendingRefresh(boolean: Boolean) {
        this.pendingRefresh = boolean
    }

}
