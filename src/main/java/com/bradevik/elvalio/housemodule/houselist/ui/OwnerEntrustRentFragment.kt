/*
 * Inflates a fixed layout and makes six views clickable, with every click routed to this
 * fragment's own onClick. Four of those views open a BltMessageDialog with a fixed title, a fixed
 * message and a single acknowledgement button. The other two pass a WXMiniProgram deep-link string
 * to WakeAppInterceptor, and the two strings differ only in their trailing type value. initView
 * depends on requireView(), which throws IllegalStateException if it is called before onCreateView
 * has returned a view or after that view is destroyed.
 */
package com.bradevik.elvalio.housemodule.houselist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.elvalio.baseui.dialog.BltMessageDialog
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.config.BaseFragment
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor
import com.bradevik.elvalio.housemodule.R

class OwnerEntrustRentFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself. Attaching it here as well would make it a child twice.
        return inflater.inflate(R.layout.fragment_owner_entrust_rent, container, false)
    }

    override fun initView() {
        // Each listener sends its click back to onClick below, which picks the action by view id.
        // A new clickable view needs a listener here and a matching branch there.
        requireView().findViewById<MediumBoldTextView>(R.id.tvChufang).setOnClickListener(this)
        requireView().findViewById<MediumBoldTextView>(R.id.tvDaifu).setOnClickListener(this)
        requireView().findViewById<MediumBoldTextView>(R.id.tvBaozhang).setOnClickListener(this)
        requireView().findViewById<MediumBoldTextView>(R.id.tvCuizu).setOnClickListener(this)
        requireView().findViewById<BLTextView>(R.id.tvLease).setOnClickListener(this)
        requireView().findViewById<BLTextView>(R.id.tvCommitHouse).setOnClickListener(this)
    }

    /**
     * There is nothing to load, because all dialog text and link strings are literals inside
     * onClick.
     */
    override fun initData() {
    }

    override fun onClick(v: View?) {
        // If v is null, v?.id is also null and no branch matches, so the click is ignored.
        when (v?.id) {
            R.id.tvChufang -> {
                // Every click builds a new dialog and fills in its title, message and button label
                // before showing it. The other three dialog branches follow the same steps.
                val dialog = BltMessageDialog()
                dialog.title = "快速出房"
                dialog.message = "1.上海5万多线下专业经纪人为您出房。第一时间为您服务，减少您的房源空置期。\n" +
                        "2.海量租客能够查看您的房源。\n" +
                        "3.专业带看保持房源干净整洁。钥匙安全归还"
                // All four dialogs use this same button label.
                dialog.natureText = "我知道了"
                // This cast assumes activity is a FragmentActivity and throws ClassCastException
                // otherwise.
                dialog.showWithDefaultTag((activity as FragmentActivity).supportFragmentManager)
            }
            R.id.tvDaifu -> {
                val dialog = BltMessageDialog()
                dialog.title = "全程代服"
                dialog.message = "由安家宝管家联系租客，沟通租客需求，全程接待租客看房，直至成交。期间房东无需费时费力接待租客。"
                dialog.natureText = "我知道了"
                dialog.showWithDefaultTag((activity as FragmentActivity).supportFragmentManager)
            }
            R.id.tvBaozhang -> {
                val dialog = BltMessageDialog()
                dialog.title = "租后保障"
                dialog.message = "1.根据平台带数据为您推荐优质租客，做好租客背景调查。让您能够安心的将房源租给优质租客。\n" +
                        "2.资金保障，保护您的租金，第一时间立即到账。"
                dialog.natureText = "我知道了"
                dialog.showWithDefaultTag((activity as FragmentActivity).supportFragmentManager)
            }
            R.id.tvCuizu -> {
                val dialog = BltMessageDialog()
                dialog.title = "催租服务"
                dialog.message = "1.根据交租日期，提前提醒租客付租，让您能够在家省心收租，不再为租客不付租/晚交租而烦恼。\n" +
                        "2.租客到期未付租金，平台会帮您进行催租服务。"
                dialog.natureText = "我知道了"
                dialog.showWithDefaultTag((activity as FragmentActivity).supportFragmentManager)
            }
            R.id.tvLease -> {
                // This branch and the tvCommitHouse branch build the same mini program path. The
                // only difference is the final type parameter, which is 2 here and 3 there.
                val path = "WXMiniProgram://startapp/BLTApplicationBaseModule/openWXMiniProgram?" +
                        "miniProgramUserName=YOUR_MINI_PROGRAM_ID&miniProgramPath=pages/roomState/publishhouse?from=app" +
                        "&type=2"
                WakeAppInterceptor.getInstance().openUrl(activity, path)
            }
            R.id.tvCommitHouse -> {
                val path = "WXMiniProgram://startapp/BLTApplicationBaseModule/openWXMiniProgram?" +
                        "miniProgramUserName=YOUR_MINI_PROGRAM_ID&miniProgramPath=pages/roomState/publishhouse?from=app" +
                        "&type=3"
                WakeAppInterceptor.getInstance().openUrl(activity, path)
            }
        }
    }
}
