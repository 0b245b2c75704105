/*
 * Exposes three views of one layout, two TextViews and a divider, as extension properties on
 * Fragment, Activity and AndroidExtensionsBase, with ids from the imported R class. Fragment and
 * Activity receivers are cast to AndroidExtensionsBase and passed with the id to its e method. On
 * every read, e's result is cast to the declared type.
 */
package kotlinx.android.synthetic.main.sobot

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

val Fragment.tv_call_customer: TextView
    get() {
        // Throws ClassCastException if the Fragment does not implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_call_customer) as TextView
    }


val Fragment.tv_clear_history: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_clear_history) as TextView
    }


val Fragment.view_divider: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_divider)
    }


val Activity.tv_call_customer: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_call_customer) as TextView
    }


val Activity.tv_clear_history: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_clear_history) as TextView
    }


val Activity.view_divider: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_divider)
    }


val AndroidExtensionsBase.tv_call_customer: TextView
    get() {
        return e(this, R.id.tv_call_customer) as TextView
    }


val AndroidExtensionsBase.tv_clear_history: TextView
    get() {
        return e(this, R.id.tv_clear_history) as TextView
    }


val AndroidExtensionsBase.view_divider: View
    get() {
        // No cast is applied here, so callers get only the declared View type.
        return e(this, R.id.view_divider)
    }
