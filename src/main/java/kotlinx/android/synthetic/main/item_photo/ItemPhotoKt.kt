/*
 * Gives an Activity, a Fragment or an AndroidExtensionsBase typed access to a FrameLayout, an
 * ImageView and a SimpleDraweeView, each found by an id from the lifemodule R class. Every
 * Activity and Fragment getter casts its receiver to AndroidExtensionsBase and forwards to
 * findViewByIdCached. All three receiver kinds therefore end in the same lookup.
 */
package kotlinx.android.synthetic.main.item_photo

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.card_photo_item: FrameLayout
  get() {
    // The unchecked `as` cast throws ClassCastException here, before any lookup, if the Activity's
    // class does not implement AndroidExtensionsBase. The base is then passed as both receiver and
    // first argument.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.card_photo_item)
  }

public val Fragment.card_photo_item: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.card_photo_item)
  }

/**
 * Direct form for a receiver already typed as AndroidExtensionsBase, so it skips the cast and the
 * ClassCastException that cast can raise.
 */
public val AndroidExtensionsBase.card_photo_item: FrameLayout
  get() = findViewByIdCached(this, R.id.card_photo_item)

public val Activity.photo_delete_img: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.photo_delete_img)
  }

public val Fragment.photo_delete_img: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.photo_delete_img)
  }

public val AndroidExtensionsBase.photo_delete_img: ImageView
  get() = findViewByIdCached(this, R.id.photo_delete_img)

/**
 * photo_img is typed as SimpleDraweeView rather than ImageView, so callers use the drawee view's
 * own API without casting.
 */
public val Activity.photo_img: SimpleDraweeView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.photo_img)
  }

public val Fragment.photo_img: SimpleDraweeView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.photo_img)
  }

public val AndroidExtensionsBase.photo_img: SimpleDraweeView
  get() = findViewByIdCached(this, R.id.photo_img)
