/*
 * View-scoped counterparts of the same four widgets. Each getter runs findViewById on the
 * receiving View at every read, with no cast to AndroidExtensionsBase and no cache.
 */
package kotlinx.android.synthetic.main.activity_rules_explain.view

import android.view.View
import android.widget.LinearLayout

import com.bradevik.elvalio.componentmodule.view.base.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

val View.llRules: LinearLayout
    get() = findViewById(R.id.ll_rules)
val View.lv: NoScrollRecyclerView
    get() = findViewById(R.id.lv)
val View.rvRules: NoScrollRecyclerView
    get() = findViewById(R.id.rvRules)
val View.toolBar: SimpleToolbar
    get() = findViewById(R.id.tool_bar)
