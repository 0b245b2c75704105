/*
 * These are View-receiver versions of the recommend-house lookups, for code that holds the
 * inflated layout rather than its Activity or Fragment. Each read calls findViewById on that view
 * and needs no AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_recommend_house.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

public val View.tool_bar: SimpleToolbar
  inline get() = findViewById(R.id.tool_bar)

public val View.refreshLayout: BltRefreshLayout
  inline get() = findViewById(R.id.refreshLayout)

public val View.lv_recommend_house: ListView
  inline get() = findViewById(R.id.lv_recommend_house)

/**
 * Typed as a plain View, so any widget at this id is accepted.
 */
public val View.empty_view: View
  inline get() = findViewById(R.id.empty_view)

public val View.flParent: FrameLayout
  inline get() = findViewById(R.id.flParent)
