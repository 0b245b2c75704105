/*
 * Shows the user's bank cards fetched from the server and lets the user add, edit or delete them,
 * or pick one for a calling screen. loadBankCards stores the response in payType, and
 * setupRecyclerView then calls refreshCardList, which builds the adapter data. The toolbar menu
 * toggles isEditing. The "where" extra decides what a tap does. With "bill_pay" the radio returns
 * the chosen card as a JSON result. With "sublet_receipt" a row tap returns the card if it has a
 * branch name and otherwise asks the user to complete it. The add and edit screens are started for
 * a result, and the list reloads when they report a card.
 */
package com.bradevik.elvalio.minemodule.paymanage.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.elvalio.baseui.dialog.BltOperationDialog
import com.bradevik.elvalio.componentmodule.snackbar.Prompt
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.view.base.ActionSheetDialog
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.common.bean.BankBean
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.DialogTransformer
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CommonTool
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil
import com.bradevik.elvalio.coremodule.util.IntentTool
import com.bradevik.elvalio.coremodule.util.SharedPreUtil
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.bean.PayTypeBean
import com.bradevik.elvalio.minemodule.config.MineApiService
import com.bradevik.elvalio.minemodule.paymanage.adapter.BankcardAdapter

import kotlinx.android.synthetic.main.activity_bankcard_manage.*

@Route(path = "/mine/bank_card_manage")
@WakeAppFromOuter(source = ["/BLTPayModule/bankCardListPage"], target = "/mine/bank_card_manage")
class BankcardManageActivity : BaseActivity() {
    // Sent as user_id in updateBankCard.
    private var userId: String? = null
    private lateinit var rvCard: RecyclerView
    private var isEditing = false
    // Read from the "where" extra; only "bill_pay" and "sublet_receipt" change behaviour.
    private var source: String? = null
    // Null until the first successful load; refreshCardList builds rows from its bank_card_list.
    private var payType: PayTypeBean? = null
    // Looks the toolbar up again on every access.
    private val tool_bar get() = findViewById<SimpleToolbar>(R.id.tool_bar)
    private val bankcardAdapter: BankcardAdapter by lazy { BankcardAdapter() }

    // Runs after initView because loadBankCards' success path uses rvCard, a lateinit set there.
    // Choice mode is set before the first bind.
    fun initData() {
        userId = SharedPreUtil.getUserInfo("user_id", CommonTool.getUserId(this)) as String?
        source = IntentTool.getStringExtra(intent, "where")
        if (source == "bill_pay") {
            bankcardAdapter.setChoiceMode(true)
        }
        loadBankCards()
    }

    fun initView() {
        rvCard = findViewById(R.id.rvCard)
        StatusBarUtil.fitToolbar(this, findViewById<SimpleToolbar>(R.id.tool_bar))
        // The menu starts with no text; refreshCardList later sets it to "完成", "编辑" or empty.
        tool_bar.addTextMenu("")
        tool_bar.setMenuClickListener { v, _ ->
            (!isEditing).also { isEditing = it }
            refreshCardList()
        }
    }

    // Editing needs a non-empty card list. In edit mode the rows are only the cards and choice
    // mode is off. Otherwise an extra empty BankBean is appended. For example, two cards give two
    // rows with "完成" while editing and three rows with "编辑" otherwise. With no cards, editing is
    // forced off, one row remains and the menu text is empty.
    private fun refreshCardList() {
        bankcardAdapter.setEditMode(isEditing)
        if (payType?.bank_card_list.isNullOrEmpty()) {
            isEditing = false
        }
        if (isEditing) {
            tool_bar.setMenuText(0, "完成")
            bankcardAdapter.setChoiceMode(false)
            bankcardAdapter.setNewData(ArrayList<MultiItemEntity>(payType?.bank_card_list!!))
        } else {
            if (payType?.bank_card_list.isNullOrEmpty()) {
                tool_bar.setMenuText(0, "")
            } else {
                tool_bar.setMenuText(0, "编辑")
            }

            if (source == "bill_pay") {
                bankcardAdapter.setChoiceMode(true)
            }

            bankcardAdapter.setNewData(ArrayList<MultiItemEntity>(appendAddCard(payType?.bank_card_list)))
        }
    }

    // type is "1" for delete and "2" otherwise. The only caller uses the default, which is delete.
    private fun updateBankCard(userAccountId: String, isDelete: Boolean = true) {
        val map = HashMap<String, Any?>()
        map["user_id"] = userId
        map["account_id"] = userAccountId
        map["type"] = if (isDelete) {
            "1"
        } else {
            "2"
        }

        val loadingDialog = CoreDialogUtil.createLoadingDialog(this)
        val observable = RetrofitUtil.getRetrofit().create(MineApiService::class.java).setUserAccount(map)
        observable
            .compose(DialogTransformer(loadingDialog))
            .compose(lifecycleTransformer())
            .subscribe(object : HttpObserver<String>(this) {
                override fun onSuccess(data: String?) {
                    // A delete clears the selection and reloads. The other branch toggles edit
                    // mode and redraws from the cached payType.
                    if (isDelete) {
                        SnackbarUtil.showSnackbar(this@BankcardManageActivity, "删除银行卡成功", Prompt.SUCCESS)
                        bankcardAdapter.clearSelection()
                        loadBankCards()
                    } else {
                        isEditing = !isEditing
                        refreshCardList()
                    }
                }
            })
    }

    // 103 comes from the add-card screen and 112 from editing. Both reload only on RESULT_OK with
    // a non-empty "bankinfo" extra.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val bankStr = data.getStringExtra("bankinfo")
                if (!bankStr.isNullOrEmpty()) {
                    loadBankCards()
                }
            }
        } else if (requestCode == 112 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val bankStr = data.getStringExtra("bankinfo")
                if (!bankStr.isNullOrEmpty()) {
                    loadBankCards()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bankcard_manage)
        initView()
        initData()
        // loadBankCards is passed as the callback of the loading view.
        setLoadingView(findViewById(R.id.flContent)) {
            loadBankCards()
        }
    }

    // 末尾追加一个空的 BankBean，作为"添加银行卡"条目
    private fun appendAddCard(currentList: List<BankBean>?): MutableList<BankBean> {
        // Copies the input so the list in payType is not modified. A null input yields just the
        // single empty entry.
        val result = ArrayList<BankBean>()
        currentList?.let { result.addAll(it) }
        result.add(BankBean())
        return result
    }

    private fun loadBankCards() {
        // Clearing first makes the adapter pick the default card again when the new data binds.
        bankcardAdapter.clearSelection()
        val api = RetrofitUtil.getRetrofit().create(MineApiService::class.java)
        api.bankCardList
            .compose(lifecycleTransformer())
            .subscribe(object : HttpObserver<PayTypeBean?>(this) {
                override fun onSuccess(data: PayTypeBean?) {
                    super.onSuccess(data)
                    showContentView()
                    // A null body still shows the content view but keeps the previous payType and
                    // rows.
                    data?.let {
                        payType = it
                        setupRecyclerView()
                    }
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    showErrorView()
                }
            })
    }

    // Runs after every successful load, so the layout manager, adapter and listeners are set again
    // each time.
    private fun setupRecyclerView() {
        refreshCardList()
        rvCard.layoutManager = LinearLayoutManager(this)
        rvCard.adapter = bankcardAdapter
        bankcardAdapter.setOnItemClickListener { adapter, view, position ->
            val bankCard = adapter.data[position] as BankBean
            // An empty account_name marks the appended empty entry, so a tap on it opens the
            // add-card screen.
            if (bankCard.account_name.isNullOrEmpty()) {
                BltRouterManager.startActivityForResult(this, "/mine/add_bank_card", 103)
            } else {
                // Outside "sublet_receipt", tapping a real card does nothing.
                if (source == "sublet_receipt") {
                    if (bankCard.bank_branch_name.isNullOrEmpty()) {
                        BltOperationDialog().apply {
                            title = "提示"
                            message = "为了确保您的银行卡能够正常收款或支付，请补充银行卡的支行信息。"
                            buttonMode = 1
                            operatorState = 2
                            operator1Text = "去填写"
                            // Only state 3 opens the edit screen; every button dismisses the
                            // dialog.
                            setOnButtonClickListener { dialog, state ->
                                if (state == 3) {
                                    val bundle = Bundle().apply {
                                        putSerializable("bankinfo", bankCard)
                                        putString("from", "edit")
                                    }
                                    BltRouterManager.startActivityForResult(this@BankcardManageActivity, "/mine/add_bank_card", bundle, 112)
                                }
                                dialog.dismissSafely()
                            }
                            showWithDefaultTag(supportFragmentManager)
                        }
                    } else {
                        // Returns the card as a fastjson string under "bankinfo", the same key the
                        // edit screen returns.
                        val dataIntent = Intent().apply {
                            putExtra("bankinfo", JSON.toJSONString(bankCard))
                        }
                        this.setResult(Activity.RESULT_OK, dataIntent)
                        this.finish()
                    }
                }
            }
        }

        bankcardAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bankCard = adapter.data[position] as BankBean
            // position indexes adapter.data, which in edit mode has no appended entry.
            when (view.id) {
                R.id.clEdit -> {
                    val bundle = Bundle().apply {
                        putSerializable("bankinfo", bankCard)
                        putString("from", "edit")
                    }
                    BltRouterManager.startActivityForResult(this@BankcardManageActivity, "/mine/add_bank_card", bundle, 112)
                }
                R.id.clUnbind -> {
                    ActionSheetDialog(this)
                        .createDialog()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .addItem("删除", ActionSheetDialog.SheetItemColor.Theme) {
                            // Uses the default isDelete, so the request sends type "1".
                            updateBankCard(bankCard.user_account_id)
                        }
                        .show()
                }
                R.id.mrb_bank -> {
                    if (source == "bill_pay") {
                        // Marks the tapped row and rebinds all rows so only that radio stays
                        // checked.
                        bankcardAdapter.selectedPosition = position
                        bankcardAdapter.notifyDataSetChanged()
                        // Runs after the current event has been handled, then returns the tapped
                        // card and closes the screen.
                        rvCard.post {
                            if (payType != null) {
                                val dataIntent = Intent().apply {
                                    putExtra("bankinfo", JSON.toJSONString(bankCard))
                                }
                                this.setResult(Activity.RESULT_OK, dataIntent)
                                this.finish()
                            }
                        }
                    }
                }
            }
        }
    }
}
