/*
 * Exposes the views of one layout as extension properties on any View, so code holding the
 * inflated root can read them by name. Each getter calls findViewById on its receiver with an id
 * from the mine module's R class.
 */
package kotlinx.android.synthetic.main.fragment_involved_topic_list.view

import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.minemodule.R

/**
 * Nothing is cached: every read searches the receiver's view hierarchy again.
 */
val View.publish_list_view_frame: BltRefreshLayout get() = findViewById(R.id.publish_list_view_frame)
val View.empty_data_view: RelativeLayout get() = findViewById(R.id.empty_data_view)
val View.publish_list: ListView get() = findViewById(R.id.publish_list)
val View.tv_empty_view_tips: TextView get() = findViewById(R.id.tv_empty_view_tips)
val View.tv_nav_to_list: TextView get() = findViewById(R.id.tv_nav_to_list)
val View.nav_to_list: ImageView get() = findViewById(R.id.nav_to_list)
val View.iv_empty_view: ImageView get() = findViewById(R.id.iv_empty_view)
