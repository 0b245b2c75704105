/*
 * Reaches the three views of a house photo category item from an Activity, a Fragment or an
 * AndroidExtensionsBase: the rounded photo, the play-video icon and the photo type label. Every
 * Activity and Fragment getter casts its receiver to AndroidExtensionsBase. It then passes that
 * receiver as the first argument to findViewByIdCached, together with a house module id. The
 * generic argument on each call matches the declared property type.
 */
package kotlinx.android.synthetic.main.item_house_photo_category

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView
import com.bradevik.elvalio.housemodule.R

/**
 * Throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.iv_house_photo: RoundedImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<RoundedImageView>(it, R.id.iv_house_photo) }

public val Fragment.iv_house_photo: RoundedImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<RoundedImageView>(it, R.id.iv_house_photo) }

public val AndroidExtensionsBase.iv_house_photo: RoundedImageView
  get() = findViewByIdCached(this, R.id.iv_house_photo)

public val Activity.iv_play_video: ImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<ImageView>(it, R.id.iv_play_video) }

public val Fragment.iv_play_video: ImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<ImageView>(it, R.id.iv_play_video) }

public val AndroidExtensionsBase.iv_play_video: ImageView
  get() = findViewByIdCached(this, R.id.iv_play_video)

public val Activity.tv_photo_type: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tv_photo_type) }

public val Fragment.tv_photo_type: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tv_photo_type) }

public val AndroidExtensionsBase.tv_photo_type: TextView
  get() = findViewByIdCached(this, R.id.tv_photo_type)
