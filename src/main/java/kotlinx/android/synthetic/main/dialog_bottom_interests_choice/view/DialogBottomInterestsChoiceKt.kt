/*
 * Typed, nullable View extension properties for four child views, looked up by resource id with
 * findViewById on every read.
 */
package kotlinx.android.synthetic.main.dialog_bottom_interests_choice.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.findmatemodule.R

/**
 * Any view with this id in the receiver's subtree matches, whatever layout it was inflated from.
 */
val View.`llTop`: LinearLayout?
    get() = findViewById(R.id.llTop) as LinearLayout?

val View.`rvInterests`: NoScrollRecyclerView?
    get() = findViewById(R.id.rvInterests) as NoScrollRecyclerView?

val View.`tvCancel`: TextView?
    get() = findViewById(R.id.tvCancel) as TextView?

val View.`tvConfirm`: TextView?
    get() = findViewById(R.id.tvConfirm) as TextView?
