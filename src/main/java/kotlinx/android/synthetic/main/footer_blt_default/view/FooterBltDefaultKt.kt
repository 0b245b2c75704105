/*
 * Looks up the footer's progress bar and text view by id under any View, searching again on each
 * access.
 */
package kotlinx.android.synthetic.main.footer_blt_default.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

val View.progressBar get() = this.findViewById<ProgressBar?>(R.id.progressBar)

val View.tvFooterText get() = this.findViewById<TextView?>(R.id.tvFooterText)
