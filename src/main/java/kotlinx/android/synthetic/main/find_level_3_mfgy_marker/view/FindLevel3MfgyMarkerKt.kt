/*
 * Gives any View two TextView properties that call findViewById on each access; an id not found
 * fails the non-null cast.
 */
package kotlinx.android.synthetic.main.find_level_3_mfgy_marker.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

public val View.tvAmount: TextView
    get() = findViewById(R.id.tvAmount) as TextView

public val View.tvName: TextView
    get() = findViewById(R.id.tvName) as TextView
