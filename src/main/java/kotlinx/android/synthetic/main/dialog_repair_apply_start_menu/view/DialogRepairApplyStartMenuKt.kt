/*
 * Extension properties that find widgets under any View by resource id; each read calls
 * findViewById again, with no caching.
 */
package kotlinx.android.synthetic.main.dialog_repair_apply_start_menu.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

val View.tvCancel
    inline get() = findViewById<TextView>(R.id.tvCancel)

val View.tvRepairList
    inline get() = findViewById<TextView>(R.id.tvRepairList)

val View.tvRepairTips
    inline get() = findViewById<TextView>(R.id.tvRepairTips)

val View.tvSubtitle
    inline get() = findViewById<TextView>(R.id.tvSubtitle)

val View.tvTitle
    inline get() = findViewById<TextView>(R.id.tvTitle)

/**
 * Typed as plain View, so no widget type is checked.
 */
val View.viewDivider
    inline get() = findViewById<View>(R.id.viewDivider)
