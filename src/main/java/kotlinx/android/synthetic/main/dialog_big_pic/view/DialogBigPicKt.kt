/*
 * Looks up the big-picture dialog's image and container on any View, calling findViewById on every
 * access.
 */
package kotlinx.android.synthetic.main.dialog_big_pic.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bradevik.elvalio.lifemodule.R

val View.iv_pic
    get() = findViewById<ImageView>(R.id.iv_pic)

val View.parent
    get() = findViewById<LinearLayout>(R.id.parent)
