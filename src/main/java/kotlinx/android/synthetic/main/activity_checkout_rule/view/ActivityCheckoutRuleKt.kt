/*
 * Resolves the rules text and the toolbar with findViewById on the given View and its descendants,
 * searching again on every read.
 */
package kotlinx.android.synthetic.main.activity_checkout_rule.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public val View.check_out_rules: TextView 
    inline get() = this.findViewById(R.id.check_out_rules)

public val View.tool_bar: SimpleToolbar 
    inline get() = this.findViewById(R.id.tool_bar)
