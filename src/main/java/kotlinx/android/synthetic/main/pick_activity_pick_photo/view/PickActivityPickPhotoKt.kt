/*
 * Lets any View reach the five picker widgets by findViewById using coremodule ids, searching the
 * receiver's subtree again on every read.
 */
package kotlinx.android.synthetic.main.pick_activity_pick_photo.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.R

val View.photo_list: RecyclerView
    get() = findViewById(R.id.photo_list)

val View.select_layout: LinearLayout
    get() = findViewById(R.id.select_layout)

/**
 * The declared type is SimpleToolbar, so callers get its own members without a further cast.
 */
val View.tool_bar: SimpleToolbar
    get() = findViewById(R.id.tool_bar)

val View.tv_pick_photo: TextView
    get() = findViewById(R.id.tv_pick_photo)

val View.tv_preview_photo: TextView
    get() = findViewById(R.id.tv_preview_photo)
