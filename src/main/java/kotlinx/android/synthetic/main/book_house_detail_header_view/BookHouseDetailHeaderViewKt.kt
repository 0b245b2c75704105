/*
 * Gives activities, fragments and AndroidExtensionsBase holders typed access to the widgets of the
 * book_house_detail_header_view layout, whose ids come from the wishlist module's R class. Every
 * widget has three internal properties. The Activity and Fragment ones cast the receiver to
 * AndroidExtensionsBase and then do what the third does, which is to hand the receiver and the id
 * to e and cast the returned value to the widget type. The properties hold no state of their own,
 * so each read repeats that call, and being internal they are visible only inside this module.
 */
package kotlinx.android.synthetic.main.book_house_detail_header_view

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.amap.api.maps.MapView
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltStepIndicatorLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.wishlistmodule.R

/**
 * The receiver cast comes first, so an Activity that does not implement AndroidExtensionsBase
 * fails with ClassCastException before any id is used, even if the layout holds map_view.
 */
internal val Activity.mapView: MapView
    get() = (this as AndroidExtensionsBase).e(this, R.id.map_view) as MapView

/**
 * Same contract for fragments: the Fragment subclass itself, not its host activity, must implement
 * AndroidExtensionsBase.
 */
internal val Fragment.mapView: MapView
    get() = (this as AndroidExtensionsBase).e(this, R.id.map_view) as MapView

/**
 * There is no receiver cast here, and the only cast is on the result, so a view of another type at
 * map_view throws ClassCastException.
 */
internal val AndroidExtensionsBase.mapView: MapView
    get() = e(this, R.id.map_view) as MapView

/**
 * The as cast requires the entry at step_indicator_layout to be a BltStepIndicatorLayout or a
 * subclass of it.
 */
internal val Activity.stepIndicatorLayout: BltStepIndicatorLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.step_indicator_layout) as BltStepIndicatorLayout

internal val Fragment.stepIndicatorLayout: BltStepIndicatorLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.step_indicator_layout) as BltStepIndicatorLayout

internal val AndroidExtensionsBase.stepIndicatorLayout: BltStepIndicatorLayout
    get() = e(this, R.id.step_indicator_layout) as BltStepIndicatorLayout

internal val Activity.tvBookHouseTime: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_book_house_time) as TextView

internal val Fragment.tvBookHouseTime: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_book_house_time) as TextView

internal val AndroidExtensionsBase.tvBookHouseTime: TextView
    get() = e(this, R.id.tv_book_house_time) as TextView

internal val Activity.tvChosenHouse: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_chosen_house) as TextView

internal val Fragment.tvChosenHouse: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_chosen_house) as TextView

internal val AndroidExtensionsBase.tvChosenHouse: TextView
    get() = e(this, R.id.tv_chosen_house) as TextView

internal val Activity.tvDistance: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_distance) as TextView

internal val Fragment.tvDistance: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_distance) as TextView

internal val AndroidExtensionsBase.tvDistance: TextView
    get() = e(this, R.id.tv_distance) as TextView

internal val Activity.tvMeetingAddress: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_meeting_address) as TextView

internal val Fragment.tvMeetingAddress: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_meeting_address) as TextView

internal val AndroidExtensionsBase.tvMeetingAddress: TextView
    get() = e(this, R.id.tv_meeting_address) as TextView

/**
 * Typed as BltTextView while its neighbours use TextView, so the widget at tv_route_eval must be a
 * BltTextView or a subclass for the cast to pass.
 */
internal val Activity.tvRouteEval: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_route_eval) as BltTextView

internal val Fragment.tvRouteEval: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_route_eval) as BltTextView

internal val AndroidExtensionsBase.tvRouteEval: BltTextView
    get() = e(this, R.id.tv_route_eval) as BltTextView

internal val Activity.tvStewardName: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_steward_name) as TextView

internal val Fragment.tvStewardName: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_steward_name) as TextView

internal val AndroidExtensionsBase.tvStewardName: TextView
    get() = e(this, R.id.tv_steward_name) as TextView

internal val Activity.tvStewardPhone: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_steward_phone) as TextView

internal val Fragment.tvStewardPhone: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_steward_phone) as TextView

internal val AndroidExtensionsBase.tvStewardPhone: TextView
    get() = e(this, R.id.tv_steward_phone) as TextView

/**
 * These container properties cast to the androidx ConstraintLayout, so the matching layout entries
 * must be that class or a subclass of it.
 */
internal val Activity.clRouteEval: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_route_eval) as ConstraintLayout

internal val Fragment.clRouteEval: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_route_eval) as ConstraintLayout

internal val AndroidExtensionsBase.clRouteEval: ConstraintLayout
    get() = e(this, R.id.cl_route_eval) as ConstraintLayout

internal val Activity.tvStewardRecommendHouse: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_steward_recommend_house) as TextView

internal val Fragment.tvStewardRecommendHouse: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_steward_recommend_house) as TextView

internal val AndroidExtensionsBase.tvStewardRecommendHouse: TextView
    get() = e(this, R.id.tv_steward_recommend_house) as TextView

internal val Activity.clStewardInfo: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_steward_info) as ConstraintLayout

internal val Fragment.clStewardInfo: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_steward_info) as ConstraintLayout

internal val AndroidExtensionsBase.clStewardInfo: ConstraintLayout
    get() = e(this, R.id.cl_steward_info) as ConstraintLayout

internal val Activity.clTripMap: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_trip_map) as ConstraintLayout

internal val Fragment.clTripMap: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_trip_map) as ConstraintLayout

internal val AndroidExtensionsBase.clTripMap: ConstraintLayout
    get() = e(this, R.id.cl_trip_map) as ConstraintLayout

/**
 * The divider trio skips the result cast because the declared type is View, which relies on the
 * value from e already being typed as View; any widget at divider is accepted.
 */
internal val Activity.divider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.divider)

internal val Fragment.divider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.divider)

internal val AndroidExtensionsBase.divider: View
    get() = e(this, R.id.divider)

/**
 * ImageView casts also accept subclasses, so any view at iv_revise_book_time that extends
 * ImageView passes.
 */
internal val Activity.ivReviseBookTime: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_revise_book_time) as ImageView

internal val Fragment.ivReviseBookTime: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_revise_book_time) as ImageView

internal val AndroidExtensionsBase.ivReviseBookTime: ImageView
    get() = e(this, R.id.iv_revise_book_time) as ImageView

/**
 * SimpleDraweeView comes from the Fresco library, and the cast requires that class at
 * iv_steward_header, so a plain ImageView there would fail.
 */
internal val Activity.ivStewardHeader: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_steward_header) as SimpleDraweeView

internal val Fragment.ivStewardHeader: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_steward_header) as SimpleDraweeView

internal val AndroidExtensionsBase.ivStewardHeader: SimpleDraweeView
    get() = e(this, R.id.iv_steward_header) as SimpleDraweeView

internal val Activity.ivStewardPhone: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_steward_phone) as ImageView

internal val Fragment.ivStewardPhone: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_steward_phone) as ImageView

internal val AndroidExtensionsBase.ivStewardPhone: ImageView
    get() = e(this, R.id.iv_steward_phone) as ImageView

/**
 * Both list properties cast to NoScrollListView, so switching either layout entry to a stock
 * ListView breaks these reads with ClassCastException.
 */
internal val Activity.lvChosenHouse: NoScrollListView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lv_chosen_house) as NoScrollListView

internal val Fragment.lvChosenHouse: NoScrollListView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lv_chosen_house) as NoScrollListView

internal val AndroidExtensionsBase.lvChosenHouse: NoScrollListView
    get() = e(this, R.id.lv_chosen_house) as NoScrollListView

internal val Activity.lvRecommendHouse: NoScrollListView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lv_recommend_house) as NoScrollListView

internal val Fragment.lvRecommendHouse: NoScrollListView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lv_recommend_house) as NoScrollListView

/**
 * This code caches nothing, so each read goes through e again, and hot paths should read the value
 * once into a local.
 */
internal val AndroidExtensionsBase.lvRecommendHouse: NoScrollListView
    get() = e(this, R.id.lv_recommend_house) as NoScrollListView
