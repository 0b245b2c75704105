/*
 * Gives an Activity, a Fragment or any AndroidExtensionsBase access to the ImageView with id image
 * from the minemodule resources. All three forms end in the same findViewByIdCached call.
 */
package kotlinx.android.synthetic.main.eval_detail_item

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * 参数: Activity
 * 返回: ImageView
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

public inline fun Activity.getImage(): ImageView {
    // An Activity that does not implement AndroidExtensionsBase fails on this cast with
    // ClassCastException before any lookup runs.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.image)
}


/**
 * 参数: Fragment
 * 返回: ImageView
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

public inline fun Fragment.getImage(): ImageView {
    // The Fragment itself must implement AndroidExtensionsBase; its host Activity doing so is not
    // enough.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.image)
}


/**
 * 参数: AndroidExtensionsBase
 * 返回: ImageView
 */
@Suppress("UNCHECKED_CAST")

public val AndroidExtensionsBase.image: ImageView
    get() = this.findViewByIdCached(this, R.id.image)
