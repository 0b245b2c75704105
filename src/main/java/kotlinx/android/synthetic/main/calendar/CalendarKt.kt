package kotlinx.android.synthetic.main.calendar

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
import com.bradevik.elvalio.lifemodule.R

/**
 * Kace synthetic getter for R.id.gv_calendar_layout
 */
val Activity.gv_calendar_layout: NoScrollGridView?
  get() {
    // Hard cast: the receiving Activity must implement AndroidExtensionsBase, or this throws
    // ClassCastException.
    val base = this as AndroidExtensionsBase
    // A null result stays null, but a view of another type under this id throws
    // ClassCastException.
    return base.e(base, R.id.gv_calendar_layout) as NoScrollGridView?
  }

/**
 * Kace synthetic getter for R.id.gv_calendar_layout
 */
val Fragment.gv_calendar_layout: NoScrollGridView?
  get() {
    // The Fragment itself must implement AndroidExtensionsBase. The getter never falls back to the
    // Fragment's view.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.gv_calendar_layout) as NoScrollGridView?
  }

/**
 * Kace synthetic getter for R.id.gv_calendar_layout
 */
val AndroidExtensionsBase.gv_calendar_layout: NoScrollGridView?
  get() = this.e(this, R.id.gv_calendar_layout) as NoScrollGridView?

/**
 * Kace synthetic getter for R.id.tv_year_month
 */
val Activity.tv_year_month: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_year_month) as TextView?
  }

/**
 * Kace synthetic getter for R.id.tv_year_month
 */
val Fragment.tv_year_month: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_year_month) as TextView?
  }

/**
 * Kace synthetic getter for R.id.tv_year_month
 */
val AndroidExtensionsBase.tv_year_month: TextView?
  get() = this.e(this, R.id.tv_year_month) as TextView?
