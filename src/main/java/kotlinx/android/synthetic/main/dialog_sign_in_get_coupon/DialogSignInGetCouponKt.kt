/*
 * Supplies TextView accessors for five ids, from the mine module's R class, on Activity, Fragment
 * and AndroidExtensionsBase receivers. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and pass it with the id to e, and the AndroidExtensionsBase getters skip
 * the cast. Because the getters are inline, each one's body is copied to its call site.
 */
package kotlinx.android.synthetic.main.dialog_sign_in_get_coupon

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

public inline val Activity.tv_discount_desc: TextView
    get() {
        // The cast throws ClassCastException unless the activity implements AndroidExtensionsBase,
        // and the fragment getters have the same requirement.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_discount_desc)
    }
public inline val Fragment.tv_discount_desc: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_discount_desc)
    }
public inline val Activity.tv_discount_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_discount_title)
    }
public inline val Fragment.tv_discount_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_discount_title)
    }
public inline val Activity.tv_money: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_money)
    }
public inline val Fragment.tv_money: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_money)
    }
public inline val Activity.tv_share: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_share)
    }
public inline val Fragment.tv_share: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_share)
    }
/**
 * tv_title is also declared in other layout packages, so the import a caller uses decides which
 * package's property, and so which R class's id, is read.
 */
public inline val Activity.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title)
    }
public inline val Fragment.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title)
    }
/**
 * These forms need no cast, so they also serve receivers that implement AndroidExtensionsBase but
 * are neither an Activity nor a Fragment.
 */
public inline val AndroidExtensionsBase.tv_discount_desc: TextView
    get() = e(this, R.id.tv_discount_desc)
public inline val AndroidExtensionsBase.tv_discount_title: TextView
    get() = e(this, R.id.tv_discount_title)
public inline val AndroidExtensionsBase.tv_money: TextView
    get() = e(this, R.id.tv_money)
public inline val AndroidExtensionsBase.tv_share: TextView
    get() = e(this, R.id.tv_share)
public inline val AndroidExtensionsBase.tv_title: TextView
    get() = e(this, R.id.tv_title)
