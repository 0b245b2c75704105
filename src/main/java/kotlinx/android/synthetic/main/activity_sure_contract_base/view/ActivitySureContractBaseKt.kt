/*
 * Finds the tool bar and child view container in a given View's subtree with findViewById, so a
 * lookup on a view outside that layout returns null.
 */
package kotlinx.android.synthetic.main.activity_sure_contract_base.view

import com.bradevik.elvalio.lifemodule.R

public inline fun android.view.View.findToolBar(): com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar? =
        findViewById(R.id.tool_bar) as com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar?

public inline fun android.view.View.findLlChildViewContainer(): android.widget.LinearLayout? =
        findViewById(R.id.ll_child_view_container) as android.widget.LinearLayout?
