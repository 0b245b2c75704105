/*
 * Loads renewal details for a contract and lets the user submit a lease renewal. onCreate sets up
 * the views and then calls loadApplyInfo, whose result fills the address, notice and rule list and
 * stores backAlert. The apply button opens a term-picker dialog, and its choice goes to
 * submitRenew. On success, a locked prompt counts down three seconds, then opens the returned jump
 * URL or the renewal schedule screen and finishes. backAlert links loading to back-press handling:
 * once it is set and not empty, pressing back shows a choice dialog instead of leaving.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.dialog.BltOperationDialog
import com.elvalio.baseui.toast.ToastUtil
import com.noober.background.BackgroundLibrary
import com.bradevik.elvalio.componentmodule.util.PromptDialog
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.common.bean.RefreshList
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.coremodule.inject.Inject
import com.bradevik.elvalio.coremodule.inject.InjectProcessor
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CityUtil
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.coremodule.util.SharedPreUtil
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.bean.RenewApplyInfoBean
import com.bradevik.elvalio.lifemodule.bean.SendRenewMessageEntity
import com.bradevik.elvalio.lifemodule.config.LifeApiService
import com.bradevik.elvalio.lifemodule.contract.ui.RenewalScheduleActivity
import com.bradevik.elvalio.lifemodule.houseservice.adapter.RenewApplyRuleAdapter

import de.greenrobot.event.EventBus

import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.android.synthetic.main.activity_renew_apply.*

@WakeAppFromOuter(source = ["/BLTContractModule/renewApplyPage"], target = "/life/renewal_apply")
@Route(path = "/life/renewal_apply")
class RenewApplyActivity : BaseActivity(), View.OnClickListener, AndroidExtensions by AndroidExtensionsImpl() {

    // Returns this activity, so the synthetic layout view lookups resolve through the delegated
    // AndroidExtensions implementation.
    private val views: com.kanyun.kace.AndroidExtensionsBase get() = this
    // If this is still null in onCreate, it is read from the stored user info, with an
    // empty-string default.
    @Inject(name = "contract_id")
    var contractId: String? = null

    // The detail request also sends "0" if this is null.
    @Inject(name = "entrance")
    var entrance: String? = "0"

    private val ruleAdapter = RenewApplyRuleAdapter()
    // Created on first use in showRenewDialog and then reused for every later tap.
    private var rentTermDialog: RenewSelectRentTermDialog? = null
    // Stays null until details load. A non-empty value changes what the back button does.
    private var backAlert: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so the background library is in place
        // before the layout is inflated.
        BackgroundLibrary.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_renew_apply)
        // A logged-out user gets no setup and no network call; the screen closes at once.
        if (!CoreModuleUtil.isLoggedIn(this)) {
            finish()
            return
        }
        // The rule list never scrolls by itself because canScrollVertically returns false.
        views.rvRules?.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        if (contractId == null) {
            contractId = SharedPreUtil.getUserInfo("contract_id", "") as String?
        }
        // The customer-service menu exists only when isKeyCity is true.
        if (CityUtil.isKeyCity()) {
            views.tool_bar?.addMenuDrawableRes(R.drawable.ic_custom_service, "联系客服")
            // contractId is read when the menu is clicked, not when it is set up. The entrance
            // value in the URL is always "14", whatever the entrance field holds.
            views.tool_bar?.setMenuClickListener { _, _ ->
                val bundle = Bundle()
                val url = String.format(
                    "https://m.rental-service.example/tui/CustomerServiceCenter/customerDetail.html?question_fid_id=8&contract_id=%s&entrance=%s",
                    contractId,
                    "14"
                )
                bundle.putString("url", url)
                BltRouterManager.startActivity(this, "/mine/service_center", bundle)
            }
        }
        views.bltTvApplyRenew?.setOnClickListener(this)
        ruleAdapter.bindToRecyclerView(views.rvRules)
        // The loading view's retry click runs loadApplyInfo again.
        setLoadingView(views.llContent, View.OnClickListener { loadApplyInfo() })
        // Injection runs before the first load, so injected extras reach the detail request.
        InjectProcessor.injectActivity(this@RenewApplyActivity)
        loadApplyInfo()
    }

    //加载数据 获取renewDetailNew
    private fun loadApplyInfo() {
        dismissLoadingView()
        RetrofitUtil.getRetrofit().create(LifeApiService::class.java).getRenewDetailNew(contractId, entrance
            ?: "0").compose(lifecycleTransformer()).subscribe(object : HttpObserver<RenewApplyInfoBean>(this) {
            override fun onError(throwable: Throwable?) {
                super.onError(throwable)
                // Switches the loading view to its error state, where the retry from onCreate can
                // reload.
                loadingViewHelper.showError()
            }

            override fun showToast(msg: String?) {
                super.showToast(msg)
                // Server messages shown through showToast appear in the loading view.
                loadingViewHelper.showLoading(msg)
            }

            override fun onResult(data: HttpResultBase<RenewApplyInfoBean>?) {
                super.onResult(data)
                showContentView()
                // A null result shows the content view but leaves it unfilled, and backAlert stays
                // null.
                val info = data?.result ?: return
                fillApplyInfo(info)
            }
        })
    }


    //设置布局填充文案数据
    private fun fillApplyInfo(info: RenewApplyInfoBean) {
        backAlert = info.backAlert
        // The bottom container, which holds the apply button, becomes visible only after details
        // arrive.
        views.flBottomContainer?.visibility = View.VISIBLE
        views.tvAddress?.text = info.address
        views.tvContentTitle?.text = info.introduceInfo.title
        views.tvNotice?.text = info.introduceInfo.notice
        ruleAdapter.setNewData(info.introduceInfo.content)
    }


    override fun onClick(v: View) {
        if (v.id == R.id.bltTvApplyRenew) {
            showRenewDialog()
        }
    }

    //展示续租选择期限弹窗
    private fun showRenewDialog() {
        if (rentTermDialog == null) {
            rentTermDialog = RenewSelectRentTermDialog(this)
        }
        // The listener is set again on each open, so it always captures the current activity
        // state.
        rentTermDialog!!.setOnConfirmListener { _, month, endTime ->
            if (month < 1 && endTime.isNullOrEmpty()) {
                ToastUtil.showTip("请选择您的续租租期或续租到期日")
            } else {
                submitRenew(month, endTime)
                rentTermDialog!!.dismiss()
            }
        }
        rentTermDialog!!.show()
    }

    //提交续租申请 sendRenewMessage
    private fun submitRenew(month: Int, endTime: String?) {
        // A month of 0 or less is sent as null, so the request then carries only endTime. Month 6
        // is sent as "6".
        val monthParam = if (month > 0) month.toString() else null
        showDefaultProgress()
        RetrofitUtil.getRetrofit().create(LifeApiService::class.java).sendRenewMessage(monthParam, endTime)
            .compose(lifecycleTransformer()).subscribe(object : HttpObserver<SendRenewMessageEntity>(this) {

                override fun onError(throwable: Throwable?) {
                    super.onError(throwable)
                    // Any failure shows the generic network-error toast, and the screen stays
                    // open.
                    ToastUtil.showError(getString(R.string.net_error))
                }

                override fun onResult(data: HttpResultBase<SendRenewMessageEntity>?) {
                    super.onResult(data)
                    // A null result passes a null jump URL, which later leads to the schedule
                    // screen.
                    showSuccessDialog(data?.result)
                }

                override fun showToast(msg: String?) {
                    super.showToast(msg)
                }
            })
    }

    //显示续租申请成功弹窗
    private fun showSuccessDialog(result: SendRenewMessageEntity?) {
        // Tells subscribers tagged "life_fragment" to refresh before the success prompt appears.
        EventBus.getDefault().post(RefreshList("life_fragment", "", ""))
        val layout = LayoutInflater.from(this).inflate(R.layout.dialog_renewal_apply_success, null)
        // The prompt can't be cancelled or closed by an outside touch, and its close icon is
        // hidden, so only the timer ends it.
        val dialog = PromptDialog(this).setCustomView(layout).setCancelable2(false)
        .setCanceledOnTouchOutside(false)
        val tvTipsContent = layout.findViewById<TextView>(R.id.tv_tips_content)
        tvTipsContent.text = "您已成功提交续租租约！\n3s后自动关闭"

        layout.findViewById<ImageView>(R.id.iv_close).visibility =View.GONE

        dialog.show()
        startCountDownTimer(dialog, tvTipsContent, result?.jump_url)
    }

    private fun startCountDownTimer(
        dialog: PromptDialog,
        tvTipsContent: TextView,
        jumpUrl: String?
    ) {
        // The timer runs 3000 ms in total and ticks every 1000 ms.
        object : CountDownTimer(3000, 1000) {
            override fun onFinish() {
                dialog.dismiss2()
                // A non-empty jump URL is opened. Otherwise the renewal schedule opens with
                // entrance "1". Both paths finish this activity.
                if (!jumpUrl.isNullOrEmpty()) {
                    WakeAppInterceptor.getInstance().openUrl(this@RenewApplyActivity, jumpUrl)
                } else {
                    val bundle = Bundle()
                    bundle.putString("entrance", "1")
                    startActivity(RenewalScheduleActivity::class.java, bundle)
                }
                finish()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Adding 200 ms makes up for ticks that land just under a whole second. For
                // example, 2995 ms shows (2995 + 200) / 1000 = 3, not 2.
                tvTipsContent.text = "您已成功提交续租租约！\n${(millisUntilFinished + 200) / 1000}s后自动关闭"
            }
        }.start()
    }

    override fun onBackPressed() {
        // Without a back alert, back behaves normally.
        if (backAlert.isNullOrEmpty()) {
            super.onBackPressed()
        } else {
            // The first callback reopens the term picker. The second opens the house listing with
            // hire_way "0". Neither finishes this activity.
            showBackDialog({
                showRenewDialog()
            },
                {
                    val bundle = Bundle()
                    bundle.putString("hire_way", "0")
                    BltRouterManager.startActivity(this, "/house/house_res", bundle)
                })
        }
    }

    private fun showBackDialog(onRenewCallback: Function0<Unit>, onFindHouseCallback: Function0<Unit>) {
        BltOperationDialog().apply {
            setTitle("温馨提示")
            setMessage(backAlert)
            setButtonMode(2)
            setConfirmText("续租")
            setCancelText("找房")
            setCancelable(false)
            setCloseVisible(true)
            // Button 2 is the only choice that closes the activity, and every choice dismisses the
            // dialog afterwards.
            setOnButtonClickListener { dialog, button ->
                // 0: 续租, 1: 找房, 2: 关闭
                when (button) {
                    0 -> onRenewCallback()
                    1 -> onFindHouseCallback()
                    2 -> this@RenewApplyActivity.finish()
                }
                dialog.dismissSafely()
            }
        }.showWithDefaultTag(supportFragmentManager)
    }

    override fun onDestroy() {
        // The term dialog is dismissed here so it doesn't outlive the activity's window.
        rentTermDialog?.dismiss()
        super.onDestroy()
    }
}
