/*
 * Exposes the widgets of one layout as read-only extension properties on View, each found by a
 * resource id from the house module's R class. Every getter calls findViewById on the receiver
 * each time it is read, so nothing is cached. The search covers only the receiver and its
 * descendants, so the receiver must be the inflated layout root or an ancestor of the wanted view.
 * The view's class is taken from the property's declared type, so a mismatch between that type and
 * the widget actually inflated under the id shows up only when the property is read.
 */
package kotlinx.android.synthetic.main.activity_map_navigation.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.view.PageIndicatorView

val View.vDivider: View
    get() = findViewById(R.id.vDivider)
val View.clHouseRoot: ConstraintLayout
    get() = findViewById(R.id.clHouseRoot)
/**
 * Reading this inside a loop or an adapter callback repeats the tree search each time. Keep the
 * result in a local when it is used more than once.
 */
val View.rvPathNavigation: RecyclerView
    get() = findViewById(R.id.rvPathNavigation)
val View.line: ImageView
    get() = findViewById(R.id.line)
val View.ivCloseHouse: ImageView
    get() = findViewById(R.id.ivCloseHouse)
val View.ivCloseStep: ImageView
    get() = findViewById(R.id.ivCloseStep)
val View.mapView: MapView
    get() = findViewById(R.id.mapView)
val View.tvBelow: TextView
    get() = findViewById(R.id.tvBelow)
val View.llProgress: LinearLayout
    get() = findViewById(R.id.llProgress)
val View.llMapFindHouse: LinearLayout
    get() = findViewById(R.id.llMapFindHouse)
val View.llBack: LinearLayout
    get() = findViewById(R.id.llBack)
val View.tvDescHouse: TextView
    get() = findViewById(R.id.tvDescHouse)
val View.ivHouseCollect: ImageView
    get() = findViewById(R.id.ivHouseCollect)
val View.rvHouse: RecyclerView
    get() = findViewById(R.id.rvHouse)
val View.clHouseTitle: ConstraintLayout
    get() = findViewById(R.id.clHouseTitle)
val View.rlNavigation: RelativeLayout
    get() = findViewById(R.id.rlNavigation)
val View.clPathSelect: ConstraintLayout
    get() = findViewById(R.id.clPathSelect)
val View.rvTopTab: RecyclerView
    get() = findViewById(R.id.rvTopTab)
val View.tvLoadingText: TextView
    get() = findViewById(R.id.tvLoadingText)
val View.pageIndicatorView: PageIndicatorView
    get() = findViewById(R.id.pageIndicatorView)
val View.tvCollect: TextView
    get() = findViewById(R.id.tvCollect)
val View.tvAbove: TextView
    get() = findViewById(R.id.tvAbove)
val View.tvTodo: TextView
    get() = findViewById(R.id.tvTodo)
val View.tvCurrentStep: MediumBoldTextView
    get() = findViewById(R.id.tvCurrentStep)
val View.tvRecommendTitle: MediumBoldTextView
    get() = findViewById(R.id.tvRecommendTitle)
val View.tvTitleHouseName: MediumBoldTextView
    get() = findViewById(R.id.tvTitleHouseName)
val View.tvHouseTitle: MediumBoldTextView
    get() = findViewById(R.id.tvHouseTitle)
