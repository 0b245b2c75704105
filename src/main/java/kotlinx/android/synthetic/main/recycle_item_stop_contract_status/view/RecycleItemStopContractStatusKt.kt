/*
 * Finds the status icon and text inside a given View with findViewById, using the same snake_case
 * ids as the sibling status package.
 */
package kotlinx.android.synthetic.main.recycle_item_stop_contract_status.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

public val View.ivIcon: ImageView
  @JvmName("getIvIcon")
  get() = findViewById(R.id.iv_icon)

public val View.tvStatusText: TextView
  @JvmName("getTvStatusText")
  get() = findViewById(R.id.tv_status_text)
