/*
 * Finds tvSubName and tvSubTag under a View with findViewById, searching again on every property
 * read.
 */
package kotlinx.android.synthetic.main.find_level_3_marker_new.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

public val View.tvSubName: TextView
    get() = findViewById<TextView>(R.id.tvSubName)
public val View.tvSubTag: TextView
    get() = findViewById<TextView>(R.id.tvSubTag)
