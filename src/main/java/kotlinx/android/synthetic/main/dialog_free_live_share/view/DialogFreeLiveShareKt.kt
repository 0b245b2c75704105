/*
 * Finds the same five views under a given view with findViewById, searching the receiver and its
 * descendants on each read.
 */
package kotlinx.android.synthetic.main.dialog_free_live_share.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.SlideTextView
import com.bradevik.elvalio.coremodule.R

val View.ll_share_progress: LinearLayout?
    get() = findViewById(R.id.ll_share_progress)

/**
 * The result is typed as SlideTextView, so a view of another class with this id fails when it is
 * used.
 */
val View.stv_win_user: SlideTextView?
    get() = findViewById(R.id.stv_win_user)

val View.tv_share_progress: TextView?
    get() = findViewById(R.id.tv_share_progress)

val View.tv_share_success_tip: TextView?
    get() = findViewById(R.id.tv_share_success_tip)

val View.tv_share_tip: TextView?
    get() = findViewById(R.id.tv_share_tip)
