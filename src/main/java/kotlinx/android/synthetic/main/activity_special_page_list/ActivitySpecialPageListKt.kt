/*
 * Typed accessors for tool_bar and rv_list, each defined for three receivers: an Activity, a
 * Fragment and an AndroidExtensionsBase. The Activity and Fragment forms cast the receiver to
 * AndroidExtensionsBase and make the same call the third form makes. That call passes the base and
 * a house-module R id to e, and the result is cast to the declared nullable type.
 */
package kotlinx.android.synthetic.main.activity_special_page_list

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

// Views are looked up through the cache kept by AndroidExtensionsBase

val Activity.tool_bar: SimpleToolbar?
    get() {
        // The receiver must also implement AndroidExtensionsBase, or this cast throws
        // ClassCastException before any lookup happens.
        val base = this as AndroidExtensionsBase
        // A null result passes the nullable cast, but a view of another class stored under this id
        // throws ClassCastException.
        return base.e(base, R.id.tool_bar) as SimpleToolbar?
    }

val androidx.fragment.app.Fragment.tool_bar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar?
    }

/**
 * The receiver already is the base, so no cast is needed before the call.
 */
val AndroidExtensionsBase.tool_bar: SimpleToolbar?
    get() {
        return e(this, R.id.tool_bar) as SimpleToolbar?
    }

val Activity.rv_list: RecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_list) as RecyclerView?
    }

val androidx.fragment.app.Fragment.rv_list: RecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_list) as RecyclerView?
    }

val AndroidExtensionsBase.rv_list: RecyclerView?
    get() {
        return e(this, R.id.rv_list) as RecyclerView?
    }
