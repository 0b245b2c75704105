/*
 * Exposes iv_camera as an ImageView on Activity, Fragment and AndroidExtensionsBase receivers. The
 * first two cast their receiver to AndroidExtensionsBase, so a host that does not implement it
 * throws ClassCastException.
 */
package kotlinx.android.synthetic.main.pick_item_camera_layout

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

val Activity.ivCamera: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_camera) as ImageView
    }

val Fragment.ivCamera: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_camera) as ImageView
    }

val AndroidExtensionsBase.ivCamera: ImageView
    get() {
        return e(this, R.id.iv_camera) as ImageView
    }
