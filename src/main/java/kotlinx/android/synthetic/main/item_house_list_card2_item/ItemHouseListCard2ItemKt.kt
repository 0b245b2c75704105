/*
 * Exposes three views, an ImageView, a BLLinearLayout and a MediumBoldTextView, to Activity,
 * Fragment and AndroidExtensionsBase receivers. Each Activity or Fragment getter casts itself to
 * AndroidExtensionsBase and passes itself to e as both receiver and first argument, which matches
 * what the AndroidExtensionsBase variant does with this. The returned object is then cast to the
 * declared nullable type.
 */
package kotlinx.android.synthetic.main.item_house_list_card2_item

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

public val Activity.ivPhoto: ImageView?
    get() {
        val owner = this as AndroidExtensionsBase
        return owner.e(owner, R.id.ivPhoto) as ImageView?
    }

public val Fragment.ivPhoto: ImageView?
    get() {
        val owner = this as AndroidExtensionsBase
        return owner.e(owner, R.id.ivPhoto) as ImageView?
    }

public val AndroidExtensionsBase.ivPhoto: ImageView?
    get() = e(this, R.id.ivPhoto) as ImageView?

public val Activity.llLabels: BLLinearLayout?
    get() {
        // An Activity or Fragment that lacks AndroidExtensionsBase makes this cast throw, so these
        // getters work only on hosts that implement it.
        val owner = this as AndroidExtensionsBase
        return owner.e(owner, R.id.llLabels) as BLLinearLayout?
    }

public val Fragment.llLabels: BLLinearLayout?
    get() {
        val owner = this as AndroidExtensionsBase
        return owner.e(owner, R.id.llLabels) as BLLinearLayout?
    }

public val AndroidExtensionsBase.llLabels: BLLinearLayout?
    get() = e(this, R.id.llLabels) as BLLinearLayout?

public val Activity.tvMonthRent: MediumBoldTextView?
    get() {
        val owner = this as AndroidExtensionsBase
        // The declared type must match the layout's widget class: a different class under
        // tvMonthRent throws ClassCastException, while a missing view gives null.
        return owner.e(owner, R.id.tvMonthRent) as MediumBoldTextView?
    }

public val Fragment.tvMonthRent: MediumBoldTextView?
    get() {
        val owner = this as AndroidExtensionsBase
        return owner.e(owner, R.id.tvMonthRent) as MediumBoldTextView?
    }

public val AndroidExtensionsBase.tvMonthRent: MediumBoldTextView?
    get() = e(this, R.id.tvMonthRent) as MediumBoldTextView?
