/*
 * Shows a bottom sheet whose view switcher holds a summary page (child 0), with both choices and
 * confirm, and a month list (child 1). The month list, the date picker and the cancel button all
 * change the fields month and endTime. Each change ends in showChoices, which rewrites both labels
 * and redraws the list so its check mark follows month.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx
import com.bradevik.elvalio.lifemodule.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.android.synthetic.main.dialog_renew_select_rent_term.*
import java.util.Calendar
import java.util.Locale

/**
 * 续租租期选择弹窗
 *
 * The renter either picks a term (1 to 12 months, on the second page) or an end date; picking one
 * clears the other. Confirm hands the month (0 when none) and the end date (null when none) to
 * the listener, which decides whether that is enough.
 */
class RenewSelectRentTermDialog(private val activity: Activity) : BottomSheetDialogFx(activity),
    AndroidExtensions by AndroidExtensionsImpl() {
    /**
     * 0 means no term is picked, and showChoices then shows the placeholder.
     */
    private var month = 0
    /**
     * Held as "yyyy-MM-dd", built from the date picker's answer.
     */
    private var endTime: String? = null
    private var confirmListener: ((RenewSelectRentTermDialog, Int, String?) -> Unit)? = null
    private val monthAdapter = MonthAdapter()

    fun setOnConfirmListener(listener: (dialog: RenewSelectRentTermDialog, month: Int, endTime: String?) -> Unit) {
        confirmListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_renew_select_rent_term)
        bltTvTitle.text = "选择续租租期"
        bltTvChooseRentTermTitle.text = "续租时长"
        bltTvTerm.text = "续租到期日"
        rvMonths.layoutManager = LinearLayoutManager(context)
        monthAdapter.bindToRecyclerView(rvMonths)
        // Values 1 to 12 sit at positions 0 to 11, so the click below adds one to the position:
        // position 2 gives 3 months.
        monthAdapter.setNewData((1..12).toMutableList())
        monthAdapter.setOnItemClickListener { _, _, position ->
            month = position + 1
            endTime = null
            showChoices()
            // Returns to the summary page after a pick.
            viewSwitcher.displayedChild = 0
        }
        bltTvChooseRentTerm.setOnClickListener { viewSwitcher.displayedChild = 1 }
        bltTvTime.setOnClickListener { pickEndTime() }
        // Confirm does not dismiss; the listener gets the dialog so it can close it.
        bltTvConfirm.setOnClickListener { confirmListener?.invoke(this, month, endTime) }
        // On the month page cancel goes back to the first page; there it closes the dialog.
        tvCancel.setOnClickListener {
            if (viewSwitcher.displayedChild == 1) viewSwitcher.displayedChild = 0 else dismiss()
        }
        showChoices()
    }

    private fun pickEndTime() {
        val today = Calendar.getInstance()
        DatePickerDialog(activity, { _, year, monthOfYear, dayOfMonth ->
            endTime = String.format(Locale.getDefault(), "%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth)
            month = 0
            showChoices()
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun showChoices() {
        bltTvChooseRentTerm.text = if (month > 0) "${month}个月" else "请选择"
        bltTvTime.text = endTime ?: "请选择"
        // Redraws every row so convert moves the check mark to the new month, or hides it when
        // month is 0.
        monthAdapter.notifyDataSetChanged()
    }

    private inner class MonthAdapter :
        BaseQuickAdapter<Int, BaseViewHolder>(R.layout.recycle_item_renew_apply_dialog) {
        override fun convert(helper: BaseViewHolder, item: Int) {
            // Compares against the outer dialog's month, which is why the adapter is an inner
            // class.
            helper.setText(R.id.bltTvMonth, "${item}个月")
                .setVisible(R.id.ivChecked, item == month)
        }
    }
}
