package com.bradevik.elvalio.minemodule.interests

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.alipay.sdk.app.AuthTask
import com.elvalio.baseui.dialog.BltBottomChoiceDialog
import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.bradevik.elvalio.componentmodule.GlideApp
import com.bradevik.elvalio.componentmodule.GlideRequests
import com.bradevik.elvalio.componentmodule.snackbar.Prompt
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil
import com.bradevik.elvalio.componentmodule.util.PromptDialog
import com.bradevik.elvalio.coremodule.common.bean.AliPayAuthResult
import com.bradevik.elvalio.coremodule.common.bean.BankBean
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.config.CoreApis
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.bean.MyWalletResp
import com.bradevik.elvalio.minemodule.config.MineApis
import com.bradevik.elvalio.minemodule.databinding.ActivityMyWalletBinding
import kotlinx.coroutines.launch

@WakeAppFromOuter(source = "/BLTUserCenterModule/mineWalletPage", target = "/mine/mineWalletPage")
@Route(path = "/mine/mineWalletPage")
class MyWalletActivity : BaseActivity(), AndroidExtensions by AndroidExtensionsImpl() {
    var bankInfo: String? = ""
    var channelList: List<MyWalletResp.Channel>? = null
    private val walletAdapter by lazy {
        WalletAdapter(GlideApp.with(this))
    }
    private var walletBalance = ""
    private var isBindAlipay: Boolean = false//是否绑定支付宝
    private lateinit var binding: ActivityMyWalletBinding

    private val alipayBindWhat = 10
    private val alipayBindHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == alipayBindWhat) {
                // msg.obj is the map returned by authV2 and posted by goBindAlipay.
                val authResult = AliPayAuthResult(msg.obj as Map<String?, String?>, true)
                // Binding goes ahead only when the status is "9000" and the result code is "200".
                // Any other pair, including a cancelled auth, shows the failure prompt.
                if (TextUtils.equals(authResult.resultStatus, "9000")
                        && TextUtils.equals(authResult.resultCode, "200")
                ) {
                    bindAccount(authResult.user_id,authResult.alipayOpenId,authResult.authCode)
                } else {
                    SnackbarUtil.showSnackbar(this@MyWalletActivity, "授权失败，请稍候再试", Prompt.WARNING)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ActivityMyWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.adapter = walletAdapter
        binding.llBottomCash.setOnClickListener {

            // The balance is a raw server string. Blank, negative and zero values are rejected.
            // For example, "0.00" becomes "0" and is blocked, while "0.50" passes.
            if (!walletBalance.isNullOrBlank() && !walletBalance.startsWith("-")&&walletBalance.replace(".00","") != "0") {
                //显示提现列表
                showWithdrawChannelDialog()

            } else {
                ToastUtil.n("余额不足无法提现")
            }

        }
        // The loading view's retry action runs the same load as the first start.
        setLoadingView(binding.vgLoading) {
            loadData()
        }
        loadData()
    }

    /**
     * 拉起绑定支付宝
     */
    private fun goBindAlipay() {
        lifecycleScope.launch {
            showDefaultProgress()
            val result =
                CoreApis.getService().aliSign.safeAwait()
            dismissProgressDialog()
            if (result.code == 0) {
                val alipayParams = result.result as String?
                Thread(Runnable {
                    val aLiPayResult =
                        AuthTask(this@MyWalletActivity).authV2(alipayParams, true)
                    val msg = Message()
                    msg.what = alipayBindWhat
                    msg.obj = aLiPayResult
                    alipayBindHandler.sendMessage(msg)
                }).start()
            }else ToastUtil.n(result.msg)
        }
    }

    private fun withdrawalByAlipay() {
        // When Alipay is not bound, the dialog offers binding instead. The withdrawal is not
        // queued after binding, so the user must pick Alipay again.
        if (!isBindAlipay) {
            val promptDialog = PromptDialog(this).build()
            promptDialog.setTitleText("绑定支付宝")
                .setCanceledOnTouchOutside(true)
                .setMessageText("请先绑定收款的支付宝账户")
                .setSingleButtonMode(false)
                .setSureText("立即绑定")
                .setSureTextColor(ContextCompat.getColor(this, R.color.theme_color))
                .setOnPositiveClickListener { goBindAlipay(); promptDialog.dismiss2() }
                .show()
            return
        } else {
            lifecycleScope.launch {
                showDefaultProgress()
                val promptDialog = PromptDialog(this@MyWalletActivity).build()
                promptDialog.setTitleText("确认信息")
                    .setCanceledOnTouchOutside(true)
                    .setMessageText("支付宝提现")
                    .setSingleButtonMode(true)
                    .setSureText("立即提现")
                    .setCancelText("取消")
                    .setSureTextColor(ContextCompat.getColor(this@MyWalletActivity, R.color.theme_color))
                    .setOnPositiveClickListener {
                        // Channel "1" is Alipay. It needs no account id, so an empty string is
                        // sent.
                        withDrawal("1", "")
                        promptDialog.dismiss2()
                    }
                    .setOnNegativeClickListener { promptDialog.dismiss2() }
                    .show()
                dismissProgressDialog()
            }
        }
    }

    private fun startBankCardFlow(isBindingBankCard: Boolean) {
        openBankCardManage()
    }

    private fun openBankCardManage() {
        // 跳转到银行卡管理页面
        BltRouterManager.startActivityForResult(
            this@MyWalletActivity,
            "/mine/bank_card_manage",
            "where", "sublet_receipt", 103
        )
    }
    fun showWithdrawChannelDialog() {
        // A null list means wallet info has not loaded yet, so nothing happens. An empty list
        // means no channels, and a toast says so.
        val channelList = this.channelList ?: return
        if (channelList.isEmpty()) {
            ToastUtil.n("暂无可选提现方式")
            return
        }

        val items = channelList.map { it.title }


        val bltBottomChoiceDialog = BltBottomChoiceDialog()
        bltBottomChoiceDialog.setChoices(items as ArrayList<String>)
        bltBottomChoiceDialog.setTitle("请选择")
        // i indexes channelList directly, because items was mapped from it in the same order.
        // Channel id "1" goes to Alipay, "2" to bank cards, and any other id only shows a toast.
        bltBottomChoiceDialog.setItemClickListener { _, i ->
            when (channelList[i].id) {
                "1" -> {
                    withdrawalByAlipay()
                }

                "2" -> {
                    startBankCardFlow(false)
                }

                else -> {
                    ToastUtil.n("暂不支持此退款方式")
                }
            }
            bltBottomChoiceDialog.dismissSafely()
        }
        bltBottomChoiceDialog.show2(supportFragmentManager)
    }

    fun openJumpUrl(jumpUrl: String?) {
        if (jumpUrl.isNullOrBlank()) {
            ToastUtil.n("暂不支持此退款方式")
            return
        }
        WakeAppInterceptor.getInstance().openUrl(this, jumpUrl)

    }

    @SuppressLint("SetTextI18n")
    private fun bindWalletInfo(resultBean: MyWalletResp) {
        // Only "1" counts as bound. Any other value, including null, is treated as unbound.
        isBindAlipay = resultBean.is_bind_alipay == "1"
        channelList = resultBean.withdrawal_channel_list
        // walletBalance feeds the withdraw button check. It stays "" until the first successful
        // load, so the button reports an insufficient balance before then.
        walletBalance = resultBean.wallet_balance
        GlideApp.with(this).load(resultBean.head_portrait).placeholder(R.drawable.ic_mine_avatar)
            .into(binding.ivHead)
        binding.tvNickName.text = resultBean.nickname
        binding.tvBalance.text = "¥${resultBean.wallet_balance}"

        walletAdapter.setNewData(resultBean.wallet_flow)
        // An empty view is installed when there are no records, or when none has been set yet.
        // Either way the adapter has one after the first bind.
        if (resultBean.wallet_flow.isNullOrEmpty() || walletAdapter.emptyView == null) {
            val emptyView = LayoutInflater.from(this)
                .inflate(R.layout.empty_view, binding.recyclerView, false)
            emptyView.background = null
            emptyView.findViewById<TextView>(R.id.tvMsg)?.text = "暂无记录"
            walletAdapter.emptyView = emptyView
        }
    }

    private fun loadData() {


        lifecycleScope.launch {
            dismissLoadingView()
            val result = MineApis.getService().walletInfo.safeAwait()
            if (result.code == 0) {
                showContentView()
                // With code 0 but a null result, the content view is shown without rebinding, so
                // fields keep their previous values.
                val resultBean = result.result ?: return@launch
                bindWalletInfo(resultBean)
            } else {
                showErrorView()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 103 must match the request code passed in openBankCardManage. The result is used only
        // when the page returns RESULT_OK with a non-empty "bankinfo" JSON string.
        if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            if (data != null && !data.getStringExtra("bankinfo").isNullOrEmpty()) {
                bankInfo = data.getStringExtra("bankinfo")
                val aliBean: BankBean =
                    JSON.parseObject<BankBean>(bankInfo, BankBean::class.java)
                val promptDialog = PromptDialog(this).build()
                promptDialog.setTitleText("确认信息")
                    .setCanceledOnTouchOutside(true)
                    .setMessageText("银行卡信息：**** **** **** ${aliBean.bank_account.substring(aliBean.bank_account.length - 4)}")
                    .setSingleButtonMode(true)
                    .setSureText("立即提现")
                    .setCancelText("取消")
                    .setSureTextColor(ContextCompat.getColor(this, R.color.theme_color))
                    .setOnPositiveClickListener {
                        // Channel "2" is a bank card withdrawal. It carries the chosen card's
                        // user_account_id.
                        withDrawal("2", aliBean.user_account_id)
                        promptDialog.dismiss2()
                    }
                    .setOnNegativeClickListener { promptDialog.dismiss2() }
                    .show()
            }

        }
    }
    /**
     * 绑定用户
     */
    private fun bindAccount(userId: String,alipayOpenId:String,authCode:String) {
        lifecycleScope.launch {
            showDefaultProgress()
            val result =
                CoreApis.getService().bindAccount(userId,alipayOpenId,authCode).safeAwait()
            dismissProgressDialog()
            if (result.code == 0) {
                // The flag is set locally without reloading, so the next Alipay withdrawal goes
                // straight to the confirmation dialog.
                isBindAlipay = true
                ToastUtil.n("绑定成功")
            } else {
                ToastUtil.n(result.msg)
            }
        }
    }

    /**
     * 提现
     */
    private fun withDrawal(withdrawalChannelId: String, userAccountId: String) {
        lifecycleScope.launch {
            showDefaultProgress()
            val result =
                CoreApis.getService().withDrawal(withdrawalChannelId, userAccountId).safeAwait()
            dismissProgressDialog()
            if (result.code == 0) {
                // Reloading refreshes the balance, the record list and the channel list after a
                // withdrawal.
                loadData()
                ToastUtil.n("提现成功")
            } else {
                ToastUtil.n(result.msg)
            }

        }
    }
    class WalletAdapter(private val glideRequests: GlideRequests) :
        BaseQuickAdapter<MyWalletResp.Flow, BaseViewHolder>(R.layout.item_my_wallet) {
        override fun convert(helper: BaseViewHolder, item: MyWalletResp.Flow) {
            glideRequests.load(item.icon).placeholder(R.mipmap.loadingpic2)
                .into(helper.getView<ImageView>(R.id.ivIcon))
            helper.setText(R.id.text1, item.title)
                .setText(R.id.tvAmount, item.amount_desc)
                .setText(R.id.tvDate, item.time)
        }
    }
}
