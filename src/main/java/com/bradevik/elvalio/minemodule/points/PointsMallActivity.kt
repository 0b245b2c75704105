/*
 * Shows a reward points center: it loads sign-in data and exchangeable products from MineApis and
 * fills three lists, a points total, a sign-in streak, a reminder switch, and either a subdistrict
 * evaluation card or an invite-friends card. onCreate binds views and listeners and then starts
 * both loads, and onResume reloads sign-in data on every resume after the first. signInInfo holds
 * the last successful sign-in response, and the rule, detail, evaluation and share taps do nothing
 * until it is set. Whenever code sets the reminder switch, its listener is detached through
 * runWithoutSwitchListener, so only a user toggle reaches the server.
 */
package com.bradevik.elvalio.minemodule.points

import android.animation.ArgbEvaluator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.widget.BltSwitch
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.bradevik.elvalio.componentmodule.snackbar.Prompt
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.util.PromptDialog
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.BltNestedScrollView
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.envirment.EnvironmentData
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.http.HttpResultObserver
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil
import com.bradevik.elvalio.coremodule.util.CommonTool
import com.bradevik.elvalio.coremodule.util.DeviceIdUtils
import com.bradevik.elvalio.coremodule.util.IntentTool
import com.bradevik.elvalio.coremodule.util.ShareUtil
import com.bradevik.elvalio.coremodule.util.UMShareUtil
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.bean.RewardPointsProduct
import com.bradevik.elvalio.minemodule.bean.SignInListResp
import com.bradevik.elvalio.minemodule.config.MineApis
import com.bradevik.elvalio.minemodule.deliveryaddress.ui.OrderListActivity
import com.bradevik.elvalio.minemodule.rewardcenter.ui.RewardPointsFlowActivity
import org.json.JSONException
import org.json.JSONObject

@WakeAppFromOuter(source = ["/BLTVirtualStoreModule/goodsListPage"], target = "/mine/reward_points_center")
@Route(path = "/mine/reward_points_center")
class PointsMallActivity : BaseActivity(), AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Last successful sign-in response, replaced on each successful reload; it stays null if every
     * load fails.
     */
    private var signInInfo: SignInListResp? = null
    private val tasksAdapter = PointsMallTasksAdapter()
    /**
     * The first onResume follows onCreate, which has already started loadSignInInfo, so only later
     * resumes reload.
     */
    private var isFirstResume = true
    private val goodsAdapter = PointsGoodsAdapter()
    private val signAdapter = PointsMallSignAdapter()
    /**
     * Sent with the exchangeShop request, passed on to OrderListActivity and appended to every
     * product URL.
     */
    private var exchangeShopEntrance = "0"
    /**
     * When this is "1", the page jumps to the tasks section once products have loaded.
     */
    private var pageType = "0"

    private lateinit var tasksRecyclerView: RecyclerView
    private lateinit var goodsRecyclerView: RecyclerView
    private lateinit var rewardsRecyclerView: RecyclerView
    private lateinit var pointsNumberText: TextView
    private lateinit var subdistrictEvalLayout: View
    private lateinit var inviteFriendsLayout: View
    private lateinit var subdistrictEvalTitleText: TextView
    private lateinit var subdistrictEvalIcon: SimpleDraweeView
    private lateinit var subdistrictNameText: TextView
    private lateinit var subdistrictDescText: TextView
    private lateinit var subdistrictEvalDescText: TextView
    private lateinit var inviteFriendsDescText: TextView
    private lateinit var signDaysText: TextView
    private lateinit var signRemindSwitch: BltSwitch
    private lateinit var pointsRuleView: View
    private lateinit var pointsDetailView: View
    private lateinit var myOrderView: View
    private lateinit var specialGoodsView: View
    private lateinit var goodsTitleView: View
    private lateinit var nestedScrollContainer: BltNestedScrollView
    private lateinit var toolbarView: View
    private lateinit var doTasksTitleText: TextView
    private lateinit var avatar1View: SimpleDraweeView
    private lateinit var avatar2View: SimpleDraweeView
    private lateinit var avatar3View: SimpleDraweeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_points_mall)

        // Both extras are read before any request starts, because loadRewardProducts and the click
        // handlers use them.
        exchangeShopEntrance = IntentTool.getIntentStringExtra(intent, "exchange_shop_entrance")
        pageType = IntentTool.getIntentStringExtra(intent, "page_type")

        tasksRecyclerView = findViewById(R.id.rvTasks)
        goodsRecyclerView = findViewById(R.id.rvGoods)
        rewardsRecyclerView = findViewById(R.id.rvRewards)
        subdistrictEvalLayout = findViewById(R.id.clSubdistrctEval)
        inviteFriendsLayout = findViewById(R.id.clInviteFriends)

        subdistrictEvalTitleText = findViewById(R.id.tvSubdistrictEvalTitle)
        subdistrictEvalIcon = findViewById(R.id.ivSubdistrictEvalIcon)
        subdistrictNameText = findViewById(R.id.tvSubdistrictName)
        subdistrictDescText = findViewById(R.id.tvSubdistrictDesc)
        subdistrictEvalDescText = findViewById(R.id.tvSubdistrictEvalDesc)

        pointsNumberText = findViewById(R.id.tvPointsNumber)
        inviteFriendsDescText = findViewById(R.id.tvInviteFriendsDesc)
        avatar1View = findViewById(R.id.ivAvatar1)
        avatar2View = findViewById(R.id.ivAvatar2)
        avatar3View = findViewById(R.id.ivAvatar3)
        signDaysText = findViewById(R.id.tvSignDays)
        signRemindSwitch = findViewById(R.id.bltSwitchSignRemind)
        pointsRuleView = findViewById(R.id.tvPointsRule)
        pointsDetailView = findViewById(R.id.tvPointsDetail)
        myOrderView = findViewById(R.id.tvMyOrder)
        specialGoodsView = findViewById(R.id.tvSpecialGoods)
        goodsTitleView = findViewById(R.id.tvGoodsTitle)
        nestedScrollContainer = findViewById(R.id.nsvContainer)
        toolbarView = findViewById(R.id.toolbar)
        doTasksTitleText = findViewById(R.id.tvDoTasksTitle)

        // Retrying from the loading view repeats both requests, the same pair that onCreate
        // starts.
        setLoadingView(nestedScrollContainer, View.OnClickListener {
            loadSignInInfo()
            loadRewardProducts()
        })

        StatusBarUtil.setTransparent(this)
        // Example: if pointsNumberText.top is 400 and scrollY is 200, the ratio is 0.5 and the
        // toolbar is half opaque white; at 400 or beyond, the ratio is capped at 1.
        val argbEvaluator = ArgbEvaluator()
        // Fades the toolbar from transparent to white as the content scrolls up to the points number
        nestedScrollContainer.onScrollChangeListenerCompat = { scrollY, _ ->
            val ratio = (scrollY.toFloat() / pointsNumberText.top).coerceAtLeast(0f).coerceAtMost(1f)
            val alpha = Color.parseColor("#00ffffff")
            val color = argbEvaluator.evaluate(ratio, alpha, Color.WHITE) as Int
            toolbarView.setBackgroundColor(color)
        }

        // The rules page opens only when the response carries a signInRule; that object is passed
        // as the "data" extra.
        signDaysText.setOnClickListener {
            signInInfo?.signInRule?.let {
                val intent = Intent(this, SignInRuleActivity::class.java)
                intent.putExtra("data", it)
                startActivity(intent)
            }
        }

        pointsRuleView.setOnClickListener {
            BltRouterManager.startActivity(this, "/main/common_web_page", "url", "https://m.rental-app.example/UserPoints/rules")
        }
        pointsDetailView.setOnClickListener {
            // The points flow page gets the score string as "user_points"; before data loads, the
            // tap is ignored.
            signInInfo?.score?.let {
                val intent = Intent(this, RewardPointsFlowActivity::class.java)
                intent.putExtra("user_points", it)
                startActivity(intent)
            }
        }

        myOrderView.setOnClickListener {
            val intent = Intent(this, OrderListActivity::class.java)
            intent.putExtra("exchange_shop_entrance", exchangeShopEntrance)
            startActivity(intent)
        }
        // Opens the evaluation's schemeUrl through WakeAppInterceptor; nothing happens without an
        // evaluation or URL.
        subdistrictEvalDescText.setOnClickListener {
            signInInfo?.evaluation?.schemeUrl?.let {
                WakeAppInterceptor.getInstance().openUrl(this, it)
            }
        }

        // The toolbar height is subtracted so the goods title ends up just below the toolbar
        // instead of under it.
        specialGoodsView.setOnClickListener {
            val top = goodsTitleView.top
            nestedScrollContainer.smoothScrollTo(0, top - toolbarView.height)
        }

        // Only taps on the tvDesc child act, and a position with no item is ignored.
        tasksAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = tasksAdapter.getItem(position) ?: return@setOnItemChildClickListener
            if (view.id == R.id.tvDesc) {
                WakeAppInterceptor.getInstance().openUrl(this, item.schemeUrl)
            }
        }

        goodsAdapter.setOnItemClickListener { adapter, view, position ->
            val item = goodsAdapter.getItem(position) ?: return@setOnItemClickListener
            openProductWebPage(item)
        }

        // All three avatars and the description text share one handler, so any of them starts the
        // same invite share.
        avatar1View.setOnClickListener { shareInvite() }
        avatar2View.setOnClickListener { shareInvite() }
        avatar3View.setOnClickListener { shareInvite() }
        inviteFriendsDescText.setOnClickListener { shareInvite() }

        // Turning the switch on sends "2" at once, while turning it off first asks for
        // confirmation, and only the dialog's close button sends "1".
        signRemindSwitch.onStatusChangeListener = {
            if (it) {
                updateSignRemind("2")
            } else {
                showCloseRemindDialog()
            }
        }

        // Adapters are attached before the loads start, so setNewData in the callbacks always has
        // a list to fill.
        tasksRecyclerView.adapter = tasksAdapter
        goodsRecyclerView.adapter = goodsAdapter
        rewardsRecyclerView.adapter = signAdapter

        loadSignInInfo()
        loadRewardProducts()
    }

    override fun onResume() {
        super.onResume()
        // After the first resume, returning from sign-in rules, points flow or tasks refreshes the
        // streak, score and tasks, but not the product list.
        if (isFirstResume) {
            isFirstResume = false
        } else {
            loadSignInInfo()
        }
    }

    private fun loadRewardProducts() {
        MineApis.getService().exchangeShop(exchangeShopEntrance).compose(lifecycleTransformer())
            .subscribe(object : HttpResultObserver<List<RewardPointsProduct>>() {
                override fun onSuccess(result: List<RewardPointsProduct>?) {
                    goodsAdapter.setNewData(result)
                    // Posting waits for layout, so the tops and heights read inside are measured
                    // values. Example: a title top of 900 px, a toolbar of 168 px and 20 dp at
                    // density 3 (60 px) give a scrollY of 672.
                    if (pageType == "1") {
                        nestedScrollContainer.post {
                            val scrollY = doTasksTitleText.top - (toolbarView.height) - 20.dpToPx()
                            nestedScrollContainer.scrollTo(0, scrollY.toInt())
                        }
                    }
                }
            })
    }

    // Runs the callback with the switch's status listener detached, so programmatic changes don't trigger it
    private inline fun runWithoutSwitchListener(bltSwitch: BltSwitch, callback: () -> Unit) {
        // The saved listener is put back after the callback, so the switch responds to the user
        // again.
        val listener = bltSwitch.onStatusChangeListener
        bltSwitch.onStatusChangeListener = null
        callback()
        bltSwitch.onStatusChangeListener = listener
    }

    private fun loadSignInInfo() {
        // Clears the loading view before the request; the observer then shows either the content
        // view or the error view.
        dismissLoadingView()
        MineApis.getService().getSignInList().compose(lifecycleTransformer())
            .subscribe(object : HttpResultObserver<SignInListResp>() {
                // Both a server failure and a transport error show the error view, whose retry
                // reloads both requests.
                override fun onFailure(resultBase: HttpResultBase<SignInListResp>?) {
                    super.onFailure(resultBase)
                    showErrorView()
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    showErrorView()
                }

                override fun onSuccess(result: SignInListResp?) {
                    showContentView()
                    // Stored before the UI is filled, so the alert check below and later taps see
                    // this response.
                    signInInfo = result
                    // The toolbar and its divider lose their backgrounds here, and the scroll
                    // listener paints the toolbar again on the next scroll.
                    toolbarView.background = null
                    toolbarView.findViewById<View>(R.id.divider).background = null
                    tasksAdapter.setNewData(result?.buttonList)
                    signAdapter.setNewData(result?.signContent)
                    // A missing streak count shows as 0.
                    signDaysText.text = "已连续签到${result?.signDays ?: 0}天"

                    // The switch is set to the opposite state and then to the real one, both
                    // without animation; the listener is detached, so neither call sends a
                    // reminder request.
                    runWithoutSwitchListener(signRemindSwitch) {
                        val isRemind = result?.isRemind == 1 // 当前提醒状态
                        signRemindSwitch.setOn(!isRemind, false)
                        signRemindSwitch.setOn(isRemind, false)
                    }
                    pointsNumberText.text = result?.score
                    val evaluation = result?.evaluation
                    val helpInfo = result?.helpInfo
                    // The evaluation card wins whenever it has a subdistrictId; the invite card is
                    // used only otherwise. If both are absent, both layouts keep their current
                    // visibility.
                    if (evaluation != null && evaluation.subdistrictId != null) {
                        subdistrictEvalLayout.visibility = View.VISIBLE
                        inviteFriendsLayout.visibility =  View.GONE
                        subdistrictEvalIcon.setImageURI(evaluation.icon)
                        subdistrictNameText.text = evaluation.subdistrictName
                        subdistrictDescText.text = evaluation.desc
                        subdistrictEvalDescText.text = evaluation.buttonDesc
                    } else if (helpInfo != null) {
                        subdistrictEvalLayout.visibility = View.GONE
                        inviteFriendsLayout.visibility =  View.VISIBLE
                        inviteFriendsDescText.text = helpInfo.buttonDesc
                        // Fills up to three avatars by index; a missing entry leaves that avatar's
                        // current image in place.
                        helpInfo.headUrls?.getOrNull(0)?.let { avatar1View.setImageURI(it) }
                        helpInfo.headUrls?.getOrNull(1)?.let { avatar2View.setImageURI(it) }
                        helpInfo.headUrls?.getOrNull(2)?.let { avatar3View.setImageURI(it) }
                    }

                    // The success dialog appears on every load whose alertInfo title is not empty,
                    // including reloads from onResume, and it can't be dismissed by back or
                    // outside taps.
                    if (!signInInfo?.alertInfo?.title.isNullOrEmpty()) {
                        val dialog = SignInSuccessDialog()
                        val bundle = Bundle()
                        bundle.putParcelable("alertInfo", signInInfo?.alertInfo)
                        // The sign content is copied into an ArrayList because the bundle needs
                        // one for a parcelable list; null becomes an empty list.
                        bundle.putParcelableArrayList("signContent", ArrayList(signInInfo?.signContent ?: listOf()))
                        dialog.arguments = bundle
                        dialog.isCancelable = false
                        dialog.show(supportFragmentManager, "SignInSuccess")
                    }
                }
            })
    }

    /**
     * remind is "2" to turn the reminder on and "1" to turn it off, as the snackbar choice below
     * shows.
     */
    private fun updateSignRemind(remind: String) {
        showDefaultProgress()
        MineApis.getService().CheckInRemind(remind).compose(lifecycleTransformer())
            .subscribe(object : HttpObserver<String>(this) {
                override fun onSuccess(data: String?) {
                    dismissProgressDialog()
                    // "1" confirms that reminders are off; any other value confirms that they are
                    // on.
                    if ("1" == remind) {
                        SnackbarUtil.showSnackbar(
                            this@PointsMallActivity,
                            getString(R.string.sign_in_tips_off),
                            Prompt.SUCCESS
                        )
                    } else {
                        SnackbarUtil.showSnackbar(
                            this@PointsMallActivity,
                            getString(R.string.sign_in_tips_on),
                            Prompt.SUCCESS
                        )
                    }
                }

                // On error the switch goes back to its state before the toggle: a failed "1" (off)
                // request sets it on, and a failed "2" sets it off.
                override fun onError(e: Throwable?) {
                    dismissProgressDialog()
                    super.onError(e)

                    runWithoutSwitchListener(signRemindSwitch) {
                        signRemindSwitch.setOn("1" == remind)
                    }
                }

                // A server message shown as a toast is handled like an error: the progress is
                // dismissed and the switch is reverted the same way.
                override fun showToast(msg: String?) {
                    dismissProgressDialog()
                    super.showToast(msg)

                    runWithoutSwitchListener(signRemindSwitch) {
                        signRemindSwitch.setOn("1" == remind)
                    }
                }
            })

    }

    private fun showCloseRemindDialog() {
        // Inflated against the decor view only for layout parameters; it is not attached, so
        // PromptDialog hosts it.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_close_sigin, window.decorView as ViewGroup, false)
        // The dialog can't be cancelled by back or an outside tap, so the user must pick one of
        // the two buttons.
        val dialog = PromptDialog(this, R.style.BottomSheetDialogFx).apply {
            setWidthPercent(0.8f)
            setCustomView(view)
            setGravity(Gravity.CENTER)
            setCancelable2(false)
            setCanceledOnTouchOutside(false)
        }

        val tvSignTips = view.findViewById<TextView>(R.id.tv_sign_tips)
        val tvClose = view.findViewById<TextView>(R.id.tv_close)
        // Keeping reminders restores the switch to on locally, with no server call, because
        // turning it off never reached the server.
        tvSignTips.setOnClickListener {
            dialog.dismiss2()
            runWithoutSwitchListener(signRemindSwitch) {
                signRemindSwitch.setOn(true)
            }
        }
        // Only this button sends the off request, and the dialog closes at once while the request
        // runs.
        tvClose.setOnClickListener {
            updateSignRemind("1")
            dialog.dismiss2()
        }

        dialog.show()
    }

    fun openProductWebPage(item: RewardPointsProduct) {
        // distinct_id is the user id when one is stored, and the device udid otherwise; a
        // JSONException is only printed.
        val obj = SensorsDataAPI.sharedInstance().presetProperties
        try {
            if (Util.isNotEmpty(CommonTool.getUserId(this))) {
                obj.put("distinct_id", CommonTool.getUserId(this))
            } else {
                obj.put("distinct_id", DeviceIdUtils.getUdid(this))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // 公共属性
        val superProperty = SensorsDataAPI.sharedInstance().superProperties
        // Super properties are copied, and house, subdistrict, contract, bill, topic and lan_co
        // ids are dropped before they join the URL.
        val map = SensorsAnalysisUtil.toMap(superProperty)
        val objectPublic = JSONObject(map)
        objectPublic.remove("house_id")
        objectPublic.remove("subdistrict_id")
        objectPublic.remove("lan_co_id")
        objectPublic.remove("contract_id")
        objectPublic.remove("bill_all_id")
        objectPublic.remove("topic_id")
        val bundle = Bundle()
        bundle.putString("from", "reward_points_center")
        // Parameters are joined with "&", which fits a jump_url that already has a query. Both
        // JSON objects go into the URL in their string form. Example: jump_url "p?id=5" with
        // entrance "0" gives
        // "p?id=5&exchange_shop_entrance=0&preset_parameters={...}&public_parameters={...}".
        val url = "${item.jump_url}&exchange_shop_entrance=$exchangeShopEntrance&preset_parameters=${obj}&public_parameters=${objectPublic}"
        bundle.putString("url", url)
        // Cost, image, price and title are passed to the web page only when product_price is not
        // empty.
        if (Util.isNotEmpty(item.product_price)) {
            bundle.putString("points_cost", item.points_cost)
            bundle.putString("img_url", item.img_url)
            bundle.putString("product_price", item.product_price)
            bundle.putString("product_title", item.title)
        }
        BltRouterManager.startActivity(this, "/main/common_web_page", bundle)
    }

    private fun shareInvite() {
        // Without share info from the last sign-in response, the tap does nothing. Missing fields
        // become empty strings, and both title and desc come from shareInfo.desc.
        val shareInfo = signInInfo?.helpInfo?.shareInfo ?: return
        val miniUrl = shareInfo.miniUrl ?: ""
        val img = shareInfo.picUrl ?: ""
        val title = shareInfo.desc ?: ""
        val desc = shareInfo.desc ?: ""
        ShareUtil.shareMin(this, miniUrl, img, title, desc, getMiniProgramId(), UMShareUtil(this))
    }

    private fun getMiniProgramId(): String {
        // A flag of 0 selects the first mini program id; any other value selects the second.
        val xcxFlag: Int = EnvironmentData(this@PointsMallActivity).wxxcxeFlag
        return if (xcxFlag == 0) {
            "YOUR_MINI_PROGRAM_ID"
        } else "YOUR_OTHER_MINI_PROGRAM_ID"
    }

}
