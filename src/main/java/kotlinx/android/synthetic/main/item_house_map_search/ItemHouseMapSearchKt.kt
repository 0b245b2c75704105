/*
 * Reaches the top container LinearLayout from an Activity, a Fragment or an AndroidExtensionsBase,
 * resolving the id through the house module's R and findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_house_map_search

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * Only receivers that implement AndroidExtensionsBase pass this cast, and others throw
 * ClassCastException.
 */
public val Activity.ll_item_top_container: LinearLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<LinearLayout>(it, R.id.ll_item_top_container) }

public val Fragment.ll_item_top_container: LinearLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<LinearLayout>(it, R.id.ll_item_top_container) }

public val AndroidExtensionsBase.ll_item_top_container: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_item_top_container)
