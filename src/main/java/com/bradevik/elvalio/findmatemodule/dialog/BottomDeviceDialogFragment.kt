/*
 * Bottom dialog that lists device entries from the "data" parcelable list, rebuilding it from
 * saved state after recreation. Confirm calls onConfirm with no arguments and dismisses, so no
 * selection is passed through it. Cancel only dismisses.
 */
package com.bradevik.elvalio.findmatemodule.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bradevik.elvalio.coremodule.util.createBottomDialog
import com.bradevik.elvalio.findmatemodule.adapter.FindMateChooseDeviceAdapter
import com.bradevik.elvalio.findmatemodule.bean.PublishBasicResp
import com.bradevik.elvalio.findmatemodule.databinding.DialogBottomDeviceChooseBinding

//选择设备Dialog
class BottomDeviceDialogFragment : DialogFragment() {

    private lateinit var binding: DialogBottomDeviceChooseBinding

    private var deviceList: ArrayList<PublishBasicResp.PublishDeviceInfo>? = null

    var onConfirm: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The saved list is preferred over arguments. With neither, the list is null and the
        // adapter gets null.
        deviceList = savedInstanceState?.getParcelableArrayList(
            "data"
        ) ?: arguments?.getParcelableArrayList("data")
        binding = DialogBottomDeviceChooseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the same list so a recreated dialog can rebuild its adapter without arguments.
        outState.putParcelableArrayList("data", deviceList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            val adapter = FindMateChooseDeviceAdapter()
            // The label is needed because inside binding.run the plain name deviceList means the
            // binding's list view, not this list.
            adapter.setNewData(this@BottomDeviceDialogFragment.deviceList)
            deviceList.adapter = adapter

            cancelButton.setOnClickListener {
                dismiss()
            }

            // onConfirm is not saved, so after recreation it stays null until the host sets it
            // again.
            confirmButton.setOnClickListener {
                onConfirm?.invoke()
                dismiss()
            }
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return requireActivity().createBottomDialog()
    }
}
