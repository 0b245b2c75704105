/*
 * Gives any View nullable access to its cb_report TextView by id lookup.
 */
package kotlinx.android.synthetic.main.item_report_commit.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

public val View.cb_report: TextView?
    get() = findViewById<TextView>(R.id.cb_report)
