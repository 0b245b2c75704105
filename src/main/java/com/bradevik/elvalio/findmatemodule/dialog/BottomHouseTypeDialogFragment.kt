/*
 * Shows a bottom dialog with three wheel pickers for room, hall and toilet, and returns the picked
 * values through onConfirm. onCreateView restores the three limits and the three current*
 * positions, which onSaveInstanceState writes back under the same keys. onViewCreated attaches one
 * FindMatePublishWheelAdapter per wheel before the posted initial positions take effect.
 */
package com.bradevik.elvalio.findmatemodule.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.bradevik.elvalio.coremodule.util.createBottomDialog
import com.bradevik.elvalio.findmatemodule.databinding.DialogBottomHousetypeChooseBinding
import com.bradevik.elvalio.findmatemodule.view.FindMatePublishWheelAdapter

/**
 * 户型选择弹窗
 */
class BottomHouseTypeDialogFragment : DialogFragment(), AndroidExtensions {

    private lateinit var binding: DialogBottomHousetypeChooseBinding

    /**
     * Passed as the second argument to the matching wheel's adapter.
     */
    var room: Int = 0
    var hall: Int = 0
    var toilet: Int = 0

    /**
     * Initial wheel indices; a negative value leaves that wheel unpositioned.
     */
    var currentRoom: Int = 0
    var currentHall: Int = 0
    var currentToilet: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bundle.getInt gives 0 for a missing key, so any saved state wins outright and the
        // arguments are read only when there is none; the value is 0 if both are null.
        currentRoom =
            savedInstanceState?.getInt("currentRoom") ?: arguments?.getInt("currentRoom") ?: 0
        currentHall =
            savedInstanceState?.getInt("currentHall") ?: arguments?.getInt("currentHall") ?: 0
        currentToilet =
            savedInstanceState?.getInt("currentToilet") ?: arguments?.getInt("currentToilet") ?: 0
        room = savedInstanceState?.getInt("room") ?: arguments?.getInt("room") ?: 0
        hall = savedInstanceState?.getInt("hall") ?: arguments?.getInt("hall") ?: 0
        toilet = savedInstanceState?.getInt("toilet") ?: arguments?.getInt("toilet") ?: 0
        binding = DialogBottomHousetypeChooseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("room", room)
        outState.putInt("hall", hall)
        outState.putInt("toilet", toilet)
        outState.putInt("currentRoom", currentRoom)
        outState.putInt("currentHall", currentHall)
        outState.putInt("currentToilet", currentToilet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted, so it runs after the adapters below are attached.
        if (currentRoom >= 0) view.post { binding.room.currentItem = currentRoom }
        if (currentHall >= 0) view.post { binding.hall.currentItem = currentHall }
        if (currentToilet >= 0) view.post { binding.toilet.currentItem = currentToilet }
        binding.room.adapter =
            FindMatePublishWheelAdapter(1, room).apply { suffix = "室" }
        binding.hall.adapter =
            FindMatePublishWheelAdapter(0, hall).apply { suffix = "厅" }
        binding.toilet.adapter =
            FindMatePublishWheelAdapter(0, toilet).apply { suffix = "卫" }
        binding.btnDialogDateCancel.setOnClickListener {
            dismiss()
        }
        binding.btnDialogDateDecide.setOnClickListener {
            // Room is reported as its index plus one, and hall and toilet as their raw indices:
            // indices 2, 1, 0 yield (3, 1, 0).
            onConfirm?.invoke(binding.room.currentItem + 1, binding.hall.currentItem, binding.toilet.currentItem)
            dismiss()
        }
    }

    /**
     * If left null, confirm only dismisses.
     */
    var onConfirm: ((room: Int, hall: Int, toilet: Int) -> Unit)? = null

    internal val androidExtensions = AndroidExtensionsImpl()

    /**
     * View lookups for the kace extensions go to AndroidExtensionsImpl.
     */
    override fun <T : View> e(owner: AndroidExtensionsBase, id: Int): T? {
        return androidExtensions.e(owner, id)
    }

    /**
     * Requires a host activity; the window comes from its createBottomDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return requireActivity().createBottomDialog()
    }
}
