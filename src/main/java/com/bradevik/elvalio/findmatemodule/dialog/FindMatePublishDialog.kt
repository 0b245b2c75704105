/*
 * A bottom dialog with three entries that all open the route "/findmate/findMatePublish" and
 * differ only in the int "type" put in the bundle: find mate sends 1, find house sends 2, and
 * charter sends 3. The dialog itself is the single click listener for the three entries and the
 * close icon, so onClick tells them apart by view id. After any handled click, with or without a
 * launch, the dialog dismisses itself.
 */
package com.bradevik.elvalio.findmatemodule.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.createBottomDialog
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.databinding.DialogFindMatePublishBinding

/**
 * 【文件描述】 找合租，房源登记选择弹框
 *
 */
@SensorsDataIgnoreTrackAppViewScreen
class FindMatePublishDialog : DialogFragment(), View.OnClickListener {

    private lateinit var binding: DialogFindMatePublishBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater property rather than the inflater
        // parameter.
        return DialogFindMatePublishBinding.inflate(layoutInflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners(view)
    }

    /**
     * All four views share this one listener, so a view added here also needs an id branch in
     * onClick, or a click on it will only dismiss.
     */
    private fun bindClickListeners(view: View) {
        binding.apply {
            clFindMate.setOnClickListener(this@FindMatePublishDialog)
            clCharter.setOnClickListener(this@FindMatePublishDialog)
            clFindHouse.setOnClickListener(this@FindMatePublishDialog)
            ivClose.setOnClickListener(this@FindMatePublishDialog)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cl_find_mate -> {
                val bundle = Bundle().apply {
                    putInt("type", 1)
                }
                BltRouterManager.startActivity(
                    activity,
                    "/findmate/findMatePublish",
                    bundle
                )
            }
            R.id.cl_charter -> {
                // Charter is matched before find house here, but sends 3, so the value follows the
                // entry, not its position in this list.
                val bundle = Bundle().apply {
                    putInt("type", 3)
                }
                BltRouterManager.startActivity(
                    activity,
                    "/findmate/findMatePublish",
                    bundle
                )
            }
            R.id.cl_find_house -> {
                val bundle = Bundle().apply {
                    putInt("type", 2)
                }
                BltRouterManager.startActivity(
                    activity,
                    "/findmate/findMatePublish",
                    bundle
                )
            }
        }
        // Runs after every click, including after a launch. A click on ivClose, or on any id not
        // matched above, only dismisses.
        dismiss()
    }

    /**
     * The window comes from the activity's createBottomDialog, which requires the fragment to be
     * attached.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return requireActivity().createBottomDialog()
    }

}
