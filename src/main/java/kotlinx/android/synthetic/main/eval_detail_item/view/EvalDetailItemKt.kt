/*
 * Finds the ImageView with id image under a View through plain findViewById, with no cache object.
 */
package kotlinx.android.synthetic.main.eval_detail_item.view

import android.view.View
import android.widget.ImageView
import com.bradevik.elvalio.minemodule.R

/**
 * 参数: View
 * 返回: ImageView
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

public inline fun View.getImage() = this.findViewById<ImageView>(R.id.image)
