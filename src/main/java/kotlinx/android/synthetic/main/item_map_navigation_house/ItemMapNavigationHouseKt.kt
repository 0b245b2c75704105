/*
 * Exposes the item_map_navigation_house layout's views as typed properties on Activity, Fragment
 * and AndroidExtensionsBase receivers: the container, the house image, the labels, the price and
 * the text fields. For every id, the Activity and Fragment getters cast the host to
 * AndroidExtensionsBase and forward to its getter. That getter passes the host and id to e and
 * casts the result, so only it touches the lookup.
 */
package kotlinx.android.synthetic.main.item_map_navigation_house

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SWImageView
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase, which caches the looked-up views
val Activity.cl_container: ConstraintLayout get() = (this as AndroidExtensionsBase).cl_container
/**
 * A fragment host that does not implement AndroidExtensionsBase throws ClassCastException here on
 * first access, not at compile time.
 */
val Fragment.cl_container: ConstraintLayout get() = (this as AndroidExtensionsBase).cl_container
/**
 * The as cast checks the result against ConstraintLayout, so if the layout declares a different
 * class for cl_container, the access throws instead of returning.
 */
val AndroidExtensionsBase.cl_container: ConstraintLayout get() = e(this, R.id.cl_container) as ConstraintLayout

val Activity.iv_house_image: SWImageView get() = (this as AndroidExtensionsBase).iv_house_image
val Fragment.iv_house_image: SWImageView get() = (this as AndroidExtensionsBase).iv_house_image
/**
 * SWImageView comes from the component module, so the layout must use that class or a subclass for
 * iv_house_image.
 */
val AndroidExtensionsBase.iv_house_image: SWImageView get() = e(this, R.id.iv_house_image) as SWImageView

val Activity.ll_house_labels: LinearLayout get() = (this as AndroidExtensionsBase).ll_house_labels
val Fragment.ll_house_labels: LinearLayout get() = (this as AndroidExtensionsBase).ll_house_labels
val AndroidExtensionsBase.ll_house_labels: LinearLayout get() = e(this, R.id.ll_house_labels) as LinearLayout

val Activity.tv_house_desc: TextView get() = (this as AndroidExtensionsBase).tv_house_desc
val Fragment.tv_house_desc: TextView get() = (this as AndroidExtensionsBase).tv_house_desc
val AndroidExtensionsBase.tv_house_desc: TextView get() = e(this, R.id.tv_house_desc) as TextView

val Activity.tv_house_price: MediumBoldTextView get() = (this as AndroidExtensionsBase).tv_house_price
val Fragment.tv_house_price: MediumBoldTextView get() = (this as AndroidExtensionsBase).tv_house_price
val AndroidExtensionsBase.tv_house_price: MediumBoldTextView get() = e(this, R.id.tv_house_price) as MediumBoldTextView

val Activity.tv_photo_desc: TextView get() = (this as AndroidExtensionsBase).tv_photo_desc
val Fragment.tv_photo_desc: TextView get() = (this as AndroidExtensionsBase).tv_photo_desc
val AndroidExtensionsBase.tv_photo_desc: TextView get() = e(this, R.id.tv_photo_desc) as TextView

val Activity.tv_rmb_unit: TextView get() = (this as AndroidExtensionsBase).tv_rmb_unit
val Fragment.tv_rmb_unit: TextView get() = (this as AndroidExtensionsBase).tv_rmb_unit
val AndroidExtensionsBase.tv_rmb_unit: TextView get() = e(this, R.id.tv_rmb_unit) as TextView

val Activity.tv_subway_desc: TextView get() = (this as AndroidExtensionsBase).tv_subway_desc
val Fragment.tv_subway_desc: TextView get() = (this as AndroidExtensionsBase).tv_subway_desc
val AndroidExtensionsBase.tv_subway_desc: TextView get() = e(this, R.id.tv_subway_desc) as TextView

val Activity.tv_title: MediumBoldTextView get() = (this as AndroidExtensionsBase).tv_title
val Fragment.tv_title: MediumBoldTextView get() = (this as AndroidExtensionsBase).tv_title
/**
 * tv_title uses snake_case while the bottom layout's tvTitle uses camelCase, so both getters can
 * be imported into one file without a name clash.
 */
val AndroidExtensionsBase.tv_title: MediumBoldTextView get() = e(this, R.id.tv_title) as MediumBoldTextView
