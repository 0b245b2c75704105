/*
 * Shows the user's verified real-name details from the fragment arguments and, when no ID card
 * photo is on file, lets the user capture one with the Tencent cloud OCR SDK. Tapping either
 * upload area starts a chain. requestOcrToken fetches order and signing data from the server,
 * initOcrSdk logs the SDK in with that data, and startOcr opens the scanner. handleOcrResult then
 * checks the scan and stores it in authBuilderBean and orderNo, which submitIdentity reads to post
 * the card number, name and order number. The upload panel clIdCard is hidden once that post
 * succeeds.
 */
package com.bradevik.elvalio.minemodule.xinyong.ui

import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.elvalio.baseui.toast.ToastUtil
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK.InputData
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK.OcrLoginListener
import com.tencent.cloud.huiyansdkocr.net.EXIDCardResult
import com.tencent.cloud.huiyansdkocr.tools.WbCloudOcrConfig
import com.bradevik.elvalio.coremodule.bean.AuthResultBean
import com.bradevik.elvalio.coremodule.config.BaseFragment
import com.bradevik.elvalio.coremodule.http.DialogTransformer
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver
import com.bradevik.elvalio.coremodule.util.CommonTool
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil
import com.bradevik.elvalio.coremodule.util.RichTextHelper
import com.bradevik.elvalio.coremodule.util.TencentOCRCheckUtil
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.bean.AuthBuilderBean
import com.bradevik.elvalio.minemodule.bean.UserCertInfoBean
import com.bradevik.elvalio.minemodule.config.MineApis

class RealNameCertifiedFragment : BaseFragment(), View.OnClickListener {

    private lateinit var tvIcon: TextView
    private lateinit var tvIdType: TextView
    private lateinit var tvName: TextView
    private lateinit var tvId: TextView
    private lateinit var llFront: LinearLayout
    private lateinit var llBack: LinearLayout
    private lateinit var tvFront: TextView
    private lateinit var tvBack: TextView
    private lateinit var ivIdCardFront: ImageView
    private lateinit var ivIdCardBack: ImageView
    private lateinit var llUploadSuccessBack: View
    private lateinit var llUploadSuccessFront: View
    private lateinit var clIdCard: ConstraintLayout
    /**
     * Built only in handleOcrResult after the card check passes, so submitIdentity sends nulls for
     * id_no and id_name if no scan has been accepted.
     */
    private var authBuilderBean: AuthBuilderBean? = null
    /**
     * Order number of the server-created OCR order, set together with authBuilderBean and sent
     * with the submit request.
     */
    private var orderNo: String? = null
    private var userCertInfo: UserCertInfoBean? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_real_name_certified, container, false)
    }

    override fun initView() {

    }

    override fun initData() {

    }

    /**
     * The lateinit views are bound here rather than in initView, so click handlers and network
     * callbacks that touch them depend on this having run first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvIcon = view.findViewById(R.id.tv_icon);
        tvIdType = view.findViewById(R.id.tv_id_type);
        tvName = view.findViewById(R.id.tv_name);
        tvId = view.findViewById(R.id.tv_id);
        llFront = view.findViewById(R.id.ll_front);
        llBack = view.findViewById(R.id.ll_back);
        tvFront = view.findViewById(R.id.tv_front)
        tvBack = view.findViewById(R.id.tv_back)
        ivIdCardFront = view.findViewById(R.id.iv_id_card_front);
        ivIdCardBack = view.findViewById(R.id.iv_id_card_back);
        llUploadSuccessFront = view.findViewById(R.id.ll_upload_success_front);
        llUploadSuccessBack = view.findViewById(R.id.ll_upload_success_back);
        clIdCard = view.findViewById(R.id.cl_IdCard);
        llFront.setOnClickListener(this);
        llBack.setOnClickListener(this);
        // Reads a UserCertInfoBean under the key "data"; if it is absent, the labels keep their
        // layout text and the panel keeps its layout visibility.
        userCertInfo = arguments?.getParcelable<UserCertInfoBean>("data")
        userCertInfo?.let {
            tvName.text = it.name
            tvId.text = it.idcard
            tvIdType.text = it.cardType

            // An isUpload of 0 shows the upload panel and colors the matched prompt words in each
            // label; any other value hides the panel.
            if (it.isUpload==0) {
                clIdCard.visibility=View.VISIBLE
                RichTextHelper.from(requireContext(), "点击上传人像面")
                    .addText("点击上传")
                    .setTextColorRes(R.color.color_333333)
                    .applyTo(tvFront)
                RichTextHelper.from(requireContext(), "点击上传国徽面")
                    .addText("点击上传")
                    .setTextColorRes(R.color.color_333333)
                    .applyTo(tvBack)
            }else{
                clIdCard.visibility=View.GONE
            }

        }

        // addText matches the first line of this text, so only that line gets size 16 and the dark
        // color, and the second line keeps the default style.
        RichTextHelper.from(
            requireContext(),
            "您已通过实名认证\n您的信息认证成功，签约将使用该信息对您进行权益保护"
        )
            .addText("您已通过实名认证")
            .setTextSize(16)
            .setTextColorRes(R.color.color_333333)
            .applyTo(tvIcon)
    }

    /**
     * The server call takes the literal argument "4". DialogTransformer ties the loading dialog to
     * the request, and the stream also passes through composeLifecycle() before subscribing.
     */
    private fun requestOcrToken() {
        val dialog = CoreDialogUtil.createLoadingDialog(requireActivity())
        MineApis.getService().createOcrOrder("4")
            .compose(DialogTransformer<HttpResultBase<AuthResultBean>>(dialog))
            .compose(composeLifecycle())
            .subscribe(object : SimpleHttpObserver<AuthResultBean>() {
                override fun onSuccess(t: AuthResultBean) {
                    initOcrSdk(t)
                }
            })
    }

    private fun initOcrSdk(b: AuthResultBean) {
        // Returns quietly when the activity is gone or finishing, because requireActivity() below
        // throws if the fragment is detached.
        if (activity == null || activity?.isFinishing == true) {
            return
        }
        // Combines the server-issued order, app id, version, nonce and sign with the locally
        // stored user id, in the argument order of InputData.
        val inputData = InputData(
            b.orderNo,
            b.appId,
            b.version,
            b.nonce,
            CommonTool.getUserId(requireActivity()),
            b.sign
        )
        // The SDK reads these bundle keys; scan_time is in milliseconds, so 20000 keeps the scan
        // page up for 20 seconds.
        val data = Bundle()
        //登录所需信息
        data.putSerializable("inputData", inputData)
        //顶部标题栏背景颜色
        data.putString("title_bar_color", "#ffffff");
        //标题栏内容
        data.putString("title_bar_content", "身份证识别");
        //水印文字
        data.putString("water_mask_text", "仅供本次业务使用")
        //页面停留时间
        data.putLong("scan_time", 20000)
        data.putString("ocr_flag", "2")//识别类型
        // The shared config singleton is set before init so that the login below uses these flags.
        WbCloudOcrConfig.getInstance().setSitEnv(false)
        WbCloudOcrConfig.getInstance().setEnableLog(false)
        WbCloudOcrConfig.getInstance().setCheckWarnings(false)
        WbCloudOcrConfig.getInstance().setRetCrop(false)

        // Login reports back through the listener; on success the same AuthResultBean is passed on
        // to startOcr so that the result can later be checked against its order.
        WbCloudOcrSDK.getInstance().init(requireActivity(),
            data,
            object : OcrLoginListener {
                override fun onLoginSuccess() {
                    startOcr(b)
                }

                override fun onLoginFailed(errorCode: String, errorMessage: String) {
                    // Posted with runOnUiThread so the toast is shown on the main thread whichever
                    // thread the listener runs on.
                    activity?.runOnUiThread { ToastUtil.show("ocr登录失败") }
                }
            });
    }

    private fun startOcr(b: AuthResultBean) {
        if (activity == null || activity?.isFinishing == true) {
            return
        }
        // Only result code "0" continues; the scan result is then read from the SDK singleton's
        // resultReturn, and any other code ends the chain here.
        WbCloudOcrSDK.getInstance().startActivityForOcr(
            requireActivity(), { resultcode, _ ->
                if ("0" == resultcode) {
                    val back = WbCloudOcrSDK.getInstance().resultReturn
                    handleOcrResult(back, b)
                }
            }, WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeNormal
        );
    }

    private fun handleOcrResult(result: EXIDCardResult, entity: AuthResultBean) {

        // A failed check returns before any field is assigned, so values from an earlier accepted
        // scan stay in place.
        if (!TencentOCRCheckUtil.isIdCardValid(entity, result)) return


        // Copies the OCR fields onto the request bean; ret_code and ret_msg are fixed constants,
        // not values from the scan.
        authBuilderBean = AuthBuilderBean().apply {
            addr_card = result.address
            branch_issued = result.office
            flag_sex = result.sex
            id_name = result.name
            id_no = result.cardNum
            start_card = result.validDate
            state_id = result.nation
            date_birthday = result.birth
            oid_authorder = result.orderNo
            ret_code = "000000"
            ret_msg = "交易成功"
        }
        orderNo = entity.orderNo

        // Posts the submit to the panel's message queue 100 ms later, so it runs on the main
        // thread after this callback has returned.
        clIdCard.postDelayed({
            //提交身份证
            submitIdentity()
        }, 100)


    }

    /**
     * Only the card number, name and orderNo are sent; the other bean fields stay local.
     */
    private fun submitIdentity() {
        val dialog = CoreDialogUtil.createLoadingDialog(requireActivity())
        MineApis.getService()
            .submitIdentityPhoto(authBuilderBean?.id_no,authBuilderBean?.id_name,orderNo)
            .compose(DialogTransformer<HttpResultBase<Any?>>(dialog))
            .compose(composeLifecycle())
            .subscribe(object : SimpleHttpObserver<Any?>() {
                // Hiding the panel stops further upload taps for this view.
                override fun onSuccess(t: Any?) {
                    clIdCard.visibility=View.GONE
                }
            })

    }


    override fun onClick(v: View) {
        when (v.id) {
            // The front and back areas start the same flow, so either one triggers a single scan
            // and a single submit.
            R.id.ll_front, R.id.ll_back ->   //上传身份证
                requestOcrToken()

        }

    }

}
