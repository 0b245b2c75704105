/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to the three
 * order-list views. Each getter casts the receiver to AndroidExtensionsBase, calls its e with the
 * receiver and the view id, and casts the result to the declared widget type. The getters are
 * inline, so this code is copied into each caller.
 */
package kotlinx.android.synthetic.main.fragment_order_list

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ListView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.minemodule.R

public inline val Activity.emptyViewLl: LinearLayout
    /**
     * Throws ClassCastException if this Activity does not implement AndroidExtensionsBase, or if
     * the id maps to another widget class.
     */
    inline get() = ((this as AndroidExtensionsBase).e(this, R.id.empty_view_ll) as LinearLayout)

public inline val Fragment.emptyViewLl: LinearLayout
    inline get() = ((this as AndroidExtensionsBase).e(this, R.id.empty_view_ll) as LinearLayout)

public inline val Activity.lvOrderList: ListView
    inline get() = ((this as AndroidExtensionsBase).e(this, R.id.lv_order_list) as ListView)

public inline val Fragment.lvOrderList: ListView
    inline get() = ((this as AndroidExtensionsBase).e(this, R.id.lv_order_list) as ListView)

public inline val Activity.refreshlayout: BltRefreshLayout
    inline get() = ((this as AndroidExtensionsBase).e(this, R.id.refreshlayout) as BltRefreshLayout)

public inline val Fragment.refreshlayout: BltRefreshLayout
    inline get() = ((this as AndroidExtensionsBase).e(this, R.id.refreshlayout) as BltRefreshLayout)

/**
 * The receiver already has the AndroidExtensionsBase type, so no receiver cast is needed here.
 */
public inline val AndroidExtensionsBase.emptyViewLl: LinearLayout
    inline get() = (this.e(this, R.id.empty_view_ll) as LinearLayout)

public inline val AndroidExtensionsBase.lvOrderList: ListView
    inline get() = (this.e(this, R.id.lv_order_list) as ListView)

public inline val AndroidExtensionsBase.refreshlayout: BltRefreshLayout
    inline get() = (this.e(this, R.id.refreshlayout) as BltRefreshLayout)
