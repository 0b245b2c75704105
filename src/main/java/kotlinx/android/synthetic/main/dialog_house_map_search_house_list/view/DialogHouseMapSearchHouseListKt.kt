/*
 * Exposes the views of the house-list dialog layout as extension properties on any View, each
 * looking up its housemodule id with findViewById on the receiver. A getter has no backing field,
 * so every read repeats the search of the receiver and its descendants. The receiver must be the
 * inflated root or an ancestor of these views. If the id is absent, null comes back as a platform
 * type and fails only where it is first dereferenced.
 */
package kotlinx.android.synthetic.main.dialog_house_map_search_house_list.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * Reading this twice runs two lookups, so a loop should keep the result in a local.
 */
@Suppress("UNCHECKED_CAST")
public val View.clFindHouse
  get() = findViewById<ConstraintLayout>(R.id.clFindHouse)

@Suppress("UNCHECKED_CAST")
public val View.cl_sub_info
  get() = findViewById<ConstraintLayout>(R.id.cl_sub_info)

@Suppress("UNCHECKED_CAST")
public val View.cl_toolbar
  get() = findViewById<ConstraintLayout>(R.id.cl_toolbar)

@Suppress("UNCHECKED_CAST")
public val View.coordinatorLayout
  get() = findViewById<CoordinatorLayout>(R.id.coordinatorLayout)

@Suppress("UNCHECKED_CAST")
public val View.ic_collapse
  get() = findViewById<IconFontView>(R.id.ic_collapse)

@Suppress("UNCHECKED_CAST")
public val View.ic_collect1
  get() = findViewById<IconFontView>(R.id.ic_collect1)

@Suppress("UNCHECKED_CAST")
public val View.ivHeadPortrait
  get() = findViewById<ImageView>(R.id.ivHeadPortrait)

/**
 * Typed as RecyclerView, so adapter and layout manager can be set without a cast; a different
 * class under this id throws ClassCastException on read.
 */
@Suppress("UNCHECKED_CAST")
public val View.lv_hot_subdistrict_house_list
  get() = findViewById<RecyclerView>(R.id.lv_hot_subdistrict_house_list)

@Suppress("UNCHECKED_CAST")
public val View.rl_house_list
  get() = findViewById<LinearLayout>(R.id.rl_house_list)

@Suppress("UNCHECKED_CAST")
public val View.tvFindHouse
  get() = findViewById<BltTextView>(R.id.tvFindHouse)

@Suppress("UNCHECKED_CAST")
public val View.tvSubdistrictDetail
  get() = findViewById<TextView>(R.id.tvSubdistrictDetail)

/**
 * TextSwitcher is a ViewSwitcher, not a TextView, so its text changes through setText or
 * setCurrentText on its child views.
 */
@Suppress("UNCHECKED_CAST")
public val View.tvTokerMsg
  get() = findViewById<TextSwitcher>(R.id.tvTokerMsg)

@Suppress("UNCHECKED_CAST")
public val View.tvTopTokerMsg
  get() = findViewById<TextView>(R.id.tvTopTokerMsg)

@Suppress("UNCHECKED_CAST")
public val View.tv_house_desc
  get() = findViewById<TextView>(R.id.tv_house_desc)

@Suppress("UNCHECKED_CAST")
public val View.tv_subdistrict_title
  get() = findViewById<MediumBoldTextView>(R.id.tv_subdistrict_title)

@Suppress("UNCHECKED_CAST")
public val View.tv_title
  get() = findViewById<MediumBoldTextView>(R.id.tv_title)
