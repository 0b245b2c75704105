/*
 * Exposes three complaints-list views as View extension properties, each found by findViewById
 * within the receiver on every read.
 */
package kotlinx.android.synthetic.main.activity_complaints_list.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * The type is inferred as a platform type, so an ID not found under the receiver gives null with
 * no compile-time check.
 */
val View.rv_complaints_list
        get() = findViewById<RecyclerView>(R.id.rv_complaints_list)

val View.refresh_list_view_frame
        get() = findViewById<BltRefreshLayout>(R.id.refresh_list_view_frame)

val View.tool_bar
        get() = findViewById<SimpleToolbar>(R.id.tool_bar)
