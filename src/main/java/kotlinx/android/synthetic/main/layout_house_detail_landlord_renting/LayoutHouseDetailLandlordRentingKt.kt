/*
 * Gives typed access to five views by resource id, each reachable in three forms: a getter on
 * Activity, a getter on Fragment, and a read-only property on AndroidExtensionsBase. All three
 * forms for an id end in the same call, base.e(base, id), which passes the receiver both as the
 * target and as the first argument. Nothing here stores a view, so every read goes back through e.
 */
package kotlinx.android.synthetic.main.layout_house_detail_landlord_renting

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

fun Activity.getRlRecommendHouse(): ConstraintLayout {
    // Every Activity and Fragment getter depends on this cast. An Activity or Fragment that does
    // not implement AndroidExtensionsBase throws ClassCastException here, before any lookup runs.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rl_recommend_house)
}

fun Fragment.getRlRecommendHouse(): ConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rl_recommend_house)
}

fun Activity.getRvOtherHouses(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rv_other_houses)
}

fun Fragment.getRvOtherHouses(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rv_other_houses)
}

fun Activity.getTvCheckAll(): BltTextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_check_all)
}

fun Fragment.getTvCheckAll(): BltTextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_check_all)
}

fun Activity.getTvNumRenting(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_num_renting)
}

fun Fragment.getTvNumRenting(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_num_renting)
}

fun Activity.getTvTitleOtherHouse(): MediumBoldTextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_title_other_house)
}

fun Fragment.getTvTitleOtherHouse(): MediumBoldTextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_title_other_house)
}

/**
 * The property forms need no cast because their receiver is already AndroidExtensionsBase. They
 * pass the same ids as the getters above, so code can switch between the two forms and still make
 * the same call.
 */
val AndroidExtensionsBase.rlRecommendHouse: ConstraintLayout
	get() = this.e(this, R.id.rl_recommend_house)

val AndroidExtensionsBase.rvOtherHouses: RecyclerView
	get() = this.e(this, R.id.rv_other_houses)

val AndroidExtensionsBase.tvCheckAll: BltTextView
	get() = this.e(this, R.id.tv_check_all)

val AndroidExtensionsBase.tvNumRenting: TextView
	get() = this.e(this, R.id.tv_num_renting)

val AndroidExtensionsBase.tvTitleOtherHouse: MediumBoldTextView
	get() = this.e(this, R.id.tv_title_other_house)
