/*
 * Exposes each view of the signature layout under three receivers: Activity, Fragment and
 * AndroidExtensionsBase. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and then pass it with the resource id to e. The AndroidExtensionsBase
 * getter calls e on itself directly. Every result goes through an as cast to the nullable view
 * type, so a null result comes back as null, while a found view of another class throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.signature_layout

import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.sure_book_rl: RelativeLayout?
	get() {
		// The cast is only checked at run time, so an Activity that does not implement
		// AndroidExtensionsBase fails here instead of returning null.
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.sure_book_rl) as RelativeLayout?
	}

public val Fragment.sure_book_rl: RelativeLayout?
	get() {
		// The Fragment itself, not its root view, is the object handed to e along with the id.
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.sure_book_rl) as RelativeLayout?
	}

/**
 * The receiver already has the needed type, so only the result cast can throw here.
 */
public val AndroidExtensionsBase.sure_book_rl: RelativeLayout?
	get() = e(this, R.id.sure_book_rl) as RelativeLayout?

public val Activity.tv_sure_book: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.tv_sure_book) as TextView?
	}

public val Fragment.tv_sure_book: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.tv_sure_book) as TextView?
	}

public val AndroidExtensionsBase.tv_sure_book: TextView?
	get() = e(this, R.id.tv_sure_book) as TextView?

public val Activity.cb_sure_book: CheckBox?
	get() {
		// Typed as CheckBox, so a plain TextView under cb_sure_book would make this cast throw
		// even though CheckBox is itself a TextView.
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.cb_sure_book) as CheckBox?
	}

public val Fragment.cb_sure_book: CheckBox?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.cb_sure_book) as CheckBox?
	}

public val AndroidExtensionsBase.cb_sure_book: CheckBox?
	get() = e(this, R.id.cb_sure_book) as CheckBox?

public val Activity.check_e_contract: TextView?
	get() {
		// Any TextView subclass, such as a Button, satisfies this cast.
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.check_e_contract) as TextView?
	}

public val Fragment.check_e_contract: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.check_e_contract) as TextView?
	}

public val AndroidExtensionsBase.check_e_contract: TextView?
	get() = e(this, R.id.check_e_contract) as TextView?

public val Activity.landlord_signature_iv: SimpleDraweeView?
	get() {
		// This getter requires a SimpleDraweeView, while the renter getter accepts any ImageView,
		// so a plain ImageView under this id throws here.
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.landlord_signature_iv) as SimpleDraweeView?
	}

public val Fragment.landlord_signature_iv: SimpleDraweeView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.landlord_signature_iv) as SimpleDraweeView?
	}

public val AndroidExtensionsBase.landlord_signature_iv: SimpleDraweeView?
	get() = e(this, R.id.landlord_signature_iv) as SimpleDraweeView?

public val Activity.lanlord_signature_ll: LinearLayout?
	get() {
		// The id keeps the lanlord spelling, so this property name and R.id.lanlord_signature_ll
		// have to change together.
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.lanlord_signature_ll) as LinearLayout?
	}

public val Fragment.lanlord_signature_ll: LinearLayout?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.lanlord_signature_ll) as LinearLayout?
	}

public val AndroidExtensionsBase.lanlord_signature_ll: LinearLayout?
	get() = e(this, R.id.lanlord_signature_ll) as LinearLayout?

public val Activity.renter_signature_iv: ImageView?
	get() {
		// An ImageView cast also accepts subclasses, so a SimpleDraweeView under this id still
		// passes.
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.renter_signature_iv) as ImageView?
	}

public val Fragment.renter_signature_iv: ImageView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.renter_signature_iv) as ImageView?
	}

public val AndroidExtensionsBase.renter_signature_iv: ImageView?
	get() = e(this, R.id.renter_signature_iv) as ImageView?

public val Activity.renter_signature_ll: LinearLayout?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.renter_signature_ll) as LinearLayout?
	}

public val Fragment.renter_signature_ll: LinearLayout?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.renter_signature_ll) as LinearLayout?
	}

public val AndroidExtensionsBase.renter_signature_ll: LinearLayout?
	get() = e(this, R.id.renter_signature_ll) as LinearLayout?

public val Activity.signature_ll: LinearLayout?
	get() {
		// The getter holds no value of its own, and every read calls e again.
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.signature_ll) as LinearLayout?
	}

public val Fragment.signature_ll: LinearLayout?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.signature_ll) as LinearLayout?
	}

public val AndroidExtensionsBase.signature_ll: LinearLayout?
	get() = e(this, R.id.signature_ll) as LinearLayout?

public val Activity.sure_book_ll: LinearLayout?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.sure_book_ll) as LinearLayout?
	}

public val Fragment.sure_book_ll: LinearLayout?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.sure_book_ll) as LinearLayout?
	}

/**
 * Like every getter here, this one passes a null from e straight through, so callers need a null
 * check before touching the layout.
 */
public val AndroidExtensionsBase.sure_book_ll: LinearLayout?
	get() = e(this, R.id.sure_book_ll) as LinearLayout?
