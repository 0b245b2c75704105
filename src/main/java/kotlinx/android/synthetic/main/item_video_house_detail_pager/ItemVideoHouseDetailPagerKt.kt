/*
 * Exposes the views of the house detail pager item layout as extension properties, each resolving
 * one R.id from the house module's R class. For every id there are three getters: one on Activity,
 * one on Fragment and one on AndroidExtensionsBase. The first two cast their receiver to
 * AndroidExtensionsBase and then follow the same path as the third. Each getter hands its receiver
 * and the id to e and casts whatever comes back to the declared widget type. Nothing is stored
 * here, so every read calls e again, and reads should happen once the layout holding these ids is
 * in place for that receiver.
 */
package kotlinx.android.synthetic.main.item_video_house_detail_pager

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the view lookups.

public val Activity.llBottomTips: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llBottomTips) as BLLinearLayout

/**
 * On a Fragment, the fragment itself is cast and passed to e, not its host Activity. The Fragment
 * class must therefore implement AndroidExtensionsBase, or the first read throws
 * ClassCastException.
 */
public val Fragment.llBottomTips: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llBottomTips) as BLLinearLayout

/**
 * This variant needs no receiver cast, so any AndroidExtensionsBase can read the view, including
 * one that is neither an Activity nor a Fragment; only the cast of the result remains.
 */
public val AndroidExtensionsBase.llBottomTips: BLLinearLayout
    get() = e(this, R.id.llBottomTips) as BLLinearLayout

/**
 * The result is cast with a non-null as. If e returns null for tvHouseAddressDesc, the read throws
 * instead of yielding null, so callers cannot test whether the view is present through this
 * property.
 */
public val Activity.tvHouseAddressDesc: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvHouseAddressDesc) as TextView

/**
 * Ids come two at a time, with their variants interleaved by receiver, so llConsult follows
 * tvHouseAddressDesc. When adding an id, add all three receiver variants so that Activity,
 * Fragment and base code stay in step.
 */
public val Activity.llConsult: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llConsult) as LinearLayout

public val Fragment.tvHouseAddressDesc: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvHouseAddressDesc) as TextView

public val Fragment.llConsult: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llConsult) as LinearLayout

/**
 * The declared type must match the widget class used in the layout. If the element with this id
 * were changed there to a class that is not a TextView, this cast would fail at runtime on the
 * first read, not at build time.
 */
public val AndroidExtensionsBase.tvHouseAddressDesc: TextView
    get() = e(this, R.id.tvHouseAddressDesc) as TextView

public val AndroidExtensionsBase.llConsult: LinearLayout
    get() = e(this, R.id.llConsult) as LinearLayout

public val Activity.tvHouseDesc: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvHouseDesc) as TextView

/**
 * llFastQuestion is a BLLinearLayout, while the neighbouring llConsult is a plain LinearLayout;
 * the ll prefix does not settle which class the cast expects.
 */
public val Activity.llFastQuestion: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llFastQuestion) as BLLinearLayout

public val Fragment.tvHouseDesc: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvHouseDesc) as TextView

public val Fragment.llFastQuestion: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llFastQuestion) as BLLinearLayout

public val AndroidExtensionsBase.tvHouseDesc: TextView
    get() = e(this, R.id.tvHouseDesc) as TextView

public val AndroidExtensionsBase.llFastQuestion: BLLinearLayout
    get() = e(this, R.id.llFastQuestion) as BLLinearLayout

/**
 * Typed as MediumBoldTextView rather than TextView. If the layout element for tvHouseMonthRent is
 * switched to a plain TextView, this cast fails on the first read in every receiver variant.
 */
public val Activity.tvHouseMonthRent: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvHouseMonthRent) as MediumBoldTextView

public val Activity.llHelpBargain: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llHelpBargain) as BLLinearLayout

public val Fragment.tvHouseMonthRent: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvHouseMonthRent) as MediumBoldTextView

public val Fragment.llHelpBargain: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llHelpBargain) as BLLinearLayout

public val AndroidExtensionsBase.tvHouseMonthRent: MediumBoldTextView
    get() = e(this, R.id.tvHouseMonthRent) as MediumBoldTextView

public val AndroidExtensionsBase.llHelpBargain: BLLinearLayout
    get() = e(this, R.id.llHelpBargain) as BLLinearLayout

/**
 * tvHouseTitle shares MediumBoldTextView with tvHouseMonthRent and tvAgentName. Keep the Activity,
 * Fragment and base variants of one id on one type, so all callers see the same view under the
 * same class.
 */
public val Activity.tvHouseTitle: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvHouseTitle) as MediumBoldTextView

public val Activity.llHouseAddressDesc: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llHouseAddressDesc) as BLLinearLayout

public val Fragment.tvHouseTitle: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvHouseTitle) as MediumBoldTextView

public val Fragment.llHouseAddressDesc: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llHouseAddressDesc) as BLLinearLayout

public val AndroidExtensionsBase.tvHouseTitle: MediumBoldTextView
    get() = e(this, R.id.tvHouseTitle) as MediumBoldTextView

public val AndroidExtensionsBase.llHouseAddressDesc: BLLinearLayout
    get() = e(this, R.id.llHouseAddressDesc) as BLLinearLayout

/**
 * A read is a call, not a stored field. Reading tvLike twice in a row calls e twice with
 * R.id.tvLike, so keeping the returned view in a local saves the second call inside loops or long
 * binding code.
 */
public val Activity.tvLike: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvLike) as TextView

public val Activity.llLeftArea: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llLeftArea) as LinearLayout

public val Fragment.tvLike: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvLike) as TextView

public val Fragment.llLeftArea: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llLeftArea) as LinearLayout

public val AndroidExtensionsBase.tvLike: TextView
    get() = e(this, R.id.tvLike) as TextView

public val AndroidExtensionsBase.llLeftArea: LinearLayout
    get() = e(this, R.id.llLeftArea) as LinearLayout

/**
 * tvLook is a BLTextView, while tvLike is a plain TextView. Each declared type follows that view's
 * class in the layout, so ids with similar names do not share a type.
 */
public val Activity.tvLook: BLTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvLook) as BLTextView

public val Activity.llLike: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llLike) as LinearLayout

public val Fragment.tvLook: BLTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvLook) as BLTextView

public val Fragment.llLike: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llLike) as LinearLayout

public val AndroidExtensionsBase.tvLook: BLTextView
    get() = e(this, R.id.tvLook) as BLTextView

public val AndroidExtensionsBase.llLike: LinearLayout
    get() = e(this, R.id.llLike) as LinearLayout

/**
 * A read made before the layout holding R.id.tvMonthRentUnit is set up gets whatever e returns at
 * that moment, and a null result makes the non-null cast throw.
 */
public val Activity.tvMonthRentUnit: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvMonthRentUnit) as TextView

public val Activity.llLookHouseDetail: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llLookHouseDetail) as LinearLayout

public val Fragment.tvMonthRentUnit: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvMonthRentUnit) as TextView

public val Fragment.llLookHouseDetail: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llLookHouseDetail) as LinearLayout

public val AndroidExtensionsBase.tvMonthRentUnit: TextView
    get() = e(this, R.id.tvMonthRentUnit) as TextView

public val AndroidExtensionsBase.llLookHouseDetail: LinearLayout
    get() = e(this, R.id.llLookHouseDetail) as LinearLayout

/**
 * tvOneKeyFindHouseButton is a BLTextView, while tvOneKeyFindHouseText below is a plain TextView.
 * The two ids resolve separately, and nothing here ties one to the other.
 */
public val Activity.tvOneKeyFindHouseButton: BLTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvOneKeyFindHouseButton) as BLTextView

public val Activity.llQuestions: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llQuestions) as LinearLayout

public val Fragment.tvOneKeyFindHouseButton: BLTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvOneKeyFindHouseButton) as BLTextView

public val Fragment.llQuestions: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llQuestions) as LinearLayout

public val AndroidExtensionsBase.tvOneKeyFindHouseButton: BLTextView
    get() = e(this, R.id.tvOneKeyFindHouseButton) as BLTextView

public val AndroidExtensionsBase.llQuestions: LinearLayout
    get() = e(this, R.id.llQuestions) as LinearLayout

/**
 * Like every Activity getter, this one casts the Activity before calling e. Code shared between
 * screens must run on an Activity that implements AndroidExtensionsBase.
 */
public val Activity.tvOneKeyFindHouseText: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvOneKeyFindHouseText) as TextView

public val Activity.llVideoSiteNotWorry: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llVideoSiteNotWorry) as BLLinearLayout

public val Fragment.tvOneKeyFindHouseText: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvOneKeyFindHouseText) as TextView

public val Fragment.llVideoSiteNotWorry: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llVideoSiteNotWorry) as BLLinearLayout

public val AndroidExtensionsBase.tvOneKeyFindHouseText: TextView
    get() = e(this, R.id.tvOneKeyFindHouseText) as TextView

public val AndroidExtensionsBase.llVideoSiteNotWorry: BLLinearLayout
    get() = e(this, R.id.llVideoSiteNotWorry) as BLLinearLayout

/**
 * flQuestionCover is the only id here typed as FrameLayout. Its cast fails if the layout uses
 * another container class for this id.
 */
public val Activity.flQuestionCover: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.flQuestionCover) as FrameLayout

public val Activity.tvQuestion: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvQuestion) as TextView

public val Fragment.flQuestionCover: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.flQuestionCover) as FrameLayout

public val Fragment.tvQuestion: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvQuestion) as TextView

public val AndroidExtensionsBase.flQuestionCover: FrameLayout
    get() = e(this, R.id.flQuestionCover) as FrameLayout

public val AndroidExtensionsBase.tvQuestion: TextView
    get() = e(this, R.id.tvQuestion) as TextView

/**
 * rvQuestions is returned as NoScrollRecyclerView, so callers can use that class's members without
 * casting again; a different class in the layout throws ClassCastException on read.
 */
public val Activity.rvQuestions: NoScrollRecyclerView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rvQuestions) as NoScrollRecyclerView

public val Activity.iconBook: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iconBook) as ImageView

public val Fragment.rvQuestions: NoScrollRecyclerView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rvQuestions) as NoScrollRecyclerView

public val Fragment.iconBook: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iconBook) as ImageView

public val AndroidExtensionsBase.rvQuestions: NoScrollRecyclerView
    get() = e(this, R.id.rvQuestions) as NoScrollRecyclerView

public val AndroidExtensionsBase.iconBook: ImageView
    get() = e(this, R.id.iconBook) as ImageView

/**
 * tvVideoSiteNotWorry is a plain TextView, while llVideoSiteNotWorry is a BLLinearLayout. Each is
 * read through its own id and cast independently.
 */
public val Activity.tvVideoSiteNotWorry: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvVideoSiteNotWorry) as TextView

public val Activity.tvAgentDesc: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvAgentDesc) as TextView

public val Fragment.tvVideoSiteNotWorry: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvVideoSiteNotWorry) as TextView

public val Fragment.tvAgentDesc: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvAgentDesc) as TextView

public val AndroidExtensionsBase.tvVideoSiteNotWorry: TextView
    get() = e(this, R.id.tvVideoSiteNotWorry) as TextView

public val AndroidExtensionsBase.tvAgentDesc: TextView
    get() = e(this, R.id.tvAgentDesc) as TextView

/**
 * iconClose, iconConsult and iconLike are IconFontView, while iconBook is an ImageView. The icon
 * prefix does not fix the type, so check the declared type before calling methods specific to one
 * widget.
 */
public val Activity.iconClose: IconFontView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iconClose) as IconFontView

/**
 * viewPager2VI resolves to the androidx ViewPager2. As with each Activity getter, reading it
 * throws if the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.viewPager2VI: ViewPager2
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewPager2VI) as ViewPager2

public val Fragment.iconClose: IconFontView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iconClose) as IconFontView

public val Fragment.viewPager2VI: ViewPager2
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewPager2VI) as ViewPager2

public val AndroidExtensionsBase.iconClose: IconFontView
    get() = e(this, R.id.iconClose) as IconFontView

public val AndroidExtensionsBase.viewPager2VI: ViewPager2
    get() = e(this, R.id.viewPager2VI) as ViewPager2

public val Activity.tvAgentName: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvAgentName) as MediumBoldTextView

public val Activity.iconConsult: IconFontView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iconConsult) as IconFontView

public val Fragment.tvAgentName: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvAgentName) as MediumBoldTextView

public val Fragment.iconConsult: IconFontView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iconConsult) as IconFontView

public val AndroidExtensionsBase.tvAgentName: MediumBoldTextView
    get() = e(this, R.id.tvAgentName) as MediumBoldTextView

public val AndroidExtensionsBase.iconConsult: IconFontView
    get() = e(this, R.id.iconConsult) as IconFontView

/**
 * tvAgentQuestion1 and tvAgentQuestion2 are separate ids with separate getters. Code that fills
 * both must read each one by name, since nothing here indexes them.
 */
public val Activity.tvAgentQuestion1: BLTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvAgentQuestion1) as BLTextView

public val Activity.iconLike: IconFontView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iconLike) as IconFontView

public val Fragment.tvAgentQuestion1: BLTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvAgentQuestion1) as BLTextView

public val Fragment.iconLike: IconFontView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iconLike) as IconFontView

public val AndroidExtensionsBase.tvAgentQuestion1: BLTextView
    get() = e(this, R.id.tvAgentQuestion1) as BLTextView

public val AndroidExtensionsBase.iconLike: IconFontView
    get() = e(this, R.id.iconLike) as IconFontView

public val Activity.tvAgentQuestion2: BLTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvAgentQuestion2) as BLTextView

/**
 * ivAvatar is declared as the component module's CircleImageView rather than as ImageView, so
 * callers receive that class directly.
 */
public val Activity.ivAvatar: CircleImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivAvatar) as CircleImageView

public val Fragment.tvAgentQuestion2: BLTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvAgentQuestion2) as BLTextView

public val Fragment.ivAvatar: CircleImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivAvatar) as CircleImageView

public val AndroidExtensionsBase.tvAgentQuestion2: BLTextView
    get() = e(this, R.id.tvAgentQuestion2) as BLTextView

public val AndroidExtensionsBase.ivAvatar: CircleImageView
    get() = e(this, R.id.ivAvatar) as CircleImageView

public val Activity.tvBook: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvBook) as TextView

public val Activity.ivFastQuestion: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivFastQuestion) as ImageView

public val Fragment.tvBook: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvBook) as TextView

public val Fragment.ivFastQuestion: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivFastQuestion) as ImageView

public val AndroidExtensionsBase.tvBook: TextView
    get() = e(this, R.id.tvBook) as TextView

public val AndroidExtensionsBase.ivFastQuestion: ImageView
    get() = e(this, R.id.ivFastQuestion) as ImageView

public val Activity.tvConsult: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvConsult) as TextView

/**
 * llBook completes the last full pair. Pairing by placement carries no meaning, because no getter
 * depends on another.
 */
public val Activity.llBook: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llBook) as LinearLayout

public val Fragment.tvConsult: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvConsult) as TextView

public val Fragment.llBook: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llBook) as LinearLayout

public val AndroidExtensionsBase.tvConsult: TextView
    get() = e(this, R.id.tvConsult) as TextView

public val AndroidExtensionsBase.llBook: LinearLayout
    get() = e(this, R.id.llBook) as LinearLayout

/**
 * tvHelpBargain has no partner id, so its three variants stand alone at the end. It relates to the
 * BLLinearLayout llHelpBargain only by name, and the two resolve independently.
 */
public val Activity.tvHelpBargain: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvHelpBargain) as TextView

public val Fragment.tvHelpBargain: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvHelpBargain) as TextView

/**
 * Like every base variant, this one passes its receiver straight to e with R.id.tvHelpBargain and
 * casts the result to TextView, throwing if that cast does not hold.
 */
public val AndroidExtensionsBase.tvHelpBargain: TextView
    get() = e(this, R.id.tvHelpBargain) as TextView
