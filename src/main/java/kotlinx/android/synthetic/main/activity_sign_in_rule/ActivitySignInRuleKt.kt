/*
 * Binds the rule list, the toolbar and the tip text of one layout, resolved against the mine
 * module's R, to Activity, Fragment and AndroidExtensionsBase receivers. The Activity and Fragment
 * getters narrow the receiver to AndroidExtensionsBase and hand the lookup to findViewByIdCached.
 * The AndroidExtensionsBase getters make that same call without a cast.
 */
package kotlinx.android.synthetic.main.activity_sign_in_rule

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

val Activity.rvRule: NoScrollRecyclerView
    get() {
        // The Fragment variant repeats this cast, so both fail with ClassCastException when the
        // class does not implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<NoScrollRecyclerView>(base, R.id.rvRule)
    }

val Fragment.rvRule: NoScrollRecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<NoScrollRecyclerView>(base, R.id.rvRule)
    }

val Activity.toolbar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<SimpleToolbar>(base, R.id.toolbar)
    }

val Fragment.toolbar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<SimpleToolbar>(base, R.id.toolbar)
    }

val Activity.tvTips: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tvTips)
    }

val Fragment.tvTips: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tvTips)
    }

/**
 * Used when the receiver is already typed as AndroidExtensionsBase, which avoids the cast that the
 * Activity and Fragment getters perform.
 */
val AndroidExtensionsBase.rvRule: NoScrollRecyclerView
    get() = findViewByIdCached<NoScrollRecyclerView>(this, R.id.rvRule)

val AndroidExtensionsBase.toolbar: SimpleToolbar
    get() = findViewByIdCached<SimpleToolbar>(this, R.id.toolbar)

val AndroidExtensionsBase.tvTips: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvTips)
