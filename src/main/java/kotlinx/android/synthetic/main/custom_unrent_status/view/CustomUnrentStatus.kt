/*
 * Exposes the views of a five-slot status layout as nullable extension properties on any View,
 * each backed by a findViewById call with an id from the life module's R. Slots 1 to 4 each have a
 * FrameLayout, a TextView, a status ImageView and a line ImageView, while slot 5 has only the
 * first three. Nothing is stored, so every read searches the subtree again.
 */
package kotlinx.android.synthetic.main.custom_unrent_status.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

/**
 * Returns null when the receiver's subtree holds no view with this id, so callers must handle a
 * missing slot.
 */
val View.flStatus1: FrameLayout?
    get() = findViewById(R.id.flStatus1)

val View.tv_transf_status1: TextView?
    get() = findViewById(R.id.tv_transf_status1)

val View.iv_transf_status1: ImageView?
    get() = findViewById(R.id.iv_transf_status1)

val View.iv_transf_line1: ImageView?
    get() = findViewById(R.id.iv_transf_line1)

val View.flStatus2: FrameLayout?
    get() = findViewById(R.id.flStatus2)

val View.tv_transf_status2: TextView?
    get() = findViewById(R.id.tv_transf_status2)

val View.iv_transf_status2: ImageView?
    get() = findViewById(R.id.iv_transf_status2)

val View.iv_transf_line2: ImageView?
    get() = findViewById(R.id.iv_transf_line2)

val View.flStatus3: FrameLayout?
    get() = findViewById(R.id.flStatus3)

val View.tv_transf_status3: TextView?
    get() = findViewById(R.id.tv_transf_status3)

val View.iv_transf_status3: ImageView?
    get() = findViewById(R.id.iv_transf_status3)

val View.iv_transf_line3: ImageView?
    get() = findViewById(R.id.iv_transf_line3)

val View.flStatus4: FrameLayout?
    get() = findViewById(R.id.flStatus4)

val View.tv_transf_status4: TextView?
    get() = findViewById(R.id.tv_transf_status4)

val View.iv_transf_status4: ImageView?
    get() = findViewById(R.id.iv_transf_status4)

val View.iv_transf_line4: ImageView?
    get() = findViewById(R.id.iv_transf_line4)

val View.flStatus5: FrameLayout?
    get() = findViewById(R.id.flStatus5)

val View.tv_transf_status5: TextView?
    get() = findViewById(R.id.tv_transf_status5)

/**
 * There is no line property for slot 5, so only four line images can be reached through these
 * properties.
 */
val View.iv_transf_status5: ImageView?
    get() = findViewById(R.id.iv_transf_status5)
