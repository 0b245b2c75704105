package kotlinx.android.synthetic.main.recycle_item_new_house_list_quick_filter

/**
 * Call this function with an [android.app.Activity] parameter to get the found [androidx.recyclerview.widget.RecyclerView].
 */
internal val android.app.Activity.rvFilter: androidx.recyclerview.widget.RecyclerView
    get() {
        // Every accessor in this file needs the receiver to be an AndroidExtensionsBase. Otherwise
        // the cast throws ClassCastException rather than yielding null.
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        // The id comes from coremodule's R class, so renaming rv_filter in the layout stops this
        // file compiling until it is changed here.
        return base.e(base, com.bradevik.elvalio.coremodule.R.id.rv_filter)
    }

/**
 * Call this function with a fragment parameter to get the found [androidx.recyclerview.widget.RecyclerView].
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun androidx.fragment.app.Fragment.findRvFilter(): androidx.recyclerview.widget.RecyclerView {
    // NOTHING_TO_INLINE is suppressed because this inline function takes no lambda. Inlining still
    // copies the cast into every caller.
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.coremodule.R.id.rv_filter)
}

/**
 * Call this function with a holder parameter to get the found [androidx.recyclerview.widget.RecyclerView].
 */
internal val com.kanyun.kace.AndroidExtensionsBase.rvFilter: androidx.recyclerview.widget.RecyclerView
    get() = e(this, com.bradevik.elvalio.coremodule.R.id.rv_filter)

/**
 * Call this function with an [android.app.Activity] parameter to get the found [com.bradevik.elvalio.componentmodule.view.base.BltTextView].
 */
internal val android.app.Activity.tvLocation: com.bradevik.elvalio.componentmodule.view.base.BltTextView
    get() {
        // This has the same cast precondition as rvFilter.
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.coremodule.R.id.tv_location)
    }

/**
 * Call this function with a fragment parameter to get the found [com.bradevik.elvalio.componentmodule.view.base.BltTextView].
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun androidx.fragment.app.Fragment.findTvLocation(): com.bradevik.elvalio.componentmodule.view.base.BltTextView {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.coremodule.R.id.tv_location)
}

/**
 * Call this function with a holder parameter to get the found [com.bradevik.elvalio.componentmodule.view.base.BltTextView].
 */
internal val com.kanyun.kace.AndroidExtensionsBase.tvLocation: com.bradevik.elvalio.componentmodule.view.base.BltTextView
    get() = e(this, com.bradevik.elvalio.coremodule.R.id.tv_location)

/**
 * Call this function with an [android.app.Activity] parameter to get the found [com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView].
 */
internal val android.app.Activity.tvTitle: com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
    get() {
        // This has the same cast precondition as rvFilter.
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.coremodule.R.id.tv_title)
    }

/**
 * Call this function with a fragment parameter to get the found [com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView].
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun androidx.fragment.app.Fragment.findTvTitle(): com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.coremodule.R.id.tv_title)
}

/**
 * Call this function with a holder parameter to get the found [com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView].
 */
internal val com.kanyun.kace.AndroidExtensionsBase.tvTitle: com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
    get() = e(this, com.bradevik.elvalio.coremodule.R.id.tv_title)
