/*
 * Drives the "mine" tab screen. It loads a home payload, a notice list, server alerts, the
 * remote-sign status and the rabbit float data from MineApis, then renders them into a card list,
 * a notice pager, a header and floating buttons. The same reload sequence starts from onResume,
 * from onHiddenChanged when the tab is shown, from pull-to-refresh and from EventBus login or
 * logout events. Each of these runs requestMineData plus the requests that need a logged-in user.
 * The latest home payload is kept in mineResp, and click handlers read it later, so a click that
 * arrives before the first response finds null and does nothing. Alert dialogs are shown one at a
 * time through a deque that is chained by dismiss listeners, and a single remote-sign PromptDialog
 * is reused across status polls until a lease confirmation succeeds.
 */
package com.bradevik.elvalio.minemodule

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.elvalio.baseui.common.BaseUiUtils
import com.elvalio.baseui.dialog.BltAdvertisementDialog
import com.elvalio.baseui.dialog.BltMessageDialog
import com.elvalio.baseui.dialog.BltOperationDialog
import com.elvalio.baseui.dialog.base.BltBaseDialog
import com.elvalio.baseui.dpToPx
import com.elvalio.im.CustomerServiceUtils
import com.elvalio.im.config.CustomerServiceParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.InputTool
import com.bradevik.elvalio.componentmodule.util.PromptDialog
import com.bradevik.elvalio.componentmodule.util.ScreenUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.base.PayVerifyView
import com.bradevik.elvalio.coremodule.common.bean.FloatWindowBean
import com.bradevik.elvalio.coremodule.common.bean.RefreshList
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.config.BaseFragment
import com.bradevik.elvalio.coremodule.http.GsonUtil
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor
import com.bradevik.elvalio.coremodule.popup.ContractTipsPopup
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CityUtil
import com.bradevik.elvalio.coremodule.util.CommonTool
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.coremodule.util.DialogManager
import com.bradevik.elvalio.coremodule.util.ParamsPassTool
import com.bradevik.elvalio.coremodule.util.RichTextHelper
import com.bradevik.elvalio.coremodule.util.ScanQrCodeHelper
import com.bradevik.elvalio.coremodule.util.SharedPreUtil
import com.bradevik.elvalio.coremodule.util.WebInterceptorManager
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.minemodule.adapter.MineCardAdapter
import com.bradevik.elvalio.minemodule.adapter.MineNoticeAdapter
import com.bradevik.elvalio.minemodule.bean.ContractBean
import com.bradevik.elvalio.minemodule.bean.CreateLeaseDetail
import com.bradevik.elvalio.minemodule.bean.MineAlterResp
import com.bradevik.elvalio.minemodule.bean.MineNoticeListResp
import com.bradevik.elvalio.minemodule.bean.MineRabbitResp
import com.bradevik.elvalio.minemodule.bean.MineResp
import com.bradevik.elvalio.minemodule.bean.RemoteSignEntity
import com.bradevik.elvalio.minemodule.config.MineApis
import com.bradevik.elvalio.minemodule.databinding.FragmentMineNewBinding
import com.bradevik.elvalio.minemodule.message.ui.CustomerServiceActivity
import com.bradevik.elvalio.minemodule.suggest.ComplaintsDetailActivity
import com.bradevik.elvalio.minemodule.user.ui.MyInfoActivity
import de.greenrobot.event.EventBus
import java.util.ArrayDeque
import java.util.HashMap
import kotlinx.coroutines.launch
import rx.Subscription

/**
 * ARouter uses this path to find and create the fragment, and the Sensors annotation gives the
 * page title for analytics.
 */
@Route(path = "/mine/mine_fragment")
@SensorsDataFragmentTitle(title = "我的")
class MineFragmentNew : BaseFragment() {

    /**
     * Assigned in onCreateView. Every view update below reads it, so none of them may run before
     * that call.
     */
    private lateinit var binding: FragmentMineNewBinding
    /**
     * Created in onCreateView with the host activity and bound to rvData in initView.
     * updateMineView pushes every home payload into it.
     */
    private lateinit var mineCardAdapter: MineCardAdapter
    /**
     * Backs the notice ViewPager2. updateNoticeView replaces its noticeItems, and the item click
     * listener reads that list by position.
     */
    private val noticeAdapter = MineNoticeAdapter()

    /**
     * Overwritten only when a home request succeeds with non-null data, so a failed request keeps
     * the previous payload. Card clicks, the customer-service icon and the switch-contract check
     * all read their data from here.
     */
    private var mineResp: MineResp? = null

    /**
     * Result of the last contract-list request. A logout event and pull-to-refresh reset it to
     * null, and showContractListDialog reads it.
     */
    private var contractList: List<ContractBean>? = null
    /**
     * One prompt is reused across status polls. It is reset to null only after a lease
     * confirmation succeeds, so the next prompt after that inflates a new view.
     */
    private var remoteSignDialog: PromptDialog? = null

    /**
     * Keeps the pending status request so that a new poll can unsubscribe from it first. Only the
     * newest pending request can then reach showRemoteSignDialog.
     */
    private var remoteSignSubscription: Subscription? = null

    /**
     * Registers with EventBus before inflating, and onDestroyView unregisters. Each created view
     * therefore pairs with exactly one registration.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mineCardAdapter = MineCardAdapter(activity)
        EventBus.getDefault().register(this)
        binding = FragmentMineNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus delivers RefreshList here through its onEvent naming convention. Only the
     * "refresh_logout" and "login_success" target types act; every other type is ignored. A logout
     * also drops the cached contract list. In the logged-out state both rabbit views are hidden
     * and updateNoticeView(null) hides the notice strip. initData then redraws the header and,
     * when logged in, requests the alerts again.
     */
    fun onEvent(refreshList: RefreshList) {
        if (refreshList.targetType == "refresh_logout" || refreshList.targetType == "login_success") {
            if (refreshList.targetType == "refresh_logout") {
                contractList = null
            }
            requestMineData()
            if (CoreModuleUtil.isLoggedIn(activity)) {
                requestNoticeList()
                loadRabbitInfo()
            } else {
                binding.dragFloatButtonRabbit.visibility = View.GONE
                binding.llRabbitFloat.visibility = View.GONE
                updateNoticeView(null)
            }
            initData()
        }
    }

    /**
     * Called when a show or hide transaction toggles this fragment. Becoming visible reloads the
     * same data as pull-to-refresh, but it neither clears contractList nor requests alerts.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            requestMineData()
            if (CoreModuleUtil.isLoggedIn(activity)) {
                requestNoticeList()
                requestRemoteSignStatus()
                loadRabbitInfo()
            }
        }
    }

    /**
     * Wires every view once after inflation: refresh behaviour, card and sub-module clicks, the
     * notice pager with its dot indicator, the floating buttons and the header click targets. All
     * plain clicks go to onClick.
     */
    override fun initView() {
        //添加上透明状态栏
        StatusBarUtil.applyPadding(activity, binding.header)
        //处理状态栏文字颜色
        StatusBarUtil.setLightStatusBar(activity)
        binding.apply {
            //默认刷新
            smartRefreshLayout.autoRefresh()
            smartRefreshLayout.setOnRefreshListener { onRefresh(it) }

            val cardAdapter = mineCardAdapter
            cardAdapter.bindToRecyclerView(rvData)
            cardAdapter.setOnItemChildClickListener { adapter, view, position ->
                onCardChildClick(adapter, view, position)
            }
            // Handles a click on a sub-module inside a card. moduleIndex selects the card and
            // subModuleIndex selects the entry in its subModules; when there is no card at
            // moduleIndex the click is dropped. A logged-out user who taps an entry with needLogin
            // == 1 is sent to login. Otherwise the moduleUrl opens only when it is not blank.
            cardAdapter.childClickListener = childClick@{ moduleIndex, subModuleIndex ->
                val item = cardAdapter.getItem(moduleIndex) as MineResp.ModulesResp? ?: return@childClick
                val isLoggedIn = CoreModuleUtil.isLoggedIn(activity)
                val subModuleResp = item.subModules[subModuleIndex]
                if (!isLoggedIn && subModuleResp.needLogin == 1) {
                    // 需要登录,但未登录状态
                    BltRouterManager.startActivity(activity, "/user/login")
                } else {
                    subModuleResp.moduleUrl?.takeIf { it.isNotBlank() }?.let { moduleUrl ->
                        WakeAppInterceptor.getInstance().openUrl(activity, subModuleResp.moduleUrl)
                    }
                }
            }

            // Each dot is 6dp wide and 3dp tall. The sizes are converted to pixels and truncated
            // to Int.
            dotView.dotWidth = dpToPx(6).toInt()
            dotView.dotHeight = dpToPx(3).toInt()
            viewpagerNotice.adapter = noticeAdapter
            // Does nothing unless checkLogin passes. A position outside noticeItems gives null
            // through getOrNull and ends the handler. A non-blank actionWebUrl wins over
            // actionModuleUrl, and when both are blank nothing opens.
            noticeAdapter.itemClickListener = itemClick@{ position ->
                if (CoreModuleUtil.checkLogin(activity)) {
                    val item = noticeAdapter.noticeItems?.getOrNull(position) ?: return@itemClick
                    if (!item.actionWebUrl.isNullOrBlank()) {
                        // 跳转h5
                        BltRouterManager.startActivity(activity, "/main/common_web_page", "url", item.actionWebUrl)
                    } else if (!item.actionModuleUrl.isNullOrBlank()) {
                        // 跳转原生
                        WakeAppInterceptor.getInstance().openUrl(activity, item.actionModuleUrl)
                    }
                }
            }
            viewpagerNotice.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                ) {
                    // In onPageScrolled, position is the first visible page. On a backward swipe
                    // the highlight moves as soon as scrolling starts; on a forward swipe it moves
                    // only when the new page lands.
                    binding.dotView.highlightPos = position
                }
            })

            // Shows the cached float-window button once per view creation; this is not repeated on
            // refresh.
            showFloatWindow()
            dragFloatButtonRabbit.setOnClickListener(this@MineFragmentNew)

            // The customer-service icon is visible only when CityUtil reports a key city.
            if (CityUtil.isKeyCity()) {
                ivCustomerService.visibility = View.VISIBLE
            } else {
                ivCustomerService.visibility = View.GONE
            }
            ivCustomerService.setOnClickListener(this@MineFragmentNew)
            ivLeaseScan.setOnClickListener(this@MineFragmentNew)
            signIn.setOnClickListener(this@MineFragmentNew)
            // Gets a click listener but is hidden right away.
            signIn.visibility = View.GONE
            draweeViewHeader.setOnClickListener(this@MineFragmentNew)
            tvName.setOnClickListener(this@MineFragmentNew)
            ivSetting.setOnClickListener(this@MineFragmentNew)
        }
    }

    /**
     * Returns early unless checkLogin passes, then dispatches on the id of the child view. Every
     * branch reads mineResp except contact-service, so before the first home payload those
     * branches do nothing.
     */
    private fun onCardChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        if (!CoreModuleUtil.checkLogin(activity)) return
        when (view.id) {
            // requestContractList returns at once when the current contract is marked single, so
            // the button only acts for users with more than one contract.
            R.id.bltTvSwitchContract -> {
                // 切换合同
                requestContractList()
            }
            R.id.clContractCard -> {
                val moduleUrl = mineResp?.contractInfo?.moduleUrl
                if (!moduleUrl.isNullOrBlank()) {
                    WakeAppInterceptor.getInstance().openUrl(activity, moduleUrl)
                }
            }
            R.id.bltTvConsult -> {
                val moduleUrl = mineResp?.customerServiceInfo?.actionUrl
                if (!moduleUrl.isNullOrBlank()) {
                    // 跳转原生
                    WakeAppInterceptor.getInstance().openUrl(activity, moduleUrl)
                }
            }
            R.id.bltTvCheckDetail -> {
                val id = mineResp?.feedbackProgressInfo?.feedbackId
                if (id.isNullOrEmpty().not()) {
                    ComplaintsDetailActivity.start(activity, id)
                }
            }
            // Opens a chat with modeType 4. The subtitle carries the work-order number only when
            // orderId is non-empty and parses to a positive integer: "123" gives "工单号：123", while
            // "0" gives no subtitle.
            R.id.bltTvContactService -> {
                val orderId = mineResp?.feedbackProgressInfo?.orderId

                val params = CustomerServiceParams(activity)
                params.modeType = 4

                if (Util.isNotEmpty(orderId)) {
                    if (orderId?.toInt()!! > 0) {
                        params.subtitle = "工单号：$orderId"
                    }
                }

                CustomerServiceUtils.openChatWithParams(params)
            }
            // The safeguard dialog opens only when the payload has safeguardInfo, and
            // showSafeguardInfo also requires a non-empty detail.
            R.id.llNotice -> {
                mineResp?.safeguardInfo?.let {
                    showSafeguardInfo(it)
                }
            }
            R.id.clRepair -> {
                val moduleUrl = mineResp?.contractInfo?.roomEquipmentCheck?.moduleUrl
                if (moduleUrl != null) {
                    WakeAppInterceptor.getInstance().openUrl(activity, moduleUrl)
                }
            }
        }
    }

    /**
     * Redraws the header from the locally stored profile. For a logged-in user it also requests
     * the sign status, the alerts and the rabbit data. The alert list is requested only from here,
     * so alert dialogs appear on the first data load and after login or logout events, but not on
     * resume or refresh.
     */
    override fun initData() {
        updateUserView()
        if (CoreModuleUtil.isLoggedIn(activity)) {
            requestRemoteSignStatus()
            requestAlertList()
            loadRabbitInfo()
        }
    }

    /**
     * Pull-to-refresh. The spinner is stopped inside requestMineData's callbacks, so it keeps
     * running until the home request ends with success, an error or a toast.
     */
    private fun onRefresh(it: RefreshLayout) {
        contractList = null
        requestMineData()
        if (CoreModuleUtil.isLoggedIn(activity)) {
            requestNoticeList()
            requestRemoteSignStatus()
            loadRabbitInfo()
        }
    }

    /**
     * The alert request is tied to the fragment lifecycle through composeLifecycle, and a null
     * result shows nothing.
     */
    private fun requestAlertList() {
        MineApis.getService().getMineAlter(CityUtil.getCurrentCityId())
                .compose(this@MineFragmentNew.composeLifecycle())
                .subscribe(object : HttpObserver<MineAlterResp>(activity) {
                    override fun onSuccess(result: MineAlterResp?) {
                        super.onSuccess(result)
                        result ?: return
                        showAlertDialogs(result)
                    }
                })
    }

    /**
     * Builds one dialog per alert: type 0 becomes an advertisement dialog, type 1 an operation
     * dialog, and any other type is skipped. ArrayDeque.push adds at the head and pop also takes
     * from the head, so dialogs appear in reverse list order. For alerts [A, B, C], C shows first,
     * then B, then A.
     */
    private fun showAlertDialogs(result: MineAlterResp) {
        val alertList = result.alertList
        if (alertList.isNullOrEmpty()) return
        val dialogQueue = ArrayDeque<BltBaseDialog>()
        for (item in alertList) {
            when (item.type) {
                0 -> {
                    // 广告弹窗
                    dialogQueue.push(BltAdvertisementDialog().apply {
                        imageUrl = item.imageUrl
                        closeVisible = true
                        // Back press and outside taps cannot close it, so only the buttons or the
                        // close control end it and start the next dialog in the queue.
                        isCancelable = false
                        setOnButtonClickListener { dialog, position ->
                            onAdvertisementAlertClick(item, dialog, position)
                        }
                    })
                }
                1 -> {
                    // 操作弹窗
                    dialogQueue.push(BltOperationDialog().apply {
                        title = item.title
                        // Without highlight strings the plain message is used. With them, the full
                        // text is added first and each highlight string is then coloured with
                        // theme_color.
                        if (item.messageHighlightStrings.isNullOrEmpty()) {
                            // 纯文本,不需要高亮
                            message = item.message
                        } else {
                            // 需要高亮部分文本,使用RichText
                            var option = RichTextHelper.from(this@MineFragmentNew.activity, item.message)
                                    .addFullText()
                            for (highlightString in item.messageHighlightStrings) {
                                option = option.addText(highlightString).setTextColorRes(R.color.theme_color)
                            }
                            message = option.build()
                        }
                        // The button count follows the action count, capped at 3. Five actions
                        // give 3, a null list gives 1 and an empty list gives 0.
                        buttonMode = Math.min(item.actions?.size ?: 1, 3)
                        closeVisible = true
                        operatorState = 2
                        // A title is set only for the actions that exist, up to three, so with two
                        // actions operator3Text stays unset.
                        val actionCount = item.actions?.size ?: 0
                        if (actionCount > 0) {
                            operator1Text = item.actions?.get(0)?.title
                        }
                        if (actionCount > 1) {
                            operator2Text = item.actions?.get(1)?.title
                        }
                        if (actionCount > 2) {
                            operator3Text = item.actions?.get(2)?.title
                        }
                        setOnButtonClickListener { dialog, position ->
                            onAlertOperationClick(item, this, dialog, position)
                        }
                        isCancelable = false
                    })
                }
            }
        }
        showDialogQueue(dialogQueue)
    }

    /**
     * Maps a button position to an action index: positions 0 and 3 map to action 0, positions 1
     * and 4 to action 1, and position 5 to action 2. Any other position dismisses the dialog
     * without running an action.
     */
    private fun onAlertOperationClick(item: MineAlterResp.AlertListResp?, operationDialog: BltOperationDialog, dialog: BltBaseDialog, position: Int) {
        val operationIndex = when (position) {
            0, 3 -> 0
            1, 4 -> 1
            5 -> 2
            else -> -1
        }
        if (operationIndex < 0) {
            operationDialog.dismissSafely()
            return
        }

        onDialogButtonClick(item?.actions?.get(operationIndex))
        operationDialog.dismissSafely()
    }

    /**
     * Only position 1 runs the first action, and only when actions is non-empty. Every position
     * dismisses the dialog.
     */
    private fun onAdvertisementAlertClick(item: MineAlterResp.AlertListResp, dialog: BltBaseDialog, position: Int) {
        if (position == 1) {
            if (!item.actions.isNullOrEmpty()) {
                onDialogButtonClick(item.actions?.get(0))
            }
        }
        dialog.dismissSafely()
    }

    /**
     * Pops the head, shows it, and sets a dismiss listener that calls this method again with the
     * same deque. Dialogs therefore appear strictly one after another, and the chain ends when the
     * deque is empty. Any way of dismissing a dialog advances the chain.
     */
    private fun showDialogQueue(dialogQueue: ArrayDeque<BltBaseDialog>) {
        if (dialogQueue.isEmpty()) return
        dialogQueue.pop().apply {
            setOnDismissListener {
                showDialogQueue(dialogQueue)
            }
        }.showWithDefaultTag(childFragmentManager)
    }

    /**
     * Checks the URLs in priority order: a non-blank webUrl opens the common web page, otherwise
     * moduleUrl goes through WakeAppInterceptor, otherwise requestUrl is sent as a POST. The POST
     * overrides success, error and toast without calling super, so the user sees no feedback from
     * it.
     */
    private fun onDialogButtonClick(action: MineAlterResp.ActionsResp?) {
        val webUrl = action?.webUrl
        val moduleUrl = action?.moduleUrl
        val requestUrl = action?.requestUrl
        if (!webUrl.isNullOrBlank()) {
            BltRouterManager.startActivity(activity, "/main/common_web_page", "url", webUrl)
        } else if (!moduleUrl.isNullOrBlank()) {
            WakeAppInterceptor.getInstance().openUrl(activity, moduleUrl)
        } else if (!requestUrl.isNullOrBlank()) {
            MineApis.getService().postUrl(requestUrl)
                    .compose(this@MineFragmentNew.composeLifecycle())
                    .subscribe(object : HttpObserver<String>(activity) {
                        override fun onSuccess(result: String?) {

                        }

                        override fun onError(e: Throwable?) {

                        }

                        override fun showToast(msg: String?) {

                        }
                    })
        }
    }

    /**
     * Reads the nickname and head URL that CommonTool stored on the device, not the network
     * payload. An empty nickname shows a placeholder, and the head image changes only when a
     * non-empty URL is stored.
     */
    private fun updateUserView() {
        if (CoreModuleUtil.isLoggedIn(activity)) {
            val nickName = CommonTool.getNickname(activity)
            val headUrl = CommonTool.getHeadUrl(activity)
            binding.tvName.text = if (nickName.isNullOrEmpty()) {
                "示例用户"
            } else {
                nickName
            }
            if (!headUrl.isNullOrEmpty()) binding.draweeViewHeader.setImageURI(headUrl)
            binding.tvWelcomeTips.visibility = View.GONE
            binding.llVipOrNot.visibility = View.VISIBLE
        } else {
            binding.tvName.text = "登录/注册"
            binding.tvWelcomeTips.visibility = View.VISIBLE
            binding.llVipOrNot.visibility = View.GONE
            binding.draweeViewHeader.setImageResource(R.drawable.ic_mine_avatar)
        }
    }

    /**
     * Fetches the home payload for the current city. Every outcome (success, error, toast) stops
     * the refresh spinner. On non-null data it stores the payload, writes the profile fields back
     * through CommonTool so that updateUserView can show them later, redraws the views and caches
     * contract_id.
     */
    private fun requestMineData() {
        MineApis.getService().getMineHome(CityUtil.getCurrentCityId())
                .compose(this@MineFragmentNew.composeLifecycle())
                .subscribe(object : HttpObserver<MineResp>(activity) {
                    override fun onSuccess(data: MineResp?) {
                        super.onSuccess(data)
                        // Called before the null check, so the spinner also stops when the server
                        // returns null data.
                        binding.smartRefreshLayout.finishRefresh()
                        data ?: return
                        mineResp = data
                        CommonTool.setHeadUrl(data.userInfo?.headPortrait, activity)
                        CommonTool.setName(data.userInfo?.realName, activity)
                        CommonTool.setNickname(data.userInfo?.nickName, activity)
                        updateMineView(data)
                        // With no contract an empty string is stored. The customer-service click
                        // reads this value back as the contract_id extra.
                        if (data.contractInfo == null) {
                            SharedPreUtil.putUserInfo("contract_id", "")
                        } else {
                            SharedPreUtil.putUserInfo("contract_id", data.contractInfo.contractId)
                        }
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        binding.smartRefreshLayout.finishRefresh()
                    }

                    override fun showToast(msg: String?) {
                        super.showToast(msg)
                        binding.smartRefreshLayout.finishRefresh()
                    }
                })
    }

    /**
     * 获取公告数据
     */
    private fun requestNoticeList() {
        // Passes null data through to updateNoticeView, which then hides the notice strip.
        MineApis.getService().getNoticeList()
            .compose(this@MineFragmentNew.composeLifecycle())
            .subscribe(object : HttpObserver<MineNoticeListResp>(activity) {
                override fun onSuccess(data: MineNoticeListResp?) {
                    super.onSuccess(data)
                    updateNoticeView(data)
                }
            })
    }

    /**
     * Shows the top-notice popup when the first notice has isNeedNotice "1" and the city is a key
     * city. This check runs on every home payload, including payloads from resume and refresh.
     */
    private fun updateMineView(mineResp: MineResp) {
        mineResp.topNotice?.takeIf { it.isNotEmpty() }?.firstOrNull()?.let { tip ->
            if (tip.isNeedNotice == "1" && CityUtil.isKeyCity()) {
                ContractTipsPopup.getInstance().showTipDialog(activity, mineResp.topNotice[0]?.noticeTitle, mineResp.topNotice[0]?.noticeContent)
            }
        }

        mineCardAdapter.setMineResp(mineResp)
        if (CoreModuleUtil.isLoggedIn(activity)) {
            // When logged in but userInfo is missing, the method stops after updating the cards
            // and leaves the header as it was.
            val userInfo = mineResp.userInfo ?: return
            // The view tag under R.id.draweeViewHeader remembers the last head URL that was set,
            // so an unchanged URL is not loaded again. The logged-out branch clears the tag so
            // that the next login loads the image again.
            if (binding.draweeViewHeader.getTag(R.id.draweeViewHeader) != userInfo.headPortrait) {
                binding.draweeViewHeader.setImageURI(userInfo.headPortrait)
                binding.draweeViewHeader.setTag(R.id.draweeViewHeader, userInfo.headPortrait)
            }
            // Empty identity text makes the badge INVISIBLE, which keeps its space. The logged-out
            // state uses GONE instead.
            binding.llVipOrNot.visibility = if (!userInfo.identityText.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
            binding.tvVipOrNot.text = userInfo.identityText
            binding.tvName.text = if (userInfo.nickName.isNullOrEmpty()) "暂无昵称" else userInfo.nickName
            binding.tvWelcomeTips.visibility = View.GONE
        } else {
            binding.tvName.text = "登录/注册"
            binding.tvWelcomeTips.visibility = View.VISIBLE
            binding.llVipOrNot.visibility = View.GONE
            binding.draweeViewHeader.setImageResource(R.drawable.ic_mine_avatar)
            binding.draweeViewHeader.setTag(R.id.draweeViewHeader, null)
        }
    }

    /**
     * An empty or null list hides the whole strip. Otherwise the dot count equals the list size
     * and the dots are hidden for a single notice: one notice hides them, three notices show three
     * dots.
     */
    private fun updateNoticeView(data: MineNoticeListResp?) {
        if (data?.noticeList.isNullOrEmpty()) {
            binding.llNotice.visibility = View.GONE
        } else {
            binding.llNotice.visibility = View.VISIBLE
            binding.dotView.dotCount = data!!.noticeList.size
            binding.dotView.visibility = if (binding.dotView.dotCount <= 1) View.GONE else View.VISIBLE
            noticeAdapter.noticeItems = data.noticeList
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result goes to the scan helper first. requestCode 1 matches the MyInfoActivity
        // launches in onClick, and RESULT_OK redraws the header from the stored profile.
        scanQrCodeHelper?.onActivityResult(activity, requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                updateUserView()
            }
        }
    }

    /**
     * The name label depends on the stored user id: with an id it opens the profile for a result,
     * without one it opens login with entrance "9". Every other view needs checkLogin, except the
     * settings icon, which skips the check through the short-circuit below. Every click is
     * reported to analytics at the end.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.tvName) {
            if (Util.isNotEmpty(CommonTool.getUserId(activity))) {
                startActivityForResult(Intent(activity, MyInfoActivity::class.java), 1)
            } else {
                val aBundle = Bundle()
                aBundle.putString("entrance", "9")
                BltRouterManager.startActivity(activity, "/user/login", aBundle)
            }
        } else {
            if (v.id == R.id.ivSetting || CoreModuleUtil.checkLogin(activity)) {
                when (v.id) {
                    R.id.ivCustomerService -> {
                        // When the payload carries a service alert image, that dialog is shown
                        // instead of the chat. Otherwise the chat opens with the contract_id that
                        // requestMineData cached.
                        val serviceAlert = mineResp?.serviceAlert
                        if (serviceAlert?.imageUrl.isNullOrEmpty()) {
                            // 客服
                            val resumeDate = SharedPreUtil.getUserInfo("contract_id", "") as String
                            val intent = Intent(activity, CustomerServiceActivity::class.java)
                            intent.putExtra("IM_entrance", "9")
                            intent.putExtra("entrance", "3")
                            intent.putExtra("contract_id", resumeDate)
                            startActivity(intent)
                        } else {
                            showServiceAlert(serviceAlert!!)
                        }
                    }
                    R.id.ivLeaseScan -> {
                        // The scan starts only when both the camera and the storage permissions
                        // are granted. Otherwise the hint text names what is missing: both
                        // permissions, only the camera, or only storage.
                        val hasCameraPermission = XXPermissions.isGranted(requireActivity(), Permission.CAMERA)
                        val hasStoragePermission = XXPermissions.isGranted(requireActivity(), Permission.READ_EXTERNAL_STORAGE)
                        if (hasCameraPermission && hasStoragePermission) {
                            scanQrCodeHelper?.startScan()
                        } else {
                            val permissionHint: CharSequence = if (!hasStoragePermission && !hasCameraPermission) {
                                "“示例应用”将申请“相机”和“存储”权限，“相机”权限用于为您提供二维码扫描识别、实名认证和头像或其他图片的拍照上传的功能，“存储”权限用于“选择图片上传”、“二维码识别”和“保存图片到相册”功能"
                            } else if (!hasCameraPermission) {
                                "“示例应用”将申请“相机”权限，用于为您提供二维码扫描识别、实名认证和头像或其他图片的拍照上传的功能"
                            } else {
                                "“示例应用”将申请“存储”权限，“存储”权限用于“选择图片上传”、“二维码识别”和“保存图片到相册”功能"
                            }
                            val dialog = BltMessageDialog()
                            dialog.setTitle("申请权限")
                            dialog.setMessage(permissionHint)
                            dialog.setButtonMode(2)
                            dialog.setConfirmText("同意")
                            dialog.setOnButtonClickListener { _, position ->
                                onPermissionDialogClick(dialog, position)
                            }
                            dialog.showWithDefaultTag(childFragmentManager)
                        }
                    }
                    R.id.draweeViewHeader -> {
                        startActivityForResult(Intent(activity, MyInfoActivity::class.java), 1)
                    }
                    R.id.bltTvSignIn -> {
                        BltRouterManager.startActivity(activity, "/mine/reward_points_center")
                    }
                    R.id.ivSetting -> {
                        BltRouterManager.startActivity(activity, "/user/account_setting")
                    }
                    R.id.dragfloatButtonRabbit -> {
                        BltRouterManager.startActivity(activity, "/mine/myRabbitStewardPage")
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Position 0 requests both permissions together. The dialog is dismissed for every position,
     * including after a request has started.
     */
    private fun onPermissionDialogClick(dialog: BltMessageDialog, position: Int) {
        if (position == 0) {
            XXPermissions.with(this)
                    .permission(Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE)
                    .request { permissions, allGranted ->
                        onScanPermissionResult(permissions, allGranted)
                    }
        }

        dialog.dismissSafely()
    }

    /**
     *  扫码请求lazy对象
     */
    private val scanQrCodeHelper: ScanQrCodeHelper? by lazy {
        // Created on first access. It calls requireActivity and casts the host to BaseActivity, so
        // the first access must happen while the fragment is attached to a BaseActivity host.
        ScanQrCodeHelper.createHelper(this@MineFragmentNew, requireActivity() as BaseActivity, "view_from_live")
    }

    /**
     * 扫码请求权限回调
     */
    private fun onScanPermissionResult(permissions: List<String>, allGranted: Boolean) {
        // The scan starts only when every requested permission was granted. A partial grant does
        // nothing.
        if (allGranted) {
            scanQrCodeHelper?.startScan()
        }
    }

    override fun onResume() {
        super.onResume()
        // The same reload as pull-to-refresh, except that the cached contract list is kept.
        requestMineData()
        if (CoreModuleUtil.isLoggedIn(activity)) {
            requestNoticeList()
            requestRemoteSignStatus()
            loadRabbitInfo()
        }
    }

    /**
     * 切换合同
     */
    private fun requestContractList() {
        // A missing contractInfo or a missing flag defaults to 1, so the contract list is
        // requested only when the flag explicitly says the user has more than one contract.
        val isSingleContract = mineResp?.contractInfo?.isSingleContract ?: 1
        if (isSingleContract == 1) return

        showLoadingDialog()
        MineApis.getService().getUserAllContractListNew("1")
                .compose(this@MineFragmentNew.composeLifecycle())
                .subscribe(object : HttpObserver<List<ContractBean>>(activity) {
                    override fun onSuccess(data: List<ContractBean>?) {
                        super.onSuccess(data)
                        // The list is stored even when it is empty, but the dialog opens only for
                        // a non-empty list.
                        contractList = data
                        if (contractList.isNullOrEmpty()) return
                        showContractListDialog()
                    }
                })
    }

    private fun showContractListDialog() {
        contractList ?: return
        val contractListDialog = ContractListDialog()
        // After a contract is chosen, the callback redraws the header, requests the logged-in data
        // again, and reloads the home payload and the notices.
        contractListDialog.showDialog(activity, contractList!!, fragmentTitleProperties) {
            initData()
            requestMineData()
            requestNoticeList()
        }
    }

    /**
     * 我的页面 客服弹窗
     */
    private fun showServiceAlert(serviceAlert: MineResp.ServiceAlert) {
        // Shown as a non-cancelable advertisement dialog on childFragmentManager. Once its view is
        // ready, the image gets an accessibility description built from the alert title.
        BltAdvertisementDialog().apply {
            imageUrl = serviceAlert.imageUrl
            closeVisible = true
            isCancelable = false
            setOnButtonClickListener { dialog, position ->
                onServiceAlertClick(serviceAlert, this, dialog, position)
            }
            setOnViewReadyListener { dialog, view ->
                onServiceAlertViewCreated(serviceAlert, dialog, view)
            }
        }.showWithDefaultTag(childFragmentManager)
    }

    /**
     * 我的页面 客服弹窗 跳转逻辑
     */
    private fun onServiceAlertClick(serviceAlert: MineResp.ServiceAlert, thisApply: BltAdvertisementDialog, dialog: BltBaseDialog, position: Int) {
        // Only position 1 opens the alert's moduleUrl, and only when it is not blank. It opens
        // through the dialog's own activity. Every position dismisses the dialog.
        when (position) {
            1 -> {
                serviceAlert.moduleUrl?.takeIf { it.isNotBlank() }?.let {
                    WakeAppInterceptor.getInstance().openUrl(thisApply.requireActivity(), it)
                }
            }
            else -> {
            }
        }
        dialog.dismissSafely()
    }

    /**
     * 我的页面 客服弹窗 初始化逻辑
     */
    private fun onServiceAlertViewCreated(serviceAlert: MineResp.ServiceAlert, dialog: BltBaseDialog, view: View) {
        //设置 可访问性内容描述
        view.findViewById<View>(R.id.baseui_dialog_iv_advertisement).contentDescription = "我的页面弹窗-" + serviceAlert.title
    }

    /**
     * 管家兔浮窗
     */
    private fun updateRabbitView(data: MineRabbitResp) {
        // isShow "1" shows the rabbit button. The cached flag "isShowRabbitFloatDialog" set to "1"
        // shows the bubble once and is reset to "0" right away, so later loads skip the bubble.
        // The button stays disabled until the bubble's confirm text is tapped. Any other isShow
        // value hides both the rabbit button and the generic float button.
        if (data.isShow == "1") {
            binding.dragFloatButtonRabbit.visibility = View.VISIBLE
            val isand = SharedPreUtil.getCacheInfo("isShowRabbitFloatDialog", "0") as String
            if (isand == "1") {
                SharedPreUtil.putCacheInfo("isShowRabbitFloatDialog", "0")
                binding.dragFloatButtonRabbit.isEnabled = false
                binding.llRabbitFloat.visibility = View.VISIBLE
                binding.tvRabbitFloatKnow.setOnClickListener {
                    onRabbitFloatCloseClick(it)
                }
            } else {
                binding.dragFloatButtonRabbit.isEnabled = true
                binding.llRabbitFloat.visibility = View.GONE
            }
            binding.tvRabbitName.text = data.nickname
            binding.tvRabbitFloat.text = data.notice
        } else {
            binding.dragFloatButtonRabbit.visibility = View.GONE
            // This also hides the button that showFloatWindow may have made visible.
            binding.dragFloatButton.visibility = View.GONE
        }
    }

    /**
     * 远程签弹窗
     */
    @SuppressLint("InflateParams")
    private fun showRemoteSignDialog(contract_id: String) {
        // The first call inflates the layout, tags the dialog "1" and enqueues it in
        // DialogManager. Later calls enqueue it again only when it is not already showing. Every
        // call clears the code and installs new listeners that are bound to the latest
        // contract_id.
        if (remoteSignDialog == null) {
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_remote_sign_verify, null)
            remoteSignDialog = PromptDialog(activity).setCustomView(view)
            remoteSignDialog!!.tag = "1"
            DialogManager.getInstance().enqueue(remoteSignDialog)
        } else if (!remoteSignDialog!!.isShowing) {
            DialogManager.getInstance().enqueue(remoteSignDialog)
        }
        remoteSignDialog!!.dialog.findViewById<PayVerifyView>(R.id.verify_code_view).run {
            clearCode()
            val progressBar = remoteSignDialog!!.dialog.findViewById<ProgressBar>(R.id.progressbar)
            // When all digits are entered, the keyboard is hidden, the progress bar is shown and
            // the confirmation is submitted with this contract id and the code.
            setOnCompleteListener { verifyCode ->
                InputTool.hideSoftInput(this)
                progressBar.visibility = View.VISIBLE
                val params: MutableMap<String, Any> = HashMap()
                ParamsPassTool.putParam(params, "contract_id", contract_id)
                ParamsPassTool.putParam(params, "no_validate", "0")
                ParamsPassTool.putParam(params, "confirm_type", "1")
                ParamsPassTool.putParam(params, "verify_code", verifyCode)
                ParamsPassTool.putParam(params, "entrance", "9")
                requestCreateLease(params)
            }
        }

        // The close button only dismisses the dialog; the object is kept, so the next status poll
        // enqueues it again.
        remoteSignDialog!!.dialog.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            if (remoteSignDialog != null && remoteSignDialog!!.isShowing) {
                remoteSignDialog!!.dismiss2()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * 获取远程签状态
     */
    private fun requestRemoteSignStatus() {
        remoteSignSubscription?.unsubscribe()
        remoteSignSubscription = MineApis.getService().getRemoteSign()
                .compose(this@MineFragmentNew.composeLifecycle())
                .subscribe(object : HttpObserver<RemoteSignEntity>(activity) {
                    // The prompt is shown only when is_remote_sign is "1" and contract_id is not
                    // blank.
                    override fun onSuccess(data: RemoteSignEntity?) {
                        if (data == null) return
                        if ("1" == data.is_remote_sign) {
                            if (!data.contract_id.isNullOrBlank()) {
                                showRemoteSignDialog(data.contract_id)
                            }
                        }
                    }
                })
    }

    /***
     * 远程签提交
     */
    private fun requestCreateLease(p: Map<String, Any>) {
        // On success the dialog is dismissed and cleared, and the route receives the lease detail
        // serialised by Gson together with the contract id. On an error or a toast only the
        // progress bar is hidden, and the dialog stays open for another attempt.
        MineApis.getService().getLeaseConfirmation(p)
                .compose(this@MineFragmentNew.composeLifecycle())
                .subscribe(object : HttpObserver<CreateLeaseDetail>(activity) {
                    override fun onSuccess(data: CreateLeaseDetail?) {
                        remoteSignDialog!!.dismiss2()
                        remoteSignDialog = null

                        val bundle = Bundle()
                        bundle.putString("lease_detail_json", GsonUtil.getGson().toJson(data))
                        bundle.putString("contract_id", (p["contract_id"] as String))
                        BltRouterManager.startActivity(activity, "/life/sure_contract_agreement_attention", bundle)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        remoteSignDialog!!.dialog.findViewById<View>(R.id.progressbar).visibility = View.GONE
                    }

                    override fun showToast(msg: String) {
                        super.showToast(msg)
                        remoteSignDialog!!.dialog.findViewById<View>(R.id.progressbar).visibility = View.GONE
                    }
                })
    }

    /**
     * 展示浮窗数据
     */
    private fun showFloatWindow() {
        // Reads the float-window config that fastjson parses from the "float_window" cache entry,
        // and uses only its "my" entry. When the cache is empty the button keeps its layout
        // visibility. A URL that contains "gif" anywhere loads as a GIF scaled to 70dp; any other
        // URL loads as a cached drawable.
        val cacheInfo = SharedPreUtil.getCacheInfo("float_window", null) as String?
        if (Util.isNotEmpty(cacheInfo)) {
            val floatButton = binding.dragFloatButton
            val windowBean = JSON.parseObject(
                    cacheInfo,
                    FloatWindowBean::class.java
            )
            if (windowBean != null && windowBean.my != null && Util.isNotEmpty(windowBean.my.image_url)) {
                floatButton.visibility = View.VISIBLE

                floatButton.contentDescription = windowBean.my.title

                if (windowBean.my.image_url.contains("gif")) {
                    // gif
                    GlideUtil.loadGifUrlScaled(activity, windowBean.my.image_url, floatButton, ScreenUtil.dp2px(70f))
                } else {
                    GlideUtil.loadDrawableCached(activity, windowBean.my.image_url, floatButton)
                }

                floatButton.setOnClickListener { v ->
                    WebInterceptorManager.getInstance().openWebUrl(
                            activity,
                            windowBean.my, 0, 1
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            } else {
                floatButton.visibility = View.GONE
            }
        }
    }

    private fun loadRabbitInfo() {
        // Runs in lifecycleScope, so the coroutine is cancelled when the fragment's lifecycle is
        // destroyed. A non-zero code or a null result leaves the rabbit views unchanged.
        lifecycleScope.launch {
            val result = MineApis.getService().getTubeRabbitBuoyInfo().safeAwait()
            if (result.code != 0) return@launch
            val rabbit = result.result as MineRabbitResp? ?: return@launch
            updateRabbitView(rabbit)
        }
    }

    /**
     * Closes the one-shot bubble and enables the rabbit button again, which updateRabbitView
     * disabled while the bubble was visible.
     */
    private fun onRabbitFloatCloseClick(view: View) {
        binding.dragFloatButtonRabbit.isEnabled = true
        binding.llRabbitFloat.visibility = View.GONE
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 我的页面服务保障区域点击回调
     */
    private fun showSafeguardInfo(safeguardInfo: MineResp.SafeguardInfo) {
        // The dialog opens only when detail is non-empty. Only button position 2 dismisses it.
        // Unlike the other dialogs, it is shown on the activity's supportFragmentManager instead
        // of childFragmentManager.
        if (Util.isNotEmpty(safeguardInfo.detail)) {
            val build = BltMessageDialog()
            build.setOnViewReadyListener {
                dialog, view -> onSafeguardDialogViewCreated(dialog ,view)
            }
            // Builds an android.resource URI from the mipmap id for the cover image.
            build.setCoverUrl("android.resource://app.example/mipmap/" + R.mipmap.bg_platform_guarantee)
            build.setCornerRadius(BaseUiUtils.dp2px(
                            activity,
                            4f
                    ))
            build.setTitle("平台保障")
            build.setMessage(safeguardInfo.detail)
            build.setNatureText("我知道了")
            build.setCoverStyle(0)
            build.setOnButtonClickListener { dialog, position ->
                        if (position == 2) {
                            dialog.dismiss()
                        }
                    }
            build.showWithDefaultTag((activity as FragmentActivity).supportFragmentManager)
        }
    }

    /**
     * 我的页面服务保障区域弹窗初始化回调
     */
    private fun onSafeguardDialogViewCreated(dialog: BltBaseDialog, view: View) {
        // TextView.textSize is set in scaled pixels, so the message shows at 13sp.
        val msgTV = view.findViewById<TextView>(R.id.baseui_dialog_tv_message)
        msgTV.textSize = 13f
    }

}
