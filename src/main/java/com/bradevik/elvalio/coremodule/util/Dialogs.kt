/*
 * Builds an untitled dialog whose window spans the full width and sits at the given gravity
 * (bottom by default). It uses a transparent background, dims the screen behind it to 35% and has
 * an empty FrameLayout as content.
 */
package com.bradevik.elvalio.coremodule.util

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import com.bradevik.elvalio.coremodule.R

fun Context.createBottomDialog(gravity: Int = Gravity.BOTTOM): Dialog {
    val dialog = Dialog(this, R.style.DatePickerBottomDialog).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(FrameLayout(this@createBottomDialog))
        setCanceledOnTouchOutside(true)
        window?.apply {
            attributes.windowAnimations = R.style.DatePickerDialogAnim
            val lp: WindowManager.LayoutParams = attributes
            lp.gravity = gravity
            this.setBackgroundDrawable(ColorDrawable())
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.dimAmount = 0.35f
            // Assigning attributes back applies the edited params, and FLAG_DIM_BEHIND makes
            // dimAmount take effect.
            attributes = lp
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }
    return dialog
}
