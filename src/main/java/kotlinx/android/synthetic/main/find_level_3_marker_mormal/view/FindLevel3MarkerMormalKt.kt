/*
 * Reads tvAmount and tvName from a View through findViewById on each access, with no result kept
 * between reads.
 */
package kotlinx.android.synthetic.main.find_level_3_marker_mormal.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

public val View.tvAmount: TextView
    get() = findViewById<TextView>(R.id.tvAmount)
public val View.tvName: TextView
    get() = findViewById<TextView>(R.id.tvName)
