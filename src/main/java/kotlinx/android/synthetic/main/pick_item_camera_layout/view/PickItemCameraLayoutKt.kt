/*
 * Reads iv_camera as an ImageView from any View with findViewById on every access.
 */
package kotlinx.android.synthetic.main.pick_item_camera_layout.view

import android.view.View
import android.widget.ImageView
import com.bradevik.elvalio.coremodule.R

val View.ivCamera: ImageView
    get() {
        return findViewById(R.id.iv_camera)
    }
