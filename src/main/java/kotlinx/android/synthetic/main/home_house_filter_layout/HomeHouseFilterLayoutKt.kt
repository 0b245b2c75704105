/*
 * Extension functions resolve the home house-filter layout's views by ID, with three overloads for
 * each ID: `Activity`, `Fragment` and `AndroidExtensionsBase`. The `Activity` and `Fragment` forms
 * cast the receiver to `AndroidExtensionsBase` and then make the same `e` call as the third form,
 * passing the receiver itself and an ID from the core module's `R`. So all three overloads for an
 * ID reach one code path. The functions keep no state of their own. A receiver that does not
 * implement `AndroidExtensionsBase` makes the `as` cast throw `ClassCastException` before any
 * lookup happens.
 */
package kotlinx.android.synthetic.main.home_house_filter_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.widget.IconFontView

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups.

public fun Activity.findLlSort(): LinearLayout? = 
        (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_sort)

/**
 * The `Fragment` form matches the `Activity` form except for the receiver type, so the same
 * precondition applies: the fragment class must implement `AndroidExtensionsBase`.
 */
public fun Fragment.findLlSort(): LinearLayout? =
        (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_sort)

/**
 * Here the receiver already has the interface type, so there is no cast. Code that holds an
 * `AndroidExtensionsBase` reference can call this form directly, and the compiler checks the type
 * instead of a runtime cast.
 */
public fun AndroidExtensionsBase.findLlSort(): LinearLayout? = 
        e<LinearLayout>(this, R.id.ll_sort)

/**
 * The house-type, location, more and rent labels are typed `MediumBoldTextView`, while the sort
 * control is an `IconFontView`. The type argument given to `e` must match the declared return type
 * of each function.
 */
public fun Activity.findTvHouseFilterHouseType(): MediumBoldTextView? = 
        (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_house_filter_house_type)

public fun Fragment.findTvHouseFilterHouseType(): MediumBoldTextView? =
        (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_house_filter_house_type)

public fun AndroidExtensionsBase.findTvHouseFilterHouseType(): MediumBoldTextView? = 
        e<MediumBoldTextView>(this, R.id.tv_house_filter_house_type)

public fun Activity.findTvHouseFilterLocation(): MediumBoldTextView? = 
        (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_house_filter_location)

public fun Fragment.findTvHouseFilterLocation(): MediumBoldTextView? =
        (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_house_filter_location)

public fun AndroidExtensionsBase.findTvHouseFilterLocation(): MediumBoldTextView? = 
        e<MediumBoldTextView>(this, R.id.tv_house_filter_location)

public fun Activity.findTvHouseFilterMore(): MediumBoldTextView? = 
        (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_house_filter_more)

public fun Fragment.findTvHouseFilterMore(): MediumBoldTextView? =
        (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_house_filter_more)

public fun AndroidExtensionsBase.findTvHouseFilterMore(): MediumBoldTextView? = 
        e<MediumBoldTextView>(this, R.id.tv_house_filter_more)

public fun Activity.findTvHouseFilterRent(): MediumBoldTextView? = 
        (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_house_filter_rent)

public fun Fragment.findTvHouseFilterRent(): MediumBoldTextView? =
        (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_house_filter_rent)

public fun AndroidExtensionsBase.findTvHouseFilterRent(): MediumBoldTextView? = 
        e<MediumBoldTextView>(this, R.id.tv_house_filter_rent)

/**
 * Unlike the other `tv_` lookups, this one returns `IconFontView`, so callers treating the sort
 * entry as a bold text label will not compile.
 */
public fun Activity.findTvHouseFilterSort(): IconFontView? = (this as AndroidExtensionsBase).e<IconFontView>(this, R.id.tv_house_filter_sort)

public fun Fragment.findTvHouseFilterSort(): IconFontView? =
        (this as AndroidExtensionsBase).e<IconFontView>(this, R.id.tv_house_filter_sort)

public fun AndroidExtensionsBase.findTvHouseFilterSort(): IconFontView? = 
        e<IconFontView>(this, R.id.tv_house_filter_sort)

/**
 * The `house_filter_*` IDs resolve to `LinearLayout` containers. Judging only by the shared
 * suffixes, each container sits next to a `tv_` label and an `iv_` image for the same filter. The
 * container and label are still looked up separately.
 */
public fun Activity.findHouseFilterHouseType(): LinearLayout? = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.house_filter_house_type)

public fun Fragment.findHouseFilterHouseType(): LinearLayout? =
        (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.house_filter_house_type)

public fun AndroidExtensionsBase.findHouseFilterHouseType(): LinearLayout? = 
        e<LinearLayout>(this, R.id.house_filter_house_type)

/**
 * Only this lookup has no matching `tv_` or `iv_` sibling among these functions, so it is the one
 * ID here not tied to a single filter entry.
 */
public fun Activity.findHouseFilterLayout(): LinearLayout? = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.house_filter_layout)

public fun Fragment.findHouseFilterLayout(): LinearLayout? =
        (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.house_filter_layout)

public fun AndroidExtensionsBase.findHouseFilterLayout(): LinearLayout? = 
        e<LinearLayout>(this, R.id.house_filter_layout)

public fun Activity.findHouseFilterLocation(): LinearLayout? = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.house_filter_location)

public fun Fragment.findHouseFilterLocation(): LinearLayout? =
        (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.house_filter_location)

public fun AndroidExtensionsBase.findHouseFilterLocation(): LinearLayout? = 
        e<LinearLayout>(this, R.id.house_filter_location)

/**
 * The "more" filter follows the same container, label and image pattern as house type, location
 * and rent, so adding a new filter means adding three overloads for each of its IDs.
 */
public fun Activity.findHouseFilterMore(): LinearLayout? = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.house_filter_more)

public fun Fragment.findHouseFilterMore(): LinearLayout? =
        (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.house_filter_more)

public fun AndroidExtensionsBase.findHouseFilterMore(): LinearLayout? = 
        e<LinearLayout>(this, R.id.house_filter_more)

public fun Activity.findHouseFilterRent(): LinearLayout? = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.house_filter_rent)

public fun Fragment.findHouseFilterRent(): LinearLayout? =
        (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.house_filter_rent)

public fun AndroidExtensionsBase.findHouseFilterRent(): LinearLayout? = 
        e<LinearLayout>(this, R.id.house_filter_rent)

/**
 * The `iv_` lookups return plain `ImageView`. The four groups, house type, location, more and
 * rent, repeat the same three-overload pattern with only the ID changing.
 */
public fun Activity.findIvHouseFilterHouseType(): ImageView? = 
        (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_house_filter_house_type)

public fun Fragment.findIvHouseFilterHouseType(): ImageView? =
        (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_house_filter_house_type)

public fun AndroidExtensionsBase.findIvHouseFilterHouseType(): ImageView? = 
        e<ImageView>(this, R.id.iv_house_filter_house_type)

public fun Activity.findIvHouseFilterLocation(): ImageView? = 
        (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_house_filter_location)

public fun Fragment.findIvHouseFilterLocation(): ImageView? =
        (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_house_filter_location)

public fun AndroidExtensionsBase.findIvHouseFilterLocation(): ImageView? = 
        e<ImageView>(this, R.id.iv_house_filter_location)

/**
 * The `Activity` form for this ID is written on one line, but it behaves exactly like the wrapped
 * forms: cast the receiver, then call `e` with it and the ID.
 */
public fun Activity.findIvHouseFilterMore(): ImageView? = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_house_filter_more)

public fun Fragment.findIvHouseFilterMore(): ImageView? =
        (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_house_filter_more)

public fun AndroidExtensionsBase.findIvHouseFilterMore(): ImageView? = 
        e<ImageView>(this, R.id.iv_house_filter_more)

public fun Activity.findIvHouseFilterRent(): ImageView? = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_house_filter_rent)

public fun Fragment.findIvHouseFilterRent(): ImageView? =
        (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_house_filter_rent)

/**
 * This is the last overload. As in every other group, it passes `this` as the first argument to
 * `e`, so the receiver acts both as the extension base and as the object the lookup is made
 * against.
 */
public fun AndroidExtensionsBase.findIvHouseFilterRent(): ImageView? = 
        e<ImageView>(this, R.id.iv_house_filter_rent)
