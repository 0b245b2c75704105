/*
 * Finds the tool bar and flHost within a given View's subtree by id, returning null when neither
 * the view nor a descendant has the id.
 */
package kotlinx.android.synthetic.main.activity_suggesttion.view

import com.bradevik.elvalio.minemodule.R

public inline fun android.view.View.findToolBar(): com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar? =
        findViewById(R.id.tool_bar) as com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar?

public inline fun android.view.View.findFlHost(): android.widget.FrameLayout? =
        findViewById(R.id.flHost) as android.widget.FrameLayout?
