/*
 * Shows a bottom sheet with a title and tip text taken from a PopupInfo, plus close, confirm and
 * cancel buttons. bindPopupInfo may be called before the sheet is created; the info is then kept
 * and applied in onCreate once the text views are found. Each button dismisses the sheet, and
 * confirm and cancel first call the optional listener.
 */
package com.bradevik.elvalio.housemodule.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean

class HistoryRecDialog(
        context: Context,
) : BottomSheetDialog(context) {
    interface OnClickListener {
        fun onConfirmClick()
        fun onCancelClick()
    }

    private var titleView: TextView? = null
    private var tipsView: TextView? = null
    private var popupInfo: NewHouseDetailBean.SubHistory.PopupInfo? = null
    /**
     * May stay null, in which case the buttons only dismiss.
     */
    private var clickListener: OnClickListener? = null

    fun bindClickListeners() {
        // The !! throws if the layout lacks these ids, so this must run after setContentView.
        findViewById<View>(R.id.ivDel)!!.setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tvToLook)!!.setOnClickListener {
            clickListener?.onConfirmClick()
            dismiss()
        }
        findViewById<View>(R.id.tvCancel)!!.setOnClickListener {
            clickListener?.onCancelClick()
            dismiss()
        }
    }


    fun bindPopupInfo(popupInfo: NewHouseDetailBean.SubHistory.PopupInfo?) {
        this.popupInfo = popupInfo
        // Before onCreate both views are null, so only the stored popupInfo takes effect, and it
        // is applied later in onCreate.
        titleView?.text = popupInfo?.title
        tipsView?.text = popupInfo?.content
    }

    fun setOnClickListener(listener: OnClickListener) {
        clickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_history_rec)
        titleView = findViewById(R.id.tvTitle)
        tipsView = findViewById(R.id.tvRecTips)
        bindClickListeners()
        // Applies info that was bound before the views existed.
        popupInfo?.let { bindPopupInfo(it) }
    }

}
