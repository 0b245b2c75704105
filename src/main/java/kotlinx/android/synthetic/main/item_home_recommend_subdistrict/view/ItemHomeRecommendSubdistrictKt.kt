/*
 * Gives any View nullable properties for the subdistrict item's children, each a fresh
 * findViewById on the receiver's subtree with no caching. Unlike the Activity, Fragment and
 * base-type versions in the parent package, these need no AndroidExtensionsBase, so they work on
 * any inflated item view.
 */
package kotlinx.android.synthetic.main.item_home_recommend_subdistrict.view

import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import com.elvalio.baseui.widget.RoundedImageView
import com.noober.background.view.BLConstraintLayout
import com.tencent.rtmp.ui.TXCloudVideoView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val View.barrier: Barrier?
    get() = findViewById<Barrier>(R.id.barrier)

/**
 * This getter shares R.id.cl_home_house with the list item properties but is typed
 * BLConstraintLayout, so the import in use must match the layout actually inflated.
 */
public val View.cl_home_house: BLConstraintLayout?
    get() = findViewById<BLConstraintLayout>(R.id.cl_home_house)

public val View.iv_house_image: RoundedImageView?
    get() = findViewById<RoundedImageView>(R.id.iv_house_image)

public val View.space: Space?
    get() = findViewById<Space>(R.id.space)

public val View.tvLabelSubdistrict: BltTextView?
    get() = findViewById<BltTextView>(R.id.tvLabelSubdistrict)

public val View.tv_house_desc: TextView?
    get() = findViewById<TextView>(R.id.tv_house_desc)

public val View.tv_subway_desc: BltTextView?
    get() = findViewById<BltTextView>(R.id.tv_subway_desc)

public val View.tv_title: MediumBoldTextView?
    get() = findViewById<MediumBoldTextView>(R.id.tv_title)

public val View.tx_video_player: TXCloudVideoView?
    get() = findViewById<TXCloudVideoView>(R.id.tx_video_player)
