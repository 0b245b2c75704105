/*
 * Exposes five views of a fixed-fee item layout as nullable properties on Activity, Fragment and
 * AndroidExtensionsBase receivers. Each Activity and Fragment getter first casts its receiver to
 * AndroidExtensionsBase, so it works only on hosts that implement that interface. It then hands
 * the receiver and a lifemodule resource id to e. Each getter that expects a widget type narrows
 * the untyped result with a nullable cast, and the divider is returned as a plain View.
 */
package kotlinx.android.synthetic.main.fixed_charge_item

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.et_fixed_fee_amount: EditText?
	get() {
		// This cast throws ClassCastException when the host does not implement
		// AndroidExtensionsBase, so the getter fails rather than returning null.
		val base = this as AndroidExtensionsBase
		// The nullable cast lets a null result through unchanged, but it throws if the found view
		// is not an EditText.
		return base.e(base, R.id.et_fixed_fee_amount) as EditText?
	}

public val Fragment.et_fixed_fee_amount: EditText?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.et_fixed_fee_amount) as EditText?
	}

public val Activity.fixed_fee_divider: View?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.fixed_fee_divider)
	}

public val Fragment.fixed_fee_divider: View?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.fixed_fee_divider)
	}

public val Activity.fixed_fee_name: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.fixed_fee_name) as TextView?
	}

public val Fragment.fixed_fee_name: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.fixed_fee_name) as TextView?
	}

public val Activity.tv_tuikuan_tip: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.tv_tuikuan_tip) as TextView?
	}

public val Fragment.tv_tuikuan_tip: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.tv_tuikuan_tip) as TextView?
	}

public val Activity.tv_unit: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.tv_unit) as TextView?
	}

public val Fragment.tv_unit: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.tv_unit) as TextView?
	}

/**
 * These are the same lookups made directly on an AndroidExtensionsBase receiver, so the receiver
 * needs no cast.
 */
public val AndroidExtensionsBase.et_fixed_fee_amount: EditText?
	get() = e(this, R.id.et_fixed_fee_amount) as EditText?

public val AndroidExtensionsBase.fixed_fee_divider: View?
	get() = e(this, R.id.fixed_fee_divider)

public val AndroidExtensionsBase.fixed_fee_name: TextView?
	get() = e(this, R.id.fixed_fee_name) as TextView?

public val AndroidExtensionsBase.tv_tuikuan_tip: TextView?
	get() = e(this, R.id.tv_tuikuan_tip) as TextView?

public val AndroidExtensionsBase.tv_unit: TextView?
	get() = e(this, R.id.tv_unit) as TextView?
