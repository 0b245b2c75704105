/*
 * Finds tv_recommend_desc under any View by calling findViewById on every read.
 */
package kotlinx.android.synthetic.main.item_search_no_result.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.coremodule.R

public val View.tv_recommend_desc
    get() = findViewById<TextView>(R.id.tv_recommend_desc)
