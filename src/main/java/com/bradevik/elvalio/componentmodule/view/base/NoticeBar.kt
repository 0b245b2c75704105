/*
 * Builds a horizontal notice strip from XML attributes. readAttributes copies each styled
 * attribute into a field, using -1 to mark a missing resource or size and -2 a missing color.
 * addChildViews then adds only the children whose attributes were given, always in the order icon,
 * text, action, close. After construction the bar changes only through the two setters, which find
 * their TextView by child index, and through the action listener, which is read when the action is
 * tapped. Tapping the close icon removes the whole bar from its parent.
 */
package com.bradevik.elvalio.componentmodule.view.base

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.bradevik.elvalio.componentmodule.util.ScreenUtil
import com.bradevik.elvalio.coremodule.R

/**
 * 通知类的Bar，例如通知Bar，公告Bar等
 */
class NoticeBar : LinearLayout {
    /**
     * Set only when content was non-empty at construction, because addContentView is called only
     * then; otherwise it stays null.
     */
    private var contentTextView: TextView? = null

    /**
     * 提示的文字，默认为空
     */
    private var content: String? = null

    /**
     * 提示的文字是滚动还是不滚动，默认不滚动
     */
    private var contentScroll: Boolean? = false

    /**
     * 提示的文字大小，单位为sp
     */
    private var textSize: Float? = null

    /**
     * 提示的文字颜色，默认为黑色
     */
    private var contentColor: Int? = null

    /**
     * 提示的文字位置，默认居左显示, 0居中，1居左，2居右
     */
    private var contentGravity: Int? = null

    /**
     * 按钮的内容，默认为空,
     */
    private var actionContent: String? = null

    /**
     * 按钮的文字颜色，默认为黑色
     */
    private var actionContentColor: Int? = null

    /**
     * 按钮的背景样式，默认无背景
     */
    private var actionBackground: Int? = null

    /**
     * 按钮的高度，默认自适应
     */
    private var actionBackgroundHeight: Int? = null
    /**
     * 按钮的宽度，默认自适应
     */
    private var actionBackgroundWidth: Int? = null

    /**
     * 关闭按钮的图片
     */
    private var closeIconRes: Int? = null


    /**
     * 图片，默认无
     */
    @DrawableRes
    private var iconResId: Int? = null

    /**
     * 行为接口回调
     */
    private var actionListener: OnActionListener? = null

    /**
     * The listener is looked up when the action is tapped, so registering it after inflation still
     * takes effect.
     */
    interface OnActionListener {
        fun onAction()
    }


    /**
     * Every constructor reads the attributes and builds the children at once, so which children
     * exist is fixed when the view is created.
     */
    constructor(context: Context) : super(context) {
        readAttributes(context, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        readAttributes(context, attrs)
    }

    /**
     * Children are built from the fields, not from the typed array, so recycling the array after
     * addChildViews does not affect them.
     */
    private fun readAttributes(context: Context?, attrs: AttributeSet?) {
        val typedArray =
            context?.obtainStyledAttributes(attrs, R.styleable.NoticeBar)
        iconResId = typedArray?.getResourceId(R.styleable.NoticeBar_notice_icon, -1)
        content =
            typedArray?.getString(R.styleable.NoticeBar_notice_content)
        contentScroll =
            typedArray?.getBoolean(R.styleable.NoticeBar_notice_content_scroll, false)
        textSize = typedArray?.getFloat(R.styleable.NoticeBar_notice_content_textSize, 13f)
        // -2 is the marker that makes addContentView use main_text_black instead.
        contentColor =
            typedArray?.getColor(R.styleable.NoticeBar_notice_content_color, -2)
        // Defaults to 1, which the gravity switch in addContentView maps to start.
        contentGravity = typedArray?.getInteger(R.styleable.NoticeBar_notice_content_gravity, 1)

        actionContent =
            typedArray?.getString(R.styleable.NoticeBar_notice_action_content)
        actionContentColor = typedArray?.getColor(R.styleable.NoticeBar_notice_action_content_color, -2)
        actionBackground =
            typedArray?.getResourceId(R.styleable.NoticeBar_notice_action_background, -1)
        actionBackgroundHeight = typedArray?.getDimensionPixelSize(R.styleable.NoticeBar_notice_action_background_height, -1)
        actionBackgroundWidth = typedArray?.getDimensionPixelSize(R.styleable.NoticeBar_notice_action_background_width, -1)
        closeIconRes = typedArray?.getResourceId(R.styleable.NoticeBar_notice_close_icon, -1)

        addChildViews()
        typedArray?.recycle()
    }

    /**
     * The setNoticeContent and setNoticeActionContent child indices depend on this add order:
     * icon, content, action, close.
     */
    private fun addChildViews() {
        orientation = HORIZONTAL
        if (iconResId != -1) {
            addIconView()
        }

        if (content.isNullOrEmpty().not()) {
            addContentView()
        }

        // An action is shown when it has text or a background, so a button with only a background
        // is possible.
        if (actionContent.isNullOrEmpty().not() || actionBackground != -1) {
            addActionView()
        }

        if (closeIconRes != -1) {
            addCloseIcon()
        }
    }

    private fun addCloseIcon() {
        val closeImageIcon = AppCompatImageView(context)
        closeImageIcon.setImageResource(closeIconRes!!)
        val layoutParamIcon = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParamIcon.leftMargin = ScreenUtil.dp2px(10f)
        layoutParamIcon.gravity = Gravity.CENTER
        this.addView(closeImageIcon, layoutParamIcon)
        // Removes the whole bar from its parent, not just the icon.
        closeImageIcon.setOnClickListener {
            (parent as ViewGroup).removeView(this@NoticeBar)
        }
    }

    private fun addActionView() {
        val actionTextView = TextView(context)
        actionTextView.text = actionContent
        actionTextView.textSize = 13f
        // -2 from readAttributes means no color was given, so the black text color resource is
        // used.
        var color = if (actionContentColor != null && actionContentColor == -2) {
            ContextCompat.getColor(context, R.color.main_text_black)
        } else {
            actionContentColor!!
        }
        actionTextView.setTextColor(color)
        if (actionBackground != -1) {
            actionTextView.setBackgroundResource(actionBackground!!)
        }

        // A fixed size is used only when both dimensions are positive; for example, width 200 px
        // with height unset (-1) falls back to wrap content.
        val layoutParamIcon =
            if (actionBackgroundHeight!! > 0 && actionBackgroundWidth!! > 0) {
                LayoutParams(
                    actionBackgroundWidth!!,
                    actionBackgroundHeight!!
                )
            } else {
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            }
        layoutParamIcon.leftMargin = ScreenUtil.dp2px(10f)
        layoutParamIcon.gravity = Gravity.CENTER
        this.addView(actionTextView, layoutParamIcon)
        actionTextView.setOnClickListener {
            if (actionListener != null) {
                actionListener!!.onAction()
            }

        }
    }

    /**
     * 外部修改文本内容
     */
    fun setNoticeContent(content : String?) {
        if (content.isNullOrEmpty()) return
        // With an icon the children are icon then content, so the content is child 1; without an
        // icon it is child 0. This relies on the content view having been created at construction.
        val pos = if (iconResId != null && iconResId == -1) 0 else 1
        val textView = this.getChildAt(pos) as TextView
        textView.text = content
        requestLayout()
    }

    fun setNoticeActionContent(content : String?) {
        if (content.isNullOrEmpty()) return
        // With an icon the children are icon, content, action, so the action is child 2; without
        // an icon it is child 1. This relies on a content view coming before it.
        val pos = if (iconResId != null && iconResId == -1) 1 else 2
        val textView = this.getChildAt(pos) as TextView
        textView.text = content
        requestLayout()
    }

    private fun addContentView() {
        //添加文本内容
        contentTextView = TextView(context)
        contentTextView!!.text = content!!
        // A marquee scrolls only on a single line while the view has focus, which is why it is
        // made focusable and asked for focus.
        if (contentScroll!!) {
            contentTextView?.let {
                it.isSingleLine = true
            }
            //设置跑马灯效果
            contentTextView?.let {
                it.ellipsize = TextUtils.TruncateAt.MARQUEE
            }
            contentTextView?.let {//无限滚动
                it.marqueeRepeatLimit = -1
            }
            contentTextView?.let {
                it.isFocusable = true
            }
            contentTextView?.let {
                it.requestFocus()
            }
            contentTextView?.let {
                it.isFocusableInTouchMode = true
            }
        }
        contentTextView?.let {
            // The TextView textSize setter takes sp; readAttributes defaults it to 13.
            it.textSize = textSize!!
        }
        contentTextView?.let {
            // -2 means no color attribute was set, so the black text color resource is used.
            it.setTextColor(if (contentColor?:0 == -2) {
                ContextCompat.getColor(context, R.color.main_text_black)
            } else {
                contentColor!!
            })
        }

        // 0 centers the text, 2 aligns it to the end, and 1 or any other value aligns it to the
        // start.
        when (contentGravity) {
            0 -> contentTextView?.let {
                it.gravity = Gravity.CENTER
            }
            2 -> contentTextView?.let {
                it.gravity = Gravity.END
            }
            else -> contentTextView?.let {
                it.gravity = Gravity.START
            }
        }
        val layoutParamContent =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Weight 1 lets the text take all the width left over by the icon, action and close views,
        // which pushes those views to the sides.
        layoutParamContent.weight = 1f
        layoutParamContent.gravity = Gravity.CENTER
        this.addView(contentTextView, layoutParamContent)
    }

    private fun addIconView() {
        val imageIcon = AppCompatImageView(context)
        val layoutParamIcon =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // The right margin separates the icon from the view that follows it.
        layoutParamIcon.rightMargin = ScreenUtil.dp2px(10f)
        layoutParamIcon.gravity = Gravity.CENTER
        imageIcon.setImageResource(iconResId!!)
        this.addView(imageIcon, layoutParamIcon)
    }

    /**
     * 设置点击事件
     */
    fun setOnActionClickListener(onActionListener: OnActionListener) {
        actionListener = onActionListener
    }

}
