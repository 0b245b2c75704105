/*
 * Gives typed access to ten views of one item layout by resource id, each from three receivers: an
 * Activity, a Fragment, or an AndroidExtensionsBase directly. The Activity and Fragment getters
 * cast their receiver to AndroidExtensionsBase and pass it with the id to e, so they work only on
 * hosts that implement that type. The last group calls e on the receiver itself. Every getter
 * casts the result to the declared widget class and stores nothing, so each read goes through e
 * again, and being inline each getter is expanded into its caller.
 */
package kotlinx.android.synthetic.main.item_horizontal_two_level_house_list

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SWImageView
import com.bradevik.elvalio.coremodule.R

public inline val Activity.tv_subway_desc: TextView
  get() {
    // The cast is not checked at compile time, so an Activity that does not implement
    // AndroidExtensionsBase throws a ClassCastException here, before any lookup.
    val receiver = this@tv_subway_desc as AndroidExtensionsBase
    // The receiver is both the object e is called on and its first argument, with the id from the
    // core module's R. A null result, or a view of another class, makes the `as` cast throw
    // instead of returning.
    return receiver.e(receiver, R.id.tv_subway_desc) as TextView
  }

/**
 * Same path as the Activity version, so a Fragment must also implement AndroidExtensionsBase or
 * this cast throws.
 */
public inline val Fragment.tv_subway_desc: TextView
  get() {
    val receiver = this@tv_subway_desc as AndroidExtensionsBase
    return receiver.e(receiver, R.id.tv_subway_desc) as TextView
  }

public inline val Activity.tv_title: TextView
  get() {
    val receiver = this@tv_title as AndroidExtensionsBase
    return receiver.e(receiver, R.id.tv_title) as TextView
  }

public inline val Fragment.tv_title: TextView
  get() {
    val receiver = this@tv_title as AndroidExtensionsBase
    return receiver.e(receiver, R.id.tv_title) as TextView
  }

public inline val Activity.cl_container: ConstraintLayout
  get() {
    val receiver = this@cl_container as AndroidExtensionsBase
    return receiver.e(receiver, R.id.cl_container) as ConstraintLayout
  }

public inline val Fragment.cl_container: ConstraintLayout
  get() {
    val receiver = this@cl_container as AndroidExtensionsBase
    return receiver.e(receiver, R.id.cl_container) as ConstraintLayout
  }

/**
 * The result is cast to SWImageView from the component module, so the view with this id must be
 * that class or a subclass. A plain ImageView fails the cast.
 */
public inline val Activity.iv_house_image: SWImageView
  get() {
    val receiver = this@iv_house_image as AndroidExtensionsBase
    return receiver.e(receiver, R.id.iv_house_image) as SWImageView
  }

public inline val Fragment.iv_house_image: SWImageView
  get() {
    val receiver = this@iv_house_image as AndroidExtensionsBase
    return receiver.e(receiver, R.id.iv_house_image) as SWImageView
  }

public inline val Activity.iv_red_pack: ImageView
  get() {
    val receiver = this@iv_red_pack as AndroidExtensionsBase
    return receiver.e(receiver, R.id.iv_red_pack) as ImageView
  }

public inline val Fragment.iv_red_pack: ImageView
  get() {
    val receiver = this@iv_red_pack as AndroidExtensionsBase
    return receiver.e(receiver, R.id.iv_red_pack) as ImageView
  }

public inline val Activity.ll_house_labels: LinearLayout
  get() {
    val receiver = this@ll_house_labels as AndroidExtensionsBase
    return receiver.e(receiver, R.id.ll_house_labels) as LinearLayout
  }

public inline val Fragment.ll_house_labels: LinearLayout
  get() {
    val receiver = this@ll_house_labels as AndroidExtensionsBase
    return receiver.e(receiver, R.id.ll_house_labels) as LinearLayout
  }

public inline val Activity.tv_house_desc: TextView
  get() {
    val receiver = this@tv_house_desc as AndroidExtensionsBase
    return receiver.e(receiver, R.id.tv_house_desc) as TextView
  }

public inline val Fragment.tv_house_desc: TextView
  get() {
    val receiver = this@tv_house_desc as AndroidExtensionsBase
    return receiver.e(receiver, R.id.tv_house_desc) as TextView
  }

public inline val Activity.tv_house_price: TextView
  get() {
    val receiver = this@tv_house_price as AndroidExtensionsBase
    return receiver.e(receiver, R.id.tv_house_price) as TextView
  }

public inline val Fragment.tv_house_price: TextView
  get() {
    val receiver = this@tv_house_price as AndroidExtensionsBase
    return receiver.e(receiver, R.id.tv_house_price) as TextView
  }

public inline val Activity.tv_photo_desc: TextView
  get() {
    val receiver = this@tv_photo_desc as AndroidExtensionsBase
    return receiver.e(receiver, R.id.tv_photo_desc) as TextView
  }

public inline val Fragment.tv_photo_desc: TextView
  get() {
    val receiver = this@tv_photo_desc as AndroidExtensionsBase
    return receiver.e(receiver, R.id.tv_photo_desc) as TextView
  }

public inline val Activity.tv_rmb_unit: TextView
  get() {
    val receiver = this@tv_rmb_unit as AndroidExtensionsBase
    return receiver.e(receiver, R.id.tv_rmb_unit) as TextView
  }

public inline val Fragment.tv_rmb_unit: TextView
  get() {
    val receiver = this@tv_rmb_unit as AndroidExtensionsBase
    return receiver.e(receiver, R.id.tv_rmb_unit) as TextView
  }

/**
 * Getters on AndroidExtensionsBase itself skip the receiver cast and call e with this, so they can
 * fail only on the cast of the result.
 */
public inline val AndroidExtensionsBase.tv_subway_desc:
    TextView
  get() = e(this, R.id.tv_subway_desc) as TextView

public inline val AndroidExtensionsBase.tv_title: TextView
  get() = e(this, R.id.tv_title) as TextView

public inline val AndroidExtensionsBase.cl_container:
    ConstraintLayout
  get() = e(this, R.id.cl_container) as ConstraintLayout

/**
 * The item_hot_community package has a property with this same name and id that casts to
 * SimpleDraweeView. Importing the wrong package's property still compiles, but it throws at the
 * cast if the layout holds the other class.
 */
public inline val AndroidExtensionsBase.iv_house_image:
    SWImageView
  get() = e(this, R.id.iv_house_image) as SWImageView

public inline val AndroidExtensionsBase.iv_red_pack: ImageView
  get() = e(this, R.id.iv_red_pack) as ImageView

public inline val AndroidExtensionsBase.ll_house_labels:
    LinearLayout
  get() = e(this, R.id.ll_house_labels) as LinearLayout

public inline val AndroidExtensionsBase.tv_house_desc: TextView
  get() = e(this, R.id.tv_house_desc) as TextView

public inline val AndroidExtensionsBase.tv_house_price: TextView
  get() = e(this, R.id.tv_house_price) as TextView

public inline val AndroidExtensionsBase.tv_photo_desc: TextView
  get() = e(this, R.id.tv_photo_desc) as TextView

/**
 * As with every getter in this group, nothing is kept, so two reads of tv_rmb_unit call e twice.
 */
public inline val AndroidExtensionsBase.tv_rmb_unit: TextView
  get() = e(this, R.id.tv_rmb_unit) as TextView
