/*
 * Exposes three views of the landlord evaluation list layout as properties on Activity, Fragment
 * and AndroidExtensionsBase receivers. Each property resolves a fixed id through e and casts the
 * result where a concrete widget type is declared. The Activity and Fragment forms first cast the
 * receiver to AndroidExtensionsBase, so they work only on hosts that implement it.
 */
package kotlinx.android.synthetic.main.fragment_landlord_eval_list

import android.app.Activity
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment receivers are looked up through the cached view lookup of AndroidExtensionsBase.
val Activity.house_list_blank: View?
    get() {
        // This is a non-null cast, so an Activity that does not implement AndroidExtensionsBase
        // throws ClassCastException here instead of returning null.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_list_blank)
    }

val Fragment.house_list_blank: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_list_blank)
    }

val Activity.rv_eval_list: RecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return (base.e(base, R.id.rv_eval_list) as RecyclerView?)
    }

val Fragment.rv_eval_list: RecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return (base.e(base, R.id.rv_eval_list) as RecyclerView?)
    }

val Activity.sv_no_eval: NestedScrollView?
    get() {
        val base = this as AndroidExtensionsBase
        return (base.e(base, R.id.sv_no_eval) as NestedScrollView?)
    }

val Fragment.sv_no_eval: NestedScrollView?
    get() {
        val base = this as AndroidExtensionsBase
        return (base.e(base, R.id.sv_no_eval) as NestedScrollView?)
    }

val AndroidExtensionsBase.house_list_blank: View?
    get() = this.e(this, R.id.house_list_blank)

/**
 * The receiver is already typed, so the only remaining cast is on the result, and it throws if the
 * id resolves to something other than a RecyclerView.
 */
val AndroidExtensionsBase.rv_eval_list: RecyclerView?
    get() = (this.e(this, R.id.rv_eval_list) as RecyclerView?)

val AndroidExtensionsBase.sv_no_eval: NestedScrollView?
    get() = (this.e(this, R.id.sv_no_eval) as NestedScrollView?)
