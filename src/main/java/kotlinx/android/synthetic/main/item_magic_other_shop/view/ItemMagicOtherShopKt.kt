/*
 * Offers the same six ids as plain View extensions, for code that holds an inflated item view
 * rather than an Activity or Fragment. Each read calls findViewById again, which searches the
 * receiver and its descendants and keeps no cached result.
 */
package kotlinx.android.synthetic.main.item_magic_other_shop.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.apartmentmodule.R

public inline val View.cl_container: ConstraintLayout
  get() = this.findViewById(R.id.cl_container)

public inline val View.iv_house: SimpleDraweeView
  get() = this.findViewById(R.id.iv_house)

public inline val View.tv_content: TextView
  get() = this.findViewById(R.id.tv_content)

public inline val View.tv_price: TextView
  get() = this.findViewById(R.id.tv_price)

public inline val View.tv_title: TextView
  get() = this.findViewById(R.id.tv_title)

public inline val View.view_space: View
  get() = this.findViewById(R.id.view_space)
