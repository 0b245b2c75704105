/*
 * Extension properties on View that look up the complaint-detail layout's child views by their ids
 * in the minemodule R class. No getter has a backing field, so every read calls findViewById again
 * and searches the receiver's subtree from the start. The receiver must be a view that holds the
 * inflated layout, because findViewById returns null when no view in its hierarchy carries the id.
 */
package kotlinx.android.synthetic.main.activity_complaints_detail.view

import android.view.View
import android.widget.Space
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.elvalio.baseui.widget.PhotoGridView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * The type argument only casts the result; if the id belongs to a view of another class, the
 * failure shows up where the value is used as a PhotoGridView.
 */
val View.blt_photo_grid_viwe_photos
    get() = findViewById<PhotoGridView>(R.id.blt_photo_grid_viwe_photos)

val View.rv_complainnst_content
    get() = findViewById<NoScrollRecyclerView>(R.id.rv_complainnst_content)

/**
 * This property uses the same RecyclerView subclass as rv_complainnst_content but a separate id,
 * so the two lists are found independently.
 */
val View.rv_progress
    get() = findViewById<NoScrollRecyclerView>(R.id.rv_progress)

val View.space_end
    get() = findViewById<Space>(R.id.space_end)

val View.spacer
    get() = findViewById<Space>(R.id.spacer)

/**
 * Reading this in a loop repeats the tree search each time, so callers that need the view often
 * should keep the result in a local value.
 */
val View.sv_container
    get() = findViewById<NestedScrollView>(R.id.sv_container)

val View.tool_bar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

val View.tv_complainnst_content_text
    get() = findViewById<TextView>(R.id.tv_complainnst_content_text)

val View.tv_complaints_progess
    get() = findViewById<TextView>(R.id.tv_complaints_progess)

val View.tv_deal_status
    get() = findViewById<TextView>(R.id.tv_deal_status)

val View.tv_expand
    get() = findViewById<TextView>(R.id.tv_expand)

val View.tv_order_id
    get() = findViewById<TextView>(R.id.tv_order_id)

val View.tv_photos_text
    get() = findViewById<TextView>(R.id.tv_photos_text)

val View.tv_submit_time
    get() = findViewById<TextView>(R.id.tv_submit_time)

val View.tv_submit_time_text
    get() = findViewById<TextView>(R.id.tv_submit_time_text)

val View.tv_title_text
    get() = findViewById<TextView>(R.id.tv_title_text)

val View.tv_types
    get() = findViewById<TextView>(R.id.tv_types)

/**
 * This property is typed as plain View, so the lookup casts no further than View.
 */
val View.view_background
    get() = findViewById<View>(R.id.view_background)

val View.view_background2
    get() = findViewById<View>(R.id.view_background2)

val View.view_divider
    get() = findViewById<View>(R.id.view_divider)
