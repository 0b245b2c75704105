/*
 * Finds zoomable_image as a PhotoView under any View, and gives null when the subtree lacks it.
 */
package kotlinx.android.synthetic.main.zoomable_view_pager_item.view

import android.view.View
import com.github.chrisbanes.photoview.PhotoView
import com.bradevik.elvalio.housemodule.R

public val View.zoomable_image: PhotoView?
    get() = findViewById<PhotoView>(R.id.zoomable_image)
