/*
 * Extension properties for the complaint-list screen that give an Activity or Fragment its refresh
 * layout, list and toolbar. Each getter casts the receiver to AndroidExtensionsBase and calls an
 * internal inline finder that passes the receiver and an id to e.
 */
package kotlinx.android.synthetic.main.activity_complaints_list

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

val Activity.refresh_list_view_frame
    get() = (this as AndroidExtensionsBase).findRefreshListViewFrame()

val Fragment.refresh_list_view_frame
    get() = (this as AndroidExtensionsBase).findRefreshListViewFrame()

/**
 * The list is typed as a plain RecyclerView, so callers get no subclass-specific members through
 * this property.
 */
val Activity.rv_complaints_list
    get() = (this as AndroidExtensionsBase).findRvComplaintsList()

val Fragment.rv_complaints_list
    get() = (this as AndroidExtensionsBase).findRvComplaintsList()

val Activity.tool_bar
    get() = (this as AndroidExtensionsBase).findToolBar()

val Fragment.tool_bar
    get() = (this as AndroidExtensionsBase).findToolBar()

internal inline fun AndroidExtensionsBase.findRefreshListViewFrame() = e<BltRefreshLayout>(this, R.id.refresh_list_view_frame)

internal inline fun AndroidExtensionsBase.findRvComplaintsList() = e<RecyclerView>(this, R.id.rv_complaints_list)

/**
 * The finder is named findToolBar, matching tool_bar, so it stays separate from findToolbar in the
 * edit package.
 */
internal inline fun AndroidExtensionsBase.findToolBar() = e<SimpleToolbar>(this, R.id.tool_bar)
