/*
 * Finds tvText by id under any View each time it is read, typed as TextView.
 */
package kotlinx.android.synthetic.main.item_subdistrict_line.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.housemodule.R

public val View.tvText: TextView
  get() = findViewById(R.id.tvText)
