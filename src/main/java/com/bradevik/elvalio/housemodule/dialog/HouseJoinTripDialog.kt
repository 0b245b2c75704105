/*
 * Shows a centered confirmation dialog for adding a house to a trip. The message, floor label and
 * station names are read first from saved state and then from the arguments, under the keys
 * "content", "floor" and "station". The user must tick each visible check view before submit runs
 * submitCallback and closes the dialog. The caller assigns submitCallback before the user taps
 * submit.
 */
package com.bradevik.elvalio.housemodule.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.bradevik.elvalio.coremodule.util.createBottomDialog
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.databinding.DialogHouseJoinTripBinding

class HouseJoinTripDialog : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {
    companion object {
        @JvmStatic
        fun newInstance() = HouseJoinTripDialog()
    }

    /**
     * Defaults to a no-op, so if nothing is assigned, submit only dismisses the dialog.
     */
    var submitCallback: () -> Unit = {}
    private lateinit var binding: DialogHouseJoinTripBinding
    private var content: String? = ""
    private var floor = ""
    private var stations = listOf<String>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return requireActivity().createBottomDialog(Gravity.CENTER)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Saved state wins over arguments, and a missing key in both falls back to an empty string
        // or list.
        content = savedInstanceState?.getString("content")
            ?: arguments?.getString("content") ?: ""
        floor = savedInstanceState?.getString("floor") ?: arguments?.getString("floor") ?: ""
        stations = savedInstanceState?.getStringArrayList("station") ?: arguments?.getStringArrayList(
            "station"
        ) ?: listOf()
        binding = DialogHouseJoinTripBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fixed confirmation line is added below the passed content.
        binding.tvContent.text = "$content\n请您再次确认:加入行程的房源信息"
        //房源楼层
        binding.ctvFloor.setOnClickListener {
            binding.ctvFloor.isChecked = !binding.ctvFloor.isChecked
        }
        //房源地铁站
        binding.ctvStation.setOnClickListener {
            binding.ctvStation.isChecked = !binding.ctvStation.isChecked
        }

        // An empty floor hides the floor check. A GONE view also drops out of the floor test in
        // the submit listener.
        if (floor.isEmpty()) {
            binding.ctvFloor.visibility = View.GONE
        } else {
            binding.ctvFloor.text = floor
        }

        // With no stations, the check view stays visible and shows a no-station message, so the
        // user must still tick it before submitting.
        if (stations.isEmpty()) {
            binding.ctvStation.text = "小区附近没有地铁站"
        } else {
            //设置adapter
            binding.rvStation.adapter = JoinTripStationAdapter(stations)
            // More than five stations caps the list at 200dp. For example, eight names scroll
            // inside that height, while five or fewer keep the layout's own height.
            if (stations.size > 5) {
                val layoutParams = binding.rvStation.layoutParams
                layoutParams.height = 200.dpToPx().toInt()
                binding.rvStation.layoutParams = layoutParams
            }
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnSubmit.setOnClickListener {
            // The checks run floor first, then station, so only the first unticked one is
            // reported.
            if (binding.ctvFloor.visibility == View.VISIBLE && !binding.ctvFloor.isChecked) {
                ToastUtil.show("请先选择房源楼层")
            } else if (binding.ctvStation.visibility == View.VISIBLE && !binding.ctvStation.isChecked) {
                ToastUtil.show("请先选择地铁站")
            } else {
                // The callback runs before dismiss.
                submitCallback.invoke()
                dismiss()
            }
        }
    }

    /**
     * Each name is shown with a leading "·", so "A" appears as "·A".
     */
    class JoinTripStationAdapter(data: List<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_join_trip_station, data
        ) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.tvName, "·$item")
        }
    }
}
