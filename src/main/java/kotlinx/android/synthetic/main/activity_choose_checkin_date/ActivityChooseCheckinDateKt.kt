/*
 * Provides typed properties for eight view ids, each in three receiver forms: Activity, Fragment
 * and AndroidExtensionsBase. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and pass it, with the id, to e, while the third form calls e directly. Ids
 * come from the lifemodule R class, so these getters use the lifemodule values of these ids, not
 * another module's. No getter has a backing field, so every read makes the call again.
 */
package kotlinx.android.synthetic.main.activity_choose_checkin_date

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.componentmodule.view.calendar.views.MonthView
import com.bradevik.elvalio.lifemodule.R

val Activity.a: TextView
    get() {
        // A receiver that does not implement AndroidExtensionsBase fails here with
        // ClassCastException, before any id is used.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.a)
    }

val Fragment.a: TextView
    get() {
        // The Fragment form has the same requirement, and a plain Fragment throws.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.a)
    }

val AndroidExtensionsBase.a: TextView
    get() = e(this, R.id.a)

val Activity.b: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.b)
    }

val Fragment.b: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.b)
    }

val AndroidExtensionsBase.b: RelativeLayout
    get() = e(this, R.id.b)

val Activity.but_submit: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.but_submit)
    }

val Fragment.but_submit: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.but_submit)
    }

val AndroidExtensionsBase.but_submit: Button
    get() = e(this, R.id.but_submit)

/**
 * Typed as plain View, so callers must cast it themselves to reach anything beyond View members.
 */
val Activity.calendar_divider: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.calendar_divider)
    }

val Fragment.calendar_divider: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.calendar_divider)
    }

val AndroidExtensionsBase.calendar_divider: View
    get() = e(this, R.id.calendar_divider)

/**
 * Returns the MonthView type from componentmodule directly, so callers need no cast.
 */
val Activity.calendar_view: MonthView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.calendar_view)
    }

val Fragment.calendar_view: MonthView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.calendar_view)
    }

val AndroidExtensionsBase.calendar_view: MonthView
    get() = e(this, R.id.calendar_view)

/**
 * This screen uses the name tool_bar, not the toolbar of the bank-card screen, and takes
 * R.id.tool_bar from lifemodule.
 */
val Activity.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar)
    }

val Fragment.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar)
    }

val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = e(this, R.id.tool_bar)

val Activity.top_week: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.top_week)
    }

val Fragment.top_week: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.top_week)
    }

val AndroidExtensionsBase.top_week: View
    get() = e(this, R.id.top_week)

val Activity.tvCurrentMonth: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvCurrentMonth)
    }

val Fragment.tvCurrentMonth: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvCurrentMonth)
    }

val AndroidExtensionsBase.tvCurrentMonth: TextView
    get() = e(this, R.id.tvCurrentMonth)
