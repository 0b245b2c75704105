/*
 * Same names as the sibling package, but read from a View with findViewById; the import decides
 * which set applies.
 */
package kotlinx.android.synthetic.main.check_out_list_item.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

public val View.item_amount: TextView?
  get() = findViewById(R.id.item_amount) as TextView?

public val View.item_fee_name: TextView?
  get() = findViewById(R.id.item_fee_name) as TextView?
