/*
 * Gives Activity and Fragment screens typed, nullable accessors for the views of one layout,
 * looked up by id. Each Activity or Fragment function casts its receiver to AndroidExtensionsBase
 * and forwards to the AndroidExtensionsBase extension of the same name. That extension passes the
 * receiver and an R.id value to e, then narrows the result to the declared widget type. Control
 * thus runs from the screen accessor to the base accessor to e, and this file holds no state of
 * its own.
 */
package kotlinx.android.synthetic.main.activity_map_navigation

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.view.PageIndicatorView

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the looked-up views.

fun Activity.getVDivider(): View? = (this as AndroidExtensionsBase).getVDivider()

/**
 * The receiver cast uses as, not as?, so calling this on an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException. A null result can only come from the base
 * accessor.
 */
fun Activity.getLlProgress(): LinearLayout? = (this as AndroidExtensionsBase).getLlProgress()

/**
 * The Fragment functions work like the Activity ones. The Fragment itself, not its host Activity,
 * must implement AndroidExtensionsBase, because the Fragment is what gets cast and passed on as
 * the receiver.
 */
fun Fragment.getVDivider(): View? = (this as AndroidExtensionsBase).getVDivider()

fun Fragment.getLlProgress(): LinearLayout? = (this as AndroidExtensionsBase).getLlProgress()

/**
 * Returns the view typed as the AMap com.amap.api.maps.MapView, so callers can use its map API
 * without a cast of their own.
 */
fun Activity.getMapView(): MapView? = (this as AndroidExtensionsBase).getMapView()

fun Fragment.getMapView(): MapView? = (this as AndroidExtensionsBase).getMapView()

/**
 * PageIndicatorView is a view class from this project. The base cast only succeeds if the
 * pageIndicatorView id in the layout is that class or a subclass of it.
 */
fun Activity.getPageIndicatorView(): PageIndicatorView? = (this as AndroidExtensionsBase).getPageIndicatorView()

fun Fragment.getPageIndicatorView(): PageIndicatorView? = (this as AndroidExtensionsBase).getPageIndicatorView()

fun Activity.getRlNavigation(): RelativeLayout? = (this as AndroidExtensionsBase).getRlNavigation()

fun Fragment.getRlNavigation(): RelativeLayout? = (this as AndroidExtensionsBase).getRlNavigation()

/**
 * The three RecyclerView accessors (rvHouse, rvPathNavigation, rvTopTab) share one type and differ
 * only by id. Swapping two of their ids would still compile and pass the cast, so the id is the
 * only thing tying each getter to its view.
 */
fun Activity.getRvHouse(): RecyclerView? = (this as AndroidExtensionsBase).getRvHouse()

fun Fragment.getRvHouse(): RecyclerView? = (this as AndroidExtensionsBase).getRvHouse()

fun Activity.getRvPathNavigation(): RecyclerView? = (this as AndroidExtensionsBase).getRvPathNavigation()

fun Fragment.getRvPathNavigation(): RecyclerView? = (this as AndroidExtensionsBase).getRvPathNavigation()

fun Activity.getRvTopTab(): RecyclerView? = (this as AndroidExtensionsBase).getRvTopTab()

fun Fragment.getRvTopTab(): RecyclerView? = (this as AndroidExtensionsBase).getRvTopTab()

fun Activity.getTvAbove(): TextView? = (this as AndroidExtensionsBase).getTvAbove()

fun Fragment.getTvAbove(): TextView? = (this as AndroidExtensionsBase).getTvAbove()

fun Activity.getTvBelow(): TextView? = (this as AndroidExtensionsBase).getTvBelow()

/**
 * The Activity and Fragment getters are interleaved and follow no order. Adding a view therefore
 * takes three functions, one for Activity, one for Fragment and one for the base, placed anywhere
 * in the file.
 */
fun Activity.getClHouseRoot(): ConstraintLayout? = (this as AndroidExtensionsBase).getClHouseRoot()

fun Fragment.getTvBelow(): TextView? = (this as AndroidExtensionsBase).getTvBelow()

fun Fragment.getClHouseRoot(): ConstraintLayout? = (this as AndroidExtensionsBase).getClHouseRoot()

fun Activity.getTvCollect(): TextView? = (this as AndroidExtensionsBase).getTvCollect()

fun Activity.getClHouseTitle(): ConstraintLayout? = (this as AndroidExtensionsBase).getClHouseTitle()

fun Fragment.getTvCollect(): TextView? = (this as AndroidExtensionsBase).getTvCollect()

fun Fragment.getClHouseTitle(): ConstraintLayout? = (this as AndroidExtensionsBase).getClHouseTitle()

/**
 * If the layout declared a plain TextView for tvCurrentStep instead of MediumBoldTextView, the
 * base cast would throw at call time rather than return null.
 */
fun Activity.getTvCurrentStep(): MediumBoldTextView? = (this as AndroidExtensionsBase).getTvCurrentStep()

fun Activity.getClPathSelect(): ConstraintLayout? = (this as AndroidExtensionsBase).getClPathSelect()

fun Fragment.getTvCurrentStep(): MediumBoldTextView? = (this as AndroidExtensionsBase).getTvCurrentStep()

fun Fragment.getClPathSelect(): ConstraintLayout? = (this as AndroidExtensionsBase).getClPathSelect()

fun Activity.getTvDescHouse(): TextView? = (this as AndroidExtensionsBase).getTvDescHouse()

fun Activity.getIvCloseHouse(): ImageView? = (this as AndroidExtensionsBase).getIvCloseHouse()

fun Fragment.getTvDescHouse(): TextView? = (this as AndroidExtensionsBase).getTvDescHouse()

fun Fragment.getIvCloseHouse(): ImageView? = (this as AndroidExtensionsBase).getIvCloseHouse()

fun Activity.getTvHouseTitle(): MediumBoldTextView? = (this as AndroidExtensionsBase).getTvHouseTitle()

fun Activity.getIvCloseStep(): ImageView? = (this as AndroidExtensionsBase).getIvCloseStep()

fun Fragment.getTvHouseTitle(): MediumBoldTextView? = (this as AndroidExtensionsBase).getTvHouseTitle()

fun Fragment.getIvCloseStep(): ImageView? = (this as AndroidExtensionsBase).getIvCloseStep()

fun Activity.getTvLoadingText(): TextView? = (this as AndroidExtensionsBase).getTvLoadingText()

fun Activity.getIvHouseCollect(): ImageView? = (this as AndroidExtensionsBase).getIvHouseCollect()

fun Fragment.getTvLoadingText(): TextView? = (this as AndroidExtensionsBase).getTvLoadingText()

fun Fragment.getIvHouseCollect(): ImageView? = (this as AndroidExtensionsBase).getIvHouseCollect()

fun Activity.getTvRecommendTitle(): MediumBoldTextView? = (this as AndroidExtensionsBase).getTvRecommendTitle()

/**
 * On the base side the view with id line must be an ImageView. A layout that declares any other
 * widget there will make this getter throw ClassCastException.
 */
fun Activity.getLine(): ImageView? = (this as AndroidExtensionsBase).getLine()

fun Fragment.getTvRecommendTitle(): MediumBoldTextView? = (this as AndroidExtensionsBase).getTvRecommendTitle()

fun Fragment.getLine(): ImageView? = (this as AndroidExtensionsBase).getLine()

fun Activity.getTvTitleHouseName(): MediumBoldTextView? = (this as AndroidExtensionsBase).getTvTitleHouseName()

fun Activity.getLlBack(): LinearLayout? = (this as AndroidExtensionsBase).getLlBack()

fun Fragment.getTvTitleHouseName(): MediumBoldTextView? = (this as AndroidExtensionsBase).getTvTitleHouseName()

fun Fragment.getLlBack(): LinearLayout? = (this as AndroidExtensionsBase).getLlBack()

fun Activity.getTvTodo(): TextView? = (this as AndroidExtensionsBase).getTvTodo()

fun Activity.getLlMapFindHouse(): LinearLayout? = (this as AndroidExtensionsBase).getLlMapFindHouse()

fun Fragment.getTvTodo(): TextView? = (this as AndroidExtensionsBase).getTvTodo()

fun Fragment.getLlMapFindHouse(): LinearLayout? = (this as AndroidExtensionsBase).getLlMapFindHouse()

/**
 * The receiver is both the object e is called on and its first argument, and the R.id value picks
 * the view. The nullable cast as LinearLayout? passes a null result through unchanged, while a
 * non-null view of another class throws ClassCastException.
 */
fun AndroidExtensionsBase.getLlMapFindHouse(): LinearLayout? = this.e(this, R.id.llMapFindHouse) as LinearLayout?

fun AndroidExtensionsBase.getVDivider(): View? = this.e(this, R.id.vDivider)

/**
 * The getVDivider just above returns the result of e as View? with no cast. This accessor and the
 * base accessors below it narrow the result to a concrete widget type, so any mismatch between the
 * layout and the declared type shows up here.
 */
fun AndroidExtensionsBase.getLlProgress(): LinearLayout? = this.e(this, R.id.llProgress) as LinearLayout?

fun AndroidExtensionsBase.getMapView(): MapView? = this.e(this, R.id.mapView) as MapView?

fun AndroidExtensionsBase.getPageIndicatorView(): PageIndicatorView? = this.e(this, R.id.pageIndicatorView) as PageIndicatorView?

fun AndroidExtensionsBase.getRlNavigation(): RelativeLayout? = this.e(this, R.id.rlNavigation) as RelativeLayout?

fun AndroidExtensionsBase.getRvHouse(): RecyclerView? = this.e(this, R.id.rvHouse) as RecyclerView?

fun AndroidExtensionsBase.getRvPathNavigation(): RecyclerView? = this.e(this, R.id.rvPathNavigation) as RecyclerView?

fun AndroidExtensionsBase.getRvTopTab(): RecyclerView? = this.e(this, R.id.rvTopTab) as RecyclerView?

fun AndroidExtensionsBase.getTvAbove(): TextView? = this.e(this, R.id.tvAbove) as TextView?

fun AndroidExtensionsBase.getTvBelow(): TextView? = this.e(this, R.id.tvBelow) as TextView?

fun AndroidExtensionsBase.getClHouseRoot(): ConstraintLayout? = this.e(this, R.id.clHouseRoot) as ConstraintLayout?

fun AndroidExtensionsBase.getTvCollect(): TextView? = this.e(this, R.id.tvCollect) as TextView?

fun AndroidExtensionsBase.getClHouseTitle(): ConstraintLayout? = this.e(this, R.id.clHouseTitle) as ConstraintLayout?

fun AndroidExtensionsBase.getTvCurrentStep(): MediumBoldTextView? = this.e(this, R.id.tvCurrentStep) as MediumBoldTextView?

fun AndroidExtensionsBase.getClPathSelect(): ConstraintLayout? = this.e(this, R.id.clPathSelect) as ConstraintLayout?

fun AndroidExtensionsBase.getTvDescHouse(): TextView? = this.e(this, R.id.tvDescHouse) as TextView?

fun AndroidExtensionsBase.getIvCloseHouse(): ImageView? = this.e(this, R.id.ivCloseHouse) as ImageView?

fun AndroidExtensionsBase.getTvHouseTitle(): MediumBoldTextView? = this.e(this, R.id.tvHouseTitle) as MediumBoldTextView?

fun AndroidExtensionsBase.getIvCloseStep(): ImageView? = this.e(this, R.id.ivCloseStep) as ImageView?

fun AndroidExtensionsBase.getTvLoadingText(): TextView? = this.e(this, R.id.tvLoadingText) as TextView?

fun AndroidExtensionsBase.getIvHouseCollect(): ImageView? = this.e(this, R.id.ivHouseCollect) as ImageView?

fun AndroidExtensionsBase.getTvRecommendTitle(): MediumBoldTextView? = this.e(this, R.id.tvRecommendTitle) as MediumBoldTextView?

fun AndroidExtensionsBase.getLine(): ImageView? = this.e(this, R.id.line) as ImageView?

fun AndroidExtensionsBase.getTvTitleHouseName(): MediumBoldTextView? = this.e(this, R.id.tvTitleHouseName) as MediumBoldTextView?

fun AndroidExtensionsBase.getLlBack(): LinearLayout? = this.e(this, R.id.llBack) as LinearLayout?

fun AndroidExtensionsBase.getTvTodo(): TextView? = this.e(this, R.id.tvTodo) as TextView?
