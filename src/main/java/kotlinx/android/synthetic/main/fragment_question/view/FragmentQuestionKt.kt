/*
 * The same two ids looked up through findViewById on any View receiver; each access searches again
 * and nothing is kept.
 */
package kotlinx.android.synthetic.main.fragment_question.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.housemodule.R

val View.refreshLayout
    get() = findViewById<BltRefreshLayout>(R.id.refreshLayout)
val View.rv_ques
    get() = findViewById<RecyclerView>(R.id.rv_ques)
