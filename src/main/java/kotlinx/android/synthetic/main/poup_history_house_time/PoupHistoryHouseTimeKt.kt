/*
 * Lookups for the history-house-time popup's views: its mask cover, time RecyclerView, title and
 * divider. The Activity and Fragment versions cast the receiver to AndroidExtensionsBase and hand
 * it, with the id, to e, so their host must implement that interface. The AndroidExtensionsBase
 * versions call e without a cast. All ids come from coremodule R.
 */
package kotlinx.android.synthetic.main.poup_history_house_time

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

/**
 * This popup's cover id is house_mask_cover, while the area-or-metro popup uses
 * house_area_or_metro_cover, so the two cover helpers are not interchangeable.
 */
inline fun Activity.findHouseMaskCover(): View {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.house_mask_cover)
}

inline fun Fragment.findHouseMaskCover(): View {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.house_mask_cover)
}

inline fun Activity.findRvTime(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvTime)
}

inline fun Fragment.findRvTime(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvTime)
}

inline fun Activity.findTvPopTitle(): MediumBoldTextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvPopTitle)
}

inline fun Fragment.findTvPopTitle(): MediumBoldTextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvPopTitle)
}

inline fun Activity.findVDivider(): View {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.v_divider)
}

inline fun Fragment.findVDivider(): View {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.v_divider)
}

/**
 * This form is for callers already typed as AndroidExtensionsBase. No cast happens, so the
 * ClassCastException risk of the Activity and Fragment forms does not apply.
 */
inline fun AndroidExtensionsBase.findHouseMaskCover(): View {
    return e(this, R.id.house_mask_cover)
}

inline fun AndroidExtensionsBase.findRvTime(): RecyclerView {
    return e(this, R.id.rvTime)
}

inline fun AndroidExtensionsBase.findTvPopTitle(): MediumBoldTextView {
    return e(this, R.id.tvPopTitle)
}

inline fun AndroidExtensionsBase.findVDivider(): View {
    return e(this, R.id.v_divider)
}
