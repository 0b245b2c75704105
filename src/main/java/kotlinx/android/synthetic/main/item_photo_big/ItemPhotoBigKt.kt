/*
 * Provides the same accessors as the item_photo package, plus iv_play_video, but resolves every id
 * from the coremodule R class. Each of the four views has three getters. The Activity and Fragment
 * getters cast the receiver to AndroidExtensionsBase and pass it to findViewByIdCached, and the
 * third getter calls findViewByIdCached directly. The property names match item_photo, so a
 * caller's imported package decides which getter it gets.
 */
package kotlinx.android.synthetic.main.item_photo_big

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.card_photo_item: FrameLayout
  get() {
    // An Activity that does not implement AndroidExtensionsBase fails here with
    // ClassCastException. Otherwise the base serves as both receiver and first argument.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.card_photo_item)
  }

public val Fragment.card_photo_item: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.card_photo_item)
  }

public val AndroidExtensionsBase.card_photo_item: FrameLayout
  get() = findViewByIdCached(this, R.id.card_photo_item)

/**
 * Only this package and its view variant declare iv_play_video. The lifemodule item_photo
 * accessors have no such property.
 */
public val Activity.iv_play_video: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_play_video)
  }

public val Fragment.iv_play_video: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_play_video)
  }

public val AndroidExtensionsBase.iv_play_video: ImageView
  get() = findViewByIdCached(this, R.id.iv_play_video)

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

/**
 * Same lookup as the Activity and Fragment photo_img getters, minus the cast, for receivers
 * already typed as AndroidExtensionsBase.
 */
public val AndroidExtensionsBase.photo_img: SimpleDraweeView
  get() = findViewByIdCached(this, R.id.photo_img)
