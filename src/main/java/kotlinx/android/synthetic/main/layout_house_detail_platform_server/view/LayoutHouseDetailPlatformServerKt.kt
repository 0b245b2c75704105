/*
 * Gives any View nullable properties for the same four ids, each looked up with findViewById. That
 * call searches the view and its descendants and yields null when none matches; nothing is cached,
 * so every read searches again.
 */
package kotlinx.android.synthetic.main.layout_house_detail_platform_server.view

import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

val View.cl_guarantee: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.cl_guarantee)

val View.ll_container: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.ll_container)

val View.tv_guarantee_title: MediumBoldTextView?
    get() = findViewById<MediumBoldTextView>(R.id.tv_guarantee_title)

val View.view_space: View?
    get() = findViewById<View>(R.id.view_space)
