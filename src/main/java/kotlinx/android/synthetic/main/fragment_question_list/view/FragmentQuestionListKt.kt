/*
 * Reads views of a question-list layout by id; each access runs findViewById on the receiver's
 * subtree again and caches nothing.
 */
package kotlinx.android.synthetic.main.fragment_question_list.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.housemodule.R

public val View.refreshLayout: BltRefreshLayout
    get() = findViewById(R.id.refreshLayout)

public val View.rv_ques: RecyclerView
    get() = findViewById(R.id.rv_ques)
