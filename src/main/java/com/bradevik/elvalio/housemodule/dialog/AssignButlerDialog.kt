/*
 * Shows a centered popup with an assigned butler's avatar, name and HTML description, all read
 * from an AssignTokerInfo that the caller passes in through setTokerInfo. onCreateView inflates
 * the layout, onViewCreated wires the close button and then fills the views and click handlers,
 * and onResume sizes the window. Every view lookup goes through e, which delegates to an
 * AndroidExtensionsImpl held by each instance. The dialog offers two actions, both ending in
 * dismiss: open the stored URL through WakeAppInterceptor, or record an analytics event and start
 * an IM chat with the butler.
 */
package com.bradevik.elvalio.housemodule.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.ScreenUtil
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.constant.AppConstant
import com.bradevik.elvalio.coremodule.im.RongIMManager
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.AssignTokerInfo

class AssignButlerDialog : DialogFragment(), AndroidExtensions {

    /**
     * Assigned only by setTokerInfo; if the caller never sets it, every field read below yields
     * null.
     */
    private var tokerInfo: AssignTokerInfo? = null

    private val extensionsImpl = AndroidExtensionsImpl()

    fun initView() {
        // The lookup uses !!, so this must run after the layout is inflated, which onViewCreated
        // ensures by calling it after onCreateView.
        e<ImageView>(this as AndroidExtensionsBase, R.id.iv_close)!!.setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun initData() {
        // If the fragment has no activity, the avatar load is skipped and the other views are
        // still filled.
        activity?.let { GlideUtil.loadHeaderImage(it, tokerInfo?.head_url, e<ImageView>(this as AndroidExtensionsBase, R.id.iv_head_portrait)!!) }
        e<MediumBoldTextView>(this as AndroidExtensionsBase, R.id.tv_name)!!.text = tokerInfo?.name
        e<TextView>(this as AndroidExtensionsBase, R.id.tv_desc)!!.text = Html.fromHtml(tokerInfo?.steward_desc)
        // An empty WeCom link hides the add-wechat button and highlights the contact button instead
        if (tokerInfo?.work_wx_url?.isEmpty() == true) {
            // Reached only when work_wx_url is non-null and empty; a null URL makes the check
            // false, so the button stays visible.
            e<BltTextView>(this as AndroidExtensionsBase, R.id.tv_add_wechat)!!.visibility = View.GONE
            e<BltTextView>(this as AndroidExtensionsBase, R.id.tv_contact_butler)!!.setSolidColorRes(R.color.color_ff3e33)
            // The color is applied only while an activity is attached, so the background can
            // change without the text color.
            activity?.resources?.getColor(R.color.pick_white)?.let {
                e<BltTextView>(this as AndroidExtensionsBase, R.id.tv_contact_butler)!!.setTextColor(it)
            }
        }
        // The listener is attached even when the button was hidden above, so it never fires in
        // that case.
        e<BltTextView>(this as AndroidExtensionsBase, R.id.tv_add_wechat)!!.setOnClickListener {
            onAddWechatClick(it)
        }
        e<BltTextView>(this as AndroidExtensionsBase, R.id.tv_contact_butler)!!.setOnClickListener { onContactButlerClick(it) }
    }

    private fun onAddWechatClick(view: View) {
        WakeAppInterceptor.getInstance().openUrl(
            context,
            tokerInfo?.work_wx_url
        )
        dismiss()
    }

    private fun onContactButlerClick(view: View) {
        // The shared AppConstant.pageStateFlag is set before the chat opens, and the same value is
        // reported as IM_entrance.
        AppConstant.pageStateFlag = "28"
        val hashMap = HashMap<String, Any>()
        hashMap["IM_entrance"] = "28"
        // When toker_id is null the event is still sent, just without target_id.
        tokerInfo?.toker_id?.let {
            hashMap["target_id"] = it
        }
        SensorsAnalysisUtil.trackWithPresetProperties(
            hashMap,
            "IM_pageView"
        )
        // Tracking is sent before the chat starts; id, name and avatar are passed even if null.
        RongIMManager.getInstance().startChatWithUser(activity, tokerInfo?.toker_id, tokerInfo?.name, tokerInfo?.head_url)
        dismiss()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_assign_butler, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.let {

            val layoutParams = it.attributes
            // Width is 80% of the screen, e.g. 1080 px gives 864; this is applied on every resume.
            layoutParams.width = (ScreenUtil.getScreenWidth(requireActivity()) * 0.8).toInt()
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            it.attributes = layoutParams
            // A no-argument ColorDrawable is transparent, replacing the default window background
            // so only the layout's own background shows.
            it.setBackgroundDrawable(ColorDrawable())
        }
    }

    override fun <T : View> e(owner: AndroidExtensionsBase, id: Int): T? {
        return extensionsImpl.e(owner, id)
    }

    /**
     * initData reads this once in onViewCreated, so it must be set before the view is created;
     * later calls do not refresh the shown views.
     */
    fun setTokerInfo(data: AssignTokerInfo) {
        tokerInfo = data
    }
}
