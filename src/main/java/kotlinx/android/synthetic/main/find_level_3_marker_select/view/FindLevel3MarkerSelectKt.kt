/*
 * Looks up tvAmount and tvName in a View with findViewById each time a property is read; nothing
 * is cached.
 */
package kotlinx.android.synthetic.main.find_level_3_marker_select.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

public val View.tvAmount: TextView
    get() = findViewById<TextView>(R.id.tvAmount)
public val View.tvName: TextView
    get() = findViewById<TextView>(R.id.tvName)
