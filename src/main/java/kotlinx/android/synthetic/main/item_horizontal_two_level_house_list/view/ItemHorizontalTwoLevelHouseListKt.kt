/*
 * Gives the same ten views of the item layout as extension properties on any View, found with the
 * standard findViewById on that view and its descendants, so no AndroidExtensionsBase host is
 * needed. Nothing is cached: each read searches the view tree again, and the result is cast to the
 * declared class.
 */
package kotlinx.android.synthetic.main.item_horizontal_two_level_house_list.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.base.SWImageView
import com.bradevik.elvalio.coremodule.R

public inline val View.cl_container: ConstraintLayout
  get() {
    val receiver = this@cl_container
    // findViewById returns null when no view in the tree has the id, and the non-null `as` cast
    // then throws. Call this only on a view inflated from a layout that contains cl_container.
    return receiver.findViewById(R.id.cl_container) as ConstraintLayout
  }

public inline val View.iv_house_image: SWImageView
  get() {
    val receiver = this@iv_house_image
    // The found view must be an SWImageView, while the iv_house_image getters in the
    // item_hot_community package cast this same id to SimpleDraweeView.
    return receiver.findViewById(R.id.iv_house_image) as SWImageView
  }

public inline val View.iv_red_pack: ImageView
  get() {
    val receiver = this@iv_red_pack
    return receiver.findViewById(R.id.iv_red_pack) as ImageView
  }

public inline val View.ll_house_labels: LinearLayout
  get() {
    val receiver = this@ll_house_labels
    return receiver.findViewById(R.id.ll_house_labels) as LinearLayout
  }

public inline val View.tv_house_desc: TextView
  get() {
    val receiver = this@tv_house_desc
    return receiver.findViewById(R.id.tv_house_desc) as TextView
  }

public inline val View.tv_house_price: TextView
  get() {
    val receiver = this@tv_house_price
    return receiver.findViewById(R.id.tv_house_price) as TextView
  }

public inline val View.tv_photo_desc: TextView
  get() {
    val receiver = this@tv_photo_desc
    return receiver.findViewById(R.id.tv_photo_desc) as TextView
  }

public inline val View.tv_rmb_unit: TextView
  get() {
    val receiver = this@tv_rmb_unit
    return receiver.findViewById(R.id.tv_rmb_unit) as TextView
  }

public inline val View.tv_subway_desc: TextView
  get() {
    val receiver = this@tv_subway_desc
    return receiver.findViewById(R.id.tv_subway_desc) as TextView
  }

public inline val View.tv_title: TextView
  get() {
    val receiver = this@tv_title
    return receiver.findViewById(R.id.tv_title) as TextView
  }
