package kotlinx.android.synthetic.main.calendar_selector

import android.app.Activity
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * Kace synthetic getter for R.id.lv_calendar
 */
val Activity.lv_calendar: ListView?
  get() {
    // The Activity must implement AndroidExtensionsBase, or this cast throws.
    val base = this as AndroidExtensionsBase
    // Only a ListView or null may come back for lv_calendar. Any other type fails the cast.
    return base.e(base, R.id.lv_calendar) as ListView?
  }

/**
 * Kace synthetic getter for R.id.lv_calendar
 */
val Fragment.lv_calendar: ListView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.lv_calendar) as ListView?
  }

/**
 * Kace synthetic getter for R.id.lv_calendar
 */
val AndroidExtensionsBase.lv_calendar: ListView?
  get() = this.e(this, R.id.lv_calendar) as ListView?

/**
 * Kace synthetic getter for R.id.tool_bar
 */
val Activity.tool_bar: SimpleToolbar?
  get() {
    val base = this as AndroidExtensionsBase
    // The id must resolve to a SimpleToolbar or the cast throws. A null result is returned as
    // null.
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
  }

/**
 * Kace synthetic getter for R.id.tool_bar
 */
val Fragment.tool_bar: SimpleToolbar?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
  }

/**
 * Kace synthetic getter for R.id.tool_bar
 */
val AndroidExtensionsBase.tool_bar: SimpleToolbar?
  get() = this.e(this, R.id.tool_bar) as SimpleToolbar?
