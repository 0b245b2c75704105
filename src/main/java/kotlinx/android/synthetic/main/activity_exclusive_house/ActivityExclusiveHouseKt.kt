/*
 * Gives an Activity, a Fragment or an AndroidExtensionsBase typed, nullable access to four views
 * of the exclusive house screen: the parent frame, the refresh layout, the house list and the
 * toolbar. Each view has three overloads. The Activity and Fragment versions cast their receiver
 * to AndroidExtensionsBase and pass it and the resource id to its e function, so all three
 * overloads share one path. Each result is then cast to the nullable view type, so a null result
 * passes through as null.
 */
package kotlinx.android.synthetic.main.activity_exclusive_house

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.wishlistmodule.R

/**
 * The receiver must implement AndroidExtensionsBase, or the leading cast throws
 * ClassCastException. A non-null result of another view class makes the trailing cast throw
 * instead of returning null.
 */
fun Activity.getFlParent(): FrameLayout? = (this as AndroidExtensionsBase).let { it.e<FrameLayout>(it, R.id.flParent) } as FrameLayout?

fun Fragment.getFlParent(): FrameLayout? = (this as AndroidExtensionsBase).let { it.e<FrameLayout>(it, R.id.flParent) } as FrameLayout?

fun AndroidExtensionsBase.getFlParent(): FrameLayout? = e(this, R.id.flParent) as FrameLayout?

fun Activity.getRefreshLayout(): BltRefreshLayout? = (this as AndroidExtensionsBase).let { it.e<BltRefreshLayout>(it, R.id.refreshLayout) } as
    BltRefreshLayout?

fun Fragment.getRefreshLayout(): BltRefreshLayout? = (this as AndroidExtensionsBase).let { it.e<BltRefreshLayout>(it, R.id.refreshLayout) }
    as BltRefreshLayout?

fun AndroidExtensionsBase.getRefreshLayout(): BltRefreshLayout? = e(this, R.id.refreshLayout) as
    BltRefreshLayout?

fun Activity.getRvHouse(): RecyclerView? = (this as AndroidExtensionsBase).let { it.e<RecyclerView>(it, R.id.rv_house) } as RecyclerView?

fun Fragment.getRvHouse(): RecyclerView? = (this as AndroidExtensionsBase).let { it.e<RecyclerView>(it, R.id.rv_house) } as RecyclerView?

fun AndroidExtensionsBase.getRvHouse(): RecyclerView? = e(this, R.id.rv_house) as RecyclerView?

fun Activity.getToolBar(): SimpleToolbar? = (this as AndroidExtensionsBase).let { it.e<com.bradevik.elvalio.componentmodule.view.`base`.SimpleToolbar>(it, R.id.tool_bar) } as com.bradevik.elvalio.componentmodule.view.`base`.SimpleToolbar?

fun Fragment.getToolBar(): SimpleToolbar? = (this as AndroidExtensionsBase).let { it.e<com.bradevik.elvalio.componentmodule.view.`base`.SimpleToolbar>(it, R.id.tool_bar) } as com.bradevik.elvalio.componentmodule.view.`base`.SimpleToolbar?

fun AndroidExtensionsBase.getToolBar(): SimpleToolbar? = e(this, R.id.tool_bar) as com.bradevik.elvalio.componentmodule.view.`base`.SimpleToolbar?
