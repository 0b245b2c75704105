/*
 * Finds the eval layout's rv_ques list and refresh layout from any View by id with findViewById,
 * repeating the search on every read.
 */
package kotlinx.android.synthetic.main.fragment_eval.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout

public val View.rv_ques: RecyclerView
    get() = this.findViewById<RecyclerView>(com.bradevik.elvalio.housemodule.R.id.rv_ques)

public val View.refreshLayout: BltRefreshLayout
    get() = this.findViewById<BltRefreshLayout>(com.bradevik.elvalio.housemodule.R.id.refreshLayout)
