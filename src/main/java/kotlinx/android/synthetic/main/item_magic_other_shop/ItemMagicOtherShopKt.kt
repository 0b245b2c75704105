/*
 * Exposes typed accessors for six views of one item layout, each offered on three receivers:
 * Activity, Fragment and AndroidExtensionsBase. The Activity and Fragment getters cast the
 * receiver to AndroidExtensionsBase and pass it, with the view id from the imported R class, to
 * its e method. The third form makes the same call without a cast. Because the getters are inline,
 * their bodies are copied into each caller, so a changed id or type takes effect only after
 * callers are recompiled.
 */
package kotlinx.android.synthetic.main.item_magic_other_shop

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.apartmentmodule.R

public inline val Activity.cl_container: ConstraintLayout
  get() {
    // The cast throws ClassCastException when this Activity does not implement
    // AndroidExtensionsBase, and then e is never called.
    val _e = this as AndroidExtensionsBase
    return _e.e(_e, R.id.cl_container)
  }

public inline val Fragment.cl_container: ConstraintLayout
  get() {
    // This is the same cast as the Activity form, so a Fragment that does not implement
    // AndroidExtensionsBase fails here on every read.
    val _e = this as AndroidExtensionsBase
    return _e.e(_e, R.id.cl_container)
  }

public inline val AndroidExtensionsBase.cl_container: ConstraintLayout
  get() = this.e(this, R.id.cl_container)

public inline val Activity.iv_house: SimpleDraweeView
  get() {
    val _e = this as AndroidExtensionsBase
    return _e.e(_e, R.id.iv_house)
  }

public inline val Fragment.iv_house: SimpleDraweeView
  get() {
    val _e = this as AndroidExtensionsBase
    return _e.e(_e, R.id.iv_house)
  }

public inline val AndroidExtensionsBase.iv_house: SimpleDraweeView
  get() = this.e(this, R.id.iv_house)

public inline val Activity.tv_content: TextView
  get() {
    val _e = this as AndroidExtensionsBase
    return _e.e(_e, R.id.tv_content)
  }

public inline val Fragment.tv_content: TextView
  get() {
    val _e = this as AndroidExtensionsBase
    return _e.e(_e, R.id.tv_content)
  }

public inline val AndroidExtensionsBase.tv_content: TextView
  get() = this.e(this, R.id.tv_content)

public inline val Activity.tv_price: TextView
  get() {
    val _e = this as AndroidExtensionsBase
    return _e.e(_e, R.id.tv_price)
  }

public inline val Fragment.tv_price: TextView
  get() {
    val _e = this as AndroidExtensionsBase
    return _e.e(_e, R.id.tv_price)
  }

public inline val AndroidExtensionsBase.tv_price: TextView
  get() = this.e(this, R.id.tv_price)

public inline val Activity.tv_title: TextView
  get() {
    val _e = this as AndroidExtensionsBase
    return _e.e(_e, R.id.tv_title)
  }

public inline val Fragment.tv_title: TextView
  get() {
    val _e = this as AndroidExtensionsBase
    return _e.e(_e, R.id.tv_title)
  }

public inline val AndroidExtensionsBase.tv_title: TextView
  get() = this.e(this, R.id.tv_title)

/**
 * This accessor is typed only as View, so callers get no widget-specific API for this id without
 * their own cast.
 */
public inline val Activity.view_space: View
  get() {
    val _e = this as AndroidExtensionsBase
    return _e.e(_e, R.id.view_space)
  }

public inline val Fragment.view_space: View
  get() {
    val _e = this as AndroidExtensionsBase
    return _e.e(_e, R.id.view_space)
  }

public inline val AndroidExtensionsBase.view_space: View
  get() = this.e(this, R.id.view_space)
