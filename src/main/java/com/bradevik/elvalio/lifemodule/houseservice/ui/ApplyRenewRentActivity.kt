/*
 * Shows a lease renewal reservation and lets the user cancel it. onCreate injects contractId,
 * wires the toolbar and clicks, and then loads the detail. The response observer switches the
 * loading view between error and content, and fillDetail writes the fields. The cancel button
 * opens a confirm dialog, and confirming calls cancelAppointment, which shows a toast and closes
 * the page on success. Every request needs a non-empty contractId and is bound to the activity
 * lifecycle through lifecycleTransformer.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.dialog.BltMessageDialog
import com.elvalio.baseui.toast.ToastUtil
import com.noober.background.BackgroundLibrary
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.coremodule.inject.Inject
import com.bradevik.elvalio.coremodule.inject.InjectProcessor
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CityUtil
import com.bradevik.elvalio.coremodule.util.RichTextHelper
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.bean.RenewReserveDetailEntity
import com.bradevik.elvalio.lifemodule.config.LifeApiService
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.android.synthetic.main.activity_apply_renew_rent.*

/**
 * @description 续租申请页
 */
@WakeAppFromOuter(
    source = ["/BLTContractModule/renewAppointDetailPage"],
    target = "/life/renew_rent_page"
)
/**
 * WakeAppFromOuter maps the external renewal detail path to this route, so outside launches land
 * here.
 */
@Route(path = "/life/renew_rent_page")
class ApplyRenewRentActivity : BaseActivity(), View.OnClickListener, AndroidExtensions by AndroidExtensionsImpl() {

    private val views: com.kanyun.kace.AndroidExtensionsBase get() = this

    // Filled by InjectProcessor under the name contract_id; every request and navigation reads it.
    @Inject(name = "contract_id")
    var contractId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate and setContentView so the inflated views pick up the
        // library's backgrounds.
        BackgroundLibrary.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_renew_rent)
        // Runs before initView and loadRenewDetail because both read contractId.
        InjectProcessor.injectActivity(this)
        initView()
        // The lambda lets the error state retry the same load.
        setLoadingView(views.clContent) { loadRenewDetail() }
        loadRenewDetail()
    }

    fun initView() {
        val key = CityUtil.isKeyCity()
        // Only key cities get the customer service menu, which opens the service center with
        // entrance "16".
        if (key){
            views.toolBar.addMenuDrawableRes(R.drawable.ic_custom_service,"联系客服")
            views.toolBar.setMenuClickListener { _,_->
                val args = Bundle()
                args.putString("contract_id",contractId)
                args.putString("entrance","16")
                BltRouterManager.startActivity(this@ApplyRenewRentActivity,"/mine/service_center", args)
            }
        }

        views.tvContractInfo.setOnClickListener(this)
        views.tvApply.setOnClickListener(this)
    }

    // With a null or empty contractId no request is sent and the loading view stays as it is.
    fun loadRenewDetail(){
        contractId.isNullOrEmpty().let {
            if (!it){
                dismissLoadingView()
                RetrofitUtil.getRetrofit().create(LifeApiService::class.java).getRenewReserveDetail(contractId!!)
                        .compose(lifecycleTransformer())
                        .subscribe(object : HttpObserver<RenewReserveDetailEntity>(this){
                            override fun onError(e: Throwable?) {
                                super.onError(e)
                                // A failed request switches the wrapped content to its error
                                // state, which retries via the lambda given in onCreate.
                                loadingViewHelper.showError()
                            }

                            override fun showToast(msg: String?) {
                                super.showToast(msg)
                                // Observer messages are also shown inside the loading view.
                                loadingViewHelper.showLoading(msg)
                            }

                            override fun onResult(data: HttpResultBase<RenewReserveDetailEntity>?) {
                                super.onResult(data)
                                // Content becomes visible before the null check, so an empty
                                // result leaves the fields blank.
                                showContentView()
                                data?.result?:return
                                fillDetail(data.result)
                            }
                        })
                return
            }
        }
    }

    fun showCancelDialog(){
        val messageDialog = BltMessageDialog().apply {
            setMessage("是否取消续租申请预约？")
            setButtonMode(2)
            setConfirmText("确认")
            setCancelText("取消")
            // Only which == 0 is treated as confirm; the dialog is dismissed for either button.
            setOnButtonClickListener { _, which ->
                if (which == 0){
                    cancelAppointment()
                }
                dismissSafely()
            }
        }
        messageDialog.showWithDefaultTag(supportFragmentManager)
    }

    @SuppressLint("SetTextI18n")
    fun fillDetail(result: RenewReserveDetailEntity?) {
        views.tvAddress.text = result?.subdistrict_name
        views.tvDetailAddress.text = "${result?.subdistrict_address}${result?.room_detail}"
        views.tvRenewRent.text = result?.renew_introduce
        views.tvNoticeDesc.text = result?.notice
        // The term appears in the prefix text and is then passed to addText and given
        // color_ff3e33.
        RichTextHelper.from(this, "续租期数: ${result?.renew_term}")
                .addText(result?.renew_term)
                .setTextColorRes(R.color.color_ff3e33)
                .applyTo(views.tvRenewDate)
    }

    fun cancelAppointment() {
        contractId?.let {
            // An empty id skips the call, so the progress dialog is never shown.
            if (it.isEmpty()) return
            showDefaultProgress()
            RetrofitUtil.getRetrofit().create(LifeApiService::class.java).cancelRenewReserve(it)
                .compose(lifecycleTransformer())
                .subscribe(object : HttpObserver<String>(this){
                    override fun onResult(data: HttpResultBase<String>?) {
                        super.onResult(data)
                        ToastUtil.showShort("取消预约成功")
                        // Closing after success keeps the page from showing a reservation that no
                        // longer exists.
                        finish()
                    }

                })
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when(v?.id){
            // Opens the lease page with entrance "30", and does nothing without a contract id.
            R.id.tvContractInfo -> {
                if (!contractId.isNullOrEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("contract_id",contractId)
                    bundle.putString("entrance","30")
                    BltRouterManager.navigateToWithBundle(this,"/life/new_lease",bundle)
                }
            }
            //取消续租预约
            R.id.tvApply -> {
                showCancelDialog()
            }
        }
        // Runs after the branch so every click is tracked, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
