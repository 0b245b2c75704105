/*
 * Typed accessors for the confirm button, RecyclerView and toolbar of the verify-material layout,
 * each offered on Activity, Fragment and AndroidExtensionsBase. The Activity and Fragment forms
 * cast the receiver to AndroidExtensionsBase and pass it as both receiver and argument to e with
 * the view ID. The result is then cast to the expected widget type.
 */
package kotlinx.android.synthetic.main.activity_verify_material

import android.app.Activity
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

// Activities and fragments using these accessors implement AndroidExtensionsBase, which looks up and caches the views.

fun Activity.getBtnMaterialConfirm(): Button? {
    val base = this as AndroidExtensionsBase
    // A null result passes the nullable cast unchanged, but a view with this ID of another class
    // throws ClassCastException.
    return base.e(base, R.id.btn_material_confirm) as Button?
}

fun Fragment.getBtnMaterialConfirm(): Button? {
    val base = this as AndroidExtensionsBase
    // Same precondition as the Activity form: the fragment must implement AndroidExtensionsBase or
    // the cast throws.
    return base.e(base, R.id.btn_material_confirm) as Button?
}

fun AndroidExtensionsBase.getBtnMaterialConfirm(): Button? =
        e(this, R.id.btn_material_confirm) as Button?

fun Activity.getMRecyclerView(): RecyclerView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.mRecyclerView) as RecyclerView?
}

fun Fragment.getMRecyclerView(): RecyclerView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.mRecyclerView) as RecyclerView?
}

fun AndroidExtensionsBase.getMRecyclerView(): RecyclerView? =
        e(this, R.id.mRecyclerView) as RecyclerView?

fun Activity.getToolBar(): SimpleToolbar? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

fun Fragment.getToolBar(): SimpleToolbar? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

fun AndroidExtensionsBase.getToolBar(): SimpleToolbar? =
        e(this, R.id.tool_bar) as SimpleToolbar?
