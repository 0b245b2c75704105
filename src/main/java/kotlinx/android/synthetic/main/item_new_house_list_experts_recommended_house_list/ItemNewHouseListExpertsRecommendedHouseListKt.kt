/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers nullable access to the house list
 * RecyclerView. The first two cast themselves to AndroidExtensionsBase, and all three pass the
 * receiver and ID to its e.
 */
package kotlinx.android.synthetic.main.item_new_house_list_experts_recommended_house_list

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * An Activity that does not implement AndroidExtensionsBase throws ClassCastException here instead
 * of returning null.
 */
public val Activity.rvHouseList: RecyclerView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.rvHouseList) as RecyclerView?

public val Fragment.rvHouseList: RecyclerView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.rvHouseList) as RecyclerView?

public val AndroidExtensionsBase.rvHouseList: RecyclerView?
  get() = e(this, R.id.rvHouseList) as RecyclerView?
