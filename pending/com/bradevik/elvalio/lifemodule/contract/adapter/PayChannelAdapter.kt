package com.bradevik.elvalio.lifemodule.contract.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.elvalio.baseui.dialog.BltMessageDialog
import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.coremodule.common.bean.BankBean
import com.bradevik.elvalio.coremodule.util.RichTextHelper
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.bean.BillPayChannelBean

class PayChannelAdapter : BaseMultiItemQuickAdapter<BillPayChannelBean, BaseViewHolder>(null) {
    init {
        addItemType(
            R.layout.item_bill_pay_pay_channel_normal,
            R.layout.item_bill_pay_pay_channel_normal
        )
        addItemType(
            R.layout.item_bill_pay_pay_channel_special,
            R.layout.item_bill_pay_pay_channel_special
        )
    }

    fun showQuestionDialog(questionContent: String?) {
        BltMessageDialog()
            .also {
                // A null question shows an empty message.
                it.setMessage(questionContent ?: "")
                it.setButtonMode(1)
            }
            .show2((mContext as FragmentActivity).supportFragmentManager)
    }

    /**
     * Changing the bank rebinds every row, because the bank row inside sub rows shows its name and
     * description.
     */
    var bankBean: BankBean? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var defaultBankClickListener: (() -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: BillPayChannelBean) {
        if (item.itemType == R.layout.item_bill_pay_pay_channel_normal) {
            helper.getView<View>(R.id.tvServiceFee).setOnClickListener {
                showQuestionDialog(item.questionContent)
            }

            helper.getView<View>(R.id.iconServiceFee).setOnClickListener {
                showQuestionDialog(item.questionContent)
            }
            val tvServiceFeeReduce = helper.getView<TextView>(R.id.tvServiceFeeReduce)
            // The strike-through flag is ORed in so that the paint's other flags are kept.
            tvServiceFeeReduce.paint.flags = tvServiceFeeReduce.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            helper.setText(R.id.tvPayTitle, item.title)

            // With this library, setGone(id, true) shows a view and false removes it. A prevented
            // group shows the reason and the struck-through fee and hides the plain fee and its
            // icon.
            val isPrevent = item.isPrevent == "1"
            helper
                .setGone(R.id.tvReduceDesc, isPrevent)
                .setGone(R.id.tvServiceFeeReduce, isPrevent)
                .setGone(R.id.tvServiceFee, !isPrevent && !item.serviceFeeDescribe.isNullOrEmpty())
                .setGone(R.id.iconServiceFee, !isPrevent && !item.serviceFeeDescribe.isNullOrEmpty())
                .setText(R.id.tvServiceFeeReduce, item.serviceFeeDescribe)
                .setText(R.id.tvReduceDesc, item.preventReason)
                .setText(R.id.tvServiceFee, item.serviceFeeDescribe)
                .setText(R.id.tvPayTips, item.describe)
        }

        // A group that cannot be chosen is dimmed to half alpha. A cover over it catches taps and
        // shows the reason instead.
        helper
            .setGone(R.id.viewDisableCover, item.ableChoose != "1")

        helper
            .itemView
            .alpha = if (item.ableChoose != "1") 0.5f else 1f

        helper
            .getView<View>(R.id.viewDisableCover)
            .setOnClickListener {
                ToastUtil.showToast(item.noChooseReason)
            }

        val recyclerView = helper.getView<RecyclerView>(R.id.rvPayChannels)
        // The sub-adapter is created once per RecyclerView and reused on later binds. Its click
        // listener reads bindingAdapterPosition when the click happens, so the group index stays
        // correct after the holder is recycled to another row.
        val subAdapter = if (recyclerView.adapter !is SubAdapter) {
            SubAdapter().also {
                it.setOnItemChildClickListener { adapter, view, position ->
                    val viewId = view.id
                    if (viewId == R.id.cl_container) {
                        selectChannel(helper.bindingAdapterPosition, position)
                    } else if (viewId == R.id.default_bank_ll) {
                        defaultBankClickListener?.invoke()
                    }
                }
                recyclerView.adapter = it
            }
        } else {
            recyclerView.adapter as SubAdapter
        }

        if (item.itemType == R.layout.item_bill_pay_pay_channel_normal) {
            val showNo = item.showNo
            // A normal group with more channels than showNo shows only the first showNo entries.
            // The early return keeps the full-list bind and the hiding of the expand row from
            // running.
            if (showNo < (item.channelList?.size ?: 0)) {
                subAdapter.setNewData(item.channelList!!.subList(0, item.showNo))
                helper
                    .setGone(R.id.ll_expand_more_pay_method, true)
                    .getView<View>(R.id.ll_expand_more_pay_method)
                    .setOnClickListener {
                        helper.setGone(R.id.ll_expand_more_pay_method, false)
                        subAdapter.setNewData(item.channelList)

                        // Setting showNo to the full size keeps the group expanded on later
                        // rebinds, such as the refresh from selectChannel.
                        item.showNo = item.channelList?.size ?: 0
                    }
                return
            }
        }


        subAdapter.setNewData(item.channelList)

        if (item.itemType == R.layout.item_bill_pay_pay_channel_normal)
            helper.setGone(R.id.ll_expand_more_pay_method, false)
    }

    var channelSelectListener: ((Int, Int) -> Unit)? = null

    /**
     * Selection is single across all groups. Only the clicked channel gets isDefault "1", and
     * every other channel in every group gets "0". Rows are then rebound before the listener is
     * told.
     */
    fun selectChannel(groupPosition: Int, channelPosition: Int) {
        data
            .forEachIndexed { groupIndex, bean ->
                (bean.channelList ?: emptyList()).forEachIndexed { channelIndex, channelListBean ->
                    if (groupIndex == groupPosition && channelIndex == channelPosition)
                        channelListBean.isDefault = "1"
                    else
                        channelListBean.isDefault = "0"
                }
            }

        notifyDataSetChanged()

        channelSelectListener?.invoke(groupPosition, channelPosition)
    }

    inner class SubAdapter :
        BaseQuickAdapter<BillPayChannelBean.ChannelListBean, BaseViewHolder>(
            R.layout.item_bill_pay_pay_channel_sub
        ) {
        override fun convert(helper: BaseViewHolder, item: BillPayChannelBean.ChannelListBean) {
            helper.addOnClickListener(R.id.default_bank_ll).addOnClickListener(R.id.cl_container)
            val ivIcon = helper.getView<SimpleDraweeView>(R.id.ivIcon)
            // The tag remembers the loaded URL, so a rebind with the same icon does not reload the
            // image.
            if (!item.icon.isNullOrEmpty() && ivIcon.tag != item.icon) {
                ivIcon.setImageURI(item.icon)
                ivIcon.tag = item.icon
            }
            // The bank row appears only on the selected channel with id "7", "3" or "4". Without a
            // bank name it asks the user to add a card.
            if (item.isDefault == "1" && (item.id == "7" || item.id == "3" || item.id == "4"))
                helper
                    .setGone(R.id.default_bank_ll, true)
                    .setText(R.id.default_bank, bankBean?.bank_name.let {
                        if (it.isNullOrEmpty()) "请添加银行卡" else it!!
                    })
                    .setText(R.id.default_bank_des, bankBean?.desc)
                    .setVisible(R.id.default_bank_des, !bankBean?.desc.isNullOrEmpty())
            else
                helper
                    .setGone(R.id.default_bank_ll, false)

            // The receiving-info panel is shown only for the selected channel that carries info.
            // The divider below that row is hidden as well.
            val isDefaultWithInfo = item.isDefault == "1" && item.info != null
            if (isDefaultWithInfo) {
                helper.setGone(R.id.llReceivingInfo, true)
                val info = item.info ?: return
                // A blank image URL shows the card details; any other value shows the QR code.
                if (info.imageUrl.isNullOrBlank()) {
                    helper
                        .setGone(R.id.ivQrCode, false)
                        .setGone(R.id.clCardContainer, true)
                        .setText(R.id.tvCardNumber, info.bankAccount)
                        .setText(R.id.tvName, "收款人姓名: ${info.receiveName ?: ""}")
                        .setText(R.id.tvBankName, "开户行: ${info.bankName ?: ""}")
                } else {
                    helper.setGone(R.id.ivQrCode, true)
                        .setGone(R.id.clCardContainer, false)

                    helper
                        .getView<SimpleDraweeView>(R.id.ivQrCode)
                        .setImageURI(info.imageUrl)
                }

                // Only the "¥amount" part is coloured. A null amount shows as "0.00".
                RichTextHelper.from(mContext, "需要支付金额: ¥${info.payAmount ?: "0.00"}")
                    .addText("¥${info.payAmount ?: "0.00"}")
                    .setTextColorRes(R.color.color_ff3e33)
                    .applyTo(helper.getView<TextView>(R.id.tvAmount))
                helper.getView<TextView>(R.id.tvPayTips).text = Html.fromHtml(info.notice)

                helper
                    .getView<View>(R.id.tvCopyCardNumber)
                    .setOnClickListener {
                        copyToClipboard(info.bankAccount)
                    }
                helper
                    .getView<View>(R.id.tvCopyName)
                    .setOnClickListener {
                        copyToClipboard(info.receiveName)
                    }
                helper
                    .getView<View>(R.id.tvCopyBankName)
                    .setOnClickListener {
                        copyToClipboard(info.bankName)
                    }
            } else {
                helper.setGone(R.id.llReceivingInfo, false)
            }

            helper
                .setText(R.id.tvLabels, item.label)
                .setGone(R.id.tvLabels, !item.label.isNullOrEmpty())
                .setGone(R.id.ivIcon, !item.icon.isNullOrEmpty())
                .setVisible(
                    R.id.viewDivider,
                    helper.adapterPosition != itemCount - 1 && !isDefaultWithInfo
                )
                .setText(R.id.tvChannelName, item.channelName)
                .setText(R.id.tvTips, item.desc)
                .setGone(R.id.tvTips, !item.desc.isNullOrEmpty())
                .setText(
                    R.id.ivCheckedStatus,
                    mContext.getString(
                        if (item.isDefault == "1")
                            R.string.blt_duihao_gouxuan
                        else
                            R.string.blt_danxuan1
                    )
                )
                .setTextColor(
                    R.id.ivCheckedStatus,
                    if (item.isDefault == "1")
                        ContextCompat.getColor(mContext, R.color.color_ff3e33)
                    else
                        ContextCompat.getColor(mContext, R.color.color_d1d1d1)
                )
        }

        fun copyToClipboard(text: String?) {
            // Null is copied as an empty string. The success tip shows only when the clipboard
            // service was obtained.
            val clipData = ClipData.newPlainText("text", text ?: "")
            val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

            clipboard?.also {
                it.setPrimaryClip(clipData)
                ToastUtil.showTip("复制成功")
            }
        }
    }
}
