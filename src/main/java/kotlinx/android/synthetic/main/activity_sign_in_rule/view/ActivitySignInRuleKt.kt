/*
 * Gives View-scoped versions of the same three ids: each getter runs findViewById from the
 * receiver downward, so results depend on which View is used.
 */
package kotlinx.android.synthetic.main.activity_sign_in_rule.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

val View.rvRule
    get() = findViewById<NoScrollRecyclerView>(R.id.rvRule)

val View.toolbar
    get() = findViewById<SimpleToolbar>(R.id.toolbar)

val View.tvTips
    get() = findViewById<TextView>(R.id.tvTips)
