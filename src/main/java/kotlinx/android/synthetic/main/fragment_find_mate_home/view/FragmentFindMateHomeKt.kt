/*
 * Adds extension properties on View that each find one child of the find-mate home screen by its
 * resource id, typed as the widget class expected at that id. Nothing is cached: every read
 * searches the receiver's subtree again with findViewById, so callers that read a property often
 * may want to hold the result in a local. Each getter must be called on a view whose subtree
 * contains the inflated layout. Otherwise it finds nothing.
 */
package kotlinx.android.synthetic.main.fragment_find_mate_home.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.findmatemodule.R

/**
 * Each getter here follows the same pattern. A missing id gives null, because the cast targets a
 * nullable type. A view found at that id but of another class throws ClassCastException, so
 * changing a widget's type in the layout means changing the type named here too.
 */
public val View.appbarLayout: AppBarLayout?
    get() = findViewById(R.id.appbarLayout) as AppBarLayout?

public val View.clContainer: CoordinatorLayout?
    get() = findViewById(R.id.clContainer) as CoordinatorLayout?

public val View.flFilterContent: FrameLayout?
    get() = findViewById(R.id.flFilterContent) as FrameLayout?

public val View.flFilterLocation: FrameLayout?
    get() = findViewById(R.id.flFilterLocation) as FrameLayout?

public val View.flFilterMore: FrameLayout?
    get() = findViewById(R.id.flFilterMore) as FrameLayout?

public val View.flFilterPrice: FrameLayout?
    get() = findViewById(R.id.flFilterPrice) as FrameLayout?

public val View.flFilterSort: FrameLayout?
    get() = findViewById(R.id.flFilterSort) as FrameLayout?

public val View.header_find_mate_home: View?
    get() = findViewById(R.id.header_find_mate_home) as View?

public val View.llFilterTabs: LinearLayout?
    get() = findViewById(R.id.llFilterTabs) as LinearLayout?

public val View.llSearchBar: BLLinearLayout?
    get() = findViewById(R.id.llSearchBar) as BLLinearLayout?

public val View.refreshLayout: SwipeRefreshLayout?
    get() = findViewById(R.id.refreshLayout) as SwipeRefreshLayout?

public val View.rvShares: RecyclerView?
    get() = findViewById(R.id.rvShares) as RecyclerView?

public val View.toolbar: SimpleToolbar?
    get() = findViewById(R.id.toolbar) as SimpleToolbar?

public val View.tvCity: IconTextView?
    get() = findViewById(R.id.tvCity) as IconTextView?

public val View.tvFilterLocation: IconTextView?
    get() = findViewById(R.id.tvFilterLocation) as IconTextView?

public val View.tvFilterMore: IconTextView?
    get() = findViewById(R.id.tvFilterMore) as IconTextView?

public val View.tvFilterPrice: IconTextView?
    get() = findViewById(R.id.tvFilterPrice) as IconTextView?

public val View.tvFilterSort: IconTextView?
    get() = findViewById(R.id.tvFilterSort) as IconTextView?

public val View.tvSearchbar: IconTextView?
    get() = findViewById(R.id.tvSearchbar) as IconTextView?

public val View.tvTitle2: MediumBoldTextView?
    get() = findViewById(R.id.tvTitle2) as MediumBoldTextView?
