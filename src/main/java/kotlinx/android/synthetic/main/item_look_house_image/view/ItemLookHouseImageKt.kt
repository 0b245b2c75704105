/*
 * Finds the cover image under a given view, or null if it is absent.
 */
package kotlinx.android.synthetic.main.item_look_house_image.view

import android.view.View
import android.widget.ImageView
import com.bradevik.elvalio.housemodule.R

public inline fun View.getIvCover(): ImageView? = findViewById(R.id.ivCover)
