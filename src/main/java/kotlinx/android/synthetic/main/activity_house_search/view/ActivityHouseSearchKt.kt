/*
 * Exposes each view of the house-search layout as a typed, read-only property on any View, so code
 * holding the inflated root, or any ancestor of these ids, can reach the children by name. Every
 * getter runs findViewById on its receiver at each read, searching that view and its descendants.
 * Nothing is stored between reads, so repeated access in a tight loop repeats the search.
 */
package kotlinx.android.synthetic.main.activity_house_search.view

import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.noober.background.view.BLEditText
import com.bradevik.elvalio.componentmodule.view.FlexBoxLayoutMaxLine
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * The property type fixes the type argument of findViewById, so the id must point at a BLEditText
 * in the layout. A different widget class under the same id fails with a cast error when this
 * property is read, not when the layout is inflated.
 */
public val View.et_house_search: BLEditText
  get() = findViewById(R.id.et_house_search)

public val View.fl_history_labels: FlexBoxLayoutMaxLine
  get() = findViewById(R.id.fl_history_labels)

public val View.fl_history_search_title: ConstraintLayout
  get() = findViewById(R.id.fl_history_search_title)

public val View.house_search: BltTextView
  get() = findViewById(R.id.house_search)

public val View.iconFont_delete: IconFontView
  get() = findViewById(R.id.iconFont_delete)

public val View.iv_arrow: ImageView
  get() = findViewById(R.id.iv_arrow)

public val View.iv_back: ImageView
  get() = findViewById(R.id.iv_back)

public val View.ll_hot_labels: RelativeLayout
  get() = findViewById(R.id.ll_hot_labels)

public val View.lv_associated_list: ListView
  get() = findViewById(R.id.lv_associated_list)

public val View.nsv_container: NestedScrollView
  get() = findViewById(R.id.nsv_container)

public val View.rv_hot_labels: NoScrollRecyclerView
  get() = findViewById(R.id.rv_hot_labels)

public val View.search_title_ll: ConstraintLayout
  get() = findViewById(R.id.search_title_ll)

public val View.tv_history_recommend_title: MediumBoldTextView
  get() = findViewById(R.id.tv_history_recommend_title)

public val View.tv_search_title: MediumBoldTextView
  get() = findViewById(R.id.tv_search_title)
