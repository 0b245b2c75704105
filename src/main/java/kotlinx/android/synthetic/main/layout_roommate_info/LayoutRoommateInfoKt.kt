/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to the roommate info
 * layout's two dividers and three EditText fields, with ids from the lifemodule R class. Activity
 * and Fragment getters cast the receiver to AndroidExtensionsBase and pass it with the id to e.
 * The AndroidExtensionsBase getters call e on themselves directly, so every path ends in the same
 * call.
 */
package kotlinx.android.synthetic.main.layout_roommate_info

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

val Activity.divider: View
    get() {
        // An Activity that does not implement AndroidExtensionsBase makes this cast throw
        // ClassCastException on first access, and every Activity getter here has that
        // precondition.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.divider)
    }

val Fragment.divider: View
    get() {
        // Fragment getters have the same precondition: the Fragment must implement
        // AndroidExtensionsBase or the cast throws.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.divider)
    }

val Activity.divider_two: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.divider_two)
    }

val Fragment.divider_two: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.divider_two)
    }

val Activity.et_roommate_card: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_roommate_card)
    }

val Fragment.et_roommate_card: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_roommate_card)
    }

val Activity.et_roommate_mobile: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_roommate_mobile)
    }

val Fragment.et_roommate_mobile: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_roommate_mobile)
    }

val Activity.et_roommate_name: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_roommate_name)
    }

val Fragment.et_roommate_name: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_roommate_name)
    }

/**
 * Receivers that already are AndroidExtensionsBase skip the cast and pass themselves as the first
 * argument to e.
 */
val AndroidExtensionsBase.divider: View
    get() = e(this, R.id.divider)

val AndroidExtensionsBase.divider_two: View
    get() = e(this, R.id.divider_two)

val AndroidExtensionsBase.et_roommate_card: EditText
    get() = e(this, R.id.et_roommate_card)

val AndroidExtensionsBase.et_roommate_mobile: EditText
    get() = e(this, R.id.et_roommate_mobile)

val AndroidExtensionsBase.et_roommate_name: EditText
    get() = e(this, R.id.et_roommate_name)
