/*
 * Extension functions on View that look up this dialog layout's child views by resource id, each
 * typed as the class given to findViewById.
 */
package kotlinx.android.synthetic.main.dialog_good_house_recommend_style_three.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

/**
 * findViewById searches this view and its descendants on every call, caches nothing, and yields
 * null when no view has the id, so call these on the inflated dialog root.
 */
public fun View.findBltHaveSee() = findViewById<BltTextView>(R.id.blt_have_see)

public fun View.findGoodHouseInfo() = findViewById<MediumBoldTextView>(R.id.tv_good_house_info)

public fun View.findGoodHouseNewShelves() = findViewById<MediumBoldTextView>(R.id.tv_good_house_new_shelves)

public fun View.findGoodHouseRecommendRentRange() =
        findViewById<MediumBoldTextView>(R.id.tv_good_house_recommend_rent_range)

public fun View.findGoodHouseTip() = findViewById<TextView>(R.id.tv_good_house_tip)

public fun View.findNearbyHouseNum() = findViewById<BltTextView>(R.id.tv_nearby_house_num)

public fun View.findNoInterest() = findViewById<TextView>(R.id.tv_no_interest)
