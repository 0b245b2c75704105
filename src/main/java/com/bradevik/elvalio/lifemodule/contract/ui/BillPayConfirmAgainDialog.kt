/*
 * Shows a second payment confirmation dialog. It reads a BeforePayBean from the "data" argument,
 * fills the tips, notice and service-fee texts and the fee list, and invokes confirmCallback when
 * the confirm view is clicked. The caller must supply both the argument and confirmCallback before
 * the view is created, or the dialog dismisses itself right away.
 */
package com.bradevik.elvalio.lifemodule.contract.ui

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.bean.BeforePayBean

/**
 * @description 支付再次确认框
 */
class BillPayConfirmAgainDialog : DialogFragment(R.layout.dialog_bill_pay_confirm_again) {

    private val billAdapter = BillListAdapter()

    /**
     * A plain field that is not kept in arguments, so a fragment instance recreated by the system
     * starts with null here, and onViewCreated then dismisses.
     */
    var confirmCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppCompatDialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE) // 在加载布局之前调用
            // A ColorDrawable built without a color is transparent, so only the layout's own
            // background is visible around the content.
            window?.setBackgroundDrawable(ColorDrawable())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvBillList = view.findViewById<RecyclerView>(R.id.rvBillList)
        val tvPayTips = view.findViewById<TextView>(R.id.tvPayTips)
        val tvNotice = view.findViewById<TextView>(R.id.tvNotice)
        val tvServiceFee = view.findViewById<TextView>(R.id.tvServiceFee)
        val tvConfirm = view.findViewById<View>(R.id.tvConfirm)
        rvBillList.adapter = billAdapter
        val data = arguments?.getParcelable<BeforePayBean>("data") ?: run {
            dismiss()
            return
        }
        confirmCallback ?: run {
            dismiss()
            return
        }
        tvConfirm.setOnClickListener {
            confirmCallback?.invoke()
        }
        tvServiceFee.text = data.getServiceFeeDescribe()
        tvNotice.text = data.getNotice()
        tvPayTips.text = data.getDescribe()
        billAdapter.setNewData(data.getDetailList() ?: listOf())
    }
}
