/*
 * Reads the upload-photo ids from any View through findViewById, which searches that view and its
 * descendants on every access and keeps no result between reads.
 */
package kotlinx.android.synthetic.main.activity_upload_photo.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import com.bradevik.elvalio.componentmodule.view.MarqueeView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * A view with this id but of another class fails with ClassCastException when the result is
 * assigned to the declared type.
 */
val View.tool_bar: SimpleToolbar?
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

val View.ll_top_tips: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.ll_top_tips)

val View.marqueeView: MarqueeView?
    get() = findViewById<MarqueeView>(R.id.marqueeView)

val View.rv_photo_group: NoScrollRecyclerView?
    get() = findViewById<NoScrollRecyclerView>(R.id.rv_photo_group)

val View.cl_parent: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.cl_parent)

val View.btn_sure: Button?
    get() = findViewById<Button>(R.id.btn_sure)
