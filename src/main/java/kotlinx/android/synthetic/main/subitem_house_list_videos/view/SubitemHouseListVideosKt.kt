/*
 * Offers the same five views on any View receiver. Each getter calls findViewById with an explicit
 * type argument and repeats the search on every read.
 */
package kotlinx.android.synthetic.main.subitem_house_list_videos.view

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.Barrier

import com.tencent.rtmp.ui.TXCloudVideoView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

/**
 * Barrier is a View subclass, so findViewById can return it like any other child.
 */
val View.barrierTop: Barrier
			inline get() = findViewById<Barrier>(R.id.barrierTop)

val View.ivHousePhoto: ImageView
			inline get() = findViewById<ImageView>(R.id.ivHousePhoto)

val View.tvHouseTitle: MediumBoldTextView
			inline get() = findViewById<MediumBoldTextView>(R.id.tvHouseTitle)

val View.tvMonthRent: MediumBoldTextView
			inline get() = findViewById<MediumBoldTextView>(R.id.tvMonthRent)

val View.videoView: TXCloudVideoView
			inline get() = findViewById<TXCloudVideoView>(R.id.videoView)
