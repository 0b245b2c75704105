/*
 * Exposes the house map search layout's views as extension properties on View. Each getter runs a
 * fresh findViewById on the receiver at every read and stores nothing. Each read therefore costs a
 * subtree search, so code that touches the same view repeatedly can hold the result in a local. An
 * id missing under the receiver yields null, and the generic argument fixes the class the caller
 * sees.
 */
package kotlinx.android.synthetic.main.activity_house_map_search.view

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
import com.amap.api.maps.MapView
import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.FixTextView
import com.bradevik.elvalio.housemodule.R

public val View.clMetro
    get() = findViewById<BLConstraintLayout>(R.id.clMetro)

public val View.cl_house_map_search
    get() = findViewById<ConstraintLayout>(R.id.cl_house_map_search)

public val View.ftv_house_count
    get() = findViewById<FixTextView>(R.id.ftv_house_count)

/**
 * Typed only as View, so callers needing layout-specific members must cast the result themselves.
 */
public val View.headView
    get() = findViewById<View>(R.id.headView)

public val View.house_filter_pop_ll
    get() = findViewById<BLLinearLayout>(R.id.house_filter_pop_ll)

public val View.ilFilter
    get() = findViewById<View>(R.id.ilFilter)

/**
 * Declared as BltTextView despite the iv prefix. The type argument, not the name, decides what the
 * caller receives, and it must match the class used in the layout.
 */
public val View.iv_house_count
    get() = findViewById<BltTextView>(R.id.iv_house_count)

public val View.iv_location_icon
    get() = findViewById<ImageView>(R.id.iv_location_icon)

public val View.iv_my_company
    get() = findViewById<BltTextView>(R.id.iv_my_company)

public val View.iv_refresh_location
    get() = findViewById<BltTextView>(R.id.iv_refresh_location)

public val View.iv_to_house_list
    get() = findViewById<ImageView>(R.id.iv_to_house_list)

public val View.llBack
    get() = findViewById<LinearLayout>(R.id.llBack)

public val View.llDistance
    get() = findViewById<BLLinearLayout>(R.id.llDistance)

public val View.llFilter
    get() = findViewById<RelativeLayout>(R.id.llFilter)

public val View.llFilterContainer
    get() = findViewById<CardView>(R.id.llFilterContainer)

public val View.llFindHouse
    get() = findViewById<BLLinearLayout>(R.id.llFindHouse)

public val View.llProgress
    get() = findViewById<LinearLayout>(R.id.llProgress)

public val View.ll_btn_search
    get() = findViewById<LinearLayout>(R.id.ll_btn_search)

public val View.ll_house_count
    get() = findViewById<LinearLayout>(R.id.ll_house_count)

public val View.ll_search
    get() = findViewById<BLLinearLayout>(R.id.ll_search)

public val View.ll_search_parent
    get() = findViewById<LinearLayout>(R.id.ll_search_parent)

/**
 * Returns the AMap MapView from the hierarchy. The getter only does the lookup and calls none of
 * the MapView's lifecycle methods.
 */
public val View.mapView
    get() = findViewById<MapView>(R.id.mapView)

public val View.pBar
    get() = findViewById<ProgressBar>(R.id.pBar)

public val View.seek_bar
    get() = findViewById<SeekBar>(R.id.seek_bar)

public val View.tvDelMetroInfo
    get() = findViewById<BltTextView>(R.id.tvDelMetroInfo)

public val View.tvFindHouse
    get() = findViewById<BltTextView>(R.id.tvFindHouse)

/**
 * Each distance label is looked up on its own, so updating several of them costs one tree search
 * per read.
 */
public val View.tv_five_km
    get() = findViewById<TextView>(R.id.tv_five_km)

public val View.tv_four_km
    get() = findViewById<TextView>(R.id.tv_four_km)

public val View.tv_last_station
    get() = findViewById<BltTextView>(R.id.tv_last_station)

public val View.tvLoadingText
    get() = findViewById<TextView>(R.id.tvLoadingText)

public val View.tv_name
    get() = findViewById<TextView>(R.id.tv_name)

public val View.tv_next_station
    get() = findViewById<BltTextView>(R.id.tv_next_station)

public val View.tv_one_km
    get() = findViewById<TextView>(R.id.tv_one_km)

public val View.tv_subway_station
    get() = findViewById<TextView>(R.id.tv_subway_station)

public val View.tv_three_km
    get() = findViewById<TextView>(R.id.tv_three_km)

public val View.tvTokerMsg
    get() = findViewById<TextView>(R.id.tvTokerMsg)

public val View.tv_two_km
    get() = findViewById<TextView>(R.id.tv_two_km)

public val View.v_shadow
    get() = findViewById<View>(R.id.v_shadow)

public val View.viewBg
    get() = findViewById<View>(R.id.viewBg)

/**
 * After ViewStub.inflate the stub leaves the hierarchy, so this getter then returns null unless
 * the inflated view reuses the same id. Keep the view returned by inflate instead.
 */
public val View.viewstub_cover
    get() = findViewById<ViewStub>(R.id.viewstub_cover)
