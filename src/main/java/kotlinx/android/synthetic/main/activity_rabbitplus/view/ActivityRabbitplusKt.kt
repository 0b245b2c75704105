/*
 * Adds lookup functions on View for the screen's header image, app bar, collapsing toolbar,
 * coordinator, list, toolbar and header text. Each one searches the receiver and its descendants
 * with findViewById, using ids from the apartment module's R class. It returns the typed view, or
 * null when no view in that hierarchy has the id. Nothing is cached, so every call walks the tree
 * again.
 */
package kotlinx.android.synthetic.main.activity_rabbitplus.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.bradevik.elvalio.apartmentmodule.R
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar

public fun View.findIvHeader(): ImageView? = findViewById<ImageView>(R.id.iv_header)

public fun View.findLayoutAppbar(): AppBarLayout? = findViewById<AppBarLayout>(R.id.layout_appbar)

public fun View.findMissionfindCollapse(): CollapsingToolbarLayout? =
    findViewById<CollapsingToolbarLayout>(R.id.missionfind_collapse)

public fun View.findMissionfindCoordinate(): CoordinatorLayout? =
    findViewById<CoordinatorLayout>(R.id.missionfind_coordinate)

public fun View.findRecycler(): RecyclerView? = findViewById<RecyclerView>(R.id.recycler)

/**
 * SimpleToolbar comes from the component module, but the tool_bar id resolves through the
 * apartment module's R.
 */
public fun View.findToolBar(): SimpleToolbar? = findViewById<SimpleToolbar>(R.id.tool_bar)

public fun View.findTvHeader(): TextView? = findViewById<TextView>(R.id.tv_header)
