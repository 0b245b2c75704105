/*
 * Reads the same six hot search label views as the Activity and Fragment properties of the same
 * names, but from any View receiver, such as an item's root. Each read calls findViewById instead
 * of findViewByIdCached and returns null when the receiver's subtree lacks the ID.
 */
package kotlinx.android.synthetic.main.recycle_item_hot_search_label.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.elvalio.baseui.widget.RoundedImageView
import com.bradevik.elvalio.housemodule.R

public val View.clContainer: ConstraintLayout?
  get() = findViewById(R.id.clContainer)

public val View.iv_icon: RoundedImageView?
  get() = findViewById(R.id.iv_icon)

public val View.tv_content: TextView?
  get() = findViewById(R.id.tv_content)

public val View.tv_price: TextView?
  get() = findViewById(R.id.tv_price)

public val View.tv_sub_content: TextView?
  get() = findViewById(R.id.tv_sub_content)

public val View.tv_unit: TextView?
  get() = findViewById(R.id.tv_unit)
