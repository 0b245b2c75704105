/*
 * Runs findViewById on a View for the same two ids on every read, searching that view and its
 * descendants, with null when nothing matches.
 */
package kotlinx.android.synthetic.main.hand_fee_free_ll.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

public val View.handfee_free_ll: RelativeLayout?
  get() = findViewById(R.id.handfee_free_ll)

public val View.handfee_free_num_tv: TextView?
  get() = findViewById(R.id.handfee_free_num_tv)
