package kotlinx.android.synthetic.main.recycle_item_mine_user_score_info

/**
 * Call this function with an [android.app.Activity] parameter to get the found [com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView].
 */
internal val android.app.Activity.rvScore:
        com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
    get() {
        // The receiver must implement AndroidExtensionsBase. For any other Activity this unchecked
        // cast throws ClassCastException rather than yielding null.
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.minemodule.R.id.rv_score)
    }

/**
 * Call this function with a fragment parameter to get the found [com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView].
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun androidx.fragment.app.Fragment.findRvScore(): com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView {
    // Because this function is inline, the cast and lookup are copied into each caller, so a
    // ClassCastException is raised at the call site.
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.e(base, com.bradevik.elvalio.minemodule.R.id.rv_score)
}

/**
 * Call this function with a holder parameter to get the found [com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView].
 */
internal val com.kanyun.kace.AndroidExtensionsBase.rvScore:
        com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
    get() = e(this, com.bradevik.elvalio.minemodule.R.id.rv_score)
