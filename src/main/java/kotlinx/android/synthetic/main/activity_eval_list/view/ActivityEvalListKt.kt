/*
 * Gives the same two widgets as View extension properties, looked up by findViewById in the
 * receiver's subtree each time, with null when absent.
 */
package kotlinx.android.synthetic.main.activity_eval_list.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.minemodule.R

public val View.rcv_eval_list
    get() = findViewById<RecyclerView>(R.id.rcv_eval_list)

public val View.refreshlayout
    get() = findViewById<BltRefreshLayout>(R.id.refreshlayout)
