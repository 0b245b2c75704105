/*
 * Gives an Activity or Fragment property access to the rv_filter RecyclerView and the tv_title
 * view. It does so by casting the receiver to AndroidExtensionsBase and reading the inline
 * getters, which pass the receiver and view id to findViewByIdCached. Here tv_title is typed
 * TextView, unlike the item_home_module_header package.
 */
package kotlinx.android.synthetic.main.item_home_quick_filter

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public val Activity.rv_filter get() = (this as AndroidExtensionsBase).rv_filter

public val Fragment.rv_filter get() = (this as AndroidExtensionsBase).rv_filter

public inline val AndroidExtensionsBase.rv_filter
    get() = findViewByIdCached<RecyclerView>(this, R.id.rv_filter)

public val Activity.tv_title get() = (this as AndroidExtensionsBase).tv_title

public val Fragment.tv_title get() = (this as AndroidExtensionsBase).tv_title

public inline val AndroidExtensionsBase.tv_title
    get() = findViewByIdCached<TextView>(this, R.id.tv_title)
