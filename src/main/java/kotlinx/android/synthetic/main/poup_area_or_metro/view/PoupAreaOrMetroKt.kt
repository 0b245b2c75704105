/*
 * View extensions that fetch children of one popup layout by id from coremodule R. Each calls
 * findViewById on the receiver, so the receiver must be that layout's root or one of its
 * ancestors.
 */
package kotlinx.android.synthetic.main.poup_area_or_metro.view

import android.view.View
import android.widget.Button
import android.widget.ListView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

inline fun View.findHouseAreaOrMetroCover(): View {
    return findViewById(R.id.house_area_or_metro_cover)
}

inline fun View.findLvLevelTwo(): ListView {
    return findViewById(R.id.lv_level_two)
}

inline fun View.findLvLevelThree(): ListView {
    return findViewById(R.id.lv_level_three)
}

inline fun View.findClOperate(): ConstraintLayout {
    return findViewById(R.id.cl_operate)
}

/**
 * The name and id match the helper in the area-subway view package, so a file that imports both
 * packages gets an ambiguous call.
 */
inline fun View.findFilterClean(): BltTextView {
    return findViewById(R.id.filter_clean)
}

inline fun View.findFilterSure(): Button {
    return findViewById(R.id.filter_sure)
}
