/*
 * Lets any View look up the welfare group item's title and subtitle by resource ID, calling
 * findViewById anew on each access.
 */
package kotlinx.android.synthetic.main.item_welfare_group.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.minemodule.R

public val View.tv_welfare_sub_title
    get() = findViewById<BltTextView>(R.id.tv_welfare_sub_title)

public val View.tv_welfare_title
    get() = findViewById<TextView>(R.id.tv_welfare_title)
