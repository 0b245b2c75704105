/*
 * Finds the child views of a facility config item inside a given view, with one extension function
 * per view id. Each function calls findViewById on its receiver, so it returns null when no view
 * with that id is the receiver or one of its descendants.
 */
package kotlinx.android.synthetic.main.item_later_config_facility.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

public inline fun View.getLlLaterConfigInfo(): LinearLayout? = findViewById(R.id.ll_later_config_info)

public inline fun View.getTvFacilityName(): TextView? = findViewById(R.id.tv_facility_name)

public inline fun View.getTvFacilityRemark(): TextView? = findViewById(R.id.tv_facility_remark)

public inline fun View.getTvFacilityConfigInfo(): TextView? = findViewById(R.id.tv_facility_config_info)

public inline fun View.getTvLaterConfigFacilityTip(): TextView? = findViewById(R.id.tv_later_config_facility_tip)

public inline fun View.getDivider(): View? = findViewById(R.id.divider)

public inline fun View.getTvNoLaterConfigFacility(): TextView? = findViewById(R.id.tv_no_later_config_facility)
