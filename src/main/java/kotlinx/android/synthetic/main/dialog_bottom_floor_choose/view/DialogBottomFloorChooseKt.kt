/*
 * Gives any View typed properties for the floor chooser's five ids. Each read calls findViewById
 * on that view, so only the view and its descendants are searched, and nothing is kept between
 * reads.
 */
package kotlinx.android.synthetic.main.dialog_bottom_floor_choose.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.sobot.chat.widget.timePicker.lib.SobotWheelView
import com.bradevik.elvalio.findmatemodule.R

public val View.btn_dialog_date_cancel: Button
  get() = findViewById<Button>(R.id.btn_dialog_date_cancel)

public val View.btn_dialog_date_decide: Button
  get() = findViewById<Button>(R.id.btn_dialog_date_decide)

public val View.tvTitle: TextView
  get() = findViewById<TextView>(R.id.tvTitle)

public val View.wheelFloor: SobotWheelView
  get() = findViewById<SobotWheelView>(R.id.wheelFloor)

public val View.wheelTotalFloor: SobotWheelView
  get() = findViewById<SobotWheelView>(R.id.wheelTotalFloor)
