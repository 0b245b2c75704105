/*
 * Adds read-only properties to any android.view.View that look up a widget of the
 * repair-description layout by its R.id and return it typed as that widget. Each getter calls
 * findViewById on its receiver at every read, so nothing is cached, and a call site that touches a
 * widget often can keep it in a local. The receiver must be the view holding the id or one of its
 * ancestors, because findViewById searches only the receiver and its descendants.
 */
package kotlinx.android.synthetic.main.activity_repair_apply_add_desc.view

import com.bradevik.elvalio.lifemodule.R

public inline val android.view.View.bltTvChooseRepairTime: com.bradevik.elvalio.componentmodule.view.base.BltTextView
    get() = this.findViewById(R.id.bltTvChooseRepairTime)

public inline val android.view.View.bltTvRespDesc: com.bradevik.elvalio.componentmodule.view.base.BltTextView
    get() = this.findViewById(R.id.bltTvRespDesc)

public inline val android.view.View.etRepairDesc: android.widget.EditText
    get() = this.findViewById(R.id.etRepairDesc)

public inline val android.view.View.llRepairDesc: android.widget.LinearLayout
    get() = this.findViewById(R.id.llRepairDesc)

/**
 * photo_grid_view_photo and photo_grid_view_video share the PhotoGridView type but resolve
 * different ids, so swapping them still compiles yet binds the other grid.
 */
public inline val android.view.View.photo_grid_view_photo: com.elvalio.baseui.widget.PhotoGridView
    get() = this.findViewById(R.id.photo_grid_view_photo)

public inline val android.view.View.photo_grid_view_video: com.elvalio.baseui.widget.PhotoGridView
    get() = this.findViewById(R.id.photo_grid_view_video)

public inline val android.view.View.rvAreas: com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
    get() = this.findViewById(R.id.rvAreas)

public inline val android.view.View.rvDesc: com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
    get() = this.findViewById(R.id.rvDesc)

public inline val android.view.View.tvSubItemName: android.widget.TextView
    get() = this.findViewById(R.id.tvSubItemName)

public inline val android.view.View.tvNumberCountOfRepairDesc: android.widget.TextView
    get() = this.findViewById(R.id.tvNumberCountOfRepairDesc)

public inline val android.view.View.tool_bar: com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
    get() = this.findViewById(R.id.tool_bar)

public inline val android.view.View.tvSubmit: android.widget.TextView
    get() = this.findViewById(R.id.tvSubmit)
