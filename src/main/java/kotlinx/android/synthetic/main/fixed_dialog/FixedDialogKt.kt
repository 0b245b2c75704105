/*
 * Exposes the name and price fields and the cancel and confirm labels of a fixed dialog layout as
 * nullable properties on Activity, Fragment and AndroidExtensionsBase receivers. The Activity and
 * Fragment getters cast the receiver to AndroidExtensionsBase and pass it to e with a lifemodule
 * id. The result is then cast to the expected widget type.
 */
package kotlinx.android.synthetic.main.fixed_dialog

import android.app.Activity
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.etName: EditText?
	get() {
		// A host that is not an AndroidExtensionsBase makes this cast throw ClassCastException.
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.etName) as EditText?
	}

public val Fragment.etName: EditText?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.etName) as EditText?
	}

public val Activity.etPrice: EditText?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.etPrice) as EditText?
	}

public val Fragment.etPrice: EditText?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.etPrice) as EditText?
	}

public val Activity.tvCancel: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.tvCancel) as TextView?
	}

public val Fragment.tvCancel: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.tvCancel) as TextView?
	}

public val Activity.tvConfirm: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.tvConfirm) as TextView?
	}

public val Fragment.tvConfirm: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.tvConfirm) as TextView?
	}

/**
 * The receiver is already an AndroidExtensionsBase, so e is called on it directly.
 */
public val AndroidExtensionsBase.etName: EditText?
	get() = e(this, R.id.etName) as EditText?

public val AndroidExtensionsBase.etPrice: EditText?
	get() = e(this, R.id.etPrice) as EditText?

public val AndroidExtensionsBase.tvCancel: TextView?
	get() = e(this, R.id.tvCancel) as TextView?

public val AndroidExtensionsBase.tvConfirm: TextView?
	get() = e(this, R.id.tvConfirm) as TextView?
