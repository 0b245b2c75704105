/*
 * Extension properties that look up the photo and play ImageViews by id beneath any View receiver.
 */
package kotlinx.android.synthetic.main.item_find_mate_topic_detail_photo.view

import android.view.View
import android.widget.ImageView
import com.bradevik.elvalio.findmatemodule.R

public val View.ivPhoto
    get() = findViewById<ImageView>(R.id.ivPhoto)

public val View.ivPlay
    get() = findViewById<ImageView>(R.id.ivPlay)
