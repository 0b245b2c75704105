/*
 * Exposes the views of one screen layout as read-only extension properties: each getter hands its
 * receiver and an R.id value to e on AndroidExtensionsBase, then casts the result to that view's
 * concrete type. Every view id is declared three times, for Activity, Fragment and
 * AndroidExtensionsBase receivers. The Activity and Fragment versions first cast the receiver to
 * AndroidExtensionsBase, so they only work on objects that are also of that type. Extension
 * properties have no backing field, so nothing is stored and every read calls e again. All three
 * declarations for one id must keep the same cast type.
 */
package kotlinx.android.synthetic.main.fragment_owner_entrust_house

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.LineGraphicView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * Casting this to AndroidExtensionsBase is a precondition, not a conversion. On an Activity that
 * is not an AndroidExtensionsBase, reading etArea throws ClassCastException before the id is used.
 * The second cast then requires the view under R.id.etArea to be an EditText. A null result also
 * throws, because EditText is declared here as a non-null type.
 */
public val Activity.etArea: EditText
  get() = (this as AndroidExtensionsBase).e(this, R.id.etArea) as EditText


/**
 * Same shape as etArea but with a TextView cast, so any TextView subclass at this id passes,
 * EditText included, while any other View fails at the cast.
 */
public val Activity.tvHireWayFlat: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvHireWayFlat) as TextView


/**
 * The LinearLayout cast fixes what the layout may place at flEmptyView. Changing that view to
 * another container type means changing this line and the Fragment and AndroidExtensionsBase
 * versions together.
 */
public val Activity.flEmptyView: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.flEmptyView) as LinearLayout


/**
 * The Fragment counterpart uses the same id and cast, and passes the Fragment itself to e as the
 * owner. A Fragment must therefore also be an AndroidExtensionsBase, or the first cast throws.
 */
public val Fragment.etArea: EditText
  get() = (this as AndroidExtensionsBase).e(this, R.id.etArea) as EditText


public val Fragment.tvHireWayFlat: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvHireWayFlat) as TextView


public val Fragment.flEmptyView: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.flEmptyView) as LinearLayout


/**
 * No receiver cast is needed here: e is called directly on the AndroidExtensionsBase, which is
 * also the owner argument.
 */
public val AndroidExtensionsBase.etArea: EditText
  /**
   * The JVM name get_etArea sets this getter apart for Java callers. Without it, a Java call
   * passing an object that is both an Activity and an AndroidExtensionsBase would match two
   * getEtArea overloads, with neither more specific.
   */
  @JvmName("get_etArea")
  get() = e(this, R.id.etArea) as EditText


public val AndroidExtensionsBase.tvHireWayFlat: TextView
  @JvmName("get_tvHireWayFlat")
  get() = e(this, R.id.tvHireWayFlat) as TextView


public val AndroidExtensionsBase.flEmptyView: LinearLayout
  @JvmName("get_flEmptyView")
  get() = e(this, R.id.flEmptyView) as LinearLayout


/**
 * tvHireWayWhole follows the tvHireWayFlat pattern exactly: the same receivers and the same
 * TextView cast, with a different id.
 */
public val Activity.tvHireWayWhole: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvHireWayWhole) as TextView


/**
 * The cast to LineGraphicView lets callers use that type's own members on lgv without casting
 * again themselves.
 */
public val Activity.lgv: LineGraphicView
  get() = (this as AndroidExtensionsBase).e(this, R.id.lgv) as LineGraphicView


public val Fragment.tvHireWayWhole: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvHireWayWhole) as TextView


public val Fragment.lgv: LineGraphicView
  get() = (this as AndroidExtensionsBase).e(this, R.id.lgv) as LineGraphicView


public val AndroidExtensionsBase.tvHireWayWhole: TextView
  /**
   * This JvmName is written by hand, so renaming the property does not rename the JVM getter. Java
   * callers keep the old get_ name until both are changed.
   */
  @JvmName("get_tvHireWayWhole")
  get() = e(this, R.id.tvHireWayWhole) as TextView


public val AndroidExtensionsBase.lgv: LineGraphicView
  @JvmName("get_lgv")
  get() = e(this, R.id.lgv) as LineGraphicView


/**
 * tvHouseType is read as a TextView. Setting its text or visibility goes through the returned
 * view, since the property itself has no setter.
 */
public val Activity.tvHouseType: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvHouseType) as TextView


public val Activity.llDivider: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.llDivider) as LinearLayout


public val Fragment.tvHouseType: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvHouseType) as TextView


public val Fragment.llDivider: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.llDivider) as LinearLayout


public val AndroidExtensionsBase.tvHouseType: TextView
  @JvmName("get_tvHouseType")
  get() = e(this, R.id.tvHouseType) as TextView


public val AndroidExtensionsBase.llDivider: LinearLayout
  @JvmName("get_llDivider")
  get() = e(this, R.id.llDivider) as LinearLayout


/**
 * Several count and title ids cast to MediumBoldTextView rather than TextView. If the layout puts
 * a plain TextView at this id, the first read of tvLeaseCount throws at the cast.
 */
public val Activity.tvLeaseCount: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvLeaseCount) as MediumBoldTextView


public val Activity.llHead: BLLinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.llHead) as BLLinearLayout


public val Activity.tvLookTrend: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvLookTrend) as MediumBoldTextView


/**
 * The getter only looks up and casts the RecyclerView. Attaching an adapter or layout manager is
 * left entirely to the caller.
 */
public val Activity.rvHouse: RecyclerView
  get() = (this as AndroidExtensionsBase).e(this, R.id.rvHouse) as RecyclerView


public val Fragment.tvLeaseCount: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvLeaseCount) as MediumBoldTextView


public val Fragment.llHead: BLLinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.llHead) as BLLinearLayout


public val Fragment.tvLookTrend: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvLookTrend) as MediumBoldTextView


public val Fragment.rvHouse: RecyclerView
  get() = (this as AndroidExtensionsBase).e(this, R.id.rvHouse) as RecyclerView


/**
 * For an AndroidExtensionsBase receiver the lookup needs only this one call: e(this,
 * R.id.tvLeaseCount), then the cast.
 */
public val AndroidExtensionsBase.tvLeaseCount: MediumBoldTextView
  @JvmName("get_tvLeaseCount")
  get() = e(this, R.id.tvLeaseCount) as MediumBoldTextView


public val AndroidExtensionsBase.llHead: BLLinearLayout
  @JvmName("get_llHead")
  get() = e(this, R.id.llHead) as BLLinearLayout


public val AndroidExtensionsBase.tvLookTrend: MediumBoldTextView
  @JvmName("get_tvLookTrend")
  get() = e(this, R.id.tvLookTrend) as MediumBoldTextView


public val AndroidExtensionsBase.rvHouse: RecyclerView
  @JvmName("get_rvHouse")
  get() = e(this, R.id.rvHouse) as RecyclerView


/**
 * tvPredict must be a BLTextView, the narrowest text type used in this layout. A
 * MediumBoldTextView or plain TextView at this id would fail the cast.
 */
public val Activity.tvPredict: BLTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvPredict) as BLTextView


public val Activity.rvLookTrend: RecyclerView
  get() = (this as AndroidExtensionsBase).e(this, R.id.rvLookTrend) as RecyclerView


public val Fragment.tvPredict: BLTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvPredict) as BLTextView


public val Fragment.rvLookTrend: RecyclerView
  get() = (this as AndroidExtensionsBase).e(this, R.id.rvLookTrend) as RecyclerView


public val AndroidExtensionsBase.tvPredict: BLTextView
  @JvmName("get_tvPredict")
  get() = e(this, R.id.tvPredict) as BLTextView


public val AndroidExtensionsBase.rvLookTrend: RecyclerView
  @JvmName("get_rvLookTrend")
  get() = e(this, R.id.rvLookTrend) as RecyclerView


/**
 * Each read of tvPriceTrend runs e again. Code that touches the view many times in a row can hold
 * the result in a local to make a single call.
 */
public val Activity.tvPriceTrend: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvPriceTrend) as MediumBoldTextView


public val Activity.scrollVoew: ScrollView
  get() = (this as AndroidExtensionsBase).e(this, R.id.scrollVoew) as ScrollView


public val Fragment.tvPriceTrend: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvPriceTrend) as MediumBoldTextView


public val Fragment.scrollVoew: ScrollView
  get() = (this as AndroidExtensionsBase).e(this, R.id.scrollVoew) as ScrollView


public val AndroidExtensionsBase.tvPriceTrend: MediumBoldTextView
  @JvmName("get_tvPriceTrend")
  get() = e(this, R.id.tvPriceTrend) as MediumBoldTextView


public val AndroidExtensionsBase.scrollVoew: ScrollView
  @JvmName("get_scrollVoew")
  get() = e(this, R.id.scrollVoew) as ScrollView


public val Activity.tvPriceTrendUnit: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvPriceTrendUnit) as TextView


public val Activity.tvArea: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvArea) as TextView


public val Fragment.tvPriceTrendUnit: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvPriceTrendUnit) as TextView


public val Fragment.tvArea: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvArea) as TextView


public val AndroidExtensionsBase.tvPriceTrendUnit: TextView
  @JvmName("get_tvPriceTrendUnit")
  get() = e(this, R.id.tvPriceTrendUnit) as TextView


public val AndroidExtensionsBase.tvArea: TextView
  @JvmName("get_tvArea")
  get() = e(this, R.id.tvArea) as TextView


public val Activity.tvServiceTitle: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvServiceTitle) as MediumBoldTextView


public val Activity.tvCheckArea: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvCheckArea) as MediumBoldTextView


public val Fragment.tvServiceTitle: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvServiceTitle) as MediumBoldTextView


/**
 * Declaration order carries no meaning here. Top-level properties are resolved by name and
 * receiver type, so Activity and Fragment versions can interleave as they do around clArea.
 */
public val Activity.clArea: BLConstraintLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.clArea) as BLConstraintLayout


public val Fragment.tvCheckArea: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvCheckArea) as MediumBoldTextView


public val Fragment.clArea: BLConstraintLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.clArea) as BLConstraintLayout


public val AndroidExtensionsBase.tvServiceTitle: MediumBoldTextView
  @JvmName("get_tvServiceTitle")
  get() = e(this, R.id.tvServiceTitle) as MediumBoldTextView


public val AndroidExtensionsBase.tvCheckArea: MediumBoldTextView
  @JvmName("get_tvCheckArea")
  get() = e(this, R.id.tvCheckArea) as MediumBoldTextView


/**
 * clArea and clCount cast to BLConstraintLayout, while the cl ids below cast to ConstraintLayout.
 * Moving an id between these groups means editing all three of its casts.
 */
public val AndroidExtensionsBase.clArea: BLConstraintLayout
  @JvmName("get_clArea")
  get() = e(this, R.id.clArea) as BLConstraintLayout


public val Activity.tvTransactionPrice: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvTransactionPrice) as MediumBoldTextView


public val Activity.tvCheckHouseType: BLTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvCheckHouseType) as BLTextView


public val Fragment.tvTransactionPrice: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvTransactionPrice) as MediumBoldTextView


public val Activity.clCount: BLConstraintLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.clCount) as BLConstraintLayout


public val Fragment.tvCheckHouseType: BLTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvCheckHouseType) as BLTextView


public val Fragment.clCount: BLConstraintLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.clCount) as BLConstraintLayout


public val AndroidExtensionsBase.tvTransactionPrice: MediumBoldTextView
  @JvmName("get_tvTransactionPrice")
  get() = e(this, R.id.tvTransactionPrice) as MediumBoldTextView


public val AndroidExtensionsBase.tvCheckHouseType: BLTextView
  @JvmName("get_tvCheckHouseType")
  get() = e(this, R.id.tvCheckHouseType) as BLTextView


public val AndroidExtensionsBase.clCount: BLConstraintLayout
  @JvmName("get_clCount")
  get() = e(this, R.id.clCount) as BLConstraintLayout


public val Activity.tvCheckSubb: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvCheckSubb) as TextView


/**
 * clDealHouse is read as a ConstraintLayout. The layout may use that type or any subtype of it at
 * this id.
 */
public val Activity.clDealHouse: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.clDealHouse) as ConstraintLayout


public val Activity.tvCommitHouse: BLTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvCommitHouse) as BLTextView


/**
 * The cast, not the name, decides what clFilterContainer must be: the view under this id has to be
 * a LinearLayout.
 */
public val Activity.clFilterContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.clFilterContainer) as LinearLayout


public val Fragment.tvCheckSubb: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvCheckSubb) as TextView


public val Fragment.clDealHouse: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.clDealHouse) as ConstraintLayout


public val Fragment.tvCommitHouse: BLTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvCommitHouse) as BLTextView


public val Fragment.clFilterContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.clFilterContainer) as LinearLayout


/**
 * The same two-step pattern applies: e with this receiver and R.id.tvCheckSubb, then a TextView
 * cast that throws on a null or mismatched result.
 */
public val AndroidExtensionsBase.tvCheckSubb: TextView
  @JvmName("get_tvCheckSubb")
  get() = e(this, R.id.tvCheckSubb) as TextView


public val AndroidExtensionsBase.clDealHouse: ConstraintLayout
  @JvmName("get_clDealHouse")
  get() = e(this, R.id.clDealHouse) as ConstraintLayout


public val AndroidExtensionsBase.tvCommitHouse: BLTextView
  @JvmName("get_tvCommitHouse")
  get() = e(this, R.id.tvCommitHouse) as BLTextView


public val AndroidExtensionsBase.clFilterContainer: LinearLayout
  @JvmName("get_clFilterContainer")
  get() = e(this, R.id.clFilterContainer) as LinearLayout


public val Activity.tvDealHouseTitle: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvDealHouseTitle) as MediumBoldTextView


public val Activity.clHistoryDeal: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.clHistoryDeal) as ConstraintLayout


public val Fragment.tvDealHouseTitle: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvDealHouseTitle) as MediumBoldTextView


public val Fragment.clHistoryDeal: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.clHistoryDeal) as ConstraintLayout


public val AndroidExtensionsBase.tvDealHouseTitle: MediumBoldTextView
  @JvmName("get_tvDealHouseTitle")
  get() = e(this, R.id.tvDealHouseTitle) as MediumBoldTextView


public val AndroidExtensionsBase.clHistoryDeal: ConstraintLayout
  @JvmName("get_clHistoryDeal")
  get() = e(this, R.id.clHistoryDeal) as ConstraintLayout


/**
 * tvEntrustCount shares its MediumBoldTextView cast with tvLeaseCount, so both count ids need that
 * view type in the layout.
 */
public val Activity.tvEntrustCount: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvEntrustCount) as MediumBoldTextView


public val Activity.clHouseType: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.clHouseType) as ConstraintLayout


public val Fragment.tvEntrustCount: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvEntrustCount) as MediumBoldTextView


public val Fragment.clHouseType: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.clHouseType) as ConstraintLayout


public val AndroidExtensionsBase.tvEntrustCount: MediumBoldTextView
  @JvmName("get_tvEntrustCount")
  get() = e(this, R.id.tvEntrustCount) as MediumBoldTextView


public val AndroidExtensionsBase.clHouseType: ConstraintLayout
  @JvmName("get_clHouseType")
  get() = e(this, R.id.clHouseType) as ConstraintLayout


public val Activity.tvFixedLuxury: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvFixedLuxury) as TextView


/**
 * clLookTrend and rvLookTrend are separate ids with separate lookups. Fetching one never fetches
 * the other, whatever their nesting in the layout.
 */
public val Activity.clLookTrend: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.clLookTrend) as ConstraintLayout


public val Fragment.tvFixedLuxury: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvFixedLuxury) as TextView


public val Fragment.clLookTrend: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.clLookTrend) as ConstraintLayout


public val AndroidExtensionsBase.tvFixedLuxury: TextView
  @JvmName("get_tvFixedLuxury")
  get() = e(this, R.id.tvFixedLuxury) as TextView


public val AndroidExtensionsBase.clLookTrend: ConstraintLayout
  @JvmName("get_clLookTrend")
  get() = e(this, R.id.clLookTrend) as ConstraintLayout


public val Activity.tvFixedMedium: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvFixedMedium) as TextView


/**
 * clSubdistrict follows the ConstraintLayout group: the same cast across its Activity, Fragment
 * and AndroidExtensionsBase declarations.
 */
public val Activity.clSubdistrict: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.clSubdistrict) as ConstraintLayout


public val Fragment.tvFixedMedium: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvFixedMedium) as TextView


public val Fragment.clSubdistrict: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.clSubdistrict) as ConstraintLayout


public val AndroidExtensionsBase.tvFixedMedium: TextView
  @JvmName("get_tvFixedMedium")
  get() = e(this, R.id.tvFixedMedium) as TextView


public val AndroidExtensionsBase.clSubdistrict: ConstraintLayout
  @JvmName("get_clSubdistrict")
  get() = e(this, R.id.clSubdistrict) as ConstraintLayout


/**
 * tvFixedSimple gets the same three receivers as every other id here. A caller holding an
 * Activity, a Fragment or an AndroidExtensionsBase reads it the same way.
 */
public val Activity.tvFixedSimple: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvFixedSimple) as TextView


public val Fragment.tvFixedSimple: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvFixedSimple) as TextView


/**
 * This is the last AndroidExtensionsBase getter. Like the others, it casts e's result directly,
 * with no receiver cast.
 */
public val AndroidExtensionsBase.tvFixedSimple: TextView
  /**
   * get_tvFixedSimple completes the set of hand-written JVM names, one for each
   * AndroidExtensionsBase property in this file.
   */
  @JvmName("get_tvFixedSimple")
  get() = e(this, R.id.tvFixedSimple) as TextView
