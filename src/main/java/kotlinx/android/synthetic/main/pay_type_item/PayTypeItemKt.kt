/*
 * Gives any Activity or Fragment typed accessors for the eight views of the pay_type_item layout.
 * Each public extension casts its receiver to AndroidExtensionsBase and forwards to a private
 * extension with the same name. That private extension passes the receiver, the view's id from the
 * minemodule R class and the expected view type to e, so callers write findTvName() instead of an
 * id lookup.
 */
package kotlinx.android.synthetic.main.pay_type_item

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MyCheckBox
import com.bradevik.elvalio.minemodule.R

/**
 * The cast is unchecked, so it throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase; every Fragment overload below has the same precondition.
 */
fun Activity.findCardType() = (this as AndroidExtensionsBase).findCardType()

fun Fragment.findCardType() = (this as AndroidExtensionsBase).findCardType()


fun Activity.findCardTypeTv() = (this as AndroidExtensionsBase).findCardTypeTv()

fun Fragment.findCardTypeTv() = (this as AndroidExtensionsBase).findCardTypeTv()


fun Activity.findIvBank() = (this as AndroidExtensionsBase).findIvBank()

fun Fragment.findIvBank() = (this as AndroidExtensionsBase).findIvBank()


fun Activity.findLlBank() = (this as AndroidExtensionsBase).findLlBank()

fun Fragment.findLlBank() = (this as AndroidExtensionsBase).findLlBank()


fun Activity.findMrbBank() = (this as AndroidExtensionsBase).findMrbBank()

fun Fragment.findMrbBank() = (this as AndroidExtensionsBase).findMrbBank()


fun Activity.findPaytypeName() = (this as AndroidExtensionsBase).findPaytypeName()

fun Fragment.findPaytypeName() = (this as AndroidExtensionsBase).findPaytypeName()


fun Activity.findTvDec() = (this as AndroidExtensionsBase).findTvDec()

fun Fragment.findTvDec() = (this as AndroidExtensionsBase).findTvDec()


fun Activity.findTvName() = (this as AndroidExtensionsBase).findTvName()

fun Fragment.findTvName() = (this as AndroidExtensionsBase).findTvName()


/**
 * Private, so callers go through the Activity and Fragment wrappers above; the type argument sets
 * the return type, here LinearLayout, so it has to agree with the widget the layout declares under
 * card_type.
 */
private fun AndroidExtensionsBase.findCardType() = e<LinearLayout>(this, R.id.card_type)


private fun AndroidExtensionsBase.findCardTypeTv() = e<TextView>(this, R.id.card_type_tv)


private fun AndroidExtensionsBase.findIvBank() = e<SimpleDraweeView>(this, R.id.iv_bank)


private fun AndroidExtensionsBase.findLlBank() = e<LinearLayout>(this, R.id.ll_bank)


private fun AndroidExtensionsBase.findMrbBank() = e<MyCheckBox>(this, R.id.mrb_bank)


private fun AndroidExtensionsBase.findPaytypeName() = e<LinearLayout>(this, R.id.paytype_name)


private fun AndroidExtensionsBase.findTvDec() = e<TextView>(this, R.id.tv_dec)


private fun AndroidExtensionsBase.findTvName() = e<TextView>(this, R.id.tv_name)
