/*
 * Exposes the widgets of one layout as extension properties on View: filter frames, icon text
 * filter labels, a swipe-refresh layout, a recycler view and a clear text view. A caller holding
 * the inflated root reaches each widget by name, with no lookup code of its own.
 */
package kotlinx.android.synthetic.main.activity_find_mate_topic_list.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bradevik.elvalio.coremodule.widget.ClearTextView
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.findmatemodule.R

/**
 * Each getter calls findViewById on its receiver at every read and stores nothing, so the subtree
 * is searched again each time. The id comes from the findmatemodule R class.
 */
public val View.flFilterContent: FrameLayout
    get() = findViewById(R.id.flFilterContent)

public val View.flFilterLocation: FrameLayout
    get() = findViewById(R.id.flFilterLocation)

public val View.flFilterMore: FrameLayout
    get() = findViewById(R.id.flFilterMore)

public val View.flFilterPrice: FrameLayout
    get() = findViewById(R.id.flFilterPrice)

public val View.flFilterSort: FrameLayout
    get() = findViewById(R.id.flFilterSort)

public val View.llFilterTabs: LinearLayout
    get() = findViewById(R.id.llFilterTabs)

public val View.refreshLayout: SwipeRefreshLayout
    get() = findViewById(R.id.refreshLayout)

public val View.rvTopics: RecyclerView
    get() = findViewById(R.id.rvTopics)

/**
 * The four tvFilter getters return IconTextView, while the flFilter getters return plain
 * FrameLayout. flFilterContent has no tv counterpart, and nothing here links a frame to its label.
 */
public val View.tvFilterLocation: IconTextView
    get() = findViewById(R.id.tvFilterLocation)

public val View.tvFilterMore: IconTextView
    get() = findViewById(R.id.tvFilterMore)

public val View.tvFilterPrice: IconTextView
    get() = findViewById(R.id.tvFilterPrice)

public val View.tvFilterSort: IconTextView
    get() = findViewById(R.id.tvFilterSort)

public val View.tvSearchbar: ClearTextView
    get() = findViewById(R.id.tvSearchbar)
