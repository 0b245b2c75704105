/*
 * Gives typed access to the views of one layout by resource id, in three forms per view: an
 * extension function on Activity, one on Fragment, and a read-only extension property on
 * AndroidExtensionsBase. The Activity and Fragment forms cast the receiver to
 * AndroidExtensionsBase and then do what the property does, passing that receiver and the id to
 * findViewByIdCached. Nothing is stored in this file, and every declaration is inline, so each
 * call site gets its own copy of the cast and lookup. The return types are non-null, so callers
 * get a view already typed as its layout class, with no null check at the call.
 */
package kotlinx.android.synthetic.main.content_video_house_detail_house_detail

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * Precondition: the Activity must implement AndroidExtensionsBase, or the `as` cast throws
 * ClassCastException before any lookup runs. After the cast, the same object serves both as the
 * receiver and as the first argument of findViewByIdCached.
 */
public inline fun Activity.`getTvFacilitiesEmptyText`(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_facilities_empty_text)

/**
 * Same as the Activity form but for a Fragment, which must also implement AndroidExtensionsBase or
 * the cast fails at the call site.
 */
public inline fun Fragment.`getTvFacilitiesEmptyText`(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_facilities_empty_text)

/**
 * The property form needs no cast because its receiver is already AndroidExtensionsBase. The
 * getter calls findViewByIdCached on each read, and the property holds no value of its own.
 */
public inline val AndroidExtensionsBase.`tvFacilitiesEmptyText`: TextView
    get() = findViewByIdCached(this, R.id.tv_facilities_empty_text)

/**
 * The result here is MediumBoldTextView, while the empty-text view above is a plain TextView.
 * Callers depend on these declared types, so each one has to match the class the layout uses for
 * that id.
 */
public inline fun Activity.`getTvFacilitiesTitle`(): MediumBoldTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_facilities_title)

public inline fun Fragment.`getTvFacilitiesTitle`(): MediumBoldTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_facilities_title)

public inline val AndroidExtensionsBase.`tvFacilitiesTitle`: MediumBoldTextView
    get() = findViewByIdCached(this, R.id.tv_facilities_title)

/**
 * The floor value is a MediumBoldTextView and its label at tv_floor_title is a TextView. Area,
 * location and orientation use the same value-and-title pairing below.
 */
public inline fun Activity.`getTvFloor`(): MediumBoldTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_floor)

public inline fun Fragment.`getTvFloor`(): MediumBoldTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_floor)

public inline val AndroidExtensionsBase.`tvFloor`: MediumBoldTextView
    get() = findViewByIdCached(this, R.id.tv_floor)

public inline fun Activity.`getTvFloorTitle`(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_floor_title)

public inline fun Fragment.`getTvFloorTitle`(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_floor_title)

public inline val AndroidExtensionsBase.`tvFloorTitle`: TextView
    get() = findViewByIdCached(this, R.id.tv_floor_title)

/**
 * The area value and its title come as a pair, like floor. Changing either view's class in the
 * layout means changing all three accessors for that id together.
 */
public inline fun Activity.`getTvHouseArea`(): MediumBoldTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_house_area)

public inline fun Fragment.`getTvHouseArea`(): MediumBoldTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_house_area)

public inline val AndroidExtensionsBase.`tvHouseArea`: MediumBoldTextView
    get() = findViewByIdCached(this, R.id.tv_house_area)

public inline fun Activity.`getTvHouseAreaTitle`(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_house_area_title)

public inline fun Fragment.`getTvHouseAreaTitle`(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_house_area_title)

public inline val AndroidExtensionsBase.`tvHouseAreaTitle`: TextView
    get() = findViewByIdCached(this, R.id.tv_house_area_title)

public inline fun Activity.`getTvHouseLocation`(): MediumBoldTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_house_location)

public inline fun Fragment.`getTvHouseLocation`(): MediumBoldTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_house_location)

public inline val AndroidExtensionsBase.`tvHouseLocation`: MediumBoldTextView
    get() = findViewByIdCached(this, R.id.tv_house_location)

public inline fun Activity.`getTvHouseLocationTitle`(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_house_location_title)

public inline fun Fragment.`getTvHouseLocationTitle`(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_house_location_title)

public inline val AndroidExtensionsBase.`tvHouseLocationTitle`: TextView
    get() = findViewByIdCached(this, R.id.tv_house_location_title)

public inline fun Activity.`getTvOrientation`(): MediumBoldTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_orientation)

public inline fun Fragment.`getTvOrientation`(): MediumBoldTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_orientation)

public inline val AndroidExtensionsBase.`tvOrientation`: MediumBoldTextView
    get() = findViewByIdCached(this, R.id.tv_orientation)

/**
 * Typing the container as ConstraintLayout lets callers use ConstraintLayout members on it without
 * a cast of their own.
 */
public inline fun Activity.`getClHouseBaseInfo`(): ConstraintLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_house_base_info)

public inline fun Fragment.`getClHouseBaseInfo`(): ConstraintLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_house_base_info)

public inline val AndroidExtensionsBase.`clHouseBaseInfo`: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_house_base_info)

public inline fun Activity.`getTvOrientationTitle`(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_orientation_title)

public inline fun Fragment.`getTvOrientationTitle`(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_orientation_title)

public inline val AndroidExtensionsBase.`tvOrientationTitle`: TextView
    get() = findViewByIdCached(this, R.id.tv_orientation_title)

/**
 * The facilities container also comes back as ConstraintLayout. Only the declared type varies
 * between accessors: the shape of each one, and the path to findViewByIdCached, is identical.
 */
public inline fun Activity.`getClHouseFacilities`(): ConstraintLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_house_facilities)

public inline fun Fragment.`getClHouseFacilities`(): ConstraintLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_house_facilities)

public inline val AndroidExtensionsBase.`clHouseFacilities`: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_house_facilities)

/**
 * BltTextView comes from the component module and is a separate import from BLTextView, used at
 * tvHouseAddressDesc. The two names differ only in letter case, so keep the imports distinct when
 * editing.
 */
public inline fun Activity.`getTvShowAllFacilities`(): BltTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_show_all_facilities)

public inline fun Fragment.`getTvShowAllFacilities`(): BltTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_show_all_facilities)

public inline val AndroidExtensionsBase.`tvShowAllFacilities`: BltTextView
    get() = findViewByIdCached(this, R.id.tv_show_all_facilities)

/**
 * The id `line` gives accessors simply named getLine and line, typed as the base View. Only View
 * members are reachable from them without a further cast.
 */
public inline fun Activity.`getLine`(): View = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.line)

public inline fun Fragment.`getLine`(): View = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.line)

public inline val AndroidExtensionsBase.`line`: View
    get() = findViewByIdCached(this, R.id.line)

/**
 * viewContentBg, llContent, progressBar and tvHouseAddressDesc are camelCase ids. Their accessor
 * names reuse the id as written, while snake_case ids such as tv_floor become camelCase names such
 * as tvFloor.
 */
public inline fun Activity.`getViewContentBg`(): FrameLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.viewContentBg)

public inline fun Fragment.`getViewContentBg`(): FrameLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.viewContentBg)

public inline val AndroidExtensionsBase.`viewContentBg`: FrameLayout
    get() = findViewByIdCached(this, R.id.viewContentBg)

/**
 * The content holder is typed as LinearLayout, so it is read through that class rather than as a
 * generic ViewGroup.
 */
public inline fun Activity.`getLlContent`(): LinearLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llContent)

public inline fun Fragment.`getLlContent`(): LinearLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llContent)

public inline val AndroidExtensionsBase.`llContent`: LinearLayout
    get() = findViewByIdCached(this, R.id.llContent)

/**
 * The id progressBar gives a property of the same name, typed as ProgressBar.
 */
public inline fun Activity.`getProgressBar`(): ProgressBar = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.progressBar)

public inline fun Fragment.`getProgressBar`(): ProgressBar = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.progressBar)

public inline val AndroidExtensionsBase.`progressBar`: ProgressBar
    get() = findViewByIdCached(this, R.id.progressBar)

/**
 * Both facility lists, this one and rv_facilities_questions below, are typed as
 * NoScrollRecyclerView rather than a plain RecyclerView. Callers can therefore reach that class's
 * own members without casting.
 */
public inline fun Activity.`getRvFacilities`(): NoScrollRecyclerView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_facilities)

public inline fun Fragment.`getRvFacilities`(): NoScrollRecyclerView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_facilities)

public inline val AndroidExtensionsBase.`rvFacilities`: NoScrollRecyclerView
    get() = findViewByIdCached(this, R.id.rv_facilities)

public inline fun Activity.`getRvFacilitiesQuestions`(): NoScrollRecyclerView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_facilities_questions)

public inline fun Fragment.`getRvFacilitiesQuestions`(): NoScrollRecyclerView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_facilities_questions)

public inline val AndroidExtensionsBase.`rvFacilitiesQuestions`: NoScrollRecyclerView
    get() = findViewByIdCached(this, R.id.rv_facilities_questions)

/**
 * This address text uses BLTextView from the imported background library, unlike the BltTextView
 * fields in the same file.
 */
public inline fun Activity.`getTvHouseAddressDesc`(): BLTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvHouseAddressDesc)

public inline fun Fragment.`getTvHouseAddressDesc`(): BLTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvHouseAddressDesc)

public inline val AndroidExtensionsBase.`tvHouseAddressDesc`: BLTextView
    get() = findViewByIdCached(this, R.id.tvHouseAddressDesc)

/**
 * The id tv_facilitie_ques yields the accessor names getTvFacilitieQues and tvFacilitieQues.
 * Renaming the id in the layout stops R.id.tv_facilitie_ques from compiling, so all three
 * accessors here must be renamed along with it.
 */
public inline fun Activity.`getTvFacilitieQues`(): BltTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_facilitie_ques)

public inline fun Fragment.`getTvFacilitieQues`(): BltTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_facilitie_ques)

public inline val AndroidExtensionsBase.`tvFacilitieQues`: BltTextView
    get() = findViewByIdCached(this, R.id.tv_facilitie_ques)
