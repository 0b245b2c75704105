/*
 * Shows a titled row with an optional subtitle and a check icon, and keeps its own checked flag
 * that the Checkable methods read and write. A click calls toggle, which goes through setChecked.
 * That setter alone swaps the icon between the two current drawable ids and notifies registered
 * listeners, and it does so only when the state changes. radioStyle replaces those two ids and
 * repaints the icon for the current state, while XML attributes are applied once at construction,
 * after the layout is inflated into this view.
 */
package com.elvalio.baseui.widget.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import com.elvalio.baseui.R
import com.elvalio.baseui.databinding.BaseuiViewChoiceItemBinding
import com.elvalio.baseui.dpToPx

/**
 * package:com.elvalio.baseui.widget.item
 * description: 可选中的条目项
 */
class ChoiceItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : DividerItemView(context, attrs, defStyleAttr), Checkable {

    /**
     * Inflates the layout into this view before binding; a binding already cached under the
     * viewBinding tag is reused, otherwise a new one is bound and stored there.
     */
    private val binding: BaseuiViewChoiceItemBinding = run {
        LayoutInflater.from(context).inflate(R.layout.baseui_view_choice_item, this, true)
        // 复用已缓存在 tag 中的 ViewBinding
        (getTag(R.id.viewBinding) as? BaseuiViewChoiceItemBinding)
            ?: BaseuiViewChoiceItemBinding.bind(this).also { setTag(R.id.viewBinding, it) }
    }

    private var checked: Boolean = false

    /**
     * These two drawable ids are read by setChecked and radioStyle; they start as the non-radio
     * pair and change only through radioStyle.
     */
    private var checkedIconRes = R.drawable.baseui_dialog_item_checked

    private var uncheckedIconRes = R.drawable.baseui_dialog_item_unchecked

    var title: CharSequence?
        get() = binding.tvTitle.text
        set(value) {
            binding.tvTitle.text = value
        }

    var subtitle: CharSequence?
        get() = binding.tvSubtitle.text
        set(value) {
            binding.tvSubtitle.text = value
            binding.tvSubtitle.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    /**
     * Replacing the pair alone would leave the old icon on screen, so the setter repaints it for
     * the current checked state; setting the same value does nothing.
     */
    var radioStyle: Boolean = false
        set(value) {
            if (field == value) {
                return
            }
            field = value
            if (value) {
                checkedIconRes = R.drawable.baseui_ic_choice_view_radio_checked
                uncheckedIconRes = R.drawable.baseui_ic_choice_view_radio_unchecked
            } else {
                checkedIconRes = R.drawable.baseui_dialog_item_checked
                uncheckedIconRes = R.drawable.baseui_dialog_item_unchecked
            }
            binding.ivCheck.setImageResource(
                    if (checked) checkedIconRes else uncheckedIconRes)
        }

    /**
     * The list is created on first add; removal matches by equality, so callers must pass the same
     * lambda instance they added.
     */
    private var listeners: MutableList<((Boolean) -> Unit)>? = null

    fun addCheckedListener(listener: (Boolean) -> Unit) {
        if (listeners == null) {
            listeners = mutableListOf()
        }
        listeners!!.add(listener)
    }

    fun removeCheckedListener(listener: (Boolean) -> Unit) {
        listeners?.remove(listener)
    }

    init {

        setMinHeight(dpToPx(62).toInt())

        setOnClickListener {
            if (isEnabled && isClickable) {
                toggle()
            }
        }

        if (attrs != null) {
            val array = context.obtainStyledAttributes(
                    attrs, R.styleable.ChoiceItemView)
            val title = array.getString(R.styleable.ChoiceItemView_blt_title)
            val subtitle = array.getString(R.styleable.ChoiceItemView_blt_subtitle)
            val checked = array.getBoolean(R.styleable.ChoiceItemView_android_checked, false)
            val enabled = array.getBoolean(R.styleable.ChoiceItemView_android_enabled, true)
            val radioStyle = array.getBoolean(R.styleable.ChoiceItemView_blt_radioStyle, false)
            val itemDividerStyle = array.getInt(R.styleable.ChoiceItemView_blt_itemDividerStyle, -1)
            array.recycle()

            this.title = title
            this.subtitle = subtitle
            // isChecked is applied before radioStyle, so a radioStyle change then repaints the
            // icon with the radio pair for the state already set.
            isChecked = checked
            isEnabled = enabled
            this.radioStyle = radioStyle
            if (itemDividerStyle > -1) {
                this.dividerStyle = itemDividerStyle
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.5f
    }

    /**
     * Returns early when unchanged, so listeners fire only on real transitions: calling
     * setChecked(true) twice in a row notifies once.
     */
    override fun setChecked(checked: Boolean) {
        if (this.checked == checked) {
            return
        }
        this.checked = checked
        binding.ivCheck.setImageResource(if (checked) checkedIconRes else uncheckedIconRes)
        listeners?.forEach { it(checked) }
    }

    override fun isChecked(): Boolean = checked

    override fun toggle() {
        isChecked = !checked
    }
}
