/*
 * Offers plain View extension functions for the same ten housemodule ids as the Activity and
 * Fragment properties. Each function calls findViewById on the receiver with no cast and no
 * caching, so it works on any inflated view and searches only that view's subtree. A missing id
 * yields null.
 */
package kotlinx.android.synthetic.main.activity_landlord_shop.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * Resources:
 * 	R.id.collapsingToolbarLayout
 * 	R.id.landlord_refrelayout
 * 	R.id.mAppBarLayout
 * 	R.id.rb_eval
 * 	R.id.rb_introduce
 * 	R.id.rb_rent
 * 	R.id.rg_tab
 * 	R.id.tool_bar
 * 	R.id.tvDefaultEvalCount
 * 	R.id.vp_landlord
 */
fun View.getCollapsingToolbarLayout(): CollapsingToolbarLayout? {
    return findViewById(R.id.collapsingToolbarLayout)
}

fun View.getLandlordRefrelayout(): LinearLayout? {
    return findViewById(R.id.landlord_refrelayout)
}

fun View.getMAppBarLayout(): AppBarLayout? {
    return findViewById(R.id.mAppBarLayout)
}

fun View.getRbEval(): RadioButton? {
    return findViewById(R.id.rb_eval)
}

fun View.getRbIntroduce(): RadioButton? {
    return findViewById(R.id.rb_introduce)
}

fun View.getRbRent(): RadioButton? {
    return findViewById(R.id.rb_rent)
}

fun View.getRgTab(): RadioGroup? {
    return findViewById(R.id.rg_tab)
}

/**
 * getToolBar reads housemodule's R.id.tool_bar, whereas getToolbar reads lifemodule's
 * R.id.toolbar; the two names differ only in the case of one letter.
 */
fun View.getToolBar(): SimpleToolbar? {
    return findViewById(R.id.tool_bar)
}

fun View.getTvDefaultEvalCount(): TextView? {
    return findViewById(R.id.tvDefaultEvalCount)
}

/**
 * This returns the androidx.viewpager ViewPager, not the ViewPager2 that getViewPager2 returns for
 * another layout.
 */
fun View.getVpLandlord(): ViewPager? {
    return findViewById(R.id.vp_landlord)
}
