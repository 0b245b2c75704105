/*
 * Exposes the cancel button, the decide button and the date wheel of the dialog_date layout as
 * typed properties on AndroidExtensionsBase, Activity and Fragment receivers. Each getter passes
 * the receiver and an id from the core module's R to e, then casts the result to the declared
 * widget type. A null result, or one of another type, throws at access.
 */
package kotlinx.android.synthetic.main.dialog_date

import android.app.Activity
import android.widget.Button

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.wheel.date.DatePicker
import com.bradevik.elvalio.coremodule.R

public val AndroidExtensionsBase.btn_dialog_date_cancel: Button
    get() = this.e(this, R.id.btn_dialog_date_cancel) as Button

public val AndroidExtensionsBase.btn_dialog_date_decide: Button
    get() = this.e(this, R.id.btn_dialog_date_decide) as Button

public val AndroidExtensionsBase.dayPicker_dialog: DatePicker
    get() = this.e(this, R.id.dayPicker_dialog) as DatePicker

/**
 * The receiver is cast to AndroidExtensionsBase before e is reached, so an Activity that does not
 * implement it throws here.
 */
public val Activity.btn_dialog_date_cancel: Button
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.btn_dialog_date_cancel) as Button }

public val Activity.btn_dialog_date_decide: Button
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.btn_dialog_date_decide) as Button }

public val Activity.dayPicker_dialog: DatePicker
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.dayPicker_dialog) as DatePicker }

/**
 * The Fragment must also implement AndroidExtensionsBase, or this receiver cast throws.
 */
public val Fragment.btn_dialog_date_cancel: Button
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.btn_dialog_date_cancel) as Button }

public val Fragment.btn_dialog_date_decide: Button
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.btn_dialog_date_decide) as Button }

public val Fragment.dayPicker_dialog: DatePicker
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.dayPicker_dialog) as DatePicker }
