/*
 * Finds tvTips under the receiver with findViewById; null when absent.
 */
package kotlinx.android.synthetic.main.layout_empty_record.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

public fun View.getTvTips(): TextView? = this.findViewById(R.id.tvTips)
