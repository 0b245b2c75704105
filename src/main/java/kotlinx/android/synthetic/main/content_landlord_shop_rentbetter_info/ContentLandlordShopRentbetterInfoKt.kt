/*
 * Exposes the views of the landlord shop rent-better info layout as extension properties on
 * Activity, Fragment and AndroidExtensionsBase. The Activity and Fragment getters cast their
 * receiver to AndroidExtensionsBase, then pass it and the id to e and return whatever that call
 * gives. The AndroidExtensionsBase getters make the same call on themselves without a cast. Every
 * property is typed nullable, so callers must handle null. Several names also appear in the
 * View-based shop info file, but here they resolve through a different receiver.
 */
package kotlinx.android.synthetic.main.content_landlord_shop_rentbetter_info

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The cast is a precondition: an Activity that does not implement AndroidExtensionsBase makes this
 * getter throw ClassCastException rather than return null.
 */
public val Activity.tv_service_manager: MediumBoldTextView?
        get() {
        val base = this as AndroidExtensionsBase
        // The cast receiver is both the object e is called on and its first argument, and the type
        // argument names the view class callers receive for this id.
        val _e = base.e<MediumBoldTextView?>(base, R.id.tv_service_manager)
        return _e
    } 
/**
 * Fragment follows the same pattern, and the cast throws ClassCastException if the Fragment does
 * not implement AndroidExtensionsBase.
 */
public val Fragment.tv_service_manager: MediumBoldTextView?
        get() {
        val base = this as AndroidExtensionsBase
        val _e = base.e<MediumBoldTextView?>(base, R.id.tv_service_manager)
        return _e
    } 
public val Activity.viewBgTop: BLView?
        get() {
        val base = this as AndroidExtensionsBase
        val _e = base.e<BLView?>(base, R.id.viewBgTop)
        return _e
    } 
public val Fragment.viewBgTop: BLView?
        get() {
        val base = this as AndroidExtensionsBase
        val _e = base.e<BLView?>(base, R.id.viewBgTop)
        return _e
    } 
public val Activity.iv_header_portrait: ImageView?
        get() {
        val base = this as AndroidExtensionsBase
        val _e = base.e<ImageView?>(base, R.id.iv_header_portrait)
        return _e
    } 
public val Fragment.iv_header_portrait: ImageView?
        get() {
        val base = this as AndroidExtensionsBase
        val _e = base.e<ImageView?>(base, R.id.iv_header_portrait)
        return _e
    } 
/**
 * Each id in this file comes as an Activity and Fragment pair here, and a matching
 * AndroidExtensionsBase getter appears further down.
 */
public val Activity.llData: BLLinearLayout?
        get() {
        val base = this as AndroidExtensionsBase
        val _e = base.e<BLLinearLayout?>(base, R.id.llData)
        return _e
    } 
public val Fragment.llData: BLLinearLayout?
        get() {
        val base = this as AndroidExtensionsBase
        val _e = base.e<BLLinearLayout?>(base, R.id.llData)
        return _e
    } 
/**
 * tv_house_areas is typed as a plain TextView, while the counts around it use MediumBoldTextView,
 * and callers get back whichever type is named in the call to e.
 */
public val Activity.tv_house_areas: TextView?
        get() {
        val base = this as AndroidExtensionsBase
        val _e = base.e<TextView?>(base, R.id.tv_house_areas)
        return _e
    } 
public val Fragment.tv_house_areas: TextView?
        get() {
        val base = this as AndroidExtensionsBase
        val _e = base.e<TextView?>(base, R.id.tv_house_areas)
        return _e
    } 
public val Activity.tv_house_number: MediumBoldTextView?
        get() {
        val base = this as AndroidExtensionsBase
        val _e = base.e<MediumBoldTextView?>(base, R.id.tv_house_number)
        return _e
    } 
public val Fragment.tv_house_number: MediumBoldTextView?
        get() {
        val base = this as AndroidExtensionsBase
        val _e = base.e<MediumBoldTextView?>(base, R.id.tv_house_number)
        return _e
    } 
public val Activity.tv_in_days: TextView?
        get() {
        val base = this as AndroidExtensionsBase
        val _e = base.e<TextView?>(base, R.id.tv_in_days)
        return _e
    } 
public val Fragment.tv_in_days: TextView?
        get() {
        val base = this as AndroidExtensionsBase
        val _e = base.e<TextView?>(base, R.id.tv_in_days)
        return _e
    } 
public val Activity.tv_landlord_name: MediumBoldTextView?
        get() {
        val base = this as AndroidExtensionsBase
        val _e = base.e<MediumBoldTextView?>(base, R.id.tv_landlord_name)
        return _e
    } 
public val Fragment.tv_landlord_name: MediumBoldTextView?
        get() {
        val base = this as AndroidExtensionsBase
        val _e = base.e<MediumBoldTextView?>(base, R.id.tv_landlord_name)
        return _e
    } 
/**
 * tv_rent_better_label is typed BltTextView, the class the View-based shop info file uses for
 * tv_professional.
 */
public val Activity.tv_rent_better_label: BltTextView?
        get() {
        val base = this as AndroidExtensionsBase
        val _e = base.e<BltTextView?>(base, R.id.tv_rent_better_label)
        return _e
    } 
public val Fragment.tv_rent_better_label: BltTextView?
        get() {
        val base = this as AndroidExtensionsBase
        val _e = base.e<BltTextView?>(base, R.id.tv_rent_better_label)
        return _e
    } 
public val Activity.tv_rent_times: MediumBoldTextView?
        get() {
        val base = this as AndroidExtensionsBase
        val _e = base.e<MediumBoldTextView?>(base, R.id.tv_rent_times)
        return _e
    } 
public val Fragment.tv_rent_times: MediumBoldTextView?
        get() {
        val base = this as AndroidExtensionsBase
        val _e = base.e<MediumBoldTextView?>(base, R.id.tv_rent_times)
        return _e
    } 
public val Activity.tv_renter_numbers: MediumBoldTextView?
        get() {
        val base = this as AndroidExtensionsBase
        val _e = base.e<MediumBoldTextView?>(base, R.id.tv_renter_numbers)
        return _e
    } 
public val Fragment.tv_renter_numbers: MediumBoldTextView?
        get() {
        val base = this as AndroidExtensionsBase
        val _e = base.e<MediumBoldTextView?>(base, R.id.tv_renter_numbers)
        return _e
    } 
/**
 * Here the receiver already has the type that e is defined on, so there is no cast and no
 * ClassCastException path; this is passed as the first argument, just as the other getters pass
 * their cast receiver.
 */
public val AndroidExtensionsBase.tv_renter_numbers: MediumBoldTextView?
    get() {
    val _e = e<MediumBoldTextView?>(this, R.id.tv_renter_numbers)
    return _e
} 
public val AndroidExtensionsBase.tv_service_manager: MediumBoldTextView?
    get() {
    val _e = e<MediumBoldTextView?>(this, R.id.tv_service_manager)
    return _e
} 
public val AndroidExtensionsBase.viewBgTop: BLView?
    get() {
    val _e = e<BLView?>(this, R.id.viewBgTop)
    return _e
} 
public val AndroidExtensionsBase.iv_header_portrait: ImageView?
    get() {
    val _e = e<ImageView?>(this, R.id.iv_header_portrait)
    return _e
} 
/**
 * Like every getter in this file, this one stores nothing itself, and each read makes a new call
 * to e.
 */
public val AndroidExtensionsBase.llData: BLLinearLayout?
    get() {
    val _e = e<BLLinearLayout?>(this, R.id.llData)
    return _e
} 
public val AndroidExtensionsBase.tv_house_areas: TextView?
    get() {
    val _e = e<TextView?>(this, R.id.tv_house_areas)
    return _e
} 
public val AndroidExtensionsBase.tv_house_number: MediumBoldTextView?
    get() {
    val _e = e<MediumBoldTextView?>(this, R.id.tv_house_number)
    return _e
} 
public val AndroidExtensionsBase.tv_in_days: TextView?
    get() {
    val _e = e<TextView?>(this, R.id.tv_in_days)
    return _e
} 
public val AndroidExtensionsBase.tv_landlord_name: MediumBoldTextView?
    get() {
    val _e = e<MediumBoldTextView?>(this, R.id.tv_landlord_name)
    return _e
} 
public val AndroidExtensionsBase.tv_rent_better_label: BltTextView?
    get() {
    val _e = e<BltTextView?>(this, R.id.tv_rent_better_label)
    return _e
} 
/**
 * This is the last of the eleven AndroidExtensionsBase getters, so together with the pairs above
 * every id in this file can be reached from all three receiver types.
 */
public val AndroidExtensionsBase.tv_rent_times: MediumBoldTextView?
    get() {
    val _e = e<MediumBoldTextView?>(this, R.id.tv_rent_times)
    return _e
}
