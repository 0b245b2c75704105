/*
 * Finds the progress list and toolbar under any View by ID, running findViewById again on each
 * read instead of keeping the result.
 */
package kotlinx.android.synthetic.main.activity_complaints_progress_detail.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

val View.rvProgress
        get() = findViewById<RecyclerView>(R.id.rvProgress)

val View.toolbar
        get() = findViewById<SimpleToolbar>(R.id.toolbar)
