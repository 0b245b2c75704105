/*
 * Finds tv_plus under any View through findViewById, again on every read.
 */
package kotlinx.android.synthetic.main.rabbit_plusheader.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.apartmentmodule.R

public val View.tv_plus get() = findViewById<TextView>(R.id.tv_plus)
