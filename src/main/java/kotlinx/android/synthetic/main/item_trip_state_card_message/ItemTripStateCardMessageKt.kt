/*
 * Binds six views of a trip state card layout, from iv_photo through tv_title, as typed properties
 * on Activity, Fragment and AndroidExtensionsBase. The Activity and Fragment getters cast to
 * AndroidExtensionsBase and defer to its property, so every lookup goes through findViewByIdCached
 * with the core module's R ids. These names also exist in other layout packages, so which one
 * applies depends on the package imported.
 */
package kotlinx.android.synthetic.main.item_trip_state_card_message

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

/**
 * This iv_photo is typed as ImageView, while the item_topic_theme_photo package types its iv_photo
 * as RoundedImageView, so importing both packages in one file makes the name ambiguous.
 */
val Activity.iv_photo: ImageView
    inline get() = (this as AndroidExtensionsBase).iv_photo

val Fragment.iv_photo: ImageView
    inline get() = (this as AndroidExtensionsBase).iv_photo

val Activity.tv_address: TextView
    inline get() = (this as AndroidExtensionsBase).tv_address

val Fragment.tv_address: TextView
    inline get() = (this as AndroidExtensionsBase).tv_address

/**
 * tv_house_title is declared as MediumBoldTextView, so callers get that subclass without casting.
 */
val Activity.tv_house_title: MediumBoldTextView
    inline get() = (this as AndroidExtensionsBase).tv_house_title

val Fragment.tv_house_title: MediumBoldTextView
    inline get() = (this as AndroidExtensionsBase).tv_house_title

val Activity.tv_look_time: TextView
    inline get() = (this as AndroidExtensionsBase).tv_look_time

val Fragment.tv_look_time: TextView
    inline get() = (this as AndroidExtensionsBase).tv_look_time

val Activity.tv_month_rent: TextView
    inline get() = (this as AndroidExtensionsBase).tv_month_rent

val Fragment.tv_month_rent: TextView
    inline get() = (this as AndroidExtensionsBase).tv_month_rent

val Activity.tv_title: TextView
    inline get() = (this as AndroidExtensionsBase).tv_title

val Fragment.tv_title: TextView
    inline get() = (this as AndroidExtensionsBase).tv_title

val AndroidExtensionsBase.iv_photo: ImageView
    inline get() = findViewByIdCached(this, R.id.iv_photo)

val AndroidExtensionsBase.tv_address: TextView
    inline get() = findViewByIdCached(this, R.id.tv_address)

val AndroidExtensionsBase.tv_house_title: MediumBoldTextView
    inline get() = findViewByIdCached(this, R.id.tv_house_title)

val AndroidExtensionsBase.tv_look_time: TextView
    inline get() = findViewByIdCached(this, R.id.tv_look_time)

val AndroidExtensionsBase.tv_month_rent: TextView
    inline get() = findViewByIdCached(this, R.id.tv_month_rent)

val AndroidExtensionsBase.tv_title: TextView
    inline get() = findViewByIdCached(this, R.id.tv_title)
