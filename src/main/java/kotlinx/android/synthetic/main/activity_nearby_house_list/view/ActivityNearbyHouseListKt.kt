/*
 * Provides typed lookups of the nearby-house-list screen's child views for any View, usually the
 * inflated layout root. Each function calls findViewById with one layout id and returns the match,
 * or null when neither the receiver nor any of its descendants has that id. Nothing is cached, so
 * every call walks the view tree again, and callers that use a view often should keep the result.
 * The declared return type fixes the class that findViewById hands back, so an id bound to a view
 * of another class fails at run time rather than returning null.
 */
package kotlinx.android.synthetic.main.activity_nearby_house_list.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

public fun View.findClFilter(): ConstraintLayout? = findViewById(R.id.cl_filter)

public fun View.findDragView(): DragFloatActionButton? = findViewById(R.id.dragView)

public fun View.findFilterArrow(): AppCompatImageView? = findViewById(R.id.filter_arrow)

/**
 * This is typed as plain View, so callers get only View members, such as visibility, unless they
 * cast.
 */
public fun View.findHouseEmptyView(): View? = findViewById(R.id.house_empty_view)

public fun View.findHouseListRefreshLayout(): BltRefreshLayout? =
    findViewById(R.id.house_list_refreshlayout)

public fun View.findIvMoreFilter(): ImageView? = findViewById(R.id.iv_more_filter)

public fun View.findIvRentRange(): ImageView? = findViewById(R.id.iv_rent_range)

public fun View.findIvRentType(): ImageView? = findViewById(R.id.iv_rent_type)

public fun View.findIvSort(): ImageView? = findViewById(R.id.iv_sort)

public fun View.findLlFindHouse(): BLLinearLayout? = findViewById(R.id.llFindHouse)

public fun View.findLlMoreFilter(): LinearLayout? = findViewById(R.id.ll_more_filter)

public fun View.findLlRentRange(): LinearLayout? = findViewById(R.id.ll_rent_range)

public fun View.findLlRentType(): LinearLayout? = findViewById(R.id.ll_rent_type)

public fun View.findRvHouseList(): RecyclerView? = findViewById(R.id.rv_house_list)

public fun View.findToolBar(): SimpleToolbar? = findViewById(R.id.tool_bar)

public fun View.findTvFindHouse(): BltTextView? = findViewById(R.id.tvFindHouse)

public fun View.findTvTokerMsg(): TextView? = findViewById(R.id.tvTokerMsg)

public fun View.findTvMoreFilter(): TextView? = findViewById(R.id.tv_more_filter)

public fun View.findTvRentRange(): TextView? = findViewById(R.id.tv_rent_range)

public fun View.findTvRentType(): TextView? = findViewById(R.id.tv_rent_type)
