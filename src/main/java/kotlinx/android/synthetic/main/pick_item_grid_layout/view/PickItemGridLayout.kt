/*
 * Exposes four child views of the grid item layout as properties on any View. Each read calls
 * findViewById again and caches nothing.
 */
package kotlinx.android.synthetic.main.pick_item_grid_layout.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.coremodule.R

/**
 * The receiver must be the item view or one of its ancestors, because findViewById only searches
 * that view and its descendants.
 */
val View.iv_grid: SimpleDraweeView
      get() = findViewById(R.id.iv_grid)

val View.iv_select: ImageView
      get() = findViewById(R.id.iv_select)

val View.frame_select_layout: FrameLayout
      get() = findViewById(R.id.frame_select_layout)

val View.tv_main_image: TextView
      get() = findViewById(R.id.tv_main_image)
