/*
 * Finds bottom_panel under any View with findViewById on every read, and returns null when it is
 * absent.
 */
package kotlinx.android.synthetic.main.fragment_transfer_housedetail.view

import android.view.View
import android.widget.LinearLayout

import com.bradevik.elvalio.lifemodule.R

public val View.bottom_panel: LinearLayout?
  get() = findViewById<LinearLayout>(R.id.bottom_panel)
