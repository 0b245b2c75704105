/*
 * Gives typed, nullable handles to the views of a find mate share item, for Activity, Fragment and
 * AndroidExtensionsBase receivers. Each getter passes its receiver and one R.id value to e and
 * casts what comes back to the declared type, so every property read calls e again. The Activity
 * and Fragment forms cast the receiver to AndroidExtensionsBase first and throw ClassCastException
 * if it does not implement that type. The declared widget types differ per view, so each must
 * match the class used in the layout.
 */
package kotlinx.android.synthetic.main.item_find_mate_main_share

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.findmatemodule.R

/**
 * Names such as ivAvatar and tvNickname also exist in the list item package, where tvNickname is
 * typed MediumBoldTextView rather than TextView. Importing both packages makes these names
 * ambiguous. A widget whose class differs from the declared one throws ClassCastException on read.
 */
val Activity.ivAvatar: CircleImageView? get() = (this as AndroidExtensionsBase).e(this, R.id.ivAvatar) as CircleImageView?
val Fragment.ivAvatar: CircleImageView? get() = (this as AndroidExtensionsBase).e(this, R.id.ivAvatar) as CircleImageView?
val Activity.ivPhoto: ImageView? get() = (this as AndroidExtensionsBase).e(this, R.id.ivPhoto) as ImageView?
val Fragment.ivPhoto: ImageView? get() = (this as AndroidExtensionsBase).e(this, R.id.ivPhoto) as ImageView?
val Activity.tvLocation: IconTextView? get() = (this as AndroidExtensionsBase).e(this, R.id.tvLocation) as IconTextView?
val Fragment.tvLocation: IconTextView? get() = (this as AndroidExtensionsBase).e(this, R.id.tvLocation) as IconTextView?
val Activity.tvMonthRent: TextView? get() = (this as AndroidExtensionsBase).e(this, R.id.tvMonthRent) as TextView?
val Fragment.tvMonthRent: TextView? get() = (this as AndroidExtensionsBase).e(this, R.id.tvMonthRent) as TextView?
val Activity.tvNickname: TextView? get() = (this as AndroidExtensionsBase).e(this, R.id.tvNickname) as TextView?
val Fragment.tvNickname: TextView? get() = (this as AndroidExtensionsBase).e(this, R.id.tvNickname) as TextView?
val Activity.tvRentTypeArea: TextView? get() = (this as AndroidExtensionsBase).e(this, R.id.tvRentTypeArea) as TextView?
val Fragment.tvRentTypeArea: TextView? get() = (this as AndroidExtensionsBase).e(this, R.id.tvRentTypeArea) as TextView?
val Activity.tvTitle: MediumBoldTextView? get() = (this as AndroidExtensionsBase).e(this, R.id.tvTitle) as MediumBoldTextView?
val Fragment.tvTitle: MediumBoldTextView? get() = (this as AndroidExtensionsBase).e(this, R.id.tvTitle) as MediumBoldTextView?
val AndroidExtensionsBase.ivAvatar: CircleImageView?
        get() = e(this, R.id.ivAvatar) as CircleImageView?
val AndroidExtensionsBase.ivPhoto: ImageView?
        get() = e(this, R.id.ivPhoto) as ImageView?
val AndroidExtensionsBase.tvLocation: IconTextView?
        get() = e(this, R.id.tvLocation) as IconTextView?
val AndroidExtensionsBase.tvMonthRent: TextView?
        get() = e(this, R.id.tvMonthRent) as TextView?
val AndroidExtensionsBase.tvNickname: TextView?
        get() = e(this, R.id.tvNickname) as TextView?
val AndroidExtensionsBase.tvRentTypeArea: TextView?
        get() = e(this, R.id.tvRentTypeArea) as TextView?
val AndroidExtensionsBase.tvTitle: MediumBoldTextView?
        get() = e(this, R.id.tvTitle) as MediumBoldTextView?
