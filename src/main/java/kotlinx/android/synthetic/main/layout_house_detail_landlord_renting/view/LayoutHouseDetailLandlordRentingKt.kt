/*
 * Looks up the same five ids on a plain View with findViewById, which searches that view and its
 * descendants. These functions need only an inflated view tree, not AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.layout_house_detail_landlord_renting.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

fun View.getRlRecommendHouse(): ConstraintLayout {
    return this.findViewById(R.id.rl_recommend_house)
}

/**
 * The declared return type sets the type that findViewById returns. If the view under this id is
 * not a RecyclerView, this return throws ClassCastException.
 */
fun View.getRvOtherHouses(): RecyclerView {
    return this.findViewById(R.id.rv_other_houses)
}

fun View.getTvCheckAll(): BltTextView {
    return this.findViewById(R.id.tv_check_all)
}

fun View.getTvNumRenting(): TextView {
    return this.findViewById(R.id.tv_num_renting)
}

fun View.getTvTitleOtherHouse(): MediumBoldTextView {
    return this.findViewById(R.id.tv_title_other_house)
}
