/*
 * Bottom-sheet menu with three choices for starting a repair request. onCreateDialog supplies a
 * BottomSheetDialogFx, whose content becomes the view inflated in onCreateView. onViewCreated
 * makes this fragment the click listener of the three text views. onClick matches the clicked view
 * against the same lookups. Every branch ends by dismissing the dialog.
 */
package com.bradevik.elvalio.lifemodule.repair

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.lifemodule.R
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.android.synthetic.main.dialog_repair_apply_start_menu.*

/**
 * 报修菜单框
 */
class RepairApplyStartMenuDialog : DialogFragment(), View.OnClickListener, AndroidExtensions by AndroidExtensionsImpl() {
    // The accessors of this dialog's layout, looked up under its own view.
    private val views: AndroidExtensionsBase get() = this

    // Compares the clicked view with each looked-up view by equality; a view that matches none of
    // them does nothing.
    override fun onClick(v: View) {
        when (v) {
            views.findTvRepairList() -> {//之前提交申请
                // Starts the list screen from this dialog's context, then closes the menu.
                startActivity(Intent(requireContext(), RepairListActivity::class.java))
                dismiss()
            }
            views.findTvRepairTips() -> {//小贴士
                val shareInfo = ShareInfo()
                // Production API hosts open the release tips page, any other host the test page
                shareInfo.web_url = if (RetrofitUtil.apiHost.startsWith("https://api.rental-app.example")) {
                    "https://m.rental-app.example/servicetips/tipslist"
                } else if (RetrofitUtil.apiHost.startsWith("http://api.rental-app.example")) {
                    "https://m.rental-app.example/servicetips/tipslist"
                } else {
                    "http://mtest.rental-test.example/servicetips/tipslist"
                }
                val bundle = Bundle()
                // The ShareInfo goes into the bundle as a Serializable under "eventsBeen" for the
                // "/mine/active_web" route.
                bundle.putSerializable("eventsBeen", shareInfo)
                BltRouterManager.startActivity(requireContext(), "/mine/active_web", bundle)
                dismiss()
            }
            views.findTvCancel() -> {//取消
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_repair_apply_start_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe calls skip wiring any of the three views that the lookup does not return.
        views.findTvRepairList()?.setOnClickListener(this)
        views.findTvRepairTips()?.setOnClickListener(this)
        views.findTvCancel()?.setOnClickListener(this)
    }

    // Replaces the default dialog with the bottom sheet; it is created before onCreateView runs.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialogFx(requireContext())
    }

}
