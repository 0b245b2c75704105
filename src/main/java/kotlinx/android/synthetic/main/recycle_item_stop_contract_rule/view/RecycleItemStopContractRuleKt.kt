/*
 * Looks up the rule layout's list, notice and title by id under any View, such as an inflated item
 * root, without needing AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.recycle_item_stop_contract_rule.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.lifemodule.R

public val View.rvRules: RecyclerView
  @JvmName("getRvRules")
  get() = findViewById(R.id.rvRules)

public val View.tvNotice: TextView
  @JvmName("getTvNotice")
  get() = findViewById(R.id.tvNotice)

public val View.tvTitle: MediumBoldTextView
  @JvmName("getTvTitle")
  get() = findViewById(R.id.tvTitle)
