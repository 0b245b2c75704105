/*
 * Provides View-receiver getters for the same content layout ids, for use on an inflated item view
 * rather than an Activity or Fragment host. Each read calls findViewById on the receiver and
 * searches it and its children anew. When an id is absent, findViewById returns null, and the
 * platform-typed result does not guard against that.
 */
package kotlinx.android.synthetic.main.item_home_theme_content.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.bradevik.elvalio.componentmodule.view.base.SWImageView
import com.bradevik.elvalio.coremodule.R

internal val View.cl_left
    get() = findViewById<ConstraintLayout>(R.id.cl_left)
internal val View.iv_left
    get() = findViewById<SWImageView>(R.id.iv_left)
internal val View.cl_right_top
    get() = findViewById<ConstraintLayout>(R.id.cl_right_top)
internal val View.ivAvatar
    get() = findViewById<ShapeableImageView>(R.id.ivAvatar)
internal val View.iv_right_top
    get() = findViewById<SWImageView>(R.id.iv_right_top)
internal val View.cl_right_bottom_left
    get() = findViewById<ConstraintLayout>(R.id.cl_right_bottom_left)
internal val View.iv_right_bottom_left
    get() = findViewById<SWImageView>(R.id.iv_right_bottom_left)
internal val View.view_space
    get() = findViewById<View>(R.id.view_space)
