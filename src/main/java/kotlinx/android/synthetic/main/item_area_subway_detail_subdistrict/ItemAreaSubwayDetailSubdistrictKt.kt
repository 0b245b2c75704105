/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed getters for four views of the
 * subdistrict detail item layout, using ids from the house module's R class. The Activity and
 * Fragment getters cast the receiver to AndroidExtensionsBase and pass it with the id to its e
 * function. The AndroidExtensionsBase getters at the bottom make that same call directly, so all
 * three forms share one lookup path. Kotlin chooses among the same-named properties by the static
 * receiver type.
 */
package kotlinx.android.synthetic.main.item_area_subway_detail_subdistrict

import android.app.Activity
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

val Activity.draweeViewMainPhoto: SimpleDraweeView
    get() {
        // The as cast throws ClassCastException if the concrete Activity does not implement
        // AndroidExtensionsBase, and there is no fallback lookup.
        val base = this as AndroidExtensionsBase
        return base.e<SimpleDraweeView>(base, R.id.draweeViewMainPhoto)
    }

val Fragment.draweeViewMainPhoto: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<SimpleDraweeView>(base, R.id.draweeViewMainPhoto)
    }

val Activity.tvAveragePrice: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<MediumBoldTextView>(base, R.id.tvAveragePrice)
    }

val Fragment.tvAveragePrice: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<MediumBoldTextView>(base, R.id.tvAveragePrice)
    }

val Activity.tvHouseNumber: BLTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<BLTextView>(base, R.id.tvHouseNumber)
    }

val Fragment.tvHouseNumber: BLTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<BLTextView>(base, R.id.tvHouseNumber)
    }

val Activity.tvTitle: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<MediumBoldTextView>(base, R.id.tvTitle)
    }

val Fragment.tvTitle: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<MediumBoldTextView>(base, R.id.tvTitle)
    }

/**
 * Here this is already an AndroidExtensionsBase, so it is passed straight to e with no cast.
 */
val AndroidExtensionsBase.draweeViewMainPhoto: SimpleDraweeView
    get() = e<SimpleDraweeView>(this, R.id.draweeViewMainPhoto)

val AndroidExtensionsBase.tvAveragePrice: MediumBoldTextView
    get() = e<MediumBoldTextView>(this, R.id.tvAveragePrice)

val AndroidExtensionsBase.tvHouseNumber: BLTextView
    get() = e<BLTextView>(this, R.id.tvHouseNumber)

val AndroidExtensionsBase.tvTitle: MediumBoldTextView
    get() = e<MediumBoldTextView>(this, R.id.tvTitle)
