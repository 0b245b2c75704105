/*
 * Finds tv_rules in a View or its descendants, or returns null.
 */
package kotlinx.android.synthetic.main.item_butler_help_rules.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

fun View.getTvRules() = findViewById<TextView>(R.id.tv_rules)
