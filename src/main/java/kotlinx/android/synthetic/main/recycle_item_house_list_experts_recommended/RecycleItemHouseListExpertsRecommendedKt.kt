/*
 * Binds the video, image, avatar, name and like views of one list-item layout as typed properties.
 * Every view gets three getters, one each for Activity, Fragment and AndroidExtensionsBase
 * receivers. Each getter hands its receiver and the view's id from the house module's R to e, and
 * returns the result as the widget class it declares. The Activity and Fragment forms cast the
 * receiver first, so that receiver must implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.recycle_item_house_list_experts_recommended

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.kanyun.kace.AndroidExtensionsBase
import com.tencent.rtmp.ui.TXCloudVideoView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

val Activity.clVideo: ConstraintLayout
  get() {
    // A ClassCastException here means the Activity does not implement AndroidExtensionsBase, and
    // no lookup happens.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.clVideo)
  }

val Fragment.clVideo: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.clVideo)
  }

val AndroidExtensionsBase.clVideo: ConstraintLayout
  get() {
    return this.e(this, R.id.clVideo)
  }

/**
 * IconFontView comes from the core module's widgets, but its id still comes from the house
 * module's R.
 */
val Activity.iconLike: IconFontView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iconLike)
  }

val Fragment.iconLike: IconFontView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iconLike)
  }

val AndroidExtensionsBase.iconLike: IconFontView
  get() {
    return this.e(this, R.id.iconLike)
  }

val Activity.ivAvatar: ShapeableImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivAvatar)
  }

val Fragment.ivAvatar: ShapeableImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivAvatar)
  }

val AndroidExtensionsBase.ivAvatar: ShapeableImageView
  get() {
    return this.e(this, R.id.ivAvatar)
  }

/**
 * This is declared as a plain ImageView, so callers that need a subclass API must cast the result
 * themselves.
 */
val Activity.ivPlayIcon: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivPlayIcon)
  }

val Fragment.ivPlayIcon: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivPlayIcon)
  }

val AndroidExtensionsBase.ivPlayIcon: ImageView
  get() {
    return this.e(this, R.id.ivPlayIcon)
  }

val Activity.iv_house_image: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_house_image)
  }

val Fragment.iv_house_image: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_house_image)
  }

val AndroidExtensionsBase.iv_house_image: ImageView
  get() {
    return this.e(this, R.id.iv_house_image)
  }

/**
 * The like container, its icon and its count each have their own id, so each getter reaches only
 * its own view.
 */
val Activity.llLike: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.llLike)
  }

val Fragment.llLike: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.llLike)
  }

val AndroidExtensionsBase.llLike: LinearLayout
  get() {
    return this.e(this, R.id.llLike)
  }

val Activity.tvAgentName: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvAgentName)
  }

val Fragment.tvAgentName: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvAgentName)
  }

val AndroidExtensionsBase.tvAgentName: MediumBoldTextView
  get() {
    return this.e(this, R.id.tvAgentName)
  }

val Activity.tvLike: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvLike)
  }

val Fragment.tvLike: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvLike)
  }

val AndroidExtensionsBase.tvLike: TextView
  get() {
    return this.e(this, R.id.tvLike)
  }

/**
 * The player type is imported from com.tencent.rtmp.ui, so this file compiles only when that
 * library is present.
 */
val Activity.tx_video_player: TXCloudVideoView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tx_video_player)
  }

/**
 * The cast applies to the Fragment itself, so implementing AndroidExtensionsBase only on the host
 * Activity is not enough.
 */
val Fragment.tx_video_player: TXCloudVideoView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tx_video_player)
  }

/**
 * The receiver already has the type, so this form has no cast that could fail.
 */
val AndroidExtensionsBase.tx_video_player: TXCloudVideoView
  get() {
    return this.e(this, R.id.tx_video_player)
  }
