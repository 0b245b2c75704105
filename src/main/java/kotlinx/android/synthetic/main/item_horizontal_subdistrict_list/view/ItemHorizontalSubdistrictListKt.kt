/*
 * Extension properties on View find child views by id from the housemodule R class and call
 * findViewById on every read, so a property gives null when neither the receiver nor its
 * descendants has that id.
 */
package kotlinx.android.synthetic.main.item_horizontal_subdistrict_list.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SWImageView
import com.bradevik.elvalio.housemodule.R

public val View.tv_house_desc: TextView?
  get() = findViewById(R.id.tv_house_desc)

public val View.tv_house_area: TextView?
  get() = findViewById(R.id.tv_house_area)

public val View.tv_house_number: TextView?
  get() = findViewById(R.id.tv_house_number)

public val View.tv_house_price: TextView?
  get() = findViewById(R.id.tv_house_price)

public val View.iv_house_image: SWImageView?
  get() = findViewById(R.id.iv_house_image)

/**
 * The declared MediumBoldTextView type sets findViewById's type argument, so a view of another
 * class under this id fails that cast.
 */
public val View.tv_title: MediumBoldTextView?
  get() = findViewById(R.id.tv_title)

public val View.house_view: ConstraintLayout?
  get() = findViewById(R.id.house_view)
