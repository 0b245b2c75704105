/*
 * Shows a full-width popup at the top of an activity's window that asks the user to add an
 * enterprise WeChat contact, with a button that opens the bean's URL. show builds and displays the
 * view, logs an analytics event, and starts a 5-second countdown that dismisses the popup if it is
 * still showing. A touch listener lets the user push the card upward, and dismisses it once a
 * gesture ends away from where it began, while a small movement counts as a tap. The drag fields
 * keep the touch-down position and translation between touch events.
 */
package com.bradevik.elvalio.coremodule.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.CountDownTimer
import android.transition.ChangeBounds
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.bean.AddWechatBean
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil
import kotlin.math.abs

/**
 *   desc   : 弹出popup，提醒用户添加企业微信
 */
class AddWeChatPopup : PopupWindow(), PopupWindow.OnDismissListener {

    // 是否被拖拽
    private var dragged: Boolean = false
    private var downRawY: Float = 0f
    private var downRawX: Float = 0f
    // 按下时的初始translationY
    private var startTranslationY: Float = 0f

    @SuppressLint("ClickableViewAccessibility")
    fun show(mContext: Activity, data: AddWechatBean) {
        //匹配弹窗之前先判断当前窗口是否有焦点，没有的话不弹窗
        if (!mContext.hasWindowFocus()) {
            return
        }
        val layoutInflater = LayoutInflater.from(mContext)
        val inflate =
            layoutInflater.inflate(R.layout.popup_add_enterprise_wechat, null)
        inflate.findViewById<TextView>(R.id.tv_content).text = data.pop_text
        inflate.findViewById<TextView>(R.id.tv_to_see).setOnClickListener {
            if (data.pop_url.isNotEmpty()) {
                WakeAppInterceptor.getInstance().openUrl(mContext, data.pop_url)
            }
        }
        inflate.setOnTouchListener { v, event ->
            if (!isShowing) {
                return@setOnTouchListener false
            }
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downRawX = event.rawX
                    downRawY = event.rawY
                    startTranslationY = v.translationY
                }
                MotionEvent.ACTION_MOVE -> {
                    val dragDistanceY = event.rawY - downRawY
                    val moveTranslationY = dragDistanceY + startTranslationY
                    // Only upward drags move the card, and never below where it started: from
                    // translationY 0, a finger 30 px higher gives -30.
                    if (dragDistanceY < 0 && moveTranslationY <= 0) {
                        v.translationY = moveTranslationY
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // Any gesture that ends 10 px or more from the touch-down point on either axis
                    // dismisses the popup, even a downward one.
                    if (abs(event.rawX - downRawX) < 10 && abs(event.rawY - downRawY) < 10) {
                        dragged = false
                    } else {
                        dragged = true
                        dismiss()
                    }
                }
            }
            // The event is consumed only after a gesture has counted as a drag.
            return@setOnTouchListener dragged
        }
        contentView = inflate
        setBackgroundDrawable(ColorDrawable(0))
        isTouchable = true
        width = LinearLayout.LayoutParams.MATCH_PARENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            enterTransition = ChangeBounds()
            exitTransition = ChangeBounds()
        }
        showAtLocation(inflate.rootView, Gravity.TOP, 0, 0)
        SensorsAnalysisUtil.trackWithPresetProperties(
            mutableMapOf<String, Any?>("message_content" to data.pop_text),
            "renterapp_addWechatDialogShow"
        )
        dismissTimer.start()
    }

    /**
     * Fires onFinish after 5000 ms; the 1000 ms ticks do nothing.
     */
    private val dismissTimer = object : CountDownTimer(5000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
           if (isShowing) {
               dismiss()
           }
        }
    }

    /**
     * Stops the countdown so it cannot call dismiss later.
     */
    override fun onDismiss() {
        dismissTimer.cancel()
    }

}
