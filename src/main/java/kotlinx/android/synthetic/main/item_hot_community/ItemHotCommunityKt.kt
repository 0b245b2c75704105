/*
 * Gives typed access to five views of a second item layout from an Activity, a Fragment or an
 * AndroidExtensionsBase, following the same path as the house-list getters. Activity and Fragment
 * receivers are cast to AndroidExtensionsBase and passed with the id to e, and the result is cast
 * to the declared class. Widget classes come from Fresco, the com.noober.background library and
 * the component module. Nothing is cached, so each read calls e again.
 */
package kotlinx.android.synthetic.main.item_hot_community

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

/**
 * This shares the name and id iv_house_image with the house-list package but casts to
 * SimpleDraweeView. Importing both packages in one file makes the name ambiguous, and the view in
 * the layout must match this package's class.
 */
public inline val Activity.iv_house_image: SimpleDraweeView
  get() {
    val receiver = this@iv_house_image as AndroidExtensionsBase
    return receiver.e(receiver, R.id.iv_house_image) as SimpleDraweeView
  }

public inline val Fragment.iv_house_image: SimpleDraweeView
  get() {
    val receiver = this@iv_house_image as AndroidExtensionsBase
    return receiver.e(receiver, R.id.iv_house_image) as SimpleDraweeView
  }

/**
 * The property is named parent and reads R.id.parent. It is typed ConstraintLayout, so the view
 * with that id must be one or the cast throws.
 */
public inline val Activity.parent: ConstraintLayout
  get() {
    val receiver = this@parent as AndroidExtensionsBase
    return receiver.e(receiver, R.id.parent) as ConstraintLayout
  }

public inline val Fragment.parent: ConstraintLayout
  get() {
    val receiver = this@parent as AndroidExtensionsBase
    return receiver.e(receiver, R.id.parent) as ConstraintLayout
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

/**
 * tv_photo_label is cast to BLTextView, not to the plain TextView used for tv_house_price, so the
 * layout must declare that class or a subclass.
 */
public inline val Activity.tv_photo_label: BLTextView
  get() {
    val receiver = this@tv_photo_label as AndroidExtensionsBase
    return receiver.e(receiver, R.id.tv_photo_label) as BLTextView
  }

public inline val Fragment.tv_photo_label: BLTextView
  get() {
    val receiver = this@tv_photo_label as AndroidExtensionsBase
    return receiver.e(receiver, R.id.tv_photo_label) as BLTextView
  }

public inline val Activity.tv_subdistrict_name: MediumBoldTextView
  get() {
    val receiver = this@tv_subdistrict_name as AndroidExtensionsBase
    return receiver.e(receiver, R.id.tv_subdistrict_name) as MediumBoldTextView
  }

public inline val Fragment.tv_subdistrict_name: MediumBoldTextView
  get() {
    val receiver = this@tv_subdistrict_name as AndroidExtensionsBase
    return receiver.e(receiver, R.id.tv_subdistrict_name) as MediumBoldTextView
  }

public inline val AndroidExtensionsBase.iv_house_image:
    SimpleDraweeView
  get() = e(this, R.id.iv_house_image) as SimpleDraweeView

public inline val AndroidExtensionsBase.parent:
    ConstraintLayout
  get() = e(this, R.id.parent) as ConstraintLayout

public inline val AndroidExtensionsBase.tv_house_price: TextView
  get() = e(this, R.id.tv_house_price) as TextView

public inline val AndroidExtensionsBase.tv_photo_label:
    BLTextView
  get() = e(this, R.id.tv_photo_label) as BLTextView

/**
 * The AndroidExtensionsBase group repeats the five lookups without the receiver cast, so only the
 * result cast, here to MediumBoldTextView, can fail.
 */
public inline val AndroidExtensionsBase.tv_subdistrict_name:
    MediumBoldTextView
  get() = e(this, R.id.tv_subdistrict_name) as MediumBoldTextView
