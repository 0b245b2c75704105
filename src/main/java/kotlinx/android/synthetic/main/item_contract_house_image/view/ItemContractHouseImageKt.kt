/*
 * Exposes two typed views of a layout as View extension properties, each found by id with
 * findViewById on every read.
 */
package kotlinx.android.synthetic.main.item_contract_house_image.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView
import com.bradevik.elvalio.lifemodule.R

val View.cl_root: ConstraintLayout
  get() = findViewById(R.id.cl_root)
val View.iv_house_photo: RoundedImageView
  get() = findViewById(R.id.iv_house_photo)
