/*
 * Public View extension that searches the receiver's subtree for iv_label on every read.
 */
package kotlinx.android.synthetic.main.item_house_detail_image_tag.view

import android.view.View
import android.widget.ImageView
import com.bradevik.elvalio.housemodule.R

val View.`iv_label` : ImageView
    get() = findViewById(R.id.iv_label)
