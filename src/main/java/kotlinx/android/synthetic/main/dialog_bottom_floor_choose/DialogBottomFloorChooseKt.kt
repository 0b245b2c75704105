/*
 * Exposes the floor chooser dialog's views as typed properties on Activity, Fragment and
 * AndroidExtensionsBase receivers: two buttons, a title text and two wheel views named wheelFloor
 * and wheelTotalFloor. The Activity and Fragment forms cast the receiver to AndroidExtensionsBase
 * and then take the same path as the AndroidExtensionsBase forms: they pass the receiver and an
 * R.id constant to e, then cast what comes back. Nothing is stored here, so every read calls e
 * again.
 */
package kotlinx.android.synthetic.main.dialog_bottom_floor_choose

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.sobot.chat.widget.timePicker.lib.SobotWheelView
import com.bradevik.elvalio.findmatemodule.R

/**
 * The cast to AndroidExtensionsBase throws ClassCastException before e is reached when the
 * Activity does not implement that type. The non-null cast on the result also throws if e returns
 * null or a view of another type.
 */
public inline val Activity.btn_dialog_date_cancel: Button
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.btn_dialog_date_cancel) as Button }

/**
 * Fragment forms follow the same rule, so a Fragment that does not implement AndroidExtensionsBase
 * fails at the first cast on any read.
 */
public inline val Fragment.btn_dialog_date_cancel: Button
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.btn_dialog_date_cancel) as Button }

public inline val Activity.btn_dialog_date_decide: Button
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.btn_dialog_date_decide) as Button }

public inline val Fragment.btn_dialog_date_decide: Button
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.btn_dialog_date_decide) as Button }

public inline val Activity.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tvTitle) as TextView }

public inline val Fragment.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tvTitle) as TextView }

public inline val Activity.wheelFloor: SobotWheelView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.wheelFloor) as SobotWheelView }

public inline val Fragment.wheelFloor: SobotWheelView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.wheelFloor) as SobotWheelView }

public inline val Activity.wheelTotalFloor: SobotWheelView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.wheelTotalFloor) as SobotWheelView }

public inline val Fragment.wheelTotalFloor: SobotWheelView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.wheelTotalFloor) as SobotWheelView }

/**
 * The receiver is already an AndroidExtensionsBase, so only the cast of e's result can fail here.
 */
public inline val AndroidExtensionsBase.btn_dialog_date_cancel: Button
  get() = e(this, R.id.btn_dialog_date_cancel) as Button

public inline val AndroidExtensionsBase.btn_dialog_date_decide: Button
  get() = e(this, R.id.btn_dialog_date_decide) as Button

public inline val AndroidExtensionsBase.tvTitle: TextView
  get() = e(this, R.id.tvTitle) as TextView

public inline val AndroidExtensionsBase.wheelFloor: SobotWheelView
  get() = e(this, R.id.wheelFloor) as SobotWheelView

public inline val AndroidExtensionsBase.wheelTotalFloor: SobotWheelView
  get() = e(this, R.id.wheelTotalFloor) as SobotWheelView
