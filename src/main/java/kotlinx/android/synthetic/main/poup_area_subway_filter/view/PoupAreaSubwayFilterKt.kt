/*
 * View-receiver versions of the area-subway filter lookups. Each calls findViewById on the given
 * view instead of going through AndroidExtensionsBase, so it works on any inflated root that holds
 * these ids.
 */
package kotlinx.android.synthetic.main.poup_area_subway_filter.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

inline fun View.findLlContainer(): LinearLayout {
    return findViewById(R.id.ll_container)
}

inline fun View.findViewSelectCover(): View {
    return findViewById(R.id.view_select_cover)
}

/**
 * The RadioGroup type is taken from the declared return type, not checked during the lookup.
 */
inline fun View.findRgSelect(): RadioGroup {
    return findViewById(R.id.rg_select)
}

inline fun View.findRbArea(): RadioButton {
    return findViewById(R.id.rb_area)
}

inline fun View.findRbMetro(): RadioButton {
    return findViewById(R.id.rb_metro)
}

inline fun View.findFilterClean(): BltTextView {
    return findViewById(R.id.filter_clean)
}

inline fun View.findFilterSure(): Button {
    return findViewById(R.id.filter_sure)
}
