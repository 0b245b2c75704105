/*
 * Exposes the iv_photo view of a layout as a RoundedImageView property on Activity, Fragment and
 * AndroidExtensionsBase; the first two cast themselves and defer to the third, which calls
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_topic_theme_photo

import android.app.Activity
import androidx.fragment.app.Fragment
import com.elvalio.baseui.widget.RoundedImageView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

val Activity.iv_photo: RoundedImageView
    inline get() = (this as AndroidExtensionsBase).iv_photo

val Fragment.iv_photo: RoundedImageView
    inline get() = (this as AndroidExtensionsBase).iv_photo

val AndroidExtensionsBase.iv_photo: RoundedImageView
    inline get() = findViewByIdCached(this, R.id.iv_photo)
