/*
 * Exposes the widgets of a navigation layout as View extension properties, one per id. Each getter
 * runs findViewById on the receiver at every read, searching the receiver and its descendants, so
 * repeated reads repeat the search. The generic type sets the cast applied to the result. An id
 * absent under the receiver gives null, which surfaces only when that value is dereferenced, not
 * at lookup.
 */
package kotlinx.android.synthetic.main.navigation.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.amap.api.maps.MapView
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.view.PageIndicatorView

val View.llSwitch
  get() = findViewById<LinearLayout>(R.id.llSwitch)

val View.rlBus
  get() = findViewById<RelativeLayout>(R.id.rlBus)

val View.rlDrive
  get() = findViewById<RelativeLayout>(R.id.rlDrive)

val View.rlRide
  get() = findViewById<RelativeLayout>(R.id.rlRide)

val View.rlWalk
  get() = findViewById<RelativeLayout>(R.id.rlWalk)

val View.llStationList
  get() = findViewById<LinearLayout>(R.id.llStationList)

val View.mStationList
  get() = findViewById<ListView>(R.id.mStationList)

/**
 * This is typed RelativeLayout despite its prefix. The layout must declare this id as a
 * RelativeLayout or a subclass, otherwise using the result throws ClassCastException.
 */
val View.llDrive
  get() = findViewById<RelativeLayout>(R.id.llDrive)

val View.tvDisName
  get() = findViewById<TextView>(R.id.tvDisName)

val View.tvDriveLength
  get() = findViewById<TextView>(R.id.tvDriveLength)

val View.tvDriveTime
  get() = findViewById<TextView>(R.id.tvDriveTime)

val View.tvDriveMoney
  get() = findViewById<TextView>(R.id.tvDriveMoney)

val View.tvName
  get() = findViewById<TextView>(R.id.tvName)

val View.tvContent
  get() = findViewById<TextView>(R.id.tvContent)

/**
 * It is looked up as a TextView, so a Button under this id also satisfies the cast, since Button
 * extends TextView.
 */
val View.btnDriveNavi
  get() = findViewById<TextView>(R.id.btnDriveNavi)

val View.tvTodo
  get() = findViewById<TextView>(R.id.tvTodo)

/**
 * This is also a RelativeLayout, like llDrive, so the same cast rule applies.
 */
val View.llWalk
  get() = findViewById<RelativeLayout>(R.id.llWalk)

val View.llWalkInfo
  get() = findViewById<LinearLayout>(R.id.llWalkInfo)

val View.tvWalkTime
  get() = findViewById<TextView>(R.id.tvWalkTime)

val View.tvWalkLength
  get() = findViewById<TextView>(R.id.tvWalkLength)

val View.tvWalkCal
  get() = findViewById<TextView>(R.id.tvWalkCal)

val View.tvWalkLight
  get() = findViewById<TextView>(R.id.tvWalkLight)

val View.btnWalkNavi
  get() = findViewById<TextView>(R.id.btnWalkNavi)

/**
 * BltRefreshLayout and PageIndicatorView come from the project's own modules, and the cast here
 * ties these properties to those classes.
 */
val View.refreshLayout
  get() = findViewById<BltRefreshLayout>(R.id.refreshLayout)

val View.pageIndicatorView
  get() = findViewById<PageIndicatorView>(R.id.pageIndicatorView)

/**
 * The id must resolve to a SlidingUpPanelLayout or a subclass for the cast to succeed.
 */
val View.mLayout
  get() = findViewById<SlidingUpPanelLayout>(R.id.mLayout)

val View.rlHeader
  get() = findViewById<RelativeLayout>(R.id.rlHeader)

val View.llBack
  get() = findViewById<LinearLayout>(R.id.llBack)

/**
 * Returns the AMap MapView without forwarding any lifecycle calls to it, because the getter only
 * locates the view.
 */
val View.mapView
  get() = findViewById<MapView>(R.id.mapView)

val View.rlViewPager
  get() = findViewById<RelativeLayout>(R.id.rlViewPager)

val View.viewPager
  get() = findViewById<ViewPager>(R.id.viewPager)

val View.llHouse
  get() = findViewById<LinearLayout>(R.id.llHouse)

val View.llHouseList
  get() = findViewById<LinearLayout>(R.id.llHouseList)

/**
 * This is one of three ListView lookups, alongside mStationList and mMetroList, and each getter
 * resolves its own id independently.
 */
val View.mListView
  get() = findViewById<ListView>(R.id.mListView)

val View.line
  get() = findViewById<ImageView>(R.id.line)

val View.llShowMetroList
  get() = findViewById<LinearLayout>(R.id.llShowMetroList)

val View.llMetroList
  get() = findViewById<LinearLayout>(R.id.llMetroList)

val View.mMetroList
  get() = findViewById<ListView>(R.id.mMetroList)

val View.ivBus
  get() = findViewById<ImageView>(R.id.ivBus)

/**
 * It is typed as a plain View, so any widget under this id passes the cast despite the iv prefix.
 */
val View.ivBusDivider
  get() = findViewById<View>(R.id.ivBusDivider)

val View.ivDrive
  get() = findViewById<ImageView>(R.id.ivDrive)

val View.ivDriveDivider
  get() = findViewById<View>(R.id.ivDriveDivider)

val View.ivRide
  get() = findViewById<ImageView>(R.id.ivRide)

val View.ivRideDivider
  get() = findViewById<View>(R.id.ivRideDivider)

val View.ivWalk
  get() = findViewById<ImageView>(R.id.ivWalk)

val View.ivWalkDivider
  get() = findViewById<View>(R.id.ivWalkDivider)

val View.line_drive
  get() = findViewById<ImageView>(R.id.line_drive)

val View.tvBelow
  get() = findViewById<TextView>(R.id.tvBelow)

val View.line_walk
  get() = findViewById<ImageView>(R.id.line_walk)

val View.tvAbove
  get() = findViewById<TextView>(R.id.tvAbove)

val View.iv_finish
  get() = findViewById<ImageView>(R.id.iv_finish)

val View.tvHouse
  get() = findViewById<TextView>(R.id.tvHouse)

/**
 * Like every property here, this returns null rather than throwing when the receiver holds no view
 * with this id.
 */
val View.llProgress
  get() = findViewById<LinearLayout>(R.id.llProgress)

val View.linear1
  get() = findViewById<LinearLayout>(R.id.linear1)

val View.tvLoadingText
  get() = findViewById<TextView>(R.id.tvLoadingText)

val View.bus_segment_list
  get() = findViewById<ListView>(R.id.bus_segment_list)

val View.dragView
  get() = findViewById<LinearLayout>(R.id.dragView)

val View.top
  get() = findViewById<LinearLayout>(R.id.top)
