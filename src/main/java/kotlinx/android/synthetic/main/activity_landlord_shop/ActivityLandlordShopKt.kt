/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers nullable typed properties for ten
 * housemodule view ids. Each id gets three getters. The Activity and Fragment getters downcast the
 * receiver to AndroidExtensionsBase and then call findViewByIdCached, passing that object as both
 * receiver and first argument. The AndroidExtensionsBase getters make the same call without the
 * cast. No state is kept here: every read of a property runs its getter again, and a view that is
 * not found comes back as null.
 */
package kotlinx.android.synthetic.main.activity_landlord_shop

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * Resources:
 * 	R.id.vp_landlord
 */
val Activity.vpLandlord: ViewPager?
    get() {
        // The cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase, so only a missing view, not a wrong receiver, produces null.
        val base = this as AndroidExtensionsBase
        // The nullable result is passed straight through, so callers must use ?. or a null check
        // before touching the ViewPager.
        return base.findViewByIdCached(base, R.id.vp_landlord)
    }

/**
 * @see vpLandlord
 */
val Fragment.vpLandlord: ViewPager?
    get() {
        // Same rule as the Activity getter: a Fragment that does not implement
        // AndroidExtensionsBase makes this read throw, and the cast is repeated on every read.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.vp_landlord)
    }

/**
 * @see vpLandlord
 */
val AndroidExtensionsBase.vpLandlord: ViewPager?
    get() = findViewByIdCached(this, R.id.vp_landlord)

/**
 * Resources:
 * 	R.id.collapsingToolbarLayout
 */
val Activity.collapsingToolbarLayout: CollapsingToolbarLayout?
    get() {
        // The Activity getters from here down follow the same cast-then-lookup pattern as
        // vpLandlord, changing only the id and declared view type.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.collapsingToolbarLayout)
    }

/**
 * @see collapsingToolbarLayout
 */
val Fragment.collapsingToolbarLayout: CollapsingToolbarLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.collapsingToolbarLayout)
    }

/**
 * @see collapsingToolbarLayout
 */
val AndroidExtensionsBase.collapsingToolbarLayout: CollapsingToolbarLayout?
    get() = findViewByIdCached(this, R.id.collapsingToolbarLayout)

/**
 * Resources:
 * 	R.id.landlord_refrelayout
 */
val Activity.landlordRefrelayout: LinearLayout?
    get() {
        // The declared type here is LinearLayout, so the view under R.id.landlord_refrelayout is
        // handed back as a LinearLayout, not as any refresh widget.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.landlord_refrelayout)
    }

/**
 * @see landlordRefrelayout
 */
val Fragment.landlordRefrelayout: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.landlord_refrelayout)
    }

/**
 * @see landlordRefrelayout
 */
val AndroidExtensionsBase.landlordRefrelayout: LinearLayout?
    get() = findViewByIdCached(this, R.id.landlord_refrelayout)

/**
 * Resources:
 * 	R.id.mAppBarLayout
 */
val Activity.mAppBarLayout: AppBarLayout?
    get() {
        // The m prefix belongs to the resource id name R.id.mAppBarLayout itself, and the property
        // keeps that name unchanged.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mAppBarLayout)
    }

/**
 * @see mAppBarLayout
 */
val Fragment.mAppBarLayout: AppBarLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mAppBarLayout)
    }

/**
 * @see mAppBarLayout
 */
val AndroidExtensionsBase.mAppBarLayout: AppBarLayout?
    get() = findViewByIdCached(this, R.id.mAppBarLayout)

/**
 * Resources:
 * 	R.id.rb_eval
 */
val Activity.rbEval: RadioButton?
    get() {
        // rb_eval, rb_introduce and rb_rent are each resolved by their own id. None of these
        // getters consult rgTab or the checked state of the group.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rb_eval)
    }

/**
 * @see rbEval
 */
val Fragment.rbEval: RadioButton?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rb_eval)
    }

/**
 * @see rbEval
 */
val AndroidExtensionsBase.rbEval: RadioButton?
    get() = findViewByIdCached(this, R.id.rb_eval)

/**
 * Resources:
 * 	R.id.rb_introduce
 */
val Activity.rbIntroduce: RadioButton?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rb_introduce)
    }

/**
 * @see rbIntroduce
 */
val Fragment.rbIntroduce: RadioButton?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rb_introduce)
    }

/**
 * @see rbIntroduce
 */
val AndroidExtensionsBase.rbIntroduce: RadioButton?
    get() = findViewByIdCached(this, R.id.rb_introduce)

/**
 * Resources:
 * 	R.id.rb_rent
 */
val Activity.rbRent: RadioButton?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rb_rent)
    }

/**
 * @see rbRent
 */
val Fragment.rbRent: RadioButton?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rb_rent)
    }

/**
 * @see rbRent
 */
val AndroidExtensionsBase.rbRent: RadioButton?
    get() = findViewByIdCached(this, R.id.rb_rent)

/**
 * Resources:
 * 	R.id.rg_tab
 */
val Activity.rgTab: RadioGroup?
    get() {
        // The RadioGroup is found by R.id.rg_tab on its own. Wiring its buttons or reading the
        // selection is left to the caller.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rg_tab)
    }

/**
 * @see rgTab
 */
val Fragment.rgTab: RadioGroup?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rg_tab)
    }

/**
 * @see rgTab
 */
val AndroidExtensionsBase.rgTab: RadioGroup?
    get() = findViewByIdCached(this, R.id.rg_tab)

/**
 * Resources:
 * 	R.id.tool_bar
 */
val Activity.toolBar: SimpleToolbar?
    get() {
        // R.id.tool_bar comes from housemodule's R and is a different id from R.id.toolbar, which
        // the lifemodule getToolbar helper reads.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tool_bar)
    }

/**
 * @see toolBar
 */
val Fragment.toolBar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tool_bar)
    }

/**
 * @see toolBar
 */
val AndroidExtensionsBase.toolBar: SimpleToolbar?
    get() = findViewByIdCached(this, R.id.tool_bar)

/**
 * Resources:
 * 	R.id.tvDefaultEvalCount
 */
val Activity.tvDefaultEvalCount: TextView?
    get() {
        // The TextView under R.id.tvDefaultEvalCount is only located here. Setting its text is up
        // to the caller.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvDefaultEvalCount)
    }

/**
 * @see tvDefaultEvalCount
 */
val Fragment.tvDefaultEvalCount: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvDefaultEvalCount)
    }

/**
 * @see tvDefaultEvalCount
 */
val AndroidExtensionsBase.tvDefaultEvalCount: TextView?
    get() = findViewByIdCached(this, R.id.tvDefaultEvalCount)
