/*
 * Shows a titled row with an edit field and an optional clear button. Title, text, input type and
 * hint go straight to the bound views. When showClear is on, a single reusable TextWatcher is
 * attached to the field and shows the clear view only while the field holds text; turning
 * showClear off detaches it. The clear view empties the field on click, which in turn drives that
 * watcher.
 */
package com.elvalio.baseui.widget.item

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.elvalio.baseui.R
import com.elvalio.baseui.databinding.BaseuiViewInputItemBinding
import com.elvalio.baseui.dpToPx

/**
 * package:com.elvalio.baseui.widget.item
 * description: 输入内容的条目项
 */
class InputItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DividerItemView(context, attrs, defStyleAttr) {

    @Suppress("PropertyName")
    private val binding: BaseuiViewInputItemBinding = run {
        LayoutInflater.from(context).inflate(R.layout.baseui_view_input_item, this, true)
        // 复用已缓存在 tag 中的 ViewBinding
        (getTag(R.id.viewBinding) as? BaseuiViewInputItemBinding)
            ?: BaseuiViewInputItemBinding.bind(this).also { setTag(R.id.viewBinding, it) }
    }

    /**
     * Only a real change attaches or detaches the watcher, so the single watcher instance is never
     * added twice in a row.
     */
    var showClear: Boolean = false
        set(value) {
            if (field == value) {
                return
            }
            field = value
            if (value) {
                addClearWatcher()
            } else {
                textWatcher?.let {
                    binding.etInput.removeTextChangedListener(it)
                }
            }
        }

    /**
     * The watcher is built once by addClearWatcher and reused across showClear toggles; it stays
     * null until showClear first becomes true.
     */
    private var textWatcher: TextWatcher? = null

    var title: CharSequence?
        get() = binding.tvTitle.text
        set(value) {
            binding.tvTitle.text = value
        }

    var inputContent: CharSequence?
        get() = binding.etInput.text
        set(value) {
            binding.etInput.setText(value)
        }

    var inputType: Int
        get() = binding.etInput.inputType
        set(value) {
            binding.etInput.inputType = value
        }

    var hint: CharSequence?
        get() = binding.etInput.hint
        set(value) {
            binding.etInput.hint = value
        }

    init {
        setMinHeight(dpToPx(62).toInt())

        binding.viewClear.setOnClickListener {
            // Clearing the field fires afterTextChanged, which hides this view while the watcher
            // is attached.
            binding.etInput.text = null
        }

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.InputItemView)
            val title = array.getString(R.styleable.InputItemView_blt_title)
            val content = array.getString(R.styleable.InputItemView_blt_content)
            val hint = array.getString(R.styleable.InputItemView_blt_hint)
            val showClear = array.getBoolean(R.styleable.InputItemView_blt_showClear, false)
            // A value of 0 is treated as absent, so the layout's own input type stays.
            val inputType = array.getInt(R.styleable.InputItemView_android_inputType, 0)
            val itemDividerStyle = array.getInt(R.styleable.InputItemView_blt_itemDividerStyle, 0)
            array.recycle()
            this.title = title
            // Content is set before showClear, so the watcher is not yet attached when the initial
            // text arrives.
            this.inputContent = content?.toString()
            this.hint = hint
            this.showClear = showClear
            if (inputType != 0) {
                this.inputType = inputType
            }
            if (itemDividerStyle > -1) {
                this.dividerStyle = itemDividerStyle
            }
        }
    }

    private fun addClearWatcher() {
        if (textWatcher == null) {
            textWatcher = object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                    // Null or zero-length text hides the clear view, and any character shows it.
                    if (s.isNullOrEmpty()) {
                        binding.viewClear.visibility = View.GONE
                    } else {
                        binding.viewClear.visibility = View.VISIBLE
                    }
                }

                override fun beforeTextChanged(
                        s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
        }
        textWatcher?.let {
            binding.etInput.addTextChangedListener(it)
        }
    }

}
