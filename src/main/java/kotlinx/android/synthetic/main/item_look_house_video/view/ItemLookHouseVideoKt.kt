/*
 * Finds five views of the video item on any View by id through findViewById. The search over the
 * receiver and its children repeats on every access. Unlike the sibling package, nothing is cast
 * to AndroidExtensionsBase, so any View can be the receiver.
 */
@file:JvmName("ItemLookHouseVideoKt")

package kotlinx.android.synthetic.main.item_look_house_video.view

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.bradevik.elvalio.housemodule.R

public inline val View.cl_root
  get() = findViewById<CardView>(R.id.cl_root)

public inline val View.cloudPlayer
  get() = findViewById<SuperPlayerView>(R.id.cloudPlayer)

public inline val View.ivPlayVideo
  get() = findViewById<ImageView>(R.id.ivPlayVideo)

public inline val View.ivVideoCover
  get() = findViewById<ImageView>(R.id.ivVideoCover)

public inline val View.ivVideoFull
  get() = findViewById<ImageView>(R.id.ivVideoFull)
