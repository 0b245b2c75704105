/*
 * Each read of this View getter reruns findViewById for tv_text over the view's subtree and yields
 * null when nothing matches.
 */
package kotlinx.android.synthetic.main.recycle_item_suggest_new_complaint.view

import android.view.View
import android.widget.CheckedTextView

import com.bradevik.elvalio.minemodule.R

public val View.tvText: CheckedTextView?
    get() = findViewById<CheckedTextView>(R.id.tv_text)
