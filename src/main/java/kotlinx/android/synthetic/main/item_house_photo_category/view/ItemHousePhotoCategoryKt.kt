/*
 * Finds the photo, the play icon and the type label of a house photo category item under any View
 * via findViewById, with nothing kept between reads.
 */
package kotlinx.android.synthetic.main.item_house_photo_category.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView
import com.bradevik.elvalio.housemodule.R

public val View.iv_house_photo
  get() = findViewById<RoundedImageView>(R.id.iv_house_photo)

public val View.iv_play_video
  get() = findViewById<ImageView>(R.id.iv_play_video)

public val View.tv_photo_type
  get() = findViewById<TextView>(R.id.tv_photo_type)
