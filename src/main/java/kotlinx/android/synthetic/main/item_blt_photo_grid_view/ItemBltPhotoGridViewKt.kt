/*
 * Exposes the iv_photo ImageView on an Activity or Fragment by casting the receiver to
 * AndroidExtensionsBase and resolving the view through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_blt_photo_grid_view

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

private inline val AndroidExtensionsBase.iv_photo
    get() = findViewByIdCached<ImageView>(this, R.id.iv_photo)

val Activity.iv_photo
    get() = (this as AndroidExtensionsBase).iv_photo

val Fragment.iv_photo
    get() = (this as AndroidExtensionsBase).iv_photo
