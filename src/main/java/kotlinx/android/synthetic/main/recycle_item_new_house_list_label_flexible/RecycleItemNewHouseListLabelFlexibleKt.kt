package kotlinx.android.synthetic.main.recycle_item_new_house_list_label_flexible

/**
 * Call this function with an [android.app.Activity] parameter to get the found [com.noober.background.view.BLTextView].
 */
internal val android.app.Activity.tvContent: com.noober.background.view.BLTextView
    get() {
        // This mirrors the fixed label accessor with the same tv_content id. Importing both
        // packages' tvContent makes the name ambiguous.
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.coremodule.R.id.tv_content)
    }

/**
 * Call this function with a fragment parameter to get the found [com.noober.background.view.BLTextView].
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun androidx.fragment.app.Fragment.findTvContent(): com.noober.background.view.BLTextView {
    // A Fragment that is not an AndroidExtensionsBase throws ClassCastException inside the
    // caller's inlined body.
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.coremodule.R.id.tv_content)
}

/**
 * Call this function with a holder parameter to get the found [com.noober.background.view.BLTextView].
 */
internal val com.kanyun.kace.AndroidExtensionsBase.tvContent: com.noober.background.view.BLTextView
    get() = e(this, com.bradevik.elvalio.coremodule.R.id.tv_content)
