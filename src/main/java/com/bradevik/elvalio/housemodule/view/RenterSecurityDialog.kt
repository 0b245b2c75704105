/*
 * Shows a list of renter-security labels (icon, title, text) inside a bottom sheet with a close
 * button. Data can be pushed in with setSecurityData before the dialog is shown, because the
 * adapter lives as long as the fragment. The adapter is attached to its RecyclerView only in
 * onViewCreated.
 */
package com.bradevik.elvalio.housemodule.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean

class RenterSecurityDialog : DialogFragment(), View.OnClickListener {
    /**
     * Built with the fragment, so data set before the view exists is kept and appears once the
     * adapter is bound.
     */
    private val adapter: RenterSecurityAdapter = RenterSecurityAdapter()
    fun setSecurityData(data: List<NewHouseDetailBean.Label>) {
        // setNewData replaces any earlier list rather than appending to it.
        adapter.setNewData(data)
    }

    override fun onClick(v: View) {
        if (v == view?.findViewById<ImageView>(R.id.ivClose)) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_renter_security, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding in onViewCreated attaches the adapter to the freshly inflated list, so a
        // recreated view gets it again.
        adapter.bindToRecyclerView(view.findViewById<RecyclerView>(R.id.rvSecurities))
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Replaces the default dialog with a bottom sheet that hosts the view from onCreateView.
        return BottomSheetDialogFx(requireContext())
    }

    internal class RenterSecurityAdapter : BaseQuickAdapter<NewHouseDetailBean.Label, BaseViewHolder>(
        R.layout.recycle_item_renter_security
    ) {
        override fun convert(helper: BaseViewHolder, item: NewHouseDetailBean.Label) {
            (helper.itemView.findViewById<View>(R.id.tvTitle) as TextView).setText(item.title)
            (helper.itemView.findViewById<View>(R.id.tvContent) as TextView).setText(item.text)
            // The icon loads through the shared cached Glide helper, so repeated rows reuse the
            // same drawable.
            GlideUtil.loadDrawableCached(mContext, item.icon_url, helper.getView<ImageView>(R.id.ivIcon))
        }
    }
}
