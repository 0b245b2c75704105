/*
 * Each property calls findViewById on the receiving View with a life module id. Only that view and
 * its children are searched, and every read searches again.
 */
package kotlinx.android.synthetic.main.item_normal_facility.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

public val View.tvTips: TextView
  get() = findViewById(R.id.tvTips)

public val View.tv_no_normal_facility: TextView
  get() = findViewById(R.id.tv_no_normal_facility)

public val View.tv_normal_facility: TextView
  get() = findViewById(R.id.tv_normal_facility)

public val View.tv_normal_facility_tip: TextView
  get() = findViewById(R.id.tv_normal_facility_tip)
