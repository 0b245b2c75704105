/*
 * View forms of the same two ids: findViewById returns null for an absent id, and the casts then
 * throw.
 */
package kotlinx.android.synthetic.main.no_eval_list.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.coremodule.R

public inline val View.ll_empty_root: LinearLayout
    get() = findViewById(R.id.ll_empty_root) as LinearLayout

public inline val View.tv_tips: TextView
    get() = findViewById(R.id.tv_tips) as TextView
