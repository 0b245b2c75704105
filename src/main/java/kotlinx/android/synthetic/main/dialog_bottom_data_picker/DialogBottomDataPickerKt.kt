/*
 * Gives Activity and Fragment typed access to the bottom data picker's two buttons, its wheel and
 * its title. Each public property casts its receiver to AndroidExtensionsBase and reads a private
 * inline property, which passes the id to findViewByIdCached, so each view's lookup is written in
 * one place.
 */
package kotlinx.android.synthetic.main.dialog_bottom_data_picker

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.wheel.DataPickerView
import com.bradevik.elvalio.findmatemodule.R

/**
 * Inlined into both public getters; this is handed to findViewByIdCached along with the id from
 * the findmatemodule R class.
 */
private inline val AndroidExtensionsBase.btn_dialog_date_cancel
  get() = findViewByIdCached<Button>(this, R.id.btn_dialog_date_cancel)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.btn_dialog_date_cancel
  get() = (this as AndroidExtensionsBase).btn_dialog_date_cancel

public val Fragment.btn_dialog_date_cancel
  get() = (this as AndroidExtensionsBase).btn_dialog_date_cancel

private inline val AndroidExtensionsBase.btn_dialog_date_decide
  get() = findViewByIdCached<Button>(this, R.id.btn_dialog_date_decide)

public val Activity.btn_dialog_date_decide
  get() = (this as AndroidExtensionsBase).btn_dialog_date_decide

public val Fragment.btn_dialog_date_decide
  get() = (this as AndroidExtensionsBase).btn_dialog_date_decide

private inline val AndroidExtensionsBase.dataPickerView
  get() = findViewByIdCached<DataPickerView>(this, R.id.dataPickerView)

public val Activity.dataPickerView
  get() = (this as AndroidExtensionsBase).dataPickerView

public val Fragment.dataPickerView
  get() = (this as AndroidExtensionsBase).dataPickerView

private inline val AndroidExtensionsBase.tvTitle
  get() = findViewByIdCached<TextView>(this, R.id.tvTitle)

public val Activity.tvTitle
  get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle
  get() = (this as AndroidExtensionsBase).tvTitle
