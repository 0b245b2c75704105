/*
 * Finds the coremodule tv_text TextView below any View, or returns null when it is absent.
 */
package kotlinx.android.synthetic.main.recyle_item_bottom_list.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.coremodule.R

public val View.tvText: TextView?
  inline get() = this.findViewById(R.id.tv_text) as TextView?
