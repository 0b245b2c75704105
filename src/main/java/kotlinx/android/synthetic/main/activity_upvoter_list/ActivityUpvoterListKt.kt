/*
 * Exposes the upvoter list and the toolbar as nullable properties on Activity, Fragment and
 * AndroidExtensionsBase receivers. Unlike the files above, it takes its ids from the findmate
 * module's R.
 */
package kotlinx.android.synthetic.main.activity_upvoter_list

import android.app.Activity
import android.widget.ListView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

val Activity.lv_upvoter: ListView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lv_upvoter)
    }

val Fragment.lv_upvoter: ListView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lv_upvoter)
    }

/**
 * This tool_bar uses the findmate module's id constant, so it resolves a different R.id.tool_bar
 * from the life-module getters with the same name.
 */
val Activity.tool_bar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar)
    }

val Fragment.tool_bar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar)
    }

val AndroidExtensionsBase.lv_upvoter: ListView?
    get() = this.e(this, R.id.lv_upvoter)

val AndroidExtensionsBase.tool_bar: SimpleToolbar?
    get() = this.e(this, R.id.tool_bar)
