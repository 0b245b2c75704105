/*
 * Returns a nullable tvDate lookup under any View, using minemodule's R.id.tvDate.
 */
package kotlinx.android.synthetic.main.item_eval_title.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.minemodule.R

public inline val View.tvDate: TextView?
  get() = this.findViewById<TextView>(R.id.tvDate)
