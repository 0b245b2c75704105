/*
 * Gives typed access to fifteen views of one layout by resource id, with one accessor per id for
 * each of three receiver kinds: Fragment, Activity and AndroidExtensionsBase. The Fragment and
 * Activity accessors cast their receiver to AndroidExtensionsBase and then make the same call the
 * third kind makes directly. All three paths therefore end in e, with the receiver itself as the
 * first argument and an R.id value as the second. No state is kept here, so what comes back
 * depends only on what e does with that receiver and id.
 */
package kotlinx.android.synthetic.main.content_landlord_shop_info

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

// Fragment and Activity receivers are expected to implement AndroidExtensionsBase, which caches the looked-up views.

public fun Fragment.getTvProfessional(): BltTextView {
    // The cast is not checked at compile time, so any Fragment compiles here. A Fragment that does
    // not implement AndroidExtensionsBase fails at this line with ClassCastException, before any
    // view id is used.
    val viewFinder = this as AndroidExtensionsBase
    // The cast object is passed both as the receiver of e and as its first argument. The type
    // argument BltTextView sets what callers get back, and the Activity and AndroidExtensionsBase
    // accessors for tv_professional use the same type.
    return viewFinder.e<BltTextView>(viewFinder, R.id.tv_professional)
}

public fun Fragment.getTvNumEval(): MediumBoldTextView {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<MediumBoldTextView>(viewFinder, R.id.tv_num_eval)
}

public fun Fragment.getTvNumEvalTitle(): TextView {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<TextView>(viewFinder, R.id.tv_num_eval_title)
}

public fun Fragment.getTvPercEval(): MediumBoldTextView {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<MediumBoldTextView>(viewFinder, R.id.tv_perc_eval)
}

public fun Fragment.getTvPercEvalTitle(): TextView {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<TextView>(viewFinder, R.id.tv_perc_eval_title)
}

/**
 * This follows the same cast-then-e pattern as every Fragment accessor; only the id and the type
 * argument change. To add a view, copy one accessor and change both, keeping the type the same
 * across all three receiver kinds.
 */
public fun Fragment.getTvLandlordName(): MediumBoldTextView {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<MediumBoldTextView>(viewFinder, R.id.tv_landlord_name)
}

public fun Fragment.getTvInDays(): TextView {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<TextView>(viewFinder, R.id.tv_in_days)
}

public fun Fragment.getViewBgTop(): BLView {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<BLView>(viewFinder, R.id.viewBgTop)
}

public fun Fragment.getIvHeaderPortrait(): ImageView {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<ImageView>(viewFinder, R.id.iv_header_portrait)
}

public fun Fragment.getTvServiceManager(): MediumBoldTextView {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<MediumBoldTextView>(viewFinder, R.id.tv_service_manager)
}

public fun Fragment.getTvRepairTimes(): MediumBoldTextView {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<MediumBoldTextView>(viewFinder, R.id.tv_repair_times)
}

public fun Fragment.getTvRepairDealRatio(): MediumBoldTextView {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<MediumBoldTextView>(viewFinder, R.id.tv_repair_deal_ratio)
}

/**
 * The id keeps its rv_ prefix while the type argument is MediumBoldTextView. The type argument,
 * not the id's spelling, decides the declared return type.
 */
public fun Fragment.getRvRepairAging(): MediumBoldTextView {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<MediumBoldTextView>(viewFinder, R.id.rv_repair_aging)
}

/**
 * This is the only accessor typed as plain View, so callers get no subclass methods without
 * casting it themselves.
 */
public fun Fragment.getViewLine(): View {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<View>(viewFinder, R.id.view_line)
}

public fun Fragment.getLlContainer(): BLLinearLayout {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<BLLinearLayout>(viewFinder, R.id.ll_container)
}

/**
 * The Activity accessors mirror the Fragment ones id for id and type for type. The only difference
 * is the receiver, and the same ClassCastException applies if the Activity does not implement
 * AndroidExtensionsBase.
 */
public fun Activity.getTvProfessional(): BltTextView {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<BltTextView>(viewFinder, R.id.tv_professional)
}

public fun Activity.getTvNumEval(): MediumBoldTextView {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<MediumBoldTextView>(viewFinder, R.id.tv_num_eval)
}

public fun Activity.getTvNumEvalTitle(): TextView {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<TextView>(viewFinder, R.id.tv_num_eval_title)
}

public fun Activity.getTvPercEval(): MediumBoldTextView {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<MediumBoldTextView>(viewFinder, R.id.tv_perc_eval)
}

public fun Activity.getTvPercEvalTitle(): TextView {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<TextView>(viewFinder, R.id.tv_perc_eval_title)
}

public fun Activity.getTvLandlordName(): MediumBoldTextView {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<MediumBoldTextView>(viewFinder, R.id.tv_landlord_name)
}

public fun Activity.getTvInDays(): TextView {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<TextView>(viewFinder, R.id.tv_in_days)
}

/**
 * viewBgTop is the only id here in camel case. The accessor names are derived the same way
 * regardless, so getViewBgTop matches the other receiver kinds.
 */
public fun Activity.getViewBgTop(): BLView {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<BLView>(viewFinder, R.id.viewBgTop)
}

public fun Activity.getIvHeaderPortrait(): ImageView {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<ImageView>(viewFinder, R.id.iv_header_portrait)
}

public fun Activity.getTvServiceManager(): MediumBoldTextView {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<MediumBoldTextView>(viewFinder, R.id.tv_service_manager)
}

public fun Activity.getTvRepairTimes(): MediumBoldTextView {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<MediumBoldTextView>(viewFinder, R.id.tv_repair_times)
}

public fun Activity.getTvRepairDealRatio(): MediumBoldTextView {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<MediumBoldTextView>(viewFinder, R.id.tv_repair_deal_ratio)
}

public fun Activity.getRvRepairAging(): MediumBoldTextView {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<MediumBoldTextView>(viewFinder, R.id.rv_repair_aging)
}

public fun Activity.getViewLine(): View {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<View>(viewFinder, R.id.view_line)
}

/**
 * This is the last Activity accessor; the set of ids on Activity matches the Fragment set exactly.
 */
public fun Activity.getLlContainer(): BLLinearLayout {
    val viewFinder = this as AndroidExtensionsBase
    return viewFinder.e<BLLinearLayout>(viewFinder, R.id.ll_container)
}

/**
 * Receivers that already are AndroidExtensionsBase need no cast, so these accessors call e on this
 * directly. Their order differs from the Fragment and Activity lists, but each of the fifteen ids
 * appears once.
 */
public fun AndroidExtensionsBase.getTvPercEvalTitle(): TextView = e<TextView>(this, R.id.tv_perc_eval_title)

public fun AndroidExtensionsBase.getTvProfessional(): BltTextView = e<BltTextView>(this, R.id.tv_professional)

public fun AndroidExtensionsBase.getTvRepairDealRatio(): MediumBoldTextView =
    e<MediumBoldTextView>(this, R.id.tv_repair_deal_ratio)

public fun AndroidExtensionsBase.getTvRepairTimes(): MediumBoldTextView =
    e<MediumBoldTextView>(this, R.id.tv_repair_times)

public fun AndroidExtensionsBase.getTvServiceManager(): MediumBoldTextView =
    e<MediumBoldTextView>(this, R.id.tv_service_manager)

/**
 * The AndroidExtensionsBase accessor for viewBgTop keeps the BLView type used by the Fragment and
 * Activity versions.
 */
public fun AndroidExtensionsBase.getViewBgTop(): BLView = e<BLView>(this, R.id.viewBgTop)

public fun AndroidExtensionsBase.getViewLine(): View = e<View>(this, R.id.view_line)

public fun AndroidExtensionsBase.getIvHeaderPortrait(): ImageView = e<ImageView>(this, R.id.iv_header_portrait)

/**
 * This accessor returns a BLLinearLayout for ll_container, matching the type used on Fragment and
 * Activity.
 */
public fun AndroidExtensionsBase.getLlContainer(): BLLinearLayout = e<BLLinearLayout>(this, R.id.ll_container)

public fun AndroidExtensionsBase.getRvRepairAging(): MediumBoldTextView =
    e<MediumBoldTextView>(this, R.id.rv_repair_aging)

public fun AndroidExtensionsBase.getTvInDays(): TextView = e<TextView>(this, R.id.tv_in_days)

public fun AndroidExtensionsBase.getTvLandlordName(): MediumBoldTextView =
    e<MediumBoldTextView>(this, R.id.tv_landlord_name)

/**
 * tv_num_eval and tv_perc_eval are MediumBoldTextView, while their _title ids are plain TextView.
 * That split holds in all three receiver kinds.
 */
public fun AndroidExtensionsBase.getTvNumEval(): MediumBoldTextView = e<MediumBoldTextView>(this, R.id.tv_num_eval)

public fun AndroidExtensionsBase.getTvNumEvalTitle(): TextView = e<TextView>(this, R.id.tv_num_eval_title)

/**
 * This last accessor completes the set. Any id added to one receiver kind has to be added to the
 * other two for the three lists to stay aligned.
 */
public fun AndroidExtensionsBase.getTvPercEval(): MediumBoldTextView = e<MediumBoldTextView>(this, R.id.tv_perc_eval)
