/*
 * Lets an inflated View reach its tvAction, tvContent, tvDate, tvTime and viewDot descendants.
 * Each read calls findViewById again and returns null when no view in that subtree has the id.
 */
package kotlinx.android.synthetic.main.recycle_item_complaints_progress.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.minemodule.R

public inline val View.tvAction: TextView?
    get() = findViewById<TextView>(R.id.tvAction)

public inline val View.tvContent: TextView?
    get() = findViewById<TextView>(R.id.tvContent)

public inline val View.tvDate: TextView?
    get() = findViewById<TextView>(R.id.tvDate)

public inline val View.tvTime: TextView?
    get() = findViewById<TextView>(R.id.tvTime)

public inline val View.viewDot: View?
    get() = findViewById<View>(R.id.viewDot)
