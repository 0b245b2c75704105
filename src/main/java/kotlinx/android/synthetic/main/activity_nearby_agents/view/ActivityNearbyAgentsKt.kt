/*
 * Exposes widgets of one layout as read-only properties on any View, so code holding the inflated
 * root, or a parent that contains these ids, can reach the children by name. Each getter runs
 * findViewById on the receiver at every access, with the generic type taken from the declared
 * property type. Nothing is cached, so repeated reads walk the subtree again.
 */
package kotlinx.android.synthetic.main.activity_nearby_agents.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.amap.api.maps.MapView
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.noober.background.view.BLView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * The receiver must have R.id.clBottomCard in its own subtree; a sibling view or a view from
 * another layout will not find it. If that id belongs to a widget of another class, the inferred
 * cast to ConstraintLayout fails where the value is used.
 */
public val View.clBottomCard: ConstraintLayout
    get() = this.findViewById(R.id.clBottomCard)
public val View.flFilter1: BLLinearLayout
    get() = this.findViewById(R.id.flFilter1)
public val View.flFilter2: BLLinearLayout
    get() = this.findViewById(R.id.flFilter2)
public val View.flFilterContainer: FrameLayout
    get() = this.findViewById(R.id.flFilterContainer)
public val View.ivRabbit: ImageView
    get() = this.findViewById(R.id.ivRabbit)
public val View.iv_location_icon: ImageView
    get() = this.findViewById(R.id.iv_location_icon)
public val View.mapBottom: Space
    get() = this.findViewById(R.id.mapBottom)
public val View.mapView: MapView
    get() = this.findViewById(R.id.mapView)
public val View.toolbar: SimpleToolbar
    get() = this.findViewById(R.id.toolbar)
public val View.tvFindNow: BLTextView
    get() = this.findViewById(R.id.tvFindNow)
public val View.tvHireWay: TextView
    get() = this.findViewById(R.id.tvHireWay)
public val View.tvLocation: BLTextView
    get() = this.findViewById(R.id.tvLocation)
public val View.tvRecord: TextView
    get() = this.findViewById(R.id.tvRecord)
public val View.tvRentRange: TextView
    get() = this.findViewById(R.id.tvRentRange)
public val View.tvTextTitle: MediumBoldTextView
    get() = this.findViewById(R.id.tvTextTitle)
/**
 * Typed as plain View, so any widget class carrying this id satisfies the getter without a
 * narrower cast.
 */
public val View.v_shadow: View
    get() = this.findViewById(R.id.v_shadow)
public val View.viewBgTop: BLView
    get() = this.findViewById(R.id.viewBgTop)
