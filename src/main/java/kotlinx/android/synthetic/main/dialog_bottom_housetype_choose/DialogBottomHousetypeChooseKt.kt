/*
 * Exposes the house type chooser dialog's views as typed properties: two buttons, a title and
 * three wheel views named hall, room and toilet. Each Activity or Fragment form casts its receiver
 * to AndroidExtensionsBase, calls e with the receiver and an R.id, and then casts the result. The
 * AndroidExtensionsBase forms skip the receiver cast. The buttons and title reuse the names and
 * ids of the floor chooser package, so both packages look up the same views, and the import list
 * decides which declaration is used.
 */
package kotlinx.android.synthetic.main.dialog_bottom_housetype_choose

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.sobot.chat.widget.timePicker.lib.SobotWheelView
import com.bradevik.elvalio.findmatemodule.R

public inline val Activity.btn_dialog_date_cancel: Button
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.btn_dialog_date_cancel) as Button }

public inline val Fragment.btn_dialog_date_cancel: Button
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.btn_dialog_date_cancel) as Button }

public inline val Activity.btn_dialog_date_decide: Button
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.btn_dialog_date_decide) as Button }

public inline val Fragment.btn_dialog_date_decide: Button
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.btn_dialog_date_decide) as Button }

/**
 * The three wheel properties cast e's result to the wheel view type. If the layout holds some
 * other view type under hall, room or toilet, the read throws ClassCastException instead of
 * returning null.
 */
public inline val Activity.hall: SobotWheelView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.hall) as SobotWheelView }

public inline val Fragment.hall: SobotWheelView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.hall) as SobotWheelView }

public inline val Activity.room: SobotWheelView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.room) as SobotWheelView }

public inline val Fragment.room: SobotWheelView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.room) as SobotWheelView }

public inline val Activity.toilet: SobotWheelView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.toilet) as SobotWheelView }

public inline val Fragment.toilet: SobotWheelView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.toilet) as SobotWheelView }

public inline val Activity.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tvTitle) as TextView }

public inline val Fragment.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tvTitle) as TextView }

public inline val AndroidExtensionsBase.btn_dialog_date_cancel: Button
  get() = e(this, R.id.btn_dialog_date_cancel) as Button

public inline val AndroidExtensionsBase.btn_dialog_date_decide: Button
  get() = e(this, R.id.btn_dialog_date_decide) as Button

public inline val AndroidExtensionsBase.hall: SobotWheelView
  get() = e(this, R.id.hall) as SobotWheelView

public inline val AndroidExtensionsBase.room: SobotWheelView
  get() = e(this, R.id.room) as SobotWheelView

public inline val AndroidExtensionsBase.toilet: SobotWheelView
  get() = e(this, R.id.toilet) as SobotWheelView

public inline val AndroidExtensionsBase.tvTitle: TextView
  get() = e(this, R.id.tvTitle) as TextView
