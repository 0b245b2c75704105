/*
 * Shows a bottom-sheet dialog with two wheels, one to pick a floor and one to pick a building's
 * total floor count, and reports the pair to floorListener. onCreateView reads the counts and
 * starting positions from saved state or arguments. onViewCreated attaches the adapters and click
 * handlers, and the starting wheel positions are applied afterwards through posted runnables.
 * Confirm is accepted only when the floor index is not above the total index, and both values are
 * reported as 1-based numbers.
 */
package com.bradevik.elvalio.findmatemodule.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elvalio.baseui.toast.ToastUtil
import com.bradevik.elvalio.coremodule.util.createBottomDialog
import com.bradevik.elvalio.findmatemodule.databinding.DialogBottomFloorChooseBinding
import com.bradevik.elvalio.findmatemodule.view.FindMatePublishWheelAdapter

class BottomFloorDialogFragment : DialogFragment() {

    lateinit var binding: DialogBottomFloorChooseBinding

    //楼层
    private var floor = 0

    //总楼层
    private var totalFloor = 0


    //选中的楼层（0开始）
    private var currentFloor = 0

    //选中的总楼层（0开始）
    private var currentTotalFloor = 0


    /**
     * Called on confirm with 1-based values: wheel indices 2 and 5 arrive as floor 3 of a total of
     * 6. When it is null, the choice is dropped but the dialog still closes.
     */
    var floorListener: ((floor: Int, totalFloor: Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return requireActivity().createBottomDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Saved state is read before arguments so a recreated dialog keeps its values. When
        // neither bundle is present, every field falls back to 0.
        currentFloor = (savedInstanceState?.getInt("currentFloor") ?: arguments?.getInt("currentFloor")) ?: 0
        currentTotalFloor = (savedInstanceState?.getInt("currentTotalFloor") ?: arguments?.getInt("currentTotalFloor")) ?: 0
        floor = (savedInstanceState?.getInt("floor") ?: arguments?.getInt("floor")) ?: 0
        totalFloor = (savedInstanceState?.getInt("totalFloor") ?: arguments?.getInt("totalFloor")) ?: 0
        binding =
            DialogBottomFloorChooseBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("floor", floor)
        outState.putInt("totalFloor", totalFloor)
        outState.putInt("currentFloor", currentFloor)
        outState.putInt("currentTotalFloor", currentTotalFloor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (currentFloor >= 0) {
            // Posting defers the scroll until after onViewCreated returns, so both adapters below
            // are already attached when currentItem is set.
            view.post {
                this.scrollToCurrentFloor()
            }
        }
        if (currentTotalFloor >= 0) {
            view.post {
                this.scrollToCurrentTotalFloor()
            }
        }
        // floor and totalFloor are passed as the second adapter argument. Each wheel item is shown
        // between a prefix and suffix, as 第…层 or 共…层.
        val floorAdapter = FindMatePublishWheelAdapter(1, floor)
        floorAdapter.prefix = "第"
        floorAdapter.suffix = "层"
        binding.wheelFloor.adapter = floorAdapter

        val totalFloorAdapter = FindMatePublishWheelAdapter(1, totalFloor)
        totalFloorAdapter.prefix = "共"
        totalFloorAdapter.suffix = "层"
        binding.wheelTotalFloor.adapter = totalFloorAdapter

        binding.cancelButton.setOnClickListener {
            onCancelClick(it)
        }
        binding.confirmButton.setOnClickListener {
            onConfirmClick(it)
        }
    }

    // scroll the floor wheel to the selected floor
    private fun scrollToCurrentFloor() {
        binding.wheelFloor.currentItem = currentFloor
    }

    // scroll the total floor wheel to the selected total floor
    private fun scrollToCurrentTotalFloor() {
        binding.wheelTotalFloor.currentItem = currentTotalFloor
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Raw indices are compared because both adapters start from the same first argument, 1.
        // For example, a floor index of 4 against a total index of 2 shows the toast and leaves
        // the dialog open.
        if (binding.wheelFloor.currentItem <= binding.wheelTotalFloor.currentItem) {
            this.floorListener?.invoke(
                binding.wheelFloor.currentItem + 1,
                binding.wheelTotalFloor.currentItem + 1
            )
            dismiss()
        } else {
            ToastUtil.show("当前楼层大于总楼层")
        }
    }
}
