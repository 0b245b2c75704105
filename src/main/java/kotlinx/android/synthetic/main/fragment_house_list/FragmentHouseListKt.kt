/*
 * Lets an Activity, a Fragment or an AndroidExtensionsBase find the house list widgets by ID. The
 * Activity and Fragment versions cast their receiver to AndroidExtensionsBase. All three versions
 * pass the base and the ID to e and cast what comes back to the widget type. Each ID has three
 * overloads, picked by the receiver's static type.
 */
package kotlinx.android.synthetic.main.fragment_house_list

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton
import com.bradevik.elvalio.housemodule.R

/**
 * Throws ClassCastException if this Activity does not implement AndroidExtensionsBase. A null from
 * e passes through the nullable cast unchanged.
 */
public fun Activity.findHouseListRefreshLayout(): BltRefreshLayout? =
        (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.house_list_refreshlayout) as BltRefreshLayout? }

/**
 * Same path as the Activity overload, so a Fragment that is not an AndroidExtensionsBase fails at
 * the first cast.
 */
public fun Fragment.findHouseListRefreshLayout(): BltRefreshLayout? =
        (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.house_list_refreshlayout) as BltRefreshLayout? }

/**
 * Has no receiver cast, so only the widget cast can fail.
 */
public fun AndroidExtensionsBase.findHouseListRefreshLayout(): BltRefreshLayout? =
        e(this, R.id.house_list_refreshlayout) as BltRefreshLayout?

public fun Activity.findAddWechatButton(): DragFloatActionButton? = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.ivAddWechat) as DragFloatActionButton? }

/**
 * Follows the same two-cast path as the refresh layout lookup, with the ivAddWechat ID.
 */
public fun Fragment.findAddWechatButton(): DragFloatActionButton? = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.ivAddWechat) as DragFloatActionButton? }

public fun AndroidExtensionsBase.findAddWechatButton(): DragFloatActionButton? = e(this, R.id.ivAddWechat) as DragFloatActionButton?

public fun Activity.findHouseListRecyclerView(): RecyclerView? = (this as
        AndroidExtensionsBase).let { base -> base.e(base, R.id.rv_house_list) as RecyclerView? }

public fun Fragment.findHouseListRecyclerView(): RecyclerView? = (this as
        AndroidExtensionsBase).let { base -> base.e(base, R.id.rv_house_list) as RecyclerView? }

/**
 * A view under rv_house_list that is not a RecyclerView makes this cast throw.
 */
public fun AndroidExtensionsBase.findHouseListRecyclerView(): RecyclerView? = e(this, R.id.rv_house_list) as RecyclerView?
