/*
 * Finds tv_content from the lifemodule R class under a View, or returns null when it is absent.
 */
package kotlinx.android.synthetic.main.recycle_item_bill_pay_detail_extra_info_desc.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

public val View.getTvContent: TextView?
  get() = findViewById(R.id.tv_content)
