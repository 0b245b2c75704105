/*
 * Finds tvTips under any View with findViewById on each read; the result is null if the view is
 * absent.
 */
package kotlinx.android.synthetic.main.create_lease_tip_hint.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

public inline val View.tvTips
  get() = this.findViewById<TextView>(R.id.tvTips)
