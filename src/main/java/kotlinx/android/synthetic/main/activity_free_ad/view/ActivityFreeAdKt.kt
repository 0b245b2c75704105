/*
 * Provides findViewById versions of the free-ad properties for any View receiver. Each one looks
 * up a single findmatemodule id in that view's hierarchy and returns null when no view there has
 * it.
 */
package kotlinx.android.synthetic.main.activity_free_ad.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

val View.btn_share: Button?
    get() = this.findViewById<Button>(R.id.btn_share)

val View.count_tv: TextView?
    get() = this.findViewById<TextView>(R.id.count_tv)

val View.old_count_tv: TextView?
    get() = this.findViewById<TextView>(R.id.old_count_tv)

val View.surplus_tv: TextView?
    get() = this.findViewById<TextView>(R.id.surplus_tv)

val View.tool_bar: SimpleToolbar?
    get() = this.findViewById<SimpleToolbar>(R.id.tool_bar)
