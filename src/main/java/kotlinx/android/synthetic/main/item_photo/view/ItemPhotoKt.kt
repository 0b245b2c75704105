/*
 * Lets any View reach three child views by lifemodule ids through plain findViewById, with no cast
 * and no cached lookup, searching the hierarchy on each read.
 */
package kotlinx.android.synthetic.main.item_photo.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.lifemodule.R

public val View.card_photo_item: FrameLayout
  get() = findViewById(R.id.card_photo_item)

public val View.photo_delete_img: ImageView
  get() = findViewById(R.id.photo_delete_img)

public val View.photo_img: SimpleDraweeView
  get() = findViewById(R.id.photo_img)
