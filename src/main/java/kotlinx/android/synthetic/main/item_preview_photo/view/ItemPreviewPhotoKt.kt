/*
 * Finds the preview photo ImageView under any View through findViewById on each read.
 */
package kotlinx.android.synthetic.main.item_preview_photo.view

import android.view.View
import android.widget.ImageView

import com.bradevik.elvalio.coremodule.R

public val View.iv_photo: ImageView?
    get() = findViewById(R.id.iv_photo)
