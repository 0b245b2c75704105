/*
 * Shows the filter layout in a dialog with the BottomSheetDialogFx style and applies the dialog
 * status-bar setup once the view exists. A tap on the root view that no clickable child consumes
 * dismisses the dialog.
 */
package com.bradevik.elvalio.housemodule.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.housemodule.R

class HouseTypeFilterDialog : DialogFragment(), View.OnClickListener,
    AndroidExtensions by AndroidExtensionsImpl() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.BottomSheetDialogFx)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_find_house_helper_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog from onCreateDialog already exists here, because the fragment creates the
        // dialog before its view.
        StatusBarUtil.setDialogStatusBar(dialog)
        view.setOnClickListener {
            dismiss()
        }
    }


    override fun onClick(v: View) {
        when (v.id) {

        }
    }
}
