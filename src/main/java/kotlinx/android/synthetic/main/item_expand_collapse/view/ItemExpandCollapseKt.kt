/*
 * Gives any View nullable expand_collapse and expandable_text lookups, and each access calls
 * findViewById on its subtree again.
 */
package kotlinx.android.synthetic.main.item_expand_collapse.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

public inline val View.expand_collapse: TextView?
  get() = this.findViewById<TextView>(R.id.expand_collapse)
public inline val View.expandable_text: TextView?
  get() = this.findViewById<TextView>(R.id.expandable_text)
