/*
 * Binds a bank-card list for a RecyclerView through the BRVAH multi-item adapter. Type 1 rows show
 * a card with a gradient background, bank images and a radio control; type 2 rows only inflate
 * their layout. Two flags set by the host screen control the edit controls and the radio, and
 * selectedPosition tracks the checked row across binds. The flags only take effect on the next
 * bind, so callers change them before setNewData or a notify call.
 */
package com.bradevik.elvalio.minemodule.paymanage.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import androidx.constraintlayout.widget.ConstraintLayout

import com.elvalio.baseui.dpToPx
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.view.base.MyCheckBox
import com.bradevik.elvalio.coremodule.common.bean.BankBean
import com.bradevik.elvalio.minemodule.R

class BankcardAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
    private var editMode = false
    private var choiceMode = false
    /**
     * -1 means no row is chosen yet; convert then claims the first bound row whose is_default is
     * "0".
     */
    var selectedPosition = -1


    init {
        addItemType(1, R.layout.item_bank_card_manage)
        addItemType(2, R.layout.item_bank_card_manage_add)
    }


    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        if (helper == null || item == null) return
        if (item is BankBean) {
            when (item.itemType) {
                1 -> {
                    helper.setGone(R.id.llEdit, editMode)
                    helper.setGone(R.id.mrb_bank, choiceMode)
                    helper.setText(R.id.tvBankName, item.bank_name + " " + item.card_type)
                    // Shows the last four characters of desc, so desc must be at least four
                    // characters long; for "6222001234" the text is "1234".
                    helper.setText(R.id.tvDec, item.desc.substring(item.desc.length - 4))
                    if (!item.bank_image.isNullOrEmpty() && mContext != null) {
                        GlideUtil.loadTrimmedImageSafely(mContext, item.bank_image, helper.getView(R.id.ivBank))
                    }
                    if (!item.bank_water.isNullOrEmpty() && mContext != null) {
                        helper.setVisible(R.id.ivBankLogo, true)
                        GlideUtil.loadTrimmedImageSafely(mContext, item.bank_water, helper.getView(R.id.ivBankLogo))
                    } else {
                        helper.setVisible(R.id.ivBankLogo, false)
                    }


                    // bank_color must hold at least two strings that Color.parseColor accepts;
                    // entries 0 and 1 become the gradient's ends.
                    val colors = intArrayOf(Color.parseColor(item.bank_color[0]), Color.parseColor(item.bank_color[1]))
                    //创建GradientDrawable对象
                    val drawable = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors)
                    //这个参数例如可以设置成圆形等效果，我们这里不需要设置成这样
                    drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                    //我设置成5个dp的弧度效果
                    drawable.cornerRadius = dpToPx(5).toFloat()
                    val clBankCard = helper.getView<ConstraintLayout>(R.id.clBankCard)
                    clBankCard.background = drawable

                    // Only the first row bound after a clear can take the default, because
                    // selectedPosition is no longer -1 once it is set.
                    if (selectedPosition == -1 && item.is_default == "0") {
                        selectedPosition = helper.adapterPosition
                    }
                    // Each bind recomputes the check from selectedPosition, so a recycled view
                    // does not keep an old state.
                    helper.getView<MyCheckBox>(R.id.mrb_bank)?.isChecked = selectedPosition == helper.adapterPosition
                    // These ids reach the activity's child-click listener.
                    helper.addOnClickListener(R.id.clEdit)
                    helper.addOnClickListener(R.id.clUnbind)
                    helper.addOnClickListener(R.id.mrb_bank)
                }
            }
        }
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    fun setChoiceMode(choiceMode: Boolean) {
        this.choiceMode = choiceMode
    }

    fun clearSelection() {
        selectedPosition = -1
    }
}
