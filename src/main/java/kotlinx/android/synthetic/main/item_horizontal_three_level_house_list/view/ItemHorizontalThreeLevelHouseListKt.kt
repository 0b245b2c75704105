/*
 * Extension properties on View find a house list item's children by id from the coremodule R class
 * and call findViewById on every read, so a property gives null when the receiver's subtree has no
 * view with that id.
 */
package kotlinx.android.synthetic.main.item_horizontal_three_level_house_list.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SWImageView
import com.bradevik.elvalio.coremodule.R

public val View.iv_house_image: SWImageView?
  get() = findViewById(R.id.iv_house_image)

public val View.house_view: ConstraintLayout?
  get() = findViewById(R.id.house_view)

public val View.ll_house_labels: LinearLayout?
  get() = findViewById(R.id.ll_house_labels)

public val View.tv_house_desc: TextView?
  get() = findViewById(R.id.tv_house_desc)

public val View.tv_house_price: TextView?
  get() = findViewById(R.id.tv_house_price)

public val View.iv_red_pack: ImageView?
  get() = findViewById(R.id.iv_red_pack)

public val View.tv_photo_label: TextView?
  get() = findViewById(R.id.tv_photo_label)

public val View.tv_title: MediumBoldTextView?
  get() = findViewById(R.id.tv_title)

/**
 * The declared TextView type sets findViewById's type argument, so a view of an unrelated class
 * under tv_rmb_unit fails that cast.
 */
public val View.tv_rmb_unit: TextView?
  get() = findViewById(R.id.tv_rmb_unit)
