/*
 * Mirrors the repair-start layout lookups as extensions on android.view.View, each calling
 * findViewById with the matching R.id on the receiver at every read, with no caching. Unlike the
 * Activity and Fragment getters in the parent package, these need no AndroidExtensionsBase
 * receiver and no explicit cast. They find a widget only if it lies within the receiver's own
 * subtree.
 */
package kotlinx.android.synthetic.main.activity_repair_apply_start.view

import com.bradevik.elvalio.lifemodule.R

public inline val android.view.View.viewSpace: android.view.View
    get() = this.findViewById(R.id.viewSpace)

public inline val android.view.View.cl_fix_service: androidx.constraintlayout.widget.ConstraintLayout
    get() = this.findViewById(R.id.cl_fix_service)

public inline val android.view.View.iv_fix_service: android.widget.ImageView
    get() = this.findViewById(R.id.iv_fix_service)

public inline val android.view.View.rvItemsLeft: androidx.recyclerview.widget.RecyclerView
    get() = this.findViewById(R.id.rvItemsLeft)

public inline val android.view.View.rvItemsRight: androidx.recyclerview.widget.RecyclerView
    get() = this.findViewById(R.id.rvItemsRight)

public inline val android.view.View.space: android.widget.Space
    get() = this.findViewById(R.id.space)

public inline val android.view.View.tool_bar: com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
    get() = this.findViewById(R.id.tool_bar)

public inline val android.view.View.tv_fix_times: android.widget.TextView
    get() = this.findViewById(R.id.tv_fix_times)

public inline val android.view.View.tv_resp_time: android.widget.TextView
    get() = this.findViewById(R.id.tv_resp_time)
