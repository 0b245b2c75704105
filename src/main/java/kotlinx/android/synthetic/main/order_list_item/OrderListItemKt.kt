/*
 * Exposes the eight views of one item layout, an image and seven text labels, as typed properties
 * on Activity, Fragment and AndroidExtensionsBase, with ids from the mine module's R class. Every
 * getter passes an AndroidExtensionsBase and an id to e and casts the result. The Activity and
 * Fragment forms get that type by casting this, so their host must implement it. Nothing is
 * stored, and because the properties are inline, each read repeats the call where it is used.
 */
package kotlinx.android.synthetic.main.order_list_item

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

public inline val Activity.iv_order_good: SimpleDraweeView
    get() {
        // Throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        // SimpleDraweeView comes from Fresco; the cast throws if the id holds a plain ImageView or
        // e yields null.
        return base.e(base, R.id.iv_order_good) as SimpleDraweeView
    }

public inline val Fragment.iv_order_good: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        // Same host rule as the Activity form, applied to the Fragment.
        return base.e(base, R.id.iv_order_good) as SimpleDraweeView
    }

/**
 * The receiver is already typed as AndroidExtensionsBase, so only the result is cast.
 */
public inline val AndroidExtensionsBase.iv_order_good: SimpleDraweeView
    get() = e(this, R.id.iv_order_good) as SimpleDraweeView

public inline val Activity.tv_order_status: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_order_status) as TextView
    }

public inline val Fragment.tv_order_status: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_order_status) as TextView
    }

public inline val AndroidExtensionsBase.tv_order_status: TextView
    get() = e(this, R.id.tv_order_status) as TextView

public inline val Activity.tv_good_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        // A TextView cast also accepts subclasses, such as a Button declared under this id.
        return base.e(base, R.id.tv_good_name) as TextView
    }

public inline val Fragment.tv_good_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_good_name) as TextView
    }

public inline val AndroidExtensionsBase.tv_good_name: TextView
    get() = e(this, R.id.tv_good_name) as TextView

public inline val Activity.tv_good_amount: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_good_amount) as TextView
    }

public inline val Fragment.tv_good_amount: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_good_amount) as TextView
    }

public inline val AndroidExtensionsBase.tv_good_amount: TextView
    get() = e(this, R.id.tv_good_amount) as TextView

public inline val Activity.tv_express_id: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_express_id) as TextView
    }

public inline val Fragment.tv_express_id: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_express_id) as TextView
    }

public inline val AndroidExtensionsBase.tv_express_id: TextView
    get() = e(this, R.id.tv_express_id) as TextView

public inline val Activity.tv_cancel_order: TextView
    get() {
        val base = this as AndroidExtensionsBase
        // A null result, or a view that is not a TextView, makes this non-null cast throw.
        return base.e(base, R.id.tv_cancel_order) as TextView
    }

public inline val Fragment.tv_cancel_order: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_cancel_order) as TextView
    }

public inline val AndroidExtensionsBase.tv_cancel_order: TextView
    get() = e(this, R.id.tv_cancel_order) as TextView

public inline val Activity.tv_order_id: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_order_id) as TextView
    }

public inline val Fragment.tv_order_id: TextView
    get() {
        val base = this as AndroidExtensionsBase
        // Unchecked cast of the Fragment to AndroidExtensionsBase, as in every Fragment form
        // above.
        return base.e(base, R.id.tv_order_id) as TextView
    }

public inline val AndroidExtensionsBase.tv_order_id: TextView
    get() = e(this, R.id.tv_order_id) as TextView

public inline val Activity.tv_pay_order: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_pay_order) as TextView
    }

public inline val Fragment.tv_pay_order: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_pay_order) as TextView
    }

/**
 * Unlike the View-receiver properties elsewhere, this getter does not call findViewById; the
 * lookup is left entirely to e.
 */
public inline val AndroidExtensionsBase.tv_pay_order: TextView
    get() = e(this, R.id.tv_pay_order) as TextView
