/*
 * Maps three views of the search-by-tip item layout onto Activity, Fragment and
 * AndroidExtensionsBase receivers. Each id has three getters. The Activity and Fragment forms cast
 * the receiver to AndroidExtensionsBase and then call e. The third form calls e directly, passing
 * itself as the first argument.
 */
package kotlinx.android.synthetic.main.item_house_list_search_by_tip

import android.app.Activity
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

/**
 * FlexboxLayout comes from the flexbox library. The cast to AndroidExtensionsBase is checked only
 * at runtime, so a receiver without it compiles but then fails with ClassCastException.
 */
val Activity.house_recomm_search_condition_fl: FlexboxLayout
    get() = (this as AndroidExtensionsBase).e<FlexboxLayout>(this, R.id.house_recomm_search_condition_fl)

val Fragment.house_recomm_search_condition_fl: FlexboxLayout
    get() = (this as AndroidExtensionsBase).e<FlexboxLayout>(this, R.id.house_recomm_search_condition_fl)

val AndroidExtensionsBase.house_recomm_search_condition_fl: FlexboxLayout
    get() = e<FlexboxLayout>(this, R.id.house_recomm_search_condition_fl)

val Activity.recomm_search_condition_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.recomm_search_condition_rl)

val Fragment.recomm_search_condition_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.recomm_search_condition_rl)

val AndroidExtensionsBase.recomm_search_condition_rl: RelativeLayout
    get() = e<RelativeLayout>(this, R.id.recomm_search_condition_rl)

/**
 * Every read goes through the getter again, because these properties have no backing field.
 */
val Activity.tv_house_recomm_guess: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_house_recomm_guess)

val Fragment.tv_house_recomm_guess: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_house_recomm_guess)

val AndroidExtensionsBase.tv_house_recomm_guess: MediumBoldTextView
    get() = e<MediumBoldTextView>(this, R.id.tv_house_recomm_guess)
