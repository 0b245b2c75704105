/*
 * Exposes the same five ids as View properties; each read calls findViewById on the receiver's
 * hierarchy again, with the declared type as the lookup's type argument.
 */
package kotlinx.android.synthetic.main.im_item_repair_status.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.coremodule.R

/**
 * 在 View 中使用时的视图属性.
 */
val View.iv_photo: ImageView
    get() = findViewById(R.id.iv_photo)

val View.tv_content: TextView
    get() = findViewById(R.id.tv_content)

val View.tv_status: TextView
    get() = findViewById(R.id.tv_status)

val View.tv_title: TextView
    get() = findViewById(R.id.tv_title)

val View.view_divider: View
    get() = findViewById(R.id.view_divider)
