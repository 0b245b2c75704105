/*
 * Shows the user's bank cards and returns the chosen card to the caller as the "data" extra.
 * loadBankCards fills the list on create, on retry from the loading view, and whenever
 * AddBankCardActivity returns RESULT_OK under REQUEST_CODE_ADD_BANK_CARD. The footer opens that
 * screen to add a card. A tapped card with no branch name instead brings up a dialog that can open
 * the same screen in edit mode. BankCardAdapter draws each card with its gradient background,
 * images, name and last four digits.
 */
package com.bradevik.elvalio.minemodule.paymanage.ui

import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.common.DrawableCreator
import com.elvalio.baseui.dialog.BltOperationDialog
import com.elvalio.baseui.dialog.base.BltBaseDialog
import com.elvalio.baseui.dpToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.noober.background.BackgroundLibrary
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.coremodule.common.bean.BankBean
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.LoadingViewTransformer
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.bean.PayTypeBean
import com.bradevik.elvalio.minemodule.config.MineApis

@Route(path = "/mine/choose_bank_card")
class ChooseBankCardActivity : BaseActivity() {
    val bankCardAdapter = BankCardAdapter()
    /**
     * Lazy so it is inflated only after setContentView has created rv_cards; it takes rv_cards as
     * parent for layout params but is not attached, since initViews adds it as the adapter footer.
     */
    val footerView by lazy {
        layoutInflater.inflate(R.layout.footer_choose_bank_card, findViewById(R.id.rv_cards), false).apply {
            setOnClickListener { onFooterClick(it) }
        }
    }

    private fun onFooterClick(view: View) {
        startActivityForResult(Intent(this, AddBankCardActivity::class.java), REQUEST_CODE_ADD_BANK_CARD)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // An out-of-range position yields null and the click is ignored.
        val cardInfo = bankCardAdapter.getItem(position) ?: return
        // A card without branch info has to be completed before it can be chosen
        if (cardInfo.bank_branch_name.isNullOrBlank()) {
            showCompleteInfoDialog(cardInfo)
        } else {
            val data = Intent()
            data.putExtra("data", cardInfo)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    private fun onRetryClick(view: View) {
        loadBankCards()
    }

    /**
     * Only position 0 opens the editor; every click, whatever the position, dismisses the dialog.
     */
    private fun onCompleteDialogClick(cardInfo: BankBean, dialog: BltBaseDialog, position: Int) {
        if (position == 0) {
            startEditBankCard(cardInfo)
        }
        dialog.dismissSafely()
    }

    /**
     * Uses the same request code as adding, so a successful edit also reloads the list.
     */
    private fun startEditBankCard(cardInfo: BankBean) {
        val intent = Intent(this, AddBankCardActivity::class.java)
        intent.putExtra("from", "edit")
        intent.putExtra("bankinfo", cardInfo)
        startActivityForResult(intent, REQUEST_CODE_ADD_BANK_CARD)
    }

    private fun initViews() {
        StatusBarUtil.adaptTopBar(this, findViewById(R.id.toolbar))
        findViewById<RecyclerView>(R.id.rv_cards).apply {
            adapter = bankCardAdapter
        }
        // The footer is kept apart from the card data, so setNewData in loadBankCards leaves it in
        // place.
        bankCardAdapter.addFooterView(footerView)

        bankCardAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    private fun loadBankCards() {
        MineApis.getService().getBankCardList()
            .compose(LoadingViewTransformer<HttpResultBase<PayTypeBean>>(loadingViewHelper))
            .compose(lifecycleTransformer<HttpResultBase<PayTypeBean>>())
            .subscribe(object : SimpleHttpObserver<PayTypeBean>() {
                override fun onSuccess(data: PayTypeBean) {
                    // Replaces the whole list on success; errors are left to SimpleHttpObserver.
                    bankCardAdapter.setNewData(data.bank_card_list)
                }
            })
    }

    private fun showCompleteInfoDialog(cardInfo: BankBean) {
        BltOperationDialog().apply {
            // The dialog can only be closed through its buttons.
            setCancelable(false)
            setTitle("提示")
            setMessage("您需要完善此银行卡信息")
            setButtonMode(2)
            setOperatorState(1)
            setCancelText("取消")
            setConfirmText("去完善")
            setOnButtonClickListener { dialog, position -> onCompleteDialogClick(cardInfo, dialog, position) }
        }.showWithDefaultTag(supportFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the current list unchanged.
        if (requestCode == REQUEST_CODE_ADD_BANK_CARD && resultCode == Activity.RESULT_OK) {
            loadBankCards()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        BackgroundLibrary.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_bank_card)
        initViews()
        setLoadingView(findViewById(R.id.rv_cards)) { onRetryClick(it) }
        loadBankCards()
    }

    class BankCardAdapter : BaseQuickAdapter<BankBean, BaseViewHolder>(R.layout.recycle_item_choose_bank_card) {
        override fun convert(helper: BaseViewHolder, item: BankBean) {
            // A null or empty colour list keeps the row's existing background.
            item.bank_color?.takeIf { it.isNotEmpty() }?.apply {
                val color1 = Color.parseColor(get(0))
                // One colour gives both gradient ends the same value, e.g. ["#FF0000"] yields
                // solid red; each entry must be a string Color.parseColor accepts, or it throws.
                val color2 = if (size > 1) Color.parseColor(get(1)) else color1
                val shap = DrawableCreator.Builder()
                    .setGradientColor(color1, color2)
                    .setGradientAngle(0)
                    .setCornersRadius(dpToPx(6))
                    .build()
                helper.itemView.background = shap
            }

            helper.getView<SimpleDraweeView>(R.id.iv_icon).setImageURI(item.bank_image)
            helper.getView<SimpleDraweeView>(R.id.iv_watermark).setImageURI(item.bank_water)
            // Shows only the last four characters, e.g. "6222021234567890" becomes "7890"; an
            // account of four or fewer characters is shown whole.
            val num = if (item.bank_account.length > 4) item.bank_account.substring(item.bank_account.length - 4) else item.bank_account
            // A null name or type becomes empty, so a missing type leaves a trailing space after
            // the name.
            helper.setText(R.id.tv_bank_name, (item.bank_name ?: "") + " " + (item.card_type ?: ""))
                .setText(R.id.tv_card_number, num)
        }
    }
}
