/*
 * Reports soft keyboard open, close and height changes for an activity. After the decor view
 * posts, it shows two invisible full-height popups: one resizes for the input method and the other
 * never does. On each global layout pass, the difference between their visible-frame bottoms is
 * taken as the keyboard height, and the listener is told of state changes. For a
 * ComponentActivity, ON_DESTROY calls release, which removes the layout listener and dismisses
 * both popups.
 */
package com.elvalio.baseui.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.math.abs

/**
 * 一个帮助类，用于判别软键盘是展开还是关闭，并监听软键盘高度的变化
 */
class SoftKeyboardHelper constructor(private val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener,
    LifecycleObserver {

    interface OnSoftKeyboardStateListener {
        /**
         * @param softKeyboardHeight 键盘弹出时，高度
         */
        fun onSoftKeyboardOpened(softKeyboardHeight: Int)

        /**
         * @param softKeyboardHeight 键盘最后一次的高度
         */
        fun onSoftKeyboardClosed(softKeyboardHeight: Int)

        /**
         * @param newSoftKeyboardHeight 键盘变化后的高度
         */
        fun onSoftKeyboardHeightChanged(newSoftKeyboardHeight: Int) {}
    }

    /**
     * Zero width and a transparent background keep the popup invisible, while its full height lets
     * its visible frame track the window.
     */
    class BasicPopupWindow(context: Context) : PopupWindow(context) {

        init {
            setBackgroundDrawable(ColorDrawable(0))
            width = 0
            height = WindowManager.LayoutParams.MATCH_PARENT
            val view = View(context)
            contentView = view
        }
    }

    var listener: OnSoftKeyboardStateListener? = null
    private val decorView: View = activity.window.decorView
    private var softKeyboardOpened = false
    private var softKeyboardHeight = 0
    private lateinit var keyboardListenerPopup: PopupWindow
    private lateinit var fullScreenPopup: PopupWindow
    private val softInputVisibleFrame: Rect = Rect()
    private val fullScreenVisibleFrame: Rect = Rect()
    /**
     * Read once at construction and not updated afterwards.
     */
    private var screenHeight: Int = activity.resources.displayMetrics.heightPixels


    init {
        // Popups are shown in a post so that the decor view is attached first. The lateinit popups
        // exist only after this runnable has run, so release must not run before it.
        decorView.post {
            val casePopupWindow = BasicPopupWindow(activity).apply {
                // NEEDED together with ADJUST_RESIZE makes this popup's frame shrink above the
                // keyboard.
                inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
                softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                //监听输入法
                contentView.viewTreeObserver.addOnGlobalLayoutListener(this@SoftKeyboardHelper)
                showAtLocation(decorView, 0, 0, 0)
            }
            keyboardListenerPopup = casePopupWindow
            val casePopupWindowNeverLimit = BasicPopupWindow(activity).apply {
                // NOT_NEEDED together with ADJUST_NOTHING keeps this frame at full height as the
                // baseline.
                inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
                softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                showAtLocation(decorView, 0, 0, 0)
            }
            fullScreenPopup = casePopupWindowNeverLimit

        }
        // Other activities get no automatic release and must call release themselves.
        if (activity is ComponentActivity) {
            activity.lifecycle.addObserver(this)
        }
    }

    override fun onGlobalLayout() {
        // 两个弹窗可见区域底部的差值即为软键盘高度
        val softInputPopupView: View? = keyboardListenerPopup.contentView
        var fullScreenPopupView: View? = fullScreenPopup.contentView
        if (softInputPopupView == null || fullScreenPopupView == null) return
        // The previous bottoms are saved before the refresh. A zero means the first pass, so no
        // height is computed yet.
        val preInputBottom: Int = softInputVisibleFrame.bottom
        val preFullBottom: Int = fullScreenVisibleFrame.bottom
        softInputPopupView.getWindowVisibleDisplayFrame(softInputVisibleFrame)
        fullScreenPopupView.getWindowVisibleDisplayFrame(fullScreenVisibleFrame)
        if (preInputBottom == 0 || preFullBottom == 0) return //为0表示未初始化大小，无法计算软键盘高度

        // For example, a full bottom of 2340 and an input bottom of 1500 give 840.
        val softKeyboardHeight: Int = fullScreenVisibleFrame.bottom - softInputVisibleFrame.bottom
        if (softKeyboardOpened) {
            if (softKeyboardHeight == 0) {
                // Reports the last stored height, not the 0 just measured.
                listener?.onSoftKeyboardClosed(this.softKeyboardHeight)
                softKeyboardOpened = false
            } else {
                // While the keyboard is open, every nonzero difference is reported, even when it
                // repeats the previous value.
                listener?.onSoftKeyboardHeightChanged(softKeyboardHeight)
                this@SoftKeyboardHelper.softKeyboardHeight = softKeyboardHeight
            }
        } else {
            //没有软键盘高度
            if (abs(softKeyboardHeight) > screenHeight / 4) {
                listener?.onSoftKeyboardOpened(softKeyboardHeight)
                this@SoftKeyboardHelper.softKeyboardHeight = softKeyboardHeight
                softKeyboardOpened = true
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release() {
        keyboardListenerPopup.contentView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        keyboardListenerPopup.dismiss()
        fullScreenPopup.dismiss()
    }
}
