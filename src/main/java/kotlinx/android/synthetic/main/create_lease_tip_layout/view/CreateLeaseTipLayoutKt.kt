/*
 * Finds tvTips and tv_know under a View with findViewById; these properties have no backing field,
 * so each read repeats the search.
 */
package kotlinx.android.synthetic.main.create_lease_tip_layout.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

public inline val View.tvTips
  get() = this.findViewById<TextView>(R.id.tvTips)

public inline val View.tv_know
  get() = this.findViewById<TextView>(R.id.tv_know)
