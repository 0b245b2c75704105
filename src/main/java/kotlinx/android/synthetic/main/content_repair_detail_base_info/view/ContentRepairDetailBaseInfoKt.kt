/*
 * Exposes child views of one layout as read-only extension properties on any View, each resolving
 * its id from the lifemodule R class. Every getter calls findViewById on the receiver each time it
 * is read. That call searches the receiver and its descendants, and nothing is stored between
 * reads, so repeated access repeats the search. Callers hold a root view that contains these ids,
 * such as an inflated layout, and read properties off it. The type argument of findViewById is
 * taken from each declared property type, so that type must match the widget class used for the id
 * in the layout.
 */
package kotlinx.android.synthetic.main.content_repair_detail_base_info.view

import com.bradevik.elvalio.lifemodule.R

/**
 * Typed as a ConstraintLayout Group, which applies its visibility to every view it references, so
 * setting this one property shows or hides a set of views together.
 */
public val android.view.View.group_expect_time: androidx.constraintlayout.widget.Group
	get() = findViewById(R.id.group_expect_time)

public val android.view.View.group_photos: androidx.constraintlayout.widget.Group
	get() = findViewById(R.id.group_photos)

/**
 * Both this property and rv_photo_proof resolve to PhotoGridView, because the generic findViewById
 * call takes its type from the declared property type.
 */
public val android.view.View.photo_grid_view_video: com.elvalio.baseui.widget.PhotoGridView
	get() = findViewById(R.id.photo_grid_view_video)

public val android.view.View.rv_photo_proof: com.elvalio.baseui.widget.PhotoGridView
	get() = findViewById(R.id.rv_photo_proof)

public val android.view.View.tv_deal_status: android.widget.TextView
	get() = findViewById(R.id.tv_deal_status)

public val android.view.View.tv_deal_status_introduce: android.widget.TextView
	get() = findViewById(R.id.tv_deal_status_introduce)

public val android.view.View.tv_deal_status_title: android.widget.TextView
	get() = findViewById(R.id.tv_deal_status_title)

public val android.view.View.tv_expect_submit_time: android.widget.TextView
	get() = findViewById(R.id.tv_expect_submit_time)

public val android.view.View.tv_expect_time_title: android.widget.TextView
	get() = findViewById(R.id.tv_expect_time_title)

public val android.view.View.tv_location: android.widget.TextView
	get() = findViewById(R.id.tv_location)

public val android.view.View.tv_photo_proof_title: android.widget.TextView
	get() = findViewById(R.id.tv_photo_proof_title)

public val android.view.View.tv_renter_name: android.widget.TextView
	get() = findViewById(R.id.tv_renter_name)

public val android.view.View.tv_repair_content_title: android.widget.TextView
	get() = findViewById(R.id.tv_repair_content_title)

public val android.view.View.tv_repair_detail: android.widget.TextView
	get() = findViewById(R.id.tv_repair_detail)

public val android.view.View.tv_submit_time: android.widget.TextView
	get() = findViewById(R.id.tv_submit_time)

public val android.view.View.tv_submit_time_title: android.widget.TextView
	get() = findViewById(R.id.tv_submit_time_title)

public val android.view.View.tv_video_title: android.widget.TextView
	get() = findViewById(R.id.tv_video_title)

public val android.view.View.tv_work_order: android.widget.TextView
	get() = findViewById(R.id.tv_work_order)

public val android.view.View.tv_work_order_title: android.widget.TextView
	get() = findViewById(R.id.tv_work_order_title)

/**
 * The divider properties are typed as plain View, so any widget class placed under these ids
 * satisfies the lookup.
 */
public val android.view.View.view_divider1: android.view.View
	get() = findViewById(R.id.view_divider1)

public val android.view.View.view_divider2: android.view.View
	get() = findViewById(R.id.view_divider2)

public val android.view.View.view_divider3: android.view.View
	get() = findViewById(R.id.view_divider3)

public val android.view.View.view_divider4: android.view.View
	get() = findViewById(R.id.view_divider4)

public val android.view.View.view_divider_new: android.view.View
	get() = findViewById(R.id.view_divider_new)
