/*
 * Finds tv_know with findViewById inside a given view, searching that view and its descendants.
 */
package kotlinx.android.synthetic.main.identify_verify_tip_layout.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

public val View.tv_know: TextView
    get() {
        return findViewById<TextView>(R.id.tv_know)
    }
