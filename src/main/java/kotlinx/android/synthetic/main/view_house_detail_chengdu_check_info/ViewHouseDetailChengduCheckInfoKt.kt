/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers access to four views of a
 * house-detail check-info layout: a NoScrollRecyclerView, a BltTextView for complaint records and
 * two plain TextViews. Every accessor comes down to one call of e on an AndroidExtensionsBase,
 * passing the receiver itself and an id from the housemodule R class. The Activity and Fragment
 * versions cast the receiver first, so on a host that does not implement AndroidExtensionsBase
 * they fail with ClassCastException before any lookup happens.
 */
package kotlinx.android.synthetic.main.view_house_detail_chengdu_check_info

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

fun Activity.findRvData(): NoScrollRecyclerView {
    val base = this as AndroidExtensionsBase
    return base.e<NoScrollRecyclerView>(base, R.id.rvData)
}

fun Fragment.findRvData(): NoScrollRecyclerView {
    val base = this as AndroidExtensionsBase
    return base.e<NoScrollRecyclerView>(base, R.id.rvData)
}

/**
 * Calls e with this as both the receiver and the first argument, the same shape the cast-based
 * versions reach after their cast.
 */
fun AndroidExtensionsBase.findRvData(): NoScrollRecyclerView =
        e<NoScrollRecyclerView>(this, R.id.rvData)

/**
 * Returns BltTextView rather than TextView, so callers can use that type's members without a
 * further cast.
 */
fun Activity.findTvComplainRecord(): BltTextView {
    val base = this as AndroidExtensionsBase
    return base.e<BltTextView>(base, R.id.tvComplainRecord)
}

fun Fragment.findTvComplainRecord(): BltTextView {
    val base = this as AndroidExtensionsBase
    return base.e<BltTextView>(base, R.id.tvComplainRecord)
}

fun AndroidExtensionsBase.findTvComplainRecord(): BltTextView =
        e<BltTextView>(this, R.id.tvComplainRecord)

fun Activity.findTvExpand(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tvExpand)
}

fun Fragment.findTvExpand(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tvExpand)
}

fun AndroidExtensionsBase.findTvExpand(): TextView =
        e<TextView>(this, R.id.tvExpand)

fun Activity.findTvTips(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tvTips)
}

fun Fragment.findTvTips(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tvTips)
}

fun AndroidExtensionsBase.findTvTips(): TextView = e<TextView>(this, R.id.tvTips)
