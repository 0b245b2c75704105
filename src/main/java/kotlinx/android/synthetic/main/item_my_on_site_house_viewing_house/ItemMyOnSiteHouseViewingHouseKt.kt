/*
 * Gives typed access to an ImageView and two text views of one layout by their ids in the house
 * module's R class. The Activity and Fragment getters cast the receiver to AndroidExtensionsBase,
 * then pass it and the id to e. If the receiver does not implement AndroidExtensionsBase, the cast
 * throws ClassCastException before any lookup happens.
 */
package kotlinx.android.synthetic.main.item_my_on_site_house_viewing_house

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

val Activity.iv_photo: ImageView
    get() = (this as AndroidExtensionsBase).e(this,
        R.id.iv_photo)

val Fragment.iv_photo: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_photo)

val Activity.tv_desc: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this,
        R.id.tv_desc)

val Fragment.tv_desc: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_desc)

val Activity.tv_month_rent: TextView
    get() = (this as AndroidExtensionsBase).e(this,
        R.id.tv_month_rent)

val Fragment.tv_month_rent: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_month_rent)

/**
 * These getters call e on a receiver whose type is already AndroidExtensionsBase, so no cast is
 * made and no ClassCastException can arise.
 */
val AndroidExtensionsBase.iv_photo: ImageView
    get() = e(this, R.id.iv_photo)

val AndroidExtensionsBase.tv_desc: MediumBoldTextView
    get() = e(this, R.id.tv_desc)

val AndroidExtensionsBase.tv_month_rent: TextView
    get() = e(this, R.id.tv_month_rent)
