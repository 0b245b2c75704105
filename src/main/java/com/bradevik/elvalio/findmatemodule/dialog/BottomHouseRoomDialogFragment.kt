/*
 * Shows a bottom-sheet list of PublishDeviceInfo entries for a single choice. Tapping an entry
 * marks it as selected in deviceList, notifies selectListener and closes the dialog. The list,
 * type and title are read from saved state first and then from arguments, and an empty title is
 * replaced by a label chosen by type. The listener carries no arguments, so callers learn the
 * result through the selected flags in deviceList.
 */
package com.bradevik.elvalio.findmatemodule.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bradevik.elvalio.coremodule.util.createBottomDialog
import com.bradevik.elvalio.findmatemodule.adapter.FindMateChooseHouseRoomAdapter
import com.bradevik.elvalio.findmatemodule.bean.PublishBasicResp
import com.bradevik.elvalio.findmatemodule.databinding.DialogBottomHouseRoomChooseBinding

class BottomHouseRoomDialogFragment : DialogFragment() {

    lateinit var binding: DialogBottomHouseRoomChooseBinding

    @JvmField
    var deviceList: ArrayList<PublishBasicResp.PublishDeviceInfo>? = null

    // 0 : 房源类型(默认0)  1 : 招租房间类型
    @JvmField
    var type: Int = 0

    /**
     * Invoked with no arguments after the selection flags are rewritten and before dismiss.
     */
    var selectListener: (() -> Unit)? = null

    @JvmField
    var title: String = ""


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return requireActivity().createBottomDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        type = (savedInstanceState?.getInt("type") ?: arguments?.getInt("type")) ?: 0
        title = (savedInstanceState?.getString("title")  ?: arguments?.getString("title"))?:""
        // Stays null when neither bundle holds "data". In that case the forEach in the click
        // handler does nothing.
        deviceList = (savedInstanceState?.getParcelableArrayList<PublishBasicResp.PublishDeviceInfo>("data") ?: arguments?.getParcelableArrayList("data"))
        binding =
            DialogBottomHouseRoomChooseBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList("data", deviceList)
        outState.putInt("type", type)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty title, which is the default when no bundle provides one, picks its label by
        // type: 1 gives 招租房间 and any other value gives 房源类型.
        if (title.isEmpty()) {
            binding.tvTitle.text = if (type == 1) "招租房间" else "房源类型"
        } else {
            binding.tvTitle.text = title
        }
        val themeAdapter = FindMateChooseHouseRoomAdapter()
        themeAdapter.setOnItemClickListener { _, _, position ->
            val item = themeAdapter.getItem(position)
            // Every entry is rewritten, so only entries whose id equals the tapped item's id stay
            // selected. This keeps a single choice even when an earlier pick was already true.
            deviceList?.forEach { info ->
                info.selected = info.id == item?.id
            }
            this.selectListener?.invoke()
            dismiss()
        }
        themeAdapter.setNewData(deviceList)
        binding.rv.adapter = themeAdapter

        binding.tvCancel.setOnClickListener {
            onCloseClick(it)
        }
    }


    private fun onCloseClick(view: View) {
        dismiss()
    }
}
