/*
 * Gives any View nullable properties for the children of one item layout, each getter running a
 * fresh findViewById on the receiver, which searches it and its descendants and returns null when
 * no view has the id. Nothing is cached, so each read repeats the search.
 */
package kotlinx.android.synthetic.main.item_home_recommend_list.view

import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.rtmp.ui.TXCloudVideoView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val View.barrier: Barrier?
    get() = findViewById<Barrier>(R.id.barrier)

/**
 * R.id.cl_home_house is the same constant the subdistrict properties use. The imported package
 * only decides the declared type, which here is a plain ConstraintLayout.
 */
public val View.cl_home_house: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.cl_home_house)

public val View.iv_house_image: ImageView?
    get() = findViewById<ImageView>(R.id.iv_house_image)

public val View.iv_red_pack: ImageView?
    get() = findViewById<ImageView>(R.id.iv_red_pack)

public val View.iv_vedio: ImageView?
    get() = findViewById<ImageView>(R.id.iv_vedio)

public val View.space: Space?
    get() = findViewById<Space>(R.id.space)

public val View.tv_house_desc: TextView?
    get() = findViewById<TextView>(R.id.tv_house_desc)

/**
 * If the view under this id is of another class, the getter fails with ClassCastException instead
 * of returning null.
 */
public val View.tv_house_price: MediumBoldTextView?
    get() = findViewById<MediumBoldTextView>(R.id.tv_house_price)

public val View.tv_rmb_unit: TextView?
    get() = findViewById<TextView>(R.id.tv_rmb_unit)

public val View.tv_sub_house_price: TextView?
    get() = findViewById<TextView>(R.id.tv_sub_house_price)

public val View.tv_subway_desc: BltTextView?
    get() = findViewById<BltTextView>(R.id.tv_subway_desc)

public val View.tv_title: MediumBoldTextView?
    get() = findViewById<MediumBoldTextView>(R.id.tv_title)

public val View.tx_video_player: TXCloudVideoView?
    get() = findViewById<TXCloudVideoView>(R.id.tx_video_player)
