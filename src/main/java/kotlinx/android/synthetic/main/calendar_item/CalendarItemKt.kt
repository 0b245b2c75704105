/*
 * Exposes the calendar item's text view as a nullable property on Activity, Fragment and
 * AndroidExtensionsBase, each looking up R.id.tv_calendar_item through e.
 */
package kotlinx.android.synthetic.main.calendar_item

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * Kace synthetic getter for R.id.tv_calendar_item
 */
val Activity.tv_calendar_item: TextView?
  get() {
    // This cast throws ClassCastException unless the Activity implements AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    // A null result from e passes through the nullable cast as null.
    return base.e(base, R.id.tv_calendar_item) as TextView?
  }

/**
 * Kace synthetic getter for R.id.tv_calendar_item
 */
val Fragment.tv_calendar_item: TextView?
  get() {
    // The Fragment, likewise, must implement AndroidExtensionsBase or this cast throws.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_calendar_item) as TextView?
  }

/**
 * Kace synthetic getter for R.id.tv_calendar_item
 */
val AndroidExtensionsBase.tv_calendar_item: TextView?
  get() = this.e(this, R.id.tv_calendar_item) as TextView?
