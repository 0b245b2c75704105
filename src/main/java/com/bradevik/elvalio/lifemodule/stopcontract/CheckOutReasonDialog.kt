package com.bradevik.elvalio.lifemodule.stopcontract

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.fragment.app.DialogFragment
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.config.LifeApis
import com.elvalio.baseui.toast.ToastUtil
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.android.synthetic.main.dialog_checkout_out_reason.*
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 退房原因弹窗
 *
 * Asks why the renter ends the lease (personal, the house, or the agent who signed it), with a
 * note and, for the agent, a star rating of that agent. Confirm sends it to
 * NewContractCheckOut/submitCheckoutReason; once the server accepts it the dialog closes and the
 * submit listener continues the check-out.
 */
class CheckOutReasonDialog : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {
    private var contractId: String? = null
    private var operatorName: String? = null
    private var operatorHeadImage: String? = null
    private var pageNotice: String? = null
    private var onSubmitListener: (() -> Unit)? = null

    // "1" personal, "2" the house, "3" the agent; empty until one is picked.
    private var reasonType = ""

    // The accessors of this dialog's layout, looked up under its own view.
    private val views: AndroidExtensionsBase get() = this

    fun setContractId(contractId: String?) {
        this.contractId = contractId
    }

    fun setOperatorName(operatorName: String?) {
        this.operatorName = operatorName
    }

    fun setOperatorHeadImage(operatorHeadImage: String?) {
        this.operatorHeadImage = operatorHeadImage
    }

    fun setPageNotice(pageNotice: String?) {
        this.pageNotice = pageNotice
    }

    fun setOnSubmitListener(listener: () -> Unit) {
        onSubmitListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_checkout_out_reason, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.tvTitle.text = "请选择退房原因"
        views.tvReason.text = pageNotice ?: ""
        views.tvAgentName.text = operatorName ?: ""
        if (!operatorHeadImage.isNullOrEmpty()) {
            views.ivAvatar.setImageURI(operatorHeadImage)
        }
        views.llAgentEval.visibility = View.GONE
        val reasons = listOf(views.tvPersonal to "1", views.tvHouse to "2", views.tvAgent to "3")
        reasons.forEach { (reasonView, type) ->
            reasonView.setOnClickListener { pickReason(reasons.map { it.first }, reasonView, type) }
        }
        views.viewClose.setOnClickListener { dismiss() }
        views.tvConfirm.setOnClickListener { submitReason() }
    }

    private fun pickReason(all: List<CheckedTextView>, picked: CheckedTextView, type: String) {
        all.forEach { it.isChecked = it === picked }
        reasonType = type
        // Only a reason about the agent asks to rate the agent.
        views.llAgentEval.visibility = if (type == "3") View.VISIBLE else View.GONE
    }

    private fun submitReason() {
        if (reasonType.isEmpty()) {
            ToastUtil.showToast("请选择退房原因")
            return
        }
        val evalLevel = if (reasonType == "3") views.ratingBar.starStep.toInt().toString() else ""
        LifeApis.getService()
            .submitCheckoutReason(contractId, reasonType, views.etContent.text.toString().trim(), evalLevel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleHttpObserver<String>() {
                override fun onSuccess(resultBean: String?) {
                    dismissAllowingStateLoss()
                    onSubmitListener?.invoke()
                }

                override fun onResultError(response: HttpResultBase<String>) {
                    ToastUtil.showToast(response.msg)
                }

                override fun onError(e: Throwable) {
                    context?.let { ToastUtil.showToast(it.getString(R.string.net_error)) }
                }
            })
    }
}
