package kotlinx.android.synthetic.main.recycle_item_new_house_list_quick_filter.view

import android.view.View

/**
 * Call this function with a view parameter to get the found [androidx.recyclerview.widget.RecyclerView].
 */
internal val View.rvFilter
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.bradevik.elvalio.coremodule.R.id.rv_filter)

/**
 * Call this function with a view parameter to get the found [com.bradevik.elvalio.componentmodule.view.base.BltTextView].
 */
internal val View.tvLocation
    get() = findViewById<com.bradevik.elvalio.componentmodule.view.base.BltTextView>(com.bradevik.elvalio.coremodule.R.id.tv_location)

/**
 * Call this function with a view parameter to get the found [com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView].
 */
internal val View.tvTitle
    get() = findViewById<com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView>(com.bradevik.elvalio.coremodule.R.id.tv_title)
