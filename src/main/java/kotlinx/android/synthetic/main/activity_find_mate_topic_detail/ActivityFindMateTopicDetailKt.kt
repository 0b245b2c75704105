/*
 * Exposes each view of the find-mate topic detail layout as a nullable extension property, so
 * callers can write tvName?.text = value instead of looking the view up by id themselves. Every
 * view name is declared up to three times: on Activity, on Fragment, and directly on
 * AndroidExtensionsBase. The Activity and Fragment forms cast their receiver to
 * AndroidExtensionsBase. All three forms end in the same findViewByIdCached call with the receiver
 * and an id from the find-mate module's R class, so for a given name they use the same id and view
 * type. The file holds no state of its own.
 */
package kotlinx.android.synthetic.main.activity_find_mate_topic_detail

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.imageview.ShapeableImageView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLFrameLayout
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.view.PhotoIndicator

public val Activity.tvType: BltTextView?
	get() {
		// The as cast is checked only at run time. An Activity that does not implement
		// AndroidExtensionsBase makes every Activity getter here throw ClassCastException on
		// access, rather than return null.
		val base = this as AndroidExtensionsBase
		// The same object is passed twice, as the one whose method runs and as the argument.
		// Because the return type is nullable, callers must handle a missing view, for example
		// tvType?.visibility = View.GONE.
		return base.findViewByIdCached<BltTextView>(base, R.id.tvType)
	}

public val Activity.rvHouseDesc1: NoScrollRecyclerView?
	get() {
		val base = this as AndroidExtensionsBase
		// The type argument fixes the static type every caller receives. If the view class for
		// rvHouseDesc1 changes in the layout, it has to change here and in the Fragment and
		// AndroidExtensionsBase declarations together.
		return base.findViewByIdCached<NoScrollRecyclerView>(base, R.id.rvHouseDesc1)
	}

public val Fragment.tvType: BltTextView?
	get() {
		// The fragment itself is cast, not its host activity. A fragment that does not implement
		// AndroidExtensionsBase fails the cast even when its activity does.
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<BltTextView>(base, R.id.tvType)
	}

public val Fragment.rvHouseDesc1: NoScrollRecyclerView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<NoScrollRecyclerView>(base, R.id.rvHouseDesc1)
	}

public val Activity.viewPager2Photo: ViewPager2?
	get() {
		val base = this as AndroidExtensionsBase
		// viewPager2Photo and indicator are looked up independently. Nothing here links the
		// pager's pages to the indicator, so any syncing between them is the caller's job.
		return base.findViewByIdCached<ViewPager2>(base, R.id.viewPager2Photo)
	}

public val Activity.spacePhotoBottom: Space?
	get() {
		val base = this as AndroidExtensionsBase
		// android.widget.Space draws nothing, so callers can only use the returned view for its
		// size, layout parameters or visibility.
		return base.findViewByIdCached<Space>(base, R.id.spacePhotoBottom)
	}

public val Fragment.viewPager2Photo: ViewPager2?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<ViewPager2>(base, R.id.viewPager2Photo)
	}

public val Fragment.spacePhotoBottom: Space?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<Space>(base, R.id.spacePhotoBottom)
	}

/**
 * The name toolbar is generic. If another package also declares Activity.toolbar and both are
 * star-imported, Kotlin reports an ambiguous call, and one of them must be imported by name.
 */
public val Activity.toolbar: SimpleToolbar?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<SimpleToolbar>(base, R.id.toolbar)
	}

public val Fragment.toolbar: SimpleToolbar?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<SimpleToolbar>(base, R.id.toolbar)
	}

public val Activity.tvAge: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		// tvAge is a plain TextView while tvArea and tvName are MediumBoldTextView. Each getter's
		// type follows its own id, so views shown side by side need not share a class.
		return base.findViewByIdCached<TextView>(base, R.id.tvAge)
	}

public val Fragment.tvAge: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<TextView>(base, R.id.tvAge)
	}

public val Activity.tvArea: MediumBoldTextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<MediumBoldTextView>(base, R.id.tvArea)
	}

public val Fragment.tvArea: MediumBoldTextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<MediumBoldTextView>(base, R.id.tvArea)
	}

public val Activity.tvAreaTitle: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<TextView>(base, R.id.tvAreaTitle)
	}

public val Fragment.tvAreaTitle: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<TextView>(base, R.id.tvAreaTitle)
	}

public val Activity.tvChat: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<TextView>(base, R.id.tvChat)
	}

public val Fragment.tvChat: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<TextView>(base, R.id.tvChat)
	}

public val Activity.tvFacilitiesTitle: MediumBoldTextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<MediumBoldTextView>(base, R.id.tvFacilitiesTitle)
	}

public val Fragment.tvFacilitiesTitle: MediumBoldTextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<MediumBoldTextView>(base, R.id.tvFacilitiesTitle)
	}

/**
 * BLTextView, BLFrameLayout and BLLinearLayout come from the com.noober.background package. Only
 * the static type differs; the lookup path is the same as for framework views.
 */
public val Activity.tvGenderLimit: BLTextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<BLTextView>(base, R.id.tvGenderLimit)
	}

/**
 * Declarations are not grouped by receiver, and Activity and Fragment getters for different names
 * are interleaved. When editing, search by name rather than by position to find every declaration
 * of a view.
 */
public val Activity.flChat: BLFrameLayout?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<BLFrameLayout>(base, R.id.flChat)
	}

public val Fragment.tvGenderLimit: BLTextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<BLTextView>(base, R.id.tvGenderLimit)
	}

public val Fragment.flChat: BLFrameLayout?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<BLFrameLayout>(base, R.id.flChat)
	}

public val Activity.tvHouseDescTitle: MediumBoldTextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<MediumBoldTextView>(base, R.id.tvHouseDescTitle)
	}

public val Activity.iconGender: IconFontView?
	get() {
		val base = this as AndroidExtensionsBase
		// IconFontView is imported from the core module rather than the find-mate module. Only the
		// id comes from this module's R class, so the type and the id may live in different
		// modules.
		return base.findViewByIdCached<IconFontView>(base, R.id.iconGender)
	}

public val Fragment.tvHouseDescTitle: MediumBoldTextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<MediumBoldTextView>(base, R.id.tvHouseDescTitle)
	}

public val Fragment.iconGender: IconFontView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<IconFontView>(base, R.id.iconGender)
	}

public val Activity.tvHouseLocation: MediumBoldTextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<MediumBoldTextView>(base, R.id.tvHouseLocation)
	}

public val Activity.indicator: PhotoIndicator?
	get() {
		val base = this as AndroidExtensionsBase
		// indicator is typed PhotoIndicator from the find-mate module's own view package. The view
		// with this id in the layout has to be of that class for callers to use it as one.
		return base.findViewByIdCached<PhotoIndicator>(base, R.id.indicator)
	}

public val Fragment.tvHouseLocation: MediumBoldTextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<MediumBoldTextView>(base, R.id.tvHouseLocation)
	}

public val Fragment.indicator: PhotoIndicator?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<PhotoIndicator>(base, R.id.indicator)
	}

public val Activity.tvInterests: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<TextView>(base, R.id.tvInterests)
	}

public val Activity.ivAvatar: ShapeableImageView?
	get() {
		val base = this as AndroidExtensionsBase
		// ShapeableImageView is the Material Components image view. The getter only locates it;
		// shape and image loading are set by whoever holds the returned view.
		return base.findViewByIdCached<ShapeableImageView>(base, R.id.ivAvatar)
	}

public val Fragment.tvInterests: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<TextView>(base, R.id.tvInterests)
	}

public val Fragment.ivAvatar: ShapeableImageView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<ShapeableImageView>(base, R.id.ivAvatar)
	}

public val Activity.tvMonthRent: MediumBoldTextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<MediumBoldTextView>(base, R.id.tvMonthRent)
	}

public val Activity.llBottomContainer: FrameLayout?
	get() {
		val base = this as AndroidExtensionsBase
		// llBottomContainer is typed FrameLayout, so LinearLayout-only calls such as
		// setOrientation do not compile on it, whatever its name suggests to a reader.
		return base.findViewByIdCached<FrameLayout>(base, R.id.llBottomContainer)
	}

public val Fragment.tvMonthRent: MediumBoldTextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<MediumBoldTextView>(base, R.id.tvMonthRent)
	}

public val Fragment.llBottomContainer: FrameLayout?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<FrameLayout>(base, R.id.llBottomContainer)
	}

public val Activity.tvMonthRentTitle: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<TextView>(base, R.id.tvMonthRentTitle)
	}

public val Activity.llGenderAge: BLLinearLayout?
	get() {
		val base = this as AndroidExtensionsBase
		// The Activity form of llGenderAge returns BLLinearLayout? like the Fragment and base
		// forms further down; all three must keep the same class.
		return base.findViewByIdCached<BLLinearLayout>(base, R.id.llGenderAge)
	}

public val Fragment.tvMonthRentTitle: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<TextView>(base, R.id.tvMonthRentTitle)
	}

public val Fragment.llGenderAge: BLLinearLayout?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<BLLinearLayout>(base, R.id.llGenderAge)
	}

public val Activity.tvName: MediumBoldTextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<MediumBoldTextView>(base, R.id.tvName)
	}

public val Activity.llImportInfo: LinearLayout?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<LinearLayout>(base, R.id.llImportInfo)
	}

public val Fragment.tvName: MediumBoldTextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<MediumBoldTextView>(base, R.id.tvName)
	}

public val Fragment.llImportInfo: LinearLayout?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<LinearLayout>(base, R.id.llImportInfo)
	}

public val Activity.tvRentDesc: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<TextView>(base, R.id.tvRentDesc)
	}

public val Activity.nsvContainer: NestedScrollView?
	get() {
		val base = this as AndroidExtensionsBase
		// The getter only finds the NestedScrollView and never scrolls it. Scroll position must be
		// read or set on the returned view, and only after a null check.
		return base.findViewByIdCached<NestedScrollView>(base, R.id.nsvContainer)
	}

public val Fragment.tvRentDesc: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<TextView>(base, R.id.tvRentDesc)
	}

public val Fragment.nsvContainer: NestedScrollView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<NestedScrollView>(base, R.id.nsvContainer)
	}

public val Activity.tvRentTitle: MediumBoldTextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<MediumBoldTextView>(base, R.id.tvRentTitle)
	}

public val Activity.rvFacilities: NoScrollRecyclerView?
	get() {
		val base = this as AndroidExtensionsBase
		// rvFacilities is one of two NoScrollRecyclerView lookups, next to rvHouseDesc1. Each id
		// needs its own adapter from the caller, since nothing here shares state between them.
		return base.findViewByIdCached<NoScrollRecyclerView>(base, R.id.rvFacilities)
	}

public val Fragment.tvRentTitle: MediumBoldTextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<MediumBoldTextView>(base, R.id.tvRentTitle)
	}

public val Fragment.rvFacilities: NoScrollRecyclerView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<NoScrollRecyclerView>(base, R.id.rvFacilities)
	}

/**
 * This form needs no cast, so it is the one to call from any receiver that already implements
 * AndroidExtensionsBase, including types that are neither Activity nor Fragment.
 */
public val AndroidExtensionsBase.rvFacilities: NoScrollRecyclerView?
	get() {
		// Here this is both the receiver of findViewByIdCached and its first argument, the same
		// pairing as base, base in the Activity and Fragment forms.
		return findViewByIdCached<NoScrollRecyclerView>(this, R.id.rvFacilities)
	}

public val AndroidExtensionsBase.tvType: BltTextView?
	get() {
		return findViewByIdCached<BltTextView>(this, R.id.tvType)
	}

public val AndroidExtensionsBase.rvHouseDesc1: NoScrollRecyclerView?
	get() {
		return findViewByIdCached<NoScrollRecyclerView>(this, R.id.rvHouseDesc1)
	}

public val AndroidExtensionsBase.viewPager2Photo: ViewPager2?
	get() {
		return findViewByIdCached<ViewPager2>(this, R.id.viewPager2Photo)
	}

public val AndroidExtensionsBase.spacePhotoBottom: Space?
	get() {
		return findViewByIdCached<Space>(this, R.id.spacePhotoBottom)
	}

/**
 * Same ambiguity as the Activity form: an AndroidExtensionsBase.toolbar from another package
 * imported alongside this one makes the call ambiguous.
 */
public val AndroidExtensionsBase.toolbar: SimpleToolbar?
	get() {
		return findViewByIdCached<SimpleToolbar>(this, R.id.toolbar)
	}

public val AndroidExtensionsBase.tvAge: TextView?
	get() {
		return findViewByIdCached<TextView>(this, R.id.tvAge)
	}

public val AndroidExtensionsBase.tvArea: MediumBoldTextView?
	get() {
		return findViewByIdCached<MediumBoldTextView>(this, R.id.tvArea)
	}

public val AndroidExtensionsBase.tvAreaTitle: TextView?
	get() {
		return findViewByIdCached<TextView>(this, R.id.tvAreaTitle)
	}

public val AndroidExtensionsBase.tvChat: TextView?
	get() {
		return findViewByIdCached<TextView>(this, R.id.tvChat)
	}

public val AndroidExtensionsBase.tvFacilitiesTitle: MediumBoldTextView?
	get() {
		return findViewByIdCached<MediumBoldTextView>(this, R.id.tvFacilitiesTitle)
	}

/**
 * Returns the same BLTextView type as the Activity and Fragment forms of tvGenderLimit, so code
 * moved between receivers keeps compiling.
 */
public val AndroidExtensionsBase.tvGenderLimit: BLTextView?
	get() {
		return findViewByIdCached<BLTextView>(this, R.id.tvGenderLimit)
	}

public val AndroidExtensionsBase.flChat: BLFrameLayout?
	get() {
		return findViewByIdCached<BLFrameLayout>(this, R.id.flChat)
	}

public val AndroidExtensionsBase.tvHouseDescTitle: MediumBoldTextView?
	get() {
		return findViewByIdCached<MediumBoldTextView>(this, R.id.tvHouseDescTitle)
	}

public val AndroidExtensionsBase.iconGender: IconFontView?
	get() {
		return findViewByIdCached<IconFontView>(this, R.id.iconGender)
	}

public val AndroidExtensionsBase.tvHouseLocation: MediumBoldTextView?
	get() {
		return findViewByIdCached<MediumBoldTextView>(this, R.id.tvHouseLocation)
	}

/**
 * No cast is involved, so a receiver lacking this id simply gets whatever findViewByIdCached
 * yields for it, typed PhotoIndicator?.
 */
public val AndroidExtensionsBase.indicator: PhotoIndicator?
	get() {
		return findViewByIdCached<PhotoIndicator>(this, R.id.indicator)
	}

public val AndroidExtensionsBase.tvInterests: TextView?
	get() {
		return findViewByIdCached<TextView>(this, R.id.tvInterests)
	}

public val AndroidExtensionsBase.ivAvatar: ShapeableImageView?
	get() {
		return findViewByIdCached<ShapeableImageView>(this, R.id.ivAvatar)
	}

public val AndroidExtensionsBase.tvMonthRent: MediumBoldTextView?
	get() {
		return findViewByIdCached<MediumBoldTextView>(this, R.id.tvMonthRent)
	}

/**
 * Kept as FrameLayout to match the other two llBottomContainer declarations; changing only one of
 * them makes the type depend on which receiver a caller uses.
 */
public val AndroidExtensionsBase.llBottomContainer: FrameLayout?
	get() {
		return findViewByIdCached<FrameLayout>(this, R.id.llBottomContainer)
	}

public val AndroidExtensionsBase.tvMonthRentTitle: TextView?
	get() {
		return findViewByIdCached<TextView>(this, R.id.tvMonthRentTitle)
	}

public val AndroidExtensionsBase.llGenderAge: BLLinearLayout?
	get() {
		return findViewByIdCached<BLLinearLayout>(this, R.id.llGenderAge)
	}

public val AndroidExtensionsBase.tvName: MediumBoldTextView?
	get() {
		return findViewByIdCached<MediumBoldTextView>(this, R.id.tvName)
	}

public val AndroidExtensionsBase.llImportInfo: LinearLayout?
	get() {
		return findViewByIdCached<LinearLayout>(this, R.id.llImportInfo)
	}

public val AndroidExtensionsBase.tvRentDesc: TextView?
	get() {
		return findViewByIdCached<TextView>(this, R.id.tvRentDesc)
	}

/**
 * The base form of nsvContainer returns NestedScrollView? just like its Activity and Fragment
 * forms.
 */
public val AndroidExtensionsBase.nsvContainer: NestedScrollView?
	get() {
		return findViewByIdCached<NestedScrollView>(this, R.id.nsvContainer)
	}

public val AndroidExtensionsBase.tvRentTitle: MediumBoldTextView?
	get() {
		// This is the last of the three tvRentTitle declarations. All return MediumBoldTextView?
		// and read R.id.tvRentTitle, and they must stay in step if the id or class changes.
		return findViewByIdCached<MediumBoldTextView>(this, R.id.tvRentTitle)
	}
