/*
 * Gives typed access to the views of one dialog layout, keyed by the resource IDs in the house
 * module's R class, through extension properties named after each ID. Every ID gets three getters,
 * one each on Activity, Fragment and AndroidExtensionsBase, and all of them end in the same
 * findViewByIdCached call with the receiver and the ID. The Activity and Fragment forms first cast
 * the receiver to AndroidExtensionsBase, so they only work on hosts that implement it. The
 * declared property type fixes which view class the lookup returns. Nothing is stored in the
 * properties; each read runs the getter again.
 */
package kotlinx.android.synthetic.main.dialog_operator_info

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The unchecked cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so this getter only suits activities that do. The receiver is passed
 * twice, once as the base that performs the lookup and once as the owner argument.
 */
val Activity.tv_add_wx: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_add_wx)

/**
 * The Fragment form follows the same cast-then-delegate steps as the Activity form and fails the
 * same way if the fragment does not implement AndroidExtensionsBase.
 */
val Fragment.tv_add_wx: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_add_wx)

val Activity.tv_add_wx_title: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_add_wx_title)

val Fragment.tv_add_wx_title: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_add_wx_title)

val Activity.tv_get_rec: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_get_rec)

val Fragment.tv_get_rec: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_get_rec)

val Activity.tv_get_rec_copy: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_get_rec_copy)

val Fragment.tv_get_rec_copy: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_get_rec_copy)

val Activity.tv_more_info: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_more_info)

val Fragment.tv_more_info: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_more_info)

val Activity.tv_more_info_copy: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_more_info_copy)

val Fragment.tv_more_info_copy: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_more_info_copy)

/**
 * The result is typed as BltTextView rather than TextView, so callers get that class's members
 * without casting. The layout must declare this ID with a compatible view class for the typed
 * result to hold.
 */
val Activity.tv_submit: BltTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_submit)

val Fragment.tv_submit: BltTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_submit)

/**
 * This ID is typed as MediumBoldTextView, unlike the BltTextView getters near it, so changing its
 * view class in the layout means changing the type here in all three getters.
 */
val Activity.bltTvSubTitle: MediumBoldTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bltTvSubTitle)

val Fragment.bltTvSubTitle: MediumBoldTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bltTvSubTitle)

val Activity.bltTvWxAccount: BltTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bltTvWxAccount)

val Fragment.bltTvWxAccount: BltTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bltTvWxAccount)

val Activity.btTvTitle: BltTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btTvTitle)

val Fragment.btTvTitle: BltTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btTvTitle)

/**
 * The property name copies the resource ID as written, and the Fragment and AndroidExtensionsBase
 * getters below repeat the same spelling.
 */
val Activity.cl_opeator_wx_account: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_opeator_wx_account)

val Fragment.cl_opeator_wx_account: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_opeator_wx_account)

val Activity.cl_operator_qr_code: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_operator_qr_code)

val Fragment.cl_operator_qr_code: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_operator_qr_code)

val Activity.iv_close: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_close)

val Fragment.iv_close: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_close)

val Activity.iv_operator_portrait: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_operator_portrait)

val Fragment.iv_operator_portrait: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_operator_portrait)

val Activity.iv_qr_code: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_qr_code)

val Fragment.iv_qr_code: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_qr_code)

/**
 * The result is typed as LinearLayout, which suits reading the view as a container, for example to
 * add or remove children.
 */
val Activity.llWx: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llWx)

val Fragment.llWx: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llWx)

/**
 * The getters from here on need no cast, because the receiver already is an AndroidExtensionsBase.
 * Each repeats an ID declared above for Activity and Fragment, so adding an ID means adding all
 * three getters with matching types.
 */
val AndroidExtensionsBase.llWx: LinearLayout get() = findViewByIdCached(this, R.id.llWx)

val AndroidExtensionsBase.tv_add_wx: TextView get() = findViewByIdCached(this, R.id.tv_add_wx)

val AndroidExtensionsBase.tv_add_wx_title: TextView get() = findViewByIdCached(this, R.id.tv_add_wx_title)

val AndroidExtensionsBase.tv_get_rec: TextView get() = findViewByIdCached(this, R.id.tv_get_rec)

val AndroidExtensionsBase.tv_get_rec_copy: TextView get() = findViewByIdCached(this, R.id.tv_get_rec_copy)

val AndroidExtensionsBase.tv_more_info: TextView get() = findViewByIdCached(this, R.id.tv_more_info)

val AndroidExtensionsBase.tv_more_info_copy: TextView get() = findViewByIdCached(this, R.id.tv_more_info_copy)

val AndroidExtensionsBase.tv_submit: BltTextView get() = findViewByIdCached(this, R.id.tv_submit)

val AndroidExtensionsBase.bltTvSubTitle: MediumBoldTextView get() = findViewByIdCached(this, R.id.bltTvSubTitle)

val AndroidExtensionsBase.bltTvWxAccount: BltTextView get() = findViewByIdCached(this, R.id.bltTvWxAccount)

val AndroidExtensionsBase.btTvTitle: BltTextView get() = findViewByIdCached(this, R.id.btTvTitle)

val AndroidExtensionsBase.cl_opeator_wx_account: ConstraintLayout get() = findViewByIdCached(this, R.id.cl_opeator_wx_account)

val AndroidExtensionsBase.cl_operator_qr_code: ConstraintLayout get() = findViewByIdCached(this, R.id.cl_operator_qr_code)

val AndroidExtensionsBase.iv_close: ImageView get() = findViewByIdCached(this, R.id.iv_close)

val AndroidExtensionsBase.iv_operator_portrait: ImageView get() = findViewByIdCached(this, R.id.iv_operator_portrait)

/**
 * Last of the base-receiver getters. Any type change here must match the Activity and Fragment
 * getters for the same ID.
 */
val AndroidExtensionsBase.iv_qr_code: ImageView get() = findViewByIdCached(this, R.id.iv_qr_code)
