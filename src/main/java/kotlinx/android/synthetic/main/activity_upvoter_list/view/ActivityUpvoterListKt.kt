/*
 * Extension functions on View fetch the upvoter list and toolbar by ID with findViewById, yielding
 * null when the view tree has no match.
 */
package kotlinx.android.synthetic.main.activity_upvoter_list.view

import android.view.View
import android.widget.ListView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

fun View.getLvUpvoter(): ListView? =
        findViewById(R.id.lv_upvoter) as ListView?

fun View.getToolBar(): SimpleToolbar? =
        findViewById(R.id.tool_bar) as SimpleToolbar?
