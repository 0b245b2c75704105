/*
 * Activity, Fragment and AndroidExtensionsBase lookups for the single list in the filter-condition
 * popup, using housemodule R rather than coremodule R. The first two cast the receiver to
 * AndroidExtensionsBase and pass it to e.
 */
package kotlinx.android.synthetic.main.poup_filter_condition

import android.app.Activity
import android.widget.ListView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

inline fun Activity.findLvFilterCondition(): ListView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.lv_filter_condition)
}

inline fun Fragment.findLvFilterCondition(): ListView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.lv_filter_condition)
}

inline fun AndroidExtensionsBase.findLvFilterCondition(): ListView {
    return e(this, R.id.lv_filter_condition)
}
