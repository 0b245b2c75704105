/*
 * The same two ids as plain View extensions: each call runs findViewById on the given View without
 * any cache.
 */
package kotlinx.android.synthetic.main.activity_renter_other_eval.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

fun View.getRvOtherEvalList(): RecyclerView
    = findViewById(R.id.rv_other_eval_list)

fun View.getToolBar(): SimpleToolbar
    = findViewById(R.id.tool_bar)
