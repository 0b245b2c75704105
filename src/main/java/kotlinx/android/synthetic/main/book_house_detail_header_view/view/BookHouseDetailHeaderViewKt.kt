/*
 * Exposes the children of one header layout as nullable extension properties on any View, so code
 * holding the inflated header or one of its ancestors can reach a child by name. Each getter runs
 * findViewById on its receiver at every read and stores no reference, so repeated reads repeat the
 * tree search. A property is null when no view in the receiver's subtree carries that id. The view
 * found is taken as the property's declared class, so an id bound to a different widget class
 * fails at the read.
 */
package kotlinx.android.synthetic.main.book_house_detail_header_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.amap.api.maps.MapView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.BltStepIndicatorLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.wishlistmodule.R

public val View.clRouteEval: ConstraintLayout?
    get() = findViewById(R.id.cl_route_eval)


public val View.clStewardInfo: ConstraintLayout?
    get() = findViewById(R.id.cl_steward_info)


public val View.clTripMap: ConstraintLayout?
    get() = findViewById(R.id.cl_trip_map)


public val View.divider: View?
    get() = findViewById(R.id.divider)


public val View.ivReviseBookTime: ImageView?
    get() = findViewById(R.id.iv_revise_book_time)


public val View.ivStewardHeader: SimpleDraweeView?
    get() = findViewById(R.id.iv_steward_header)


public val View.ivStewardPhone: ImageView?
    get() = findViewById(R.id.iv_steward_phone)


/**
 * Both list properties are typed as NoScrollListView, the component's list class, not a plain
 * ListView.
 */
public val View.lvChosenHouse: NoScrollListView?
    get() = findViewById(R.id.lv_chosen_house)


public val View.lvRecommendHouse: NoScrollListView?
    get() = findViewById(R.id.lv_recommend_house)


/**
 * Reading this property only locates the map view; nothing here forwards lifecycle events to it.
 */
public val View.mapView: MapView?
    get() = findViewById(R.id.map_view)


public val View.stepIndicatorLayout: BltStepIndicatorLayout?
    get() = findViewById(R.id.step_indicator_layout)


public val View.tvBookHouseTime: TextView?
    get() = findViewById(R.id.tv_book_house_time)


public val View.tvChosenHouse: TextView?
    get() = findViewById(R.id.tv_chosen_house)


public val View.tvDistance: TextView?
    get() = findViewById(R.id.tv_distance)


public val View.tvMeetingAddress: TextView?
    get() = findViewById(R.id.tv_meeting_address)


/**
 * Typed as BltTextView rather than TextView, so the widget at tv_route_eval must be that component
 * class.
 */
public val View.tvRouteEval: BltTextView?
    get() = findViewById(R.id.tv_route_eval)


public val View.tvStewardName: TextView?
    get() = findViewById(R.id.tv_steward_name)


public val View.tvStewardPhone: TextView?
    get() = findViewById(R.id.tv_steward_phone)


public val View.tvStewardRecommendHouse: TextView?
    get() = findViewById(R.id.tv_steward_recommend_house)
