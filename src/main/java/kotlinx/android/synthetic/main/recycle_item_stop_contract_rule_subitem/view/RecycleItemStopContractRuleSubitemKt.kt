/*
 * Resolves the subitem layout's views with a findViewById search of the receiver View and its
 * descendants. The type argument is inferred from each property's declared type.
 */
package kotlinx.android.synthetic.main.recycle_item_stop_contract_rule_subitem.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.lifemodule.R

public val View.llBg: LinearLayout
  @JvmName("getLlBg")
  get() = findViewById(R.id.llBg)

public val View.llRoot: RelativeLayout
  @JvmName("getLlRoot")
  get() = findViewById(R.id.llRoot)

public val View.rvSubItems: RecyclerView
  @JvmName("getRvSubItems")
  get() = findViewById(R.id.rvSubItems)

public val View.tvTitle: TextView
  @JvmName("getTvTitle")
  get() = findViewById(R.id.tvTitle)
