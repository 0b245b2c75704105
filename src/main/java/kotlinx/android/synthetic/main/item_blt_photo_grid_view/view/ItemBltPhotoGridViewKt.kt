/*
 * Finds iv_photo under any View by calling findViewById on each access.
 */
package kotlinx.android.synthetic.main.item_blt_photo_grid_view.view

import android.view.View
import android.widget.ImageView
import com.bradevik.elvalio.coremodule.R

val View.iv_photo
    get() = findViewById<ImageView>(R.id.iv_photo)
