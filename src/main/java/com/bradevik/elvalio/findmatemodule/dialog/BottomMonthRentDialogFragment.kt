/*
 * Lets the user type a monthly rent while seeing a list of devices, then hands the typed text to a
 * caller-supplied callback. The rent under "montRent" and the device list under "data" are read
 * from saved state first and from the fragment arguments otherwise. Both are written back on save.
 * The callback lives only in this instance and is not saved, so after recreation it is null until
 * set again.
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
import com.bradevik.elvalio.findmatemodule.databinding.DialogBottomMonthRentChooseBinding

/**
 * 【文件描述】 单月租金录入选择
 *
 */
class BottomMonthRentDialogFragment : DialogFragment() {
    private var devices: ArrayList<PublishBasicResp.PublishDeviceInfo>? = null
    private var confirmCallback: ((String) -> Unit)? = null
    private var rentMonth: String? = ""

    lateinit var binding: DialogBottomMonthRentChooseBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Saved state wins over arguments, and if neither holds the key the value is null, which
        // onViewCreated treats like an empty string.
        rentMonth = savedInstanceState?.getString("montRent") ?: arguments?.getString("montRent")
        devices = savedInstanceState?.getParcelableArrayList("data")
            ?: arguments?.getParcelableArrayList("data")
        return DialogBottomMonthRentChooseBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the value read at creation, not what is currently typed in et.
        outState.putParcelableArrayList("data", devices)
        outState.putString("montRent", rentMonth)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null or empty rent leaves the field as the layout defines it, so no blank string
        // overwrites it.
        if (!rentMonth.isNullOrEmpty())
            binding.et.setText(rentMonth)
        val adapter = FindMateChooseDeviceAdapter(true)
        adapter.setNewData(devices)
        binding.rv.adapter =adapter

        binding.btnDialogDateCancel.setOnClickListener {
            dismiss()
        }
        binding.btnDialogDateDecide.setOnClickListener {
            // The raw text goes out unchecked, possibly empty. With no callback set, confirm just
            // dismisses.
            confirmCallback?.invoke(binding.et.text.toString())
            dismiss()
        }
    }

    fun setConfirmCallback(callback: ((String) -> Unit)?) {
        this.confirmCallback = callback
    }

    fun getConfirmCallback(): ((String) -> Unit)? {
        return confirmCallback
    }

    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return requireActivity().createBottomDialog()
    }
}
