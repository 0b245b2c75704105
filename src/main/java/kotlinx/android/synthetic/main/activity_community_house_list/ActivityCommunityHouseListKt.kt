/*
 * Exposes this layout's rv_content and tool_bar views as extension properties on Activity and
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase and reads the private
 * property of the same name below. That property passes the view id to e and casts the result, and
 * both results may be null.
 */
package kotlinx.android.synthetic.main.activity_community_house_list

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * Throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
val Activity.rv_content: RecyclerView?
    @JvmName(name = "getRvContent")
     get() = (this as AndroidExtensionsBase).rv_content

val Fragment.rv_content: RecyclerView?
    @JvmName(name = "getRvContent")
     get() = (this as AndroidExtensionsBase).rv_content

val Activity.tool_bar: SimpleToolbar?
    @JvmName(name = "getToolBar")
     get() = (this as AndroidExtensionsBase).tool_bar

val Fragment.tool_bar: SimpleToolbar?
    @JvmName(name = "getToolBar")
     get() = (this as AndroidExtensionsBase).tool_bar

// Cached view lookups through the extension base of the host
private inline val AndroidExtensionsBase.rv_content: RecyclerView?
     get() = e(this, R.id.rv_content) as RecyclerView?

private inline val AndroidExtensionsBase.tool_bar: SimpleToolbar?
     get() = e(this, R.id.tool_bar) as SimpleToolbar?
