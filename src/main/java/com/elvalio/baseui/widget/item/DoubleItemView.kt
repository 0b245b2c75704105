/*
 * Builds a row with a title, a content text, an optional left icon, an optional corner tip and an
 * optional right arrow. Every property reads and writes the bound views directly, so no separate
 * state is kept. The left icon can come from a drawable resource or from a Uri loaded through
 * Glide with fitCenter. At construction the XML attributes set icon size, texts, arrow, tip, icon
 * and divider style, in that order.
 */
package com.elvalio.baseui.widget.item

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import com.elvalio.baseui.R
import com.elvalio.baseui.databinding.BaseuiViewDoubleItemBinding
import com.elvalio.baseui.dpToPx
import com.bumptech.glide.Glide

/**
 * package:com.elvalio.baseui.widget.item
 * description: 带标题、内容、左图标及右箭头的条目项
 */
class DoubleItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DividerItemView(context, attrs, defStyleAttr) {

    /**
     * Inflates before binding; a binding cached under the viewBinding tag is reused, otherwise a
     * new one is bound and stored there.
     */
    private val binding: BaseuiViewDoubleItemBinding = run {
        LayoutInflater.from(context).inflate(R.layout.baseui_view_double_item, this, true)
        // 复用已缓存在 tag 中的 ViewBinding
        (getTag(R.id.viewBinding) as? BaseuiViewDoubleItemBinding)
            ?: BaseuiViewDoubleItemBinding.bind(this).also { setTag(R.id.viewBinding, it) }
    }

    /**
     * The getter returns toString of the view text, so an unset title reads as an empty string
     * rather than null.
     */
    var titleText: String?
        set(value) {
            binding.tvTitle.setText(value)
        }
        get() = binding.tvTitle.text.toString()

    var contentText: String?
        set(value) {
            binding.tvContent.setText(value)
        }
        get() = binding.tvContent.text.toString()

    /**
     * Backed only by the arrow view's visibility, so INVISIBLE reads as false.
     */
    var showArrowRight: Boolean
        set(value) {
            binding.viewArrowRight.visibility = if (value) View.VISIBLE else View.GONE
        }
        get() = binding.viewArrowRight.visibility == View.VISIBLE

    var rightTopTips: String?
        set(value) {
            binding.tvRightTopTips.setText(value)
        }
        get() = binding.tvRightTopTips.text.toString()

    var leftIconVisible: Boolean
        set(value) {
            binding.ivLeftIcon.visibility = if (value) View.VISIBLE else View.GONE
        }
        get() = binding.ivLeftIcon.visibility == View.VISIBLE

    /**
     * The property is write-only: reading throws UnsupportedOperationException, and writing also
     * makes the icon visible.
     */
    var leftIconRes: Int
        get() = throw UnsupportedOperationException()
        set(@DrawableRes value) {
            binding.ivLeftIcon.visibility = View.VISIBLE
            binding.ivLeftIcon.setImageResource(value)
        }

    var leftIconUri: Uri?
        get() = throw UnsupportedOperationException()
        set(value) {
            // A null Uri hides the icon instead of clearing it, so an earlier image stays in the
            // view but is not shown.
            if (value != null) {
                binding.ivLeftIcon.visibility = View.VISIBLE
                Glide.with(this)
                        .load(value)
                        .fitCenter()
                        .into(binding.ivLeftIcon)
            } else {
                binding.ivLeftIcon.visibility = View.GONE
            }
        }

    init {
        setMinHeight(dpToPx(72).toInt())
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DoubleItemView)
            val title = typedArray.getString(R.styleable.DoubleItemView_blt_menuTextTitle)
            val content = typedArray.getString(R.styleable.DoubleItemView_blt_menuTextContent)
            val showArrowRightVisible =
                typedArray.getBoolean(R.styleable.DoubleItemView_blt_arrowRightVisible, false)
            val leftIcon = typedArray.getDrawable(R.styleable.DoubleItemView_blt_leftIconRes)
            val leftIconUri = typedArray.getString(R.styleable.DoubleItemView_blt_leftIconUri)
            val rightTopTips = typedArray.getString(R.styleable.DoubleItemView_blt_rightTopTips)
            val itemDividerStyle =
                typedArray.getInt(R.styleable.DoubleItemView_blt_itemDividerStyle, -1)  //默认-1
            // A missing size attribute yields -2, which equals
            // ViewGroup.LayoutParams.WRAP_CONTENT, so the icon then wraps its image.
            val lIconWidth = typedArray.getDimensionPixelSize(R.styleable.DoubleItemView_blt_leftIconWidth,-2)
            val lIconHeight = typedArray.getDimensionPixelSize(R.styleable.DoubleItemView_blt_leftIconHeight,-2)
            typedArray.recycle()
            //左icon的大小
            binding.ivLeftIcon.layoutParams = binding.ivLeftIcon.layoutParams.apply {
                width = lIconWidth
                height = lIconHeight
            }
            binding.tvTitle.text = title
            binding.tvContent.text = content
            binding.viewArrowRight.visibility = if (showArrowRightVisible) View.VISIBLE else View.GONE
            // An empty or missing tip leaves the tip view's visibility as the layout defines it.
            if (!rightTopTips.isNullOrEmpty()) {
                binding.tvRightTopTips.visibility = View.VISIBLE
                binding.tvRightTopTips.text = rightTopTips
            }
            // A drawable attribute wins over a Uri attribute; the Uri is loaded only when no
            // drawable was given and the string is not blank.
            if (leftIcon != null) {
                binding.ivLeftIcon.visibility = View.VISIBLE
                binding.ivLeftIcon.setImageDrawable(leftIcon)
            } else {
                if (!leftIconUri.isNullOrBlank()) {
                    binding.ivLeftIcon.visibility = View.VISIBLE
                    Glide.with(this)
                            .load(leftIconUri)
                            .fitCenter()
                            .into(binding.ivLeftIcon)
                }
            }
            // A value of -1 means the attribute was absent, so the base class default style stays.
            if (itemDividerStyle > -1) {
                this.dividerStyle = itemDividerStyle
            }
        }
    }
}
