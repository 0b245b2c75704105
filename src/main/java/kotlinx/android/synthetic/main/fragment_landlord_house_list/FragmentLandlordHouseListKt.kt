/*
 * Exposes the house_list_blank, house_list_refreshlayout, rv_landlord_house_list and sv_no_list
 * views of the landlord house list layout as properties on Activity, Fragment and
 * AndroidExtensionsBase receivers. Every getter resolves a fixed id through e on an
 * AndroidExtensionsBase, so Activity and Fragment hosts must implement that type. house_list_blank
 * comes back as a plain View, and the other three are cast to BltRefreshLayout, RecyclerView or
 * NestedScrollView.
 */
package kotlinx.android.synthetic.main.fragment_landlord_house_list

import android.app.Activity
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment receivers are looked up through the cached view lookup of AndroidExtensionsBase.
val Activity.house_list_blank: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_list_blank)
    }

/**
 * The receiver cast is non-null, so reading this on a Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
val Fragment.house_list_blank: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_list_blank)
    }

val Activity.house_list_refreshlayout: BltRefreshLayout?
    get() {
        val base = this as AndroidExtensionsBase
        // A null result passes through the nullable cast unchanged, but a view of another type
        // under this id makes the cast throw.
        return (base.e(base, R.id.house_list_refreshlayout) as BltRefreshLayout?)
    }

val Fragment.house_list_refreshlayout: BltRefreshLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return (base.e(base, R.id.house_list_refreshlayout) as BltRefreshLayout?)
    }

val Activity.rv_landlord_house_list: RecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return (base.e(base, R.id.rv_landlord_house_list) as RecyclerView?)
    }

val Fragment.rv_landlord_house_list: RecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return (base.e(base, R.id.rv_landlord_house_list) as RecyclerView?)
    }

val Activity.sv_no_list: NestedScrollView?
    get() {
        val base = this as AndroidExtensionsBase
        return (base.e(base, R.id.sv_no_list) as NestedScrollView?)
    }

val Fragment.sv_no_list: NestedScrollView?
    get() {
        val base = this as AndroidExtensionsBase
        return (base.e(base, R.id.sv_no_list) as NestedScrollView?)
    }

/**
 * These use the same ids as the Activity and Fragment forms without the receiver cast, so callers
 * that already hold an AndroidExtensionsBase skip that failure point.
 */
val AndroidExtensionsBase.house_list_blank: View?
    get() = this.e(this, R.id.house_list_blank)

val AndroidExtensionsBase.house_list_refreshlayout: BltRefreshLayout?
    get() = (this.e(this, R.id.house_list_refreshlayout) as BltRefreshLayout?)

val AndroidExtensionsBase.rv_landlord_house_list: RecyclerView?
    get() = (this.e(this, R.id.rv_landlord_house_list) as RecyclerView?)

val AndroidExtensionsBase.sv_no_list: NestedScrollView?
    get() = (this.e(this, R.id.sv_no_list) as NestedScrollView?)
