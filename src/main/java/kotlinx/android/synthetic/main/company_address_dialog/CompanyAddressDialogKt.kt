/*
 * Exposes the views of the company address dialog layout as nullable properties on Activity,
 * Fragment and AndroidExtensionsBase receivers, each keyed by an id from the house module's R
 * class. The Activity and Fragment versions cast the receiver to AndroidExtensionsBase and pass it
 * with the id to its e method, so they work only on hosts that implement that interface. The
 * AndroidExtensionsBase versions call e directly, and each result is cast with as to the nullable
 * view type.
 */
package kotlinx.android.synthetic.main.company_address_dialog

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * If the receiver does not implement AndroidExtensionsBase, the first cast throws
 * ClassCastException. A null from e stays null through the nullable cast, but a non-null view of
 * another class throws.
 */
val Activity.iv_icon_location: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_icon_location) as ImageView?

val Fragment.iv_icon_location: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_icon_location) as ImageView?

val Activity.tv_find_house: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_find_house) as TextView?

val Fragment.tv_find_house: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_find_house) as TextView?

val Activity.tv_my_location_msg: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_my_location_msg) as TextView?

val Fragment.tv_my_location_msg: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_my_location_msg) as TextView?

val Activity.tv_set_comAddress: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_set_comAddress) as TextView?

val Fragment.tv_set_comAddress: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_set_comAddress) as TextView?

val Activity.tv_tips: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_tips) as TextView?

val Fragment.tv_tips: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_tips) as TextView?

val AndroidExtensionsBase.iv_icon_location: ImageView?
    get() = this.e(this, R.id.iv_icon_location) as ImageView?

val AndroidExtensionsBase.tv_find_house: TextView?
    get() = this.e(this, R.id.tv_find_house) as TextView?

val AndroidExtensionsBase.tv_my_location_msg: TextView?
    get() = this.e(this, R.id.tv_my_location_msg) as TextView?

val AndroidExtensionsBase.tv_set_comAddress: TextView?
    get() = this.e(this, R.id.tv_set_comAddress) as TextView?

val AndroidExtensionsBase.tv_tips: TextView?
    get() = this.e(this, R.id.tv_tips) as TextView?
