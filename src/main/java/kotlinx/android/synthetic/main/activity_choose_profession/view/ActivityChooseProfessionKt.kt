/*
 * Exposes this layout's profession list and toolbar as View properties; each read runs
 * findViewById on the receiver and its descendants, and nothing is cached.
 */
package kotlinx.android.synthetic.main.activity_choose_profession.view

import android.view.View
import android.widget.ExpandableListView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public val View.profession_list: ExpandableListView?
    get() = findViewById<ExpandableListView>(R.id.profession_list)

public val View.tool_bar: SimpleToolbar?
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)
