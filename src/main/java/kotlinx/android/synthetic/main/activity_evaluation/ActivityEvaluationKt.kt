/*
 * Gives Activity and Fragment code typed, nullable access to the evaluation screen's views by id.
 * Each find function casts its receiver to AndroidExtensionsBase and reads the extension property
 * of the same name. That property passes the receiver and one id from the house module's R class
 * to e, then narrows the result to the declared view type. Control always runs from the find
 * function to the property to e, and nothing here stores a result, so every call reaches e again.
 * A receiver that does not implement AndroidExtensionsBase makes the first cast throw.
 */
package kotlinx.android.synthetic.main.activity_evaluation

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLFrameLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.LineGraphicView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The cast to AndroidExtensionsBase is checked only at run time, because Activity has no static
 * tie to that type. An Activity that does not implement it throws ClassCastException here rather
 * than returning null, so the nullable return type covers only the view lookup.
 */
public fun Activity.findTvLeaseCount(): MediumBoldTextView? = (this as AndroidExtensionsBase).tvLeaseCount

/**
 * Reads flHead, whose getter looks up R.id.fl_head. The snake_case id differs from the camelCase
 * property name, so renaming either the property or the layout id alone breaks the link between
 * them.
 */
public fun Activity.findFlHead(): BLFrameLayout? = (this as AndroidExtensionsBase).flHead

/**
 * Same body as the Activity version. The cast checks the Fragment object itself, so the Fragment
 * subclass must implement AndroidExtensionsBase; its host Activity implementing it does not
 * satisfy this cast.
 */
public fun Fragment.findTvLeaseCount(): MediumBoldTextView? = (this as AndroidExtensionsBase).tvLeaseCount

public fun Fragment.findFlHead(): BLFrameLayout? = (this as AndroidExtensionsBase).flHead

/**
 * Typed as plain TextView, so callers see only the TextView API here. The getter's cast to
 * TextView? still accepts any TextView subclass that the layout places under R.id.tvLeaseTitle.
 */
public fun Activity.findTvLeaseTitle(): TextView? = (this as AndroidExtensionsBase).tvLeaseTitle

/**
 * Worked cases for the getter behind this: if e yields an ImageView for R.id.iv_back, that view is
 * returned; if it yields null, null is returned; if it yields a view of another class, the cast
 * throws ClassCastException.
 */
public fun Activity.findIvBack(): ImageView? = (this as AndroidExtensionsBase).ivBack

public fun Fragment.findTvLeaseTitle(): TextView? = (this as AndroidExtensionsBase).tvLeaseTitle

public fun Fragment.findIvBack(): ImageView? = (this as AndroidExtensionsBase).ivBack

/**
 * Returns a MediumBoldTextView, so the layout entry under R.id.tvLookTrend must be that class or a
 * subclass of it; a plain TextView there passes the id lookup but fails the cast.
 */
public fun Activity.findTvLookTrend(): MediumBoldTextView? = (this as AndroidExtensionsBase).tvLookTrend

/**
 * Each call re-enters the lgv getter and calls e again. Code that makes several calls on the chart
 * in a row can hold the returned LineGraphicView in a local instead of calling this repeatedly.
 */
public fun Activity.findLgv(): LineGraphicView? = (this as AndroidExtensionsBase).lgv

public fun Fragment.findTvLookTrend(): MediumBoldTextView? = (this as AndroidExtensionsBase).tvLookTrend

public fun Fragment.findLgv(): LineGraphicView? = (this as AndroidExtensionsBase).lgv

/**
 * A null result means e found nothing for R.id.tvPrice for this receiver; callers should use a
 * safe call such as findTvPrice()?.text rather than a non-null assertion.
 */
public fun Activity.findTvPrice(): TextView? = (this as AndroidExtensionsBase).tvPrice

/**
 * Adding a view to this set takes three matching declarations: the property on
 * AndroidExtensionsBase, an Activity finder and a Fragment finder. Each finder only forwards to
 * the property.
 */
public fun Activity.findLlDay(): LinearLayout? = (this as AndroidExtensionsBase).llDay

public fun Fragment.findTvPrice(): TextView? = (this as AndroidExtensionsBase).tvPrice

public fun Fragment.findLlDay(): LinearLayout? = (this as AndroidExtensionsBase).llDay

/**
 * Shares the MediumBoldTextView type with the other count fields, such as tvLeaseCount and
 * tvEntrustCount; the declared types here must follow the layout's view classes, or the getter
 * casts fail at run time.
 */
public fun Activity.findTvPriceCount(): MediumBoldTextView? = (this as AndroidExtensionsBase).tvPriceCount

public fun Activity.findLlEntrust(): LinearLayout? = (this as AndroidExtensionsBase).llEntrust

public fun Fragment.findTvPriceCount(): MediumBoldTextView? = (this as AndroidExtensionsBase).tvPriceCount

public fun Fragment.findLlEntrust(): LinearLayout? = (this as AndroidExtensionsBase).llEntrust

/**
 * The tip view is cast to MediumBoldTextView, while the neighbouring tvPriceTitle is a plain
 * TextView; the two ids are typed independently even when they sit in one row.
 */
public fun Activity.findTvPriceTip(): MediumBoldTextView? = (this as AndroidExtensionsBase).tvPriceTip

public fun Activity.findLlLease(): LinearLayout? = (this as AndroidExtensionsBase).llLease

public fun Fragment.findTvPriceTip(): MediumBoldTextView? = (this as AndroidExtensionsBase).tvPriceTip

public fun Fragment.findLlLease(): LinearLayout? = (this as AndroidExtensionsBase).llLease

public fun Activity.findTvPriceTitle(): TextView? = (this as AndroidExtensionsBase).tvPriceTitle

public fun Activity.findLlPrice(): LinearLayout? = (this as AndroidExtensionsBase).llPrice

public fun Fragment.findTvPriceTitle(): TextView? = (this as AndroidExtensionsBase).tvPriceTitle

public fun Fragment.findLlPrice(): LinearLayout? = (this as AndroidExtensionsBase).llPrice

public fun Activity.findTvPriceTrend(): MediumBoldTextView? = (this as AndroidExtensionsBase).tvPriceTrend

/**
 * Returns the RecyclerView under R.id.rvAround. Setting an adapter or layout manager on it goes
 * through this nullable result, so setup is skipped silently when the result is null and a safe
 * call is used.
 */
public fun Activity.findRvAround(): RecyclerView? = (this as AndroidExtensionsBase).rvAround

public fun Fragment.findTvPriceTrend(): MediumBoldTextView? = (this as AndroidExtensionsBase).tvPriceTrend

public fun Fragment.findRvAround(): RecyclerView? = (this as AndroidExtensionsBase).rvAround

public fun Activity.findTvPriceTrendUnit(): TextView? = (this as AndroidExtensionsBase).tvPriceTrendUnit

public fun Activity.findRvLookTrend(): RecyclerView? = (this as AndroidExtensionsBase).rvLookTrend

public fun Fragment.findTvPriceTrendUnit(): TextView? = (this as AndroidExtensionsBase).tvPriceTrendUnit

/**
 * ConstraintLayout here is the androidx class imported above; a layout using the BL variant is
 * typed as BLConstraintLayout instead, as clCount is.
 */
public fun Activity.findClAround(): ConstraintLayout? = (this as AndroidExtensionsBase).clAround

public fun Fragment.findRvLookTrend(): RecyclerView? = (this as AndroidExtensionsBase).rvLookTrend

public fun Fragment.findClAround(): ConstraintLayout? = (this as AndroidExtensionsBase).clAround

public fun Activity.findTvReferenceTrend(): MediumBoldTextView? = (this as AndroidExtensionsBase).tvReferenceTrend

public fun Activity.findRvReferenceHouse(): RecyclerView? = (this as AndroidExtensionsBase).rvReferenceHouse

public fun Fragment.findTvReferenceTrend(): MediumBoldTextView? = (this as AndroidExtensionsBase).tvReferenceTrend

/**
 * The only finder typed as BLConstraintLayout. Its getter casts to
 * com.noober.background.view.BLConstraintLayout?, so a plain ConstraintLayout under R.id.clCount
 * would throw.
 */
public fun Activity.findClCount(): BLConstraintLayout? = (this as AndroidExtensionsBase).clCount

public fun Fragment.findRvReferenceHouse(): RecyclerView? = (this as AndroidExtensionsBase).rvReferenceHouse

public fun Fragment.findClCount(): BLConstraintLayout? = (this as AndroidExtensionsBase).clCount

public fun Activity.findTvSubdistrictDesc(): TextView? = (this as AndroidExtensionsBase).tvSubdistrictDesc

public fun Activity.findTvAroundTitle(): MediumBoldTextView? = (this as AndroidExtensionsBase).tvAroundTitle

public fun Fragment.findTvSubdistrictDesc(): TextView? = (this as AndroidExtensionsBase).tvSubdistrictDesc

/**
 * Container for the history-deal block. Only the container is exposed in this file, so code
 * working on its children needs ids that have their own properties here.
 */
public fun Activity.findClHistoryDeal(): ConstraintLayout? = (this as AndroidExtensionsBase).clHistoryDeal

public fun Fragment.findTvAroundTitle(): MediumBoldTextView? = (this as AndroidExtensionsBase).tvAroundTitle

public fun Fragment.findClHistoryDeal(): ConstraintLayout? = (this as AndroidExtensionsBase).clHistoryDeal

public fun Activity.findTvSubdistrictName(): MediumBoldTextView? = (this as AndroidExtensionsBase).tvSubdistrictName

/**
 * Typed BLTextView from the same library as BLFrameLayout and BLConstraintLayout; the cast in
 * tvCommitHouse fails if the layout declares a plain TextView under that id.
 */
public fun Activity.findTvCommitHouse(): BLTextView? = (this as AndroidExtensionsBase).tvCommitHouse

public fun Fragment.findTvSubdistrictName(): MediumBoldTextView? = (this as AndroidExtensionsBase).tvSubdistrictName

public fun Activity.findClLookTrend(): ConstraintLayout? = (this as AndroidExtensionsBase).clLookTrend

public fun Fragment.findTvCommitHouse(): BLTextView? = (this as AndroidExtensionsBase).tvCommitHouse

public fun Fragment.findClLookTrend(): ConstraintLayout? = (this as AndroidExtensionsBase).clLookTrend

/**
 * The expression body wraps onto the next line only because of its length; it is the same single
 * cast-and-read as the others.
 */
public fun Activity.findTvSubdistrictOverview(): MediumBoldTextView? =
    (this as AndroidExtensionsBase).tvSubdistrictOverview

public fun Activity.findTvDayCount(): MediumBoldTextView? = (this as AndroidExtensionsBase).tvDayCount

public fun Fragment.findTvSubdistrictOverview(): MediumBoldTextView? =
    (this as AndroidExtensionsBase).tvSubdistrictOverview

public fun Activity.findClOverview(): ConstraintLayout? = (this as AndroidExtensionsBase).clOverview

public fun Fragment.findTvDayCount(): MediumBoldTextView? = (this as AndroidExtensionsBase).tvDayCount

public fun Fragment.findClOverview(): ConstraintLayout? = (this as AndroidExtensionsBase).clOverview

public fun Activity.findTvDayTitle(): TextView? = (this as AndroidExtensionsBase).tvDayTitle

public fun Activity.findClReferenceTrend(): ConstraintLayout? = (this as AndroidExtensionsBase).clReferenceTrend

public fun Fragment.findTvDayTitle(): TextView? = (this as AndroidExtensionsBase).tvDayTitle

public fun Fragment.findClReferenceTrend(): ConstraintLayout? = (this as AndroidExtensionsBase).clReferenceTrend

public fun Activity.findTvEntrustCount(): MediumBoldTextView? = (this as AndroidExtensionsBase).tvEntrustCount

public fun Activity.findClTitle(): ConstraintLayout? = (this as AndroidExtensionsBase).clTitle

public fun Fragment.findTvEntrustCount(): MediumBoldTextView? = (this as AndroidExtensionsBase).tvEntrustCount

public fun Fragment.findClTitle(): ConstraintLayout? = (this as AndroidExtensionsBase).clTitle

public fun Activity.findTvEntrustTitle(): TextView? = (this as AndroidExtensionsBase).tvEntrustTitle

/**
 * Reads clRoot, whose getter uses R.id.cl_root, another snake_case id alongside fl_head and
 * iv_back; the remaining ids match their property names exactly.
 */
public fun Activity.findClRoot(): ConstraintLayout? = (this as AndroidExtensionsBase).clRoot

public fun Fragment.findTvEntrustTitle(): TextView? = (this as AndroidExtensionsBase).tvEntrustTitle

/**
 * A Fragment whose view is not yet created or already destroyed can still reach this call; what it
 * returns then depends on e, and the nullable type leaves room for null.
 */
public fun Fragment.findClRoot(): ConstraintLayout? = (this as AndroidExtensionsBase).clRoot

public fun Activity.findTvHouseAll(): TextView? = (this as AndroidExtensionsBase).tvHouseAll

/**
 * flBottom's property is declared first among the properties below, ahead of tvLeaseCount,
 * although its finders come last; declaration order has no effect on lookups.
 */
public fun Activity.findFlBottom(): FrameLayout? = (this as AndroidExtensionsBase).flBottom

public fun Fragment.findTvHouseAll(): TextView? = (this as AndroidExtensionsBase).tvHouseAll

public fun Fragment.findFlBottom(): FrameLayout? = (this as AndroidExtensionsBase).flBottom

/**
 * This getter and each one after it passes the receiver and one R.id value to e, then applies a
 * nullable cast to the fully qualified view class. A val with a custom getter has no backing
 * field, so each read runs the lookup again. These properties are public, so code already holding
 * an AndroidExtensionsBase can read them without the find functions and without the receiver cast.
 */
public val AndroidExtensionsBase.flBottom: FrameLayout?
    get() = e(this, R.id.flBottom) as android.widget.FrameLayout?

public val AndroidExtensionsBase.tvLeaseCount: MediumBoldTextView?
    get() = e(this, R.id.tvLeaseCount) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView?

public val AndroidExtensionsBase.flHead: BLFrameLayout?
    get() = e(this, R.id.fl_head) as com.noober.background.view.BLFrameLayout?

public val AndroidExtensionsBase.tvLeaseTitle: TextView?
    get() = e(this, R.id.tvLeaseTitle) as android.widget.TextView?

public val AndroidExtensionsBase.ivBack: ImageView?
    get() = e(this, R.id.iv_back) as android.widget.ImageView?

public val AndroidExtensionsBase.tvLookTrend: MediumBoldTextView?
    get() = e(this, R.id.tvLookTrend) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView?

public val AndroidExtensionsBase.lgv: LineGraphicView?
    get() = e(this, R.id.lgv) as com.bradevik.elvalio.componentmodule.view.LineGraphicView?

public val AndroidExtensionsBase.tvPrice: TextView?
    get() = e(this, R.id.tvPrice) as android.widget.TextView?

public val AndroidExtensionsBase.llDay: LinearLayout?
    get() = e(this, R.id.llDay) as android.widget.LinearLayout?

public val AndroidExtensionsBase.tvPriceCount: MediumBoldTextView?
    get() = e(this, R.id.tvPriceCount) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView?

public val AndroidExtensionsBase.llEntrust: LinearLayout?
    get() = e(this, R.id.llEntrust) as android.widget.LinearLayout?

public val AndroidExtensionsBase.tvPriceTip: MediumBoldTextView?
    get() = e(this, R.id.tvPriceTip) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView?

public val AndroidExtensionsBase.llLease: LinearLayout?
    get() = e(this, R.id.llLease) as android.widget.LinearLayout?

public val AndroidExtensionsBase.tvPriceTitle: TextView?
    get() = e(this, R.id.tvPriceTitle) as android.widget.TextView?

public val AndroidExtensionsBase.llPrice: LinearLayout?
    get() = e(this, R.id.llPrice) as android.widget.LinearLayout?

public val AndroidExtensionsBase.tvPriceTrend: MediumBoldTextView?
    get() = e(this, R.id.tvPriceTrend) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView?

public val AndroidExtensionsBase.rvAround: RecyclerView?
    get() = e(this, R.id.rvAround) as androidx.recyclerview.widget.RecyclerView?

public val AndroidExtensionsBase.tvPriceTrendUnit: TextView?
    get() = e(this, R.id.tvPriceTrendUnit) as android.widget.TextView?

public val AndroidExtensionsBase.rvLookTrend: RecyclerView?
    get() = e(this, R.id.rvLookTrend) as androidx.recyclerview.widget.RecyclerView?

public val AndroidExtensionsBase.clAround: ConstraintLayout?
    get() = e(this, R.id.clAround) as androidx.constraintlayout.widget.ConstraintLayout?

public val AndroidExtensionsBase.tvReferenceTrend: MediumBoldTextView?
    get() = e(this, R.id.tvReferenceTrend) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView?

public val AndroidExtensionsBase.rvReferenceHouse: RecyclerView?
    get() = e(this, R.id.rvReferenceHouse) as androidx.recyclerview.widget.RecyclerView?

public val AndroidExtensionsBase.clCount: BLConstraintLayout?
    get() = e(this, R.id.clCount) as com.noober.background.view.BLConstraintLayout?

public val AndroidExtensionsBase.tvSubdistrictDesc: TextView?
    get() = e(this, R.id.tvSubdistrictDesc) as android.widget.TextView?

public val AndroidExtensionsBase.tvAroundTitle: MediumBoldTextView?
    get() = e(this, R.id.tvAroundTitle) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView?

public val AndroidExtensionsBase.clHistoryDeal: ConstraintLayout?
    get() = e(this, R.id.clHistoryDeal) as androidx.constraintlayout.widget.ConstraintLayout?

public val AndroidExtensionsBase.tvSubdistrictName: MediumBoldTextView?
    get() = e(this, R.id.tvSubdistrictName) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView?

public val AndroidExtensionsBase.tvCommitHouse: BLTextView?
    get() = e(this, R.id.tvCommitHouse) as com.noober.background.view.BLTextView?

public val AndroidExtensionsBase.clLookTrend: ConstraintLayout?
    get() = e(this, R.id.clLookTrend) as androidx.constraintlayout.widget.ConstraintLayout?

public val AndroidExtensionsBase.tvSubdistrictOverview: MediumBoldTextView?
    get() = e(this, R.id.tvSubdistrictOverview) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView?

public val AndroidExtensionsBase.tvDayCount: MediumBoldTextView?
    get() = e(this, R.id.tvDayCount) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView?

public val AndroidExtensionsBase.clOverview: ConstraintLayout?
    get() = e(this, R.id.clOverview) as androidx.constraintlayout.widget.ConstraintLayout?

public val AndroidExtensionsBase.tvDayTitle: TextView?
    get() = e(this, R.id.tvDayTitle) as android.widget.TextView?

public val AndroidExtensionsBase.clReferenceTrend: ConstraintLayout?
    get() = e(this, R.id.clReferenceTrend) as androidx.constraintlayout.widget.ConstraintLayout?

public val AndroidExtensionsBase.tvEntrustCount: MediumBoldTextView?
    get() = e(this, R.id.tvEntrustCount) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView?

public val AndroidExtensionsBase.clTitle: ConstraintLayout?
    get() = e(this, R.id.clTitle) as androidx.constraintlayout.widget.ConstraintLayout?

public val AndroidExtensionsBase.tvEntrustTitle: TextView?
    get() = e(this, R.id.tvEntrustTitle) as android.widget.TextView?

public val AndroidExtensionsBase.clRoot: ConstraintLayout?
    get() = e(this, R.id.cl_root) as androidx.constraintlayout.widget.ConstraintLayout?

public val AndroidExtensionsBase.tvHouseAll: TextView?
    get() = e(this, R.id.tvHouseAll) as android.widget.TextView?
