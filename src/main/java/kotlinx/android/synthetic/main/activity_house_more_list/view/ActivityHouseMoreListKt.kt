/*
 * Exposes five views of a layout as extension properties on View, each looking its id up under the
 * receiver with findViewById on every read, keeping no cached result; a missing id makes the read
 * throw rather than return null.
 */
package kotlinx.android.synthetic.main.activity_house_more_list.view

import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * These getters are inline, so their body is copied into each caller; changing an id or a type
 * here takes effect only once callers are rebuilt.
 */
public inline val View.empty_view: View
  	get() = findViewById(R.id.empty_view)

public inline val View.flParent: FrameLayout
  	get() = findViewById(R.id.flParent)

public inline val View.lv_recommend_house: RecyclerView
  	get() = findViewById(R.id.lv_recommend_house)

/**
 * The declared type is also the type findViewById is asked for, so callers get BltRefreshLayout
 * directly without a cast.
 */
public inline val View.refreshLayout: BltRefreshLayout
  	get() = findViewById(R.id.refreshLayout)

/**
 * Shares its name with an Activity, Fragment and AndroidExtensionsBase property in the
 * activity_house_res package; the caller's import and receiver decide which one resolves.
 */
public inline val View.tool_bar: SimpleToolbar
  	get() = findViewById(R.id.tool_bar)
