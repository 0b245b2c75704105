/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to the rv_messages
 * RecyclerView and the tool_bar SimpleToolbar. Each getter hands the receiver and a minemodule
 * R.id to e and casts the result.
 */
package kotlinx.android.synthetic.main.activity_visit_for_first_pay

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public val Activity.rv_messages: RecyclerView
    get() {
        // The Activity must also implement AndroidExtensionsBase, or this cast throws
        // ClassCastException before any lookup; the Fragment getters below keep the same rule.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_messages) as RecyclerView
    }

public val Fragment.rv_messages: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_messages) as RecyclerView
    }

public val AndroidExtensionsBase.rv_messages: RecyclerView
    get() {
        return e(this, R.id.rv_messages) as RecyclerView
    }

public val Activity.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar
    }

public val Fragment.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar
    }

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() {
        return e(this, R.id.tool_bar) as SimpleToolbar
    }
