/*
 * Provides nullable typed accessors for six views: a Space, two EditText fields, a
 * NoScrollGridView, a LinearLayout and a MediumBoldTextView. Each id has three getters, for
 * Activity, Fragment and AndroidExtensionsBase receivers. The first two cast their receiver to
 * AndroidExtensionsBase before making the same e call the third makes. No value is kept in these
 * properties, so every read calls e again.
 */
package kotlinx.android.synthetic.main.item_house_list_more_filter

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Space

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
import com.bradevik.elvalio.coremodule.R

public val Activity.divider: Space?
    get() {
        // The receiver must implement AndroidExtensionsBase; otherwise this cast throws
        // ClassCastException before e is reached.
        val owner = this as AndroidExtensionsBase
        return owner.e(owner, R.id.divider) as Space?
    }

public val Fragment.divider: Space?
    get() {
        val owner = this as AndroidExtensionsBase
        return owner.e(owner, R.id.divider) as Space?
    }

public val AndroidExtensionsBase.divider: Space?
    get() = e(this, R.id.divider) as Space?

public val Activity.etRentHighest: EditText?
    get() {
        val owner = this as AndroidExtensionsBase
        // etRentHighest and etRentLowest are read independently, and nothing in these getters
        // compares or orders their contents.
        return owner.e(owner, R.id.etRentHighest) as EditText?
    }

public val Fragment.etRentHighest: EditText?
    get() {
        val owner = this as AndroidExtensionsBase
        return owner.e(owner, R.id.etRentHighest) as EditText?
    }

public val AndroidExtensionsBase.etRentHighest: EditText?
    get() = e(this, R.id.etRentHighest) as EditText?

public val Activity.etRentLowest: EditText?
    get() {
        val owner = this as AndroidExtensionsBase
        return owner.e(owner, R.id.etRentLowest) as EditText?
    }

public val Fragment.etRentLowest: EditText?
    get() {
        val owner = this as AndroidExtensionsBase
        return owner.e(owner, R.id.etRentLowest) as EditText?
    }

public val AndroidExtensionsBase.etRentLowest: EditText?
    get() = e(this, R.id.etRentLowest) as EditText?

public val Activity.gv_filter_content: NoScrollGridView?
    get() {
        val owner = this as AndroidExtensionsBase
        // If the view under gv_filter_content is not a NoScrollGridView, this cast throws
        // ClassCastException; a null from e is returned as null.
        return owner.e(owner, R.id.gv_filter_content) as NoScrollGridView?
    }

public val Fragment.gv_filter_content: NoScrollGridView?
    get() {
        val owner = this as AndroidExtensionsBase
        return owner.e(owner, R.id.gv_filter_content) as NoScrollGridView?
    }

public val AndroidExtensionsBase.gv_filter_content: NoScrollGridView?
    get() = e(this, R.id.gv_filter_content) as NoScrollGridView?

public val Activity.llRents: LinearLayout?
    get() {
        val owner = this as AndroidExtensionsBase
        return owner.e(owner, R.id.llRents) as LinearLayout?
    }

public val Fragment.llRents: LinearLayout?
    get() {
        val owner = this as AndroidExtensionsBase
        return owner.e(owner, R.id.llRents) as LinearLayout?
    }

public val AndroidExtensionsBase.llRents: LinearLayout?
    get() = e(this, R.id.llRents) as LinearLayout?

public val Activity.tv_filter_type: MediumBoldTextView?
    get() {
        val owner = this as AndroidExtensionsBase
        // Returns null rather than failing when e yields null, so code reading tv_filter_type must
        // handle its absence.
        return owner.e(owner, R.id.tv_filter_type) as MediumBoldTextView?
    }

public val Fragment.tv_filter_type: MediumBoldTextView?
    get() {
        val owner = this as AndroidExtensionsBase
        return owner.e(owner, R.id.tv_filter_type) as MediumBoldTextView?
    }

public val AndroidExtensionsBase.tv_filter_type: MediumBoldTextView?
    get() = e(this, R.id.tv_filter_type) as MediumBoldTextView?
