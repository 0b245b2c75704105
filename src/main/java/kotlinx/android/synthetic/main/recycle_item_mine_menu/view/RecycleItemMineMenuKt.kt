/*
 * Finds cl_parent, ivIcon and tvTitle beneath a given View through findViewById. Its return type
 * is inferred from each function's declared result, and it yields null when the id is absent.
 */
package kotlinx.android.synthetic.main.recycle_item_mine_menu.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.minemodule.R

public fun View.findClParent(): ConstraintLayout? {
    return findViewById(R.id.cl_parent)
}

public fun View.findIvIcon(): ImageView? {
    return findViewById(R.id.ivIcon)
}

public fun View.findTvTitle(): TextView? {
    return findViewById(R.id.tvTitle)
}
