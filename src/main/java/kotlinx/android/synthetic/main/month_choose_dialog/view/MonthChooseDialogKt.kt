/*
 * Gives any View typed getters for the month-chooser dialog's cancel, confirm and grid children,
 * found by resource id.
 */
package kotlinx.android.synthetic.main.month_choose_dialog.view

import android.view.View
import android.widget.GridView
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

/**
 * Each read searches the view's subtree again, because nothing here caches the result.
 */
val View.choose_month_cancel: TextView
        get() = findViewById(R.id.choose_month_cancel)

val View.choose_month_confirm: TextView
        get() = findViewById(R.id.choose_month_confirm)

val View.choose_month_grid: GridView
        get() = findViewById(R.id.choose_month_grid)
