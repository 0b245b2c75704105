/*
 * Typed accessors for the rent_pick_view layout: ten TextViews num_zero to num_nine, the
 * start_price_et and end_price_et fields, and the confirm, delete and hide RelativeLayouts. Every
 * widget gets three getters, for Activity, Fragment and AndroidExtensionsBase receivers, and all
 * three read the same R.id value from the findmatemodule R class through e. These properties store
 * nothing themselves, so each read calls e again.
 */
package kotlinx.android.synthetic.main.rent_pick_view

import android.app.Activity
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

/**
 * Declared order does not follow digit order; each property is independent, so entries can be
 * added or reordered without affecting the rest.
 */
public val Activity.num_seven: TextView
    get() {
        // An Activity that does not implement AndroidExtensionsBase fails this cast with
        // ClassCastException before e is reached.
        val base = this as AndroidExtensionsBase
        // The same object is passed as receiver and as first argument; the result is cast to
        // TextView, so an id bound to another widget type throws at this cast.
        return base.e(base, R.id.num_seven) as TextView
    }

/**
 * The Fragment variant takes the same steps as the Activity one; the Fragment itself, not its root
 * view, is what gets cast.
 */
public val Fragment.num_seven: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.num_seven) as TextView
    }

/**
 * Inline form for code that already holds an AndroidExtensionsBase: there is no receiver cast, and
 * the getter body is copied into each call site.
 */
public val AndroidExtensionsBase.num_seven: TextView inline get() = this.e(this, R.id.num_seven) as TextView

public val Activity.num_six: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.num_six) as TextView
    }

public val Fragment.num_six: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.num_six) as TextView
    }

public val AndroidExtensionsBase.num_six: TextView inline get() = this.e(this, R.id.num_six) as TextView

public val Activity.num_three: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.num_three) as TextView
    }

public val Fragment.num_three: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.num_three) as TextView
    }

public val AndroidExtensionsBase.num_three: TextView inline get() = this.e(this, R.id.num_three) as TextView

public val Activity.num_two: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.num_two) as TextView
    }

public val Fragment.num_two: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.num_two) as TextView
    }

public val AndroidExtensionsBase.num_two: TextView inline get() = this.e(this, R.id.num_two) as TextView

public val Activity.num_zero: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.num_zero) as TextView
    }

public val Fragment.num_zero: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.num_zero) as TextView
    }

public val AndroidExtensionsBase.num_zero: TextView inline get() = this.e(this, R.id.num_zero) as TextView

/**
 * start_price_et is typed EditText, so callers get its text API directly; swapping the widget
 * class in the layout breaks only at run time, at this cast.
 */
public val Activity.start_price_et: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.start_price_et) as EditText
    }

public val Fragment.start_price_et: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.start_price_et) as EditText
    }

public val AndroidExtensionsBase.start_price_et: EditText inline get() = this.e(this, R.id.start_price_et) as EditText

/**
 * confirm, delete and hide are typed RelativeLayout; their getters differ from the TextView ones
 * only in the target of the final cast.
 */
public val Activity.confirm: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.confirm) as RelativeLayout
    }

public val Fragment.confirm: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.confirm) as RelativeLayout
    }

public val AndroidExtensionsBase.confirm: RelativeLayout inline get() = this.e(this, R.id.confirm) as RelativeLayout

public val Activity.delete: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.delete) as RelativeLayout
    }

public val Fragment.delete: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.delete) as RelativeLayout
    }

public val AndroidExtensionsBase.delete: RelativeLayout inline get() = this.e(this, R.id.delete) as RelativeLayout

/**
 * end_price_et is the second EditText; its getters are independent of start_price_et's, and each
 * read calls e on its own.
 */
public val Activity.end_price_et: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.end_price_et) as EditText
    }

public val Fragment.end_price_et: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.end_price_et) as EditText
    }

public val AndroidExtensionsBase.end_price_et: EditText inline get() = this.e(this, R.id.end_price_et) as EditText

/**
 * hide, delete and confirm are plain extension names; a member with the same name on a receiver
 * would take precedence over them in Kotlin resolution.
 */
public val Activity.hide: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.hide) as RelativeLayout
    }

public val Fragment.hide: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.hide) as RelativeLayout
    }

public val AndroidExtensionsBase.hide: RelativeLayout inline get() = this.e(this, R.id.hide) as RelativeLayout

public val Activity.num_eight: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.num_eight) as TextView
    }

public val Fragment.num_eight: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.num_eight) as TextView
    }

public val AndroidExtensionsBase.num_eight: TextView inline get() = this.e(this, R.id.num_eight) as TextView

public val Activity.num_five: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.num_five) as TextView
    }

public val Fragment.num_five: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.num_five) as TextView
    }

public val AndroidExtensionsBase.num_five: TextView inline get() = this.e(this, R.id.num_five) as TextView

public val Activity.num_four: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.num_four) as TextView
    }

public val Fragment.num_four: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.num_four) as TextView
    }

public val AndroidExtensionsBase.num_four: TextView inline get() = this.e(this, R.id.num_four) as TextView

public val Activity.num_nine: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.num_nine) as TextView
    }

public val Fragment.num_nine: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.num_nine) as TextView
    }

public val AndroidExtensionsBase.num_nine: TextView inline get() = this.e(this, R.id.num_nine) as TextView

/**
 * num_one completes the set of ten, so every name from num_zero to num_nine has all three getter
 * forms.
 */
public val Activity.num_one: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.num_one) as TextView
    }

public val Fragment.num_one: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.num_one) as TextView
    }

/**
 * As with the other inline getters, a change to the id or type here reaches callers only after
 * they are recompiled, since the body is copied into them.
 */
public val AndroidExtensionsBase.num_one: TextView inline get() = this.e(this, R.id.num_one) as TextView
