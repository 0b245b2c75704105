/*
 * Reads the month label with findViewById: null if it is absent, ClassCastException if it is not a
 * TextView.
 */
package kotlinx.android.synthetic.main.choose_month_item.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

public val View.choose_month_text: TextView?
  get() = findViewById(R.id.choose_month_text) as TextView?
