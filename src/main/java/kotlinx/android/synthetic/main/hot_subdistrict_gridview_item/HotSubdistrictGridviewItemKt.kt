/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers the gv_subdistrict_name GridView.
 * Each getter calls findViewByIdCached with the receiver as owner and the housemodule id.
 */
package kotlinx.android.synthetic.main.hot_subdistrict_gridview_item

import android.app.Activity
import android.widget.GridView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public val Activity.gv_subdistrict_name: GridView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<GridView>(this, R.id.gv_subdistrict_name)

/**
 * A Fragment must also implement AndroidExtensionsBase, or this cast fails at runtime before any
 * lookup happens.
 */
public val Fragment.gv_subdistrict_name: GridView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<GridView>(this, R.id.gv_subdistrict_name)

public val AndroidExtensionsBase.gv_subdistrict_name: GridView
  get() = findViewByIdCached<GridView>(this, R.id.gv_subdistrict_name)
