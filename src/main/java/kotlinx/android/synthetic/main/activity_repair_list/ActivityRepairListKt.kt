/*
 * Exposes the rv_repair_list and tool_bar views as extension properties on Activity, Fragment and
 * AndroidExtensionsBase, using lifemodule's R ids. Every getter calls findViewByIdCached on an
 * AndroidExtensionsBase and also passes that same object as the first argument, so the receiver
 * must implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_repair_list

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public val Activity.rv_repair_list: RecyclerView
    get() {
        // The explicit cast throws ClassCastException when the activity does not implement
        // AndroidExtensionsBase, and no other lookup is tried.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<RecyclerView>(base, R.id.rv_repair_list)
    }

public val Fragment.rv_repair_list: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<RecyclerView>(base, R.id.rv_repair_list)
    }

public val Activity.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<SimpleToolbar>(base, R.id.tool_bar)
    }

public val Fragment.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<SimpleToolbar>(base, R.id.tool_bar)
    }

/**
 * Taking AndroidExtensionsBase as the receiver removes the cast, so the type check happens at
 * compile time instead.
 */
public val AndroidExtensionsBase.rv_repair_list: RecyclerView
    get() {
        return findViewByIdCached<RecyclerView>(this, R.id.rv_repair_list)
    }

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() {
        return findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)
    }
