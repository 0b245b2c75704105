/*
 * Gives an Activity or Fragment the house list screen's toolbar and RecyclerView. Each getter
 * casts to AndroidExtensionsBase and then calls findViewByIdCached with an id from the house
 * module's R.
 */
package kotlinx.android.synthetic.main.activity_recommend_house_list

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * Throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.toolbar: SimpleToolbar
  inline get() = (this as AndroidExtensionsBase).toolbar

public val Activity.rvHouseList: RecyclerView
  inline get() = (this as AndroidExtensionsBase).rvHouseList

public val Fragment.toolbar: SimpleToolbar
  inline get() = (this as AndroidExtensionsBase).toolbar

public val Fragment.rvHouseList: RecyclerView
  inline get() = (this as AndroidExtensionsBase).rvHouseList

/**
 * This uses the id toolbar, not the tool_bar id in the recommend-house getters, so the two look up
 * different views.
 */
public val AndroidExtensionsBase.toolbar: SimpleToolbar
  inline get() = findViewByIdCached<SimpleToolbar>(this, R.id.toolbar)

public val AndroidExtensionsBase.rvHouseList: RecyclerView
  inline get() = findViewByIdCached<RecyclerView>(this, R.id.rvHouseList)
