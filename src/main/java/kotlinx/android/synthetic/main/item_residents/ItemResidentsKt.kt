/*
 * Gives Activities, Fragments and any AndroidExtensionsBase receiver typed, nullable access to ten
 * views, using ids from the lifemodule resource class. Each Activity and Fragment getter casts its
 * receiver to AndroidExtensionsBase. It then calls that base's e with the id. A host that does not
 * implement that interface therefore throws ClassCastException on first access. The
 * AndroidExtensionsBase getters call e directly, with no cast of the receiver. Each getter narrows
 * e's result to the declared widget type, except the dividers, which stay plain View.
 */
package kotlinx.android.synthetic.main.item_residents

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * A null from e stays null through the as TextView? cast. A non-null view of another class throws
 * ClassCastException. The same holds for every narrowed getter below.
 */
public val Activity.tv_name_hint: TextView?
    get() {
        // The receiver is passed twice: once as the object whose e is called, and once as that
        // call's first argument.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_name_hint) as TextView?
    }

/**
 * This Fragment getter has the same body as the Activity one above. A Fragment that does not
 * implement AndroidExtensionsBase fails the cast just as an Activity would.
 */
public val Fragment.tv_name_hint: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_name_hint) as TextView?
    }

/**
 * Returns e's result unchanged as View?, so no result cast can fail here, whatever widget carries
 * the divider id.
 */
public val Activity.divider: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.divider)
    }

public val Fragment.divider: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.divider)
    }

public val Activity.divider_three: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.divider_three)
    }

public val Fragment.divider_three: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.divider_three)
    }

public val Activity.divider_two: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.divider_two)
    }

public val Fragment.divider_two: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.divider_two)
    }

/**
 * Typed as EditText?, so the view with this id must be an EditText or a subclass for the narrowing
 * cast to succeed.
 */
public val Activity.et_idcard: EditText?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_idcard) as EditText?
    }

public val Fragment.et_idcard: EditText?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_idcard) as EditText?
    }

public val Activity.et_mobile: EditText?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_mobile) as EditText?
    }

public val Fragment.et_mobile: EditText?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_mobile) as EditText?
    }

public val Activity.et_name: EditText?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_name) as EditText?
    }

public val Fragment.et_name: EditText?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_name) as EditText?
    }

public val Activity.tv_delete_info: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_delete_info) as TextView?
    }

public val Fragment.tv_delete_info: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_delete_info) as TextView?
    }

public val Activity.tv_idcard_hint: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_idcard_hint) as TextView?
    }

public val Fragment.tv_idcard_hint: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_idcard_hint) as TextView?
    }

public val Activity.tv_mobile_hint: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_mobile_hint) as TextView?
    }

public val Fragment.tv_mobile_hint: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_mobile_hint) as TextView?
    }

/**
 * From here on, the getters extend AndroidExtensionsBase itself. They cover the same ten ids with
 * the same result casts, in a different order and without the receiver cast.
 */
public val AndroidExtensionsBase.tv_mobile_hint: TextView?
    get() = e(this, R.id.tv_mobile_hint) as TextView?

public val AndroidExtensionsBase.tv_name_hint: TextView?
    get() = e(this, R.id.tv_name_hint) as TextView?

public val AndroidExtensionsBase.divider: View?
    get() = e(this, R.id.divider)

public val AndroidExtensionsBase.divider_three: View?
    get() = e(this, R.id.divider_three)

public val AndroidExtensionsBase.divider_two: View?
    get() = e(this, R.id.divider_two)

public val AndroidExtensionsBase.et_idcard: EditText?
    get() = e(this, R.id.et_idcard) as EditText?

public val AndroidExtensionsBase.et_mobile: EditText?
    get() = e(this, R.id.et_mobile) as EditText?

public val AndroidExtensionsBase.et_name: EditText?
    get() = e(this, R.id.et_name) as EditText?

public val AndroidExtensionsBase.tv_delete_info: TextView?
    get() = e(this, R.id.tv_delete_info) as TextView?

public val AndroidExtensionsBase.tv_idcard_hint: TextView?
    get() = e(this, R.id.tv_idcard_hint) as TextView?
