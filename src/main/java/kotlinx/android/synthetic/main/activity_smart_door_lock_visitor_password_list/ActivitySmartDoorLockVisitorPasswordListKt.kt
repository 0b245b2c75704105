/*
 * Exposes the visitor-password-list layout's refresh layout, list and toolbar as typed properties
 * on Activity, Fragment and AndroidExtensionsBase receivers, and each one resolves through e with
 * the receiver and the view id. The generic forms first cast the receiver to
 * AndroidExtensionsBase, so calling them on a class without that interface throws
 * ClassCastException. The tool_bar properties here have the same names and receiver types as those
 * in the safe-password package, so star-importing both packages into one file makes tool_bar
 * ambiguous.
 */
package kotlinx.android.synthetic.main.activity_smart_door_lock_visitor_password_list

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

val <T: Activity> T.ptr_classic_frame_layout: BltRefreshLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ptr_classic_frame_layout) as BltRefreshLayout

val <T: Fragment> T.ptr_classic_frame_layout: BltRefreshLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ptr_classic_frame_layout) as BltRefreshLayout

val <T: Activity> T.rvPasswordList: RecyclerView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rvPasswordList) as RecyclerView

val <T: Fragment> T.rvPasswordList: RecyclerView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rvPasswordList) as RecyclerView

val <T: Activity> T.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar) as SimpleToolbar

val <T: Fragment> T.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar) as SimpleToolbar

val AndroidExtensionsBase.ptr_classic_frame_layout: BltRefreshLayout
    get() = e(this, R.id.ptr_classic_frame_layout) as BltRefreshLayout

val AndroidExtensionsBase.rvPasswordList: RecyclerView
    get() = e(this, R.id.rvPasswordList) as RecyclerView

val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = e(this, R.id.tool_bar) as SimpleToolbar
