/*
 * Exposes the children of one item layout as nullable extension properties on any View. Each
 * getter calls findViewById on the receiver every time it is read, searching the receiver and its
 * descendants, and yields null when that id is absent.
 */
package kotlinx.android.synthetic.main.recycle_item_recommend_house_list.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier

import com.tencent.rtmp.ui.TXCloudVideoView
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

val View.barrier: Barrier?
  get() = findViewById(R.id.barrier)

val View.iconLike: IconFontView?
  get() = findViewById(R.id.iconLike)

/**
 * This getter types the id as ImageView. The other layout file exposes the same id as
 * SimpleDraweeView, so the import in scope decides which type a caller gets.
 */
val View.iv_house_image: ImageView?
  get() = findViewById(R.id.iv_house_image)

val View.iv_toker_avatar: CircleImageView?
  get() = findViewById(R.id.iv_toker_avatar)

val View.llLike: LinearLayout?
  get() = findViewById(R.id.llLike)

val View.tvLike: TextView?
  get() = findViewById(R.id.tvLike)

val View.tv_toker_name: MediumBoldTextView?
  get() = findViewById(R.id.tv_toker_name)

val View.tx_video_player: TXCloudVideoView?
  get() = findViewById(R.id.tx_video_player)
