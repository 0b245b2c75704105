/*
 * Gives each Activity and Fragment nullable, typed accessors for a fixed set of view ids from the
 * lifemodule R class. Every Activity or Fragment function casts its receiver to
 * com.kanyun.kace.AndroidExtensionsBase. It then passes that base, along with an id, to the base's
 * e method and casts the result to the declared widget type. The extension properties at the end
 * do the same with the base as receiver, so they need no receiver cast. Each id therefore appears
 * in three places, one per access path, and all three end in the same e call. Changing an id or a
 * widget type means editing all three.
 */
package kotlinx.android.synthetic.main.activity_repair_apply_add_desc

/**
 * The receiver cast is not enforced by the signature. An Activity that does not implement
 * AndroidExtensionsBase makes this call throw ClassCastException rather than return null.
 */
fun android.app.Activity.getTvNumberCountOfRepairDesc(): android.widget.TextView?  {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    // The nullable cast lets a null from e come back as null. A non-null result of any other type
    // throws ClassCastException.
    return base.e(base, com.bradevik.elvalio.lifemodule.R.id.tvNumberCountOfRepairDesc) as android.widget.TextView?
}

/**
 * Fragment twin of the Activity function above. The Fragment itself must implement
 * AndroidExtensionsBase, or the first line throws.
 */
fun androidx.fragment.app.Fragment.getTvNumberCountOfRepairDesc(): android.widget.TextView?  {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.lifemodule.R.id.tvNumberCountOfRepairDesc) as android.widget.TextView?
}

/**
 * Same shape as the other accessors; only the id and the declared type differ.
 */
fun android.app.Activity.getTvSubItemName(): android.widget.TextView?  {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.lifemodule.R.id.tvSubItemName) as android.widget.TextView?
}

fun androidx.fragment.app.Fragment.getTvSubItemName(): android.widget.TextView?  {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.lifemodule.R.id.tvSubItemName) as android.widget.TextView?
}

/**
 * Shares the tvSubmit id name with other layouts only through this lifemodule R reference. The
 * view returned depends on what the receiver's e call resolves for it.
 */
fun android.app.Activity.getTvSubmit(): android.widget.TextView?  {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.lifemodule.R.id.tvSubmit) as android.widget.TextView?
}

fun androidx.fragment.app.Fragment.getTvSubmit(): android.widget.TextView?  {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.lifemodule.R.id.tvSubmit) as android.widget.TextView?
}

/**
 * Expects the component module's BltTextView. A plain TextView registered under this id would fail
 * the cast here.
 */
fun android.app.Activity.getBltTvChooseRepairTime(): com.bradevik.elvalio.componentmodule.view.base.BltTextView?  {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.lifemodule.R.id.bltTvChooseRepairTime) as com.bradevik.elvalio.componentmodule.view.base.BltTextView?
}

fun androidx.fragment.app.Fragment.getBltTvChooseRepairTime(): com.bradevik.elvalio.componentmodule.view.base.BltTextView?  {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.lifemodule.R.id.bltTvChooseRepairTime) as com.bradevik.elvalio.componentmodule.view.base.BltTextView?
}

fun android.app.Activity.getBltTvRespDesc(): com.bradevik.elvalio.componentmodule.view.base.BltTextView?  {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.lifemodule.R.id.bltTvRespDesc) as com.bradevik.elvalio.componentmodule.view.base.BltTextView?
}

fun androidx.fragment.app.Fragment.getBltTvRespDesc(): com.bradevik.elvalio.componentmodule.view.base.BltTextView?  {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.lifemodule.R.id.bltTvRespDesc) as com.bradevik.elvalio.componentmodule.view.base.BltTextView?
}

/**
 * Typed as EditText, so callers can read and change the entered text without casting.
 */
fun android.app.Activity.getEtRepairDesc(): android.widget.EditText?  {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.lifemodule.R.id.etRepairDesc) as android.widget.EditText?
}

fun androidx.fragment.app.Fragment.getEtRepairDesc(): android.widget.EditText?  {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.lifemodule.R.id.etRepairDesc) as android.widget.EditText?
}

fun android.app.Activity.getLlRepairDesc(): android.widget.LinearLayout?  {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.lifemodule.R.id.llRepairDesc) as android.widget.LinearLayout?
}

fun androidx.fragment.app.Fragment.getLlRepairDesc(): android.widget.LinearLayout?  {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.lifemodule.R.id.llRepairDesc) as android.widget.LinearLayout?
}

/**
 * The id is written in snake case (photo_grid_view_photo) while the accessor uses camel case.
 * Renaming the id means updating this reference in all three access paths.
 */
fun android.app.Activity.getPhotoGridViewPhoto(): com.elvalio.baseui.widget.PhotoGridView?  {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.lifemodule.R.id.photo_grid_view_photo) as com.elvalio.baseui.widget.PhotoGridView?
}

fun androidx.fragment.app.Fragment.getPhotoGridViewPhoto(): com.elvalio.baseui.widget.PhotoGridView?  {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.lifemodule.R.id.photo_grid_view_photo) as com.elvalio.baseui.widget.PhotoGridView?
}

/**
 * Same PhotoGridView type as the photo accessor, but read through the separate
 * photo_grid_view_video id.
 */
fun android.app.Activity.getPhotoGridViewVideo(): com.elvalio.baseui.widget.PhotoGridView?  {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.lifemodule.R.id.photo_grid_view_video) as com.elvalio.baseui.widget.PhotoGridView?
}

fun androidx.fragment.app.Fragment.getPhotoGridViewVideo(): com.elvalio.baseui.widget.PhotoGridView?  {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.lifemodule.R.id.photo_grid_view_video) as com.elvalio.baseui.widget.PhotoGridView?
}

/**
 * Expects NoScrollRecyclerView from the component module. A plain RecyclerView under this id
 * throws on the cast.
 */
fun android.app.Activity.getRvAreas(): com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView?  {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.lifemodule.R.id.rvAreas) as com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView?
}

fun androidx.fragment.app.Fragment.getRvAreas(): com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView?  {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.lifemodule.R.id.rvAreas) as com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView?
}

fun android.app.Activity.getRvDesc(): com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView?  {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.lifemodule.R.id.rvDesc) as com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView?
}

fun androidx.fragment.app.Fragment.getRvDesc(): com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView?  {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.lifemodule.R.id.rvDesc) as com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView?
}

/**
 * Differs from the View extension getToolbar above in both receiver and id: this one reads
 * tool_bar and goes through e, not findViewById.
 */
fun android.app.Activity.getToolBar(): com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar?  {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.lifemodule.R.id.tool_bar) as com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar?
}

fun androidx.fragment.app.Fragment.getToolBar(): com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar?  {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.lifemodule.R.id.tool_bar) as com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar?
}


/**
 * Property form for code already typed as AndroidExtensionsBase. With no receiver cast, the only
 * failure point is the cast of e's result. It is a getter without a backing field, so every read
 * calls e again.
 */
val com.kanyun.kace.AndroidExtensionsBase.toolBar: com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar?  get()  {
    return e(this, com.bradevik.elvalio.lifemodule.R.id.tool_bar) as com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar?
}


/**
 * Same id as getTvNumberCountOfRepairDesc above, reached without casting an Activity or Fragment
 * first.
 */
val com.kanyun.kace.AndroidExtensionsBase.tvNumberCountOfRepairDesc: android.widget.TextView?  get()  {
    return e(this, com.bradevik.elvalio.lifemodule.R.id.tvNumberCountOfRepairDesc) as android.widget.TextView?
}


val com.kanyun.kace.AndroidExtensionsBase.tvSubItemName: android.widget.TextView?  get()  {
    return e(this, com.bradevik.elvalio.lifemodule.R.id.tvSubItemName) as android.widget.TextView?
}


val com.kanyun.kace.AndroidExtensionsBase.tvSubmit: android.widget.TextView?  get()  {
    return e(this, com.bradevik.elvalio.lifemodule.R.id.tvSubmit) as android.widget.TextView?
}


/**
 * Returns BltTextView, matching the Activity and Fragment functions for bltTvChooseRepairTime. All
 * three must change together if the widget type changes.
 */
val com.kanyun.kace.AndroidExtensionsBase.bltTvChooseRepairTime: com.bradevik.elvalio.componentmodule.view.base.BltTextView?  get()  {
    return e(this, com.bradevik.elvalio.lifemodule.R.id.bltTvChooseRepairTime) as com.bradevik.elvalio.componentmodule.view.base.BltTextView?
}


val com.kanyun.kace.AndroidExtensionsBase.bltTvRespDesc: com.bradevik.elvalio.componentmodule.view.base.BltTextView?  get()  {
    return e(this, com.bradevik.elvalio.lifemodule.R.id.bltTvRespDesc) as com.bradevik.elvalio.componentmodule.view.base.BltTextView?
}


/**
 * Nullable like every accessor here, so callers must handle null before reading or setting text.
 */
val com.kanyun.kace.AndroidExtensionsBase.etRepairDesc: android.widget.EditText?  get()  {
    return e(this, com.bradevik.elvalio.lifemodule.R.id.etRepairDesc) as android.widget.EditText?
}


val com.kanyun.kace.AndroidExtensionsBase.llRepairDesc: android.widget.LinearLayout?  get()  {
    return e(this, com.bradevik.elvalio.lifemodule.R.id.llRepairDesc) as android.widget.LinearLayout?
}


/**
 * Property name is the camel case form of the snake case id photo_grid_view_photo, as in the
 * function form.
 */
val com.kanyun.kace.AndroidExtensionsBase.photoGridViewPhoto: com.elvalio.baseui.widget.PhotoGridView?  get()  {
    return e(this, com.bradevik.elvalio.lifemodule.R.id.photo_grid_view_photo) as com.elvalio.baseui.widget.PhotoGridView?
}


val com.kanyun.kace.AndroidExtensionsBase.photoGridViewVideo: com.elvalio.baseui.widget.PhotoGridView?  get()  {
    return e(this, com.bradevik.elvalio.lifemodule.R.id.photo_grid_view_video) as com.elvalio.baseui.widget.PhotoGridView?
}


/**
 * Returns the same NoScrollRecyclerView type as the function forms, so a layout change to a plain
 * RecyclerView breaks this path too.
 */
val com.kanyun.kace.AndroidExtensionsBase.rvAreas: com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView?  get()  {
    return e(this, com.bradevik.elvalio.lifemodule.R.id.rvAreas) as com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView?
}


/**
 * Last accessor. Like the others, it keeps no state, so two reads in a row make two separate e
 * calls.
 */
val com.kanyun.kace.AndroidExtensionsBase.rvDesc: com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView?  get()  {
    return e(this, com.bradevik.elvalio.lifemodule.R.id.rvDesc) as com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView?
}
