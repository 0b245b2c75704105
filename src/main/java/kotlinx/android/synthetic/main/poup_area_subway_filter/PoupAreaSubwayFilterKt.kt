/*
 * Lookups for the area/metro filter popup's views, offered on Activity, Fragment and
 * AndroidExtensionsBase receivers. The Activity and Fragment versions cast the receiver to
 * AndroidExtensionsBase and pass it, with the id, to e, so the host class must implement that
 * interface. The third group calls e on the receiver directly. Every function is inline, so the
 * cast and the call land in the caller's code.
 */
package kotlinx.android.synthetic.main.poup_area_subway_filter

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

inline fun Activity.findLlContainer(): LinearLayout {
    // The declared Activity type does not guarantee this cast will succeed: a host that does not
    // implement AndroidExtensionsBase fails here with ClassCastException before any lookup.
    val base = this as AndroidExtensionsBase
    // The same object is both the receiver and the first argument of e. The id comes from
    // coremodule R, like every other id in this file.
    return base.e(base, R.id.ll_container)
}

inline fun Fragment.findLlContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_container)
}

inline fun Activity.findViewSelectCover(): View {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.view_select_cover)
}

inline fun Fragment.findViewSelectCover(): View {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.view_select_cover)
}

inline fun Activity.findRgSelect(): RadioGroup {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rg_select)
}

inline fun Fragment.findRgSelect(): RadioGroup {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rg_select)
}

inline fun Activity.findRbArea(): RadioButton {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rb_area)
}

inline fun Fragment.findRbArea(): RadioButton {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rb_area)
}

inline fun Activity.findRbMetro(): RadioButton {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rb_metro)
}

inline fun Fragment.findRbMetro(): RadioButton {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rb_metro)
}

/**
 * The same name and id are also declared in the sibling view package, so callers that import both
 * packages must say which one they mean.
 */
inline fun Activity.findFilterClean(): BltTextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.filter_clean)
}

inline fun Fragment.findFilterClean(): BltTextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.filter_clean)
}

inline fun Activity.findFilterSure(): Button {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.filter_sure)
}

inline fun Fragment.findFilterSure(): Button {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.filter_sure)
}

/**
 * This variant is for code already typed as AndroidExtensionsBase. It skips the cast, so it cannot
 * throw ClassCastException at this step.
 */
inline fun AndroidExtensionsBase.findLlContainer(): LinearLayout {
    return e(this, R.id.ll_container)
}

inline fun AndroidExtensionsBase.findViewSelectCover(): View {
    return e(this, R.id.view_select_cover)
}

inline fun AndroidExtensionsBase.findRgSelect(): RadioGroup {
    return e(this, R.id.rg_select)
}

inline fun AndroidExtensionsBase.findRbArea(): RadioButton {
    return e(this, R.id.rb_area)
}

inline fun AndroidExtensionsBase.findRbMetro(): RadioButton {
    return e(this, R.id.rb_metro)
}

inline fun AndroidExtensionsBase.findFilterClean(): BltTextView {
    return e(this, R.id.filter_clean)
}

inline fun AndroidExtensionsBase.findFilterSure(): Button {
    return e(this, R.id.filter_sure)
}
