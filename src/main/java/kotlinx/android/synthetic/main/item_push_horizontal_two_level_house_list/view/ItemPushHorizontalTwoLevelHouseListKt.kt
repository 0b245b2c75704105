/*
 * Lets any View reach the same ten ids through View.findViewById, which searches that view and its
 * descendants and returns null when nothing matches. The return types are inferred, so each getter
 * yields a platform type: assigning the result to a non-null variable throws NullPointerException
 * if the id is absent from that hierarchy.
 */
package kotlinx.android.synthetic.main.item_push_horizontal_two_level_house_list.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.base.SWImageView
import com.bradevik.elvalio.coremodule.R

public fun View.findClContainer() = findViewById<ConstraintLayout>(R.id.cl_container)

public fun View.findIvHouseImage() = findViewById<SWImageView>(R.id.iv_house_image)

public fun View.findIvRedPack() = findViewById<ImageView>(R.id.iv_red_pack)

public fun View.findLlHouseLabels() = findViewById<LinearLayout>(R.id.ll_house_labels)

public fun View.findTvHouseDesc() = findViewById<TextView>(R.id.tv_house_desc)

public fun View.findTvHousePrice() = findViewById<TextView>(R.id.tv_house_price)

public fun View.findTvPhotoDesc() = findViewById<TextView>(R.id.tv_photo_desc)

public fun View.findTvRmbUnit() = findViewById<TextView>(R.id.tv_rmb_unit)

public fun View.findTvSubwayDesc() = findViewById<TextView>(R.id.tv_subway_desc)

public fun View.findTvTitle() = findViewById<TextView>(R.id.tv_title)
