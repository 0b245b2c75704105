/*
 * Resolves tvAmount and tvName beneath a View with findViewById, doing a new lookup on each
 * access.
 */
package kotlinx.android.synthetic.main.find_level_3_marker_selected.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

public val View.tvAmount: TextView
    get() = findViewById<TextView>(R.id.tvAmount)
public val View.tvName: TextView
    get() = findViewById<TextView>(R.id.tvName)
