/*
 * Gates an externally supplied touch listener behind the record-audio permission.
 * setOnTouchListener wraps the caller's listener, and on each press-down it finds the hosting
 * activity through the activity property, casts it to FragmentActivity and asks RxPermissions
 * whether RECORD_AUDIO is granted. If it is not granted, a rationale dialog is shown and that
 * press is kept from the caller's listener. Otherwise every event is forwarded unchanged. The host
 * must be a FragmentActivity, because the cast runs on every press-down.
 */
package com.bradevik.elvalio.coremodule.widget

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.elvalio.baseui.dialog.BltMessageDialog
import com.elvalio.baseui.dialog.base.BltBaseDialog
import com.elvalio.baseui.toast.ToastUtil
import com.tbruyelle.rxpermissions.RxPermissions

/**
 * 按下时先检查录音权限，未授权则弹窗申请，已授权才交给外部设置的触摸监听处理
 */
class InterceptTouchEventTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    /**
     * Walks down ContextWrapper layers until it reaches an Activity. Any other non-Activity
     * context throws IllegalArgumentException.
     */
    val activity: Activity
        get() {
            // The local shadows the view's context so the loop can reassign it while unwrapping
            // each ContextWrapper layer.
            var context = context
            while (context !is Activity) {
                if (context is ContextWrapper) {
                    context = context.baseContext
                } else {
                    throw IllegalArgumentException("")
                }
            }
            return context
        }

    /**
     * Builds a two-button message dialog. Only a click reporting index 0 starts the runtime
     * request, and every click dismisses the dialog. A denial only shows a toast, so the user has
     * to press the view again to retry.
     */
    private fun showRequestAudioPermissionDialog(activity: FragmentActivity, rxPermission: RxPermissions) {
        val msgDialog = BltMessageDialog()
        msgDialog.setTitle("权限提醒")
        msgDialog.setMessage("“示例应用”需要获取您的“录音”权限用于聊天时“语音输入”功能")
        msgDialog.setButtonMode(2)
        msgDialog.setConfirmText("同意")
        msgDialog.setOnButtonClickListener { dialog: BltBaseDialog, i: Int ->
            if (i == 0) {
                rxPermission.request(Manifest.permission.RECORD_AUDIO)
                    .subscribe { granted: Boolean ->
                        if (!granted) {
                            ToastUtil.show("权限被拒绝")
                        }
                    }
            }
            msgDialog.dismissSafely()
        }
        msgDialog.showWithDefaultTag(activity.supportFragmentManager)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setOnTouchListener(o: OnTouchListener?) {
        // Null is passed straight through so that clearing the listener leaves no wrapper behind.
        if (o == null) {
            super.setOnTouchListener(null)
            return
        }
        super.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val activity = activity as FragmentActivity
                    val rxPermission = RxPermissions(activity)
                    // Only the down event is checked. Move and up events go straight to o.
                    if (!rxPermission.isGranted(Manifest.permission.RECORD_AUDIO)) {
                        showRequestAudioPermissionDialog(activity, rxPermission)
                        // Returning false leaves the press to the view's own touch handling, so o
                        // never sees this down event.
                        return false
                    }
                }
                return o.onTouch(v, event)
            }
        })
    }
}
