/*
 * Extension properties that give Activity, Fragment and AndroidExtensionsBase receivers typed,
 * property-style access to views by resource ids from the house module's R class. Every getter
 * ends in a call to e on an AndroidExtensionsBase, passing the receiver itself and one id, and
 * returns that call's result as the declared view type. The Activity and Fragment versions first
 * cast the receiver with as, so they only work on classes that also are AndroidExtensionsBase; the
 * versions declared directly on AndroidExtensionsBase need no cast. No property has a backing
 * field, so nothing is stored here and every read repeats the call.
 */
package kotlinx.android.synthetic.main.navigation

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.amap.api.maps.MapView
import com.kanyun.kace.AndroidExtensionsBase
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.view.PageIndicatorView

/**
 * The Fragment object itself, not a root view, is passed as the first argument to e. The as cast
 * throws ClassCastException when the fragment is not an AndroidExtensionsBase, so in that case e
 * is never reached.
 */
public val Fragment.tvBelow: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvBelow)

/**
 * Worked trace: reading activity.llWalk on an activity that is an AndroidExtensionsBase casts it,
 * calls e(activity, R.id.llWalk) and returns the result as a RelativeLayout. On an activity that
 * is not, the read fails at the cast with ClassCastException.
 */
public val Activity.llWalk: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llWalk)

/**
 * Typed as plain View rather than ImageView, as are ivWalkDivider, ivBusDivider and
 * ivDriveDivider, so callers get only the View API without a cast of their own. Changing the
 * declared type here changes what every caller may call on it.
 */
public val Activity.ivRideDivider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivRideDivider)

/**
 * The property name matches the R.id name it passes. If the id is renamed or removed in the
 * resources, R.id.tvContent no longer compiles, so every receiver version of tvContent must be
 * updated together.
 */
public val Activity.tvContent: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvContent)

/**
 * Same id and view type as Activity.llWalk. Kotlin resolves extensions by the receiver's static
 * type, so this version is chosen when the receiver is typed as a Fragment, and the two share a
 * name without clashing.
 */
public val Fragment.llWalk: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llWalk)

/**
 * Declared LinearLayout, while llWalk, with the same prefix, is RelativeLayout. Callers get the
 * declared type, not what the prefix suggests, so check it before calling layout-specific methods.
 */
public val Activity.llWalkInfo: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llWalkInfo)

public val Fragment.ivRideDivider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivRideDivider)

public val Activity.ivWalk: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivWalk)

/**
 * SlidingUpPanelLayout is the class imported from the com.sothree sliding panel library, so
 * mLayout hands callers that library's panel API with no cast at the call site.
 */
public val Activity.mLayout: SlidingUpPanelLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.mLayout)

public val Fragment.tvContent: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvContent)

public val Fragment.llWalkInfo: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llWalkInfo)

public val Fragment.ivWalk: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivWalk)

/**
 * A custom get() with no initializer gives tvDisName no backing field. Two reads in a row make two
 * calls to e, so a caller that needs the view several times can keep it in a local val.
 */
public val Activity.tvDisName: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvDisName)

public val Activity.ivWalkDivider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivWalkDivider)

public val Fragment.mLayout: SlidingUpPanelLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.mLayout)

public val Fragment.tvDisName: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvDisName)

public val Activity.tvDriveLength: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvDriveLength)

public val Fragment.ivWalkDivider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivWalkDivider)

/**
 * mListView, mMetroList, mStationList and bus_segment_list are all typed ListView, each under its
 * own id. The type alone does not tell them apart, so a caller must pick the property whose id
 * matches the list it means to fill.
 */
public val Activity.mListView: ListView
    get() = (this as AndroidExtensionsBase).e(this, R.id.mListView)

/**
 * Names such as iv_finish and line_drive keep their underscores because each property name copies
 * its resource id name exactly. Kotlin accepts them as they stand.
 */
public val Activity.iv_finish: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_finish)

public val Fragment.tvDriveLength: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvDriveLength)

public val Fragment.mListView: ListView
    get() = (this as AndroidExtensionsBase).e(this, R.id.mListView)

public val Activity.tvDriveMoney: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvDriveMoney)

public val Fragment.iv_finish: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_finish)

public val Activity.mMetroList: ListView
    get() = (this as AndroidExtensionsBase).e(this, R.id.mMetroList)

/**
 * line, line_drive and line_walk are ImageView getters under three separate ids. Changing one
 * leaves the other two untouched.
 */
public val Activity.line: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.line)

public val Fragment.tvDriveMoney: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvDriveMoney)

public val Activity.tvDriveTime: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvDriveTime)

public val Fragment.mMetroList: ListView
    get() = (this as AndroidExtensionsBase).e(this, R.id.mMetroList)

public val Activity.mStationList: ListView
    get() = (this as AndroidExtensionsBase).e(this, R.id.mStationList)

public val Fragment.line: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.line)

public val Activity.line_drive: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.line_drive)

public val Fragment.tvDriveTime: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvDriveTime)

public val Activity.tvHouse: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvHouse)

public val Fragment.mStationList: ListView
    get() = (this as AndroidExtensionsBase).e(this, R.id.mStationList)

/**
 * MapView here is the class imported from com.amap.api.maps. Code that reads mapView gets that
 * class's API and not any other library's map view.
 */
public val Activity.mapView: MapView
    get() = (this as AndroidExtensionsBase).e(this, R.id.mapView)

public val Fragment.line_drive: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.line_drive)

public val Activity.line_walk: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.line_walk)

public val Fragment.tvHouse: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvHouse)

public val Activity.tvLoadingText: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvLoadingText)

public val Fragment.mapView: MapView
    get() = (this as AndroidExtensionsBase).e(this, R.id.mapView)

/**
 * PageIndicatorView and BltRefreshLayout come from the house and component modules through the
 * imports above. Those imports fix which class each getter returns, so moving either class means
 * updating its import here.
 */
public val Activity.pageIndicatorView: PageIndicatorView
    get() = (this as AndroidExtensionsBase).e(this, R.id.pageIndicatorView)

public val Fragment.line_walk: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.line_walk)

public val Activity.linear1: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.linear1)

public val Fragment.tvLoadingText: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvLoadingText)

public val Activity.tvName: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvName)

public val Fragment.pageIndicatorView: PageIndicatorView
    get() = (this as AndroidExtensionsBase).e(this, R.id.pageIndicatorView)

public val Activity.refreshLayout: BltRefreshLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.refreshLayout)

public val Fragment.linear1: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.linear1)

public val Activity.llBack: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llBack)

public val Fragment.tvName: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvName)

/**
 * btnDriveNavi, like btnWalkNavi, is declared TextView, so callers see it as a TextView whatever
 * the name suggests.
 */
public val Activity.btnDriveNavi: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.btnDriveNavi)

public val Fragment.refreshLayout: BltRefreshLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.refreshLayout)

public val Activity.tvTodo: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvTodo)

public val Fragment.llBack: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llBack)

/**
 * rlBus, rlDrive, rlRide and rlWalk are RelativeLayout getters with their own ids, separate from
 * llDrive and llWalk. Names that differ only in prefix still reach different ids, so a caller must
 * use the one it means.
 */
public val Activity.rlBus: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.rlBus)

public val Fragment.btnDriveNavi: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.btnDriveNavi)

public val Activity.llDrive: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llDrive)

public val Fragment.tvTodo: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvTodo)

public val Activity.btnWalkNavi: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.btnWalkNavi)

public val Fragment.rlBus: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.rlBus)

public val Activity.tvWalkCal: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvWalkCal)

public val Fragment.llDrive: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llDrive)

public val Activity.rlDrive: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.rlDrive)

public val Fragment.btnWalkNavi: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.btnWalkNavi)

public val Activity.llHouse: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llHouse)

public val Fragment.tvWalkCal: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvWalkCal)

public val Activity.bus_segment_list: ListView
    get() = (this as AndroidExtensionsBase).e(this, R.id.bus_segment_list)

public val Fragment.rlDrive: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.rlDrive)

public val Activity.tvWalkLength: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvWalkLength)

public val Fragment.llHouse: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llHouse)

public val Activity.rlHeader: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.rlHeader)

public val Fragment.bus_segment_list: ListView
    get() = (this as AndroidExtensionsBase).e(this, R.id.bus_segment_list)

public val Activity.llHouseList: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llHouseList)

public val Fragment.tvWalkLength: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvWalkLength)

public val Activity.dragView: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.dragView)

public val Fragment.rlHeader: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.rlHeader)

public val Activity.tvWalkLight: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvWalkLight)

public val Fragment.llHouseList: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llHouseList)

public val Activity.rlRide: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.rlRide)

public val Fragment.dragView: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.dragView)

public val Activity.llMetroList: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llMetroList)

public val Fragment.tvWalkLight: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvWalkLight)

public val Activity.ivBus: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivBus)

public val Fragment.rlRide: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.rlRide)

public val Activity.tvWalkTime: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvWalkTime)

public val Fragment.llMetroList: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llMetroList)

public val Activity.rlViewPager: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.rlViewPager)

public val Fragment.ivBus: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivBus)

public val Activity.llProgress: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llProgress)

public val Fragment.tvWalkTime: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvWalkTime)

public val Activity.ivBusDivider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivBusDivider)

public val Fragment.rlViewPager: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.rlViewPager)

/**
 * ViewPager is the androidx.viewpager class, so any adapter given to it through this property must
 * be an androidx PagerAdapter.
 */
public val Activity.viewPager: ViewPager
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewPager)

public val Fragment.llProgress: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llProgress)

public val Activity.rlWalk: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.rlWalk)

public val Fragment.ivBusDivider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivBusDivider)

public val Activity.llShowMetroList: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llShowMetroList)

public val Fragment.viewPager: ViewPager
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewPager)

public val Activity.ivDrive: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivDrive)

public val Fragment.rlWalk: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.rlWalk)

/**
 * Named top as an extension on Activity. Under Kotlin's rules, a member named top on the
 * receiver's class, including one seen through a Java getTop getter, would be chosen instead of
 * this extension.
 */
public val Activity.top: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.top)

public val Fragment.llShowMetroList: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llShowMetroList)

public val Activity.llStationList: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llStationList)

public val Fragment.ivDrive: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivDrive)

public val Activity.ivDriveDivider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivDriveDivider)

public val Fragment.top: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.top)

public val Activity.tvAbove: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvAbove)

public val Fragment.llStationList: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llStationList)

public val Activity.llSwitch: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llSwitch)

public val Fragment.ivDriveDivider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivDriveDivider)

public val Activity.ivRide: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivRide)

public val Fragment.tvAbove: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvAbove)

public val Fragment.llSwitch: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llSwitch)

public val Fragment.ivRide: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivRide)

/**
 * Activity counterpart of Fragment.tvBelow at the top of the file. The Activity and Fragment
 * entries are interleaved in no fixed order, so search by name when changing one of them.
 */
public val Activity.tvBelow: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvBelow)

/**
 * From here the receiver is AndroidExtensionsBase itself, so there is no cast and no
 * ClassCastException at this step. this.e(this, ...) uses the same object as both the call target
 * and the first argument.
 */
public val AndroidExtensionsBase.ivRide: ImageView
    get() = this.e(this, R.id.ivRide)

/**
 * These versions compile for any AndroidExtensionsBase receiver, without requiring it to be an
 * Activity or a Fragment.
 */
public val AndroidExtensionsBase.tvBelow: TextView
    get() = this.e(this, R.id.tvBelow)

public val AndroidExtensionsBase.llWalk: RelativeLayout
    get() = this.e(this, R.id.llWalk)

public val AndroidExtensionsBase.ivRideDivider: View
    get() = this.e(this, R.id.ivRideDivider)

public val AndroidExtensionsBase.tvContent: TextView
    get() = this.e(this, R.id.tvContent)

public val AndroidExtensionsBase.llWalkInfo: LinearLayout
    get() = this.e(this, R.id.llWalkInfo)

public val AndroidExtensionsBase.ivWalk: ImageView
    get() = this.e(this, R.id.ivWalk)

public val AndroidExtensionsBase.tvDisName: TextView
    get() = this.e(this, R.id.tvDisName)

/**
 * Keeps the SlidingUpPanelLayout type of the Activity and Fragment versions, so callers see one
 * type for mLayout whichever receiver they use.
 */
public val AndroidExtensionsBase.mLayout: SlidingUpPanelLayout
    get() = this.e(this, R.id.mLayout)

public val AndroidExtensionsBase.ivWalkDivider: View
    get() = this.e(this, R.id.ivWalkDivider)

public val AndroidExtensionsBase.tvDriveLength: TextView
    get() = this.e(this, R.id.tvDriveLength)

public val AndroidExtensionsBase.mListView: ListView
    get() = this.e(this, R.id.mListView)

public val AndroidExtensionsBase.iv_finish: ImageView
    get() = this.e(this, R.id.iv_finish)

public val AndroidExtensionsBase.tvDriveMoney: TextView
    get() = this.e(this, R.id.tvDriveMoney)

public val AndroidExtensionsBase.mMetroList: ListView
    get() = this.e(this, R.id.mMetroList)

public val AndroidExtensionsBase.line: ImageView
    get() = this.e(this, R.id.line)

public val AndroidExtensionsBase.tvDriveTime: TextView
    get() = this.e(this, R.id.tvDriveTime)

public val AndroidExtensionsBase.mStationList: ListView
    get() = this.e(this, R.id.mStationList)

public val AndroidExtensionsBase.line_drive: ImageView
    get() = this.e(this, R.id.line_drive)

public val AndroidExtensionsBase.tvHouse: TextView
    get() = this.e(this, R.id.tvHouse)

/**
 * MapView again matches the Activity and Fragment versions, so switching a call site between
 * receiver types does not change what mapView returns as.
 */
public val AndroidExtensionsBase.mapView: MapView
    get() = this.e(this, R.id.mapView)

public val AndroidExtensionsBase.line_walk: ImageView
    get() = this.e(this, R.id.line_walk)

public val AndroidExtensionsBase.tvLoadingText: TextView
    get() = this.e(this, R.id.tvLoadingText)

public val AndroidExtensionsBase.pageIndicatorView: PageIndicatorView
    get() = this.e(this, R.id.pageIndicatorView)

public val AndroidExtensionsBase.linear1: LinearLayout
    get() = this.e(this, R.id.linear1)

public val AndroidExtensionsBase.tvName: TextView
    get() = this.e(this, R.id.tvName)

/**
 * refreshLayout returns the BltRefreshLayout type imported from the component module, the same
 * class the Activity and Fragment versions use.
 */
public val AndroidExtensionsBase.refreshLayout: BltRefreshLayout
    get() = this.e(this, R.id.refreshLayout)

public val AndroidExtensionsBase.llBack: LinearLayout
    get() = this.e(this, R.id.llBack)

public val AndroidExtensionsBase.btnDriveNavi: TextView
    get() = this.e(this, R.id.btnDriveNavi)

public val AndroidExtensionsBase.tvTodo: TextView
    get() = this.e(this, R.id.tvTodo)

public val AndroidExtensionsBase.rlBus: RelativeLayout
    get() = this.e(this, R.id.rlBus)

public val AndroidExtensionsBase.llDrive: RelativeLayout
    get() = this.e(this, R.id.llDrive)

public val AndroidExtensionsBase.btnWalkNavi: TextView
    get() = this.e(this, R.id.btnWalkNavi)

public val AndroidExtensionsBase.tvWalkCal: TextView
    get() = this.e(this, R.id.tvWalkCal)

public val AndroidExtensionsBase.rlDrive: RelativeLayout
    get() = this.e(this, R.id.rlDrive)

public val AndroidExtensionsBase.llHouse: LinearLayout
    get() = this.e(this, R.id.llHouse)

public val AndroidExtensionsBase.bus_segment_list: ListView
    get() = this.e(this, R.id.bus_segment_list)

/**
 * No null check or try block surrounds the call, so whatever e returns or throws passes straight
 * to the caller of tvWalkLength.
 */
public val AndroidExtensionsBase.tvWalkLength: TextView
    get() = this.e(this, R.id.tvWalkLength)

public val AndroidExtensionsBase.rlHeader: RelativeLayout
    get() = this.e(this, R.id.rlHeader)

public val AndroidExtensionsBase.llHouseList: LinearLayout
    get() = this.e(this, R.id.llHouseList)

public val AndroidExtensionsBase.dragView: LinearLayout
    get() = this.e(this, R.id.dragView)

public val AndroidExtensionsBase.tvWalkLight: TextView
    get() = this.e(this, R.id.tvWalkLight)

public val AndroidExtensionsBase.rlRide: RelativeLayout
    get() = this.e(this, R.id.rlRide)

public val AndroidExtensionsBase.llMetroList: LinearLayout
    get() = this.e(this, R.id.llMetroList)

public val AndroidExtensionsBase.ivBus: ImageView
    get() = this.e(this, R.id.ivBus)

public val AndroidExtensionsBase.tvWalkTime: TextView
    get() = this.e(this, R.id.tvWalkTime)

public val AndroidExtensionsBase.rlViewPager: RelativeLayout
    get() = this.e(this, R.id.rlViewPager)

public val AndroidExtensionsBase.llProgress: LinearLayout
    get() = this.e(this, R.id.llProgress)

public val AndroidExtensionsBase.ivBusDivider: View
    get() = this.e(this, R.id.ivBusDivider)

public val AndroidExtensionsBase.viewPager: ViewPager
    get() = this.e(this, R.id.viewPager)

public val AndroidExtensionsBase.rlWalk: RelativeLayout
    get() = this.e(this, R.id.rlWalk)

public val AndroidExtensionsBase.llShowMetroList: LinearLayout
    get() = this.e(this, R.id.llShowMetroList)

public val AndroidExtensionsBase.ivDrive: ImageView
    get() = this.e(this, R.id.ivDrive)

/**
 * As with the Activity version, a member named top on a class that is an AndroidExtensionsBase
 * would be chosen instead of this extension.
 */
public val AndroidExtensionsBase.top: LinearLayout
    get() = this.e(this, R.id.top)

public val AndroidExtensionsBase.llStationList: LinearLayout
    get() = this.e(this, R.id.llStationList)

public val AndroidExtensionsBase.ivDriveDivider: View
    get() = this.e(this, R.id.ivDriveDivider)

public val AndroidExtensionsBase.tvAbove: TextView
    get() = this.e(this, R.id.tvAbove)

/**
 * Adding a new view id means adding a property for each receiver that needs it (Activity, Fragment
 * and AndroidExtensionsBase), each with the same name, id and view type as here.
 */
public val AndroidExtensionsBase.llSwitch: LinearLayout
    get() = this.e(this, R.id.llSwitch)
