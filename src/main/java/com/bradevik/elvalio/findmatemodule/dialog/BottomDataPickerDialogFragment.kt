/*
 * Bottom dialog that shows a title and a picker over a string list, all passed in arguments under
 * "title", "data" and "index". Saved state is read before arguments, so the picker's position
 * survives recreation. Confirm passes the picker's current index to onSelected and then dismisses.
 * Cancel only dismisses. The callback is not saved, so after recreation it is null until the host
 * sets it again.
 */
package com.bradevik.elvalio.findmatemodule.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bradevik.elvalio.coremodule.util.createBottomDialog
import com.bradevik.elvalio.findmatemodule.databinding.DialogBottomDataPickerBinding

//底部数据选择器Dialog
class BottomDataPickerDialogFragment : DialogFragment() {

    private lateinit var binding: DialogBottomDataPickerBinding

    private var dataList: ArrayList<String>? = null
    private var index = 0
    private var title: String? = null

    var onSelected: ((Int) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A saved bundle wins; with no bundle the argument is used, and with neither the index is
        // 0.
        index = savedInstanceState?.getInt("index") ?: arguments?.getInt("index") ?: 0
        dataList = savedInstanceState?.getStringArrayList("data") ?: arguments?.getStringArrayList(
            "data"
        )
        title = savedInstanceState?.getString("title") ?: arguments?.getString(
            "title"
        )
        binding = DialogBottomDataPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putStringArrayList("data", dataList)
        // Saves the live picker position when the view exists. For example, if the dialog opened
        // at 1 and the user scrolled to 4, 4 is restored rather than 1.
        outState.putInt("index", if (::binding.isInitialized) binding.datePicker.getCurrentIndex() else index)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            titleText.text = title
            datePicker.setDataList(dataList)

            // Only a nonzero index triggers the scroll, and it is posted so it runs after this
            // setup returns instead of while the picker is still being filled.
            if (index > 0) {
                view.post {
                    scrollToCurrentIndex()
                }
            }

            cancelButton.setOnClickListener {
                dismiss()
            }

            confirmButton.setOnClickListener {
                // Reads the position at click time, not the stored index, so scrolling after
                // opening counts.
                val currentIndex = datePicker.getCurrentIndex()
                onSelected?.invoke(currentIndex)
                dismiss()
            }
        }
    }


    /**
     * The window comes from the shared bottom-dialog helper, and the content still comes from
     * onCreateView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return requireActivity().createBottomDialog()
    }

    /**
     * 将选择器滚动到初始索引位置
     */
    private fun scrollToCurrentIndex() {
        binding.datePicker.setCurrentPosition(index, false)
    }
}
