/*
 * Exposes three housemodule views in three forms: properties on Activity, properties on Fragment
 * and get-functions on AndroidExtensionsBase. Every form ends in the same call, e on an
 * AndroidExtensionsBase with itself and a resource id. So a property, its twin on the other
 * receiver and the matching get-function all resolve one id through one path.
 */
package kotlinx.android.synthetic.main.activity_my_on_site_house_viewing

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * The cast requires the receiver to also implement AndroidExtensionsBase; any other Activity makes
 * this getter throw ClassCastException.
 */
val Activity.refreshLayout: SmartRefreshLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.refreshLayout)
    }
val Fragment.refreshLayout: SmartRefreshLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.refreshLayout)
    }
val Activity.rv_house_viewings: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_house_viewings)
    }
val Fragment.rv_house_viewings: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_house_viewings)
    }
val Activity.toolbar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.toolbar)
    }
val Fragment.toolbar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.toolbar)
    }
/**
 * Code that already holds an AndroidExtensionsBase can reach the view through this function,
 * without the cast the properties above perform.
 */
public fun AndroidExtensionsBase.getRefreshLayout(): SmartRefreshLayout {
    return this.e(this, R.id.refreshLayout)
}
public fun AndroidExtensionsBase.getRvHouseViewings(): RecyclerView {
    return this.e(this, R.id.rv_house_viewings)
}
public fun AndroidExtensionsBase.getToolbar(): SimpleToolbar {
    return this.e(this, R.id.toolbar)
}
