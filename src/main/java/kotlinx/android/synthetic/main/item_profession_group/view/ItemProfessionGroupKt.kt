/*
 * Finds group_text under a View by findViewById, returning null when absent.
 */
package kotlinx.android.synthetic.main.item_profession_group.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.minemodule.R

public val View.groupText: TextView?
  get() = findViewById(R.id.group_text)
