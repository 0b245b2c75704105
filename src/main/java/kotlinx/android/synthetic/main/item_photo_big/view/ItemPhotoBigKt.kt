/*
 * Gives any View typed access to four child views, including iv_play_video, looked up by
 * coremodule ids through findViewById on that View's hierarchy every time a property is read.
 */
package kotlinx.android.synthetic.main.item_photo_big.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.coremodule.R

public val View.card_photo_item: FrameLayout
  get() = findViewById(R.id.card_photo_item)

public val View.iv_play_video: ImageView
  get() = findViewById(R.id.iv_play_video)

public val View.photo_delete_img: ImageView
  get() = findViewById(R.id.photo_delete_img)

public val View.photo_img: SimpleDraweeView
  get() = findViewById(R.id.photo_img)
