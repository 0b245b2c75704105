/*
 * Finds ivPhoto under the receiver View with findViewById on every access.
 */
package kotlinx.android.synthetic.main.item_experts_recommended_photo.view

import android.view.View
import android.widget.ImageView

import com.bradevik.elvalio.housemodule.R

public val View.ivPhoto: ImageView?
    get() = findViewById(R.id.ivPhoto)
