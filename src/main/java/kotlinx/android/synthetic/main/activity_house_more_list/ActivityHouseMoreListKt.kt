/*
 * Exposes the house more list layout's views to an Activity, a Fragment or any
 * AndroidExtensionsBase, with a separate extension for each receiver that returns the declared
 * view type. The Activity and Fragment variants cast the receiver to AndroidExtensionsBase and
 * pass it to findViewByIdCached, so they only work when the host implements that interface.
 */
package kotlinx.android.synthetic.main.activity_house_more_list

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * If the host does not implement AndroidExtensionsBase, this cast throws ClassCastException on
 * first read.
 */
public val Activity.empty_view: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.empty_view)

public val Fragment.empty_view: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.empty_view)

/**
 * The receiver already is an AndroidExtensionsBase, so no cast is needed. It is both the object
 * the lookup is called on and the owner passed along.
 */
public val AndroidExtensionsBase.empty_view: View
    get() = findViewByIdCached(this, R.id.empty_view)

public val Activity.flParent: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flParent)

public val Fragment.flParent: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flParent)

public val AndroidExtensionsBase.flParent: FrameLayout
    get() = findViewByIdCached(this, R.id.flParent)

public val Activity.lv_recommend_house: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.lv_recommend_house)

public val Fragment.lv_recommend_house: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.lv_recommend_house)

public val AndroidExtensionsBase.lv_recommend_house: RecyclerView
    get() = findViewByIdCached(this, R.id.lv_recommend_house)

public val Activity.refreshLayout: BltRefreshLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.refreshLayout)

public val Fragment.refreshLayout: BltRefreshLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.refreshLayout)

public val AndroidExtensionsBase.refreshLayout: BltRefreshLayout
    get() = findViewByIdCached(this, R.id.refreshLayout)

/**
 * Shares its name with the View-based tool_bar for the house map layout. The receiver types
 * differ, so a call site resolves by what it is called on.
 */
public val Activity.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tool_bar)

public val Fragment.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tool_bar)

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = findViewByIdCached(this, R.id.tool_bar)
