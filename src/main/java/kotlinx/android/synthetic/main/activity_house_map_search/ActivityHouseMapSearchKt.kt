/*
 * Gives typed, property-style access to the views of a house map search screen, looked up by
 * resource id. Every id here has three accessors with the same name, one each for an Activity, a
 * Fragment and an AndroidExtensionsBase receiver. Each getter is inlined at its call site and
 * passes the receiver and an R.id constant from the house module to e, returning the result as the
 * declared view type. The Activity and Fragment forms first cast the receiver to
 * AndroidExtensionsBase, so they only work in hosts that implement it, while the
 * AndroidExtensionsBase forms skip that cast. No accessor stores anything, and they can be called
 * in any order.
 */
package kotlinx.android.synthetic.main.activity_house_map_search

import android.app.Activity
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.amap.api.maps.MapView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.FixTextView
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the looked-up views.

inline val Activity.tvLoadingText: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvLoadingText)

/**
 * The declared type is BltTextView, not ImageView, whatever the iv_ prefix suggests, so callers
 * get that class's API and not ImageView calls such as setImageResource.
 */
inline val Activity.iv_refresh_location: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_refresh_location)

/**
 * In the Fragment form the cast is applied to the fragment object itself. A Fragment subclass that
 * does not implement AndroidExtensionsBase throws ClassCastException on the first read: reading
 * tvLoadingText in a plain Fragment fails before e is ever reached.
 */
inline val Fragment.tvLoadingText: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvLoadingText)

inline val Fragment.iv_refresh_location: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_refresh_location)

/**
 * Kotlin allows no backing field on an inline property, so every read repeats the cast and the
 * call to e; any reuse of an earlier result is up to e.
 */
inline val Activity.tvTokerMsg: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvTokerMsg)

inline val Activity.iv_to_house_list: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_to_house_list)

/**
 * Declaring the same name on Activity, Fragment and AndroidExtensionsBase is legal because each
 * getter compiles to a static method whose first parameter is the receiver type. The receiver's
 * static type at the call site picks which one runs.
 */
inline val Fragment.tvTokerMsg: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvTokerMsg)

inline val Fragment.iv_to_house_list: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_to_house_list)

/**
 * tv_one_km through tv_five_km are five separate accessors with no array or list behind them, so
 * code that handles them as a group has to name all five.
 */
inline val Activity.tv_five_km: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_five_km)

inline val Activity.llBack: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llBack)

inline val Fragment.tv_five_km: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_five_km)

inline val Fragment.llBack: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llBack)

inline val Activity.tv_four_km: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_four_km)

/**
 * BLLinearLayout is the background library's LinearLayout subclass, so LinearLayout calls such as
 * setOrientation are available on it.
 */
inline val Activity.llDistance: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llDistance)

inline val Fragment.tv_four_km: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_four_km)

inline val Fragment.llDistance: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llDistance)

inline val Activity.tv_last_station: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_last_station)

/**
 * Despite the ll prefix, this is typed RelativeLayout, so LinearLayout-only calls such as
 * setOrientation do not compile against it.
 */
inline val Activity.llFilter: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llFilter)

inline val Fragment.tv_last_station: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_last_station)

inline val Fragment.llFilter: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llFilter)

inline val Activity.tv_name: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_name)

/**
 * Typed CardView, a FrameLayout subclass, not a LinearLayout, so the ll prefix says nothing about
 * its API.
 */
inline val Activity.llFilterContainer: CardView
    get() = (this as AndroidExtensionsBase).e(this, R.id.llFilterContainer)

inline val Fragment.tv_name: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_name)

inline val Fragment.llFilterContainer: CardView
    get() = (this as AndroidExtensionsBase).e(this, R.id.llFilterContainer)

inline val Activity.tv_next_station: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_next_station)

inline val Activity.llFindHouse: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llFindHouse)

inline val Fragment.tv_next_station: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_next_station)

inline val Fragment.llFindHouse: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llFindHouse)

inline val Activity.tv_one_km: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_one_km)

inline val Activity.llProgress: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llProgress)

inline val Fragment.tv_one_km: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_one_km)

inline val Fragment.llProgress: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llProgress)

inline val Activity.tv_subway_station: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_subway_station)

inline val Activity.ll_btn_search: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_btn_search)

inline val Fragment.tv_subway_station: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_subway_station)

/**
 * BLConstraintLayout is the background library's ConstraintLayout subclass and keeps the full
 * ConstraintLayout API.
 */
inline val Activity.clMetro: BLConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.clMetro)

inline val Fragment.ll_btn_search: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_btn_search)

inline val Fragment.clMetro: BLConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.clMetro)

inline val Activity.tv_three_km: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_three_km)

inline val Activity.ll_house_count: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_house_count)

inline val Fragment.tv_three_km: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_three_km)

/**
 * Only the Activity and Fragment forms are interleaved in this region; the order of declarations
 * has no effect on behaviour, since top-level properties are independent.
 */
inline val Activity.cl_house_map_search: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_house_map_search)

inline val Fragment.ll_house_count: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_house_count)

inline val Fragment.cl_house_map_search: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_house_map_search)

inline val Activity.tv_two_km: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_two_km)

inline val Activity.ll_search: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_search)

inline val Fragment.tv_two_km: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_two_km)

/**
 * Typed FixTextView, so callers get that class's API as declared; nothing here converts or checks
 * it.
 */
inline val Activity.ftv_house_count: FixTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.ftv_house_count)

inline val Fragment.ll_search: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_search)

inline val Fragment.ftv_house_count: FixTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.ftv_house_count)

/**
 * Declared as a plain View, so callers only see base View API such as visibility, alpha and
 * background.
 */
inline val Activity.v_shadow: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.v_shadow)

inline val Activity.ll_search_parent: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_search_parent)

inline val Fragment.v_shadow: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.v_shadow)

inline val Activity.headView: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.headView)

inline val Fragment.ll_search_parent: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_search_parent)

inline val Fragment.headView: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.headView)

inline val Activity.viewBg: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewBg)

/**
 * AMap's MapView needs its host to forward onCreate with the saved state, onResume, onPause,
 * onDestroy and onSaveInstanceState; this getter only returns the view and forwards none of them.
 */
inline val Activity.mapView: MapView
    get() = (this as AndroidExtensionsBase).e(this, R.id.mapView)

inline val Fragment.viewBg: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewBg)

inline val Activity.house_filter_pop_ll: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.house_filter_pop_ll)

inline val Fragment.mapView: MapView
    get() = (this as AndroidExtensionsBase).e(this, R.id.mapView)

inline val Fragment.house_filter_pop_ll: BLLinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.house_filter_pop_ll)

/**
 * A ViewStub can be inflated only once. Android then removes it from its parent, so a second
 * inflate() call on the same stub throws IllegalStateException.
 */
inline val Activity.viewstub_cover: ViewStub
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewstub_cover)

inline val Activity.pBar: ProgressBar
    get() = (this as AndroidExtensionsBase).e(this, R.id.pBar)

inline val Fragment.viewstub_cover: ViewStub
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewstub_cover)

/**
 * Declared as a plain View, so any narrower type has to be cast by the caller.
 */
inline val Activity.ilFilter: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.ilFilter)

inline val Fragment.pBar: ProgressBar
    get() = (this as AndroidExtensionsBase).e(this, R.id.pBar)

inline val Fragment.ilFilter: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.ilFilter)

/**
 * SeekBar extends ProgressBar, so progress and max calls work on both this accessor and pBar.
 */
inline val Activity.seek_bar: SeekBar
    get() = (this as AndroidExtensionsBase).e(this, R.id.seek_bar)

inline val Activity.iv_house_count: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_house_count)

inline val Fragment.seek_bar: SeekBar
    get() = (this as AndroidExtensionsBase).e(this, R.id.seek_bar)

inline val Fragment.iv_house_count: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_house_count)

inline val Activity.tvDelMetroInfo: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvDelMetroInfo)

inline val Activity.iv_location_icon: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_location_icon)

inline val Fragment.tvDelMetroInfo: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvDelMetroInfo)

inline val Fragment.iv_location_icon: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_location_icon)

inline val Activity.tvFindHouse: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvFindHouse)

inline val Activity.iv_my_company: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_my_company)

inline val Fragment.tvFindHouse: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvFindHouse)

inline val Fragment.iv_my_company: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_my_company)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.iv_my_company: BltTextView
    get() = e(this, R.id.iv_my_company)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.tvLoadingText: TextView
    get() = e(this, R.id.tvLoadingText)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.iv_refresh_location: BltTextView
    get() = e(this, R.id.iv_refresh_location)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.tvTokerMsg: TextView
    get() = e(this, R.id.tvTokerMsg)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.iv_to_house_list: ImageView
    get() = e(this, R.id.iv_to_house_list)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.tv_five_km: TextView
    get() = e(this, R.id.tv_five_km)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.llBack: LinearLayout
    get() = e(this, R.id.llBack)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.tv_four_km: TextView
    get() = e(this, R.id.tv_four_km)

/**
 * As in every accessor, the declared type is the only place the view class is stated. It has to
 * agree with the element that carries this id in the layout, and changing one without the other
 * breaks callers.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.llDistance: BLLinearLayout
    get() = e(this, R.id.llDistance)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.tv_last_station: BltTextView
    get() = e(this, R.id.tv_last_station)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.llFilter: RelativeLayout
    get() = e(this, R.id.llFilter)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.tv_name: TextView
    get() = e(this, R.id.tv_name)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.llFilterContainer: CardView
    get() = e(this, R.id.llFilterContainer)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.tv_next_station: BltTextView
    get() = e(this, R.id.tv_next_station)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.llFindHouse: BLLinearLayout
    get() = e(this, R.id.llFindHouse)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.tv_one_km: TextView
    get() = e(this, R.id.tv_one_km)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.llProgress: LinearLayout
    get() = e(this, R.id.llProgress)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.tv_subway_station: TextView
    get() = e(this, R.id.tv_subway_station)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.ll_btn_search: LinearLayout
    get() = e(this, R.id.ll_btn_search)

/**
 * Same id and type as the Activity and Fragment clMetro; all three forms call e with R.id.clMetro,
 * so they differ only in the receiver they accept.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.clMetro: BLConstraintLayout
    get() = e(this, R.id.clMetro)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.tv_three_km: TextView
    get() = e(this, R.id.tv_three_km)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.ll_house_count: LinearLayout
    get() = e(this, R.id.ll_house_count)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.cl_house_map_search: ConstraintLayout
    get() = e(this, R.id.cl_house_map_search)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.tv_two_km: TextView
    get() = e(this, R.id.tv_two_km)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.ll_search: BLLinearLayout
    get() = e(this, R.id.ll_search)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.ftv_house_count: FixTextView
    get() = e(this, R.id.ftv_house_count)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.v_shadow: View
    get() = e(this, R.id.v_shadow)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.ll_search_parent: LinearLayout
    get() = e(this, R.id.ll_search_parent)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.headView: View
    get() = e(this, R.id.headView)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.viewBg: View
    get() = e(this, R.id.viewBg)

/**
 * Returns the same MapView type as the other two mapView forms; the lifecycle forwarding described
 * for the Activity form applies whichever receiver is used.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.mapView: MapView
    get() = e(this, R.id.mapView)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.house_filter_pop_ll: BLLinearLayout
    get() = e(this, R.id.house_filter_pop_ll)

/**
 * The one-shot inflate rule of ViewStub applies to this form as well.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.viewstub_cover: ViewStub
    get() = e(this, R.id.viewstub_cover)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.pBar: ProgressBar
    get() = e(this, R.id.pBar)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.ilFilter: View
    get() = e(this, R.id.ilFilter)

/**
 * Each id in this file has exactly three accessors, and this group holds the third one for every
 * id, including seek_bar.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.seek_bar: SeekBar
    get() = e(this, R.id.seek_bar)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.iv_house_count: BltTextView
    get() = e(this, R.id.iv_house_count)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.tvDelMetroInfo: BltTextView
    get() = e(this, R.id.tvDelMetroInfo)

/**
 * iv_location_icon is one of the few iv_ names that really returns an ImageView; iv_my_company,
 * iv_refresh_location and iv_house_count return BltTextView.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.iv_location_icon: ImageView
    get() = e(this, R.id.iv_location_icon)

/**
 * tvFindHouse closes the AndroidExtensionsBase group. A new view id needs three matching
 * accessors, Activity, Fragment and AndroidExtensionsBase, with the same name and type, to keep
 * all three receiver forms in step.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline val AndroidExtensionsBase.tvFindHouse: BltTextView
    get() = e(this, R.id.tvFindHouse)
