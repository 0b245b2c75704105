/*
 * Gives any View typed extension properties for the child views of the experts-recommended house
 * list item, with ids taken from the house module's R class. Each getter runs findViewById on the
 * receiver's subtree every time it is read. Nothing is cached, so repeated reads repeat the
 * search, and an id that is absent from that subtree gives null.
 */
package kotlinx.android.synthetic.main.recycle_item_house_list_experts_recommended.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.imageview.ShapeableImageView
import com.tencent.rtmp.ui.TXCloudVideoView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

public val View.clVideo
  get() = findViewById<ConstraintLayout>(R.id.clVideo)

public val View.iconLike
  get() = findViewById<IconFontView>(R.id.iconLike)

public val View.ivAvatar
  get() = findViewById<ShapeableImageView>(R.id.ivAvatar)

public val View.ivPlayIcon
  get() = findViewById<ImageView>(R.id.ivPlayIcon)

public val View.iv_house_image
  get() = findViewById<ImageView>(R.id.iv_house_image)

public val View.llLike
  get() = findViewById<LinearLayout>(R.id.llLike)

public val View.tvAgentName
  get() = findViewById<MediumBoldTextView>(R.id.tvAgentName)

public val View.tvLike
  get() = findViewById<TextView>(R.id.tvLike)

public val View.tx_video_player
  get() = findViewById<TXCloudVideoView>(R.id.tx_video_player)
