/*
 * Looks up the filter-condition list under a given view with findViewById, using housemodule R.
 */
package kotlinx.android.synthetic.main.poup_filter_condition.view

import android.view.View
import android.widget.ListView

import com.bradevik.elvalio.housemodule.R

inline fun View.findLvFilterCondition(): ListView {
    return findViewById(R.id.lv_filter_condition)
}
