/*
 * Collects the tenant's supplementary contract promises and submits them as one step of a
 * contract-confirmation flow. Two ItemsAdapter lists show landlord and operator promises from
 * leaseDetail, each ending in a manual-entry item whose toggling shows or hides a matching
 * EditText. Extra "other" promises are inflated into llOthers, where each row has its own
 * EditText. On confirm, the selections, visible free text and filled other rows are serialized
 * into a form map and sent to the server. On success, gotoNextStep picks the next activity from
 * two flags on leaseDetail.
 */
package com.bradevik.elvalio.lifemodule.housecheck

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvalio.baseui.dialog.BltOperationDialog
import com.elvalio.baseui.dialog.base.BltBaseDialog
import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.http.DialogTransformer
import com.bradevik.elvalio.coremodule.http.GsonUtil
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil
import com.bradevik.elvalio.coremodule.util.RichTextHelper
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.config.LifeApis

/**
 * Relies on the base activity for leaseDetail, contractId, toolbar, setChildLayout,
 * lifecycleTransformer and the startActivity overloads used below.
 */
class OtherSupplementaryAgreementActivity : SureContractBaseActivity(), View.OnClickListener {

    private lateinit var rvLandlordSections: RecyclerView
    private lateinit var rvTokerSections: RecyclerView
    private lateinit var etLandlord: EditText
    private lateinit var etToker: EditText
    private lateinit var bltTvConfirm: TextView
    private lateinit var llOthers: LinearLayout
    private lateinit var llOthersPromise: View

    /**
     * Each list gets its own adapter, so landlord and operator selections are tracked in separate
     * sets.
     */
    private val landlordAdapter = ItemsAdapter()
    private val tokerAdapter = ItemsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The child layout must be set before the findViewById calls below, or they find nothing.
        setChildLayout(R.layout.activity_other_supplementary_agreement)
        toolbar.setCustomTitle("其他补充约定录入")
        rvLandlordSections = findViewById(R.id.rvLandlordSections)
        rvTokerSections = findViewById(R.id.rvTokerSections)
        etLandlord = findViewById(R.id.etLandlord)
        etToker = findViewById(R.id.etToker)
        bltTvConfirm = findViewById(R.id.bltTvConfirm)
        llOthers = findViewById(R.id.llOthers)
        llOthersPromise = findViewById(R.id.llOthersPromise)

        bltTvConfirm.setOnClickListener(this)

        rvLandlordSections.adapter = landlordAdapter
        // The adapter calls this only when the manual-entry item is clicked. It passes whether
        // that item is now selected, so the landlord text box appears or disappears with it.
        landlordAdapter.manualEntryListener = {
            etLandlord.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        rvTokerSections.adapter = tokerAdapter
        tokerAdapter.manualEntryListener = {
            etToker.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // leaseDetail is read once into a local so the null-safe reads below share a single value.
        val leaseDetail = leaseDetail
        val landPromiseList = leaseDetail?.land_promise_list ?: mutableListOf()
        val operatorPromiseList = leaseDetail?.operator_promise_list ?: mutableListOf()

        // 各部分添加手动录入选项
        landPromiseList.add("手动录入")
        // The manual-entry item is appended last, so it always shows after the server-provided
        // promises.
        operatorPromiseList.add("手动录入")
        landlordAdapter.setNewData(landPromiseList)
        tokerAdapter.setNewData(operatorPromiseList)
        // Only the operator box is prefilled, from the saved supplement text. The landlord box
        // starts empty.
        etToker.setText(leaseDetail?.supplement_agreement ?: "")

        var otherPromiseList = leaseDetail?.otherPromiseList ?: emptyList()
        // Rows are cleared first so a repeated onCreate path cannot stack duplicate other-promise
        // rows.
        llOthers.removeAllViews()
        if (otherPromiseList.isNotEmpty()) {
            llOthersPromise.visibility = View.VISIBLE
            showOtherPromises(otherPromiseList)
        } else {
            llOthersPromise.visibility = View.GONE
        }

    }

    /**
     * Shows the reminder dialog once creation has finished. It cannot be dismissed by back or
     * outside touch, and it has a single acknowledge button.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        BltOperationDialog().apply {
            title = "请务必认真确认！"
            message = "请仔细回想房东，业务员是否有承诺过什么事情，答应过您做到的期限！点选或着手动录入到合同当中，保障您的合法权益！"
            isCancelable = false
            buttonMode = 1
            operatorState = 1
            operator1Text = "我知道了"
        }.showWithDefaultTag(supportFragmentManager)
    }

    /**
     * Each row is inflated without attaching (false) and then added explicitly, so its layout
     * params come from llOthers.
     */
    private fun showOtherPromises(otherPromiseList: List<String>) {
        val inflater = layoutInflater
        otherPromiseList.forEachIndexed { index, promiseString ->
            val view = inflater.inflate(R.layout.item_other_supplementary_agreement_others, llOthers, false)
            val textView = view.findViewById<TextView>(R.id.text1)
            // Full-width parentheses are first turned into ASCII ones, so both forms are detected
            // the same way.
            val promise = promiseString.replace('（', '(').replace('）', ')')
            val parenIndex = promise.indexOf('(')
            // The tail from the first '(' is drawn smaller. For "押金(可选)" the tail is "(可选)". For
            // "a(b)c(d)" it is "(b)c(d)", because indexOf finds the first '('.
            if (promise.endsWith(')') && parenIndex > -1) {
                val paren = promise.substring(parenIndex)
                RichTextHelper.from(this, promise)
                        .addText(paren)
                        .setTextSize(11)
                        .applyTo(textView)
            } else {
                textView.text = promise
            }
            // The last row's divider is hidden with INVISIBLE, not GONE, so that row keeps the
            // same height as the others.
            if (index == otherPromiseList.lastIndex) {
                val divider = view.findViewById<View>(R.id.viewDivider)
                divider.visibility = View.INVISIBLE
            }
            llOthers.addView(view)
        }
    }

    /**
     * Copies both selection sets into mutable lists, keeping set iteration order, so the
     * manual-entry marker can be removed without touching adapter state.
     */
    fun confirmAndSubmit() {
        val landLordPromiseList = landlordAdapter.selectedItems.toMutableList()
        val operatorPromiseList = tokerAdapter.selectedItems.toMutableList()

        // 其他补充
        val otherPromiseList = collectOtherPromises()

        // 去掉手动录入项，只是文本回传
        landLordPromiseList.remove("手动录入")
        operatorPromiseList.remove("手动录入")
        // Text is sent only while the box is shown. A hidden box holding typed text contributes
        // "", so deselecting manual entry discards it.
        val landlordText = if (etLandlord.visibility == View.VISIBLE) {
            etLandlord.text.toString()
        } else {
            ""
        }
        val tokerText = if (etToker.visibility == View.VISIBLE) {
            etToker.text.toString()
        } else {
            ""
        }
        // The params map is built before the empty check so the dialog's button callback can
        // submit exactly this map. A null contractId is sent as "".
        val params: Map<String, String> = mapOf(
                "contract_id" to (contractId ?: ""),
                "land_promise_list" to GsonUtil.getGson().toJson(landLordPromiseList),
                "operator_promise_list" to GsonUtil.getGson().toJson(operatorPromiseList),
                "other_promise_list" to GsonUtil.getGson().toJson(otherPromiseList),
                "land_promise_str" to landlordText,
                "operator_promise_str" to tokerText
        )

        // Other-promise rows are not part of this check, so filling only those rows still opens
        // the confirmation dialog.
        if (landLordPromiseList.isEmpty()
                && operatorPromiseList.isEmpty()
                && landlordText.isBlank()
                && tokerText.isBlank()) {
            // 弹框提示
            BltOperationDialog().apply {
                title = "您没有添加任何补充条款哦！"
                message = "您没有添加任何补充条款！如房东或业务员有口头承诺，您没有记录到补充条款当中，后期示例平台将无法保护您的合法权益哦！"
                isCancelable = false
                buttonMode = 2
                operatorState = 1
                cancelText = "确认没有"
                confirmText = "我再想想"
                // Only button index 1 submits. Every button press dismisses the dialog.
                setOnButtonClickListener(BltBaseDialog.OnButtonClickListener { dialog, which ->
                    when (which) {
                        1 -> submitAgreement(params)
                    }
                    dialog.dismissSafely()
                })
                // Tags both dialog buttons with the contract id and page title for SensorsAnalysis
                // tracking once the dialog view exists.
                setOnViewReadyListener(BltBaseDialog.OnViewReadyListener { dialog, contentView ->
                    val tvCancel: View = contentView.findViewById(R.id.baseui_dialog_tv_cancel)
                    val tvConfirm: View = contentView.findViewById(R.id.baseui_dialog_tv_confirm)
                    arrayOf(tvCancel, tvConfirm).forEach {
                        SensorsAnalysisUtil.setViewProperty(this@OtherSupplementaryAgreementActivity, it, "new_contract_id", contractId)
                        SensorsAnalysisUtil.setViewProperty(this@OtherSupplementaryAgreementActivity, it, "page_title", "其他补充约定录入")
                    }
                })
            }.showWithDefaultTag(supportFragmentManager)
        } else {
            submitAgreement(params)
        }
    }

    /**
     * 其他补充
     */
    private fun collectOtherPromises(): List<String> {
        // 收集其他已填写/录入的
        val otherPromiseList = mutableListOf<String>()
        val childCount = llOthers.childCount
        for (i in 0 until childCount) {
            val item = llOthers.getChildAt(i)
            val header = item.findViewById<TextView>(R.id.text1).text.toString().trim()
            val content = item.findViewById<EditText>(R.id.etContent).text.toString().trim()
            // Rows with blank content are skipped. A filled row becomes "header:content" with an
            // ASCII colon, and both parts are trimmed.
            if (content.isNotBlank()) {
                otherPromiseList.add("$header:$content")
            }
        }
        return otherPromiseList
    }

    /**
     * The loading dialog is tied to the request through DialogTransformer, and
     * lifecycleTransformer binds the subscription to this activity.
     */
    private fun submitAgreement(params: Map<String, String>) {
        val loadingDialog = CoreDialogUtil.createLoadingDialog(this)
        LifeApis.getService().modifySupplementAgreementFields(params)
                .compose(DialogTransformer(loadingDialog))
                .compose(lifecycleTransformer<HttpResultBase<String>>())
                .subscribe(object : SimpleHttpObserver<String>() {
                    override fun onResultError(result: HttpResultBase<String>?) {
                        // A server-side failure shows the server's message, or an empty toast when
                        // there is none. Transport failures fall to onError instead.
                        ToastUtil.show(result?.msg ?: "")
                    }

                    override fun onSuccess(data: String?) {
                        gotoNextStep()
                    }

                    override fun onError(e: Throwable?) {
                        ToastUtil.show(getString(R.string.net_error))
                    }
                })
    }

    /**
     * Called only after a successful submit. A support flag of "0" routes to dates or house
     * facilities, depending on the e-contract flag; any other value goes to roommate entry.
     */
    override fun gotoNextStep() {
        if ("0" == leaseDetail.is_support_basic_rights) {
            if ("0" == leaseDetail.is_e_contract) {
                startActivity(SureContractDateInfoActivity::class.java)
            } else {
                startActivity(SureContractHouseFacilitiesActivity::class.java, 0)
            }
        } else {
            // 录入室友信息
            startActivity(SureContractRoommateInfoActivity::class.java)
        }
    }

    override fun onClick(v: View) {
        if (v == bltTvConfirm) {
            confirmAndSubmit()
        }
    }

    /**
     * Selection is keyed by item text, so two items with identical strings share one selected
     * state.
     */
    class ItemsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_other_supplementary_agreement) {
        /**
         * The manual-entry item starts out selected, so its edit box counts as open until the user
         * toggles it.
         */
        val selectedItems = mutableSetOf("手动录入")
        var manualEntryListener: ((selected: Boolean) -> Unit)? = null

        init {
            setOnItemClickListener { adapter, view, position ->
                val item: String = getItem(position) ?: ""
                if (selectedItems.contains(item)) {
                    selectedItems.remove(item)
                } else {
                    selectedItems.add(item)
                }
                if (item == "手动录入") {
                    manualEntryListener?.invoke(selectedItems.contains(item))
                }
                // Only the first index of the item is refreshed, with a true payload. A duplicate
                // string lower in the list keeps its old look until rebound.
                notifyItemChanged(data.indexOf(item), true)
            }
        }

        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.text1, item)
            val isSelected = selectedItems.contains(item)
            val textView = helper.getView<TextView>(R.id.text1)
            // Only the manual-entry item gets a leading edit icon, red when selected and gray
            // otherwise. 0 clears the drawable on recycled rows.
            val drawLeft = if (item == "手动录入") {
                if (selectedItems.contains(item)) {
                    R.drawable.ic_other_supplymentary_agreement_edit_red
                } else {
                    R.drawable.ic_other_supplymentary_agreement_edit_gray
                }
            } else {
                0
            }
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawLeft, 0, 0, 0)
            // mutate() gives this row its own background copy, so recoloring one row does not
            // repaint others that share the drawable. This assumes the item background is a
            // GradientDrawable.
            val bgDrawable = helper.itemView.background.mutate() as GradientDrawable
            if (isSelected) {
                textView.setTextColor(Color.parseColor("#FF3E33"))
                bgDrawable.setColor(Color.parseColor("#fff1f0"))
                // The stroke width is 1 pixel, not dp, in both states.
                bgDrawable.setStroke(1, Color.parseColor("#FF3E33"))
            } else {
                textView.setTextColor(Color.parseColor("#333333"))
                bgDrawable.setColor(Color.TRANSPARENT)
                bgDrawable.setStroke(1, Color.parseColor("#E0E0E0"))
            }
        }

    }
}
