/*
 * Gets empty_view_ll, tvMsg and tvToFocus with findViewById on the receiver View, so an id missing
 * from that subtree yields null rather than an exception.
 */
package kotlinx.android.synthetic.main.layout_empty_experts_recommended_focus.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.housemodule.R

public fun View.getEmptyViewLl(): LinearLayout? = this.findViewById(R.id.empty_view_ll)

public fun View.getTvMsg(): TextView? = this.findViewById(R.id.tvMsg)

public fun View.getTvToFocus(): BLTextView? = this.findViewById(R.id.tvToFocus)
