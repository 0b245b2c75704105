/*
 * Reads the same three search-by-tip views from any View with findViewById. This suits code
 * holding an inflated item view rather than an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.item_house_list_search_by_tip.view

import android.view.View
import android.widget.RelativeLayout

import com.google.android.flexbox.FlexboxLayout
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

val View.house_recomm_search_condition_fl: FlexboxLayout
    get() = findViewById(R.id.house_recomm_search_condition_fl)

val View.recomm_search_condition_rl: RelativeLayout
    get() = findViewById(R.id.recomm_search_condition_rl)

val View.tv_house_recomm_guess: MediumBoldTextView
    get() = findViewById(R.id.tv_house_recomm_guess)
