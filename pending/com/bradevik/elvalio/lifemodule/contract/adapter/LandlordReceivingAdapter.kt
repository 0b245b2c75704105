package com.bradevik.elvalio.lifemodule.contract.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.util.RichTextHelper
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.bean.LandlordReceivingInfoBean

class LandlordReceivingAdapter :
    BaseMultiItemQuickAdapter<LandlordReceivingInfoBean.ListBean, BaseViewHolder>(null) {

    init {
        // Each layout id doubles as its item type, so an item's itemType must equal one of these
        // two layouts; convert branches on the bank-card one.
        addItemType(R.layout.item_landlord_receiving, R.layout.item_landlord_receiving)
        addItemType(
            R.layout.item_landlord_receiving_bank_card,
            R.layout.item_landlord_receiving_bank_card
        )
    }

    override fun convert(helper: BaseViewHolder, item: LandlordReceivingInfoBean.ListBean) {
        if (item.itemType == R.layout.item_landlord_receiving_bank_card) {
            helper.setText(R.id.tvCardNumber, item.getBankAccount())
                .setText(R.id.tvName, "收款人姓名: ${item.getReceiveName()}")
                .setText(R.id.tvBankName, "开户行: ${item.getBankName()}")
                .addOnClickListener(R.id.tvMarks)

            // The "￥amount" substring is searched for inside the full sentence, so both strings
            // must format the amount the same way or nothing gets colored.
            RichTextHelper.from(mContext, "需要支付金额: ￥${item.getPayAmount()}")
                .addText("￥${item.getPayAmount()}")
                .setTextColorRes(R.color.color_ff3e33)
                .applyTo(helper.getView<TextView>(R.id.tvAmount))

            // Listeners are reassigned on every bind, so a recycled holder copies the current
            // item's values, not an earlier item's.
            helper.getView<View>(R.id.tvCopyCardNumber).setOnClickListener {
                copyToClipboard(item.getBankAccount())
            }

            helper.getView<View>(R.id.tvCopyName).setOnClickListener {
                copyToClipboard(item.getReceiveName())
            }

            helper.getView<View>(R.id.tvCopyBankName).setOnClickListener {
                copyToClipboard(item.getBankName())
            }
        } else {
            // A null image URL becomes an empty string.
            helper.getView<SimpleDraweeView>(R.id.ivQrCode).setImageURI(item.getImageUrl() ?: "")
            helper.setText(R.id.tvName, "收款名: ${item.getReceiveName()}")
                .addOnClickListener(R.id.tvSubmit)
                .addOnClickListener(R.id.tvMarks)

            RichTextHelper.from(mContext, "需要支付金额: ￥${item.getPayAmount()}")
                .addText("￥${item.getPayAmount()}")
                .setTextColorRes(R.color.color_ff3e33)
                .applyTo(helper.getView<TextView>(R.id.tvAmount))

            // Types 1 and 2 set the button colors and label; any other type only blanks the submit
            // label.
            when (item.getType()) {
                1 -> {
                    helper.getView<BltTextView>(R.id.tvSubmit)
                        .setSolidColor(Color.parseColor("#FF0578F3"))

                    helper.getView<BltTextView>(R.id.tvMarks).run {
                        setStrokeColor(Color.parseColor("#FF0578F3"))
                        setTextColor(Color.parseColor("#FF0578F3"))
                    }

                    helper.setText(R.id.tvSubmit, "保存二维码并打开支付宝")
                }
                2 -> {
                    helper.getView<BltTextView>(R.id.tvSubmit)
                        .setSolidColor(Color.parseColor("#FF22AB38"))

                    helper.getView<BltTextView>(R.id.tvMarks).run {
                        setStrokeColor(Color.parseColor("#FF22AB38"))
                        setTextColor(Color.parseColor("#FF22AB38"))
                    }

                    helper.setText(R.id.tvSubmit, "保存二维码并打开微信")
                }
                else -> {
                    helper.setText(R.id.tvSubmit, "")
                }
            }
        }
    }

    fun copyToClipboard(text: String?) {
        val clipData = ClipData.newPlainText("text", text ?: "")
        // Without a ClipboardManager this returns silently, so the success toast shows only after
        // a copy.
        val clipboardManager = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboardManager.setPrimaryClip(clipData)
        ToastUtil.show("复制成功")
    }
}
