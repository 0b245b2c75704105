/*
 * Looks up rv_photos under any View receiver and returns null when the subtree lacks it.
 */
package kotlinx.android.synthetic.main.recycler_item_upload_photo_list.view

import android.view.View
import com.elvalio.baseui.widget.PhotoGridView
import com.bradevik.elvalio.lifemodule.R

public val View.rvPhotos: PhotoGridView?
  inline get() = this.findViewById(R.id.rv_photos) as PhotoGridView?
