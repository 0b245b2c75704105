/*
 * View-receiver forms of the same two ids; each read calls findViewById on the receiver's subtree
 * and returns null when the id is absent.
 */
package kotlinx.android.synthetic.main.recycle_item_house_list_experts_recommended_all.view

import android.view.View
import android.widget.LinearLayout

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val View.llGetAll
  get() = findViewById<LinearLayout>(R.id.llGetAll)

public val View.tvHousesNumber
  get() = findViewById<MediumBoldTextView>(R.id.tvHousesNumber)
