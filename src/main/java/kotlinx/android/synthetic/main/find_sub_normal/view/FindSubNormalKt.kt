/*
 * Adds a nullable tvSubName property to any View, found by id.
 */
package kotlinx.android.synthetic.main.find_sub_normal.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

public val View.tvSubName: TextView? get() = findViewById<TextView>(R.id.tvSubName)
