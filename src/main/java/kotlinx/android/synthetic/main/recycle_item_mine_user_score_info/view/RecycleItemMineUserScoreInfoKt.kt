package kotlinx.android.synthetic.main.recycle_item_mine_user_score_info.view

import android.view.View

/**
 * Call this function with a view parameter to get the found [com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView].
 */
internal val View.rvScore
    get() = findViewById<com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView>(com.bradevik.elvalio.minemodule.R.id.rv_score)
