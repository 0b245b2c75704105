/*
 * findViewById-based snackbar accessors for any View receiver, looked up again on every read.
 */
package kotlinx.android.synthetic.main.layout_snackbar.view

import android.view.View
import android.widget.TextView

import com.noober.background.view.BLTextView
import com.bradevik.elvalio.coremodule.R

public val View.snackbarText: TextView
    get() = findViewById(R.id.snackbar_text) as TextView

public val View.snackbarAction: BLTextView
    get() = findViewById(R.id.snackbar_action) as BLTextView
