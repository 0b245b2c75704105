/*
 * Exposes eight views of the item_on_site_house_viewing_detail layout as properties on Activity,
 * Fragment and AndroidExtensionsBase receivers: a container, a checkable image, a photo, a label
 * box and four text fields. Ids come from the house module's R class. The Activity and Fragment
 * getters cast the receiver to AndroidExtensionsBase and pass it with the id to e. The
 * AndroidExtensionsBase getters call e on themselves. No value is held between reads, so each read
 * repeats the call.
 */
package kotlinx.android.synthetic.main.item_on_site_house_viewing_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.FlexBoxLayoutMaxLine
import com.bradevik.elvalio.componentmodule.view.base.CheckedImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * Each Activity and Fragment pair below has the same getter body, differing only in receiver type.
 * A change to an id must be made in both, and again in the matching AndroidExtensionsBase form at
 * the end.
 */
public val Activity.cl_container: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.cl_container)
  }

/**
 * A Fragment receiver must itself implement AndroidExtensionsBase, otherwise this cast throws
 * ClassCastException on read.
 */
public val Fragment.cl_container: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.cl_container)
  }

/**
 * CheckedImageView, FlexBoxLayoutMaxLine and MediumBoldTextView come from the component module.
 * The declared type tells callers which of these classes they receive.
 */
public val Activity.iv_checkbox: CheckedImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_checkbox)
  }

public val Fragment.iv_checkbox: CheckedImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_checkbox)
  }

public val Activity.iv_main_photo: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_main_photo)
  }

public val Fragment.iv_main_photo: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_main_photo)
  }

public val Activity.ll_house_labels: FlexBoxLayoutMaxLine
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_house_labels)
  }

public val Fragment.ll_house_labels: FlexBoxLayoutMaxLine
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_house_labels)
  }

public val Activity.tv_desc: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_desc)
  }

public val Fragment.tv_desc: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_desc)
  }

/**
 * Both title and rent are typed as MediumBoldTextView, while tv_desc and tv_location_desc stay
 * plain TextView.
 */
public val Activity.tv_house_title: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_house_title)
  }

public val Fragment.tv_house_title: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_house_title)
  }

public val Activity.tv_location_desc: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_location_desc)
  }

public val Fragment.tv_location_desc: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_location_desc)
  }

public val Activity.tv_month_rent: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_month_rent)
  }

public val Fragment.tv_month_rent: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_month_rent)
  }

/**
 * These variants skip the cast, so they suit code whose static receiver type is already
 * AndroidExtensionsBase.
 */
public val AndroidExtensionsBase.cl_container: ConstraintLayout
  get() = e(this, R.id.cl_container)

public val AndroidExtensionsBase.iv_checkbox: CheckedImageView
  get() = e(this, R.id.iv_checkbox)

public val AndroidExtensionsBase.iv_main_photo: ImageView
  get() = e(this, R.id.iv_main_photo)

public val AndroidExtensionsBase.ll_house_labels: FlexBoxLayoutMaxLine
  get() = e(this, R.id.ll_house_labels)

public val AndroidExtensionsBase.tv_desc: TextView
  get() = e(this, R.id.tv_desc)

public val AndroidExtensionsBase.tv_house_title: MediumBoldTextView
  get() = e(this, R.id.tv_house_title)

public val AndroidExtensionsBase.tv_location_desc: TextView
  get() = e(this, R.id.tv_location_desc)

public val AndroidExtensionsBase.tv_month_rent: MediumBoldTextView
  get() = e(this, R.id.tv_month_rent)
