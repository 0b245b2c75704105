/*
 * Gives any View nullable properties for the same five video item views. Each one is found by
 * findViewById below that view on every read, so it returns null when the id is not present under
 * the given root.
 */
@file:JvmName("ItemHouseDetailVideoKt")

package kotlinx.android.synthetic.main.item_house_detail_video.view

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.bradevik.elvalio.housemodule.R

val View.clRoot: CardView?
    get() = findViewById<View>(R.id.cl_root) as CardView?

val View.cloudPlayer: SuperPlayerView?
    get() = findViewById<View>(R.id.cloudPlayer) as SuperPlayerView?

val View.ivPlayVideo: ImageView?
    get() = findViewById<View>(R.id.ivPlayVideo) as ImageView?

val View.ivVideoCover: ImageView?
    get() = findViewById<View>(R.id.ivVideoCover) as ImageView?

val View.ivVideoFull: ImageView?
    get() = findViewById<View>(R.id.ivVideoFull) as ImageView?
