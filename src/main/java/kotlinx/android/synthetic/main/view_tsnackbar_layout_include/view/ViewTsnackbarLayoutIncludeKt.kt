/*
 * Gives any View nullable lookups of the core module's snackbar_action button and snackbar_text
 * label, calling findViewById again on every read.
 */
package kotlinx.android.synthetic.main.view_tsnackbar_layout_include.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.bradevik.elvalio.coremodule.R

public val View.snackbar_action: Button?
    get() = findViewById<Button>(R.id.snackbar_action)

public val View.snackbar_text: TextView?
    get() = findViewById<TextView>(R.id.snackbar_text)
