/*
 * Shows payment-channel groups, each group row holding a nested RecyclerView driven by SubAdapter.
 * A tap on a channel inside a group goes to selectChannel, which marks that one channel isDefault
 * "1" across every group and all others "0". It then rebinds the list and reports the group and
 * channel indexes through channelSelectedListener. A tap on the default-bank area goes to
 * defaultBankListener.
 */
package com.bradevik.elvalio.lifemodule.contract.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elvalio.baseui.dialog.BltMessageDialog
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.coremodule.common.bean.BankBean
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.bean.FrontBillPayChannelBean

class FrontPayChannelAdapter :
    BaseMultiItemQuickAdapter<FrontBillPayChannelBean, BaseViewHolder>(null) {
    var defaultBankListener: (() -> Unit)? = null
    /**
     * Receives the group index and the channel index within that group.
     */
    var channelSelectedListener: ((Int, Int) -> Unit)? = null
    var selectedBank: BankBean? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        // The view type value is the layout id itself, which is why convert compares itemType
        // against a layout id.
        addItemType(R.layout.item_bill_pay_pay_channel_normal, R.layout.item_bill_pay_pay_channel_normal)
        addItemType(R.layout.item_bill_pay_pay_channel_special, R.layout.item_bill_pay_pay_channel_special)
    }

    override fun convert(
        helper: BaseViewHolder,
        item: FrontBillPayChannelBean
    ) {
        // Normal rows hide the fee, title, icon and tip views, while special rows keep their
        // layout's defaults. setGone with false means GONE.
        if (item.itemType == R.layout.item_bill_pay_pay_channel_normal) {
            helper.setGone(R.id.tvReduceDesc, false)
                .setGone(R.id.tvServiceFeeReduce, false)
                .setGone(R.id.tvServiceFee, false)
                .setGone(R.id.iconServiceFee, false)
                .setGone(R.id.tvPayTitle, false)
                .setGone(R.id.ivIcon, false)
                .setGone(R.id.tvPayTips, false)
        }

        helper.setGone(R.id.viewDisableCover, false)
        val rvPayChannels = helper.getView<RecyclerView>(R.id.rvPayChannels)
        // A recycled row keeps its SubAdapter, so the click listener and adapter are created only
        // once per row view.
        val channelSubAdapter =
            if (rvPayChannels.adapter is SubAdapter) {
                rvPayChannels.adapter as SubAdapter
            } else {
                SubAdapter().apply {
                    setOnItemChildClickListener { _, view, position ->
                        if (view.id == R.id.cl_container) {
                            // bindingAdapterPosition is read at click time, giving the row's
                            // current group index; position is the channel index inside it.
                            selectChannel(helper.bindingAdapterPosition, position)
                        } else if (view.id == R.id.default_bank_ll) {
                            defaultBankListener?.invoke()
                        }
                    }
                    rvPayChannels.adapter = this
                }
            }
        // Replaces the sub list with this group's channels on every bind.
        channelSubAdapter.setNewData(item.channelList)
        helper.setGone(R.id.ll_expand_more_pay_method, false)
        helper.getView<View>(R.id.ll_expand_more_pay_method).setOnClickListener {
            helper.setGone(R.id.ll_expand_more_pay_method, false)
            channelSubAdapter.setNewData(item.channelList)
        }
    }

    /**
     * Walks every group with two counters. For group 1 and channel 0, only data[1].channelList[0]
     * gets "1", and every other channel, in every group, gets "0". A null channelList counts as
     * empty.
     */
    fun selectChannel(
        groupPosition: Int,
        channelPosition: Int
    ) {
        var index1 = 0
        data.forEach { payChannelBean ->
            var index2 = 0
            (payChannelBean.channelList ?: emptyList()).forEach { channelListBean ->
                if (index1 == groupPosition && index2 == channelPosition) {
                    //设置为选中
                    channelListBean.isDefault = "1"
                } else {
                    channelListBean.isDefault = "0"
                }
                index2++
            }
            index1++
        }
        // Rebinding the group rows pushes the updated channel lists into their sub adapters,
        // refreshing the check marks.
        notifyDataSetChanged()
        channelSelectedListener?.invoke(groupPosition, channelPosition)
    }


    inner class SubAdapter :
        BaseQuickAdapter<FrontBillPayChannelBean.ChannelListBean, BaseViewHolder>(R.layout.item_bill_pay_pay_channel_sub) {
        override fun convert(
            helper: BaseViewHolder,
            item: FrontBillPayChannelBean.ChannelListBean
        ) {
            // Registering both children routes their taps to the OnItemChildClickListener set in
            // convert.
            helper.addOnClickListener(R.id.default_bank_ll)
                .addOnClickListener(R.id.cl_container)

            val ivIcon: SimpleDraweeView = helper.getView(R.id.ivIcon)
            // The tag records the last URI loaded, so rebinding with the same icon skips a new
            // Fresco load.
            if (!item.icon.isNullOrEmpty() && ivIcon.tag != item.icon) {
                ivIcon.setImageURI(item.icon)
                ivIcon.tag = item.icon
            }
            helper.setGone(R.id.default_bank_ll, false)
                .setGone(R.id.default_bank_des, false)
                .setGone(R.id.llReceivingInfo, false)
                .setGone(R.id.ivQrCode, false)
                .setGone(R.id.clCardContainer, false)
                .setText(R.id.tvLabels, "支持花呗").setGone(R.id.tvLabels, "1" == item.jumpType)
                .setText(R.id.tvLabelTop, "推荐").setGone(R.id.tvLabelTop, "1" == item.jumpType)
                .setGone(R.id.ivIcon, !item.icon.isNullOrEmpty())
                .setText(R.id.tvChannelName, item.name)
                .setGone(R.id.tvTips, false)
                .setText(R.id.ivCheckedStatus,
                    if (item.isDefault == "1") {
                        mContext.getString(R.string.blt_duihao_gouxuan)
                    } else {
                        mContext.getString(R.string.blt_danxuan1)
                    }
                )
                .setTextColor(
                    R.id.ivCheckedStatus,
                    if (item.isDefault == "1") {
                        ContextCompat.getColor(mContext, R.color.color_ff3e33)
                    } else {
                        ContextCompat.getColor(mContext, R.color.color_d1d1d1)
                    }
                )
        }

        fun copyToClipboard(text: String?) {
            // A null text is copied as an empty string.
            val clip = ClipData.newPlainText("text", text ?: "")
            (mContext.getSystemService("clipboard") as? ClipboardManager)?.let {
                it.setPrimaryClip(clip)
                com.elvalio.baseui.toast.ToastUtil.showSuccess("复制成功")
            }
        }
    }

    /**
     * 显示通知弹窗
     */
    fun showQuestionDialog(questionContent: String?) {
        BltMessageDialog().let {
            // A null message is shown as empty; mContext must be a FragmentActivity or the cast
            // below throws.
            it.setMessage(questionContent ?: "")
            it.setButtonMode(1)
            it.showWithDefaultTag((mContext as FragmentActivity).supportFragmentManager)
        }
    }
}
